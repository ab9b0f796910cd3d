/*
 * Defines the messages the map screen passes around, one nested subclass of the abstract MapAction
 * per message, so a receiver tells them apart by concrete type. Most messages without data are
 * held as one shared INSTANCE and compare by identity. Messages with data keep it in public final
 * fields, and most of them add getters plus equals, hashCode and toString built over those fields,
 * so two messages with equal payloads compare equal and hash alike. Parameter checks use Kotlin's
 * Intrinsics.checkNotNullParameter, and equality goes through Intrinsics.areEqual, which treats
 * two nulls as equal and otherwise calls equals on the first value.
 */
package com.allenia.moov.ui.main.map;

import com.allenia.moov.network.responses.ApiResult;
import com.allenia.moov.network.responses.DialogDataResponse;
import com.allenia.moov.network.responses.PackageSuggestionsResponse;
import com.allenia.moov.network.responses.RadarResponse;
import com.allenia.moov.network.responses.RentDiscountResponse;
import com.allenia.moov.network.responses.RentStateResponse;
import com.allenia.moov.network.responses.RouteSuggestionsResponse;
import com.allenia.moov.network.responses.SearchResponse;
import com.allenia.moov.ui.main.map.cluster.ClusterItemType;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Has no fields or methods of its own; each action in this file extends it directly, so what sets
 * one action apart from another is only its concrete class and whatever payload that class
 * carries.
 */
public abstract class MapAction {
    /**
     * Data-less actions share one shape: a single static INSTANCE and no equals override, so
     * equality is Object identity. The implicit public constructor can still make more objects,
     * and those would not equal INSTANCE, so code that sends or tests for such an action should
     * use INSTANCE or an instanceof check rather than a fresh object.
     */
    public static final class ShowLoading extends MapAction {
        public static final ShowLoading INSTANCE = new ShowLoading();
    }

    public static final class HideLoading extends MapAction {
        public static final HideLoading INSTANCE = new HideLoading();
    }

    /**
     * Carries one piece of error text; two ShowError values are equal exactly when their texts are
     * equal, since both equality and hashing go through String.
     */
    public static final class ShowError extends MapAction {
        public final String message;

        public ShowError(String message) {
            // A null message fails here with an exception naming the parameter, which is what lets
            // hashCode call message.hashCode() with no null test.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        /**
         * Renders as ShowError(message=...) with the text inserted as is, e.g.
         * ShowError(message=timeout) for the text timeout.
         */
        public final String toString() {
            return "ShowError(message=" + this.message + ")";
        }

        public final String getMessage() {
            return this.message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The instanceof test is also false for null, so equals(null) returns false without a
            // separate check.
            if (!(o instanceof ShowError)) {
                return false;
            }
            ShowError other = (ShowError) o;
            // areEqual reduces to String.equals here, because the constructor guarantees this
            // side's message is non-null.
            if (!Intrinsics.areEqual(this.message, other.message)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the String hash, so equal messages always give equal hashes and the
            // equals/hashCode contract holds; for the message a the hash is 97.
            return this.message.hashCode();
        }
    }

    public static final class DismissError extends MapAction {
        public static final DismissError INSTANCE = new DismissError();
    }

    public static final class RetryLoad extends MapAction {
        public static final RetryLoad INSTANCE = new RetryLoad();
    }

    public static final class ShowWalkthrough extends MapAction {
        public static final ShowWalkthrough INSTANCE = new ShowWalkthrough();
    }

    public static final class ShowSearch extends MapAction {
        public static final ShowSearch INSTANCE = new ShowSearch();
    }

    public static final class ToggleMap extends MapAction {
        public static final ToggleMap INSTANCE = new ToggleMap();
    }

    public static final class OpenSearch extends MapAction {
        public static final OpenSearch INSTANCE = new OpenSearch();
    }

    public static final class ShowFilters extends MapAction {
        public static final ShowFilters INSTANCE = new ShowFilters();
    }

    public static final class OpenNavigation extends MapAction {
        /**
         * No range check on either coordinate; any double, including NaN or an infinity, is stored
         * as given.
         */
        public final double lat;
        public final double lon;

        public OpenNavigation(double lat, double lon) {
            this.lat = lat;
            this.lon = lon;
        }

        public final double getLat() {
            return this.lat;
        }

        public final double getLon() {
            return this.lon;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OpenNavigation)) {
                return false;
            }
            OpenNavigation other = (OpenNavigation) o;
            // Double.compare is used rather than == so that NaN equals NaN and 0.0 differs from
            // -0.0; this matches how doubleToLongBits in hashCode treats those values, keeping
            // equal objects on equal hashes.
            if (Double.compare(this.lat, other.lat) != 0) {
                return false;
            }
            return Double.compare(this.lon, other.lon) == 0;
        }

        @Override
        public int hashCode() {
            // Each coordinate's 64-bit pattern is folded to 32 bits by XOR-ing its upper and lower
            // halves, the same folding Double.hashCode uses.
            long tempLat = Double.doubleToLongBits(this.lat);
            long tempLon = Double.doubleToLongBits(this.lon);
            // Combines the folded values as first * 31 + second, with int overflow wrapping. For
            // lat 1.0 and lon 0.0: 1.0 has bits 0x3FF0000000000000, folding to 0x3FF00000 =
            // 1072693248; 0.0 folds to 0; 1072693248 * 31 wraps to -1106247680, and adding 0
            // leaves -1106247680.
            return ((int)(tempLat ^ (tempLat >>> 32))) * 31 + ((int)(tempLon ^ (tempLon >>> 32)));
        }

        /**
         * Shows both coordinates in Double's default string form, e.g. OpenNavigation(lat=1.0,
         * lon=0.0).
         */
        public final String toString() {
            return "OpenNavigation(lat=" + this.lat + ", lon=" + this.lon + ")";
        }
    }

    public static final class ShowPreview extends MapAction {
        public static final ShowPreview INSTANCE = new ShowPreview();
    }

    public static final class ShowRoute extends MapAction {
        public static final ShowRoute INSTANCE = new ShowRoute();
    }

    public static final class ClearRoute extends MapAction {
        public static final ClearRoute INSTANCE = new ClearRoute();
    }

    public static final class ResetMap extends MapAction {
        public static final ResetMap INSTANCE = new ResetMap();
    }

    public static final class ShowDiscounts extends MapAction {
        public static final ShowDiscounts INSTANCE = new ShowDiscounts();
    }

    public static final class ShowTrack extends MapAction {
        public static final ShowTrack INSTANCE = new ShowTrack();
    }

    public static final class ShowCarWash extends MapAction {
        public static final ShowCarWash INSTANCE = new ShowCarWash();
    }

    public static final class HideSheet extends MapAction {
        public static final HideSheet INSTANCE = new HideSheet();
    }

    public static final class CancelSearch extends MapAction {
        public static final CancelSearch INSTANCE = new CancelSearch();
    }

    public static final class CloseCard extends MapAction {
        /**
         * Which kind of cluster item the card belonged to; the constructor requires it to be
         * non-null.
         */
        public final ClusterItemType clusterItemType;

        public CloseCard(ClusterItemType clusterItemType) {
            Intrinsics.checkNotNullParameter(clusterItemType, "clusterItemType");
            this.clusterItemType = clusterItemType;
        }

        public final ClusterItemType getClusterItemType() {
            return this.clusterItemType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CloseCard)) {
                return false;
            }
            CloseCard other = (CloseCard) o;
            // Compares with == rather than equals, so two CloseCard values are equal only when
            // they hold the very same ClusterItemType object.
            return this.clusterItemType == other.clusterItemType;
        }

        @Override
        public int hashCode() {
            // Delegates to the item type's own hash, which the constructor's non-null check makes
            // safe to call.
            return this.clusterItemType.hashCode();
        }

        public final String toString() {
            return "CloseCard(clusterItemType=" + this.clusterItemType + ")";
        }
    }

    /**
     * Unlike CloseCard just above, carries no item type, so one shared INSTANCE serves every use.
     */
    public static final class HideCard extends MapAction {
        public static final HideCard INSTANCE = new HideCard();
    }

    public static final class RecenterMap extends MapAction {
        public static final RecenterMap INSTANCE = new RecenterMap();
    }

    public static final class ChangeLocation extends MapAction {
        /**
         * The constructor keeps the caller's list object, not a copy, so later changes to that
         * list show through getHits and alter equals and hashCode; a ChangeLocation should not sit
         * in a set or serve as a map key while its list can still change.
         */
        public final ArrayList<SearchResponse.Hit> hits;

        public ChangeLocation(ArrayList<SearchResponse.Hit> hits) {
            Intrinsics.checkNotNullParameter(hits, "hits");
            this.hits = hits;
        }

        public final String toString() {
            return "ChangeLocation(hits=" + this.hits + ")";
        }

        public final ArrayList<SearchResponse.Hit> getHits() {
            return this.hits;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ChangeLocation)) {
                return false;
            }
            ChangeLocation other = (ChangeLocation) o;
            // ArrayList equality compares sizes and then elements pairwise in order, so the same
            // hits in a different order make two actions unequal.
            if (!Intrinsics.areEqual(this.hits, other.hits)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The list hash depends on every element and its position; an empty list hashes to 1.
            return this.hits.hashCode();
        }
    }

    public static final class CenterOnUser extends MapAction {
        public static final CenterOnUser INSTANCE = new CenterOnUser();
    }

    public static final class ShowSearchResults extends MapAction {
        public static final ShowSearchResults INSTANCE = new ShowSearchResults();
    }

    public static final class FilterVehicle extends MapAction {
        /**
         * A nullable Boolean, so this action has three payload states: true, false and null, and
         * equals and hashCode handle all three.
         */
        public final Boolean filterActive;

        public FilterVehicle(Boolean filterActive) {
            this.filterActive = filterActive;
        }

        public final Boolean getFilterActive() {
            return this.filterActive;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FilterVehicle)) {
                return false;
            }
            FilterVehicle other = (FilterVehicle) o;
            // areEqual covers the null case: two null flags are equal, and null never equals true
            // or false.
            return Intrinsics.areEqual(this.filterActive, other.filterActive);
        }

        @Override
        public int hashCode() {
            // A null flag hashes to 0, while true and false use Boolean.hashCode, 1231 and 1237,
            // so the three states get three different hashes.
            Boolean bool = this.filterActive;
            if (bool == null) {
                return 0;
            }
            return bool.hashCode();
        }

        public final String toString() {
            // The label reads isFilterActive although the field is filterActive; only this text
            // differs, and nothing here parses it back.
            return "FilterVehicle(isFilterActive=" + this.filterActive + ")";
        }
    }

    public static final class ResetFilters extends MapAction {
        public static final ResetFilters INSTANCE = new ResetFilters();
    }

    public static final class ShowLocationPermission extends MapAction {
        public static final ShowLocationPermission INSTANCE = new ShowLocationPermission();
    }

    public static final class ReloadVehicles extends MapAction {
        public static final ReloadVehicles INSTANCE = new ReloadVehicles();
    }

    public static final class StartRent extends MapAction {
        public static final StartRent INSTANCE = new StartRent();
    }

    public static final class UpdateRentVehicleMarker extends MapAction {
        public final SearchResponse.Hit vehicle;

        public UpdateRentVehicleMarker(SearchResponse.Hit hit) {
            this.vehicle = hit;
        }

        public final SearchResponse.Hit getVehicle() {
            return this.vehicle;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UpdateRentVehicleMarker)) {
                return false;
            }
            UpdateRentVehicleMarker other = (UpdateRentVehicleMarker) o;
            // Equality and hashing defer entirely to SearchResponse.Hit's own equals and hashCode,
            // so two actions are equal exactly when their hits are.
            if (!Intrinsics.areEqual(this.vehicle, other.vehicle)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.vehicle.hashCode();
        }

        public final String toString() {
            return "UpdateRentVehicleMarker(vehicle=" + this.vehicle + ")";
        }
    }

    public static final class ShowRentMission extends MapAction {
        /**
         * Kept as the caller's list, not a copy, so later changes to it alter this action's
         * equality and hash.
         */
        public final List<RentDiscountResponse.Data> data;

        public ShowRentMission(List<RentDiscountResponse.Data> data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public final List<RentDiscountResponse.Data> getData() {
            return this.data;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowRentMission)) {
                return false;
            }
            ShowRentMission other = (ShowRentMission) o;
            // List equality is element by element in order for any List implementation, so an
            // ArrayList and another List with the same elements still match.
            if (!Intrinsics.areEqual(this.data, other.data)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.data.hashCode();
        }

        public final String toString() {
            return "ShowRentMission(data=" + this.data + ")";
        }
    }

    public static final class ShowRentStart extends MapAction {
        public static final ShowRentStart INSTANCE = new ShowRentStart();
    }

    public static final class AddRentMarker extends MapAction {
        /**
         * Same payload type as ShowRentMission, but the two classes never equal each other,
         * because each equals begins with an instanceof test on its own class. AddRentMarker has
         * no getter, so receivers read the data field directly.
         */
        public final List<RentDiscountResponse.Data> data;

        public AddRentMarker(List<RentDiscountResponse.Data> data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AddRentMarker)) {
                return false;
            }
            AddRentMarker other = (AddRentMarker) o;
            if (!Intrinsics.areEqual(this.data, other.data)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.data.hashCode();
        }

        public final String toString() {
            return "AddRentMarker(data=" + this.data + ")";
        }
    }

    public static final class VehicleSearchItemClick extends MapAction {
        public final SearchResponse.Hit vehicle;

        public VehicleSearchItemClick(SearchResponse.Hit hit) {
            this.vehicle = hit;
        }

        public final SearchResponse.Hit getVehicle() {
            return this.vehicle;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof VehicleSearchItemClick)) {
                return false;
            }
            VehicleSearchItemClick other = (VehicleSearchItemClick) o;
            // As with UpdateRentVehicleMarker, equality rests on SearchResponse.Hit.equals; the
            // two classes hold the same payload type, but an instance of one never compares equal
            // to an instance of the other.
            if (!Intrinsics.areEqual(this.vehicle, other.vehicle)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.vehicle.hashCode();
        }

        public final String toString() {
            return "VehicleSearchItemClick(vehicle=" + this.vehicle + ")";
        }
    }

    public static final class OpenHelp extends MapAction {
        public static final OpenHelp INSTANCE = new OpenHelp();
    }

    public static final class OpenPayment extends MapAction {
        public static final OpenPayment INSTANCE = new OpenPayment();
    }

    public static final class OpenSettings extends MapAction {
        public static final OpenSettings INSTANCE = new OpenSettings();
    }

    public static final class InfoMission extends MapAction {
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof InfoMission)) {
                return false;
            }
            ((InfoMission) o).getClass();
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 0;
        }

        public final String toString() {
            return "InfoMission(item=null)";
        }
    }

    public static final class EndRent extends MapAction {
        public static final EndRent INSTANCE = new EndRent();
    }

    public static final class ShowPayment extends MapAction {
        public static final ShowPayment INSTANCE = new ShowPayment();
    }

    public static final class RefreshRentState extends MapAction {
        public static final RefreshRentState INSTANCE = new RefreshRentState();
    }

    public static final class ShowStartEnd extends MapAction {
        public static final ShowStartEnd INSTANCE = new ShowStartEnd();
    }

    public static final class ShowRentEnded extends MapAction {
        public static final ShowRentEnded INSTANCE = new ShowRentEnded();
    }

    public static final class RentFinishWithDialog extends MapAction {
        public final DialogDataResponse dialogData;
        /**
         * Second payload value; it takes part in equality and hashing alongside the dialog data.
         */
        public final boolean startEndProcessDialog;

        public RentFinishWithDialog(DialogDataResponse dialogDataResponse, boolean startEndProcessDialog) {
            // The check reports the name dialogData, the field's name rather than the constructor
            // argument's, so that is the name an exception message will show.
            Intrinsics.checkNotNullParameter(dialogDataResponse, "dialogData");
            this.dialogData = dialogDataResponse;
            this.startEndProcessDialog = startEndProcessDialog;
        }

        public final DialogDataResponse getDialogData() {
            return this.dialogData;
        }

        public final boolean isStartEndProcessDialog() {
            return this.startEndProcessDialog;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RentFinishWithDialog)) {
                return false;
            }
            RentFinishWithDialog other = (RentFinishWithDialog) o;
            if (!Intrinsics.areEqual(this.dialogData, other.dialogData)) {
                return false;
            }
            // Both payload values must match: the dialog data by equals and the flag by value.
            return this.startEndProcessDialog == other.startEndProcessDialog;
        }

        @Override
        public int hashCode() {
            // The result is dialogData.hashCode() * 31 plus 1 when the flag is true or 0 when it
            // is false; a dialog hash of 10 gives 311 with the flag set and 310 without.
            int result = this.dialogData.hashCode() * 31;
            boolean booleanValue = this.startEndProcessDialog;
            int i = booleanValue ? 1 : 0;
            if (i != 0) {
                i = 1;
            }
            return result + i;
        }

        public final String toString() {
            // Prints the flag under the label isStartEndProcessDialog, matching the getter's name
            // rather than the field's.
            return "RentFinishWithDialog(dialogData=" + this.dialogData + ", isStartEndProcessDialog=" + this.startEndProcessDialog + ")";
        }
    }

    public static final class ShowWaitingRent extends MapAction {
        public static final ShowWaitingRent INSTANCE = new ShowWaitingRent();
    }

    public static final class CancelRent extends MapAction {
        public final RentStateResponse rentState;

        public CancelRent(RentStateResponse rentStateResponse) {
            // A null rent state is rejected here, so hashCode can call rentState.hashCode()
            // directly.
            Intrinsics.checkNotNullParameter(rentStateResponse, "rentState");
            this.rentState = rentStateResponse;
        }

        public final RentStateResponse getRentState() {
            return this.rentState;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CancelRent)) {
                return false;
            }
            CancelRent other = (CancelRent) o;
            // Equality defers to RentStateResponse.equals, so whether two cancellations match
            // depends entirely on how that response type compares itself.
            if (!Intrinsics.areEqual(this.rentState, other.rentState)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.rentState.hashCode();
        }

        public final String toString() {
            return "CancelRent(rentState=" + this.rentState + ")";
        }
    }

    public static final class RemoveMarker extends MapAction {
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RemoveMarker)) {
                return false;
            }
            ((RemoveMarker) o).getClass();
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 0;
        }

        public final String toString() {
            return "RemoveMarker(vehicle=null)";
        }
    }

    public static final class ShowMissionDone extends MapAction {
        public static final ShowMissionDone INSTANCE = new ShowMissionDone();
    }

    public static final class ShowRegistration extends MapAction {
        public static final ShowRegistration INSTANCE = new ShowRegistration();
    }

    public static final class ShowTour extends MapAction {
        public static final ShowTour INSTANCE = new ShowTour();
    }

    public static final class OpenNpsForm extends MapAction {
        public static final OpenNpsForm INSTANCE = new OpenNpsForm();
    }

    public static final class ShowDriverScore extends MapAction {
        public static final ShowDriverScore INSTANCE = new ShowDriverScore();
    }

    public static final class PackageSuggestions extends MapAction {
        public final PackageSuggestionsResponse data;

        public PackageSuggestions(PackageSuggestionsResponse data) {
            // The whole response object is the payload; it must be non-null, and equality is
            // whatever PackageSuggestionsResponse.equals defines.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public final PackageSuggestionsResponse getData() {
            return this.data;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PackageSuggestions)) {
                return false;
            }
            PackageSuggestions other = (PackageSuggestions) o;
            if (!Intrinsics.areEqual(this.data, other.data)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.data.hashCode();
        }

        public final String toString() {
            return "PackageSuggestions(data=" + this.data + ")";
        }
    }

    public static final class ShowUsageTime extends MapAction {
        public static final ShowUsageTime INSTANCE = new ShowUsageTime();
    }

    public static final class ShowChargePlaces extends MapAction {
        public static final ShowChargePlaces INSTANCE = new ShowChargePlaces();
    }

    public static final class ShowGasPlaces extends MapAction {
        public static final ShowGasPlaces INSTANCE = new ShowGasPlaces();
    }

    public static final class ShowServiceArea extends MapAction {
        public static final ShowServiceArea INSTANCE = new ShowServiceArea();
    }

    public static final class PackageDetailInfoClick extends MapAction {
        /**
         * Same payload type as OpenUsageDetail at the end of this file, but only this class checks
         * for null and defines equality by content; OpenUsageDetail compares by identity.
         */
        public final com.allenia.moov.network.responses.Package.UsageDetailItem usageDetailItem;

        public PackageDetailInfoClick(com.allenia.moov.network.responses.Package.UsageDetailItem item) {
            Intrinsics.checkNotNullParameter(item, "usageDetailItem");
            this.usageDetailItem = item;
        }

        public final com.allenia.moov.network.responses.Package.UsageDetailItem getUsageDetailItem() {
            return this.usageDetailItem;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PackageDetailInfoClick)) {
                return false;
            }
            PackageDetailInfoClick other = (PackageDetailInfoClick) o;
            if (!Intrinsics.areEqual(this.usageDetailItem, other.usageDetailItem)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.usageDetailItem.hashCode();
        }

        public final String toString() {
            return "PackageDetailInfoClick(usageDetailItem=" + this.usageDetailItem + ")";
        }
    }

    public static final class ShowChargeFilter extends MapAction {
        public static final ShowChargeFilter INSTANCE = new ShowChargeFilter();
    }

    public static final class ShowImage extends MapAction {
        /**
         * The list is kept as passed, not copied. The position is stored as given, and nothing
         * here checks it against images.size() or rejects a negative value.
         */
        public final List<String> images;
        public final int position;

        public ShowImage(List<String> images, int position) {
            Intrinsics.checkNotNullParameter(images, "images");
            this.images = images;
            this.position = position;
        }

        public final List<String> getImages() {
            return this.images;
        }

        public final int getPosition() {
            return this.position;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowImage)) {
                return false;
            }
            ShowImage other = (ShowImage) o;
            if (!Intrinsics.areEqual(this.images, other.images)) {
                return false;
            }
            // Both the list contents and the index must match, so the same images opened at a
            // different position make a different action.
            return this.position == other.position;
        }

        @Override
        public int hashCode() {
            // Computes images.hashCode() * 31 + position; for an empty list (hash 1) and position
            // 2 this gives 31 + 2 = 33.
            return (this.images.hashCode() * 31) + this.position;
        }

        public final String toString() {
            return "ShowImage(images=" + this.images + ", position=" + this.position + ")";
        }
    }

    public static final class PackageSuggestionsError extends MapAction {
        /**
         * An ApiResult payload; equality and hashing defer to ApiResult's own equals and hashCode.
         */
        public final ApiResult data;

        public PackageSuggestionsError(ApiResult data) {
            this.data = data;
        }

        public final ApiResult getData() {
            return this.data;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PackageSuggestionsError)) {
                return false;
            }
            PackageSuggestionsError other = (PackageSuggestionsError) o;
            if (!Intrinsics.areEqual(this.data, other.data)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.data.hashCode();
        }

        public final String toString() {
            return "PackageSuggestionsError(data=" + this.data + ")";
        }
    }

    public static final class ClearSearch extends MapAction {
        public static final ClearSearch INSTANCE = new ClearSearch();
    }

    public static final class ShowPackages extends MapAction {
        public static final ShowPackages INSTANCE = new ShowPackages();
    }

    public static final class ShowPackageList extends MapAction {
        public static final ShowPackageList INSTANCE = new ShowPackageList();
    }

    public static final class ShowPriceRule extends MapAction {
        public static final ShowPriceRule INSTANCE = new ShowPriceRule();
    }

    public static final class ApplyPriceRule extends MapAction {
        public static final ApplyPriceRule INSTANCE = new ApplyPriceRule();
    }

    public static final class RouteSuggestions extends MapAction {
        public final RouteSuggestionsResponse data;

        public RouteSuggestions(RouteSuggestionsResponse data) {
            // A null response is rejected here; equality then defers to
            // RouteSuggestionsResponse.equals, so two actions carrying equal responses are
            // interchangeable in comparisons and hash-based collections.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public final RouteSuggestionsResponse getData() {
            return this.data;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RouteSuggestions)) {
                return false;
            }
            RouteSuggestions other = (RouteSuggestions) o;
            if (!Intrinsics.areEqual(this.data, other.data)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.data.hashCode();
        }

        public final String toString() {
            return "RouteSuggestions(data=" + this.data + ")";
        }
    }

    public static final class ShowRadar extends MapAction {
        /**
         * Shares its payload type with PreviewRadar; a ShowRadar and a PreviewRadar built from the
         * same radar item never compare equal, since each equals requires its own class.
         */
        public final RadarResponse.RadarItem radar;

        public ShowRadar(RadarResponse.RadarItem radarItem) {
            this.radar = radarItem;
        }

        public final RadarResponse.RadarItem getRadar() {
            return this.radar;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowRadar)) {
                return false;
            }
            ShowRadar other = (ShowRadar) o;
            if (!Intrinsics.areEqual(this.radar, other.radar)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.radar.hashCode();
        }

        public final String toString() {
            return "ShowRadar(radar=" + this.radar + ")";
        }
    }

    public static final class ShowRadarList extends MapAction {
        public static final ShowRadarList INSTANCE = new ShowRadarList();
    }

    public static final class HideRadar extends MapAction {
        public static final HideRadar INSTANCE = new HideRadar();
    }

    public static final class DeleteRadar extends MapAction {
        public static final DeleteRadar INSTANCE = new DeleteRadar();
    }

    public static final class ShowDebtError extends MapAction {
        public final String message;
        /**
         * Only message is checked for null; title may be null, and equals and hashCode both allow
         * for that.
         */
        public final String title;

        public ShowDebtError(String message, String title) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
            this.title = title;
        }

        public final String toString() {
            // A missing title prints as title=null, e.g. ShowDebtError(message=a, title=null).
            return "ShowDebtError(message=" + this.message + ", title=" + this.title + ")";
        }

        public final String getMessage() {
            return this.message;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowDebtError)) {
                return false;
            }
            ShowDebtError other = (ShowDebtError) o;
            if (!Intrinsics.areEqual(this.message, other.message)) {
                return false;
            }
            // areEqual lets two null titles match, while a null title never matches a non-null
            // one.
            if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Message hash times 31 plus the title hash, or 0 for a null title; for message a
            // (hash 97) and no title this gives 97 * 31 + 0 = 3007.
            int messageHash = this.message.hashCode() * 31;
            String title = this.title;
            return messageHash + (title == null ? 0 : title.hashCode());
        }
    }

    public static final class ShowDropZone extends MapAction {
        public static final ShowDropZone INSTANCE = new ShowDropZone();
    }

    public static final class HideDropZone extends MapAction {
        public static final HideDropZone INSTANCE = new HideDropZone();
    }

    public static final class ShowVehicleTrack extends MapAction {
        public static final ShowVehicleTrack INSTANCE = new ShowVehicleTrack();
    }

    public static final class PreviewRadar extends MapAction {
        public final RadarResponse.RadarItem radar;

        public PreviewRadar(RadarResponse.RadarItem radarItem) {
            this.radar = radarItem;
        }

        public final RadarResponse.RadarItem getRadar() {
            return this.radar;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PreviewRadar)) {
                return false;
            }
            PreviewRadar other = (PreviewRadar) o;
            // Equality rests on RadarResponse.RadarItem.equals, the same rule ShowRadar uses for
            // the same payload type.
            if (!Intrinsics.areEqual(this.radar, other.radar)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.radar.hashCode();
        }

        public final String toString() {
            return "PreviewRadar(radar=" + this.radar + ")";
        }
    }

    // Actions the view model, its coroutines and the map's bindings send besides the ones above.

    public static final class ApplyFilters extends MapAction {
        /**
         * Like the data-less actions above, each class from here on is a single INSTANCE compared
         * by identity, so checks should use instanceof or the INSTANCE itself.
         */
        public static final ApplyFilters INSTANCE = new ApplyFilters();
    }

    public static final class CarWashModeOff extends MapAction {
        public static final CarWashModeOff INSTANCE = new CarWashModeOff();
    }

    public static final class CarWashModeOn extends MapAction {
        public static final CarWashModeOn INSTANCE = new CarWashModeOn();
    }

    public static final class Discount1 extends MapAction {
        public static final Discount1 INSTANCE = new Discount1();
    }

    public static final class Discount2 extends MapAction {
        public static final Discount2 INSTANCE = new Discount2();
    }

    public static final class DropZoneAreaRequested extends MapAction {
        public static final DropZoneAreaRequested INSTANCE = new DropZoneAreaRequested();
    }

    public static final class EndDateClicked extends MapAction {
        public static final EndDateClicked INSTANCE = new EndDateClicked();
    }

    public static final class FeaturedCarClick extends MapAction {
        public static final FeaturedCarClick INSTANCE = new FeaturedCarClick();
    }

    public static final class HideEvent extends MapAction {
        public static final HideEvent INSTANCE = new HideEvent();
    }

    public static final class HybridFilterSelected extends MapAction {
        public static final HybridFilterSelected INSTANCE = new HybridFilterSelected();
    }

    public static final class LocateVehicle extends MapAction {
        public static final LocateVehicle INSTANCE = new LocateVehicle();
    }

    public static final class LoginRequired extends MapAction {
        public static final LoginRequired INSTANCE = new LoginRequired();
    }

    public static final class NoPackagesFound extends MapAction {
        public static final NoPackagesFound INSTANCE = new NoPackagesFound();
    }

    /**
     * An ordinary data-less action despite its name: a real object that can be sent and matched
     * with instanceof like any other.
     */
    public static final class Nothing extends MapAction {
        public static final Nothing INSTANCE = new Nothing();
    }

    public static final class PackagesLoaded extends MapAction {
        public static final PackagesLoaded INSTANCE = new PackagesLoaded();
    }

    public static final class RadarNotFound extends MapAction {
        public static final RadarNotFound INSTANCE = new RadarNotFound();
    }

    public static final class RentFinished extends MapAction {
        public static final RentFinished INSTANCE = new RentFinished();
    }

    public static final class RentNotStarted extends MapAction {
        public static final RentNotStarted INSTANCE = new RentNotStarted();
    }

    public static final class RentServiceFailed extends MapAction {
        public static final RentServiceFailed INSTANCE = new RentServiceFailed();
    }

    public static final class RentServiceReady extends MapAction {
        public static final RentServiceReady INSTANCE = new RentServiceReady();
    }

    public static final class RentUnavailable extends MapAction {
        public static final RentUnavailable INSTANCE = new RentUnavailable();
    }

    public static final class SearchCleared extends MapAction {
        public static final SearchCleared INSTANCE = new SearchCleared();
    }

    public static final class SearchDone extends MapAction {
        public static final SearchDone INSTANCE = new SearchDone();
    }

    public static final class SessionExpired extends MapAction {
        public static final SessionExpired INSTANCE = new SessionExpired();
    }

    public static final class ShowCampaign extends MapAction {
        public static final ShowCampaign INSTANCE = new ShowCampaign();
    }

    public static final class ShowDebtWarning extends MapAction {
        public static final ShowDebtWarning INSTANCE = new ShowDebtWarning();
    }

    public static final class ShowDefaultVehicle extends MapAction {
        public static final ShowDefaultVehicle INSTANCE = new ShowDefaultVehicle();
    }

    public static final class ShowEvent extends MapAction {
        public static final ShowEvent INSTANCE = new ShowEvent();
    }

    public static final class ShowInactiveAccount extends MapAction {
        public static final ShowInactiveAccount INSTANCE = new ShowInactiveAccount();
    }

    public static final class ShowInactiveAccountError extends MapAction {
        public static final ShowInactiveAccountError INSTANCE = new ShowInactiveAccountError();
    }

    public static final class ShowLicenseError extends MapAction {
        public static final ShowLicenseError INSTANCE = new ShowLicenseError();
    }

    public static final class ShowNotApproved extends MapAction {
        public static final ShowNotApproved INSTANCE = new ShowNotApproved();
    }

    public static final class ShowPendingApproval extends MapAction {
        public static final ShowPendingApproval INSTANCE = new ShowPendingApproval();
    }

    public static final class ShowRegistrationError extends MapAction {
        public static final ShowRegistrationError INSTANCE = new ShowRegistrationError();
    }

    public static final class ShowSedanNotice extends MapAction {
        public static final ShowSedanNotice INSTANCE = new ShowSedanNotice();
    }

    public static final class StartDateClicked extends MapAction {
        public static final StartDateClicked INSTANCE = new StartDateClicked();
    }

    public static final class CleanlinessClicked extends MapAction {
        public static final CleanlinessClicked INSTANCE = new CleanlinessClicked();
    }

    public static final class MapActionClicked extends MapAction {
        public static final MapActionClicked INSTANCE = new MapActionClicked();
    }

    public static final class FilterUnavailable extends MapAction {
        public static final FilterUnavailable INSTANCE = new FilterUnavailable();
    }

    public static final class OpenFilter extends MapAction {
        public static final OpenFilter INSTANCE = new OpenFilter();
    }

    public static final class RouteSuggestionsClicked extends MapAction {
        public static final RouteSuggestionsClicked INSTANCE = new RouteSuggestionsClicked();
    }

    /**
     * Moves the map's camera to a point.
     */
    public static final class MoveCamera extends MapAction {
        /**
         * Plain public fields with no getters, no range checks and no equals or hashCode, so two
         * MoveCamera actions for the same point are still different objects to equals and to
         * hash-based collections. The second coordinate is named lng here but lon in
         * OpenNavigation, so code moving between the two must use each class's own field name.
         */
        public final double lat;
        public final double lng;

        public MoveCamera(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }
    }

    /**
     * Tells the user why renting is not possible now, in the server's words.
     */
    public static final class ShowCanRentMessage extends MapAction {
        /**
         * Stored as given, with no null check. The class defines no equals, so two actions with
         * the same text compare unequal, and with no toString override, logging shows only the
         * class name and identity hash.
         */
        public final String message;

        public ShowCanRentMessage(String message) {
            this.message = message;
        }
    }

    /**
     * Opens the details of one usage entry of a package.
     */
    public static final class OpenUsageDetail extends MapAction {
        public final com.allenia.moov.network.responses.Package.UsageDetailItem usageDetailItem;

        /**
         * Stores the item without a null check. Unlike PackageDetailInfoClick, equality is
         * identity and there is no getter, so receivers read the usageDetailItem field directly.
         */
        public OpenUsageDetail(com.allenia.moov.network.responses.Package.UsageDetailItem usageDetailItem) {
            this.usageDetailItem = usageDetailItem;
        }
    }
}
