/*
 * Resource wrapper that is pooled and reused. It delegates size, class and value to the wrapped
 * resource. A recycle request made while the wrapper is locked is only recorded. The real recycle
 * runs when unlock is called. At that point the inner resource is recycled and dropped, and the
 * wrapper goes back to the shared pool. Both state changes are synchronized on the instance.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class PooledResource<Z> implements Resource<Z>, PoolUtils.Poolable {
    /**
     * Shared pool built with 20 and a factory that creates empty wrappers; the resource is set
     * before use.
     */
    public static final PoolUtils.Pool POOL = PoolUtils.create(20, new PoolUtils.Factory() {
        @Override
        public final Object create() {
            return new PooledResource<>();
        }
    });
    public Resource<Z> resource;
    public final VerifierHolder.StateVerifier stateVerifier = new VerifierHolder.StateVerifier();
    public boolean isLocked;
    public boolean isRecycled;

    /**
     * Unlocking an unlocked wrapper throws; if a recycle came in while locked, it is carried out
     * now.
     */
    public final synchronized void unlock() {
        // Any call on a wrapper that has already been released fails here first.
        this.stateVerifier.throwIfRecycled();
        if (this.isLocked) {
            this.isLocked = false;
            if (this.isRecycled) {
                recycle();
            }
        } else {
            throw new IllegalStateException("Already unlocked");
        }
    }

    @Override
    @NonNull
    public final Class<Z> getResourceClass() {
        return this.resource.getResourceClass();
    }

    @Override
    public final int getSize() {
        return this.resource.getSize();
    }

    @Override
    @NonNull
    public final VerifierHolder.StateVerifier getVerifier() {
        return this.stateVerifier;
    }

    @Override
    @NonNull
    public final Z get() {
        return this.resource.get();
    }

    @Override
    public final synchronized void recycle() {
        this.stateVerifier.throwIfRecycled();
        // The flag is set even while locked, so unlock knows to finish the recycle.
        this.isRecycled = true;
        if (!this.isLocked) {
            this.resource.recycle();
            // The reference is dropped before release so the pooled wrapper does not keep the old
            // resource alive.
            this.resource = null;
            POOL.release(this);
        }
    }
}
