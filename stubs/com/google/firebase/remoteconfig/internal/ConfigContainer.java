/*
 * Stand-in for Firebase Remote Config, which no registry here serves: values come from the defaults
 * XML the app hands to setDefaultsAsync (a <defaultsMap> of <entry><key/><value/></entry>); there is
 * no server, so fetchAndActivate completes unsuccessfully and the defaults stay.
 */
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** A set of config values as a JSON object. */
public final class ConfigContainer {
    private final JSONObject configs;

    private ConfigContainer(JSONObject configs) {
        this.configs = configs;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public JSONObject getConfigs() {
        return configs;
    }

    public static final class Builder {
        private JSONObject configs = new JSONObject();

        public Builder replaceConfigsWith(Map<String, String> configsMap) {
            this.configs = new JSONObject(new HashMap<>(configsMap));
            return this;
        }

        public ConfigContainer build() throws JSONException {
            return new ConfigContainer(new JSONObject(configs.toString()));
        }
    }
}
