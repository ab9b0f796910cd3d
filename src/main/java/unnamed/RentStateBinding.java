/*
 * Binds a MapViewModel's rent state to a panel of texts, six photo slots, buttons and a loading
 * overlay. Four LiveData sources are observed through updateLiveDataRegistration: rent state,
 * discount visibility, start date and loading. Each change or setter ORs a bit into mDirtyFlags
 * and requests a rebind, and executeBindings swaps the flags out under the lock and rewrites only
 * the views whose mask meets those bits. Each click listener calls handle with its own id, which
 * reads the current rent state and calls into the view model. Bit 32 (view model replaced) and bit
 * 64 (invalidateAll) are in every data mask.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.network.responses.PriceRulesResponse;
import com.allenia.moov.network.responses.RentStateResponse;
import com.allenia.moov.network.responses.SearchResponse;
import com.allenia.moov.ui.main.map.MapAction;
import com.allenia.moov.ui.main.map.MapViewModel;
import com.allenia.moov.ui.widget.FeaturedCardBanner;

import java.util.List;

public final class RentStateBinding extends ViewWaitingVehicleBinding implements ClickListener2.ClickHandler, FeaturedCardBannerAdapter.DismissListener {

	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// These id-only views fill slots 17–30 of the 31-slot array that mapBindings returns;
		// slots 0–16 hold the views this class writes or listens to.
		sViewsWithIds.put(R.id.root, 17);
		sViewsWithIds.put(R.id.first_layout, 18);
		sViewsWithIds.put(R.id.header_layout, 19);
		sViewsWithIds.put(R.id.info_layout, 20);
		sViewsWithIds.put(R.id.vehicle_name_text_view, 21);
		sViewsWithIds.put(R.id.plateCountryLayout, 22);
		sViewsWithIds.put(R.id.gear_image_view, 23);
		sViewsWithIds.put(R.id.gear_text_view, 24);
		sViewsWithIds.put(R.id.gas_image_view, 25);
		sViewsWithIds.put(R.id.infoTextView, 26);
		sViewsWithIds.put(R.id.button_layout, 27);
		sViewsWithIds.put(R.id.second_layout, 28);
		sViewsWithIds.put(R.id.constraintLayout7, 29);
		sViewsWithIds.put(R.id.arrow_image_view, 30);
	}

	@NonNull
	public final AppCompatTextView rentIdTextView;
	@NonNull
	public final LinearLayout photosLayout;
	@NonNull
	public final RoundedImageView photo1Image;
	@NonNull
	public final RoundedImageView photo2Image;
	@NonNull
	public final RoundedImageView photo3Image;
	@NonNull
	public final RoundedImageView photo4Image;
	@NonNull
	public final RoundedImageView photo5Image;
	@NonNull
	public final RoundedImageView photo6Image;
	@NonNull
	public final AppCompatButton cancelButton;
	@NonNull
	public final AppCompatButton locateButton;
	@NonNull
	public final AppCompatTextView locationTextView;
	@Nullable
	public final ClickListener2 mCallback5;
	@Nullable
	public final ClickListener2 mCallback1;
	@Nullable
	public final ClickListener2 mCallback8;
	@Nullable
	public final ClickListener2 mCallback6;
	@Nullable
	public final ClickListener2 mCallback2;
	@Nullable
	public final ClickListener2 mCallback10;
	@Nullable
	public final ClickListener2 mCallback9;
	@Nullable
	public final FeaturedCardBannerAdapter mCallback3;
	@Nullable
	public final ClickListener2 mCallback7;
	@Nullable
	public final ClickListener2 mCallback4;
	public long mDirtyFlags;

	public RentStateBinding(@NonNull View view, @Nullable DataBindingComponent component) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 31, null, sViewsWithIds));
	}

	private RentStateBinding(DataBindingComponent component, View root, Object[] bindings) {
		super(component, root, (LinearLayout) bindings[27], (ConstraintLayout) bindings[6], (LinearLayoutCompat) bindings[18], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[26], (ConstraintLayout) bindings[8], (FeaturedCardBanner) bindings[7], (AppCompatTextView) bindings[2], (NestedScrollView) bindings[17], (LinearLayout) bindings[28], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[21]);
		// invalidateAll at the end of the constructor overwrites this with 64 alone, so the first
		// pass computes every view and attaches the listeners.
		this.mDirtyFlags = -1L;
		this.loadingLayout.setTag(null);
		this.rentIdTextView = (AppCompatTextView) bindings[1];
		this.rentIdTextView.setTag(null);
		this.photo1Image = (RoundedImageView) bindings[11];
		this.photo1Image.setTag(null);
		this.photo2Image = (RoundedImageView) bindings[12];
		this.photo2Image.setTag(null);
		this.photo3Image = (RoundedImageView) bindings[13];
		this.photo3Image.setTag(null);
		this.photo4Image = (RoundedImageView) bindings[14];
		this.photo4Image.setTag(null);
		this.photo5Image = (RoundedImageView) bindings[15];
		this.photo5Image.setTag(null);
		this.photo6Image = (RoundedImageView) bindings[16];
		this.photo6Image.setTag(null);
		this.photosLayout = (LinearLayout) bindings[10];
		this.photosLayout.setTag(null);
		this.cancelButton = (AppCompatButton) bindings[4];
		this.cancelButton.setTag(null);
		this.locateButton = (AppCompatButton) bindings[5];
		this.locateButton.setTag(null);
		this.locationTextView = (AppCompatTextView) bindings[9];
		this.locationTextView.setTag(null);
		this.featuredCardBanner.setTag(null);
		this.locationLayout.setTag(null);
		this.startDateTextView.setTag(null);
		this.equipmentTextView.setTag(null);
		this.rootLayout.setTag(null);
		this.setRootTag(root);
		// Each listener carries the id that handle switches on: 1 cancel button, 2 locate button,
		// 3 featured banner, 4 location layout, and 5–10 photos one to six.
		this.mCallback5 = new ClickListener2(this, 5);
		this.mCallback1 = new ClickListener2(this, 1);
		this.mCallback8 = new ClickListener2(this, 8);
		this.mCallback6 = new ClickListener2(this, 6);
		this.mCallback2 = new ClickListener2(this, 2);
		this.mCallback10 = new ClickListener2(this, 10);
		this.mCallback9 = new ClickListener2(this, 9);
		this.mCallback3 = new FeaturedCardBannerAdapter(this, 3);
		this.mCallback7 = new ClickListener2(this, 7);
		this.mCallback4 = new ClickListener2(this, 4);
		this.invalidateAll();
	}

	@Override
	public final void onDismiss() {
		MapViewModel viewModel = this.viewModel;
		if (viewModel != null) {
			viewModel.getClass();
		}
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// Reading and clearing under the lock keeps bits set by a concurrent observer or setter
		// for the next pass.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		MapViewModel viewModel = this.viewModel;
		int imageCount = 0;
		List<String> images;
		String vehicleName;
		String location;
		boolean image4Visibility;
		String equipment;
		String startDate;
		boolean image3Visibility;
		boolean image2Visibility;
		boolean buttonEnabled;
		boolean loadingVisibility;
		boolean image6Visibility;
		boolean image1Visibility;
		boolean image5Visibility;
		boolean buttonTextNull;
		// 0x6F covers bits 1, 2, 4, 8, 32 and 64. If none of them is pending, the else branch
		// keeps every value at its default and the guarded writes below are skipped too.
		if ((0x6fL & dirtyFlags) != 0L) {
			// 0x61 is rent state (1), view model (32) or invalidateAll (64).
			long rentStateMask = dirtyFlags & 0x61L;
			image4Visibility = false;
			image3Visibility = false;
			image2Visibility = false;
			image6Visibility = false;
			image1Visibility = false;
			image5Visibility = false;
			buttonTextNull = false;
			images = null;
			vehicleName = null;
			equipment = null;
			location = null;
			if (rentStateMask != 0L) {
				LiveData rentStateData = viewModel != null ? viewModel.getPickupLoadingSource : null;
				// Registering under local id 0 moves the observer to whichever LiveData the
				// current view model holds; its changes come back through onFieldChange case 0 as
				// bit 1.
				updateLiveDataRegistration(0, rentStateData);
				RentStateResponse rentState = rentStateData != null ? (RentStateResponse) rentStateData.getValue() : null;
				SearchResponse.Hit hit = null;
				// A null rent state leaves images, vehicle name, equipment and location null, and
				// imageCount stays 0.
				if (rentState != null) {
					images = rentState.getImageUrls();
					hit = rentState.getVehicleInfo();
					vehicleName = rentState.getVehicle();
				}
				if (images != null) {
					imageCount = images.size();
				}
				if (hit != null) {
					equipment = hit.getVehicleModel();
					location = hit.getLastRentLocation();
				}
				// Photo slot n is shown when more than n-1 URLs exist. Example: three URLs show
				// photos one to three and hide four to six.
				image3Visibility = imageCount > 2;
				image2Visibility = imageCount > 1;
				image6Visibility = imageCount > 5;
				image1Visibility = imageCount > 0;
				image5Visibility = imageCount > 4;
				image4Visibility = imageCount > 3;
				// Chooses below between the vehicle's last rent location and the
				// go_to_vehicle_location fallback text.
				buttonTextNull = location == null;
				if (rentStateMask != 0L) {
					dirtyFlags |= buttonTextNull ? 256L : 128L;
				}
			}

			if ((dirtyFlags & 0x62L) != 0L) {
				LiveData discountData = viewModel != null ? viewModel.discountVisible : null;
				updateLiveDataRegistration(1, discountData);
				Boolean discountVisible = discountData != null ? (Boolean) discountData.getValue() : null;
				// The cancel button is enabled only while discount visibility is false. safeUnbox
				// turns a null value into false, so the button starts enabled. Example: after a
				// cancel tap posts TRUE, the change arrives as bit 2 and the button is disabled.
				boolean notDiscountVisible = !ViewDataBinding.safeUnbox(discountVisible);
				buttonEnabled = ViewDataBinding.safeUnbox(notDiscountVisible);
			} else {
				buttonEnabled = false;
			}

			startDate = null;
			if ((dirtyFlags & 0x64L) != 0L) {
				LiveData startDateData = viewModel != null ? viewModel.startDate : null;
				updateLiveDataRegistration(2, startDateData);
				if (startDateData != null) {
					startDate = (String) startDateData.getValue();
				}
			}

			if ((dirtyFlags & 0x68L) != 0L) {
				// Loading overlay visibility follows loadRouteJob's value, with null counting as
				// not visible.
				LiveData loadingData = viewModel != null ? viewModel.loadRouteJob : null;
				updateLiveDataRegistration(3, loadingData);
				Boolean loading = loadingData != null ? (Boolean) loadingData.getValue() : null;
				loadingVisibility = ViewDataBinding.safeUnbox(loading);
			} else {
				loadingVisibility = false;
			}
		} else {
			buttonEnabled = false;
			image6Visibility = false;
			image5Visibility = false;
			image3Visibility = false;
			image2Visibility = false;
			image4Visibility = false;
			location = null;
			images = null;
			buttonTextNull = false;
			image1Visibility = false;
			vehicleName = null;
			equipment = null;
			startDate = null;
			loadingVisibility = false;
		}

		String cancelButtonText = null;
		long rentStateFlags = dirtyFlags & 0x61L;
		// With a known location that string is shown; with none, the fallback is loaded from
		// locationTextView's resources.
		if (rentStateFlags != 0L) {
			if (buttonTextNull) {
				Resources resources = this.locationTextView.getResources();
				cancelButtonText = resources.getString(R.string.go_to_vehicle_location);
			} else {
				cancelButtonText = location;
			}
		}

		if ((dirtyFlags & 0x68L) != 0L) {
			ViewUtils.setVisible(this.loadingLayout, loadingVisibility);
		}

		if (rentStateFlags != 0L) {
			TextViewBindingAdapter.setText(this.equipmentTextView, equipment);
			TextViewBindingAdapter.setText(this.rentIdTextView, vehicleName);
			// photosLayout follows the first photo's flag, so the row is shown exactly when at
			// least one URL exists.
			ViewUtils.setVisible(this.photosLayout, image1Visibility);
			ViewUtils.setVisible(this.photo1Image, image1Visibility);
			// setPhoto gets the whole list and an index for every slot, including hidden slots and
			// a null list.
			PhotoBindingAdapters.setPhoto(this.photo1Image, images, 0);
			ViewUtils.setVisible(this.photo2Image, image2Visibility);
			PhotoBindingAdapters.setPhoto(this.photo2Image, images, 1);
			ViewUtils.setVisible(this.photo3Image, image3Visibility);
			PhotoBindingAdapters.setPhoto(this.photo3Image, images, 2);
			ViewUtils.setVisible(this.photo4Image, image4Visibility);
			PhotoBindingAdapters.setPhoto(this.photo4Image, images, 3);
			ViewUtils.setVisible(this.photo5Image, image5Visibility);
			PhotoBindingAdapters.setPhoto(this.photo5Image, images, 4);
			ViewUtils.setVisible(this.photo6Image, image6Visibility);
			PhotoBindingAdapters.setPhoto(this.photo6Image, images, 5);
			TextViewBindingAdapter.setText(this.locationTextView, cancelButtonText);
		}

		// Bit 0x40 is only set by invalidateAll, so listeners are attached on the first bind.
		if ((dirtyFlags & 0x40L) != 0L) {
			this.locationLayout.setOnClickListener(this.mCallback4);
			this.photo1Image.setOnClickListener(this.mCallback5);
			this.photo2Image.setOnClickListener(this.mCallback6);
			this.photo3Image.setOnClickListener(this.mCallback7);
			this.photo4Image.setOnClickListener(this.mCallback8);
			this.photo5Image.setOnClickListener(this.mCallback9);
			this.photo6Image.setOnClickListener(this.mCallback10);
			this.cancelButton.setOnClickListener(this.mCallback1);
			this.locateButton.setOnClickListener(this.mCallback2);
			ViewListenerBinder.bind(this.featuredCardBanner, this.mCallback3);
		}

		if ((dirtyFlags & 0x62L) != 0L) {
			this.cancelButton.setEnabled(buttonEnabled);
		}

		if ((dirtyFlags & 0x64L) != 0L) {
			TextViewBindingAdapter.setText(this.startDateTextView, startDate);
		}
	}

	@Override
	public final void handle(int sourceId) {
		MapViewModel viewModel;
		RentStateResponse rentState;
		switch (sourceId) {
			// Location layout: passes the vehicle geometry's latitude and longitude to dropZone;
			// without a geometry no call is made.
			case 4:
				viewModel = this.viewModel;
				if (viewModel != null) {
					LiveData rentStateData = viewModel.getPickupLoadingSource;
					if (rentStateData != null) {
						rentState = (RentStateResponse) rentStateData.getValue();
						if (rentState != null) {
							SearchResponse.Hit hit = rentState.getVehicleInfo();
							if (hit != null) {
								SearchResponse.Hit.Geom geom = hit.getGeom();
								if (geom != null) {
									double latitude = geom.getLat();
									double longitude = geom.getLon();
									viewModel.dropZone(latitude, longitude);
								}
							}
						}
					}
				}
				break;
			// Photos one to six open the viewer at index 0 to 5 with the full URL list, matching
			// the slots bound in executeBindings.
			case 5:
				viewModel = this.viewModel;
				if (viewModel != null) {
					LiveData rentStateData = viewModel.getPickupLoadingSource;
					if (rentStateData != null) {
						rentState = (RentStateResponse) rentStateData.getValue();
						if (rentState != null) {
							viewModel.openPhotoViewer(0, rentState.getImageUrls());
						}
					}
				}
				break;
			case 6:
				viewModel = this.viewModel;
				if (viewModel != null) {
					LiveData rentStateData = viewModel.getPickupLoadingSource;
					if (rentStateData != null) {
						rentState = (RentStateResponse) rentStateData.getValue();
						if (rentState != null) {
							viewModel.openPhotoViewer(1, rentState.getImageUrls());
						}
					}
				}
				break;
			case 7:
				viewModel = this.viewModel;
				if (viewModel != null) {
					LiveData rentStateData = viewModel.getPickupLoadingSource;
					if (rentStateData != null) {
						rentState = (RentStateResponse) rentStateData.getValue();
						if (rentState != null) {
							viewModel.openPhotoViewer(2, rentState.getImageUrls());
						}
					}
				}
				break;
			case 8:
				viewModel = this.viewModel;
				if (viewModel != null) {
					LiveData rentStateData = viewModel.getPickupLoadingSource;
					if (rentStateData != null) {
						rentState = (RentStateResponse) rentStateData.getValue();
						if (rentState != null) {
							viewModel.openPhotoViewer(3, rentState.getImageUrls());
						}
					}
				}
				break;
			case 9:
				viewModel = this.viewModel;
				if (viewModel != null) {
					LiveData rentStateData = viewModel.getPickupLoadingSource;
					if (rentStateData != null) {
						rentState = (RentStateResponse) rentStateData.getValue();
						if (rentState != null) {
							viewModel.openPhotoViewer(4, rentState.getImageUrls());
						}
					}
				}
				break;
			case 10:
				viewModel = this.viewModel;
				if (viewModel != null) {
					LiveData rentStateData = viewModel.getPickupLoadingSource;
					if (rentStateData != null) {
						rentState = (RentStateResponse) rentStateData.getValue();
						if (rentState != null) {
							viewModel.openPhotoViewer(5, rentState.getImageUrls());
						}
					}
				}
				break;
			default:
				switch (sourceId) {
					case 1:
						viewModel = this.viewModel;
						if (viewModel == null) {
							return;
						}

						RentStateResponse currentState = (RentStateResponse) viewModel.getPickupLoadingSource.getValue();
						// With no current rent state, rent_id is left out of the analytics bundle.
						String rentId = currentState != null ? currentState.getId() : null;

						String photoTestGroup;
						// isPhotoTestCurrent selects the photo_ab_test value logged with the
						// event.
						boolean startPhotoNeeded = viewModel.isPhotoTestCurrent();
						if (startPhotoNeeded) {
							photoTestGroup = "curent";
						} else {
							photoTestGroup = "new";
						}

						Bundle bundle = new Bundle();
						if (rentId != null) {
							bundle.putString("rent_id", rentId);
						}

						bundle.putString("photo_ab_test", photoTestGroup);
						Analytics.logEvent(bundle, "rentCancelButtonTap");
						Adjust.trackEvent(new AdjustEvent("hwgvcg"));
						// postValue hands TRUE to the main thread later; once it is delivered, the
						// bit-2 observer disables the cancel button.
						viewModel.discountVisible.postValue(Boolean.TRUE);
						viewModel.setLoadingState(true);
						viewModel.cancelPriceJob();
						break;
					case 2:
						viewModel = this.viewModel;
						if (viewModel == null) {
							return;
						}

						// Filters are cleared before the LocateVehicle event is queued.
						viewModel.clearFilters();
						viewModel.events.postValue(new Event<>(MapAction.LocateVehicle.INSTANCE));
						break;
					// Id 3 (featured banner) has no click action here.
					case 3:
					default:
						break;
				}
		}

	}

	@Override
	public final void onPriceRulesChanged(@Nullable PriceRulesResponse priceRules) {
		synchronized (this) {
			// Bit 16 marks the price-rule variable and is OR-ed so other pending bits survive.
			this.mDirtyFlags |= 16L;
		}

		this.notifyPropertyChanged(BR.priceRuleItem);
		super.requestRebind();
	}

	@Override
	public final void setViewModel(@Nullable MapViewModel vm) {
		this.viewModel = vm;
		synchronized (this) {
			// Bit 32 is in every data mask, so a new view model makes the next pass read all four
			// LiveData sources again and re-register the observers.
			this.mDirtyFlags |= 32L;
		}

		this.notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			} else {
				return false;
			}
		}
	}

	/**
	 * Field id BR._all is a value change of the loading LiveData; it marks bit 8 for the loading
	 * layout.
	 */
	public final boolean handleFlag3(int fieldId) {
		if (fieldId != BR._all) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 8L;
		}
		return true;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Plain assignment: bit 64 alone meets every mask and also re-attaches the click
			// listeners.
			mDirtyFlags = 64L;
		}
		requestRebind();
	}

	/**
	 * A discount-visibility change (local id 1) marks bit 2, which refreshes the cancel button's
	 * enabled state.
	 */
	public final boolean handleFlag1(int fieldId) {
		if (fieldId != BR._all) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 2L;
		}
		return true;
	}

	/**
	 * A start-date change (local id 2) marks bit 4, which refreshes startDateTextView.
	 */
	public final boolean handleFlag2(int fieldId) {
		if (fieldId != BR._all) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 4L;
		}
		return true;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot passed to updateLiveDataRegistration. Any fieldId other than
		// BR._all is reported as unhandled.
		switch (localFieldId) {
			// A rent-state change marks bit 1.
			case 0:
				boolean changed = false;
				if (fieldId == BR._all) {
					synchronized (this) {
						mDirtyFlags |= 1L;
						changed = true;
					}
				}
				return changed;
			case 1:
				return this.handleFlag1(fieldId);
			case 2:
				return this.handleFlag2(fieldId);
			case 3:
				return this.handleFlag3(fieldId);
			default:
				return false;
		}
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		boolean handled = false;
		// Only priceRuleItem and viewModel are accepted; any other id returns false.
		if (BR.priceRuleItem == variableId) {
			onPriceRulesChanged((PriceRulesResponse) variable);
			handled = true;
		} else if (BR.viewModel == variableId) {
			setViewModel((MapViewModel) variable);
			handled = true;
		}

		return handled;
	}
}
