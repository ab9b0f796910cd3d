/*
 * Creates paired fetchers and decoders over a sink and a source.
 */
package unnamed;

public interface FetcherFactory {
    StreamPipeline.Fetcher createFetcher(RealBufferedSink realBufferedSink);

    StreamPipeline.Decoder createDecoder(RealBufferedSource realBufferedSource);
}
