package unnamed;

import java.util.Map;

/**
 * Supplies a map of headers.
 *
 * @see ClientConfig
 */
public interface ConfigProvider {

    /**
     * Default configuration, built from a fresh builder.
     */
    ClientConfig defaultConfig = createDefaultConfig();

    Map<String, String> getHeaders();

    /**
     * Runs once, when defaultConfig is first initialized; the builder is used without any setting
     * changed.
     */
    static ClientConfig createDefaultConfig() {
        ClientConfig.Builder builder = new ClientConfig.Builder();
        return new ClientConfig(builder.config);
    }
}
