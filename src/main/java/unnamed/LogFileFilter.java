/*
 * Filename filter whose mode is set by an integer kind. Kind 0 accepts names made of
 * analysis_log_, one or more digits and .json, and any other kind delegates to a Crashlytics
 * persistence helper.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.regex.Pattern;

public final class LogFileFilter implements FilenameFilter {
    public final int kind;

    public LogFileFilter(int i) {
        this.kind = i;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        // With the prefix filled in, the pattern is ^analysis_log_[0-9]+.json$.
        // analysis_log_3.json matches, but analysis_log_.json does not, because at least one digit
        // is required.
        String str2 = "^%s[0-9]+.json$";
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullExpressionValue(str, "name");
                Object[] objArr = {"analysis_log_"};
                String format = String.format(str2, Arrays.copyOf(objArr, objArr.length));
                Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                Pattern compile = Pattern.compile(format);
                Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                // matches() needs the whole name to fit the pattern, not just a prefix of it.
                return compile.matcher(str).matches();
            default:
                return CrashlyticsReportPersistence.d(file, str);
        }
    }
}
