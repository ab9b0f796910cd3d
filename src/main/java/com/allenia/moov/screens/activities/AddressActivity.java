/*
 * Lists the user's saved addresses from the server and lets the user pick, edit, delete or add
 * one. getAddressList reloads the list on every onResume, so returning from the add or edit
 * screens refreshes it, and it also runs after a successful delete or update. When started with
 * the mainActivity extra, tapping an address returns its coordinates to the caller instead of
 * opening the edit-or-delete dialog.
 */
package com.allenia.moov.screens.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.adapters.AddressListAdapter;
import com.allenia.moov.api.interfaces.AddressInterface;
import com.allenia.moov.api.model.AddressModel;
import com.allenia.moov.api.request.AddressRequest;
import com.allenia.moov.api.responses.BaseResponse;
import com.allenia.moov.screens.base.VGarentaMoovActivity;
import com.allenia.moov.utils.helpers.DrawableHelper;
import com.allenia.moov.utils.interfaces.AddressItemClickListener;
import com.garrevo.common.api.VApiHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class AddressActivity extends VGarentaMoovActivity {

    private RecyclerView recyclerView;
    private AddressListAdapter addressListAdapter;
    private List<AddressModel> addressList;
    private TextView noAddressFoundTxt;
    /**
     * Set from the mainActivity intent extra; true switches item taps from the edit-or-delete
     * dialog to returning the address's coordinates.
     */
    private boolean isCameMainActivity = false;
    /**
     * Created in onCreate before any request is made; the first getAddressList call from onResume
     * relies on it, which holds because onCreate runs before onResume.
     */
    private AddressInterface addressInterface;
    private ImageView backBtn, addBtn;

    public void deleteAddress(Integer addressId) {
        showPd();
        addressInterface.deleteAddress(addressId, new retrofit.Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse baseResponse, Response response) {
                dismissPd();

                // Only an OK response triggers a reload, and any other response leaves the shown
                // list as it was.
                if (baseResponse != null && baseResponse.response.equals("OK")) {
                    getAddressList();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                showErrorDialogAndLog(AddressActivity.this, error, "");
                dismissPd();
            }
        });
    }

    public void getAddressList() {
        showPd();
        addressInterface.getAddressList(new retrofit.Callback<List<AddressModel>>() {
            @Override
            public void success(List<AddressModel> addressModels, Response response) {
                if (addressModels != null) {
                    // An empty result hides the recycler and shows the no-address text; the
                    // backing list is not cleared in that case, but the recycler holding it is
                    // hidden.
                    if (addressModels.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noAddressFoundTxt.setVisibility(View.VISIBLE);
                    } else {
                        noAddressFoundTxt.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        // The adapter holds this same list instance, so the list is cleared and
                        // refilled in place rather than replaced, then the adapter is notified.
                        addressList.clear();
                        addressList.addAll(addressModels);
                        addressListAdapter.notifyDataSetChanged();
                    }
                    dismissPd();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                dismissPd();
                showErrorDialogAndLog(AddressActivity.this, error, "");
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);

        backBtn = findViewById(R.id.activity_address_btnBack);
        addBtn = findViewById(R.id.activity_address_btnAdd);
        recyclerView = findViewById(R.id.activity_address_recycler);
        noAddressFoundTxt = findViewById(R.id.activity_address_txtNoAddressFound);

        backBtn.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_back_arrow, R.color.moovBlack));

        if(getIntent() != null) {
            isCameMainActivity = getIntent().getBooleanExtra("mainActivity", false);
        }

        addressList = new ArrayList<>();
        addressListAdapter = new AddressListAdapter(addressList, new AddressItemClickListener() {
            @Override
            public void onItemClick(final AddressModel addressModel) {

                // Picker mode sends latitude and longitude back as extras with RESULT_OK and
                // closes the screen.
                if (isCameMainActivity == true) {
                    Intent intent = new Intent();
                    intent.putExtra("latitude", addressModel.location.latitude);
                    intent.putExtra("longitude", addressModel.location.longitude);
                    AddressActivity.this.setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(AddressActivity.this);
                    builder.setMessage(getResources().getString(R.string.Address_Popup_Title))
                            .setNegativeButton(getResources().getString(R.string.Generic_Edit), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    AddressRequest addressRequest = new AddressRequest();
                                    addressRequest.id = addressModel.id;
                                    addressRequest.name = addressModel.addressName;
                                    addressRequest.latitude = addressModel.location.latitude;
                                    addressRequest.longitude = addressModel.location.longitude;
                                    Intent intent = new Intent(getApplicationContext(), AddressSearchOnMapActivity.class);
                                    intent.putExtra("AddressData", addressRequest);
                                    startActivity(intent);
                                }
                            })
                            .setPositiveButton(getResources().getString(R.string.SavedAddress_Delete), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    deleteAddress(addressModel.id);
                                }
                            });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }

            }
        });

        addressInterface = VApiHelper.getHelper().createRestAdapterWithToken().create(AddressInterface.class);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(addressListAdapter);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), AddressSearchActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading here rather than in onCreate also picks up addresses added or edited on
        // screens started from this one.
        getAddressList();
    }

    public void updateAddress(final AddressRequest addressRequest) {
        showPd();
        // Sends the whole request to the addAddress endpoint and reloads the list only when the
        // server returns an address.
        addressInterface.addAddress(addressRequest, new retrofit.Callback<AddressModel>() {

            @Override
            public void success(AddressModel resp, Response response) {

                if (resp != null) {
                    getAddressList();
                }
                dismissPd();
            }

            @Override
            public void failure(RetrofitError error) {

                // The request is logged as JSON together with the error, so a failed update can be
                // traced to its input.
                showErrorDialogAndLog(AddressActivity.this, error, objectToJson(addressRequest));
                dismissPd();
            }
        });
    }
}
