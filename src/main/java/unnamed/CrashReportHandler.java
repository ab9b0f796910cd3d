/*
 * Acts as a thread's uncaught-exception handler. When the crash, or any cause in its chain, holds
 * a stack frame that DeepLinkNavigator.isTrackedFrame accepts, the crash is analyzed and recorded
 * as an InstrumentData crash report, and then the handler it wraps runs. CrashReportSender goes
 * the other way: it loads report files from the report directory, keeps those that pass a
 * per-report check, sorts them with ReportComparator and passes up to five to
 * DeepLinkNavigator.sendReports under "crash_reports".
 */
package unnamed;

import androidx.annotation.RestrictTo;

import com.facebook.internal.instrument.InstrumentData;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    public static final CrashReportSender sender = new CrashReportSender();
    public static CrashReportHandler instance;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public static final class CrashReportSender {
        public static void sendCachedReports() {
            // Nothing is read or sent while UnitValue.isRestricted() returns true.
            if (!UnitValue.isRestricted()) {
                File reportDir = DeepLinkNavigator.getReportDir();
                // A missing directory and a failed listing (null from listFiles) both fall back to
                // an empty array, so the rest runs with zero reports instead of throwing.
                File[] listFiles = reportDir == null ? new File[0] : reportDir.listFiles(new ReportFileFilter());
                if (listFiles == null) {
                    listFiles = new File[0];
                }
                List<InstrumentData> arrayList = new ArrayList<>(listFiles.length);
                for (File file : listFiles) {
                    lw0.f(file, "file");
                    arrayList.add(new InstrumentData(file));
                }
                ArrayList filteredReports = new ArrayList();
                for (InstrumentData report : arrayList) {
                    if (report.b()) {
                        filteredReports.add(report);
                    }
                }
                // Sorting comes before the cap below, so the reports sent are the first five in
                // ReportComparator order. The whole sorted list, not just the sent slice, goes to
                // the callback.
                List<InstrumentData> reports = CollectionUtils.sortedCopy(filteredReports, new ReportComparator());
                JSONArray array = new JSONArray();
                // Send at most the first five reports
                Iterator it3 = CoroutineUtils.intRangeUntil(0, Math.min(reports.size(), 5)).iterator();
                while (((dv0) it3).c) {
                    array.put(reports.get(((IntSequenceIterator) it3).nextInt()));
                }
                DeepLinkNavigator.sendReports("crash_reports", array, new SentReportsCallback(reports, 0));
            }
        }
    }

    /**
     * Crashes are forwarded to the wrapped handler. It may be null, and then nothing is forwarded.
     */
    public CrashReportHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        lw0.f(t, "t");
        lw0.f(e, "e");
        boolean matched = false;
        Throwable previous = null;
        Throwable throwable = e;
        // Walk the cause chain until a matching stack frame is found or the chain ends
        search:
        while (throwable != null && throwable != previous) {
            StackTraceElement[] stackTrace = throwable.getStackTrace();
            lw0.e(stackTrace, "t.stackTrace");
            int length = stackTrace.length;
            for (int i = 0; i < length; i++) {
                StackTraceElement element = stackTrace[i];
                lw0.e(element, "element");
                if (DeepLinkNavigator.isTrackedFrame(element)) {
                    matched = true;
                    break search;
                }
            }
            // Comparing with the previous throwable stops the walk when a cause returns itself,
            // which would otherwise loop forever.
            previous = throwable;
            throwable = throwable.getCause();
        }
        // Only matched crashes are recorded. Every crash, matched or not, still reaches the
        // default handler below, so normal crash handling is kept.
        if (matched) {
            CrashAnalyzer.analyze(e);
            InstrumentData.Type type = InstrumentData.Type.CrashReport;
            lw0.f(type, "t");
            new InstrumentData(e, type).c();
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(t, e);
        }
    }
}
