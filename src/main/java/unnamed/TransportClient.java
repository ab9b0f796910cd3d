/*
 * Sends events over one named transport: the context, name, payload encoding and byte transformer
 * fixed at construction are copied into a SendRequest together with each event. The request goes
 * to transportInternal, which must be a TransportRuntime because send casts it, and the callback
 * is passed through unchanged.
 */
package unnamed;

public final class TransportClient<T> implements Transport<T> {

  private final TransportContext transportContext;
  private final String name;
  private final Encoding payloadEncoding;
  private final Transformer<T, byte[]> transformer;
  private final TransportInternal transportInternal;

  public TransportClient(
      TransportContext transportContext,
      String transportName,
      Encoding payloadEncoding,
      Transformer<T, byte[]> transformer,
      TransportInternal transportInternal) {
    this.transportContext = transportContext;
    this.name = transportName;
    this.payloadEncoding = payloadEncoding;
    this.transformer = transformer;
    this.transportInternal = transportInternal;
  }

  public final TransportContext getTransportContext() {
    return transportContext;
  }

  public final void send(Event data, ScheduleCallback callback) {
    TransportInternal transportInternal = this.transportInternal;
    // A new builder is made for each call, so separate sends share no request state.
    SendRequest.Builder builder = new SendRequest.Builder();
    builder.setTransportContext(transportContext);
    builder.setEvent(data);
    builder.setTransportName(name);
    builder.setTransformer(transformer);
    builder.setEncoding(payloadEncoding);
    SendRequest message = builder.build();
    ((TransportRuntime) transportInternal).send(message, callback);
  }
}
