/*
 * Binds a profile header row to a ProfileItem and a ProfileItemsHolder view model. The item
 * supplies the subtitle text; the view model's owner supplies the app version, the user's email
 * and phone, and the video, license and agreement document statuses. executeBindings() maps each
 * status to either Primary60 with custom_track_on or NeutralVariant60 with bg_register_progress,
 * shows or hides the contact lines, and wires both buttons to callbacks that report the item to
 * the view model through handle(). Bit 1 of mDirtyFlags marks a new item, bit 2 a new view model
 * and bit 4 a full invalidation.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.data.ProfileItem;
import com.allenia.moov.network.responses.StatusResponse;
import com.allenia.moov.network.responses.User;
import com.allenia.moov.ui.widget.SkyButton;
import kotlin.text.StringsKt;

public final class ProfileStatusBinding extends ViewholderProfileItemHeaderBinding implements ClickHandler.Listener {
   /**
    * Only its text colour is bound, and that colour follows the agreement status.
    */
   @NonNull
   public final AppCompatTextView nameTextView;
   /**
    * Callback id 1; executeBindings() attaches it to secondButton.
    */
   @Nullable
   public final ClickHandler firstCallback;
   /**
    * Text colour follows licenseDone.
    */
   @NonNull
   public final AppCompatTextView statusTextView;
   /**
    * Callback id 2; executeBindings() attaches it to firstButton.
    */
   @Nullable
   public final ClickHandler secondCallback;
   public long mDirtyFlags;
   /**
    * Text colour follows licenseDone.
    */
   @NonNull
   public final AppCompatTextView titleTextView;
   /**
    * Text colour follows the video status.
    */
   @NonNull
   public final AppCompatTextView versionTextView;
   // View ids mapped to their index in the bindings array
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      sViewsWithIds.put(R.id.profile_layout, 15);
      sViewsWithIds.put(R.id.warn_iv, 16);
      sViewsWithIds.put(R.id.pending_desc_tv, 17);
      sViewsWithIds.put(R.id.profile_layout_reject, 18);
      sViewsWithIds.put(R.id.warn_iv_reject, 19);
      sViewsWithIds.put(R.id.profile_layout2, 20);
      sViewsWithIds.put(R.id.warn_iv2, 21);
      sViewsWithIds.put(R.id.progress_layout, 22);
   }

   public ProfileStatusBinding(@NonNull View root, @Nullable DataBindingComponent component) {
      // Twenty-three slots: indices 15 to 22 come from the id table, and mapBindings fills the
      // other indices from the layout.
      this(component, root, ViewDataBinding.mapBindings(component, root, 23, null, sViewsWithIds));
   }

   private ProfileStatusBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
      super(component, root, (View) bindings[7], (AppCompatTextView) bindings[4], (SkyButton) bindings[6],
            (AppCompatTextView) bindings[2], (View) bindings[11], (View) bindings[9], (AppCompatTextView) bindings[1],
            (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[3],
            (LinearLayoutCompat) bindings[15], (LinearLayoutCompat) bindings[20], (LinearLayoutCompat) bindings[18],
            (SkyButton) bindings[5], (View) bindings[13]);
      this.mDirtyFlags = -1L;
      this.agreementBackground.setTag(null);
      this.appVersionText.setTag(null);
      this.firstButton.setTag(null);
      this.emailText.setTag(null);
      this.licenseBackground.setTag(null);
      this.personalInfoBackground.setTag(null);
      // These four views are declared in this class, so they are assigned from the bindings array
      // here.
      this.titleTextView = (AppCompatTextView) bindings[10];
      this.titleTextView.setTag(null);
      this.statusTextView = (AppCompatTextView) bindings[12];
      this.statusTextView.setTag(null);
      this.versionTextView = (AppCompatTextView) bindings[14];
      this.versionTextView.setTag(null);
      this.nameTextView = (AppCompatTextView) bindings[8];
      this.nameTextView.setTag(null);
      this.subtitleText.setTag(null);
      this.rootLayout.setTag(null);
      this.phoneText.setTag(null);
      this.secondButton.setTag(null);
      this.videoBackground.setTag(null);
      this.setRootTag(root);
      // Each callback is built with this binding and the id 1 or 2 that handle() checks. They must
      // exist before invalidateAll so the first pass can attach them.
      this.firstCallback = new ClickHandler(this, 1);
      this.secondCallback = new ClickHandler(this, 2);
      // Replaces the -1 from above with bit 4, so the first pass binds everything, including the
      // click handlers that bind only on that bit.
      this.invalidateAll();
   }

   @Override
   public final void handle(int callbackId) {
      // Ids 1 and 2 behave the same: the current item, possibly null, goes to onItemSelected. Any
      // other id, or a null view model, does nothing.
      if (callbackId != 1) {
         if (callbackId == 2) {
            ProfileItem item = this.item;
            ProfileItemsHolder viewModel = this.viewModel;
            if (viewModel != null) {
               viewModel.onItemSelected(item);
            }
         }
      } else {
         ProfileItem item = this.item;
         ProfileItemsHolder viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.onItemSelected(item);
         }
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Snapshot and clear under the lock so changes made during this pass wait for the next
         // one.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ProfileItem item = this.item;
      ProfileItemsHolder viewModel = this.viewModel;
      String itemName;
      // Mask 5 is a new item or a full invalidation; if a flag is set but the item is null, the
      // subtitle is cleared to null.
      if ((dirtyFlags & 5L) != 0L && item != null) {
         itemName = item.getName();
      } else {
         itemName = null;
      }

      // Mask 6 is a new view model or a full invalidation; only then is anything drawn from the
      // owner's data recomputed.
      long viewModelFlags = dirtyFlags & 6L;
      String versionText;
      StatusResponse.DocumentStatus licenseStatus;
      String email;
      String phone;
      boolean licenseApproved;
      boolean hasEmail;
      Drawable videoDrawable;
      int versionColor;
      int nameColor;
      Drawable agreementDrawable;
      boolean hasPhone;
      if (viewModelFlags != 0L) {
         AppPreferences repository;
         if (viewModel != null) {
            repository = viewModel.getOwner();
         } else {
            repository = null;
         }

         String version;
         StatusResponse registerStatus;
         User user;
         // With no owner, the version, statuses and user stay null, which leaves every document
         // unapproved and sets hasEmail and hasPhone to false.
         if (repository != null) {
            // Keep only the part of the version name before the first '-'
            version = (String) StringsKt.split("6.3.4", new String[]{"-"}, false, 0).get(0);
            registerStatus = repository.getRegisterStatus();
            user = repository.getUser();
         } else {
            user = null;
            version = null;
            registerStatus = null;
         }

         // With "6.3.4", which has no '-', the split returns the whole string, and the version
         // string resource formats it.
         versionText = String.format(this.appVersionText.getResources().getString(R.string.version), version);
         StatusResponse.DocumentStatus videoStatus;
         StatusResponse.DocumentStatus agreementStatus;
         if (registerStatus != null) {
            videoStatus = registerStatus.getVideo();
            licenseStatus = registerStatus.getLicense();
            agreementStatus = registerStatus.getAgreement();
         } else {
            agreementStatus = null;
            videoStatus = null;
            licenseStatus = null;
         }

         if (user != null) {
            email = user.getEmail();
            phone = user.getPhone();
         } else {
            phone = null;
            email = null;
         }

         // Statuses are compared by reference to the APPROVED constant, so a null status counts as
         // not approved.
         StatusResponse.DocumentStatus approved = StatusResponse.DocumentStatus.APPROVED;
         boolean videoApproved;
         if (videoStatus == approved) {
            videoApproved = true;
         } else {
            videoApproved = false;
         }

         if (licenseStatus == approved) {
            licenseApproved = true;
         } else {
            licenseApproved = false;
         }

         boolean agreementApproved;
         if (agreementStatus == approved) {
            agreementApproved = true;
         } else {
            agreementApproved = false;
         }

         hasEmail = email != null;
         hasPhone = phone != null;

         // These higher bits go only into the local dirtyFlags and record which branch each status
         // took; bit 128 is read later by the license check.
         if (viewModelFlags != 0L) {
            long extraFlag;
            if (videoApproved) {
               dirtyFlags |= 1024L;
               extraFlag = 4096L;
            } else {
               dirtyFlags |= 512L;
               extraFlag = 2048L;
            }

            dirtyFlags |= extraFlag;
         }

         // Bit 128 means the license is not approved.
         if ((dirtyFlags & 6L) != 0L) {
            if (licenseApproved) {
               dirtyFlags |= 256L;
            } else {
               dirtyFlags |= 128L;
            }
         }

         if ((dirtyFlags & 6L) != 0L) {
            long extraFlag;
            if (agreementApproved) {
               dirtyFlags |= 64L;
               extraFlag = 65536L;
            } else {
               dirtyFlags |= 32L;
               extraFlag = 32768L;
            }

            dirtyFlags |= extraFlag;
         }

         // The video status picks both the video track background and the version text colour.
         videoDrawable = AppCompatResources.getDrawable(this.videoBackground.getContext(),
               videoApproved ? R.drawable.custom_track_on : R.drawable.bg_register_progress);
         if (videoApproved) {
            versionColor = ViewDataBinding.getColorFromResource(this.versionTextView, R.color.Primary60);
         } else {
            versionColor = ViewDataBinding.getColorFromResource(this.versionTextView, R.color.NeutralVariant60);
         }

         // The agreement status picks the name text colour and the agreement track background.
         AppCompatTextView nameView = this.nameTextView;
         if (agreementApproved) {
            nameColor = ViewDataBinding.getColorFromResource(nameView, R.color.Primary60);
         } else {
            nameColor = ViewDataBinding.getColorFromResource(nameView, R.color.NeutralVariant60);
         }

         agreementDrawable = AppCompatResources.getDrawable(this.agreementBackground.getContext(),
               agreementApproved ? R.drawable.custom_track_on : R.drawable.bg_register_progress);
      } else {
         // Only an item-only change reaches here; these defaults never reach a view, because every
         // use of them is guarded by mask 6.
         nameColor = 0;
         agreementDrawable = null;
         phone = null;
         hasPhone = false;
         videoDrawable = null;
         versionColor = 0;
         versionText = null;
         hasEmail = false;
         licenseStatus = null;
         email = null;
         licenseApproved = false;
      }

      // A pending license counts as done as well as an approved one
      boolean licenseDone = (dirtyFlags & 128L) != 0L && licenseStatus == StatusResponse.DocumentStatus.PENDING;
      long licenseFlags = dirtyFlags & 6L;
      Drawable personalInfoDrawable;
      Drawable licenseDrawable;
      int statusColor;
      int titleColor;
      // Example: a PENDING license is not APPROVED, so bit 128 is set above and licenseDone
      // becomes true; the title, status, license track and personal-info track then take Primary60
      // or custom_track_on. A null or other status leaves them NeutralVariant60 and
      // bg_register_progress.
      if (licenseFlags != 0L) {
         // Covers APPROVED, since the licenseDone line above accepts only PENDING.
         if (licenseApproved) {
            licenseDone = true;
         }

         if (licenseFlags != 0L) {
            long extraFlag;
            if (licenseDone) {
               dirtyFlags |= 16L | 16384L | 262144L;
               extraFlag = 1048576L;
            } else {
               dirtyFlags |= 8L | 8192L | 131072L;
               extraFlag = 524288L;
            }

            dirtyFlags |= extraFlag;
         }

         statusColor = ViewDataBinding.getColorFromResource(this.statusTextView,
               licenseDone ? R.color.Primary60 : R.color.NeutralVariant60);
         licenseDrawable = AppCompatResources.getDrawable(this.licenseBackground.getContext(),
               licenseDone ? R.drawable.custom_track_on : R.drawable.bg_register_progress);
         if (licenseDone) {
            titleColor = ViewDataBinding.getColorFromResource(this.titleTextView, R.color.Primary60);
         } else {
            titleColor = ViewDataBinding.getColorFromResource(this.titleTextView, R.color.NeutralVariant60);
         }

         personalInfoDrawable = AppCompatResources.getDrawable(this.personalInfoBackground.getContext(),
               licenseDone ? R.drawable.custom_track_on : R.drawable.bg_register_progress);
      } else {
         personalInfoDrawable = null;
         titleColor = 0;
         statusColor = 0;
         licenseDrawable = null;
      }

      // Every owner-derived view is written in this one block, so the values computed above reach
      // the views only on a view-model change or a full invalidation.
      if ((dirtyFlags & 6L) != 0L) {
         ViewBindingAdapter.setBackground(this.agreementBackground, agreementDrawable);
         TextViewBindingAdapter.setText(this.appVersionText, versionText);
         // Only a null email sets hasEmail to false; an empty string still counts as present.
         ViewUtils.setVisibleOrGone(this.emailText, hasEmail);
         TextViewBindingAdapter.setText(this.emailText, email);
         ViewBindingAdapter.setBackground(this.licenseBackground, licenseDrawable);
         ViewBindingAdapter.setBackground(this.personalInfoBackground, personalInfoDrawable);
         this.titleTextView.setTextColor(titleColor);
         this.statusTextView.setTextColor(statusColor);
         this.versionTextView.setTextColor(versionColor);
         this.nameTextView.setTextColor(nameColor);
         // Same rule as the email line: only a null phone sets hasPhone to false.
         ViewUtils.setVisibleOrGone(this.phoneText, hasPhone);
         TextViewBindingAdapter.setText(this.phoneText, phone);
         ViewBindingAdapter.setBackground(this.videoBackground, videoDrawable);
      }

      // The callbacks never change, so the buttons are wired only on a full invalidation;
      // firstButton receives id 2 and secondButton id 1, and handle() treats both alike.
      if ((dirtyFlags & 4L) != 0L) {
         SkyButtonBindingAdapters.setButtonOnClick(this.firstButton, this.secondCallback);
         SkyButtonBindingAdapters.setButtonOnClick(this.secondButton, this.firstCallback);
      }

      if ((dirtyFlags & 5L) != 0L) {
         TextViewBindingAdapter.setText(this.subtitleText, itemName);
      }
   }

   @Override
   public final void setItem(@Nullable ProfileItem item) {
      this.item = item;
      synchronized (this) {
         // Bit 1 alone makes the next pass rewrite only the subtitle.
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BR.item);
      super.requestRebind();
   }

   @Override
   public final void setViewModel(@Nullable ProfileItemsHolder viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // Bit 2 recomputes every owner-derived view but leaves the subtitle and buttons alone.
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields or LiveData are registered, so field changes never cause a rebind.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Unknown ids return false; a value of the wrong type fails the cast with
      // ClassCastException.
      if (BR.item == variableId) {
         this.setItem((ProfileItem) variable);
      } else {
         if (BR.viewModel != variableId) {
            return false;
         }

         this.setViewModel((ProfileItemsHolder) variable);
      }

      return true;
   }
}
