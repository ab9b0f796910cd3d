/*
 * Hand-written data binding for the damage report step that wires six photo slots, each an image
 * and a send button. The constructor finds every view by id, then gives each image a click that
 * opens the photo screen for its CrashDamageSide and each button a click that sends that side's
 * photo; both do nothing while no view model is set. executeBindings pulls seven LiveData from the
 * view model, registers each in its own local-field slot so that a change marks the binding dirty,
 * and enables a button once its photo path is non-empty. The dirty flag, guarded by the instance
 * lock, is what hasPendingBindings reports.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.allenia.moov.R;
import com.allenia.moov.data.CrashDamageSide;
import com.allenia.moov.ui.start_rent_flow.rent_damage_report.RentDamageReportViewModel;

/**
 * Binding of fragment_rent_damage_report (RentDamageReportFragment): per document of the accident
 * report, its photo (a tap asks for the camera) and its send button, enabled once the photo is
 * there; the policy, sent last, needs the other four documents first.
 */
public final class FragmentRentDamageReportBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView damageReportImageView;
    @NonNull
    public final AppCompatButton damageReportSendButton;
    @NonNull
    public final AppCompatImageView damageReport2ImageView;
    @NonNull
    public final AppCompatButton damageReport2SendButton;
    @NonNull
    public final AppCompatImageView opponentLicenseImageView;
    @NonNull
    public final AppCompatButton opponentLicenseSendButton;
    @NonNull
    public final AppCompatImageView opponentDriverLicenseImageView;
    @NonNull
    public final AppCompatButton opponentDriverLicenseSendButton;
    @NonNull
    public final AppCompatImageView opponentPolicyImageView;
    @NonNull
    public final AppCompatButton opponentPolicySendButton;
    @NonNull
    public final AppCompatImageView alcoholImageView;
    @NonNull
    public final AppCompatButton alcoholSendButton;
    @Nullable
    private RentDamageReportViewModel viewModel;
    private boolean dirty = true;

    public FragmentRentDamageReportBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 7 reserves local-field slots 0 to 6: six photo paths and the form-complete flag, all
        // registered in executeBindings.
        super(bindingComponent, root, 7);
        damageReportImageView = root.findViewById(R.id.damage_report_image_view);
        damageReportSendButton = root.findViewById(R.id.damage_report_send_button);
        damageReport2ImageView = root.findViewById(R.id.damage_report_2_image_view);
        damageReport2SendButton = root.findViewById(R.id.damage_report_2_send_button);
        opponentLicenseImageView = root.findViewById(R.id.opponent_license_image_view);
        opponentLicenseSendButton = root.findViewById(R.id.opponent_license_send_button);
        opponentDriverLicenseImageView = root.findViewById(R.id.opponent_driver_license_image_view);
        opponentDriverLicenseSendButton = root.findViewById(R.id.opponent_driver_license_send_button);
        opponentPolicyImageView = root.findViewById(R.id.opponent_policy_image_view);
        opponentPolicySendButton = root.findViewById(R.id.opponent_policy_send_button);
        alcoholImageView = root.findViewById(R.id.alcohol_image_view);
        alcoholSendButton = root.findViewById(R.id.alcohol_send_button);
        root.setTag(null);
        // Stores this binding on the root view so the data-binding library can find it from that
        // view later.
        setRootTag(root);
        // The listeners read the viewModel field at click time, so a view model set later takes
        // effect without rewiring, and taps before then are ignored.
        damageReportImageView.setOnClickListener(v -> { if (viewModel != null) viewModel.showSidePhotoScreen(CrashDamageSide.DAMAGE_REPORT); });
        damageReportSendButton.setOnClickListener(v -> { if (viewModel != null) viewModel.reportDamagePhoto(CrashDamageSide.DAMAGE_REPORT); });
        // Each following pair repeats the pattern with its own side, so a new slot needs a view
        // field, a findViewById line, two listeners and its own registration slot in
        // executeBindings.
        damageReport2ImageView.setOnClickListener(v -> { if (viewModel != null) viewModel.showSidePhotoScreen(CrashDamageSide.DAMAGE_REPORT_2); });
        damageReport2SendButton.setOnClickListener(v -> { if (viewModel != null) viewModel.reportDamagePhoto(CrashDamageSide.DAMAGE_REPORT_2); });
        opponentLicenseImageView.setOnClickListener(v -> { if (viewModel != null) viewModel.showSidePhotoScreen(CrashDamageSide.OPPONENT_LICENSE); });
        opponentLicenseSendButton.setOnClickListener(v -> { if (viewModel != null) viewModel.reportDamagePhoto(CrashDamageSide.OPPONENT_LICENSE); });
        opponentDriverLicenseImageView.setOnClickListener(v -> { if (viewModel != null) viewModel.showSidePhotoScreen(CrashDamageSide.OPPONENT_DRIVER_LICENSE); });
        opponentDriverLicenseSendButton.setOnClickListener(v -> { if (viewModel != null) viewModel.reportDamagePhoto(CrashDamageSide.OPPONENT_DRIVER_LICENSE); });
        opponentPolicyImageView.setOnClickListener(v -> { if (viewModel != null) viewModel.showSidePhotoScreen(CrashDamageSide.OPPONENT_POLICY); });
        opponentPolicySendButton.setOnClickListener(v -> { if (viewModel != null) viewModel.reportDamagePhoto(CrashDamageSide.OPPONENT_POLICY); });
        alcoholImageView.setOnClickListener(v -> { if (viewModel != null) viewModel.showSidePhotoScreen(CrashDamageSide.ALCOHOL_REPORT); });
        alcoholSendButton.setOnClickListener(v -> { if (viewModel != null) viewModel.reportDamagePhoto(CrashDamageSide.ALCOHOL_REPORT); });
        // Marks the binding dirty and schedules the first executeBindings, which sets the enabled
        // state of every send button.
        invalidateAll();
    }

    @Nullable
    public RentDamageReportViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable RentDamageReportViewModel viewModel) {
        this.viewModel = viewModel;
        // Rebinds so the buttons read the new model's LiveData and the registrations move to the
        // new objects; passing null disables every button.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before any value is read, so a LiveData change arriving during this pass
            // sets the flag again.
            dirty = false;
        }
        LiveData<Boolean> formComplete = viewModel != null ? viewModel.getFormComplete() : null;
        // Slot 6 holds formComplete; the call observes the given LiveData in that slot, replacing
        // what the slot held before, and a null clears it.
        updateLiveDataRegistration(6, formComplete);
        // safeUnbox turns a missing value into false, so without a view model, or before
        // formComplete has a value, the policy button stays disabled.
        boolean complete = safeUnbox(formComplete != null ? formComplete.getValue() : null);
            LiveData<String> damageReportPath = viewModel != null ? viewModel.getDamageReportPhotoPath() : null;
            updateLiveDataRegistration(0, damageReportPath);
            // Enabled only for a present, non-empty path: a null LiveData, a null value or an
            // empty path all leave the button disabled.
            damageReportSendButton.setEnabled(damageReportPath != null && damageReportPath.getValue() != null && !damageReportPath.getValue().isEmpty() && true);
            LiveData<String> damageReport2Path = viewModel != null ? viewModel.getDamageReport2PhotoPath() : null;
            updateLiveDataRegistration(1, damageReport2Path);
            damageReport2SendButton.setEnabled(damageReport2Path != null && damageReport2Path.getValue() != null && !damageReport2Path.getValue().isEmpty() && true);
            LiveData<String> opponentLicensePath = viewModel != null ? viewModel.getOpponentLicensePhotoPath() : null;
            updateLiveDataRegistration(2, opponentLicensePath);
            opponentLicenseSendButton.setEnabled(opponentLicensePath != null && opponentLicensePath.getValue() != null && !opponentLicensePath.getValue().isEmpty() && true);
            LiveData<String> opponentDriverLicensePath = viewModel != null ? viewModel.getOpponentDriverLicensePhotoPath() : null;
            updateLiveDataRegistration(3, opponentDriverLicensePath);
            opponentDriverLicenseSendButton.setEnabled(opponentDriverLicensePath != null && opponentDriverLicensePath.getValue() != null && !opponentDriverLicensePath.getValue().isEmpty() && true);
            LiveData<String> opponentPolicyPath = viewModel != null ? viewModel.getOpponentPolicyPhotoPath() : null;
            updateLiveDataRegistration(4, opponentPolicyPath);
            // Only the policy button also needs complete, so even with a photo path it stays
            // disabled while formComplete is false or unset.
            opponentPolicySendButton.setEnabled(opponentPolicyPath != null && opponentPolicyPath.getValue() != null && !opponentPolicyPath.getValue().isEmpty() && complete);
            LiveData<String> alcoholPath = viewModel != null ? viewModel.getAlcoholReportPhotoPath() : null;
            updateLiveDataRegistration(5, alcoholPath);
            alcoholSendButton.setEnabled(alcoholPath != null && alcoholPath.getValue() != null && !alcoholPath.getValue().isEmpty() && true);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the instance lock shared with executeBindings and hasPendingBindings,
            // so other threads see the change.
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the library when an observed LiveData in any of slots 0 to 6 changes;
        // returning true tells it to schedule a rebind.
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the view model can be given only through setViewModel.
        return false;
    }
}
