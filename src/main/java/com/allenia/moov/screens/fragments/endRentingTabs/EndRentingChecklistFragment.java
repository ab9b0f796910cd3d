/*
 * Shows the end-of-rental checklist as a vertical list and keeps the Continue button disabled
 * until the checklist is fully answered. onCreateView binds the views and starts with Continue
 * disabled. onResume asks the hosting EndRentingActivity to load the checklist while the local
 * list is still empty. updateView receives the questions, copies them into questionList and builds
 * a fresh CheckListAdapter. Each item click re-checks completeness against the answer map held by
 * the VGarentaMoov singleton, and may show that question's popup text; Back and Continue only call
 * the activity's movePrevious and moveNext.
 */
package com.allenia.moov.screens.fragments.endRentingTabs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.VGarentaMoov;
import com.allenia.moov.adapters.CheckListAdapter;
import com.allenia.moov.api.responses.RentalQuestionsResponse;
import com.allenia.moov.screens.activities.EndRentingActivity;
import com.allenia.moov.utils.GarentaCustomDialog;
import com.allenia.moov.utils.enums.PopupTypes;
import com.allenia.moov.utils.interfaces.CheckListItemClickListener;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class EndRentingChecklistFragment extends Fragment {

    private View view;
    private TextView backBtn;
    private TextView continueBtn;
    private RecyclerView checklistRecyclerView;
    private CheckListAdapter checkListAdapter;
    /**
     * This fragment's own copy of the current questions. It is created empty in initializeView, so
     * onResume and updateView depend on onCreateView having run first.
     */
    private List<RentalQuestionsResponse> questionList;

    /**
     * Keeps the enabled state and the text colour in step: bluish green when active, silver when
     * not.
     */
    private void continueButtonState(boolean isActive)
    {
        continueBtn.setEnabled(isActive);
        if (isActive)
            continueBtn.setTextColor(getResources().getColor(R.color.moovBluishGreen));
        else
            continueBtn.setTextColor(getResources().getColor(R.color.moovSilver));
    }


    private void initializeView(View v) {
        backBtn = (TextView) v.findViewById(R.id.fragment_end_renting_checklist_btnBack);
        continueBtn = (TextView) v.findViewById(R.id.fragment_end_renting_checklist_btnContinue);
        checklistRecyclerView = (RecyclerView) v.findViewById(R.id.fragment_end_renting_checklist_recyclerview);
        questionList = new ArrayList<>();
        // Continue starts disabled, and only questionControl turns it on later.
        continueButtonState(false);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((EndRentingActivity) getActivity()).movePrevious();
            }
        });

        continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((EndRentingActivity) getActivity()).moveNext();
            }
        });

    }

    public static EndRentingChecklistFragment newInstance() {
        return new EndRentingChecklistFragment();
    }


    // Continue is enabled only once every question has an answer
    private void questionControl() {
        // Compares the number of distinct keys in the shared answer map with the question count.
        // For example, with 5 questions, 4 keys keep Continue disabled and a fifth key enables it.
        continueButtonState(VGarentaMoov.getInstance().getEndRentingCheckAnswerList().keySet().size() ==
                questionList.size());

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_end_renting_checklist, container, false);
        /* Initialize View */
        initializeView(view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // An empty list means no questions have arrived yet, so every resume asks for them again
        // until updateView has filled the list.
        if(questionList.size() == 0) {
            ((EndRentingActivity) getActivity()).getRentalEndCheckList();
        }
    }

    public void updateView(List<RentalQuestionsResponse> list) {

        // A null or empty list is ignored, which leaves any earlier questions and adapter in
        // place.
        if(list != null && list.size() > 0) {

            questionList.clear();
            questionList.addAll(list);

            // A new adapter replaces the previous one on every non-empty update.
            checkListAdapter = new CheckListAdapter(questionList, new CheckListItemClickListener() {
                @Override
                public void onItemClick(Integer position) {
                    // Runs before the popup check, so the Continue state is refreshed even when
                    // the dialog is skipped or fails.
                    questionControl();


                    // Only a question with a non-empty popupText shows a dialog, and that text is
                    // padded with a line break before and after.
                    if (questionList != null && questionList.get(position) != null && !TextUtils.isEmpty(questionList.get(position).popupText)) {
                        try {
                            Dialog errorDialog = new GarentaCustomDialog(getActivity(), PopupTypes.ONE_BUTTON, null, "\n" + questionList.get(position).popupText + "\n", "",
                                    getResources().getString(R.string.EndRentingChecklist_Dialog_ButtonText), "", "");
                            // The dialog cannot be dismissed by back or an outside tap, so the
                            // user must close it with its single button.
                            errorDialog.setCancelable(false);
                            errorDialog.show();
                        } catch (Exception e) {
                            // Any failure while building or showing the dialog is logged and
                            // swallowed, so the click still only updates the Continue state.
                            Timber.e(e, "EndRentingChecklist dialog error");
                        }

                    }
                }
            });

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            checklistRecyclerView.setLayoutManager(mLayoutManager);
            checklistRecyclerView.setAdapter(checkListAdapter);
        }
    }
}
