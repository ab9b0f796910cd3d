package unnamed;

import androidx.annotation.NonNull;

public final class MaxPixelsFilter implements SizeFilters.SizeFilter {
    public final int maxPixels;

    public MaxPixelsFilter(int i) {
        this.maxPixels = i;
    }

    @Override
    public final boolean accepts(@NonNull Size2 size2) {
        // Accepts sizes up to and including maxPixels; the int product can overflow for very large
        // sizes.
        return size2.height * size2.width <= this.maxPixels;
    }
}
