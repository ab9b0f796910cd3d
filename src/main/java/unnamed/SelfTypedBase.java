/*
 * Holds the options of an image load request and merges them. Each setter writes a field, sets
 * that field's bit in fieldFlags and returns the instance typed as T. apply copies from another
 * instance only the fields whose bits that instance has set, then ORs those bits in. When
 * isAutoCloneEnabled is true, every mutator works on a clone instead. Every mutator ends with
 * checkLocked, which throws once locked is true. equals and hashCode cover the option values but
 * not the bookkeeping flags.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * T is the concrete subclass, so chained setters return the caller's own type; the casts to T hold
 * only if each subclass passes itself as T.
 */
public abstract class SelfTypedBase<T extends SelfTypedBase<T>> implements Cloneable {
    public int errorId;
    @Nullable
    public Resources.Theme theme;
    /**
     * Copied by apply under bit 2.
     */
    public float sizeMultiplier = 1.0F;
    @NonNull
    public DiskCacheStrategy diskCacheStrategy;
    @NonNull
    public Priority priority;
    public boolean cacheEnabled;
    /**
     * overrideWidth and overrideHeight both start at -1 and are set together by override(), under
     * bit 0x200.
     */
    public int overrideWidth;

    public int overrideHeight;
    
    @NonNull
    public CacheKey signature;
    
    public boolean transformationRequired;
    
    public boolean transformationEnabled;
    
    public boolean onlyRetrieveFromCache;
    
    public boolean skipAnimation;
    
    /**
     * When true, checkLocked throws; clone() resets it to false on the copy.
     */
    public boolean locked;
    
    /**
     * When true, each mutator forwards to a fresh clone and leaves this instance unchanged. The
     * clone has this flag reset to false, so the forwarding happens only once.
     */
    public boolean isAutoCloneEnabled;
    
    @NonNull
    public DecodeOptions options;
    
    @NonNull
    public HashCachedArrayMap transformations;
    
    @NonNull
    public Class<?> resourceClass;
    
    /**
     * True until transformWithClass adds a transformation. apply copies it along with the
     * transformations under bit 0x800, and resets it to true when transformations are disabled.
     */
    public boolean defaultTransformation;
    
    /**
     * Bitmask of the options set explicitly on this instance, read by apply on the other instance.
     * The bits are: 2 size multiplier, 4 disk cache strategy, 8 priority, 0x10/0x20 placeholder
     * drawable/id, 0x40/0x80 fallback drawable/id, 0x100 memory cache, 0x200 override size, 0x400
     * signature, 0x800 transformations, 0x1000 resource class, 0x2000/0x4000 error drawable/id,
     * 0x8000 theme, 0x10000 transformation enabled, 0x20000 transformation required, 0x40000 cache
     * only, 0x80000 skip animation, 0x100000 transition.
     */
    public int fieldFlags;
    
    public int placeholderId;

    @Nullable
    public Drawable placeholder;

    public int fallbackId;

    @Nullable
    public Drawable fallback;

    public boolean transitionEnabled;
    
    @Nullable
    public Drawable errorPlaceholder;

    /**
     * Sets the defaults: normal priority, memory cache on, no size override (-1), the empty
     * signature, transformations enabled with none registered, and Object as the resource class.
     * fieldFlags stays 0, so applying a fresh instance copies none of its fields.
     */
    public SelfTypedBase() {
        diskCacheStrategy = DiskCacheStrategy.DEFAULT;
        priority = Priority.NORMAL;
        cacheEnabled = true;
        overrideWidth = -1;
        overrideHeight = -1;
        signature = EmptySignature.EMPTY;
        transformationEnabled = true;
        options = new DecodeOptions();
        transformations = new HashCachedArrayMap();
        resourceClass = Object.class;
        defaultTransformation = true;
    }

    /**
     * Merges the other instance into this one: a field is copied only when its bit is set in the
     * other's fieldFlags. Example: if the other has mask 0x208, priority HIGH and override 100x50,
     * this keeps its own disk cache strategy, takes priority HIGH with width 100 and height 50,
     * and its mask gains 0x208.
     */
    @CheckResult
    @NonNull
    public T apply(@NonNull SelfTypedBase<?> selfTypedbase) {
        // The clone is not auto-cloning, so the recursive call merges into the clone and returns
        // it, and this instance stays untouched.
        if (isAutoCloneEnabled) {
            return (T) clone().apply(selfTypedbase);
        }
        if (hasFlag(selfTypedbase.fieldFlags, 2)) {
            sizeMultiplier = selfTypedbase.sizeMultiplier;
        }
        if (hasFlag(selfTypedbase.fieldFlags, 262144)) {
            onlyRetrieveFromCache = selfTypedbase.onlyRetrieveFromCache;
        }
        if (hasFlag(selfTypedbase.fieldFlags, 0x100000)) {
            transitionEnabled = selfTypedbase.transitionEnabled;
        }
        if (hasFlag(selfTypedbase.fieldFlags, 4)) {
            diskCacheStrategy = selfTypedbase.diskCacheStrategy;
        }
        if (hasFlag(selfTypedbase.fieldFlags, 8)) {
            priority = selfTypedbase.priority;
        }
        if (hasFlag(selfTypedbase.fieldFlags, 16)) {
            // A drawable and a resource id for the same placeholder are exclusive. Taking the
            // drawable zeroes the id and clears bit 0x20, so later merges do not treat the id as
            // set. The fallback and error pairs below follow the same rule.
            placeholder = selfTypedbase.placeholder;
            placeholderId = 0;
            fieldFlags &= 0xffffffdf;
        }
        if (hasFlag(selfTypedbase.fieldFlags, 32)) {
            placeholderId = selfTypedbase.placeholderId;
            placeholder = null;
            fieldFlags &= 0xffffffef;
        }
        if (hasFlag(selfTypedbase.fieldFlags, 0x40)) {
            fallback = selfTypedbase.fallback;
            fallbackId = 0;
            fieldFlags &= 0xffffff7f;
        }

        if (hasFlag(selfTypedbase.fieldFlags, 0x80)) {
            fallbackId = selfTypedbase.fallbackId;
            fallback = null;
            fieldFlags &= 0xffffffbf;
        }
        if (hasFlag(selfTypedbase.fieldFlags, 0x100)) {
            cacheEnabled = selfTypedbase.cacheEnabled;
        }
        if (hasFlag(selfTypedbase.fieldFlags, 0x200)) {
            overrideHeight = selfTypedbase.overrideHeight;
            overrideWidth = selfTypedbase.overrideWidth;
        }
        if (hasFlag(selfTypedbase.fieldFlags, 0x400)) {
            signature = selfTypedbase.signature;
        }
        if (hasFlag(selfTypedbase.fieldFlags, 0x1000)) {
            resourceClass = selfTypedbase.resourceClass;
        }
        if (hasFlag(selfTypedbase.fieldFlags, 0x2000)) {
            errorPlaceholder = selfTypedbase.errorPlaceholder;
            errorId = 0;
            fieldFlags = fieldFlags & 0xffffbfff;
        }
        if (hasFlag(selfTypedbase.fieldFlags, 0x4000)) {
            errorId = selfTypedbase.errorId;
            errorPlaceholder = null;
            fieldFlags = fieldFlags & 0xffffdfff;
        }
        if (hasFlag(selfTypedbase.fieldFlags, 0x8000)) {
            theme = selfTypedbase.theme;
        }
        if (hasFlag(selfTypedbase.fieldFlags, 0x10000)) {
            transformationEnabled = selfTypedbase.transformationEnabled;
        }
        if (hasFlag(selfTypedbase.fieldFlags, 0x20000)) {
            transformationRequired = selfTypedbase.transformationRequired;
        }
        // The other instance's transformations are added into this instance's existing map through
        // putAll rather than replacing the map.
        if (hasFlag(selfTypedbase.fieldFlags, 2048)) {
            transformations.putAll(selfTypedbase.transformations);
            defaultTransformation = selfTypedbase.defaultTransformation;
        }
        if (hasFlag(selfTypedbase.fieldFlags, 0x80000)) {
            skipAnimation = selfTypedbase.skipAnimation;
        }
        // Runs after the copies, so merging bit 0x10000 with transformationEnabled false wipes the
        // transformations just added and clears bits 0x800 and 0x20000; the OR on the next line
        // can set those bits again from the other mask.
        if (!transformationEnabled) {
            transformations.clear();
            fieldFlags = fieldFlags & 0xfffff7ff;
            transformationRequired = false;
            fieldFlags = fieldFlags & 0xfffdffff;
            defaultTransformation = true;
        }
        // The resulting mask is this instance's bits, minus any cleared above, plus all of the
        // other instance's bits.
        fieldFlags |= selfTypedbase.fieldFlags;
        // Options are merged on every call regardless of flags, and the other instance's value
        // wins for a key that both contain.
        options.values.putAll((SimpleArrayMap) selfTypedbase.options.values);
        // The lock is checked only after all the writes above.
        checkLocked();
        return (T) this;
    }

    /**
     * Makes a shallow copy through Object.clone. options and transformations get new containers
     * filled with the same entries, so setting an option or transformation on the copy leaves this
     * instance unchanged. Drawables, theme and signature stay shared.
     */
    @Override
    @CheckResult
    public T clone() {
        try {
            T t = (T) super.clone();
            t.options = new DecodeOptions();
            t.options.values.putAll((SimpleArrayMap) options.values);

            t.transformations = new HashCachedArrayMap();
            t.transformations.putAll(transformations);

            // The copy starts unlocked and not auto-cloning, which lets the auto-clone paths
            // mutate it directly.
            t.locked = false;
            t.isAutoCloneEnabled = false;
            return t;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sets the resource class under bit 0x1000. Like the other setters, it returns a modified
     * clone instead when auto-cloning is on.
     */
    @CheckResult
    @NonNull
    public final T setResourceClass(@NonNull Class<?> cls) {
        if (isAutoCloneEnabled) {
            return (T) clone().setResourceClass(cls);
        }
        this.resourceClass = cls;
        fieldFlags |= 0x1000;
        checkLocked();
        return (T) this;
    }

    /**
     * Stores the strategy under bit 4, so apply copies it into other option sets.
     */
    @CheckResult
    @NonNull
    public final T setDiskCacheStrategy(@NonNull DiskCacheStrategy diskcachestrategy) {
        if (isAutoCloneEnabled) {
            return (T) clone().setDiskCacheStrategy(diskcachestrategy);
        }
        EncodingUtils.checkNotNull(diskcachestrategy);
        this.diskCacheStrategy = diskcachestrategy;
        fieldFlags |= 4;
        checkLocked();
        return (T) this;
    }

    /**
     * Compares option values only. fieldFlags, locked, isAutoCloneEnabled, defaultTransformation
     * and transitionEnabled are ignored, so instances built through different setter calls can
     * still be equal, and instances of any two subclasses can match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SelfTypedBase) {
            SelfTypedBase selftypedbase = (SelfTypedBase) obj;
            if (Float.compare(selftypedbase.sizeMultiplier, sizeMultiplier) == 0 && placeholderId == selftypedbase.placeholderId && BitmapUtil.equalsNullSafe(placeholder, selftypedbase.placeholder) && fallbackId == selftypedbase.fallbackId && BitmapUtil.equalsNullSafe(fallback, selftypedbase.fallback) && errorId == selftypedbase.errorId && BitmapUtil.equalsNullSafe(errorPlaceholder, selftypedbase.errorPlaceholder) && cacheEnabled == selftypedbase.cacheEnabled && overrideWidth == selftypedbase.overrideWidth && overrideHeight == selftypedbase.overrideHeight && transformationRequired == selftypedbase.transformationRequired && transformationEnabled == selftypedbase.transformationEnabled && onlyRetrieveFromCache == selftypedbase.onlyRetrieveFromCache && skipAnimation == selftypedbase.skipAnimation && diskCacheStrategy.equals(selftypedbase.diskCacheStrategy) && priority == selftypedbase.priority && options.equals(selftypedbase.options) && transformations.equals(selftypedbase.transformations) && resourceClass.equals(selftypedbase.resourceClass) && BitmapUtil.equalsNullSafe(signature, selftypedbase.signature) && BitmapUtil.equalsNullSafe(theme, selftypedbase.theme)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the strategy as the DownsampleStrategy.OPTION decode option, then registers the
     * transformation as not required.
     */
    @NonNull
    public final SelfTypedBase downsample(@NonNull DownsampleStrategy downsamplestrategy, @NonNull BitmapResourceTransformation resourcetransformation) {
        if (isAutoCloneEnabled) {
            return clone().downsample(downsamplestrategy, resourcetransformation);
        }
        EncodingUtils.checkNotNull(downsamplestrategy);
        setOption(DownsampleStrategy.OPTION, downsamplestrategy);
        return transform(resourcetransformation, false);
    }

    /**
     * i is the width and j the height; bit 0x200 makes apply copy both together.
     */
    @CheckResult
    @NonNull
    public final T override(int i, int j) {
        if (isAutoCloneEnabled) {
            return (T) clone().override(i, j);
        }
        overrideHeight = j;
        overrideWidth = i;
        fieldFlags |= 0x200;
        checkLocked();
        return (T) this;
    }

    /**
     * Bit 8 marks the priority for apply.
     */
    @CheckResult
    @NonNull
    public final T setPriority(@NonNull Priority priority) {
        if (isAutoCloneEnabled) {
            return (T) clone().setPriority(priority);
        }
        EncodingUtils.checkNotNull(priority);
        this.priority = priority;
        fieldFlags |= 8;
        checkLocked();
        return (T) this;
    }

    /**
     * Covers the same fields as equals, so equal instances hash alike. Changing one of the two
     * methods without the other breaks hash-based lookups.
     */
    @Override
    public final int hashCode() {
        return BitmapUtil.hashCombine(BitmapUtil.hashCombine(BitmapUtil.hashCombine(BitmapUtil.hashCombine(BitmapUtil.hashCombine(BitmapUtil.hashCombine(BitmapUtil.hashCombine(((((((BitmapUtil.hashCombine(BitmapUtil.hashCombine(BitmapUtil.hashCombine(placeholderId + (Float.floatToIntBits(sizeMultiplier) + 527) * 31, placeholder) * 31 + fallbackId, fallback) * 31 + errorId, errorPlaceholder) * 31 + (cacheEnabled ? 1 : 0)) * 31 + overrideHeight) * 31 + overrideWidth) * 31 + (transformationRequired ? 1 : 0)) * 31 + (transformationEnabled ? 1 : 0)) * 31 + (onlyRetrieveFromCache ? 1 : 0)) * 31 + (skipAnimation ? 1 : 0), diskCacheStrategy), priority), options), transformations), resourceClass), signature), theme);
    }

    /**
     * Called at the end of each mutator, after its writes.
     */
    @NonNull
    public final void checkLocked() {
        if (locked) {
            throw new IllegalStateException("You cannot modify locked T, consider clone()");
        }
    }

    /**
     * Sets no fieldFlags bit, because apply merges options on every call.
     */
    @CheckResult
    @NonNull
    public final <Y> T setOption(@NonNull Option<Y> option, @NonNull Y y) {
        if (isAutoCloneEnabled) {
            return (T) clone().setOption(option, y);
        }
        EncodingUtils.checkNotNull(option);
        EncodingUtils.checkNotNull(y);
        options.values.put(option, y);
        checkLocked();
        return (T) this;
    }

    /**
     * Bit 0x400 marks the signature for apply.
     */
    @CheckResult
    @NonNull
    public final SelfTypedBase setSignature(@NonNull ObjectKey objectKey) {
        if (isAutoCloneEnabled) {
            return clone().setSignature(objectKey);
        }
        signature = objectKey;
        fieldFlags |= 0x400;
        checkLocked();
        return this;
    }

    /**
     * Turns the memory cache off and sets bit 0x100, so apply also copies the false value.
     */
    @CheckResult
    @NonNull
    public final SelfTypedBase skipMemoryCache() {
        if (isAutoCloneEnabled) {
            return clone().skipMemoryCache();
        }
        cacheEnabled = false;
        fieldFlags |= 0x100;
        checkLocked();
        return this;
    }

    /**
     * Registers one bitmap transformation for four resource classes. It is used directly for
     * Bitmap, wrapped in DrawableBitmapTransformation for Drawable and BitmapDrawable, and wrapped
     * in GifDrawableTransformation for GifDrawable; z marks each one as required.
     */
    @NonNull
    public final T transform(@NonNull ResourceTransformation<Bitmap> resourceTransformation, boolean z) {
        if (isAutoCloneEnabled) {
            return clone().transform(resourceTransformation, z);
        }
        // One wrapper instance is shared by the Drawable and BitmapDrawable entries.
        DrawableBitmapTransformation drawableBitmapTransformation = new DrawableBitmapTransformation(resourceTransformation, z);
        transformWithClass(Bitmap.class, resourceTransformation, z);
        transformWithClass(Drawable.class, drawableBitmapTransformation, z);
        transformWithClass(BitmapDrawable.class, drawableBitmapTransformation, z);
        transformWithClass(GifDrawable.class, new GifDrawableTransformation(resourceTransformation), z);
        checkLocked();
        return (T) this;
    }

    /**
     * Adding any transformation turns transformations on (bit 0x10000) and marks the map as set
     * (bit 0x800). With z true it also sets transformationRequired under bit 0x20000, while z
     * false leaves an earlier required flag in place.
     */
    @NonNull
    public final <Y> T transformWithClass(@NonNull Class<Y> cls, @NonNull ResourceTransformation<Y> resourceTransformation, boolean z) {
        if (isAutoCloneEnabled) {
            return clone().transformWithClass(cls, resourceTransformation, z);
        }
        EncodingUtils.checkNotNull(resourceTransformation);
        transformations.put(cls, resourceTransformation);
        fieldFlags |= 0x800;
        transformationEnabled = true;
        fieldFlags |= 0x10000;
        defaultTransformation = false;
        if (z) {
            fieldFlags |= 0x20000;
            transformationRequired = true;
        }
        checkLocked();
        return (T) this;
    }

    /**
     * Sets transitionEnabled to false under bit 0x100000.
     */
    @CheckResult
    @NonNull
    public final SelfTypedBase dontTransition() {
        if (isAutoCloneEnabled) {
            return ((SelfTypedBase) clone()).dontTransition();
        }
        transitionEnabled = false;
        fieldFlags |= 0x100000;
        checkLocked();
        return this;
    }

    /**
     * True when i shares any bit with j; for example, hasFlag(0x208, 8) is true and hasFlag(0x208,
     * 4) is false.
     */
    public static boolean hasFlag(int i, int j) {
        return (i & j) != 0;
    }
}
