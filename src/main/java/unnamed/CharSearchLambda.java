/*
 * Implements a two-argument Kotlin function over a text and a start index. It passes the stored
 * delimiters and ignoreCase flag to StringsKt.v0, reads the result as an Integer, and returns null
 * when it is negative; otherwise it returns a CouponInfo built from that result and 1.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class CharSearchLambda extends Lambda
    implements Function2
{

    public final char delimiters[];
    public final boolean ignoreCase;

    public Object invoke(Object receiver, Object index)
    {
        CharSequence text = (CharSequence)receiver;
        int startIndex = ((Number)index).intValue();
        Intrinsics.checkNotNullParameter(text, "$this$$receiver");
        Object result = StringsKt.v0(startIndex, text, ignoreCase, delimiters);
        boolean found;
        // The result is cast to Integer, so -1 yields null and 5 yields a CouponInfo of 5 and 1.
        if(((Integer) (result)).intValue() < 0)
        {
            found = false;
        } else
        {
            found = true;
        }
        if(!found)
        {
            result = null;
        } else
        {
            result = new CouponInfo(result, Integer.valueOf(1));
        }
        return result;
    }

    public CharSearchLambda(char delimiters[], boolean ignoreCase)
    {
        super(2);
        this.delimiters = delimiters;
        this.ignoreCase = ignoreCase;
    }
}
