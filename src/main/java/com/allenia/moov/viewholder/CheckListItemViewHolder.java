/*
 * Row holder for a yes/no question, caching the question text and two separate checkboxes.
 */
package com.allenia.moov.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;

public class CheckListItemViewHolder extends RecyclerView.ViewHolder {

    public TextView questionTxt;
    public CheckBox checkboxYes;
    public CheckBox checkboxNo;

    public CheckListItemViewHolder(View itemView) {
        super(itemView);

        questionTxt = (TextView)itemView.findViewById(R.id.viewholder_check_list_item_txtQuestion);
        // Nothing here links the two boxes, so keeping yes and no exclusive is left to the
        // adapter.
        checkboxYes = (CheckBox)itemView.findViewById(R.id.viewholder_check_list_item_chbCheckboxYes);

        checkboxNo = (CheckBox)itemView.findViewById(R.id.viewholder_check_list_item_chbCheckboxNo);
    }

}
