// Stand-in for Firebase Remote Config (not served here): in-memory parameters. A value is the
// activated one, else the app's default, else the type's static default ("", false, 0). A fetch
// takes the config template this process holds, which is empty: no config service runs on this
// machine, so fetch-and-activate succeeds and the defaults stay in force.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0.0;

    private static FirebaseRemoteConfig instance;

    /** The template a fetch brings: nothing here, for want of a service. */
    private final Map<String, String> template = new HashMap<>();
    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> fetched;
    private Map<String, String> active = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            if (entry.getValue() != null) {
                this.defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> fetch() {
        fetched = new HashMap<>(template);
        return Tasks.forResult(null);
    }

    /** Activates the last fetch; true when that changed the active values. */
    public synchronized Task<Boolean> activate() {
        if (fetched == null || fetched.equals(active)) {
            return Tasks.forResult(false);
        }
        active = fetched;
        fetched = null;
        return Tasks.forResult(true);
    }

    public Task<Boolean> fetchAndActivate() {
        fetch();
        return activate();
    }

    private synchronized String value(String key) {
        String value = active.get(key);
        return value != null ? value : defaults.get(key);
    }

    public String getString(String key) {
        String value = value(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }

    public boolean getBoolean(String key) {
        String value = value(key);
        if (value == null) {
            return DEFAULT_VALUE_FOR_BOOLEAN;
        }
        String text = value.trim().toLowerCase();
        return text.equals("true") || text.equals("1");
    }

    public long getLong(String key) {
        try {
            String value = value(key);
            return value != null ? Long.parseLong(value.trim()) : DEFAULT_VALUE_FOR_LONG;
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_LONG;
        }
    }

    public double getDouble(String key) {
        try {
            String value = value(key);
            return value != null ? Double.parseDouble(value.trim()) : DEFAULT_VALUE_FOR_DOUBLE;
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_DOUBLE;
        }
    }
}
