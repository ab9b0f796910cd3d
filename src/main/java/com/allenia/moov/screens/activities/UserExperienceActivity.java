/*
 * Collects two star ratings for a rental, an overall score and a cleanliness score, each with an
 * optional note, and posts them together in one request. onCreate builds two RatingRequest objects
 * and sets their rental id and type; initView binds the views, and initListener resets both star
 * rows and both ratings to "0". Star taps in onClick store "1" to "5" on the matching request and
 * redraw the row through setExperiencePoint and setPoints, while the text watchers and star taps
 * toggle the save button. Saving sends only requests whose rating is not "0", shows a success
 * dialog for two seconds, then leaves through openMainActivity(false).
 */
package com.allenia.moov.screens.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.allenia.moov.R;
import com.allenia.moov.api.interfaces.RatingInterface;
import com.allenia.moov.api.request.RatingListRequest;
import com.allenia.moov.api.request.RatingRequest;
import com.allenia.moov.api.responses.BaseResponse;
import com.allenia.moov.managers.VGarentaStateManager;
import com.allenia.moov.screens.base.VGarentaMoovActivity;
import com.allenia.moov.utils.GarentaCustomDialog;
import com.allenia.moov.utils.enums.PopupTypes;
import com.allenia.moov.utils.helpers.DrawableHelper;
import com.garrevo.common.api.VApiHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

public class UserExperienceActivity extends VGarentaMoovActivity implements View.OnClickListener {

    /**
     * Sent as the request type through the enum's default toString(), so the constant names
     * themselves are the values posted.
     */
    enum RatingType {
        OVERALL,
        CLEANLINESS
    }

    private ConstraintLayout mainConstraintLyt;
    private ImageView backBtn;
    private EditText descriptionEdt;
    /**
     * Five stars of the overall row, left to right; setPoints redraws them as filled or empty.
     */
    private ImageView pointOneImg;
    private ImageView pointTwoImg;
    private ImageView pointThreeImg;
    private ImageView pointFourImg;
    private ImageView pointFiveImg;
    private EditText cleaningDescriptionEdt;
    /**
     * Five stars of the cleanliness row, in the same order as the overall row.
     */
    private ImageView cleaningPointOneImg;
    private ImageView cleaningPointTwoImg;
    private ImageView cleaningPointThreeImg;
    private ImageView cleaningPointFourImg;
    private ImageView cleaningPointFiveImg;
    private Button laterBtn;
    private Button saveBtn;

    /**
     * Keys that setExperiencePoint switches on; POINT_ZERO matches no case there, so a call with
     * it neither enables save nor redraws a star.
     */
    private final String POINT_ZERO = "POINT_ZERO";
    private final String POINT_ONE = "POINT_ONE";
    private final String POINT_TWO = "POINT_TWO";
    private final String POINT_THREE = "POINT_THREE";
    private final String POINT_FOUR = "POINT_FOUR";
    private final String POINT_FIVE = "POINT_FIVE";

    /**
     * Created in onCreate before initListener runs, because initListener writes their rating
     * field; a rating of "0" marks a row with no star picked, which save leaves out of the
     * request.
     */
    private RatingRequest ratingRequest;
    private RatingRequest cleaningRatingRequest;

    /**
     * Set by the text watchers when the matching note has text, and used in onClick to demand a
     * star for that row; onClick unboxes them, so onCreate gives them false before any click can
     * arrive.
     */
    private Boolean isRating;
    private Boolean isCleaningRating;

    /**
     * Kept in a field so that onFinish can reach the running timer.
     */
    private CountDownTimer requestTimer;

    /**
     * Hides the keyboard for the focused view, then sets this window's soft input mode to hidden.
     * Each step has its own catch, so if the first throws, for example when getCurrentFocus()
     * returns null, the error is logged and the second still runs.
     */
    public void hideSoftKeyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) activity
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            Timber.d(e, "KEYBOARD_ERROR");
        }
        try {
            UserExperienceActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        } catch (Exception e) {
            Timber.d(e, "KEYBOARD_ERROR");
        }
    }

    /**
     * Routes every tappable view to this activity's onClick and resets both rows to zero. It needs
     * initView first, since it uses the views, and the request objects from onCreate, since it
     * writes their rating.
     */
    public void initListener() {
        mainConstraintLyt.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        pointOneImg.setOnClickListener(this);
        pointTwoImg.setOnClickListener(this);
        pointThreeImg.setOnClickListener(this);
        pointFourImg.setOnClickListener(this);
        pointFiveImg.setOnClickListener(this);
        cleaningPointOneImg.setOnClickListener(this);
        cleaningPointTwoImg.setOnClickListener(this);
        cleaningPointThreeImg.setOnClickListener(this);
        cleaningPointFourImg.setOnClickListener(this);
        cleaningPointFiveImg.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
        laterBtn.setOnClickListener(this);

        // Leaves save disabled and grey, as initView set it, because POINT_ZERO skips the enabling
        // branch.
        setExperiencePoint(POINT_ZERO, false);
        setExperiencePoint(POINT_ZERO, true);

        // onClick treats "0" as an untouched row: the row is left out of the sent list and, if its
        // note has text, triggers the rating-needed toast.
        ratingRequest.rating = "0";
        cleaningRatingRequest.rating = "0";
    }

    /**
     * Looks up all views, tints the close icon and starts with save disabled and grey. Both text
     * watchers write the same save button, each from its own note only, so the button follows
     * whichever note changed last, whatever the other note or a chosen star says.
     */
    public void initView() {
        mainConstraintLyt = findViewById(R.id.activity_user_experience_lytMain);
        backBtn = findViewById(R.id.activity_user_experience_btnBack);
        backBtn.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_close, R.color.moovBlack));
        descriptionEdt = findViewById(R.id.activity_user_experience_edtDescription);
        pointOneImg = findViewById(R.id.activity_user_experience_imgPointOne);
        pointTwoImg = findViewById(R.id.activity_user_experience_imgPointTwo);
        pointThreeImg = findViewById(R.id.activity_user_experience_imgPointThree);
        pointFourImg = findViewById(R.id.activity_user_experience_imgPointFour);
        pointFiveImg = findViewById(R.id.activity_user_experience_imgPointFive);
        cleaningDescriptionEdt = findViewById(R.id.activity_user_experience_edtCleaningDescription);
        cleaningPointOneImg = findViewById(R.id.activity_user_experience_imgCleaningPointOne);
        cleaningPointTwoImg = findViewById(R.id.activity_user_experience_imgCleaningPointTwo);
        cleaningPointThreeImg = findViewById(R.id.activity_user_experience_imgCleaningPointThree);
        cleaningPointFourImg = findViewById(R.id.activity_user_experience_imgCleaningPointFour);
        cleaningPointFiveImg = findViewById(R.id.activity_user_experience_imgCleaningPointFive);
        saveBtn = findViewById(R.id.activity_user_experience_btnSave);
        laterBtn = findViewById(R.id.activity_user_experience_btnLater);

        saveBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_grey));
        saveBtn.setEnabled(false);

        // Any text in the overall note sets isRating and enables save; emptying the note clears
        // the flag and disables save.
        descriptionEdt.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    isRating = false;

                    saveBtn.setEnabled(false);
                    saveBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_grey));
                } else {
                    isRating = true;

                    saveBtn.setEnabled(true);
                    saveBtn.setBackground(getResources().getDrawable(R.drawable.bg_bluish_green));
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Same rule for the cleanliness note, driving isCleaningRating.
        cleaningDescriptionEdt.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    isCleaningRating = false;

                    saveBtn.setEnabled(false);
                    saveBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_grey));
                } else {
                    isCleaningRating = true;

                    saveBtn.setEnabled(true);
                    saveBtn.setBackground(getResources().getDrawable(R.drawable.bg_bluish_green));
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    /**
     * Back takes the same path as the close and later buttons.
     */
    @Override
    public void onBackPressed() {
        openMainActivity(false);
    }

    /**
     * Dispatches by view id: close and later leave through openMainActivity(false), the main
     * layout hides the keyboard, star icons store "1" to "5" and redraw their row, and save checks
     * the input and then sends.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_user_experience_btnBack:
                openMainActivity(false);
                break;
            case R.id.activity_user_experience_btnLater:
                openMainActivity(false);
                break;
            case R.id.activity_user_experience_btnSave:
                // A row whose note has text but whose rating is still "0" stops the save with a
                // toast. The overall row is checked first, so a tap shows at most one toast.
                // Example: overall note typed with no overall star and cleanliness at 4 gives the
                // toast, and nothing is sent.
                if (isRating && ratingRequest.rating.equals("0")) {
                    showToast(getResources().getString(R.string.Rating_RatingNeeded));
                    break;
                } else if (isCleaningRating && cleaningRatingRequest.rating.equals("0")) {
                    showToast(getResources().getString(R.string.Rating_RatingNeeded));
                    break;
                }

                // Each callback path below calls dismissPd to close what showPd opens here.
                showPd();

                // Notes are read at send time, so text typed after a star tap is still included;
                // an empty note is sent as an empty string.
                ratingRequest.description = descriptionEdt.getText().toString();
                cleaningRatingRequest.description = cleaningDescriptionEdt.getText().toString();

                // Builds the rating API from the token-carrying adapter; a new adapter is built on
                // each save tap.
                RatingInterface ratingInterface = VApiHelper.getHelper().createRestAdapterWithToken().create(RatingInterface.class);

                // Only rated rows are sent. Example: overall 3 with cleanliness untouched sends a
                // one-element list holding the OVERALL request.
                List<RatingRequest> ratingRequestList = new ArrayList<>();
                if (!ratingRequest.rating.equals("0")) {
                    ratingRequestList.add(ratingRequest);
                }
                if (!cleaningRatingRequest.rating.equals("0")) {
                    ratingRequestList.add(cleaningRatingRequest);
                }

                RatingListRequest ratingListRequest = new RatingListRequest();
                ratingListRequest.ratings = ratingRequestList;

                // Asynchronous call; success or failure runs after onClick has already returned.
                ratingInterface.sendMultiRating(ratingListRequest, new Callback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse baseResponse, Response response) {
                        // Counts as success only when a body is present and its result equals
                        // "OK"; any other body shows the could-not-rate toast and stays on this
                        // screen.
                        if (baseResponse != null && baseResponse.result.equals("OK")) {
                            final GarentaCustomDialog dialog = new GarentaCustomDialog(UserExperienceActivity.this, PopupTypes.ICON_NO_BUTTONS, DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.tick_icon, R.color.moovBluishGreen), getResources().getString(R.string.Rating_RatingSuccessfull), "", "", "", "Green");
                            // The dialog is shown only while the activity is not finishing.
                            if (!isFinishing()) {
                                dialog.show();
                            }

                            // Runs for two seconds with one-second ticks that do nothing; only
                            // onFinish acts.
                            requestTimer = new CountDownTimer(2000, 1000) {
                                public void onTick(long millisUntilFinished) {
                                }

                                // Closes the dialog if it is still visible, then leaves through
                                // openMainActivity(false) and finishes this activity.
                                public void onFinish() {
                                    requestTimer.cancel();

                                    if (!isFinishing() && dialog.isShowing()) {
                                        dialog.dismiss();
                                    }

                                    openMainActivity(false);
                                    UserExperienceActivity.this.finish();
                                }
                            };
                            requestTimer.start();
                        } else {
                            showToast(getResources().getString(R.string.Rating_CouldntRate));
                        }
                        // Runs right after the timer starts, so the progress indicator is gone
                        // while the success dialog shows.
                        dismissPd();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Closes the progress indicator and shows the error dialog, logging the
                        // overall request serialized to JSON.
                        dismissPd();
                        showErrorDialogAndLog(UserExperienceActivity.this, error, objectToJson(ratingRequest));
                    }
                });
                break;
            // Each overall star redraws the row and stores the matching rating string.
            case R.id.activity_user_experience_imgPointOne:
                setExperiencePoint(POINT_ONE, false);
                ratingRequest.rating = "1";
                break;
            case R.id.activity_user_experience_imgPointTwo:
                setExperiencePoint(POINT_TWO, false);
                ratingRequest.rating = "2";
                break;
            case R.id.activity_user_experience_imgPointThree:
                setExperiencePoint(POINT_THREE, false);
                ratingRequest.rating = "3";
                break;
            case R.id.activity_user_experience_imgPointFour:
                setExperiencePoint(POINT_FOUR, false);
                ratingRequest.rating = "4";
                break;
            case R.id.activity_user_experience_imgPointFive:
                setExperiencePoint(POINT_FIVE, false);
                ratingRequest.rating = "5";
                break;
            // A tap on empty layout space closes the keyboard.
            case R.id.activity_user_experience_lytMain:
                hideSoftKeyboard(this);
                break;
            // Cleanliness stars repeat the overall cases with isCleaning true and write
            // cleaningRatingRequest.
            case R.id.activity_user_experience_imgCleaningPointOne:
                setExperiencePoint(POINT_ONE, true);
                cleaningRatingRequest.rating = "1";
                break;
            case R.id.activity_user_experience_imgCleaningPointTwo:
                setExperiencePoint(POINT_TWO, true);
                cleaningRatingRequest.rating = "2";
                break;
            case R.id.activity_user_experience_imgCleaningPointThree:
                setExperiencePoint(POINT_THREE, true);
                cleaningRatingRequest.rating = "3";
                break;
            case R.id.activity_user_experience_imgCleaningPointFour:
                setExperiencePoint(POINT_FOUR, true);
                cleaningRatingRequest.rating = "4";
                break;
            case R.id.activity_user_experience_imgCleaningPointFive:
                setExperiencePoint(POINT_FIVE, true);
                cleaningRatingRequest.rating = "5";
                break;
        }
    }

    /**
     * Order matters: the requests must exist before initListener writes their rating, and initView
     * must bind the views before initListener attaches listeners.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_experience);

        ratingRequest = new RatingRequest();
        cleaningRatingRequest = new RatingRequest();

        initView();
        initListener();

        // Takes the rental id from the current rental model if there is one, else from the rental
        // inside the rental info model; if neither exists it stays 0 and is sent as 0.
        Long rentalId = 0L;
        if(VGarentaStateManager.getInstance().getRentalModel() != null) {
            rentalId = VGarentaStateManager.getInstance().getRentalModel().id;
        }
        else if (VGarentaStateManager.getInstance().getRentalInfoModel() != null && VGarentaStateManager.getInstance().getRentalInfoModel().rental != null) {
            rentalId = VGarentaStateManager.getInstance().getRentalInfoModel().rental.id;
        }

        ratingRequest.rentalId = rentalId;
        // The type values are the enum names, "OVERALL" and "CLEANLINESS".
        ratingRequest.type = RatingType.OVERALL.toString();
        cleaningRatingRequest.rentalId = rentalId;
        cleaningRatingRequest.type = RatingType.CLEANLINESS.toString();

        isRating = false;
        isCleaningRating = false;
    }

    /**
     * Any key other than POINT_ZERO enables save and turns it green; the matching case then fills
     * that many stars from the left in the row chosen by isCleaning. Example: POINT_THREE with
     * isCleaning false draws filled, filled, filled, empty, empty on the overall row. A key
     * matching no case changes no star.
     */
    public void setExperiencePoint(String POINT_TYPE, boolean isCleaning) {
        if (!POINT_TYPE.equals(POINT_ZERO)) {
            saveBtn.setEnabled(true);
            saveBtn.setBackground(getResources().getDrawable(R.drawable.bg_bluish_green));
        }

        switch (POINT_TYPE) {
            case POINT_ONE: {
                setPoints(isCleaning, R.drawable.icon_filled_star, R.drawable.icon_empty_star, R.drawable.icon_empty_star, R.drawable.icon_empty_star, R.drawable.icon_empty_star);
                break;
            }
            case POINT_TWO: {
                setPoints(isCleaning, R.drawable.icon_filled_star, R.drawable.icon_filled_star, R.drawable.icon_empty_star, R.drawable.icon_empty_star, R.drawable.icon_empty_star);
                break;
            }
            case POINT_THREE: {
                setPoints(isCleaning, R.drawable.icon_filled_star, R.drawable.icon_filled_star, R.drawable.icon_filled_star, R.drawable.icon_empty_star, R.drawable.icon_empty_star);
                break;
            }
            case POINT_FOUR: {
                setPoints(isCleaning, R.drawable.icon_filled_star, R.drawable.icon_filled_star, R.drawable.icon_filled_star, R.drawable.icon_filled_star, R.drawable.icon_empty_star);
                break;
            }
            case POINT_FIVE: {
                setPoints(isCleaning, R.drawable.icon_filled_star, R.drawable.icon_filled_star, R.drawable.icon_filled_star, R.drawable.icon_filled_star, R.drawable.icon_filled_star);
                break;
            }
        }
    }

    /**
     * Applies the five drawable ids in order to the first through fifth star of the cleanliness
     * row when isCleaning is true, otherwise of the overall row.
     */
    public void setPoints(boolean isCleaning, int pointValue1, int pointValue2, int pointValue3, int pointValue4, int pointValue5) {
        if (isCleaning) {
            cleaningPointOneImg.setImageDrawable(getResources().getDrawable(pointValue1));
            cleaningPointTwoImg.setImageDrawable(getResources().getDrawable(pointValue2));
            cleaningPointThreeImg.setImageDrawable(getResources().getDrawable(pointValue3));
            cleaningPointFourImg.setImageDrawable(getResources().getDrawable(pointValue4));
            cleaningPointFiveImg.setImageDrawable(getResources().getDrawable(pointValue5));
        } else {
            pointOneImg.setImageDrawable(getResources().getDrawable(pointValue1));
            pointTwoImg.setImageDrawable(getResources().getDrawable(pointValue2));
            pointThreeImg.setImageDrawable(getResources().getDrawable(pointValue3));
            pointFourImg.setImageDrawable(getResources().getDrawable(pointValue4));
            pointFiveImg.setImageDrawable(getResources().getDrawable(pointValue5));
        }
    }
}
