/*
 * Abstract source of a media item's metadata, duration and configuration.
 */
package unnamed;

public abstract class MediaInfo
{
    abstract public EventMetadata getMetadata();

    abstract public long getDuration();

    abstract public MediaConfig getConfig();
}
