/* Stand-in for Google Maps (see GoogleMap): a camera move, worked out against the map's size. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition apply(CameraPosition from, int width, int height, float density);
    }

    private final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }

    CameraPosition apply(CameraPosition from, int width, int height, float density) {
        return move.apply(from, width, height, density);
    }
}
