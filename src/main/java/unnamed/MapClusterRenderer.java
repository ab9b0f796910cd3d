/*
 * Draws map markers for vehicles and places, turning each single item and each cluster into a
 * bitmap icon. For a single item, it inflates a marker layout, picks a pin drawable by item type,
 * selection and rent state, then renders the view offscreen. For a cluster, it draws a count label
 * over a background chosen by the mix of item types. The before-render and update callbacks share
 * these builders, so a new marker and a reused one get the same icon. Rent state and search
 * results are read from sessionManager each time an icon is drawn.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.allenia.moov.R;
import com.allenia.moov.data.FuelType;
import com.allenia.moov.network.responses.RentStateResponse;
import com.allenia.moov.network.responses.SearchResponse;
import com.allenia.moov.ui.main.map.cluster.ClusterItemType;

import java.util.Collection;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class MapClusterRenderer extends com.google.maps.android.clustering.view.DefaultClusterRenderer<MapClusterItem> {
    private final ClusterManager<MapClusterItem> clusterManager;
    private final CancelRentRepository sessionManager;
    private final Context context;
    /**
     * Bitmap size in pixels for a selected single-item marker; the default size below is 25 pixels
     * smaller in each direction.
     */
    private final int selectedMarkerWidth = 180;
    private final int selectedMarkerHeight = 175;
    private final int defaultMarkerWidth = 155;
    private final int defaultMarkerHeight = 150;
    /**
     * Layouts inflated for selected and default markers; both must contain the marker_car_iv and
     * marker_feature_iv image views.
     */
    private final int selectedMarkerId = R.layout.view_selected_map_marker;
    private final int defaultMarkerId = R.layout.view_map_marker;

    public MapClusterRenderer(Context context, GoogleMap googleMap, ClusterManager<MapClusterItem> clusterManager, CancelRentRepository sessionManager) {
        super(context, googleMap, clusterManager);
        this.context = context;
        this.clusterManager = clusterManager;
        this.sessionManager = sessionManager;
    }

    /**
     * Sets the icon of a marker about to be created; selection picks both the layout and the
     * bitmap size.
     */
    @Override
    protected final void onBeforeClusterItemRendered(MapClusterItem clusterItem, MarkerOptions markerOptions) {
        Intrinsics.checkNotNullParameter(clusterItem, "item");
        MapClusterItem mapClusterItem = clusterItem;
        if (mapClusterItem.isSelected()) {
            markerOptions.icon(createClusterItemIcon(context, selectedMarkerId, selectedMarkerWidth, selectedMarkerHeight, mapClusterItem));
        } else {
            markerOptions.icon(createClusterItemIcon(context, defaultMarkerId, defaultMarkerWidth, defaultMarkerHeight, mapClusterItem));
        }
    }

    @Override
    protected final void onBeforeClusterRendered(Cluster<MapClusterItem> cluster, MarkerOptions markerOptions) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        Intrinsics.checkNotNullParameter(markerOptions, "markerOptions");
        markerOptions.icon(createClusterIcon(cluster));
    }

    /**
     * Rebuilds the icon of an existing marker with the same choice as onBeforeClusterItemRendered,
     * so toggling isSelected on an item changes its pin when the marker updates.
     */
    @Override
    protected final void onClusterItemUpdated(MapClusterItem clusterItem, Marker marker) {
        Intrinsics.checkNotNullParameter(clusterItem, "item");
        MapClusterItem mapClusterItem = clusterItem;
        if (mapClusterItem.isSelected()) {
            marker.setIcon(createClusterItemIcon(context, selectedMarkerId, selectedMarkerWidth, selectedMarkerHeight, mapClusterItem));
        } else {
            marker.setIcon(createClusterItemIcon(context, defaultMarkerId, defaultMarkerWidth, defaultMarkerHeight, mapClusterItem));
        }
    }

    /**
     * Redraws the count icon on an existing cluster marker, so a change in size or item mix shows
     * up.
     */
    @Override
    protected final void onClusterUpdated(Cluster<MapClusterItem> cluster, Marker marker) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        marker.setIcon(createClusterIcon(cluster));
    }

    /**
     * Groups only clusters of four or more items, and only while the cluster manager exists and
     * getShouldClusterZoom is true. For example, three items always draw as separate markers, and
     * ten draw separately whenever that flag is false.
     */
    @Override
    protected final boolean shouldRenderAsCluster(Cluster<MapClusterItem> cluster) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        if (cluster.getSize() >= 4) {
            ClusterManager<MapClusterItem> clusterManager = this.clusterManager;
            return clusterManager != null && clusterManager.getShouldClusterZoom();
        }
        return false;
    }

    /**
     * Inflates itemLayout, fills its car and feature image views, then measures, lays out and
     * draws it into a bitmap of width by height. The pin drawable comes from the switch on item
     * type, and the feature image comes from MapIconResolver.
     */
    public final BitmapDescriptor createClusterItemIcon(Context context, int itemLayout, int width, int height, MapClusterItem mapClusterItem) {
        ImageView ivCarMarker;
        ImageView ivFeatureMarker;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View markerLayout = layoutInflater.inflate(itemLayout, null);
        ivCarMarker = (ImageView) markerLayout.findViewById(R.id.marker_car_iv);
        int carMarkerRes;
        switch (mapClusterItem.getType()) {
            case VEHICLE: {
                Object data = mapClusterItem.getData();
                // A vehicle item whose data is not a SearchResponse.Hit falls back to the park
                // marker.
                SearchResponse.Hit hit = data instanceof SearchResponse.Hit ? (SearchResponse.Hit) data : null;
                if (hit == null) {
                    carMarkerRes = R.drawable.ic_gtr_park_marker;
                    break;
                }
                boolean selected = mapClusterItem.isSelected();
                RentStateResponse.State rentState = sessionManager.rentState;
                // A reserved car (waiting to start or in pre-rent) always uses the from-card pins
                boolean fromCard = rentState == RentStateResponse.State.WAITING_FOR_START || rentState == RentStateResponse.State.PRE_RENT || mapClusterItem.isSelectedFromCard();
                // Finds the first model whose id equals the hit's vehicle model id. A missing
                // search response, a missing model list or no match leaves model null.
                SearchResponse searchResponse = sessionManager.searchResponse;
                SearchResponse.Model model = null;
                if (searchResponse != null) {
                    Integer modelId = hit.getVehicleModelId();
                    if (searchResponse.getModels() != null) {
                        for (SearchResponse.Model candidate : searchResponse.getModels()) {
                            if (Intrinsics.areEqual(candidate.getModelId(), modelId)) {
                                model = candidate;
                                break;
                            }
                        }
                    }
                }
                String fuelTypeName = null;
                if (model != null) {
                    String modelFuelType = model.getModelFuelType();
                    if (modelFuelType != null) {
                        // Locale.ROOT keeps the upper-casing independent of the device language,
                        // so the name matches the same way on every device.
                        Locale locale = Locale.ROOT;
                        fuelTypeName = modelFuelType.toUpperCase(locale);
                    }
                }
                // fuelTypeName is null here when no model or no fuel type was found.
                FuelType fuelType = FuelType.Companion.fromType(fuelTypeName);
                switch (fuelType) {
                    // Electric cars get electric pins, and every other fuel type gets the generic
                    // ones. An unselected car always gets the plain pin; a selected one gets the
                    // from-card variant when fromCard is true. For example, a selected electric
                    // car during PRE_RENT uses ic_pin_car_electric_selected_from_card.
                    case ELECTRIC:
                        carMarkerRes = selected ? fromCard ? R.drawable.ic_pin_car_electric_selected_from_card
                                : R.drawable.ic_pin_car_electric_selected : R.drawable.ic_pin_car_electric;
                        break;
                    default:
                        carMarkerRes = selected ? fromCard ? R.drawable.ic_pin_car_selected_from_card : R.drawable.ic_pin_car_selected
                                : R.drawable.ic_pin_car;
                        break;
                }
                break;
            }
            // Each place type switches between a selected and an unselected pin; RENT uses one
            // icon whatever the selection.
            case PARK:
                carMarkerRes = mapClusterItem.isSelected() ? R.drawable.ic_gtr_park_selected_marker : R.drawable.ic_gtr_park_marker;
                break;
            case GAS:
                carMarkerRes = mapClusterItem.isSelected() ? R.drawable.ic_gtr_gas_station_selected_marker : R.drawable.ic_gtr_gas_station_marker;
                break;
            case WASH:
                carMarkerRes = mapClusterItem.isSelected() ? R.drawable.ic_gtr_car_wash_selected_marker : R.drawable.ic_gtr_car_wash_marker;
                break;
            case CHARGE:
                carMarkerRes = mapClusterItem.isSelected() ? R.drawable.ic_gtr_charge_station_selected_marker : R.drawable.ic_gtr_charge_station_marker;
                break;
            case RENT:
                carMarkerRes = R.drawable.ic_car_marker_in_rent;
                break;
            default:
                carMarkerRes = R.drawable.ic_gtr_park_marker;
                break;
        }
        Drawable ivCarMarkerDrawable = ContextCompat.getDrawable(context, carMarkerRes);
        ivCarMarker.setImageDrawable(ivCarMarkerDrawable);
        ivFeatureMarker = (ImageView) markerLayout.findViewById(R.id.marker_feature_iv);
        Drawable markerFeatureDrawable = MapIconResolver.resolveClusterIcon(mapClusterItem, context, sessionManager);
        ivFeatureMarker.setImageDrawable(markerFeatureDrawable);
        // A view that was never attached has no size until it is measured and laid out. Measuring
        // with AT_MOST caps it at the target size, and layout pins its bounds to exactly width by
        // height, so draw fills the bitmap.
        markerLayout.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        markerLayout.layout(0, 0, width, height);
        // ARGB_8888 keeps an alpha channel, so the area around the pin stays transparent on the
        // map.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        markerLayout.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Rasterizes a drawable resource at its intrinsic size. checkNotNull throws if the resource
     * does not load, and the drawable must report a positive intrinsic width and height for
     * createBitmap to accept them.
     */
    public static Bitmap createBitmapFromDrawable(@DrawableRes int res, Context context) {
        Drawable drawable = ContextCompat.getDrawable(context, res);
        Intrinsics.checkNotNull(drawable);
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Builds the cluster icon: a bucketed count label drawn on a background picked by whether the
     * cluster holds vehicles, other places, or both.
     */
    public final BitmapDescriptor createClusterIcon(Cluster<MapClusterItem> cluster) {
        Bitmap clusterBitmap;
        int textColor;

        String text;

        // Counts above 9 show the next lower bucket. For example, a size of 750 reads "500+", 12
        // reads "10+" and 7 reads "7".
        if (cluster.getSize() > 999) {
            text = "1000+";
        } else if (cluster.getSize() > 499) {
            text = "500+";
        } else if (cluster.getSize() > 99) {
            text = "100+";
        } else if (cluster.getSize() > 49) {
            text = "50+";
        } else if (cluster.getSize() > 19) {
            text = "20+";
        } else if (cluster.getSize() > 9) {
            text = "10+";
        } else {
            text = String.valueOf(cluster.getSize());
        }

        Collection<MapClusterItem> clusterItems = cluster.getItems();

        Intrinsics.checkNotNullExpressionValue(clusterItems, "cluster.items");

        // First vehicle in the cluster, or null when there is none; the loop stops at the first
        // match.
        MapClusterItem vehicle = null;

        for (Object element : clusterItems) {

            if (vehicle == null) {

                MapClusterItem item = (MapClusterItem) element;

                boolean vehicleType = item.getType() == ClusterItemType.VEHICLE;

                if (vehicleType) {

                    vehicle = item;

                    break;

                }

            }

        }

        Collection<MapClusterItem> otherClusterItems = cluster.getItems();

        Intrinsics.checkNotNullExpressionValue(otherClusterItems, "cluster.items");

        // First item that is not a vehicle, found the same way; together with vehicle, it decides
        // which of three backgrounds to use.
        MapClusterItem nonVehicle = null;

        for (Object element : otherClusterItems) {

            if (nonVehicle == null) {

                boolean nonVehicleType = ((MapClusterItem) element).getType() != ClusterItemType.VEHICLE;

                if (nonVehicleType) {

                    nonVehicle = (MapClusterItem) element;

                    break;

                }

            }

        }

        // No vehicle means places only. A vehicle plus a place is mixed. Vehicles alone get the
        // vehicle background with white text. For example, two parks and three cars give the mixed
        // background with Primary60 text.
        if (vehicle == null) {
            clusterBitmap = createBitmapFromDrawable(R.drawable.ic_cluster_place, context);
            textColor = R.color.Primary60;
        } else if (nonVehicle != null) {
            clusterBitmap = createBitmapFromDrawable(R.drawable.ic_cluster_place_vehicle, context);
            textColor = R.color.Primary60;
        } else {
            clusterBitmap = createBitmapFromDrawable(R.drawable.ic_cluster_vehicle, context);
            textColor = R.color.White;
        }

        // The label is drawn on a mutable copy, since a Canvas needs a mutable bitmap.
        Bitmap bitmap = clusterBitmap.copy(clusterBitmap.getConfig(), true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(ContextCompat.getColor(context, textColor));
        paint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.text_size_9sp));
        Typeface typeface = ResourcesCompat.getFont(context, R.font.font_semibold);
        paint.setTypeface(typeface);
        Rect textBounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), textBounds);
        // CENTER alignment centers the text on the x position. The y value is the baseline, set
        // above the middle, so a bitmap 54 pixels high puts it at 20 pixels.
        canvas.drawText(text, bitmap.getWidth() / 2, (float)(bitmap.getHeight() / 2.7), paint);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
