/*
 * Lists rental questions as rows, each showing the question text with either its 1-based number or
 * a circle marker. The circle replaces the number once the preparing state is DOOR_OPENED. That
 * state string is set only in the constructor and applies to every row.
 */
package com.allenia.moov.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.api.responses.RentalQuestionsResponse;
import com.allenia.moov.viewholder.OrderPreparingQuestionsItemViewHolder;

import java.util.List;

public class OrderPreparingQuestionsListAdapter extends RecyclerView.Adapter<OrderPreparingQuestionsItemViewHolder> {

    private List<RentalQuestionsResponse> questionList;
    private View                          itemView;
    /**
     * Must not be null, since each bind calls equals on it.
     */
    private String                        orderPreparing;


    public OrderPreparingQuestionsListAdapter(List<RentalQuestionsResponse> questionList, String orderPreparing) {
        this.questionList  = questionList;
        this.orderPreparing= orderPreparing;
    }


    @Override
    public int getItemCount() {
        return questionList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull OrderPreparingQuestionsItemViewHolder holder, final int position) {

        // Both branches set the visibility of both the number and the circle, so a recycled row
        // never keeps the other state's marker; in the number case the third row, for example,
        // shows 3.
        if (orderPreparing.equals("DOOR_OPENED")) {
            holder.number.setVisibility(View.GONE);
            holder.circle.setVisibility(View.VISIBLE);
        } else {
            holder.circle.setVisibility(View.GONE);
            holder.number.setVisibility(View.VISIBLE);
            holder.number.setText(String.valueOf(position+1));
        }

        holder.question.setText(questionList.get(position).question);

    }


    @NonNull
    @Override
    public OrderPreparingQuestionsItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewholder_order_preparing_question_item, parent, false);
        return new OrderPreparingQuestionsItemViewHolder(itemView);
    }

}
