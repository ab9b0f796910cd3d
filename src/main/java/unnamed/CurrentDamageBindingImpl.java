/*
 * Binds the views of CurrentDamageBinding to a CurrentDamageViewModel and routes their clicks to
 * it. Ten view model LiveData fields each own a local field slot n and dirty bit 1 << n.
 * onFieldChange sets that bit on a change, and executeBindings re-reads only the LiveData whose
 * bit, the view model bit or the full-rebind bit is set. A null photo value shows a side's text
 * and hides its button and icon; a present one does the reverse. The loading flag drives a
 * progress bar. Each ClickHandler calls handle with a fixed id, which becomes an openDamageDetail
 * call or a Close or Back event.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.makeramen.roundedimageview.RoundedImageView;
import com.allenia.moov.data.DamageSide;
import com.allenia.moov.network.responses.ImageResponse;
import com.allenia.moov.ui.start_rent_flow.current_damage.CurrentDamageViewModel;
import com.allenia.moov.ui.start_rent_flow.current_damage.DamageDetailAction;
import com.allenia.moov.ui.widget.SkyButton;
import com.allenia.moov.BR;

/**
 * Acts as the DebtClickCallback for every ClickHandler it creates, so each click arrives at handle
 * with the id that handler was built with. Ids 1 to 9 pick a damage side, and 10 and 11 are back
 * and close.
 */
public final class CurrentDamageBindingImpl extends CurrentDamageBinding
    implements ClickHandler.DebtClickCallback {

  // views
  @NonNull public final AppCompatImageView driverSideButton;
  /**
   * Fields declared here are cast out of the mapBindings array in this class's constructor. The
   * rest, such as driverFrontIcon and backButton, belong to the superclass and arrive through the
   * super constructor call. Each side has a button and an icon that show when its photo exists,
   * and a text that shows when it does not.
   */
  @NonNull public final AppCompatTextView driverSideText;
  @NonNull public final AppCompatImageView driverSideIcon;
  @NonNull public final AppCompatImageView roofButton;
  @NonNull public final AppCompatTextView roofText;
  @NonNull public final AppCompatImageView roofIcon;
  @NonNull public final AppCompatImageView passengerSideButton;
  @NonNull public final AppCompatTextView passengerSideText;
  @NonNull public final AppCompatImageView passengerSideIcon;
  @NonNull public final AppCompatImageView driverRearIcon;
  @NonNull public final AppCompatImageView interiorButton;
  @NonNull public final AppCompatTextView interiorText;
  @NonNull public final AppCompatImageView interiorIcon;
  @NonNull public final AppCompatImageView passengerRearButton;
  @NonNull public final AppCompatTextView passengerRearText;
  /**
   * Visible only while the view model's isLoading LiveData holds true; a null view model, LiveData
   * or value counts as false.
   */
  @NonNull public final ProgressBar loadingIndicator;
  @NonNull public final AppCompatImageView engineButton;
  @NonNull public final AppCompatTextView engineText;
  @NonNull public final AppCompatTextView passengerFrontText;

  // click listeners
  @Nullable public final ClickHandler driverSideClick;
  /**
   * Built once in the constructor with fixed ids and attached only on a full rebind. They read
   * viewModel when clicked, not when attached.
   */
  @Nullable public final ClickHandler interiorClick;
  @Nullable public final ClickHandler roofClick;
  @Nullable public final ClickHandler driverFrontClick;
  @Nullable public final ClickHandler passengerSideClick;
  @Nullable public final ClickHandler engineClick;
  @Nullable public final ClickHandler backClick;
  @Nullable public final ClickHandler passengerRearClick;
  @Nullable public final ClickHandler passengerFrontClick;
  @Nullable public final ClickHandler closeClick;
  @Nullable public final ClickHandler driverRearClick;

  // data: bits 0x1..0x200 mark the view model's LiveData fields, 0x400 the view model itself,
  // 0x800 a full rebind
  public long mDirtyFlags = -1L;

  // view states
  @Nullable public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // item id -> view index
    sViewsWithIds.put(com.allenia.moov.R.id.lytImage, 31);
    // mapBindings puts the view with each resource id at the given index of its 35-slot array, so
    // these four layouts take slots 31 to 34. No expression reads them, and they get no field.
    sViewsWithIds.put(com.allenia.moov.R.id.lntLayoutFirstRow, 32);
    sViewsWithIds.put(com.allenia.moov.R.id.lntLayoutSecondRow, 33);
    sViewsWithIds.put(com.allenia.moov.R.id.lntLayoutThirdRow, 34);
  }

  /**
   * Looks up all 35 view slots once and hands the array to the private constructor, which casts
   * each slot to its field.
   */
  public CurrentDamageBindingImpl(@NonNull final View root,
      @Nullable final DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapChildViews(bindingComponent, root));
  }

  private CurrentDamageBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root, final Object[] childViewIds) {
    // Passes eleven views to the superclass in the order its constructor declares. Slot 0 is the
    // root and slots 31 to 34 are only looked up, so none of those is passed.
    super(bindingComponent, root, (AppCompatImageView) childViewIds[8],
        (RoundedImageView) childViewIds[2], (AppCompatImageView) childViewIds[6],
        (AppCompatImageView) childViewIds[3], (AppCompatImageView) childViewIds[7],
        (AppCompatImageView) childViewIds[19], (AppCompatImageView) childViewIds[27],
        (AppCompatTextView) childViewIds[1], (AppCompatTextView) childViewIds[20],
        (SkyButton) childViewIds[29], (SkyButton) childViewIds[28]);
    // Tags are cleared on every bound view, the superclass's included, once mapBindings has
    // located them.
    this.passengerFrontIcon.setTag(null);
    this.driverFrontIcon.setTag(null);
    this.engineIcon.setTag(null);
    this.driverFrontButton.setTag(null);
    this.passengerFrontButton.setTag(null);
    this.driverRearButton.setTag(null);
    this.passengerRearIcon.setTag(null);
    this.driverFrontText.setTag(null);
    this.driverRearText.setTag(null);

    // root layout
    final ConstraintLayout rootLayout = (ConstraintLayout) childViewIds[0];
    rootLayout.setTag(null);

    // child views
    this.driverSideButton = (AppCompatImageView) childViewIds[10];
    this.driverSideButton.setTag(null);
    this.driverSideText = (AppCompatTextView) childViewIds[11];
    this.driverSideText.setTag(null);
    this.driverSideIcon = (AppCompatImageView) childViewIds[12];
    this.driverSideIcon.setTag(null);
    this.roofButton = (AppCompatImageView) childViewIds[13];
    this.roofButton.setTag(null);
    this.roofText = (AppCompatTextView) childViewIds[14];
    this.roofText.setTag(null);
    this.roofIcon = (AppCompatImageView) childViewIds[15];
    this.roofIcon.setTag(null);
    this.passengerSideButton = (AppCompatImageView) childViewIds[16];
    this.passengerSideButton.setTag(null);
    this.passengerSideText = (AppCompatTextView) childViewIds[17];
    this.passengerSideText.setTag(null);
    this.passengerSideIcon = (AppCompatImageView) childViewIds[18];
    this.passengerSideIcon.setTag(null);
    this.driverRearIcon = (AppCompatImageView) childViewIds[21];
    this.driverRearIcon.setTag(null);
    this.interiorButton = (AppCompatImageView) childViewIds[22];
    this.interiorButton.setTag(null);
    this.interiorText = (AppCompatTextView) childViewIds[23];
    this.interiorText.setTag(null);
    this.interiorIcon = (AppCompatImageView) childViewIds[24];
    this.interiorIcon.setTag(null);
    this.passengerRearButton = (AppCompatImageView) childViewIds[25];
    this.passengerRearButton.setTag(null);
    this.passengerRearText = (AppCompatTextView) childViewIds[26];
    this.passengerRearText.setTag(null);
    this.loadingIndicator = (ProgressBar) childViewIds[30];
    this.loadingIndicator.setTag(null);
    this.engineButton = (AppCompatImageView) childViewIds[4];
    this.engineButton.setTag(null);
    this.engineText = (AppCompatTextView) childViewIds[5];
    this.engineText.setTag(null);
    this.passengerFrontText = (AppCompatTextView) childViewIds[9];
    this.passengerFrontText.setTag(null);
    this.closeButton.setTag(null);
    this.backButton.setTag(null);
    // Stores this binding on the root view so the binding can be found again from that view.
    setRootTag(root);

    // listeners
    this.driverSideClick = new ClickHandler(
        this, 4);
    // The ids must agree with handle and onDamageSideClick. For example, driverSideClick carries
    // 4, which onDamageSideClick turns into DamageSide.DRIVER_SIDE, and backClick carries 10,
    // which handle sends to onNavigationClick.
    this.interiorClick = new ClickHandler(this, 8);
    this.roofClick = new ClickHandler(this,
        5);
    this.driverFrontClick = new ClickHandler(this,
        1);
    this.passengerSideClick = new ClickHandler(this,
        6);
    this.engineClick = new ClickHandler(this,
        2);
    this.backClick = new ClickHandler(this, 10);
    this.passengerRearClick = new ClickHandler(this,
        9);
    this.passengerFrontClick = new ClickHandler(this,
        3);
    this.closeClick = new ClickHandler(this, 11);
    this.driverRearClick = new ClickHandler(
        this, 7);
    // Runs last so that the first binding pass, with only the full-rebind bit 0x800 set, finds
    // every view and listener field already assigned.
    invalidateAll();
  }

  /**
   * Static because it is called inside the this(...) argument list, where Java allows no instance
   * method calls.
   */
  private static Object[] mapChildViews(
      @Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // 35 is the total slot count, indices 0 to 34; the null argument means the layout has no
    // included layouts.
    return ViewDataBinding.mapBindings(bindingComponent, root, 35, null, sViewsWithIds);
  }

  /**
   * Called when a LiveData registered through updateLiveDataRegistration changes. localFieldId is
   * the slot number given there, and returning true reports that a bit was set so that a rebind
   * follows.
   */
  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    switch (localFieldId) {
      // Slot 0 is leftPhoto, which drives the passenger-front views. Unlike the other slots, it
      // reacts to BR._all rather than to the literal field id 0.
      case 0: {
        boolean changed = false;
        if (fieldId == BR._all) {
          synchronized (this) {
            mDirtyFlags |= 0x1L;
            changed = true;
          }
        }
        return changed;
      }
      case 1:
        return onEnginePhotoChanged(fieldId);
      case 2:
        return onDriverRearPhotoChanged(fieldId);
      case 3:
        return onLoadingChanged(fieldId);
      case 4:
        return onDriverSidePhotoChanged(fieldId);
      case 5:
        return onDriverFrontPhotoChanged(fieldId);
      case 6:
        return onRoofPhotoChanged(fieldId);
      case 7:
        return onPassengerRearPhotoChanged(fieldId);
      case 8:
        return onInteriorPhotoChanged(fieldId);
      case 9:
        return onPassengerSidePhotoChanged(fieldId);
    }
    return false;
  }

  /**
   * Each slot handler sets bit 1 << slot only when fieldId is 0 and otherwise returns false. Here
   * slot 5, frontPhoto, sets 0x20 and drives the driver-front views.
   */
  public boolean onDriverFrontPhotoChanged(final int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
    return false;
  }

  /**
   * Slot 2, trunkPhoto, drives the driver-rear views.
   */
  public boolean onDriverRearPhotoChanged(final int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    return false;
  }

  /**
   * Slot 4, rightPhoto, drives the driver-side views.
   */
  public boolean onDriverSidePhotoChanged(final int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
    return false;
  }

  /**
   * Slot 1, rearPhoto, drives the engine views.
   */
  public boolean onEnginePhotoChanged(final int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    return false;
  }

  /**
   * Slot 8, interiorPhoto, drives the interior views.
   */
  public boolean onInteriorPhotoChanged(final int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x100L;
        }
        return true;
      }
    return false;
  }

  /**
   * Slot 3, isLoading, drives only the progress bar.
   */
  public boolean onLoadingChanged(final int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    return false;
  }

  /**
   * Slot 7, wheelPhoto, drives the passenger-rear views.
   */
  public boolean onPassengerRearPhotoChanged(final int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x80L;
        }
        return true;
      }
    return false;
  }

  /**
   * Slot 9, hoodPhoto, drives the passenger-side views.
   */
  public boolean onPassengerSidePhotoChanged(final int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x200L;
        }
        return true;
      }
    return false;
  }

  /**
   * Slot 6, roofPhoto, drives the roof views.
   */
  public boolean onRoofPhotoChanged(final int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          mDirtyFlags |= 0x40L;
        }
        return true;
      }
    return false;
  }

  /**
   * Bit 0x400 is part of every LiveData mask, so the next pass re-reads and re-registers all ten
   * LiveData of the new view model. Listeners are not reattached, because that needs 0x800.
   */
  @Override
  public void setViewModel(@Nullable final CurrentDamageViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * Returns true only for BR.viewModel; any other id leaves state untouched and returns false. A
   * non-null value of another type fails the cast.
   */
  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
     if (BR.viewModel == variableId) {
      setViewModel((CurrentDamageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Ids of 10 and above go to navigation and all others to damage sides. An id that no branch
   * matches, such as 0 or 12, does nothing.
   */
  @Override
  public void handle(int sourceId) {
    if (sourceId >= 10) {
      onNavigationClick(sourceId);
    } else {
      onDamageSideClick(sourceId);
    }
  }

  /**
   * The view model is read once into a local, so both checks see the same reference; a null view
   * model drops the click.
   */
  public void onNavigationClick(int type) {
    final CurrentDamageViewModel VIEW_MODEL = viewModel;
    // Id 11 comes from closeClick and posts DamageDetailAction.Close wrapped in a new Event.
    if ((type == 11)) {
      final boolean VIEW_MODEL_NON_NULL = VIEW_MODEL != null;
      if (VIEW_MODEL_NON_NULL) {
        final DamageDetailAction.Close action = DamageDetailAction.Close.INSTANCE;
        VIEW_MODEL.mutableEvent.setValue(new Event<>(action));
      }
    }
    // Id 10 comes from backClick and posts DamageDetailAction.Back the same way.
    if ((type == 10)) {
      final boolean viewModelNonNull1 = VIEW_MODEL != null;
      if (viewModelNonNull1) {
        final DamageDetailAction.Back action = DamageDetailAction.Back.INSTANCE;
        VIEW_MODEL.mutableEvent.setValue(new Event<>(action));
      }
    }
  }

  /**
   * Maps ids 1 to 9 to DamageSide values in the same numbering the constructor gives the
   * ClickHandlers, for example 8 to INTERIOR. With a null view model nothing is opened.
   */
  public void onDamageSideClick(int type) {
    final CurrentDamageViewModel VIEW_MODEL = viewModel;
    if ((type == 1)) {
      final boolean VIEW_MODEL_NON_NULL = VIEW_MODEL != null;
      if (VIEW_MODEL_NON_NULL) {
        VIEW_MODEL.openDamageDetail(DamageSide.DRIVER_FRONT);
      }
    }
    if ((type == 2)) {
      final boolean viewModelNonNull1 = VIEW_MODEL != null;
      if (viewModelNonNull1) {
        VIEW_MODEL.openDamageDetail(DamageSide.ENGINE);
      }
    }
    if ((type == 3)) {
      final boolean viewModelNonNull2 = VIEW_MODEL != null;
      if (viewModelNonNull2) {
        VIEW_MODEL.openDamageDetail(DamageSide.PASSENGER_FRONT);
      }
    }
    if ((type == 4)) {
      final boolean viewModelNonNull3 = VIEW_MODEL != null;
      if (viewModelNonNull3) {
        VIEW_MODEL.openDamageDetail(DamageSide.DRIVER_SIDE);
      }
    }
    if ((type == 5)) {
      final boolean viewModelNonNull4 = VIEW_MODEL != null;
      if (viewModelNonNull4) {
        VIEW_MODEL.openDamageDetail(DamageSide.ROOF);
      }
    }
    if ((type == 6)) {
      final boolean viewModelNonNull5 = VIEW_MODEL != null;
      if (viewModelNonNull5) {
        VIEW_MODEL.openDamageDetail(DamageSide.PASSENGER_SIDE);
      }
    }
    if ((type == 7)) {
      final boolean viewModelNonNull6 = VIEW_MODEL != null;
      if (viewModelNonNull6) {
        VIEW_MODEL.openDamageDetail(DamageSide.DRIVER_REAR);
      }
    }
    if ((type == 8)) {
      final boolean viewModelNonNull7 = VIEW_MODEL != null;
      if (viewModelNonNull7) {
        VIEW_MODEL.openDamageDetail(DamageSide.INTERIOR);
      }
    }
    if ((type == 9)) {
      final boolean viewModelNonNull8 = VIEW_MODEL != null;
      if (viewModelNonNull8) {
        VIEW_MODEL.openDamageDetail(DamageSide.PASSENGER_REAR);
      }
    }
  }

  /**
   * Overwrites the flags rather than ORing into them. 0x800 is in every mask, so it covers any bit
   * pending before, and every block of executeBindings runs, listener attachment included.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x800L;
    }
    requestRebind();
  }

  /**
   * True while any bit is set, whether from a field change, a new view model or invalidateAll.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Runs one binding pass: reads each LiveData whose mask meets the snapshot, notes whether its
   * value is null, then shows or hides the dependent views. Locals start false, and each view
   * block uses the same mask as the block that computed its local, so a default false never
   * reaches a view.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot and clear under the lock, so a change arriving during the pass sets a fresh bit
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CurrentDamageViewModel viewModel = this.viewModel;
    boolean passengerFrontMissing = false;
    boolean engineMissing = false;
    boolean engineHasPhoto = false;
    boolean driverRearMissing = false;
    boolean loading = false;
    boolean driverSideMissing = false;
    boolean driverFrontMissing = false;
    boolean roofMissing = false;
    boolean passengerRearMissing = false;
    boolean interiorMissing = false;
    boolean passengerSideMissing = false;

    // 0xfff covers all twelve input bits, 0x1 to 0x800, so whenever anything is dirty, at least
    // one block below runs.
    if ((dirtyFlags & 0xfffL) != 0) {

      // Each mask joins its slot bit with 0x400 and 0x800, so 0xc01 = 0x800 | 0x400 | 0x1. With a
      // snapshot of 0x20, only the driver-front block passes; with 0x400, all ten do.
      if ((dirtyFlags & 0xc01L) != 0) {
        LiveData<ImageResponse> passengerFrontPhoto =
            (viewModel != null) ? viewModel.leftPhoto : null;
        // Points slot 0 at the current LiveData, so after a view model swap the new LiveData is
        // observed in place of the old one.
        updateLiveDataRegistration(0, passengerFrontPhoto);
        // Missing whenever the view model, the LiveData or its current value is null.
        passengerFrontMissing =
            ((passengerFrontPhoto != null) ? passengerFrontPhoto.getValue() : null) == null;
        if ((dirtyFlags & 0xc01L) != 0) {
          if (passengerFrontMissing) {
            dirtyFlags |= 0x20000000L;
          } else {
            dirtyFlags |= 0x10000000L;
          }
        }
      }

      if ((dirtyFlags & 0xc02L) != 0) {
        LiveData<ImageResponse> enginePhoto = (viewModel != null) ? viewModel.rearPhoto : null;
        updateLiveDataRegistration(1, enginePhoto);
        engineMissing = ((enginePhoto != null) ? enginePhoto.getValue() : null) == null;
        if ((dirtyFlags & 0xc02L) != 0) {
          if (engineMissing) {
            dirtyFlags |= 0x20000L;
            dirtyFlags |= 0x200000L;
          } else {
            dirtyFlags |= 0x10000L;
            dirtyFlags |= 0x100000L;
          }
        }
        // engineText is driven by this negation, which equals !engineMissing, so the text shows
        // exactly when the photo is missing.
        engineHasPhoto = !engineMissing;
      }

      if ((dirtyFlags & 0xc04L) != 0) {
        LiveData<ImageResponse> driverRearPhoto =
            (viewModel != null) ? viewModel.trunkPhoto : null;
        updateLiveDataRegistration(2, driverRearPhoto);
        driverRearMissing = ((driverRearPhoto != null) ? driverRearPhoto.getValue() : null) == null;
        if ((dirtyFlags & 0xc04L) != 0) {
          if (driverRearMissing) {
            dirtyFlags |= 0x2000000L;
          } else {
            dirtyFlags |= 0x1000000L;
          }
        }
      }

      if ((dirtyFlags & 0xc08L) != 0) {
        LiveData<Boolean> viewModelLoading = (viewModel != null) ? viewModel.isLoading : null;
        updateLiveDataRegistration(3, viewModelLoading);
        // safeUnbox turns a null Boolean into false, so with no view model or no value the
        // indicator is hidden.
        loading = ViewDataBinding.safeUnbox(
            (viewModelLoading != null) ? viewModelLoading.getValue() : null);
      }

      if ((dirtyFlags & 0xc10L) != 0) {
        LiveData<ImageResponse> driverSidePhoto =
            (viewModel != null) ? viewModel.rightPhoto : null;
        updateLiveDataRegistration(4, driverSidePhoto);
        driverSideMissing = ((driverSidePhoto != null) ? driverSidePhoto.getValue() : null) == null;
        if ((dirtyFlags & 0xc10L) != 0) {
          if (driverSideMissing) {
            dirtyFlags |= 0x2000L;
          } else {
            dirtyFlags |= 0x1000L;
          }
        }
      }

      if ((dirtyFlags & 0xc20L) != 0) {
        LiveData<ImageResponse> driverFrontPhoto =
            (viewModel != null) ? viewModel.frontPhoto : null;
        updateLiveDataRegistration(5, driverFrontPhoto);
        driverFrontMissing =
            ((driverFrontPhoto != null) ? driverFrontPhoto.getValue() : null) == null;
        if ((dirtyFlags & 0xc20L) != 0) {
          if (driverFrontMissing) {
            dirtyFlags |= 0x80000L;
          } else {
            dirtyFlags |= 0x40000L;
          }
        }
      }

      if ((dirtyFlags & 0xc40L) != 0) {
        LiveData<ImageResponse> roofPhoto = (viewModel != null) ? viewModel.roofPhoto : null;
        updateLiveDataRegistration(6, roofPhoto);
        roofMissing = ((roofPhoto != null) ? roofPhoto.getValue() : null) == null;
        if ((dirtyFlags & 0xc40L) != 0) {
          if (roofMissing) {
            dirtyFlags |= 0x800000L;
          } else {
            dirtyFlags |= 0x400000L;
          }
        }
      }

      if ((dirtyFlags & 0xc80L) != 0) {
        LiveData<ImageResponse> passengerRearPhoto =
            (viewModel != null) ? viewModel.wheelPhoto : null;
        updateLiveDataRegistration(7, passengerRearPhoto);
        passengerRearMissing =
            ((passengerRearPhoto != null) ? passengerRearPhoto.getValue() : null) == null;
        if ((dirtyFlags & 0xc80L) != 0) {
          if (passengerRearMissing) {
            dirtyFlags |= 0x8000L;
          } else {
            dirtyFlags |= 0x4000L;
          }
        }
      }

      // Same pattern for bit 0x100: 0x800 | 0x400 | 0x100 = 0xd00, and 0xe00 below does the same
      // for 0x200.
      if ((dirtyFlags & 0xd00L) != 0) {
        LiveData<ImageResponse> interiorPhoto = (viewModel != null) ? viewModel.interiorPhoto : null;
        updateLiveDataRegistration(8, interiorPhoto);
        interiorMissing = ((interiorPhoto != null) ? interiorPhoto.getValue() : null) == null;
        if ((dirtyFlags & 0xd00L) != 0) {
          if (interiorMissing) {
            dirtyFlags |= 0x80000000L;
          } else {
            dirtyFlags |= 0x40000000L;
          }
        }
      }

      if ((dirtyFlags & 0xe00L) != 0) {
        LiveData<ImageResponse> passengerSidePhoto =
            (viewModel != null) ? viewModel.hoodPhoto : null;
        updateLiveDataRegistration(9, passengerSidePhoto);
        passengerSideMissing =
            ((passengerSidePhoto != null) ? passengerSidePhoto.getValue() : null) == null;
        if ((dirtyFlags & 0xe00L) != 0) {
          if (passengerSideMissing) {
            dirtyFlags |= 0x8000000L;
          } else {
            dirtyFlags |= 0x4000000L;
          }
        }
      }
    }
    // Photo present: icon and button visible and text hidden. Photo missing: the reverse. Every
    // side below follows this rule.
    if ((dirtyFlags & 0xc01L) != 0) {
      ViewUtils.setVisible(this.passengerFrontIcon, !passengerFrontMissing);
      ViewUtils.setVisible(this.passengerFrontButton, !passengerFrontMissing);
      ViewUtils.setVisible(this.passengerFrontText, passengerFrontMissing);
    }
    if ((dirtyFlags & 0xc20L) != 0) {
      ViewUtils.setVisible(this.driverFrontIcon, !driverFrontMissing);
      ViewUtils.setVisible(this.driverFrontButton, !driverFrontMissing);
      ViewUtils.setVisible(this.driverFrontText, driverFrontMissing);
    }
    if ((dirtyFlags & 0xc02L) != 0) {
      ViewUtils.setVisible(this.engineIcon, !engineMissing);
      ViewUtils.setVisible(this.engineButton, !engineMissing);
      ViewUtils.setVisible(this.engineText, !engineHasPhoto);
    }
    // Only a full rebind attaches listeners. Because the handlers look up viewModel at click time,
    // a new view model needs no reattachment.
    if ((dirtyFlags & 0x800L) != 0) {
      this.driverFrontButton.setOnClickListener(this.driverFrontClick);
      this.passengerFrontButton.setOnClickListener(this.passengerFrontClick);
      this.driverRearButton.setOnClickListener(this.driverRearClick);
      this.driverSideButton.setOnClickListener(this.driverSideClick);
      this.roofButton.setOnClickListener(this.roofClick);
      this.passengerSideButton.setOnClickListener(this.passengerSideClick);
      this.interiorButton.setOnClickListener(this.interiorClick);
      this.passengerRearButton.setOnClickListener(this.passengerRearClick);
      this.engineButton.setOnClickListener(this.engineClick);
      // The two SkyButton views take their listeners through SkyButtonBindingAdapters instead of
      // setOnClickListener.
      SkyButtonBindingAdapters.setButtonOnClick(this.closeButton, this.closeClick);
      SkyButtonBindingAdapters.setButtonOnClick(this.backButton, this.backClick);
    }
    if ((dirtyFlags & 0xc04L) != 0) {
      ViewUtils.setVisible(this.driverRearButton, !driverRearMissing);
      ViewUtils.setVisible(this.driverRearText, driverRearMissing);
      ViewUtils.setVisible(this.driverRearIcon, !driverRearMissing);
    }
    if ((dirtyFlags & 0xc80L) != 0) {
      ViewUtils.setVisible(this.passengerRearIcon, !passengerRearMissing);
      ViewUtils.setVisible(this.passengerRearButton, !passengerRearMissing);
      ViewUtils.setVisible(this.passengerRearText, passengerRearMissing);
    }
    if ((dirtyFlags & 0xc10L) != 0) {
      ViewUtils.setVisible(this.driverSideButton, !driverSideMissing);
      ViewUtils.setVisible(this.driverSideText, driverSideMissing);
      ViewUtils.setVisible(this.driverSideIcon, !driverSideMissing);
    }
    if ((dirtyFlags & 0xc40L) != 0) {
      ViewUtils.setVisible(this.roofButton, !roofMissing);
      ViewUtils.setVisible(this.roofText, roofMissing);
      ViewUtils.setVisible(this.roofIcon, !roofMissing);
    }
    if ((dirtyFlags & 0xe00L) != 0) {
      ViewUtils.setVisible(this.passengerSideButton, !passengerSideMissing);
      ViewUtils.setVisible(this.passengerSideText, passengerSideMissing);
      ViewUtils.setVisible(this.passengerSideIcon, !passengerSideMissing);
    }
    if ((dirtyFlags & 0xd00L) != 0) {
      ViewUtils.setVisible(this.interiorButton, !interiorMissing);
      ViewUtils.setVisible(this.interiorText, interiorMissing);
      ViewUtils.setVisible(this.interiorIcon, !interiorMissing);
    }
    if ((dirtyFlags & 0xc08L) != 0) {
      ViewUtils.setVisible(this.loadingIndicator, loading);
    }
  }
}
