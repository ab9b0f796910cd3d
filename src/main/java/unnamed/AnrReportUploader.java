/*
 * Gathers report files from the report directory and wraps each one as InstrumentData. It keeps
 * those whose check passes, sorts them, and uploads at most five as a JSON array under
 * "anr_reports". Nothing runs while ExceptionGuard flags this class or while
 * UnitValue.isRestricted() is true. Any Throwable goes to ExceptionGuard instead of propagating.
 */
package unnamed;

import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import com.facebook.internal.instrument.InstrumentData;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class AnrReportUploader {
    public static final AtomicBoolean reportsSent;

    static {
        new AnrReportUploader();
        reportsSent = new AtomicBoolean(false);
    }

    @VisibleForTesting
    public static final void uploadAnrReports() {
        // Once the guard has recorded a crash for this class, every later call returns at once.
        if (ExceptionGuard.isCrashing(AnrReportUploader.class)) {
            return;
        }
        try {
            if (UnitValue.isRestricted()) {
                return;
            }

            // A missing directory is treated as holding no reports.
            File reportDir = DeepLinkNavigator.getReportDir();
            File[] files;
            if (reportDir == null) {
                files = new File[0];
            } else {
                files = reportDir.listFiles(new ReportFileFilter(0));
                // File.listFiles returns null on an I/O error, which is also treated as an empty
                // list.
                if (files == null) {
                    files = new File[0];
                }
            }

            ArrayList reports = new ArrayList<>(files.length);
            int length = files.length;
            for (int i = 0; i < length; i++) {
                File reportFile = files[i];
                Intrinsics.f(reportFile, "file");
                reports.add(new InstrumentData(reportFile));
            }

            ArrayList validReports = new ArrayList<>();
            for (Object report : reports) {
                // Only reports whose b() check is true are kept for sorting and upload.
                if (((InstrumentData) report).b()) {
                    validReports.add(report);
                }
            }

            List sortedReports = CollectionsKt.sortedWith(validReports, new ReportComparator());
            JSONArray reportArray = new JSONArray();
            // At most the first five reports are sent
            Iterator iterator = CoroutineUtils.until(0, Math.min(sortedReports.size(), 5)).iterator();
            // With eight sorted reports, indices 0 to 4 go into the array. With three, all three
            // go in.
            while (((ProgressionIterator) iterator).hasNext) {
                reportArray.put(sortedReports.get(((IntIterator) iterator).nextInt()));
            }

            // The callback receives the full sorted list, not only the reports placed in the
            // array.
            DeepLinkNavigator.sendReports("anr_reports", reportArray, new ReportUploadCallback(sortedReports));
            return;
        } catch (Throwable e) {
            ExceptionGuard.handleThrowable(AnrReportUploader.class, e);
            return;
        }
    }
}
