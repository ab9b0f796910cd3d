/*
 * Pairs a gRPC connectivity state with a Status, rejecting null for either. ofState builds the
 * non-failure case with Status.OK. Equality and hashing use both fields, and toString shows the
 * status only when it is not OK.
 */
package unnamed;

import io.grpc.ConnectivityState;
import io.grpc.Status;

public final class StateWithStatus {
  public final ConnectivityState state;
  public final Status status;

  public StateWithStatus(ConnectivityState state, Status status) {
    Checks.checkNotNull(state, "state is null");
    this.state = state;
    Checks.checkNotNull(status, "status is null");
    this.status = status;
  }

  public static StateWithStatus ofState(ConnectivityState state) {
    // A transient failure must carry an error status rather than OK, so this factory refuses it.
    Checks.checkArgument(state != ConnectivityState.TRANSIENT_FAILURE, "state is TRANSIENT_ERROR. Use forError() instead");
    return new StateWithStatus(state, Status.OK);
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof StateWithStatus)) {
      return false;
    }
    StateWithStatus that = (StateWithStatus) o;
    return this.state.equals(that.state) && this.status.equals(that.status);
  }

  @Override public int hashCode() {
    // XOR of both field hashes, which stays consistent with equals since both fields take part.
    return this.state.hashCode() ^ this.status.hashCode();
  }

  @Override
  public String toString() {
    if (this.status.isOk()) {
      return this.state.toString();
    }
    return this.state + "(" + this.status + ")";
  }
}
