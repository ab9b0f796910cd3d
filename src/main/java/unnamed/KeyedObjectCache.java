/*
 * Holds a CacheStore and defines a pooled key that combines an object with a width and a height.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

import java.util.ArrayDeque;

public final class KeyedObjectCache<A, B> {
	public final CacheStore cache = new CacheStore();

	@VisibleForTesting
	public static final class CacheKey<A> {
		public static final ArrayDeque<CacheKey<?>> POOL;
		public int height;
		public int width;
		public A key;

		static {
			// makes sure Util is initialized before the pool exists
			char[] charTable = Util.CHAR_TABLE;
			POOL = new ArrayDeque<CacheKey<?>>(0);
		}

		/**
		 * Takes a pooled key if one exists and otherwise makes one; width and height are always
		 * reset to 0, so a reused key never carries old dimensions.
		 */
		public static CacheKey obtain(Object object) {
			CacheKey cacheKey;
			synchronized (POOL) {
				cacheKey = POOL.poll();
			}
			if (cacheKey == null) {
				cacheKey = new CacheKey<Object>();
			}
			cacheKey.key = object;
			cacheKey.width = 0;
			cacheKey.height = 0;
			return cacheKey;
		}

		@Override
		public final boolean equals(Object object) {
			if (!(object instanceof CacheKey)) {
				return false;
			}
			CacheKey cacheKey = (CacheKey)object;
			// key must be non-null here and in hashCode, or a NullPointerException results.
			return this.width == cacheKey.width
					&& this.height == cacheKey.height
					&& this.key.equals(cacheKey.key);
		}

		@Override
		public final int hashCode() {
			int height = this.height;
			int width = this.width;
			int key = this.key.hashCode();
			// Example: height 2, width 3 and a key hash of 5 give (2*31+3)*31+5 = 2020.
			return (height * 31 + width) * 31 + key;
		}
	}

}
