/*
 * Deprecated coordinate type that passes latitude and longitude straight to LatLngBase and adds
 * nothing else.
 */
package unnamed;

@Deprecated
public final class LegacyLatLng extends LatLngBase {
    public LegacyLatLng(double lat, double lng) {
        super(lat, lng);
    }
}
