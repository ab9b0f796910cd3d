/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served on Maven
 * Central). The "server" is a setting on this machine: the console's values (console.properties
 * beside this class), the properties file named by the system property rc.file over them, and the
 * system properties rc.<KEY> over both.
 * The active values are those of the setting, as on a device that fetched them on an earlier run;
 * fetchAndActivate() reads the setting again and activates it. Keys the setting does not hold fall
 * back to the defaults the app set (setDefaultsAsync), then to the static defaults.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0D;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> active;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
        active = readSetting();
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** The setting: the console's values, the file named by rc.file, then every rc.<KEY> system property. */
    static Map<String, String> readSetting() {
        Map<String, String> values = new HashMap<>();
        Properties console = new Properties();
        try (InputStream in = FirebaseRemoteConfig.class.getResourceAsStream("console.properties")) {
            console.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("console.properties cannot be read", e);
        }
        for (String key : console.stringPropertyNames()) {
            values.put(key, console.getProperty(key));
        }
        String file = System.getProperty("rc.file");
        if (file != null && !file.isEmpty()) {
            Properties p = new Properties();
            try (InputStream in = new FileInputStream(file)) {
                p.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("rc.file " + file + " cannot be read", e);
            }
            for (String key : p.stringPropertyNames()) {
                values.put(key, p.getProperty(key));
            }
        }
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith("rc.") && !name.equals("rc.file")) {
                values.put(name.substring(3), System.getProperty(name));
            }
        }
        return values;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // Kept only for getInfo: fetchAndActivate rereads the setting on every call, where
        // Firebase applies the fetch timeout and, inside the minimum fetch interval, answers from
        // its cache instead of the server.
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /**
     * Returns the settings themselves, whereas Firebase returns a FirebaseRemoteConfigInfo whose
     * getConfigSettings() gives them, along with the last fetch's time and status.
     */
    public FirebaseRemoteConfigSettings getInfo() {
        return settings;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        synchronized (this) {
            this.defaults.clear();
            for (Map.Entry<String, Object> e : defaults.entrySet()) {
                Object v = e.getValue();
                this.defaults.put(e.getKey(), v instanceof byte[] ? new String((byte[]) v) : String.valueOf(v));
            }
        }
        return Tasks.forResult(null);
    }

    /** Reads the setting again and makes it the active config; true when the active values changed. */
    public Task<Boolean> fetchAndActivate() {
        Map<String, String> fetched;
        try {
            fetched = readSetting();
        } catch (IllegalStateException e) {
            return Tasks.forException(new FirebaseRemoteConfigException(e.getMessage()));
        }
        boolean changed;
        synchronized (this) {
            changed = !fetched.equals(active);
            active = fetched;
        }
        return Tasks.forResult(changed);
    }

    public synchronized FirebaseRemoteConfigValue getValue(String key) {
        String remote = active.get(key);
        if (remote != null) {
            return new Value(remote, VALUE_SOURCE_REMOTE);
        }
        String local = defaults.get(key);
        if (local != null) {
            return new Value(local, VALUE_SOURCE_DEFAULT);
        }
        return new Value(DEFAULT_VALUE_FOR_STRING, VALUE_SOURCE_STATIC);
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    public boolean getBoolean(String key) {
        return getValue(key).asBoolean();
    }

    public long getLong(String key) {
        return getValue(key).asLong();
    }

    public double getDouble(String key) {
        return getValue(key).asDouble();
    }

    private static final class Value implements FirebaseRemoteConfigValue {
        private final String value;
        private final int source;

        Value(String value, int source) {
            this.value = value;
            this.source = source;
        }

        @Override
        public String asString() {
            return value;
        }

        @Override
        public boolean asBoolean() {
            if (source == VALUE_SOURCE_STATIC) return DEFAULT_VALUE_FOR_BOOLEAN;
            String v = value.trim().toLowerCase();
            if (v.matches("1|true|t|yes|y|on")) return true;
            if (v.matches("0|false|f|no|n|off|")) return false;
            throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a boolean.");
        }

        @Override
        public long asLong() {
            if (source == VALUE_SOURCE_STATIC) return DEFAULT_VALUE_FOR_LONG;
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.", e);
            }
        }

        @Override
        public double asDouble() {
            if (source == VALUE_SOURCE_STATIC) return DEFAULT_VALUE_FOR_DOUBLE;
            try {
                return Double.parseDouble(value.trim());
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a double.", e);
            }
        }

        @Override
        public byte[] asByteArray() {
            return value.getBytes();
        }

        @Override
        public int getSource() {
            return source;
        }
    }
}
