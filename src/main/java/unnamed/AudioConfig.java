/*
 * Mutable holder of audio format settings, defaulting to one channel at 44100 Hz with the
 * "audio/mp4a-latm" MIME type.
 */
package unnamed;

public final class AudioConfig {
    public int bitRate;
    public final int bufferSize;
    public int channelCount = 1;
    public String language;
    public String mimeType = "audio/mp4a-latm";
    public int sampleRate = 44100;

    public AudioConfig() {
        // Fixed at 88200 when constructed, so a later change to sampleRate does not resize it.
        this.bufferSize = 44100 * 2;
    }

    /**
     * A channelCount of 1 maps to 16 and a count of 2 maps to 12; any other count throws.
     */
    public final int channelConfig() {
        int i = this.channelCount;
        if (i == 1) {
            return 16;
        }
        if (i == 2) {
            return 12;
        }
        throw new RuntimeException("Invalid number of channels: " + this.channelCount);
    }
}
