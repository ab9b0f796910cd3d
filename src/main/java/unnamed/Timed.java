package unnamed;

/**
 * An entity that is timed
 */
public interface Timed {
    /**
     * Returns this entity's time, in milliseconds as the name states.
     */
    long getTimeMillis();
}
