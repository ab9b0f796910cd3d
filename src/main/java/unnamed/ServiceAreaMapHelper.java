/*
 * Draws and removes service-area shapes and other map decorations on a GoogleMap through static
 * helpers and shared static state. drawServiceArea turns a ServiceAreaResponse into tinted
 * polygons. It shades the whole world, cuts each feature's first ring out as a hole, and records
 * every polygon it adds in a shared list that clearPolygons later removes. drawServiceAreaLayer
 * renders the same response as a GeoJSON layer instead, which that list does not track.
 * clearMarkers removes the marker pair and route line, and the circle helpers style selected map
 * items and remove objects by type.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.gson.Gson;
import com.google.maps.android.data.geojson.GeoJsonFeature;
import com.google.maps.android.data.geojson.GeoJsonLayer;
import com.google.maps.android.data.geojson.GeoJsonLineStringStyle;
import com.google.maps.android.data.geojson.GeoJsonPolygonStyle;
import com.allenia.moov.R;
import com.allenia.moov.network.responses.ServiceAreaResponse;
import com.allenia.moov.ui.main.map.cluster.ClusterItemType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceAreaMapHelper {
    /**
     * Every polygon added by drawServiceArea, kept so that clearPolygons can remove it from the
     * map.
     */
    public static final ArrayList<Polygon> polygons = new ArrayList<>();
    /**
     * Start and end markers; clearMarkers removes them from the map but leaves this field set.
     */
    public static Pair<Marker, Marker> markerPair = null;
    /**
     * Route line; clearMarkers removes it from the map but also leaves this reference in place.
     */
    public static Polyline polyline = null;
    public static final LatLng istanbulCenter = new LatLng(41.0082, 28.9784);

    /**
     * Removes each tracked polygon from the map, then empties the list so later calls do not
     * remove it again; an empty list does nothing.
     */
    public static void clearPolygons() {
        ArrayList<Polygon> polygons = ServiceAreaMapHelper.polygons;

        for (Polygon polygon : polygons) {
            polygon.remove();
        }

        if (polygons.size() > 0) {
            polygons.clear();
        }
    }

    /**
     * Either marker in the pair may be null and is then skipped; polygons are left untouched.
     */
    public static void clearMarkers() {

        if(markerPair != null) {
            final Marker startMarker = markerPair.getFirst();
            if (startMarker != null) {
                startMarker.remove();
            }
        }

        if(markerPair != null) {
            final Marker endMarker = markerPair.getSecond();
            if (endMarker != null) {
                endMarker.remove();
            }
        }

        if(polyline != null) {
            final Polyline route = polyline;
            if (route != null) {
                route.remove();
            }
        }
    }

    /**
     * Rasterizes a drawable resource at its intrinsic size into an ARGB_8888 bitmap and returns
     * null when the resource gives no drawable. A drawable with no intrinsic size reports -1,
     * which createBitmap rejects.
     */
    public static BitmapDescriptor createBitmapDescriptor(int resourceId, Context context) {
        BitmapDescriptor bitmapDescriptor = null;
        Drawable drawable = ContextCompat.getDrawable(context, resourceId);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.draw(canvas);
            bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        }
        return bitmapDescriptor;
    }

    /**
     * A null map is allowed: the points are still parsed, but nothing is drawn or recorded. A null
     * response throws.
     */
    public static void drawServiceArea(@Nullable GoogleMap googleMap, ServiceAreaResponse serviceAreaResponse) {
        Intrinsics.checkNotNullParameter(serviceAreaResponse, "serviceAreaResponse");
        ArrayList<List<LatLng>> holes = new ArrayList<>();
        ArrayList<List<LatLng>> areas = new ArrayList<>();

        for (ServiceAreaResponse.Feature feature : serviceAreaResponse.getFeatures()) {
            ServiceAreaResponse.Feature.Geometry geometry = feature.getGeometry();

            // Rings are classed by position: ring 0 becomes a hole in the world mask, and every
            // later ring becomes a filled area; a feature with rings A, B and C yields hole A and
            // areas B and C.
            for (int i = 0; i < geometry.getCoordinates().size(); i++) {
                ArrayList<LatLng> holePoints = new ArrayList<>();
                ArrayList<LatLng> areaPoints = new ArrayList<>();

                if (i == 0) {
                    for (List<Double> coord : geometry.getCoordinates().get(i)) {
                        // Coordinates arrive as [longitude, latitude] and are swapped, so [28.97,
                        // 41.0] becomes LatLng(41.0, 28.97).
                        holePoints.add(new LatLng(coord.get(1), coord.get(0)));
                    }
                } else {
                    for (List<Double> coord : geometry.getCoordinates().get(i)) {
                        areaPoints.add(new LatLng(coord.get(1), coord.get(0)));
                    }
                }

                // Only non-empty rings are kept, so an empty coordinate list adds neither a hole
                // nor an area.
                if (holePoints.size() > 0) {
                    holes.add(holePoints);
                }
                if (areaPoints.size() > 0) {
                    areas.add(areaPoints);
                }
            }
        }

        // draw pieces
        for (List<LatLng> area : areas) {
            // Areas are drawn only when a map exists; the fill alpha is (int)(255 * 0.4) = 102,
            // about 40 % opacity over the stroke colour.
            if (googleMap != null) {
                polygons.add(googleMap.addPolygon(new PolygonOptions()
                        .addAll(area)
                        .fillColor(Color.argb((int) (255 * 0.4), 34, 47, 45))
                        .strokeColor(Color.rgb(34, 47, 45))
                        .strokeWidth(5.0F)));
            }
        }

        // draw the world
        PolygonOptions world = new PolygonOptions();
        // Traces a near-world rectangle through nine points that end where they started. Each edge
        // stops epsilon short of the poles and the antimeridian: west is about -180 + 0.1 = -179.9
        // and north about 89.9. The midpoints at latitude 0 and longitude 0 add a vertex on each
        // side.
        ArrayList<LatLng> worldCoords = new ArrayList<>();
        float epsilon = 0.1f;
        double west = -1 * 180 + epsilon;
        double north =  1 *  90 - epsilon;
        double south = -1 *  90 + epsilon;
        double middle = 0;
        worldCoords.add(new LatLng(north, west));
        worldCoords.add(new LatLng(middle, west));
        worldCoords.add(new LatLng(south, west));
        worldCoords.add(new LatLng(south, middle));
        worldCoords.add(new LatLng(south, 180 - epsilon));
        worldCoords.add(new LatLng(middle, 180 - epsilon));
        worldCoords.add(new LatLng(north, 180 - epsilon));
        worldCoords.add(new LatLng(north, middle));
        worldCoords.add(new LatLng(north,  west));
        PolygonOptions worldPolygon = world.addAll(worldCoords)
                .fillColor(Color.argb((int) (255 * 0.4), 34, 47, 45))
                .strokeColor(Color.rgb(34, 47, 45))
                .strokeWidth(5.0F);

        // punch holes in the world
        for (List<LatLng> hole : holes) {
            worldPolygon.addHole(hole);
        }
        // The world mask is tracked as well, so clearPolygons removes it together with the areas.
        if (googleMap != null) {
            polygons.add(googleMap.addPolygon(worldPolygon));
        }
    }

    /**
     * Serializes the response with Gson and parses the result as GeoJSON, so the response's field
     * names must follow the GeoJSON layout; a parse failure throws JSONException. Every feature
     * gets the same polygon and line styles before the layer is added. The layer is not stored in
     * the polygons list, so clearPolygons does not remove it.
     */
    public static void drawServiceAreaLayer(@Nullable GoogleMap googleMap, ServiceAreaResponse serviceAreaResponse) throws JSONException {
        Intrinsics.checkNotNullParameter(serviceAreaResponse, "serviceAreaResponse");

        final GeoJsonLayer layer = new GeoJsonLayer(googleMap, new JSONObject(new Gson().toJson(serviceAreaResponse)));
        for (GeoJsonFeature feature : layer.getFeatures()) {
            final GeoJsonPolygonStyle polygonStyle = new GeoJsonPolygonStyle();
            polygonStyle.setFillColor(Color.argb((int) (255 * 0.4), 1, 168, 134));
            polygonStyle.setStrokeWidth(5f);
            polygonStyle.setStrokeColor(Color.rgb(1, 168, 134));
            polygonStyle.setGeodesic(true);
            polygonStyle.setStrokeWidth(5f);
            feature.setPolygonStyle(polygonStyle);

            final GeoJsonLineStringStyle lineStyle = new GeoJsonLineStringStyle();
            lineStyle.setColor(Color.rgb(1, 168, 134));
            lineStyle.setWidth(5f);
            lineStyle.setVisible(true);
            feature.setLineStringStyle(lineStyle);
        }

        layer.addLayerToMap();
    }

    /**
     * Selected circles get a light green fill with a stronger green stroke, and unselected ones
     * become fully transparent; the CHARGE branch and the other branch apply the same colours.
     */
    public static void styleCircle(Context context, Circle circle, boolean isSelected, MapClusterItem item) {
        Intrinsics.checkNotNullParameter(circle, "circle");
        if (item.getType() == ClusterItemType.CHARGE) {
            if (isSelected) {
                circle.setFillColor(ContextCompat.getColor(context, R.color.gtr_green_20));
                circle.setStrokeColor(ContextCompat.getColor(context, R.color.gtr_green_70));
            } else {
                circle.setFillColor(ContextCompat.getColor(context, R.color.transparent));
                circle.setStrokeColor(ContextCompat.getColor(context, R.color.transparent));
            }
        } else {
            if (isSelected) {
                circle.setFillColor(ContextCompat.getColor(context, R.color.gtr_green_20));
                circle.setStrokeColor(ContextCompat.getColor(context, R.color.gtr_green_70));
            } else {
                circle.setFillColor(ContextCompat.getColor(context, R.color.transparent));
                circle.setStrokeColor(ContextCompat.getColor(context, R.color.transparent));
            }
        }
    }

    /**
     * Accepts any object and removes it only when it is a Circle; anything else, including null,
     * is ignored.
     */
    public static void removeCircle(Object item) {
        if (item instanceof Circle) {
            ((Circle) item).remove();
        }
    }

    /**
     * Removes the object only when it is a Marker; anything else, including null, is ignored.
     */
    public static void removeMarker(Object item) {
        if (item instanceof Marker) {
            ((Marker) item).remove();
        }
    }
}
