/*
 * Groups small unrelated static helpers with implementations of four callback interfaces: an
 * interpolator, a feature-manager completion callback, a cursor function and a predicate.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.facebook.internal.FeatureManager;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MiscCallbacks implements Interpolator, FeatureManager.Callback, SQLiteEventStore.Function, ItemPredicate {
    /**
     * StringBuilder.append(Object) adds the result of uri's toString, or "null" when uri is null.
     */
    public static String concatUri(String string, Uri uri) {
        return new StringBuilder(string).append(uri)
                                        .toString();
    }
    /**
     * Stores arrayList under the boxed key i, then returns a new list with initial capacity i2
     * that holds only string.
     */
    public static ArrayList putAndCreateList(int i, HashMap hashMap, ArrayList arrayList, int i2, String
            string) {
        hashMap.put(i, arrayList);
        ArrayList arrayList2 = new ArrayList(i2);
        arrayList2.add(string);
        return arrayList2;
    }

    @Override
    public void onCompleted(boolean z) {
        // When false, nothing happens. When true, the events manager is enabled and its deprecated
        // events are loaded, unless ExceptionGuard reports that class as disabled; any Throwable
        // is passed to ExceptionGuard.handleError.
        if (z) {
            DeprecatedEventsManager deprecatedEventsManager = DeprecatedEventsManager.INSTANCE;
            if (!ExceptionGuard.isDisabled(DeprecatedEventsManager.class)) {
                try {
                    DeprecatedEventsManager.enabled = true;
                    DeprecatedEventsManager.INSTANCE.loadDeprecatedEvents();
                } catch (Throwable th) {
                    ExceptionGuard.handleError(DeprecatedEventsManager.class, th);
                }
            }
        }
    }

    @Override
    public Object apply(Object cursor) {
        Cursor cursor2 = (Cursor) cursor;
        // Reads column 0 of the next row as a Long, or returns null when no rows are left.
        return !cursor2.moveToNext() ? null : Long.valueOf(cursor2.getLong(0));
    }
    /**
     * Integer division truncates: len 5, factor 3, divide 2 and offset 1 give 15 / 2 + 1 = 8.
     */
    public static int scaleAndOffset(int len, int factor, int divide, int offset) {
        return (len * factor) / divide + offset;
    }
    /**
     * Example: a list of 4, index 2 and factor 1 give 4 * 2 + 1 = 9.
     */
    public static int sizeScaledOffset(List list, int index, int factor) {
        return (list.size() * index) + factor;
    }

    @Override
    public float getInterpolation(float f) {
        return Transition.a(f);
    }

    @Override
    public boolean test(Object obj) {
        return InAppMessageStreamManager.E((Boolean) obj);
    }
}
