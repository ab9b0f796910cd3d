/*
 * Shows the FAQ as a vertical list. initView binds a RecyclerView to an adapter over faqList;
 * getFaq then requests the entries in the app's current language, appends them to that same list
 * and notifies the adapter. initView must run before getFaq, because the callback writes into
 * faqList and faqListAdapter.
 */
package com.allenia.moov.screens.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.adapters.FaqListAdapter;
import com.allenia.moov.api.interfaces.FaqInterface;
import com.allenia.moov.api.responses.FaqResponse;
import com.allenia.moov.managers.LanguageManager;
import com.allenia.moov.screens.base.VGarentaMoovActivity;
import com.garrevo.common.api.VApiHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FaqActivity extends VGarentaMoovActivity {

    private ImageView backBtn;

    private RecyclerView faqRecyclerView;

    /**
     * The same instance is handed to FaqListAdapter and later filled by getFaq.
     */
    private List<FaqResponse> faqList;

    private FaqListAdapter faqListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);

        initView();
        getFaq();

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void initView() {
        backBtn = (ImageView) findViewById(R.id.activity_faq_btnBack);

        //RecyclerView
        faqRecyclerView = (RecyclerView) findViewById(R.id.activity_faq_recyclerView);

        //Array
        faqList = new ArrayList<>();

        //Adapter
        faqListAdapter = new FaqListAdapter(faqList);

        //Layout Manager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());

        faqRecyclerView.setLayoutManager(linearLayoutManager);
        faqRecyclerView.setItemAnimator(new DefaultItemAnimator());
        faqRecyclerView.setAdapter(faqListAdapter);
    }

    public void getFaq() {
        showPd();
        FaqInterface faqInterface = VApiHelper.getHelper().createRestAdapterWithToken().create(FaqInterface.class);

        faqInterface.getFaqList(LanguageManager.getLanguage(this), new Callback<List<FaqResponse>>() {
            @Override
            public void success(List<FaqResponse> faqList, Response response) {
                // The parameter shadows the field, so the field is reached through
                // FaqActivity.this. An empty response leaves the list empty and only dismisses the
                // progress dialog.
                if (!faqList.isEmpty()) {
                    FaqActivity.this.faqList.addAll(faqList);
                    faqListAdapter.notifyDataSetChanged();
                }
                dismissPd();
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure the progress dialog closes first, then an error is shown and logged
                // with an empty request text.
                dismissPd();
                showErrorDialogAndLog(FaqActivity.this, error, "");
            }
        });
    }
}
