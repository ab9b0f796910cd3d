/*
 * Holds ordered lists of fetchers, mappers and keyers, each paired with a Class in a CouponInfo,
 * plus a list of PackagePricing decoders. findDecoder scans the decoders in list order and returns
 * the first whose isAvailable accepts the source, or throws IllegalStateException if none does.
 * Builder collects entries in ArrayLists and can be seeded from an existing registry's lists.
 * build then copies the current contents through ListUtils.toList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A registry of fetchers, mappers, keyers and decoders; fetchers, mappers and keyers are
 * each paired with the class they handle.
 */
public final class DecoderRegistry {
    public final List<CouponInfo<Class<? extends Object>, Fetcher<? extends Object, ?>>> fetchers;
    public final List<CouponInfo<Class<? extends Object>, Mapper<? extends Object, ?>>> mappers;
    public final List<CouponInfo<Class<? extends Object>, ItemRenderer<? extends Object>>> keyers;
    public final List<PackagePricing> decoders;

    /**
     * The lists are raw, so the element types are not checked here; a list of the wrong type only
     * fails with a cast error when an element is later read.
     */
    public DecoderRegistry(List list, List list2, List list3, List list4) {
        this.fetchers = list;
        this.mappers = list2;
        this.keyers = list3;
        this.decoders = list4;
    }

    /**
     * Returns the first decoder that supports {@code bufferedByteSource}; throws if there is none.
     */
    public final <T> PackagePricing findDecoder(T t, BufferedByteSource bufferedByteSource, String mimeType) {
        String message;
        Intrinsics.g(t, "data");
        Intrinsics.g(bufferedByteSource, "source");
        List list = this.decoders;
        int size = ((Collection) list).size();
        PackagePricing packagePricing = null;
        // Order decides priority: if decoders holds [A, B] and both accept the source, A is
        // returned and B is never asked.
        for (int i = 0; i < size; i++) {
            Object obj = list.get(i);
            if (((PackagePricing) obj).isAvailable(bufferedByteSource)) {
                packagePricing = (PackagePricing) obj;
                break;
            }
        }
        if (packagePricing != null) {
            return packagePricing;
        }
        // The message shows the data object's string form, not the source.
        message = "Unable to decode data. No decoder supports: " + t;
        throw new IllegalStateException(message.toString());
    }

    public static final class Builder {
        public final ArrayList<CouponInfo<Class<? extends Object>, Fetcher<? extends Object, ?>>> fetchers;
        public final ArrayList<CouponInfo<Class<? extends Object>, Mapper<? extends Object, ?>>> mappers;
        public final ArrayList<CouponInfo<Class<? extends Object>, ItemRenderer<? extends Object>>> keyers;
        public final ArrayList<PackagePricing> decoders;

        public Builder() {
            this.fetchers = new ArrayList<>();
            this.mappers = new ArrayList<>();
            this.keyers = new ArrayList<>();
            this.decoders = new ArrayList<>();
        }

        /**
         * Copies every entry from the registry, so adding to this builder leaves that registry's
         * lists unchanged.
         */
        public Builder(DecoderRegistry registry) {
            this();
            this.fetchers.addAll(registry.fetchers);
            this.mappers.addAll(registry.mappers);
            this.keyers.addAll(registry.keyers);
            this.decoders.addAll(registry.decoders);
        }

        /**
         * Appends a new type and fetcher pair; an earlier pair for the same type is kept, not
         * replaced.
         */
        public final void addFetcher(Class type, Fetcher fetcher) {
            this.fetchers.add(new CouponInfo(type, fetcher));
        }

        public final void addKeyer(Class type, ItemRenderer keyer) {
            this.keyers.add(new CouponInfo(type, keyer));
        }

        /**
         * Each call makes a new registry from the builder's contents at that moment.
         */
        public final DecoderRegistry build() {
            return new DecoderRegistry(ListUtils.toList(this.fetchers), ListUtils.toList(this.mappers), ListUtils.toList(this.keyers), ListUtils.toList(this.decoders));
        }
    }
}
