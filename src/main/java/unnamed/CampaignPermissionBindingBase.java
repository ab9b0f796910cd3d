/*
 * Holds the views of a consent dialog layout for data binding, plus a nullable view model field
 * for the generated subclass. Five views come in through the constructor, while the close button
 * is looked up by id on the root.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;
import com.allenia.moov.ui.widget.SkyButton;

/**
 * Binding base of the campaign-permission dialog (dialog_fragment_campaign): the phone and terms
 * texts, the consent check box, the join button and the close button.
 */
public abstract class CampaignPermissionBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView agreementsDesc;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final AppCompatTextView checkboxText;
    @NonNull
    public final SkyButton submitButton;
    @NonNull
    public final AppCompatTextView telephoneDesc;
    @NonNull
    public final ImageView closeButton;
    @Nullable
    public CampaignDialogViewModel viewModel;

    protected CampaignPermissionBindingBase(Object component, View root, AppCompatTextView agreementsDesc, AppCompatCheckBox checkBox,
            AppCompatTextView checkboxText, SkyButton submitButton, AppCompatTextView telephoneDesc) {
        // One observable field is tracked.
        super(component, root, 1);
        this.agreementsDesc = agreementsDesc;
        this.checkBox = checkBox;
        this.checkboxText = checkboxText;
        this.submitButton = submitButton;
        this.telephoneDesc = telephoneDesc;
        // findViewById searches only root's tree and returns null when no view there has this id.
        this.closeButton = root.findViewById(R.id.close_button);
    }

    /**
     * Implemented by the generated subclass. The model stays null until this is called.
     */
    public abstract void setViewModel(@Nullable CampaignDialogViewModel viewModel);
}
