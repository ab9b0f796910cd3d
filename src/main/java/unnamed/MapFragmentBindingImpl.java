/*
 * Binds the map screen's root layout to a MapViewModel. It maps the inflated views, attaches
 * twelve included sub-bindings, and recomputes button drawables and visibility from the view
 * model's LiveData fields. The shared state is the dirtyFlags bitmask: setters and the onChange
 * methods set bits under the object lock, and executeBindings takes and clears them, then
 * evaluates only the expressions whose mask bits are set. Clicks on five views reach handle()
 * through ClickHandler instances that each carry an id, and handle() turns each id into a view
 * model event or a toggle.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.network.responses.RentStateResponse;
import com.allenia.moov.network.responses.RouteSuggestionsResponse;
import com.allenia.moov.ui.main.map.GMPlacesActionButtonGroupView;
import com.allenia.moov.ui.main.map.MapAction;
import com.allenia.moov.ui.main.map.MapViewModel;
import com.allenia.moov.ui.widget.MapView;
import com.allenia.moov.ui.widget.SkyButton;

/**
 * The binding is also the click callback, so all five listener fields built in the constructor
 * route back into handle on this same instance.
 */
public final class MapFragmentBindingImpl extends MapFragmentBinding implements ClickHandler.DebtClickCallback {

    /**
     * The binding array has 37 slots. Slot 0 is the root, which includes the twelve layouts listed
     * in the static block.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(37);

    /**
     * Maps view ids that are found by id rather than by binding tag to their slot in the
     * 37-element bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits 0x1 through 0x10000 mark changed observed fields by local id, as dispatched in
     * onFieldChange. 0x20000 marks a new view model and 0x40000 marks full invalidation. Bits from
     * 0x80000 up only record which branch a derived expression took during one pass. The -1 start
     * value is overwritten by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    /**
     * Carries id 2, which handle maps to the filter action.
     */
    @Nullable
    public final ClickHandler filterClickListener;

    /**
     * Carries id 3, which handle maps to the drop zone toggle.
     */
    @Nullable
    public final ClickHandler dropZoneClickListener;

    /**
     * Carries id 4, which handle maps to MapActionClicked.
     */
    @Nullable
    public final ClickHandler mapActionClickListener;

    /**
     * Carries id 1, which handle maps to RouteSuggestionsClicked.
     */
    @Nullable
    public final ClickHandler routeSuggestionsClickListener;

    /**
     * Carries id 5, which handle maps to CleanlinessClicked.
     */
    @Nullable
    public final ClickHandler cleanlinessClickListener;

    static {
        // The three parallel arrays are read by position: the n-th layout name goes into the n-th
        // slot with the n-th layout resource. For example, view_radar lands in slot 13, which the
        // constructor casts to ViewRadarBinding.
        sIncludes.setIncludes(0,
                new String[]{"view_waiting_vehicle_alert", "view_waiting_vehicle", "view_inrent", "view_radar",
                "view_filter", "view_vehicle_search_slider", "view_progress", "view_park", "view_gas_station",
                "view_car_wash", "view_charge_station", "view_drop_zone"},
                new int[]{10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21},
                new int[]{R.layout.view_waiting_vehicle_alert, R.layout.view_waiting_vehicle, R.layout.view_inrent,
                R.layout.view_radar, R.layout.view_filter, R.layout.view_vehicle_search_slider, R.layout.view_progress,
                R.layout.view_park, R.layout.view_gas_station, R.layout.view_car_wash, R.layout.view_charge_station,
                R.layout.view_drop_zone});
        // Slots 7 to 9 hold plain views that the bind helpers below turn into view bindings. Slots
        // 22 to 36 hold views that the binding only stores.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_registration_status, 7);
        sViewsWithIds.put(R.id.view_new_registration_status, 8);
        sViewsWithIds.put(R.id.view_login_or_sign, 9);
        sViewsWithIds.put(R.id.mapView, 22);
        sViewsWithIds.put(R.id.getir_banner_layout_logo_iv, 23);
        sViewsWithIds.put(R.id.getir_banner_layout_title_tv, 24);
        sViewsWithIds.put(R.id.getir_banner_layout_desc_tv, 25);
        sViewsWithIds.put(R.id.getir_banner_layout_chevron_icon_iv, 26);
        sViewsWithIds.put(R.id.routeSuggestionsIcon, 27);
        sViewsWithIds.put(R.id.routeSuggestionsTitle, 28);
        sViewsWithIds.put(R.id.routeSuggestionsItemLayout, 29);
        sViewsWithIds.put(R.id.routeSuggestionsIconRight, 30);
        sViewsWithIds.put(R.id.button_group_view, 31);
        sViewsWithIds.put(R.id.layout_config, 32);
        sViewsWithIds.put(R.id.appCompatImageView9, 33);
        sViewsWithIds.put(R.id.appCompatTextView30, 34);
        sViewsWithIds.put(R.id.cleanlinessTimerTextView, 35);
        sViewsWithIds.put(R.id.appCompatImageView10, 36);
    }

    public MapFragmentBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree and fills the 37-slot array with tagged views,
        // id-mapped views and included bindings. Slots for views the layout lacks stay null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 37, sIncludes, sViewsWithIds));
    }

    private MapFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view,
            Object[] bindings) {
        // Arguments are passed in the superclass constructor's field order, not slot order. Slots
        // 7 to 9 go through the bind helpers, which validate required children and may throw
        // before any field is assigned.
        super(bindingComponent, view, (GMPlacesActionButtonGroupView) bindings[31], (ConstraintLayout) bindings[6],
                (AppCompatTextView) bindings[35], (RoundedImageView) bindings[4], (RoundedImageView) bindings[3],
                (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[26], (AppCompatTextView) bindings[25],
                (AppCompatImageView) bindings[23], (AppCompatTextView) bindings[24], (RoundedImageView) bindings[5],
                (MapView) bindings[22], (ImageView) bindings[27], (LinearLayout) bindings[29],
                (TextView) bindings[28], (CardView) bindings[2], (ViewCarWashBinding) bindings[19],
                (MapCardBinding) bindings[20], (ViewDropZoneBinding) bindings[21],
                (MapControlsBinding) bindings[14], (ViewGasStationBinding) bindings[18],
                bindLoginOrSign(bindings[9]), bindNewRegistrationStatus(bindings[8]),
                (ViewParkBinding) bindings[17], (ViewProgressBinding) bindings[16], (ViewRadarBinding) bindings[13],
                bindRegistrationStatus(bindings[7]), (ViewInrentBinding) bindings[12],
                (ViewDataBindingBase) bindings[15], (ViewWaitingVehicleBinding) bindings[11],
                (ViewWaitingVehicleAlertBinding) bindings[10]);
        // mapBindings located these slot 0 to 6 views by their binding tags. Clearing the tags
        // stops those markers from staying on the live views.
        cleanlinessLayout.setTag(null);
        dropZoneButton.setTag(null);
        filterButton.setTag(null);
        bannerLayout.setTag(null);
        mapActionButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        routeSuggestionsCard.setTag(null);
        // Links each included binding to this one as its container. This must happen before the
        // first pass, because executeBindings and hasPendingBindings call into every included
        // binding without null checks.
        setContainedBinding(carWashView);
        setContainedBinding(chargeStationView);
        setContainedBinding(dropZoneView);
        setContainedBinding(filterView);
        setContainedBinding(gasStationView);
        setContainedBinding(parkView);
        setContainedBinding(progressView);
        setContainedBinding(radarView);
        setContainedBinding(inrentView);
        setContainedBinding(vehicleSearchSliderView);
        setContainedBinding(waitingVehicleView);
        setContainedBinding(waitingVehicleAlertView);
        // Records this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(view);
        // The ids 1 to 5 given here are the values handle() switches on. Changing one here without
        // changing handle() breaks that click.
        filterClickListener = new ClickHandler(this, 2);
        dropZoneClickListener = new ClickHandler(this, 3);
        mapActionClickListener = new ClickHandler(this, 4);
        routeSuggestionsClickListener = new ClickHandler(this, 1);
        cleanlinessClickListener = new ClickHandler(this, 5);
        // Replaces the all-ones start value with the full-invalidation bit and schedules the first
        // pass. That pass then evaluates every expression, because each mask in executeBindings
        // contains 0x40000.
        invalidateAll();
    }

    @Nullable
    private static ViewLoginOrSignBinding bindLoginOrSign(@Nullable Object binding) {
        // A null slot means the layout has no such view, so there is no binding and nothing to
        // validate.
        if (binding == null) {
            return null;
        }
        View root = (View) binding;
        int missingId;
        // Required children are checked in a fixed order, and the first one found missing is named
        // in the exception. For example, with card_view and description_text_view present but
        // login_button absent, the message names login_button and sign_button is never checked.
        if ((MaterialCardView) ViewBindings.findChildViewById(root, R.id.card_view) != null) {
            if ((AppCompatTextView) ViewBindings.findChildViewById(root, R.id.description_text_view) != null) {
                SkyButton loginButton = (SkyButton) ViewBindings.findChildViewById(root, R.id.login_button);
                if (loginButton != null) {
                    // The cast happens before the sign button check, so a root that is not a
                    // ConstraintLayout throws ClassCastException even when children are missing.
                    ConstraintLayout layout = (ConstraintLayout) root;
                    SkyButton signButton = (SkyButton) ViewBindings.findChildViewById(root, R.id.sign_button);
                    if (signButton != null) {
                        if ((AppCompatTextView) ViewBindings.findChildViewById(root, R.id.title_text_view)
                                != null) {
                            // Only the root and the two buttons are kept. The card and text views
                            // are only checked for presence.
                            return new ViewLoginOrSignBinding(layout, loginButton, signButton);
                        }
                        missingId = R.id.title_text_view;
                    } else {
                        missingId = R.id.sign_button;
                    }
                } else {
                    missingId = R.id.login_button;
                }
            } else {
                missingId = R.id.description_text_view;
            }
        } else {
            missingId = R.id.card_view;
        }
        // getResourceName gives the full "package:type/entry" name of the first missing id for the
        // error message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Nullable
    private static ViewNewRegistrationStatusBinding bindNewRegistrationStatus(@Nullable Object binding) {
        if (binding == null) {
            return null;
        }
        View root = (View) binding;
        int missingId;
        if ((MaterialCardView) ViewBindings.findChildViewById(root, R.id.card_view) != null) {
            // missingId is set before the lookup so that a missing description view falls straight
            // through to the throw with the right id.
            missingId = R.id.registration_description_text_view;
            AppCompatTextView descriptionView = (AppCompatTextView) ViewBindings.findChildViewById(root,
                    R.id.registration_description_text_view);
            if (descriptionView != null) {
                ConstraintLayout layout = (ConstraintLayout) root;
                if ((AppCompatTextView) ViewBindings.findChildViewById(root,
                        R.id.registration_title_text_view) != null) {
                    // The title view is required but not stored. Only the root and the description
                    // view go into the binding.
                    return new ViewNewRegistrationStatusBinding(layout, descriptionView);
                }
                missingId = R.id.registration_title_text_view;
            }
        } else {
            missingId = R.id.card_view;
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Nullable
    private static ViewRegistrationStatusBinding bindRegistrationStatus(@Nullable Object binding) {
        if (binding == null) {
            return null;
        }
        View root = (View) binding;
        // Each check sets missingId before its lookup, so whichever lookup returns null leaves its
        // own id for the message. Check order is button_layout, card_view, description, reject
        // image, title.
        int missingId = R.id.button_layout;
        SkyButton button = (SkyButton) ViewBindings.findChildViewById(root, R.id.button_layout);
        if (button != null) {
            if ((MaterialCardView) ViewBindings.findChildViewById(root, R.id.card_view) != null) {
                missingId = R.id.description_text_view;
                AppCompatTextView descriptionView = (AppCompatTextView) ViewBindings.findChildViewById(root,
                        R.id.description_text_view);
                if (descriptionView != null) {
                    missingId = R.id.reject_image_view;
                    AppCompatImageView rejectView = (AppCompatImageView) ViewBindings.findChildViewById(root,
                            R.id.reject_image_view);
                    if (rejectView != null) {
                        AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(root,
                                R.id.title_text_view);
                        if (titleView != null) {
                            ConstraintLayout layout = (ConstraintLayout) root;
                            // All children except the card are stored. The card is only checked
                            // for presence.
                            return new ViewRegistrationStatusBinding(layout, button, descriptionView, rejectView,
                                    titleView);
                        }
                        missingId = R.id.title_text_view;
                    }
                }
            } else {
                missingId = R.id.card_view;
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are copied and cleared under the same lock the onChange methods use. A change that
        // arrives during this pass then sets bits for the next pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        MapViewModel model = viewModel;
        boolean notInRentFlow = false;
        LiveData rentStateData = null;
        Drawable dropZoneDrawable;
        boolean noRouteSuggestions;
        boolean hasRouteAlert;
        Drawable filterDrawable;
        int hasSelection;
        // 0x70807 is the union of the four expression masks below. When none of those bits is set,
        // every derived value keeps its default and none of these LiveData fields is read.
        if ((0x70807L & flags) != 0L) {
            // 0x60002 matches full invalidation (0x40000), a new view model (0x20000) or a
            // dropZoneSelected change (0x2).
            long dropZoneFlags = flags & 0x60002L;
            if (dropZoneFlags != 0L) {
                LiveData selectedData;
                if (model != null) {
                    selectedData = model.dropZoneSelected;
                } else {
                    selectedData = null;
                }
                // Registers under local id 1 again on every pass, so after a view model swap the
                // new LiveData is the one observed. Its changes then come back through
                // onFieldChange case 1.
                updateLiveDataRegistration(1, selectedData);
                // safeUnbox turns a null or absent value into false, so an unset selection shows
                // the default drop zone icon.
                boolean selected = ViewDataBinding.safeUnbox(
                        selectedData != null ? (Boolean) selectedData.getValue() : null);
                if (dropZoneFlags != 0L) {
                    // These branch bits are only set for this pass and do not feed back into
                    // dirtyFlags.
                    flags |= selected ? 1073741824L : 536870912L;
                }
                Context context;
                int drawableId;
                if (selected) {
                    context = dropZoneButton.getContext();
                    drawableId = R.drawable.ic_drop_zone_selected_btn;
                } else {
                    context = dropZoneButton.getContext();
                    drawableId = R.drawable.ic_drop_zone_default_btn;
                }
                dropZoneDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                dropZoneDrawable = null;
            }
            // 0x60004 adds the routeSuggestions change bit (0x4) to the invalidation and view
            // model bits.
            if ((flags & 0x60004L) != 0L) {
                LiveData suggestionsData;
                if (model != null) {
                    suggestionsData = model.routeSuggestions;
                } else {
                    suggestionsData = null;
                }
                updateLiveDataRegistration(2, suggestionsData);
                RouteSuggestionsResponse.Data suggestions;
                if (suggestionsData != null) {
                    suggestions = (RouteSuggestionsResponse.Data) suggestionsData.getValue();
                } else {
                    suggestions = null;
                }
                RouteSuggestionsResponse.Alert alert = suggestions != null ? suggestions.getAlert() : null;
                // With no suggestion data, the banner is shown and the suggestions card is hidden.
                // With data that has an alert, the banner is hidden and the card is shown. With
                // data but no alert, both are hidden.
                noRouteSuggestions = suggestions == null;
                if (alert != null) {
                    hasRouteAlert = true;
                } else {
                    hasRouteAlert = false;
                }
            } else {
                noRouteSuggestions = false;
                hasRouteAlert = false;
            }
            // 0x60800 adds the filterSelected change bit (0x800), which comes from local id 11.
            long filterFlags = flags & 0x60800L;
            if (filterFlags != 0L) {
                LiveData selectedData;
                if (model != null) {
                    selectedData = model.filterSelected;
                } else {
                    selectedData = null;
                }
                updateLiveDataRegistration(11, selectedData);
                boolean selected = ViewDataBinding.safeUnbox(
                        selectedData != null ? (Boolean) selectedData.getValue() : null);
                if (filterFlags != 0L) {
                    // Works like the drop zone branch above: a null value is unboxed to false,
                    // which picks filter_default_btn.
                    flags |= selected ? 268435456L : 134217728L;
                }
                Context context;
                int drawableId;
                if (selected) {
                    context = filterButton.getContext();
                    drawableId = R.drawable.filter_selected_btn;
                } else {
                    context = filterButton.getContext();
                    drawableId = R.drawable.filter_default_btn;
                }
                filterDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                filterDrawable = null;
            }
            // 0x70001 covers every input of the filter button's visibility: rentState (0x1),
            // selectedPair (0x10000), the view model and full invalidation.
            long selectionFlags = flags & 0x70001L;
            if (selectionFlags != 0L) {
                LiveData pairData;
                if (model != null) {
                    pairData = model.selectedPair;
                } else {
                    pairData = null;
                }
                updateLiveDataRegistration(16, pairData);
                // Any non-null value in selectedPair counts as a selection, whatever it contains.
                if ((pairData != null ? pairData.getValue() : null) != null) {
                    hasSelection = 1;
                } else {
                    hasSelection = 0;
                }
                if (selectionFlags != 0L) {
                    if (hasSelection != 0) {
                        // 0x2000000 is set only when nothing is selected. It is the signal that
                        // the next step must read rentState.
                        flags |= 0x4000000L;
                    } else {
                        flags |= 0x2000000L;
                    }
                }
            } else {
                hasSelection = 0;
            }
        } else {
            dropZoneDrawable = null;
            filterDrawable = null;
            noRouteSuggestions = false;
            hasRouteAlert = false;
            hasSelection = 0;
        }
        RentStateResponse rentState;
        RentStateResponse.State state;
        int isPreRent;
        // The next four steps compute hasSelection OR PRE_RENT OR WAITING_FOR_START OR RENT with
        // short-circuiting. rentState is read and observed under local id 0 only when every
        // earlier term was false.
        if ((0x2000000L & flags) != 0L) {
            if (model != null) {
                rentStateData = model.rentState;
            } else {
                rentStateData = null;
            }
            updateLiveDataRegistration(0, rentStateData);
            if (rentStateData != null) {
                rentState = (RentStateResponse) rentStateData.getValue();
            } else {
                rentState = null;
            }
            if (rentState != null) {
                state = rentState.getState();
            } else {
                state = null;
            }
            if (state == RentStateResponse.State.PRE_RENT) {
                isPreRent = 1;
            } else {
                isPreRent = 0;
            }
        } else {
            state = null;
            rentState = null;
            isPreRent = 0;
        }
        long preRentFlags = flags & 0x70001L;
        if (preRentFlags != 0L) {
            // A selection counts as "pre-rent or later", so the state lookups after this are
            // skipped.
            if (hasSelection != 0) {
                isPreRent = 1;
            }
            if (preRentFlags != 0L) {
                if (isPreRent != 0) {
                    flags |= 0x1000000L;
                } else {
                    // 0x800000 means neither a selection nor PRE_RENT was found, so
                    // WAITING_FOR_START must still be checked.
                    flags |= 0x800000L;
                }
            }
        } else {
            isPreRent = 0;
        }
        int isWaitingForStart;
        if ((flags & 0x800000L) != 0L) {
            if (model != null) {
                rentStateData = model.rentState;
            }
            // Reuses the rentStateData reference from the PRE_RENT step when the view model is
            // null. In that case it is also null.
            updateLiveDataRegistration(0, rentStateData);
            if (rentStateData != null) {
                rentState = (RentStateResponse) rentStateData.getValue();
            }
            if (rentState != null) {
                state = rentState.getState();
            }
            if (state == RentStateResponse.State.WAITING_FOR_START) {
                isWaitingForStart = 1;
            } else {
                isWaitingForStart = 0;
            }
        } else {
            isWaitingForStart = 0;
        }
        long waitingFlags = flags & 0x70001L;
        if (waitingFlags != 0L) {
            // Any earlier true term carries forward, so isWaitingForStart here means "selection,
            // PRE_RENT or WAITING_FOR_START".
            if (isPreRent != 0) {
                isWaitingForStart = 1;
            }
            if (waitingFlags != 0L) {
                if (isWaitingForStart != 0) {
                    flags |= 0x100000L;
                } else {
                    flags |= 0x80000L;
                }
            }
        } else {
            isWaitingForStart = 0;
        }
        boolean isRent;
        // 0x80000 means every earlier term was false, so RENT is the last state checked.
        if ((flags & 0x80000L) != 0L) {
            if (model != null) {
                rentStateData = model.rentState;
            }
            updateLiveDataRegistration(0, rentStateData);
            if (rentStateData != null) {
                rentState = (RentStateResponse) rentStateData.getValue();
            }
            // If rentState cannot be read here, the state found in an earlier step is used
            // instead.
            if ((rentState != null ? rentState.getState() : state) == RentStateResponse.State.RENT) {
                isRent = true;
            } else {
                isRent = false;
            }
        } else {
            isRent = false;
        }
        long rentFlags = flags & 0x70001L;
        if (rentFlags != 0L) {
            if (isWaitingForStart != 0) {
                isRent = true;
            }
            if (rentFlags != 0L) {
                flags |= isRent ? 4194304L : 2097152L;
            }
            // The filter button stays visible only with no selection and a state that is null or
            // not one of PRE_RENT, WAITING_FOR_START or RENT. For example, no selection and state
            // RENT gives isRent true, so the button is hidden.
            notInRentFlow = !isRent;
        }
        // Listeners are attached only on full invalidation. They are final fields and never
        // change, so a later pass need not touch them.
        if ((0x40000L & flags) != 0L) {
            cleanlinessLayout.setOnClickListener(cleanlinessClickListener);
            dropZoneButton.setOnClickListener(dropZoneClickListener);
            filterButton.setOnClickListener(filterClickListener);
            mapActionButton.setOnClickListener(mapActionClickListener);
            routeSuggestionsCard.setOnClickListener(routeSuggestionsClickListener);
        }
        if ((0x60002L & flags) != 0L) {
            // The drawable was chosen above from dropZoneSelected. A null view model gives the
            // default icon, not a null drawable.
            ImageViewBindingAdapter.setImageDrawable(dropZoneButton, dropZoneDrawable);
        }
        if ((flags & 0x70001L) != 0L) {
            // Only runs when the 0x70001 mask matched. notInRentFlow keeps its false default only
            // when that block is skipped, and then this line is skipped too.
            ViewUtils.setVisible(filterButton, notInRentFlow);
        }
        if ((0x60800L & flags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(filterButton, filterDrawable);
        }
        if ((flags & 0x60004L) != 0L) {
            // Both visibilities come from the same suggestions value, so they change together on
            // each routeSuggestions update.
            ViewUtils.setVisible(bannerLayout, noRouteSuggestions);
            ViewUtils.setVisible(routeSuggestionsCard, hasRouteAlert);
        }
        // Included bindings run after this binding's own views on every pass, whatever flags were
        // set here.
        ViewDataBinding.executeBindingsOn(waitingVehicleAlertView);
        ViewDataBinding.executeBindingsOn(waitingVehicleView);
        ViewDataBinding.executeBindingsOn(inrentView);
        ViewDataBinding.executeBindingsOn(radarView);
        ViewDataBinding.executeBindingsOn(filterView);
        ViewDataBinding.executeBindingsOn(vehicleSearchSliderView);
        ViewDataBinding.executeBindingsOn(progressView);
        ViewDataBinding.executeBindingsOn(parkView);
        ViewDataBinding.executeBindingsOn(gasStationView);
        ViewDataBinding.executeBindingsOn(carWashView);
        ViewDataBinding.executeBindingsOn(chargeStationView);
        ViewDataBinding.executeBindingsOn(dropZoneView);
    }

    /**
     * Dispatches by the id each ClickHandler was given in the constructor. Ids outside 1 to 5 do
     * nothing, and every branch does nothing when no view model is set.
     */
    @Override
    public final void handle(int sourceId) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId != 4) {
                        if (sourceId == 5) {
                            MapViewModel model = viewModel;
                            if (model != null) {
                                // postValue hands the event to the main thread later, so observers
                                // do not see it inside this call.
                                model.uiEvent.postValue(new Event<>(MapAction.CleanlinessClicked.INSTANCE));
                            }
                        }
                    } else {
                        MapViewModel model = viewModel;
                        if (model != null) {
                            model.uiEvent.postValue(new Event<>(MapAction.MapActionClicked.INSTANCE));
                        }
                    }
                } else {
                    MapViewModel model = viewModel;
                    if (model != null) {
                        // The drop zone button only acts when the Analytics value for this key is
                        // true. Otherwise the click is ignored.
                        if (Analytics.getValue("SPECIAL_AREA_IS_DEFAULT_OPEN").asBoolean()) {
                            MutableLiveData<Boolean> selectedData = model.dropZoneSelected;
                            Boolean selected = selectedData.getValue();
                            // With no current selection value, nothing is logged and the state is
                            // not toggled.
                            if (selected != null) {
                                RentStateResponse rentState = (RentStateResponse) model.rentState.getValue();
                                RentStateResponse.State state;
                                String stateName;
                                if (rentState != null && (state = rentState.getState()) != null) {
                                    stateName = state.name();
                                } else {
                                    stateName = null;
                                }
                                // action is the value the selection is about to switch to, so the
                                // logged event records the new state.
                                Boolean action = !selected;
                                Bundle bundle = new Bundle();
                                String source;
                                // The state maps to a source label: WAITING_FOR_START and PRE_RENT
                                // give "PreRent", RENT gives "InRent". Any other state, or no rent
                                // state at all, gives "Homepage".
                                if (stateName == null || (source = (String) kotlin.collections.MapsKt.mapOf(
                                        new kotlin.Pair<>("WAITING_FOR_START", "PreRent"),
                                        new kotlin.Pair<>("PRE_RENT", "PreRent"),
                                        new kotlin.Pair<>("RENT", "InRent")).get(stateName)) == null) {
                                    source = "Homepage";
                                }
                                bundle.putString("source", source);
                                if (action != null) {
                                    bundle.putBoolean("action", action);
                                }
                                // The event is logged before the toggle below, with the bundle
                                // describing the coming change.
                                Analytics.logEvent(bundle, "feature_area_button_clicked");
                                // setValue notifies observers right away. When this binding
                                // observes the LiveData, onFieldChange case 1 sets bit 0x2, and
                                // the next pass swaps the drop zone icon.
                                selectedData.setValue(!selected);
                            }
                        }
                    }
                }
            } else {
                MapViewModel model = viewModel;
                if (model != null) {
                    // Only an explicit FALSE denies access. A null value still opens the filter.
                    boolean accessDenied = kotlin.jvm.internal.Intrinsics.areEqual(model.filterAccessAllowed.getValue(), Boolean.FALSE);
                    MutableLiveData events = model.uiEvent;
                    if (accessDenied) {
                        // Unlike the other branches, this uses setValue, which delivers
                        // synchronously and must run on the main thread, where click callbacks
                        // arrive.
                        events.setValue(new Event<>(MapAction.FilterUnavailable.INSTANCE));
                    } else {
                        events.setValue(new Event<>(MapAction.OpenFilter.INSTANCE));
                    }
                }
            }
        } else {
            MapViewModel model = viewModel;
            if (model != null) {
                model.uiEvent.postValue(new Event<>(MapAction.RouteSuggestionsClicked.INSTANCE));
            }
        }
    }

    @Override
    public final void setViewModel(@Nullable MapViewModel model) {
        viewModel = model;
        synchronized (this) {
            // 0x20000 is part of all four expression masks, so a new view model causes every
            // LiveData field to be read and registered again.
            dirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Requests a pass instead of running one, so several changes before the next frame are
        // bound together.
        super.requestRebind();
    }

    /**
     * Each onChange method reacts only to BR._all, the whole-object change signal. It sets its own
     * bit and returns whether a rebind is needed.
     */
    public final boolean onChangeCarWashView(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked under the lock first. Then each included binding is asked, so a
        // pending change in any child also counts.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (waitingVehicleAlertView.hasPendingBindings()) {
            return true;
        }
        if (waitingVehicleView.hasPendingBindings()) {
            return true;
        }
        if (inrentView.hasPendingBindings()) {
            return true;
        }
        if (radarView.hasPendingBindings()) {
            return true;
        }
        if (filterView.hasPendingBindings()) {
            return true;
        }
        if (vehicleSearchSliderView.hasPendingBindings()) {
            return true;
        }
        if (progressView.hasPendingBindings()) {
            return true;
        }
        if (parkView.hasPendingBindings()) {
            return true;
        }
        if (gasStationView.hasPendingBindings()) {
            return true;
        }
        if (carWashView.hasPendingBindings()) {
            return true;
        }
        if (chargeStationView.hasPendingBindings()) {
            return true;
        }
        if (dropZoneView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public final boolean onChangeChargeStationView(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so any pending field bits are replaced by the single
            // full-invalidation bit, which already implies re-reading every field.
            dirtyFlags = 262144L;
        }
        // Children are invalidated too, because the pass only runs them and never marks them dirty
        // itself.
        waitingVehicleAlertView.invalidateAll();
        waitingVehicleView.invalidateAll();
        inrentView.invalidateAll();
        radarView.invalidateAll();
        filterView.invalidateAll();
        vehicleSearchSliderView.invalidateAll();
        progressView.invalidateAll();
        parkView.invalidateAll();
        gasStationView.invalidateAll();
        carWashView.invalidateAll();
        chargeStationView.invalidateAll();
        dropZoneView.invalidateAll();
        // Schedules a pass. The flags set above take effect on the next executeBindings.
        requestRebind();
    }

    public final boolean onChangeDropZoneView(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFilterView(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeGasStationView(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 1, as registered for dropZoneSelected in executeBindings.
     */
    public final boolean onChangeDropZoneSelected(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 11, as registered for filterSelected.
     */
    public final boolean onChangeFilterSelected(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 16, as registered for selectedPair. Bit 0x10000 feeds the filter button visibility
     * mask.
     */
    public final boolean onChangeSelectedPair(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration, and the return value tells
     * the framework whether to schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            // Local id 0 is rentState, handled inline. Bit 0x1 only feeds the filter visibility
            // mask.
            case 0:
                {
                    if (fieldId == BR._all) {
                        synchronized (this) {
                            dirtyFlags |= 1L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            case 1:
                return onChangeDropZoneSelected(fieldId);
            case 2:
                return onChangeRouteSuggestions(fieldId);
            case 3:
                return onChangeCarWashView(fieldId);
            case 4:
                return onChangeVehicleSearchSliderView(fieldId);
            case 5:
                return onChangeParkView(fieldId);
            case 6:
                return onChangeGasStationView(fieldId);
            case 7:
                return onChangeDropZoneView(fieldId);
            case 8:
                return onChangeRadarView(fieldId);
            case 9:
                return onChangeWaitingVehicleAlertView(fieldId);
            case 10:
                return onChangeFilterView(fieldId);
            case 11:
                return onChangeFilterSelected(fieldId);
            case 12:
                return onChangeWaitingVehicleView(fieldId);
            case 13:
                return onChangeProgressView(fieldId);
            case 14:
                return onChangeInrentView(fieldId);
            case 15:
                return onChangeChargeStationView(fieldId);
            case 16:
                return onChangeSelectedPair(fieldId);
            // Unknown ids report no change, so no rebind is scheduled.
            default:
                return false;
        }
    }

    /**
     * Local id 2, as registered for routeSuggestions. Bit 0x4 drives the banner and suggestions
     * card.
     */
    public final boolean onChangeRouteSuggestions(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeParkView(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        waitingVehicleAlertView.setLifecycleOwner(lifecycleOwner);
        waitingVehicleView.setLifecycleOwner(lifecycleOwner);
        inrentView.setLifecycleOwner(lifecycleOwner);
        radarView.setLifecycleOwner(lifecycleOwner);
        filterView.setLifecycleOwner(lifecycleOwner);
        vehicleSearchSliderView.setLifecycleOwner(lifecycleOwner);
        progressView.setLifecycleOwner(lifecycleOwner);
        parkView.setLifecycleOwner(lifecycleOwner);
        gasStationView.setLifecycleOwner(lifecycleOwner);
        carWashView.setLifecycleOwner(lifecycleOwner);
        chargeStationView.setLifecycleOwner(lifecycleOwner);
        dropZoneView.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeProgressView(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeRadarView(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeInrentView(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeVehicleSearchSliderView(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeWaitingVehicleView(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeWaitingVehicleAlertView(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Only the viewModel variable is recognized. Any other id returns false and is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((MapViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
