/*
 * Connects a damage-report screen's views to a ReportDamageViewModel. It wires click handlers that
 * either report a damaged car area or post a cancel event, and it swaps each area's icon depending
 * on whether a photo is stored for it. Pending work is tracked in the bit mask mDirtyFlags, which
 * LiveData observers, setViewModel and invalidateAll set before requesting a rebind.
 * executeBindings then takes a snapshot of the mask, clears it, and refreshes only the views whose
 * bits are set. Clicks travel from the ClickHandler instances through handle, which sends id 10 to
 * the reset action and every other id to the area handler.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.data.DamageSide;
import com.allenia.moov.network.responses.ImageResponse;
import com.allenia.moov.network.responses.RentStateResponse;
import com.allenia.moov.ui.start_rent_flow.report_damage.ReportDamageEvent;
import com.allenia.moov.ui.start_rent_flow.report_damage.ReportDamageViewModel;
import com.allenia.moov.ui.widget.SkyButton;

/**
 * Holds the views found in the inflated layout and the ten click handlers, and implements the
 * callback that ClickHandler invokes with its numeric id.
 */
public final class ReportDamageBinding extends DataBindingBase implements ClickHandler.DebtClickCallback {

    /**
     * Maps the layout ids of views that carry no binding expressions to slots 21 to 25 of the
     * 26-slot array that mapBindings fills. Slots 0 to 20 are the views the binding reads or
     * writes.
     */
    @Nullable
    public static final SparseIntArray VIEW_INDICES;

    @NonNull
    public final AppCompatImageView imageAddDriverFront;
    @NonNull
    public final ConstraintLayout layoutDriverFront;
    @NonNull
    public final AppCompatImageView imageEngine;
    @NonNull
    public final ConstraintLayout layoutPassengerFront;
    @NonNull
    public final AppCompatImageView imageDriverSide;
    @NonNull
    public final ConstraintLayout layoutRoof;
    @NonNull
    public final AppCompatImageView imagePassengerSide;
    @NonNull
    public final ConstraintLayout layoutDriverRear;
    @NonNull
    public final AppCompatImageView imageInterior;
    @NonNull
    public final AppCompatImageView imagePassengerRear;
    @NonNull
    public final AppCompatImageView imageDriverFront;
    @NonNull
    public final ProgressBar progressBarUpload;
    @NonNull
    public final ConstraintLayout layoutPassengerRear;
    @NonNull
    public final ConstraintLayout layoutRearBumper;
    @NonNull
    public final ConstraintLayout layoutInterior;
    @NonNull
    public final AppCompatImageView imageRoof;
    @NonNull
    public final ConstraintLayout layoutRoofRow;
    @Nullable
    public final ClickHandler clickListener4;
    @Nullable
    public final ClickHandler clickListener8;
    @Nullable
    public final ClickHandler clickListener5;
    @Nullable
    public final ClickHandler clickListener1;
    @Nullable
    public final ClickHandler clickListener9;
    @Nullable
    public final ClickHandler clickListener6;
    @Nullable
    public final ClickHandler clickListener2;
    @Nullable
    public final ClickHandler longClickListener10;
    @Nullable
    public final ClickHandler clickListener3;
    @Nullable
    public final ClickHandler clickListener7;
    /**
     * Bits 0 to 9 stand for the observed LiveData slots in registration order: left, rear, wheel,
     * modal, right, front, roof, dashboard, extra and interior. Bit 10 (0x400) marks a new view
     * model and bit 11 (0x800) a full refresh. Every read and write of this field happens under
     * the binding's own lock. The initial -1 is replaced with 2048 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ReportDamageBinding(@NonNull View v, @Nullable DataBindingComponent dbc) {
        // Asks mapBindings for 26 slots, matching the highest index in VIEW_INDICES (25) plus one.
        this(dbc, v, mapBindings(dbc, v, 26, null, VIEW_INDICES));
    }

    private ReportDamageBinding(@Nullable DataBindingComponent dbc, @NonNull View v, Object[] bindings) {
        // Slots 6, 18 and 19 go to the base constructor. imageLeft, imageAddPassengerRear and
        // buttonReset, used below but not declared here, are inherited from that class.
        super(dbc, v, (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[18],
                (SkyButton) bindings[19]);
        // Each captured view's tag is cleared so the layout's lookup tags stay off the views after
        // mapping.
        this.imageLeft.setTag(null);
        this.imageAddPassengerRear.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Each view is cast from its fixed slot in the bindings array, so a slot index must change
        // together with the layout it comes from.
        ConstraintLayout layoutDriverFront = (ConstraintLayout) bindings[1];
        this.layoutDriverFront = layoutDriverFront;
        this.layoutDriverFront.setTag(null);
        AppCompatImageView imageEngine = (AppCompatImageView) bindings[10];
        this.imageEngine = imageEngine;
        this.imageEngine.setTag(null);
        ConstraintLayout layoutPassengerFront = (ConstraintLayout) bindings[11];
        this.layoutPassengerFront = layoutPassengerFront;
        this.layoutPassengerFront.setTag(null);
        AppCompatImageView imageDriverSide = (AppCompatImageView) bindings[12];
        this.imageDriverSide = imageDriverSide;
        this.imageDriverSide.setTag(null);
        ConstraintLayout layoutRoof = (ConstraintLayout) bindings[13];
        this.layoutRoof = layoutRoof;
        this.layoutRoof.setTag(null);
        AppCompatImageView imagePassengerSide = (AppCompatImageView) bindings[14];
        this.imagePassengerSide = imagePassengerSide;
        this.imagePassengerSide.setTag(null);
        ConstraintLayout layoutDriverRear = (ConstraintLayout) bindings[15];
        this.layoutDriverRear = layoutDriverRear;
        this.layoutDriverRear.setTag(null);
        AppCompatImageView imageInterior = (AppCompatImageView) bindings[16];
        this.imageInterior = imageInterior;
        this.imageInterior.setTag(null);
        AppCompatImageView imagePassengerRear = (AppCompatImageView) bindings[17];
        this.imagePassengerRear = imagePassengerRear;
        this.imagePassengerRear.setTag(null);
        AppCompatImageView imageDriverFront = (AppCompatImageView) bindings[2];
        this.imageDriverFront = imageDriverFront;
        this.imageDriverFront.setTag(null);
        ProgressBar progressBarUpload = (ProgressBar) bindings[20];
        this.progressBarUpload = progressBarUpload;
        this.progressBarUpload.setTag(null);
        ConstraintLayout layoutPassengerRear = (ConstraintLayout) bindings[3];
        this.layoutPassengerRear = layoutPassengerRear;
        this.layoutPassengerRear.setTag(null);
        AppCompatImageView imageAddDriverFront = (AppCompatImageView) bindings[4];
        this.imageAddDriverFront = imageAddDriverFront;
        this.imageAddDriverFront.setTag(null);
        ConstraintLayout layoutRearBumper = (ConstraintLayout) bindings[5];
        this.layoutRearBumper = layoutRearBumper;
        this.layoutRearBumper.setTag(null);
        ConstraintLayout layoutInterior = (ConstraintLayout) bindings[7];
        this.layoutInterior = layoutInterior;
        this.layoutInterior.setTag(null);
        AppCompatImageView imageRoof = (AppCompatImageView) bindings[8];
        this.imageRoof = imageRoof;
        this.imageRoof.setTag(null);
        ConstraintLayout layoutRoofRow = (ConstraintLayout) bindings[9];
        this.layoutRoofRow = layoutRoofRow;
        this.layoutRoofRow.setTag(null);
        this.buttonReset.setTag(null);
        setRootTag(v);

        // Each handler carries the id that handle receives later: ids 1 to 9 pick a damage area in
        // onDamageSideClick, and id 10 triggers onResetClick. All ten are assigned before
        // invalidateAll, so the first executeBindings pass finds them ready to attach.
        this.clickListener4 = new ClickHandler(this, 4);
        this.clickListener8 = new ClickHandler(this, 8);
        this.clickListener5 = new ClickHandler(this, 5);
        this.clickListener1 = new ClickHandler(this, 1);
        this.clickListener9 = new ClickHandler(this, 9);
        this.clickListener6 = new ClickHandler(this, 6);
        this.clickListener2 = new ClickHandler(this, 2);
        this.longClickListener10 = new ClickHandler(this, 10);
        this.clickListener3 = new ClickHandler(this, 3);
        this.clickListener7 = new ClickHandler(this, 7);
        // invalidateAll sets bit 0x800, which is part of every section mask in executeBindings, so
        // the first pass reads every view model field and attaches all listeners.
        invalidateAll();
    }

    static {
        // Runs once when the class loads, before any constructor can hand VIEW_INDICES to
        // mapBindings.
        VIEW_INDICES = new SparseIntArray();
        VIEW_INDICES.put(R.id.lytImage, 21);
        VIEW_INDICES.put(R.id.lntLayoutFirstRow, 22);
        VIEW_INDICES.put(R.id.lntLayoutSecondRow, 23);
        VIEW_INDICES.put(R.id.lntLayoutThirdRow, 24);
        VIEW_INDICES.put(R.id.appCompatTextView22, 25);
    }

    @Override
    public final void handle(int sourceId) {
        if (sourceId == 10) {
            onResetClick(sourceId);
        } else {
            onDamageSideClick(sourceId);
        }
    }

    /**
     * The id is ignored. The Cancel event is sent with postValue, which LiveData accepts from any
     * thread and delivers on the main thread. With no view model set, the click has no effect.
     */
    public final void onResetClick(int sourceId) {
        ReportDamageViewModel vm = this.viewModel;
        if (vm != null) {
            vm.mutableEvents.postValue(new Event<>(ReportDamageEvent.Cancel.INSTANCE));
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the mask under the lock means that a bit set by another thread
        // during this pass stays set for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The view model is read once into a local, so every section in this pass sees the same
        // instance even if setViewModel runs meanwhile.
        ReportDamageViewModel vm = this.viewModel;
        // These defaults are written only when their section also ran, because compute and apply
        // share masks. With a null view model each section still runs and picks the add icon.
        Drawable leftPictureDrawable = null;
        Drawable rearPictureDrawable = null;
        Drawable wheelPictureDrawable = null;
        boolean isRent = false;
        boolean isModal = false;
        Drawable rightPictureDrawable = null;
        Drawable frontPictureDrawable = null;
        Drawable roofPictureDrawable = null;
        Drawable dashboardPictureDrawable = null;
        Drawable driverRearPictureDrawable = null;
        Drawable interiorPictureDrawable = null;

        // 0xfff covers bits 0 to 11; if none of them is set, nothing is read and every later mask
        // test fails as well.
        if ((dirtyFlags & 0xfffL) != 0L) {

            // the high flag bits record which drawable each picture slot resolved to
            long leftPictureDirty = dirtyFlags & 0xc01L;
            // 0xc01 combines bit 0 (leftPhoto changed), 0x400 (new view model) and 0x800 (full
            // refresh). For example, if only rearPhoto fired, dirtyFlags is 0x2, 0x2 & 0xc01 is 0,
            // and this section is skipped.
            if (leftPictureDirty != 0L) {
                LiveData<ImageResponse> leftPicture = vm != null ? vm.leftPhoto : null;
                // Slot 0 here is the localFieldId that onFieldChange later receives for this
                // LiveData. Registering again on each pass moves the observer to whichever
                // LiveData the current view model holds.
                this.updateLiveDataRegistration(0, leftPicture);
                // A missing LiveData and a null value both count as no photo, which selects the
                // add icon; any stored ImageResponse selects the alert icon.
                boolean leftPictureNull = (leftPicture != null ? leftPicture.getValue() : null) == null;
                if (leftPictureDirty != 0L) {
                    dirtyFlags |= leftPictureNull ? 0x20000000L : 0x10000000L;
                }
                if (leftPictureNull) {
                    leftPictureDrawable = AppCompatResources.getDrawable(this.imageLeft.getContext(), R.drawable.ic_add_purple_circle);
                } else {
                    leftPictureDrawable = AppCompatResources.getDrawable(this.imageLeft.getContext(), R.drawable.ic_alert);
                }
            }

            // rearPhoto (slot 1, bit 0x2) controls the icon on imageAddDriverFront, which is
            // applied further down under the same mask 0xc02.
            long rearPictureDirty = dirtyFlags & 0xc02L;
            if (rearPictureDirty != 0L) {
                LiveData<ImageResponse> rearPicture = vm != null ? vm.rearPhoto : null;
                this.updateLiveDataRegistration(1, rearPicture);
                boolean rearPictureNull = (rearPicture != null ? rearPicture.getValue() : null) == null;
                if (rearPictureDirty != 0L) {
                    dirtyFlags |= rearPictureNull ? 0x2000000L : 0x1000000L;
                }
                Context context = this.imageAddDriverFront.getContext();
                rearPictureDrawable = rearPictureNull ? AppCompatResources.getDrawable(context, R.drawable.ic_add_purple_circle)
                        : AppCompatResources.getDrawable(context, R.drawable.ic_alert);
            }

            // wheelPhoto (slot 2, bit 0x4) controls the icon on imagePassengerSide.
            long wheelPictureDirty = dirtyFlags & 0xc04L;
            if (wheelPictureDirty != 0L) {
                LiveData<ImageResponse> wheelPicture = vm != null ? vm.wheelPhoto : null;
                this.updateLiveDataRegistration(2, wheelPicture);
                boolean wheelPictureNull = (wheelPicture != null ? wheelPicture.getValue() : null) == null;
                if (wheelPictureDirty != 0L) {
                    dirtyFlags |= wheelPictureNull ? 0x80000L : 0x40000L;
                }
                wheelPictureDrawable = wheelPictureNull
                        ? AppCompatResources.getDrawable(this.imagePassengerSide.getContext(), R.drawable.ic_add_purple_circle)
                        : AppCompatResources.getDrawable(this.imagePassengerSide.getContext(), R.drawable.ic_alert);
            }

            // rentState is a plain field rather than LiveData, so it is read only when the view
            // model is replaced or everything is invalidated. A later change to it leaves
            // buttonReset unchanged until one of those happens.
            if ((dirtyFlags & 0xc00L) != 0L) {
                RentStateResponse rentState = vm != null ? vm.rentState : null;
                // A null rentState or null state gives false, so the reset button is shown only in
                // the RENT state.
                if ((rentState != null ? rentState.getState() : null) == RentStateResponse.State.RENT) {
                    isRent = true;
                }
                else {
                    isRent = false;
                }
            }
            // isModal occupies slot 3 and bit 0x8. safeUnbox turns a null or missing value into
            // false, which hides the progress bar.
            if ((dirtyFlags & 0xc08L) != 0L) {
                LiveData<Boolean> modal = vm != null ? vm.isModal : null;
                this.updateLiveDataRegistration(3, modal);
                isModal = ViewDataBinding.safeUnbox(modal != null ? modal.getValue() : null);
            }

            // rightPhoto (slot 4, bit 0x10) controls the icon on imageRoof.
            long rightPictureDirty = dirtyFlags & 0xc10L;
            if (rightPictureDirty != 0L) {
                LiveData<ImageResponse> rightPicture = vm != null ? vm.rightPhoto : null;
                this.updateLiveDataRegistration(4, rightPicture);
                boolean rightPictureNull = (rightPicture != null ? rightPicture.getValue() : null) == null;
                if (rightPictureDirty != 0L) {
                    dirtyFlags |= rightPictureNull ? 0x8000000L : 0x4000000L;
                }
                if (rightPictureNull) {
                    rightPictureDrawable = AppCompatResources.getDrawable(this.imageRoof.getContext(), R.drawable.ic_add_purple_circle);
                } else {
                    rightPictureDrawable = AppCompatResources.getDrawable(this.imageRoof.getContext(), R.drawable.ic_alert);
                }
            }

            // frontPhoto (slot 5, bit 0x20) controls the icon on imageDriverFront.
            long frontPictureDirty = dirtyFlags & 0xc20L;
            if (frontPictureDirty != 0L) {
                LiveData<ImageResponse> frontPicture = vm != null ? vm.frontPhoto : null;
                this.updateLiveDataRegistration(5, frontPicture);
                boolean frontPictureNull = (frontPicture != null ? frontPicture.getValue() : null) == null;
                if (frontPictureDirty != 0L) {
                    dirtyFlags |= frontPictureNull ? 0x20000L : 0x10000L;
                }
                frontPictureDrawable = frontPictureNull
                        ? AppCompatResources.getDrawable(this.imageDriverFront.getContext(), R.drawable.ic_add_purple_circle)
                        : AppCompatResources.getDrawable(this.imageDriverFront.getContext(), R.drawable.ic_alert);
            }

            // roofPhoto (slot 6, bit 0x40) controls the icon on imageEngine.
            long roofPictureDirty = dirtyFlags & 0xc40L;
            if (roofPictureDirty != 0L) {
                LiveData<ImageResponse> roofPicture = vm != null ? vm.roofPhoto : null;
                this.updateLiveDataRegistration(6, roofPicture);
                boolean roofPictureNull = (roofPicture != null ? roofPicture.getValue() : null) == null;
                if (roofPictureDirty != 0L) {
                    dirtyFlags |= roofPictureNull ? 0x8000L : 0x4000L;
                }
                Context context = this.imageEngine.getContext();
                roofPictureDrawable = roofPictureNull ? AppCompatResources.getDrawable(context, R.drawable.ic_add_purple_circle)
                        : AppCompatResources.getDrawable(context, R.drawable.ic_alert);
            }

            // dashboardPhoto (slot 7, bit 0x80) controls the icon on imagePassengerRear.
            long dashboardPictureDirty = dirtyFlags & 0xc80L;
            if (dashboardPictureDirty != 0L) {
                LiveData<ImageResponse> dashboardPicture = vm != null ? vm.dashboardPhoto : null;
                this.updateLiveDataRegistration(7, dashboardPicture);
                boolean dashboardPictureNull = (dashboardPicture != null ? dashboardPicture.getValue() : null) == null;
                if (dashboardPictureDirty != 0L) {
                    dirtyFlags |= dashboardPictureNull ? 0x200000L : 0x100000L;
                }
                dashboardPictureDrawable = dashboardPictureNull
                        ? AppCompatResources.getDrawable(this.imagePassengerRear.getContext(), R.drawable.ic_add_purple_circle)
                        : AppCompatResources.getDrawable(this.imagePassengerRear.getContext(), R.drawable.ic_alert);
            }

            // 0xd00 is bit 8 (0x100) plus 0x400 and 0x800. extraPhoto in slot 8 controls the icon
            // on imageInterior.
            long driverRearPictureDirty = dirtyFlags & 0xd00L;
            if (driverRearPictureDirty != 0L) {
                LiveData<ImageResponse> driverRearPicture = vm != null ? vm.extraPhoto : null;
                this.updateLiveDataRegistration(8, driverRearPicture);
                boolean driverRearPictureNull = (driverRearPicture != null ? driverRearPicture.getValue() : null) == null;
                if (driverRearPictureDirty != 0L) {
                    dirtyFlags |= driverRearPictureNull ? 0x800000L : 0x400000L;
                }
                Context context;
                int drawableId;
                if (driverRearPictureNull) {
                    context = this.imageInterior.getContext();
                    drawableId = R.drawable.ic_add_purple_circle;
                } else {
                    context = this.imageInterior.getContext();
                    drawableId = R.drawable.ic_alert;
                }
                driverRearPictureDrawable = AppCompatResources.getDrawable(context, drawableId);
            }

            // 0xe00 is bit 9 (0x200) plus 0x400 and 0x800. interiorPhoto in slot 9 controls the
            // icon on imageDriverSide.
            long interiorPictureDirty = dirtyFlags & 0xe00L;
            if (interiorPictureDirty != 0L) {
                LiveData<ImageResponse> interiorPicture = vm != null ? vm.interiorPhoto : null;
                this.updateLiveDataRegistration(9, interiorPicture);
                boolean interiorPictureNull = (interiorPicture != null ? interiorPicture.getValue() : null) == null;
                if (interiorPictureDirty != 0L) {
                    dirtyFlags |= interiorPictureNull ? 0x2000L : 0x1000L;
                }
                interiorPictureDrawable = AppCompatResources.getDrawable(this.imageDriverSide.getContext(),
                        interiorPictureNull ? R.drawable.ic_add_purple_circle : R.drawable.ic_alert);
            }
        }
        // The apply phase begins here; the mask 0xc01 matches the left section, so
        // leftPictureDrawable was computed in this same pass.
        if ((dirtyFlags & 0xc01L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.imageLeft, leftPictureDrawable);
        }
        // Listeners are attached only on a full refresh (0x800), not when the view model changes.
        // The handlers read this.viewModel at click time, so a new view model needs no rewiring.
        if ((dirtyFlags & 0x800L) != 0L) {

            // Handler ids lead to these areas: 9 to PASSENGER_REAR, 1 to DRIVER_FRONT, 6 to
            // PASSENGER_SIDE, 7 to DRIVER_REAR, 8 to INTERIOR, 2 to ENGINE, 3 to PASSENGER_FRONT,
            // 4 to DRIVER_SIDE and 5 to ROOF.
            this.imageAddPassengerRear.setOnClickListener(this.clickListener9);
            this.layoutDriverFront.setOnClickListener(this.clickListener1);

            this.layoutPassengerFront.setOnClickListener(this.clickListener6);
            this.layoutRoof.setOnClickListener(this.clickListener7);

            this.layoutDriverRear.setOnClickListener(this.clickListener8);
            this.layoutPassengerRear.setOnClickListener(this.clickListener2);

            this.layoutRearBumper.setOnClickListener(this.clickListener3);
            this.layoutInterior.setOnClickListener(this.clickListener4);
            this.layoutRoofRow.setOnClickListener(this.clickListener5);
            // The reset button gets handler 10, which handle routes to onResetClick rather than to
            // a damage area.
            SkyButtonBindingAdapters.setButtonOnClick(this.buttonReset, longClickListener10);
        }
        if((dirtyFlags & 0xc40L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(imageEngine, roofPictureDrawable);
        }
        if ((dirtyFlags & 0xe00L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.imageDriverSide, interiorPictureDrawable);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.imagePassengerSide, wheelPictureDrawable);
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.imageInterior, driverRearPictureDrawable);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.imagePassengerRear, dashboardPictureDrawable);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.imageDriverFront, frontPictureDrawable);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            // The upload progress bar follows isModal, which is false when the value is null.
            ViewUtils.setVisible(this.progressBarUpload, isModal);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.imageAddDriverFront, rearPictureDrawable);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.imageRoof, rightPictureDrawable);
        }
        if ((dirtyFlags & 0xc00L) != 0L) {
            // isRent was computed under the same 0xc00 mask, so the button's visibility changes
            // only together with a view model change or a full refresh.
            ViewUtils.setVisible(this.buttonReset, isRent);
        }
    }

    /**
     * Maps handler ids 1 to 9 to DamageSide values and passes the chosen one to reportDamage. An
     * id outside 1 to 9 matches no case and does nothing, as does any click while no view model is
     * set.
     */
    public final void onDamageSideClick(int sourceId) {
        ReportDamageViewModel vm;
        switch (sourceId) {
            case 1: {
                vm = this.viewModel;
                // The 1 or 0 value only records whether a view model is present; reportDamage runs
                // only when it is 1.
                int damageSideNotNull = vm != null ? 1 : 0;
                if (damageSideNotNull == 1) {
                    vm.reportDamage(DamageSide.DRIVER_FRONT);
                }
            }
            break;
            case 2: {
                vm = this.viewModel;
                int damageSideNotNullFront = vm != null ? 1 : 0;
                if (damageSideNotNullFront == 1) {
                    vm.reportDamage(DamageSide.ENGINE);
                }
            }
            break;
            case 3: {
                vm = this.viewModel;
                int damageSideNotNullPassengerFront = vm != null ? 1 : 0;
                if (damageSideNotNullPassengerFront == 1) {
                    vm.reportDamage(DamageSide.PASSENGER_FRONT);
                }
            }
            break;
            case 4:  {
                vm = this.viewModel;
                int damageSideNotNullDriverSide = vm != null ? 1 : 0;
                if (damageSideNotNullDriverSide == 1) {
                    vm.reportDamage(DamageSide.DRIVER_SIDE);
                }
            }
            break;
            case 5: {
                vm = this.viewModel;
                int damageSideNotNullRoof = vm != null ? 1 : 0;
                if (damageSideNotNullRoof == 1) {
                    vm.reportDamage(DamageSide.ROOF);
                }
            }
            break;
            case 6: {
                vm = this.viewModel;
                int damageSideNotNullPassengerSide = vm != null ? 1 : 0;
                if (damageSideNotNullPassengerSide == 1) {
                    vm.reportDamage(DamageSide.PASSENGER_SIDE);
                }
            }
            break;
            case 7: {
                vm = this.viewModel;
                int damageSideNotNullDriverRear = vm != null ? 1 : 0;
                if (damageSideNotNullDriverRear == 1) {
                    vm.reportDamage(DamageSide.DRIVER_REAR);
                }
            }
            break;
            case 8: {
                vm = this.viewModel;
                int damageSideNotNullInterior = vm != null ? 1 : 0;
                if (damageSideNotNullInterior == 1) {
                    vm.reportDamage(DamageSide.INTERIOR);
                }
            }
            break;
            case 9: {
                vm = this.viewModel;
                int damageSideNotNullPassengerRear = vm != null ? 1 : 0;
                if (damageSideNotNullPassengerRear == 1) {
                    vm.reportDamage(DamageSide.PASSENGER_REAR);
                }
            }
            break;
        }
    }

    @Override
    public final void setViewModel(@Nullable ReportDamageViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            this.mDirtyFlags |= 1024L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Observer for slot 5 (frontPhoto). Only BR._all, the id a whole-value change arrives with, is
     * treated as a change; it sets bit 0x20 and returns true so that a rebind follows.
     */
    public final boolean onLiveData5Changed(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Observer for slot 2 (wheelPhoto); sets bit 0x4 so that only the imagePassengerSide icon is
     * refreshed.
     */
    public final boolean onLiveData2Changed(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2048L;
        }
        this.requestRebind();
    }

    /**
     * Observer for slot 4 (rightPhoto); sets bit 0x10, which refreshes the imageRoof icon.
     */
    public final boolean onLiveData4Changed(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Observer for slot 1 (rearPhoto); sets bit 0x2, which refreshes the imageAddDriverFront icon.
     */
    public final boolean onLiveData1Changed(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Observer for slot 8 (extraPhoto); sets bit 0x100, which refreshes the imageInterior icon.
     */
    public final boolean onLiveData8Changed(int fieldId) {
        if (fieldId != BR._all) return false;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        return true;

    }

    /**
     * Observer for slot 3 (isModal); sets bit 0x8, which changes only the progress bar's
     * visibility.
     */
    public final boolean onLiveData3Changed(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Observer for slot 7 (dashboardPhoto); sets bit 0x80, which refreshes the imagePassengerRear
     * icon.
     */
    public final boolean onLiveData7Changed(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Observer for slot 9 (interiorPhoto); sets bit 0x200, which refreshes the imageDriverSide
     * icon.
     */
    public final boolean onLiveData9Changed(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onLiveData1Changed(fieldId);
            case 2:
                return onLiveData2Changed(fieldId);
            case 3:
                return onLiveData3Changed(fieldId);
            case 4:
                return onLiveData4Changed(fieldId);
            case 5:
                return onLiveData5Changed(fieldId);
            case 6:
                return onLiveData6Changed(fieldId);
            case 7:
                return onLiveData7Changed(fieldId);
            case 8:
                return onLiveData8Changed(fieldId);
            case 9:
                return onLiveData9Changed(fieldId);
        }
        return false;
    }

    /**
     * Observer for slot 6 (roofPhoto); sets bit 0x40, which refreshes the imageEngine icon.
     */
    public final boolean onLiveData6Changed(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((ReportDamageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
