/*
 * Shows the screen a user sees while an order is being readied, set up from the "pageStatus"
 * intent extra. onCreate binds the views, builds the rental API client and a question request
 * keyed to the current rental, and reads the first-use flag from the shared state manager, then
 * hands the status to preparePage. preparePage either fetches a checklist of rental questions into
 * the RecyclerView, or shows self-service car-location details or a next-use notice to returning
 * users. By default the OK button opens the rental screen in the waiting-car state and clears the
 * task; the door-opened path replaces that with a plain finish.
 */
package com.allenia.moov.screens.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.adapters.OrderPreparingQuestionsListAdapter;
import com.allenia.moov.api.interfaces.RentalInterface;
import com.allenia.moov.api.request.RentalQuestionRequest;
import com.allenia.moov.api.responses.RentalQuestionsResponse;
import com.allenia.moov.managers.VGarentaStateManager;
import com.allenia.moov.screens.base.VGarentaMoovActivity;
import com.allenia.moov.utils.ImageZoomDialog;
import com.allenia.moov.utils.enums.RentalType;
import com.allenia.moov.utils.enums.ScreenRentState;
import com.allenia.moov.utils.helpers.DrawableHelper;
import com.allenia.moov.utils.helpers.PhotoHelper;
import com.allenia.moov.utils.helpers.TextHelper;
import com.garrevo.common.api.VApiHelper;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Fields hold the views bound once in onCreate, plus the request and API client that every
 * callback in preparePage shares.
 */
public class OrderPreparingActivity extends VGarentaMoovActivity {

    private RecyclerView questionsRecycler;
    private ImageView titleIconImg;
    private TextView titleTxt;
    private TextView subtitleTxt;
    private TextView warningTxt;
    private Button okBtn;
    private RentalQuestionRequest rentalQuestionRequest;
    private RentalInterface rentalInterface;
    private OrderPreparingQuestionsListAdapter orderPreparingQuestionsListAdapter;
    private LinearLayout questionsLyt;
    private LinearLayout nextUseLyt;
    private LinearLayout selfServiceLyt;
    private ImageView carLocationImg;
    private TextView carLocationDescription;
    private TextView nextUseTxt;
    /**
     * Copied from the rental model's isFirstTime in onCreate; it stays false when there is no
     * state manager or rental model, so RENTAL_START then takes the returning-user branch.
     */
    private boolean isFirstUse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_preparing);

        this.questionsLyt = (LinearLayout) findViewById(R.id.activity_order_preparing_lytQuestions);
        this.nextUseLyt = (LinearLayout) findViewById(R.id.activity_order_preparing_lytNextUse);
        this.selfServiceLyt = (LinearLayout)findViewById(R.id.activity_order_preparing_lytSelfService);
        this.carLocationImg = (ImageView)findViewById(R.id.activity_order_preparing_imgCarLocationPhoto);
        this.carLocationDescription = (TextView)findViewById(R.id.activity_order_preparing_txtCarLocationDescription);
        this.questionsRecycler = (RecyclerView) findViewById(R.id.activity_order_preparing_recyclerView);
        this.warningTxt = (TextView) findViewById(R.id.activity_order_preparing_txtWarningText);
        this.nextUseTxt = (TextView) findViewById(R.id.activity_order_preparing_txtNextUse);
        this.titleIconImg = (ImageView) findViewById(R.id.activity_order_preparing_imgIcon);
        this.titleTxt = (TextView) findViewById(R.id.activity_order_preparing_txtTitle);
        this.subtitleTxt = (TextView) findViewById(R.id.activity_order_preparing_txtSubtitle);
        this.okBtn = (Button) findViewById(R.id.activity_order_preparing_btnOk);

        // The recycler stays empty until a question request succeeds and sets an adapter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager((getApplicationContext()));
        questionsRecycler.setLayoutManager(linearLayoutManager);
        questionsRecycler.setItemAnimator(new DefaultItemAnimator());

        // Default OK action; preparePage runs after this in onCreate, so its DOOR_OPENED case
        // overwrites this listener.
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRentalActivity(ScreenRentState.WAITING_CAR);
                // finishAffinity also closes the activities below this one in the task, so
                // pressing back from the rental screen does not return here.
                finishAffinity();
            }
        });

        // One token-authenticated client is built here, and both question calls in preparePage
        // reuse it.
        rentalInterface = VApiHelper.getHelper().createRestAdapterWithToken().create(RentalInterface.class);

        rentalQuestionRequest = new RentalQuestionRequest();

        // Set only when a rental model exists; otherwise rentalId keeps its default value.
        if (VGarentaStateManager.getInstance() != null && VGarentaStateManager.getInstance().getRentalModel() != null) {
            rentalQuestionRequest.rentalId = VGarentaStateManager.getInstance().getRentalModel().id;
        }

        isFirstUse = false;

        if (VGarentaStateManager.getInstance() != null && VGarentaStateManager.getInstance().getRentalModel() != null) {
            isFirstUse = VGarentaStateManager.getInstance().getRentalModel().isFirstTime;
        }

        // preparePage runs only when the extra is present; without it the screen keeps its layout
        // defaults and no request is sent.
        if (getIntent() != null && getIntent().getStringExtra("pageStatus") != null) {
            preparePage(getIntent().getStringExtra("pageStatus"));
        }
    }

    /**
     * The progress dialog is shown first and is cleared by dismissPd, either in a network callback
     * or directly on the path that makes no request. A status that matches neither case is left
     * with the dialog showing, since the switch has no default.
     */
    public void preparePage(String status) {
        showPd();

        // Switching on a String needs a non-null status; onCreate calls this only with a non-null
        // extra.
        switch (status) {
            case "DOOR_OPENED":
                titleIconImg.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_lock, R.color.moovBluishGreen));
                titleTxt.setText(getResources().getString(R.string.CarUnlocked_Title));
                titleTxt.setTextColor(getResources().getColor(R.color.moovBluishGreen));
                subtitleTxt.setVisibility(View.GONE);
                warningTxt.setText(getString(R.string.CarUnlocked_ConditionsTitle));
                // The questions arrive asynchronously, and the list is filled only when at least
                // one item comes back. An empty or null reply leaves the recycler blank but still
                // dismisses the progress dialog.
                rentalInterface.getRentalStartQuestionList(rentalQuestionRequest, new Callback<List<RentalQuestionsResponse>>() {
                    @Override
                    public void success(List<RentalQuestionsResponse> rentalQuestionsResponses, Response response) {
                        if (rentalQuestionsResponses != null && rentalQuestionsResponses.size() > 0) {
                            orderPreparingQuestionsListAdapter = new OrderPreparingQuestionsListAdapter(rentalQuestionsResponses, "DOOR_OPENED");
                            questionsRecycler.setAdapter(orderPreparingQuestionsListAdapter);
                            orderPreparingQuestionsListAdapter.notifyDataSetChanged();
                        }
                        dismissPd();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A failure logs the URL, the serialized request and the parsed error
                        // message; the screen shows nothing more.
                        sendErrorLog(error.getUrl(), objectToJson(rentalQuestionRequest), getParseErrorMessage(error));
                        dismissPd();
                    }
                });

                // On this path OK only closes this screen instead of opening the rental screen.
                okBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                break;
            case "RENTAL_START":

                // First-time renters get the checklist. Returning renters send no request and see
                // either the self-service location details or the next-use notice.
                if (isFirstUse) {
                    selfServiceLyt.setVisibility(View.GONE);
                    nextUseLyt.setVisibility(View.GONE);

                    rentalInterface.getFirstRentalQuestionList(rentalQuestionRequest, new Callback<List<RentalQuestionsResponse>>() {
                        @Override
                        public void success(List<RentalQuestionsResponse> rentalQuestionsResponses, Response response) {
                            if (rentalQuestionsResponses != null && rentalQuestionsResponses.size() > 0) {
                                orderPreparingQuestionsListAdapter = new OrderPreparingQuestionsListAdapter(rentalQuestionsResponses, "RENTAL_START");
                                questionsRecycler.setAdapter(orderPreparingQuestionsListAdapter);
                                orderPreparingQuestionsListAdapter.notifyDataSetChanged();
                                // The header string is formatted with the question count, so three
                                // returned questions put 3 into its placeholder; it is set only
                                // when the list is non-empty.
                                warningTxt.setText(getString(R.string.PreparingOrder_ConditionsTitle, rentalQuestionsResponses.size()));
                            }
                            dismissPd();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            sendErrorLog(error.getUrl(), objectToJson(rentalQuestionRequest), getParseErrorMessage(error));
                            dismissPd();
                        }
                    });

                } else {
                    // Because of the null checks, a missing manager or rental type falls through
                    // to the next-use branch.
                    if(VGarentaStateManager.getInstance() != null && VGarentaStateManager.getInstance().getRentalType() != null
                            && VGarentaStateManager.getInstance().getRentalType().equals(RentalType.SELF_SERVICE) ){

                        questionsLyt.setVisibility(View.GONE);
                        subtitleTxt.setVisibility(View.GONE);

                        titleTxt.setText(getResources().getString(R.string.PreparingOrder_SelfService_Title));

                        nextUseLyt.setVisibility(View.GONE);
                        selfServiceLyt.setVisibility(View.VISIBLE);

                        okBtn.setText(getResources().getString(R.string.PreparingOrder_SelfService_Approved));

                        if (VGarentaStateManager.getInstance() != null && VGarentaStateManager.getInstance().getRentalModel() != null){
                            if(VGarentaStateManager.getInstance().getRentalModel().locationDescription != null){
                                carLocationDescription.setText(VGarentaStateManager.getInstance().getRentalModel().locationDescription);
                            }
                            // The photo is loaded and made tappable only when a location photo
                            // UUID exists; a missing description just leaves that text view
                            // unchanged.
                            if(VGarentaStateManager.getInstance().getRentalModel().locationPhotoUuid != null){
                                PhotoHelper.loadImageIntoImageView(getApplicationContext(), VGarentaStateManager.getInstance().getRentalModel().locationPhotoUuid, carLocationImg, false);
                                carLocationImg.setOnClickListener(new View.OnClickListener(){
                                    @Override
                                    public void onClick(View v) {
                                        // The zoom URL is the API base URL plus the file-viewer
                                        // path and the UUID, which is read again from the state
                                        // manager at tap time.
                                        ImageZoomDialog imageZoomDialog = new ImageZoomDialog(OrderPreparingActivity.this, VApiHelper.getHelper().getBaseUrl() + "/report/fileViewer/uuid/" + VGarentaStateManager.getInstance().getRentalModel().locationPhotoUuid);
                                        imageZoomDialog.show();
                                    }
                                });

                            }
                        }
                    }else{

                        selfServiceLyt.setVisibility(View.GONE);
                        questionsLyt.setVisibility(View.GONE);
                        nextUseLyt.setVisibility(View.VISIBLE);

                        // The description is formatted with the short-minute string for 15 and
                        // then passed through TextHelper.convertText before it is shown.
                        nextUseTxt.setText(TextHelper.convertText(getResources().getString(R.string.PreparingOrder_Description, getResources().getString(R.string.Generic_ShortMinute, 15))));
                        subtitleTxt.setVisibility(View.GONE);
                    }
                    // This path makes no request, so the progress dialog is dismissed here
                    // directly.
                    dismissPd();
                }
                break;
        }
    }
}
