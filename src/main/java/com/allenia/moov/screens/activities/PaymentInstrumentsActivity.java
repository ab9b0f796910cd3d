/*
 * Shows the user's saved payment methods in an expandable list with sticky headers, grouped as
 * credit cards, corporate cards (only when there are any) and Paycell, and lets the user pick,
 * delete or verify one. Every time the screen resumes it first asks the server for the default
 * payment method and stores it on the VGarentaMoov singleton. It then loads the card list,
 * rebuilds the adapter and expands the group that matches the default or requested type. The
 * intent extras read in onCreate decide what tapping a card does. With a "CreditCard" extra the
 * chosen card is returned as the activity result; with PayDebt set, the current rental's debt is
 * paid with that card.
 */
package com.allenia.moov.screens.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.VGarentaMoov;
import com.allenia.moov.adapters.CreditCardAdapter;
import com.allenia.moov.api.interfaces.CreditCardInterface;
import com.allenia.moov.api.interfaces.RentalInterface;
import com.allenia.moov.api.model.RentalInfoModel;
import com.allenia.moov.api.request.PayDebtRequest;
import com.allenia.moov.api.responses.BaseResponse;
import com.allenia.moov.api.responses.CreditCardResponse;
import com.allenia.moov.api.responses.DefaultCreditCardResponse;
import com.allenia.moov.api.responses.PaymentMethodResponse;
import com.allenia.moov.items.PayCardButtonItem;
import com.allenia.moov.items.PayCardFooterItem;
import com.allenia.moov.items.PayCardHeaderItem;
import com.allenia.moov.items.PayCardItem;
import com.allenia.moov.managers.VGarentaStateManager;
import com.allenia.moov.screens.base.VGarentaMoovActivity;
import com.allenia.moov.utils.helpers.DrawableHelper;
import com.garrevo.common.api.VApiHelper;

import eu.davidea.fastscroller.FastScroller;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;
import eu.davidea.flexibleadapter.helpers.EmptyViewHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.utils.Log;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The CreditCardAdapter sends item clicks, swipes and the delete and verify confirmations back to
 * this activity through the listener interfaces it implements.
 */
public class PaymentInstrumentsActivity extends VGarentaMoovActivity implements FlexibleAdapter.OnItemClickListener,
        FlexibleAdapter.OnItemSwipeListener, CreditCardAdapter.OnDeleteListener, CreditCardAdapter.OnVerifyListener {

    protected                   RecyclerView mRecyclerView;
    private                     CreditCardAdapter mAdapter;
    private                     ActionModeHelper mActionModeHelper;
    /**
     * Set only from the "PayDebt" intent extra, and only when no "CreditCard" extra is present.
     * When it is true, tapping a card pays the rental debt.
     */
    private boolean             isPayDebt       = false;
    /**
     * True when the intent carries a "CreditCard" string extra. Tapping a card then returns that
     * card to the caller instead of paying a debt.
     */
    private boolean             isSelected      = false;
    private ImageView           backBtn;

    private CreditCardInterface creditCardInterface;
    /**
     * Only the first successful list load expands the group of the stored default's payment type.
     * It is cleared only when that default has a paymentMethodType, so until then loads keep
     * taking the first-start path. Later loads expand the group according to the paymentType
     * argument.
     */
    private Boolean isFirstStart = true;

    /**
     * Builds one header that cannot be swiped or dragged, with a PayCardItem per card whose id is
     * the card id as a string, so every card needs a non-null id. An item is marked default when
     * its id equals the stored default card's id. When no default id is known, every item is set
     * explicitly to non-default. A null card list yields a header with no cards.
     */
    private PayCardHeaderItem addPaymentHeaderToList(String headerId, String headerName, Integer resId, List<CreditCardResponse> data,
                                                     String footerId, String footerName, Integer footerIconId) {
        PayCardHeaderItem header = new PayCardHeaderItem(headerId);
        header.setSwipeable(false);
        header.setDraggable(false);
        header.setTitle(headerName);
        header.setLeftImageResId(resId);

        if(data !=null){
            for (CreditCardResponse card : data) {
                PayCardItem item = new PayCardItem(card.id.toString(),card);
                item.setTitle(card.name);
                item.setSubtitle(card.description);
                if (VGarentaMoov.getInstance() != null && VGarentaMoov.getInstance().getDefaultCreditCard() != null && VGarentaMoov.getInstance().getDefaultCreditCard().id != null) {
                    if (card.id.equals(VGarentaMoov.getInstance().getDefaultCreditCard().id)) {
                        item.setDefault(true);
                    }
                } else{
                    item.setDefault(false);
                }
                header.addSubItem(item);
            }
        }

        // An empty footerId means no add button, so footerName and footerIconId are not used in
        // that case and a null icon id is allowed. This is how the corporate group gets no button.
        if (!footerId.equals("")) {
            PayCardButtonItem footer = new PayCardButtonItem(footerId);
            footer.setTitle(footerName);
            footer.setIcon(AppCompatResources.getDrawable(this, footerIconId));
            header.addSubItem(footer);
        }

        return header;
    }

    /**
     * Header order is fixed: the credit card header always comes first, the corporate header only
     * when that list is non-empty, and the Paycell header whenever its list is non-null, even if
     * empty. If resp or its data is null, the adapter is not refilled, so after the clear in
     * getCreditCardList the empty view shows. The footer ids "credit" and "paycell" set here are
     * the ids onItemClick matches on.
     */
    private void createCreditCardList(PaymentMethodResponse resp) {
        if (resp != null) {
            if (resp.data != null) {
                List<AbstractFlexibleItem> list = new ArrayList<>();

                list.add(addPaymentHeaderToList("H1", getResources().getString(R.string.PaymentInstruments_CreditCard), R.drawable.credit_card_02_icon, resp.data.creditCardsList, "credit", getResources().getString(R.string.SavedCreditCard_Add), R.drawable.credit_card_02_icon_2));

                List<CreditCardResponse> corporateList = resp.data.corporateCardsList;
                if (corporateList != null) {
                    if (corporateList.size() > 0) {
                        list.add(addPaymentHeaderToList("H2", getResources().getString(R.string.PaymentInstruments_Corporate), R.drawable.kurumsal_02_icon, resp.data.corporateCardsList, "", "", null));
                    }
                }
                if (resp.data.paycellCardsList != null) {
                    list.add(addPaymentHeaderToList("H3", "Paycell", R.drawable.paycell_02_icon, resp.data.paycellCardsList, "paycell", "Paycell hesabı ekle", R.drawable.icon_paycell_grey));
                }

                mAdapter.updateDataSet(list);
            }
        }
    }

    private void initializeActionModeHelper(int mode) {
    }

    /**
     * Shows the progress dialog and makes an asynchronous, token-authenticated request for the
     * list, filtered by paymentType, which may be null. The callback rebuilds the whole adapter
     * and then expands exactly one group.
     */
    public void getCreditCardList(String paymentType) {
        showPd();
        creditCardInterface = VApiHelper.getHelper().createRestAdapterWithToken().create(CreditCardInterface.class);
        creditCardInterface.getCreditCardListWitPaycell(paymentType, new Callback<PaymentMethodResponse>() {
            @Override
            public void success(PaymentMethodResponse payment_summary_data, Response response) {
                mAdapter.clear();
                mAdapter.clearAllBut();
                createCreditCardList(payment_summary_data);
                // Collapsing everything first means positions 0 to 2 hold only headers. That is
                // what makes the fixed indices passed to expand below point at groups.
                mAdapter.collapseAll();
                // Example: the stored default is PAYCELL and two corporate cards exist, so the
                // headers are credit, corporate and Paycell and expand(2) opens Paycell. With no
                // corporate cards, Paycell sits at position 1. Any unknown type falls back to the
                // credit group.
                if(isFirstStart && VGarentaMoov.getInstance() != null && VGarentaMoov.getInstance().getDefaultCreditCard() != null && VGarentaMoov.getInstance().getDefaultCreditCard().paymentMethodType != null){
                    isFirstStart = false;
                    // Header positions: credit cards first, then corporate (if any), then Paycell
                    switch (VGarentaMoov.getInstance().getDefaultCreditCard().paymentMethodType) {
                        case "CREDIT_CARD":
                            mAdapter.expand(0);
                            break;
                        case "CORPORATE_ACCOUNT":
                            mAdapter.expand(1);
                            break;
                        case "PAYCELL":
                            List<CreditCardResponse> corporateCreditCardList = (payment_summary_data != null && payment_summary_data.data != null) ? payment_summary_data.data.corporateCardsList : null;
                            if (corporateCreditCardList != null && corporateCreditCardList.size() > 0) {
                                mAdapter.expand(2);
                            } else {
                                mAdapter.expand(1);
                            }
                            break;
                        default:
                            mAdapter.expand(0);
                            break;
                    }
                }
                else{
                    // On later loads, a "PAYCELL" request reopens the Paycell group using the same
                    // position rule. Any other value, including null, opens the credit card group.
                    if (paymentType != null && paymentType.equals("PAYCELL")) {
                        List<CreditCardResponse> corporateCreditCardList = (payment_summary_data != null && payment_summary_data.data != null) ? payment_summary_data.data.corporateCardsList : null;
                        if (corporateCreditCardList != null && corporateCreditCardList.size() > 0) {
                            mAdapter.expand(2);
                        } else {
                            mAdapter.expand(1);
                        }
                    }
                    else {
                        mAdapter.expand(0);
                    }
                }
                dismissPd();
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure the previously built list stays on screen. The error dialog is logged
                // with an empty request body.
                showErrorDialogAndLog(PaymentInstrumentsActivity.this, error, "");
                dismissPd();
                }
        });
    }

    /**
     * Deletes the card on the server. When the reply says "OK" and the deleted card was the stored
     * default, the stored default is cleared. Whatever the reply, it then restarts the chain of
     * loading the default and then the list. resp.response must be non-null whenever resp is.
     */
    public void deleteCreditCard(CreditCardResponse card) {
        showPd();
        creditCardInterface = VApiHelper.getHelper().createRestAdapterWithToken().create(CreditCardInterface.class);
        creditCardInterface.deleteCreditCard(card.id, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse resp, Response response) {
                if (resp != null) {
                    if (resp.response.equals("OK")) {
                        if (VGarentaMoov.getInstance().getDefaultCreditCard() != null && VGarentaMoov.getInstance().getDefaultCreditCard().id != null) {
                            if (VGarentaMoov.getInstance().getDefaultCreditCard().id.equals(card.id)) {
                                VGarentaMoov.getInstance().setDefaultCreditCard(null);
                            }
                        }
                    }
                }
                getDefaultPaymentMethod();
                // The progress dialog is hidden here while the reload is still running.
                // getCreditCardList shows it again once the default has been fetched.
                dismissPd();
            }

            @Override
            public void failure(RetrofitError error) {
                showErrorDialogAndLog(PaymentInstrumentsActivity.this, error, "");
                dismissPd();
            }
        });
    }

    /**
     * Does not show progress itself. A null default from the server leaves the previously stored
     * default in place. The list is then loaded with "PAYCELL" only when the stored default's type
     * is PAYCELL, and with null in every other case. On failure it only sends an error log and
     * hides progress, so no list load follows.
     */
    public void getDefaultPaymentMethod() {
        creditCardInterface = VApiHelper.getHelper().createRestAdapterWithToken().create(CreditCardInterface.class);
        creditCardInterface.getDefaultPaymentMethod(new Callback<DefaultCreditCardResponse>() {
            @Override
            public void success(DefaultCreditCardResponse payment_summary_data, Response response) {
               if (payment_summary_data != null) {
                    if (payment_summary_data.defaultCreditCard != null) {
                        VGarentaMoov.getInstance().setDefaultCreditCard(payment_summary_data.defaultCreditCard);
                    }
                }
                if (VGarentaMoov.getInstance() != null) {
                    if (VGarentaMoov.getInstance().getDefaultCreditCard() != null) {
                      if (VGarentaMoov.getInstance().getDefaultCreditCard().paymentMethodType != null) {
                           if (VGarentaMoov.getInstance().getDefaultCreditCard().paymentMethodType.equals("PAYCELL")) {
                               getCreditCardList("PAYCELL");
                           } else{
                               getCreditCardList(null);
                           }
                        }
                        else{
                           getCreditCardList(null);
                        }
                    }
                    else{
                       getCreditCardList(null);
                    }
                }
                else{
                    getCreditCardList(null);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                sendErrorLog(error.getUrl(), "", getParseErrorMessage(error));
                dismissPd();
            }
        });
    }

    /**
     * Must run after setContentView, because it looks up the back button in the inflated layout.
     * It tints the arrow icon with the black colour resource.
     */
    public void initView(){
        backBtn = (ImageView) findViewById(R.id.activity_payment_instruments_btnBack);
        backBtn.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_back_arrow, R.color.moovBlack));
    }

    protected LinearLayoutManager createNewLinearLayoutManager() {
        return new SmoothScrollLinearLayoutManager(this);
    }

    /**
     * The adapter starts with no items; the list arrives later from getCreditCardList. Groups do
     * not auto-collapse when another expands and scroll into view on expand. The empty view is
     * shown whenever the adapter holds no items. Header rows get a decoration offset of 4, headers
     * stick to the top, and rows can be dragged and swiped.
     */
    private void initializeRecyclerView(Bundle savedInstanceState) {
        SelectableAdapter.enableLogs(10);
        mAdapter = new CreditCardAdapter(null, this);
        mAdapter.addListener(this);
        mAdapter.setAutoCollapseOnExpand(false)
                .setAutoScrollOnExpand(true)
                .setAnimateToLimit(Integer.MAX_VALUE)
                .setNotifyMoveOfFilteredItems(true)
                .setAnimationOnForwardScrolling(true)
                .setAnimationOnReverseScrolling(true);

        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);


        mRecyclerView.setLayoutManager(createNewLinearLayoutManager());

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());


        mRecyclerView.addItemDecoration(
                new FlexibleItemDecoration(this)
                        .addItemViewType(R.layout.recycler_pay_header_item)
                        .withOffset(4));

        FastScroller fs = (FastScroller) findViewById(R.id.fast_scroller);
        mAdapter.setFastScroller(fs);


        EmptyViewHelper.create(mAdapter, findViewById(R.id.empty_view), null);

        mAdapter.setLongPressDragEnabled(true)
                .setHandleDragEnabled(true)
                .setSwipeEnabled(true)
                .setStickyHeaders(true);
        // Only a left swipe is enabled, and onItemSwipe takes no action for cards.
        mAdapter.getItemTouchHelperCallback()
                .setSwipeFlags(ItemTouchHelper.LEFT);
    }

    /**
     * Data is not loaded here. onResume always follows onCreate and starts the default-then-list
     * fetch.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_instruments);
        initView();
        initializeActionModeHelper(0);
        initializeRecyclerView(savedInstanceState);
        // The "CreditCard" extra is checked first, so if both extras are present the screen is in
        // selection mode and isPayDebt stays false.
        if(getIntent() != null && getIntent().getStringExtra("CreditCard") != null) {
            isSelected = true;
        }
        else if(getIntent() != null && getIntent().getBooleanExtra("PayDebt", false)) {
            isPayDebt = getIntent().getBooleanExtra("PayDebt", false);
        }

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onActionStateChanged(RecyclerView.ViewHolder viewHolder, int actionState) {

    }

    /**
     * Every branch below returns false.
     */
    @Override
    public boolean onItemClick(View view, final int position) {
        IFlexible item = mAdapter.getItem(position);

        // mActionModeHelper is not assigned anywhere in this class, so clicks always fall through
        // to the item-type checks. Otherwise the helper would consume the click and return its
        // activation result.
        if (mAdapter.getMode() == SelectableAdapter.Mode.IDLE || mActionModeHelper == null) {

        } else {
            boolean activated = mActionModeHelper.onClick(position);
            Log.d("Last activated position %s", mActionModeHelper.getActivatedPosition());
            return activated;
        }

        if (item instanceof PayCardItem) {
            // The work waits 300 ms and reads the item again by position when it runs, so it acts
            // on the card at that position then, if that row is still a card.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.d("scroll to position=%s item=%s", position, mAdapter.getItem(position));
                    // With sticky headers the scroll targets one row earlier, keeping the tapped
                    // row below the pinned header. For example, tapping position 5 scrolls to 4,
                    // and position 0 stays at 0 because of Math.max.
                    int scrollOffset = (!mAdapter.areHeadersSticky()) ? 0 : 1;
                    mRecyclerView.smoothScrollToPosition(Math.max(0, position - scrollOffset));
                    PayCardItem item = (mAdapter.getItem(position) instanceof PayCardItem) ? (PayCardItem) mAdapter.getItem(position) : null;
                    if (item != null && item.getModel() != null) {
                        // Needs a current rental model in VGarentaStateManager. It sends that
                        // rental's id and the card's id. On success it stores the returned rental,
                        // opens the payment summary and closes this screen. On failure the request
                        // is logged as JSON.
                        if (isPayDebt) {
                            showPd();
                            final PayDebtRequest payDebtRequest = new PayDebtRequest();
                            payDebtRequest.rentalId = VGarentaStateManager.getInstance().getRentalModel().id;
                            payDebtRequest.paymentMethodId = item.getModel().id;
                            RentalInterface rentalInterface = VApiHelper.getHelper().createRestAdapterWithToken().create(RentalInterface.class);
                            rentalInterface.getPayDebt(payDebtRequest, new Callback<RentalInfoModel>() {
                                @Override
                                public void success(RentalInfoModel rental_data, Response response) {
                                    VGarentaStateManager.getInstance().setUserRentalModel(rental_data, false);
                                    dismissPd();
                                    Intent intent = new Intent(PaymentInstrumentsActivity.this, PaymentSummaryActivity.class);
                                    startActivity(intent);
                                    finish();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    showErrorDialogAndLog(PaymentInstrumentsActivity.this, error, objectToJson(payDebtRequest));
                                    dismissPd();
                                }
                            });
                        }
                        else if (isSelected) {
                            // In selection mode without forced 3D payment, any card is stored as
                            // the default and returned. When 3D payment is forced, only a card
                            // with is3DValidated set is returned; otherwise an error dialog
                            // appears and the screen stays open. In neither mode does a tap on a
                            // card do more than scroll.
                            if (!VGarentaMoov.getInstance().getForce3dPayment()) {
                                VGarentaMoov.getInstance().setDefaultCreditCard(item.getModel());

                                Intent it = new Intent();
                                it.putExtra("CreditCard", item.getModel());

                                setResult(RESULT_OK, it);
                                finish();
                            }
                            else {
                                if (item.getModel().is3DValidated) {
                                    VGarentaMoov.getInstance().setDefaultCreditCard(item.getModel());

                                    Intent it = new Intent();
                                    it.putExtra("CreditCard", item.getModel());

                                    setResult(RESULT_OK, it);
                                    finish();
                                }
                                else{
                                    moovErrorDialog(PaymentInstrumentsActivity.this, getResources().getString(R.string.PaymentMethod_3DNotValidated));
                                }
                            }
                        }
                    }
                }
            }, 300L);
        }
        else if (item instanceof PayCardButtonItem) {
            // These ids match the footer ids given in createCreditCardList. CreditCardActivity is
            // told which kind of method to add, and the onResume reload on return shows the new
            // entry.
            PayCardButtonItem button = (PayCardButtonItem) item;
            if (button.getId().equalsIgnoreCase("credit")) {
                Intent i = new Intent(getApplicationContext(), CreditCardActivity.class);
                i.putExtra("PaymentMethodType", "CREDIT_CARD");
                startActivity(i);
            }
            else if (button.getId().equalsIgnoreCase("paycell")) {
                Intent i = new Intent(getApplicationContext(), CreditCardActivity.class);
                i.putExtra("PaymentMethodType", "PAYCELL");
                startActivity(i);
            }
        }
        else if (item instanceof PayCardFooterItem) {
            PayCardFooterItem footer = (PayCardFooterItem) item;
            if (footer.getId().equalsIgnoreCase("add-credit")) {

            }
            else if (footer.getId().equalsIgnoreCase("add-paycell")) {

            }
        }
        else if (item instanceof PayCardHeaderItem) {
            // The title is compared with the literal "Paycell" used when the header is built. If
            // the tap leaves that group expanded, the list is reloaded for Paycell, which rebuilds
            // the adapter and reopens the Paycell group.
            PayCardHeaderItem header = (PayCardHeaderItem) item;
            if (header.getTitle().equalsIgnoreCase("Paycell")) {
                if(header.isExpanded()){
                    getCreditCardList("PAYCELL");
                }
            }
        }
        return false;
    }

    /**
     * The adapter reports a delete only for card rows, so the cast assumes the item at this
     * position is a PayCardItem.
     */
    @Override
    public void onDeleteConfirmed(int position) {
        Log.i("onDeleteConfirmed position=%s", position);
        PayCardItem payCardItem = ((PayCardItem) mAdapter.getItem(position));

        deleteCreditCard(payCardItem.getModel());
    }

    /**
     * Opens 3D verification for the card and passes its id, name and the last four characters of
     * its description. For example, "**** 1234" gives "1234". The description must have at least
     * four characters, or substring throws.
     */
    @Override
    public void onVerifyConfirmed(int position) {
        IFlexible item = mAdapter.getItem(position);

        Intent intent = new Intent(getApplicationContext(),CreditCardSecureActivity.class);
        PayCardItem payCardItem = (PayCardItem)item;
        intent.putExtra("ID",payCardItem.getModel().id);
        intent.putExtra("CardNumber",payCardItem.getModel().description.substring(payCardItem.getModel().description.length() -4,payCardItem.getModel().description.length()));
        intent.putExtra("CardName",payCardItem.getModel().name);
        startActivity(intent);

    }

    @Override
    public void onItemSwipe(int position, int state) {
        IFlexible item = mAdapter.getItem(position);
        if (item instanceof PayCardItem) {
        }
    }

    /**
     * Only the 3D verification request code is handled. It shows one toast for RESULT_OK and
     * another for any other result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == CREDIT_CARD_3DVERIFICATION) {
            if (resultCode == RESULT_OK) {
                showToast("Başarılı");
            }
            else {
                showToast("Başarısız");
            }
        }
    }

    /**
     * Runs on first display and on every return from an add, verify or other screen, so the
     * default card and the list are refetched each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getDefaultPaymentMethod();
    }
}
