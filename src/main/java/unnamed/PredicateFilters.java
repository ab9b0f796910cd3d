/*
 * Size-list processors built from per-size predicates. PredicateFilter keeps the sizes that pass
 * one test. FirstNonEmptyFilter tries several processors on the same input and keeps the first
 * non-empty answer. SequentialFilter feeds each processor's output into the next. The static
 * factories wrap a single size test in a PredicateFilter.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class PredicateFilters {


    /**
     * Filters with a proximity filter built from the aspect ratio's value.
     */
    @NonNull
    public static PredicateFilter byMinArea(AspectRatio aspectRatio) {
        float ratio = aspectRatio.toFloat();
        final ProximityFilter proximityFilter = new ProximityFilter(ratio);
        return new PredicateFilter(proximityFilter);
    }

    @NonNull
    public static PredicateFilter byMaxSize(int size) {
        final MaxSizeFilter maxSizeFilter = new MaxSizeFilter(size);
        return new PredicateFilter(maxSizeFilter);
    }


    @NonNull
    public static PredicateFilter byMinCount(int minCount) {
        final MinCountFilter minCountFilter = new MinCountFilter(minCount);
        return new PredicateFilter(minCountFilter);
    }

    /**
     * A filter which takes behavior of multiple sizes filters. Only the first non-empty result will be returned
     * by the filter.
     */
    public static final class FirstNonEmptyFilter implements ListProcessor {

        public final ListProcessor[] filters;

        public FirstNonEmptyFilter(ListProcessor[] filters) {
            this.filters = filters;
        }

        @NonNull
        @Override
        public final List<Size2> process(@NonNull List<Size2> inputSizes) {
            List<Size2> outputSizes = null;
            // Each filter sees the original input, not the previous output; e.g. with filters A
            // and B where A yields an empty list and B yields [s1], the result is [s1] and later
            // filters are skipped.
            for (ListProcessor filter : filters) {
                outputSizes = filter.process(inputSizes);
                if (!outputSizes.isEmpty()) {
                    break;
                }
            }
            // Null only when the array is empty; if every filter returned empty, the last filter's
            // empty list is returned.
            return outputSizes != null ? outputSizes : new ArrayList<>();
        }
    }

    /**
     * A filter which taking behavior of multiple sizes filters, and applies all of them sequentially.
     */
    public static final class SequentialFilter implements ListProcessor {

        public final ListProcessor[] filters;

        public SequentialFilter(ListProcessor[] filters) {
            this.filters = filters;
        }

        @NonNull
        @Override
        public final List<Size2> process(@NonNull List<Size2> inputSizes) {
            // Starts from the input itself, so with no filters the caller's list is returned, not
            // a copy.
            List<Size2> outputSizes = inputSizes;
            final ListProcessor[] filters = this.filters;
            final int n = filters.length;
            for (int i = 0; i < n; ++i) {
                final ListProcessor filter = filters[i];
                outputSizes = filter.process(outputSizes);
            }
            return outputSizes;
        }
    }

    public static final class PredicateFilter implements ListProcessor {

        @NonNull
        public final SizeFilter predicate;

        public PredicateFilter(@NonNull SizeFilter predicate) {
            this.predicate = predicate;
        }

        @NonNull
        @Override
        public final List<Size2> process(@NonNull List<Size2> inputSizes) {
            // A new list in input order; the input is not modified, and an empty input gives an
            // empty list.
            List<Size2> outputSizes = new ArrayList<>();
            for (Size2 size : inputSizes) {
                if (predicate.test(size)) {
                    outputSizes.add(size);
                }
            }
            return outputSizes;
        }
    }

    public interface SizeFilter {
        /**
         * @param size size object.
         * @return whether the given size passes the filter.
         */
        boolean test(@NonNull Size2 size);
    }

}
