/*
 * Abstract base that fixes one int position at construction and exposes it read-only.
 */
package unnamed;

public abstract class PositionHolder {
   private final int newPosition;

   public PositionHolder(int newPosition) {
      this.newPosition = newPosition;
   }

   public final int getNewPosition() {
      return this.newPosition;
   }
}
