/*
 * Holds one map-data renderer and, on request, feeds its features back into it as GeoJSON
 * features, adding observers. setRenderer must run before attachObservers or getFeatures.
 */
package unnamed;

import java.util.Set;

public abstract class GeoJsonRendererHolder {
    private com.google.maps.android.data.b mRenderer;

    public final void attachObservers() {
        com.google.maps.android.data.b renderer = this.mRenderer;
        // Before setRenderer runs, the field is null, and null fails instanceof, so an early call
        // throws here.
        if (!(renderer instanceof GeoJsonRenderer)) {
            throw new UnsupportedOperationException("Stored renderer is not a GeoJsonRenderer");
        }
        GeoJsonRenderer geoJsonRenderer = (GeoJsonRenderer) renderer;
        // Adds each feature and observes it while the layer is shown.
        if (!geoJsonRenderer.k()) {
            geoJsonRenderer.n();
            for (com.google.maps.android.data.a feature : geoJsonRenderer.i()) {
                GeoJsonFeature geoJsonFeature = (GeoJsonFeature) feature;
                geoJsonRenderer.b(geoJsonFeature);
                // k() is checked again after each b() call, so observers are added only while it
                // returns true.
                if (geoJsonRenderer.k()) {
                    geoJsonFeature.addObserver(geoJsonRenderer);
                }
            }
        }
    }

    public Set getFeatures() {
        return this.mRenderer.i();
    }

    public final void setRenderer(GeoJsonRenderer geoJsonRenderer) {
        this.mRenderer = geoJsonRenderer;
    }
}
