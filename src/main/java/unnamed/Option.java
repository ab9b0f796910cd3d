/*
 * Typed option key that carries a default value and an updater able to feed the key bytes and
 * value into a MessageDigest. hashCode and toString also use only the key, matching equals, so two
 * options with the same key map to the same hash entry whatever their default or updater.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

/**
 * Typed key for an option; two options are equal when their keys are equal.
 *
 * @param <T> The type of the option's value.
 */
public final class Option<T> {
    /**
     * Shared updater used by of(); it writes nothing to the digest.
     */
    public static final KeyUpdater<Object> EMPTY_UPDATER = new KeyUpdater<Object>() {
        @Override
        public void update(@NonNull byte[] keyBytes, @NonNull Object value,
                           @NonNull MessageDigest messageDigest) {
            // Do nothing.
        }
    };

    public volatile byte[] keyBytes;
    public final String key;
    public final T value;
    public final KeyUpdater<T> updater;

    public Option(
            @NonNull String key,
            @Nullable T defaultValue,
            @NonNull KeyUpdater<T> updater) {
        // TextUtils.isEmpty is true for both null and "", so either key throws
        // IllegalArgumentException.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = defaultValue;
        this.updater = updater;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    @NonNull
    public static Option of(@NonNull Object defaultValue, @NonNull String key) {
        return new Option<>(key, defaultValue, EMPTY_UPDATER);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    public interface KeyUpdater<T> {
        void update(
                @NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
    }
}
