/*
 * Compares two objects by casting both to Comparable and calling compareTo of the first on the
 * second. One shared INSTANCE is exposed. reversed returns ReverseOrderComparator.INSTANCE rather
 * than wrapping this one.
 */
package unnamed;

import java.util.Comparator;

/**
 * <p>A [Comparator] that orders [Comparable] objects using their natural order.
 *
 * @see java.lang.Comparable
 */
public final class NaturalOrderComparator implements Comparator {

    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    @Override
    public int compare(Object a, Object b) {
        // Arguments that are not Comparable throw ClassCastException here, before the Intrinsics.f
        // calls run.
        Comparable first = (Comparable) a;
        Comparable second = (Comparable) b;
        Intrinsics.f(first, "a");
        Intrinsics.f(second, "b");
        return first.compareTo(second);
    }

    @Override
    public Comparator<Comparable<Object>> reversed() {
        // The double cast is unchecked; it only relabels the type of
        // ReverseOrderComparator.INSTANCE.
        return (Comparator<Comparable<Object>>) (Comparator) ReverseOrderComparator.INSTANCE;
    }
}
