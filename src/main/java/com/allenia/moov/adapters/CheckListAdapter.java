/*
 * Shows a yes/no checklist in which each question's two boxes act as a pair where exactly one can
 * be ticked once the question has been answered. Answers live in the map returned by
 * getEndRentingCheckAnswerList() on the VGarentaMoov instance, keyed by question id (true for yes,
 * false for no, no entry for unanswered). onBindViewHolder reads that map to restore each row. The
 * click handlers write to the map and then notify the listener with the row position.
 */
package com.allenia.moov.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.VGarentaMoov;
import com.allenia.moov.api.responses.RentalQuestionsResponse;
import com.allenia.moov.utils.helpers.DrawableHelper;
import com.allenia.moov.utils.interfaces.CheckListItemClickListener;
import com.allenia.moov.viewholder.CheckListItemViewHolder;

import java.util.List;

public class CheckListAdapter extends RecyclerView.Adapter<CheckListItemViewHolder> {
    private List<RentalQuestionsResponse> questionsList;
    private CheckListItemClickListener checkListItemClickListener;

    /**
     * Holds the view most recently inflated by onCreateViewHolder; the click handlers take their
     * context from it rather than from the holder.
     */
    private View itemView;

    public CheckListAdapter(List<RentalQuestionsResponse> list, CheckListItemClickListener checkListItemClickListener) {
        this.questionsList = list;
        this.checkListItemClickListener = checkListItemClickListener;
    }

    @Override
    public int getItemCount() {
        return questionsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final CheckListItemViewHolder holder, final int position) {

        holder.questionTxt.setText(questionsList.get(position).question);

        // Rows are recycled, so the boxes and icons are reset to this question's stored answer.
        Object answer = VGarentaMoov.getInstance().getEndRentingCheckAnswerList().get(questionsList.get(position).id);
        // Boolean.equals copes with a missing entry: when the map returns null, both flags are
        // false and neither box is shown ticked.
        boolean answeredYes = Boolean.TRUE.equals(answer);
        boolean answeredNo = Boolean.FALSE.equals(answer);
        holder.checkboxYes.setChecked(answeredYes);
        holder.checkboxYes.setBackground(answeredYes ? DrawableHelper.changeIconColor(holder.itemView.getContext(), R.drawable.icon_check_mark, R.color.moovBluishGreen) : null);
        holder.checkboxNo.setChecked(answeredNo);
        holder.checkboxNo.setBackground(answeredNo ? DrawableHelper.changeIconColor(holder.itemView.getContext(), R.drawable.icon_close, R.color.moovPinkishRed) : null);

        holder.checkboxYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checkbox toggles itself before onClick runs, so isChecked() gives the new
                // state; true means the user has just ticked yes.
                if (holder.checkboxYes.isChecked()) {
                    holder.checkboxYes.setBackground(DrawableHelper.changeIconColor(itemView.getContext(), R.drawable.icon_check_mark, R.color.moovBluishGreen));

                    // Unticking "no" keeps the pair exclusive, so the row never shows both
                    // answers.
                    if (holder.checkboxNo.isChecked()) {
                        holder.checkboxNo.setBackground(null);
                        holder.checkboxNo.setChecked(false);
                    }

                    // Stores true under this question's id, replacing any earlier false answer.
                    VGarentaMoov.getInstance().getEndRentingCheckAnswerList().put(questionsList.get(position).id, true);
                } else {
                    // Clicking a yes box that is already ticked would untick it. Ticking it again
                    // means an answer can be switched to no but never cleared.
                    holder.checkboxYes.setChecked(true);
                }

                // The listener runs on every click, including one that only ticks the same box
                // again.
                checkListItemClickListener.onItemClick(position);
            }
        });

        holder.checkboxNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as the yes handler, but with the cross icon and a stored value of false.
                if (holder.checkboxNo.isChecked()) {
                    holder.checkboxNo.setBackground(DrawableHelper.changeIconColor(itemView.getContext(), R.drawable.icon_close, R.color.moovPinkishRed));

                    if (holder.checkboxYes.isChecked()) {
                        holder.checkboxYes.setBackground(null);
                        holder.checkboxYes.setChecked(false);
                    }

                    VGarentaMoov.getInstance().getEndRentingCheckAnswerList().put(questionsList.get(position).id, false);
                } else {
                    holder.checkboxNo.setChecked(true);
                }

                checkListItemClickListener.onItemClick(position);
            }
        });

    }

    @NonNull
    @Override
    public CheckListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_check_list_item, parent, false);
        return new CheckListItemViewHolder(itemView);
    }
}
