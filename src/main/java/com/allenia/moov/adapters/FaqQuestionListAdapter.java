/*
 * Shows FAQ questions as rows that expand and collapse. A tap on the question text or on the icon
 * toggles the answer's visibility. Expanding also turns the question green and shows a minus icon;
 * collapsing returns the text to black and shows a plus icon.
 */
package com.allenia.moov.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.api.model.FaqQuestionModel;
import com.allenia.moov.utils.helpers.DrawableHelper;
import com.allenia.moov.viewholder.FaqQuestionListViewHolder;

import java.util.List;

public class FaqQuestionListAdapter extends RecyclerView.Adapter<FaqQuestionListViewHolder> {
    private List<FaqQuestionModel> faqQuestionList;

    private View itemView;

    public FaqQuestionListAdapter(List<FaqQuestionModel> list) {
        this.faqQuestionList = list;
    }

    @Override
    public int getItemCount() {
        return faqQuestionList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final FaqQuestionListViewHolder holder, final int position) {
        holder.questionTxt.setText(faqQuestionList.get(position).question);
        holder.answerTxt.setText(faqQuestionList.get(position).answer);

        holder.iconImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards to the question's click handler, so the icon and the text share one
                // toggle routine.
                holder.questionTxt.performClick();
            }
        });

        holder.questionTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The answer view's visibility is the only record of whether a row is expanded:
                // GONE means collapsed, so this tap expands the row.
                if (holder.answerTxt.getVisibility() == View.GONE) {
                    holder.answerTxt.setVisibility(View.VISIBLE);
                    // Colour and icon come from the view most recently inflated by
                    // onCreateViewHolder; changeIconColor tints the drawable with the given colour
                    // resource.
                    holder.questionTxt.setTextColor(itemView.getResources().getColor(R.color.moovBluishGreen));
                    holder.iconImg.setImageDrawable(DrawableHelper.changeIconColor(itemView.getContext(), R.drawable.icon_minus, R.color.moovBluishGreen));
                } else {
                    holder.answerTxt.setVisibility(View.GONE);
                    holder.questionTxt.setTextColor(itemView.getResources().getColor(R.color.moovBlack));
                    holder.iconImg.setImageDrawable(DrawableHelper.changeIconColor(itemView.getContext(), R.drawable.icon_add, R.color.moovBlack));
                }
            }
        });
    }

    @NonNull
    @Override
    public FaqQuestionListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_faq_questions_item, parent, false);
        return new FaqQuestionListViewHolder(itemView);
    }
}
