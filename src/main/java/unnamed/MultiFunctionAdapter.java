/*
 * Single object that can serve several callback interfaces at once, with an integer kind picking
 * the branch inside apply() and accept(). The other methods ignore kind: enabling an error
 * reporter, converting an enum to its serialized name, interpolation and a task continuation. Two
 * apply() branches read database cursors: one joins blob rows into one byte array and the other
 * builds persisted events from rows.
 */
package unnamed;

import android.database.Cursor;
import android.util.Base64;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.facebook.internal.FeatureManager;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import java.util.ArrayList;

public final class MultiFunctionAdapter implements Interpolator, FeatureManager.a,
        com.google.android.datatransport.runtime.scheduling.persistence.d.a, Continuation, ThrowingConsumer,
        Converter2, ResultMapper {
    public final int kind;

    @Override
    public final void a(final boolean b) {
        // A false argument does nothing; when true, the enabled flag is set before start() runs,
        // and any Throwable goes to the guard instead of the caller.
        if (b) {
            final Class<ErrorReporter> clazz = ErrorReporter.class;
            if (CrashGuard.isDisabled(clazz)) {
                return;
            }
            try {
                ErrorReporter.enabled.set(true);
                ErrorReporter.start();
            }
            catch (Throwable t) {
                CrashGuard.handleError(clazz, t);
            }
        }
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            // Used for every kind other than 2, 3 and 4.
            default: {
                return ((MessagingClientEventExtension) o).toByteArray();
            }
            case 4: {
                return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) o);
            }
            case 3: {
                final Cursor cursor = (Cursor) o;
                final ArrayList list = new ArrayList();
                // Two passes: the first collects each row's column-0 blob and sums the lengths,
                // the second copies them in order into one array sized to that total.
                int i = 0;
                while (cursor.moveToNext()) {
                    final byte[] blob = cursor.getBlob(0);
                    list.add(blob);
                    i += blob.length;
                }
                final byte[] array = new byte[i];
                int n2 = 0;
                for (int j = 0; j < list.size(); ++j) {
                    final byte[] array2 = (byte[])list.get(j);
                    System.arraycopy(array2, 0, array, n2, array2.length);
                    // For example, blobs of 3 and 2 bytes give a 5-byte array with the second blob
                    // starting at offset 3; no rows give an empty array.
                    n2 += array2.length;
                }
                return array;
            }
            case 2: {
                final Cursor cursor2 = (Cursor) o;
                final ArrayList list2 = new ArrayList();
                while (cursor2.moveToNext()) {
                    final PersistedEventImpl.Builder eventInternal = PersistedEventFactory.create();
                    // Columns 1, 2 and 3 hold the transport name, the priority as an int and the
                    // Base64 payload; column 0 is not read here.
                    eventInternal.setTransportName(cursor2.getString(1));
                    eventInternal.setPriority(PriorityMapper.fromInt(cursor2.getInt(2)));
                    final String string = cursor2.getString(3);
                    byte[] decode;
                    if (string == null) {
                        decode = null;
                    }
                    else {
                        // Flag 0 is Base64.DEFAULT; a null column keeps the payload null instead
                        // of decoding.
                        decode = Base64.decode(string, 0);
                    }
                    eventInternal.setPayload(decode);
                    list2.add(eventInternal.build());
                }
                return list2;
            }
        }
    }

    @Override
    public final Object convert(final Object o) {
        final Enum e = (Enum) o;
        String lookupName;
        // the serialized form comes from the annotation on the enum constant, if present
        try {
            // Looks up the public field that backs the enum constant; a constant without the
            // annotation, or any reflection error, falls back to toString().
            final SerializedValue annotation = e.getClass().getField(e.name()).getAnnotation(SerializedValue.class);
            if (annotation != null) {
                lookupName = annotation.value();
            }
            else {
                lookupName = null;
            }
        }
        catch (Exception ex) {
            lookupName = null;
        }
        if (lookupName == null) {
            return e.toString();
        }
        return lookupName;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            default: {
                // Every kind other than 0 takes this branch.
                InAppMessageStreamManager.y((Throwable) o);
                return;
            }
            case 0: {
                InAppMessageStreamManager.v((Throwable) o);
                return;
            }
        }
    }

    @Override
    public final float getInterpolation(final float n) {
        return Transition.b(n);
    }

    @Override
    public final Object then(final Task task) {
        return FcmBroadcastProcessor.d(task);
    }

    public MultiFunctionAdapter(final int kind) {
        this.kind = kind;
    }
}
