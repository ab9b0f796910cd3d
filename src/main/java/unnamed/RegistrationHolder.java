/*
 * Holds a public mutable list and defines Registration, which pairs a Class with a TypeHandler for
 * the same type T.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class RegistrationHolder {
    public final ArrayList registrations = new ArrayList<>();

    public static final class Registration<T> {
        public final TypeHandler<T> handler;
        public final Class<T> type;

        public Registration(@NonNull Class<T> cls, @NonNull TypeHandler<T> handler) {
            this.type = cls;
            this.handler = handler;
        }
    }
}
