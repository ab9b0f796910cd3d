/*
 * Immutable fetch result that carries a drawable, whether it was sampled, and the data source it
 * came from, with value equality over all three fields and a readable text form.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import coil.decode.DataSource;

public final class DrawableResult extends FetchResult {
    public final Drawable drawable;
    public final boolean isSampled;
    public final DataSource dataSource;

    public DrawableResult(Drawable drawable, boolean isSampled, DataSource dataSource) {
        super();
        Intrinsics.checkParameterIsNotNull(drawable, "drawable");
        Intrinsics.checkParameterIsNotNull(dataSource, "dataSource");

        this.drawable = drawable;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise only another DrawableResult with equal
        // drawable, equal sampling flag and equal data source is equal.
        if (this != other) {
            if (other instanceof DrawableResult) {
                DrawableResult result = (DrawableResult)other;
                if (Intrinsics.areEqual(this.drawable, result.drawable) && this.isSampled == result.isSampled && Intrinsics.areEqual(this.dataSource, result.dataSource)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Kept consistent with equals by hashing exactly the same three fields.
     */
    @Override
    public final int hashCode() {
        Drawable drawable = this.drawable;
        int dataSourceHash = 0;
        int result;
        if (drawable != null) {
            result = drawable.hashCode();
        } else {
            result = 0;
        }

        // The drawable hash is scaled by 31 before the sampling flag is added, so field order
        // affects the result.
        result *= 31;
        boolean sampled = this.isSampled;

        DataSource dataSource = this.dataSource;
        if (dataSource != null) {
            dataSourceHash = dataSource.hashCode();
        }

        // Computes (h(drawable) * 31 + (sampled ? 1 : 0)) * 31 + h(dataSource), with null counting
        // as 0; for example hashes 2 and 3 with sampled true give (62 + 1) * 31 + 3 = 1956.
        return (result + (sampled ? 1 : 0)) * 31 + dataSourceHash;
    }

    @Override
    public final String toString() {
        // Produces text such as DrawableResult(drawable=..., isSampled=true, dataSource=...),
        // using each field's own toString.
        StringBuilder builder = new StringBuilder("DrawableResult(drawable=");
        builder.append(this.drawable);
        builder.append(", isSampled=");
        builder.append(this.isSampled);
        builder.append(", dataSource=");
        builder.append(this.dataSource);
        builder.append(")");
        return builder.toString();
    }
}
