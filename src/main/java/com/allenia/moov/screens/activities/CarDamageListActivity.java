/*
 * Shows the damage recorded for the current car, reloaded from the server every time the screen
 * resumes and grouped into one row per region. init connects the views, wraps one shared list in
 * the adapter, wires the buttons and fills the header from the selected car in
 * VGarentaStateManager. getCarDamageList requests the car's damages through DamageInterface. It
 * then rebuilds the shared list with one merged entry per region, in a fixed order, and switches
 * between the list and the empty-state text. The no-damage button returns RESULT_OK, the back key
 * returns 2000 and the back arrow just finishes. The add-damage button opens CarDamageActivity,
 * and returning from it triggers onResume, which reloads the list.
 */
package com.allenia.moov.screens.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.adapters.CarDamageListAdapter;
import com.allenia.moov.api.interfaces.DamageInterface;
import com.allenia.moov.api.model.DamageModel;
import com.allenia.moov.managers.VGarentaStateManager;
import com.allenia.moov.screens.base.VGarentaMoovActivity;
import com.garrevo.common.api.VApiHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CarDamageListActivity extends VGarentaMoovActivity {

    private ImageView backBtn;
    private TextView carBrandModelTxt, carDescriptionTxt, damageListEmptyText;
    private RecyclerView carDamageListRecycler;
    private Button noDamageBtn, addDamageBtn;

    /**
     * The activity owns this list and hands it to the adapter once. Each refresh changes it in
     * place and never replaces it, so the adapter keeps showing the same instance.
     */
    private List<DamageModel> carDamageList;
    private CarDamageListAdapter carDamageListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_damage_list);
        init();
    }

    private void init() {
        backBtn = findViewById(R.id.activity_car_damage_list_btnBack);

        carBrandModelTxt = findViewById(R.id.activity_car_damage_list_txtCarBrandModel);
        carDescriptionTxt = findViewById(R.id.activity_car_damage_list_txtCarDescription);
        carDamageListRecycler = findViewById(R.id.activity_car_damage_list_recyclerView);
        noDamageBtn = findViewById(R.id.activity_car_damage_list_btnNoDamage);
        addDamageBtn = findViewById(R.id.activity_car_damage_list_btnAddDamage);
        damageListEmptyText = findViewById(R.id.activity_car_damage_list_txtEmptyDamageList);

        carDamageList = new ArrayList<>();
        carDamageListAdapter = new CarDamageListAdapter(carDamageList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.getApplicationContext());
        carDamageListRecycler.setLayoutManager(mLayoutManager);
        carDamageListRecycler.setItemAnimator(new DefaultItemAnimator());
        carDamageListRecycler.setAdapter(carDamageListAdapter);

        // The only path in this screen that returns RESULT_OK to the caller.
        noDamageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK);
                finish();
            }
        });

        addDamageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Started without a request code, so no result comes back here; the reload in
                // onResume runs when this screen comes back to the front.
                Intent intent = new Intent(getApplicationContext(), CarDamageActivity.class);
                startActivity(intent);
            }
        });

        // Finishes without setResult, so the caller receives Android's default RESULT_CANCELED.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        String brandModel = "";
        String description = "";

        // The header is filled only when the state manager, the selected car, its make and its
        // model are all non-null. The text is make and model joined by one space; the description
        // is taken alongside them and may itself be null.
        if (VGarentaStateManager.getInstance() != null &&
                VGarentaStateManager.getInstance().getSelectedCar() != null &&
                VGarentaStateManager.getInstance().getSelectedCar().make != null &&
                VGarentaStateManager.getInstance().getSelectedCar().model != null) {
            brandModel = VGarentaStateManager.getInstance().getSelectedCar().make + " " + VGarentaStateManager.getInstance().getSelectedCar().model;
            description = VGarentaStateManager.getInstance().getSelectedCar().description;
        }
        carBrandModelTxt.setText(brandModel);
        carDescriptionTxt.setText(description);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, which covers both the first display and the return from
        // CarDamageActivity.
        getCarDamageList();
    }

    public void getCarDamageList() {
        // The progress dialog shown here is dismissed on both the failure path and the success
        // path.
        showPd();
        DamageInterface damageInterface = VApiHelper.getHelper().createRestAdapterWithToken().create(DamageInterface.class);
        // Uses the selected car's id when a car is selected, otherwise the id of the vehicle in
        // the user's rental model.
        int carId = (VGarentaStateManager.getInstance().getSelectedCar() != null ? VGarentaStateManager.getInstance().getSelectedCar().id : VGarentaStateManager.getInstance().getUserRentalModel().vehicle.id).intValue();
        damageInterface.getCarDamageList(carId, new Callback<List<DamageModel>>() {
            @Override
            public void failure(RetrofitError error) {
                // Shows an error dialog with the Retrofit error and then hides the progress
                // dialog; the list keeps its previous contents.
                showErrorDialogAndLog(CarDamageListActivity.this, error, "");
                dismissPd();
            }

            @Override
            public void success(List<DamageModel> getCarDamageListResponses, Response response) {
                // Clearing first stops repeated reloads from stacking duplicate rows.
                carDamageList.clear();
                if (getCarDamageListResponses != null && !getCarDamageListResponses.isEmpty()) {
                    // Merge the damages of each region into a single entry
                    DamageModel front = null, rear = null, right = null, left = null, interior = null, top = null;
                    // Each region's entry is created on its first record, gets the localized
                    // region label and collects the file ids from every record of that region. For
                    // example, two FRONT records with 2 and 1 ids produce one front row holding 3
                    // ids. Records whose region matches no case are skipped.
                    for (DamageModel damage : getCarDamageListResponses) {
                        switch (damage.region) {
                            case "FRONT":
                                if (front == null) {
                                    front = new DamageModel();
                                    front.fileUuids = new ArrayList<>();
                                }
                                front.region = getResources().getString(R.string.DamageRegion_FRONT);
                                front.fileUuids.addAll(damage.fileUuids);
                                break;
                            case "REAR":
                                if (rear == null) {
                                    rear = new DamageModel();
                                    rear.fileUuids = new ArrayList<>();
                                }
                                rear.region = getResources().getString(R.string.DamageRegion_REAR);
                                rear.fileUuids.addAll(damage.fileUuids);
                                break;
                            case "RIGHT":
                                if (right == null) {
                                    right = new DamageModel();
                                    right.fileUuids = new ArrayList<>();
                                }
                                right.region = getResources().getString(R.string.DamageRegion_RIGHT);
                                right.fileUuids.addAll(damage.fileUuids);
                                break;
                            case "LEFT":
                                if (left == null) {
                                    left = new DamageModel();
                                    left.fileUuids = new ArrayList<>();
                                }
                                left.region = getResources().getString(R.string.DamageRegion_LEFT);
                                left.fileUuids.addAll(damage.fileUuids);
                                break;
                            case "INTERIOR":
                                if (interior == null) {
                                    interior = new DamageModel();
                                    interior.fileUuids = new ArrayList<>();
                                }
                                interior.region = getResources().getString(R.string.DamageRegion_INTERIOR);
                                interior.fileUuids.addAll(damage.fileUuids);
                                break;
                            case "TOP":
                                if (top == null) {
                                    top = new DamageModel();
                                    top.fileUuids = new ArrayList<>();
                                }
                                top.region = getResources().getString(R.string.DamageRegion_TOP);
                                top.fileUuids.addAll(damage.fileUuids);
                                break;
                        }
                    }
                    // Rows are added in a fixed order (FRONT, TOP, REAR, RIGHT, LEFT, INTERIOR),
                    // whatever order the server used.
                    if (front != null) {
                        carDamageList.add(front);
                    }
                    if (top != null) {
                        carDamageList.add(top);
                    }
                    if (rear != null) {
                        carDamageList.add(rear);
                    }
                    if (right != null) {
                        carDamageList.add(right);
                    }
                    if (left != null) {
                        carDamageList.add(left);
                    }
                    if (interior != null) {
                        carDamageList.add(interior);
                    }
                    // A non-empty response can still leave the list empty when no record's region
                    // matches a case, so the empty text is shown in that case too.
                    if (carDamageList != null && carDamageList.size() > 0) {
                        carDamageListRecycler.setVisibility(View.VISIBLE);
                        damageListEmptyText.setVisibility(View.GONE);
                    } else {
                        carDamageListRecycler.setVisibility(View.GONE);
                        damageListEmptyText.setVisibility(View.VISIBLE);
                    }
                    // The adapter is told to redraw only after the list has been fully rebuilt.
                    carDamageListAdapter.notifyDataSetChanged();
                } else {
                    // A null or empty response hides the list and shows the empty-state text.
                    carDamageListRecycler.setVisibility(View.GONE);
                    damageListEmptyText.setVisibility(View.VISIBLE);
                }
                dismissPd();
            }

        });
    }

    @Override
    public void onBackPressed() {
        // The back key returns result code 2000 to the caller, while the back arrow sets no
        // result.
        setResult(2000);
        finish();
    }

}
