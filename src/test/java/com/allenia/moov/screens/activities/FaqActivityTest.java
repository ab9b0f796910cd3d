/*
 * Starts the FAQ screen and checks its nested lists: an outer list with one row per category,
 * where each row holds its own list of that category's questions.
 */
package com.allenia.moov.screens.activities;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.screens.OldScreenTest;

import org.junit.Test;

public class FaqActivityTest extends OldScreenTest {

    @Test
    public void showsTheQuestionsByCategory() {
        FaqActivity screen = start(FaqActivity.class);
        RecyclerView categories = screen.findViewById(R.id.activity_faq_recyclerView);
        View first = row(categories, 0);
        // Two categories come back from the seeded data; the first, read below, holds two
        // questions in its inner list.
        assertEquals(2, categories.getAdapter().getItemCount());

        TextView category = first.findViewById(R.id.faq_item_viewholder_txtCategory);
        assertEquals("Kiralama", category.getText().toString());
        RecyclerView questions = first.findViewById(R.id.faq_item_viewholder_recyclerView);
        assertEquals(2, questions.getAdapter().getItemCount());
    }
}
