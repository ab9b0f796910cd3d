/*
 * Filters file names in one of two modes fixed at construction.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

public final class FileNameFilter implements FilenameFilter {
    // 0 matches CPU entries, any other value delegates to Crashlytics.
    public final int selector;

    public FileNameFilter(int i) {
        this.selector = i;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        switch (this.selector) {
            case 0:
                // The whole name must match, so "cpu0" and "cpu12" pass but "cpufreq" and "cpu" do
                // not.
                return Pattern.matches("cpu[0-9]+", str);
            default:
                // The directory and name are passed through unchanged.
                return CrashlyticsReportPersistence.b(file, str);
        }
    }
}
