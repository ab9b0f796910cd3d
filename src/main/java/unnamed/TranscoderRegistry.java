/*
 * Finds how to convert a resource class into a requested class from a list of registered entries,
 * with both lookups synchronized on the registry. A target that the resource already fits uses the
 * unit transcoder. Otherwise entries are scanned in insertion order for one whose source accepts
 * the resource and whose result fits the target.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class TranscoderRegistry {
    public final ArrayList entries = new ArrayList();

    @NonNull
    public final synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(@NonNull Class<Z> resourceClass, @NonNull Class<R> transcodedClass) {
        // Example: asking for Object from any class takes this branch, so no entry is consulted.
        if (transcodedClass.isAssignableFrom(resourceClass)) {
            return Utils.unitTranscoder;
        }
        for (TranscoderEntry entry : (ArrayList<TranscoderEntry>) entries) {
            if (entry.sourceType.isAssignableFrom(resourceClass)) {
                if (transcodedClass.isAssignableFrom(entry.resultType)) {
                    return entry.transcoder;
                }
            }
        }
        // Finding no match is an error here, unlike getTranscodeTypes, which returns an empty
        // list.
        throw new IllegalArgumentException("No transcoder registered to transcode from " + resourceClass + " to " + transcodedClass);
    }

    @NonNull
    public final synchronized ArrayList getTranscodeTypes(@NonNull Class resourceClass, @NonNull Class transcodedClass) {
        ArrayList result = new ArrayList();
        if (transcodedClass.isAssignableFrom(resourceClass)) {
            result.add(transcodedClass);
            return result;
        }
        for (TranscoderEntry entry : (ArrayList<TranscoderEntry>) entries) {
            if (entry.sourceType.isAssignableFrom(resourceClass)) {
                if (transcodedClass.isAssignableFrom(entry.resultType)) {
                    // Adds the requested class once for each matching entry.
                    result.add(transcodedClass);
                }
            }
        }
        return result;
    }

    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> sourceType;
        public final Class<R> resultType;
        public final ResourceTranscoder<Z, R> transcoder;

        public TranscoderEntry(@NonNull Class<Z> sourceType, @NonNull Class<R> resultType, @NonNull ResourceTranscoder<Z, R> transcoder) {
            this.sourceType = sourceType;
            this.resultType = resultType;
            this.transcoder = transcoder;
        }
    }
}
