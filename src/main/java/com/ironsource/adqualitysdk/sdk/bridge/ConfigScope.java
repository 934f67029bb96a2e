/*
 * Links ConfigSection objects into a chain of scopes, each holding one section and an optional
 * parent. Name lookups check the current section first and then walk outward through the parents,
 * so an inner entry hides an outer entry with the same name. The list getters instead put the
 * current section's entries ahead of every ancestor's entries.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

public final class ConfigScope {
    public ConfigSection section;
    public ConfigScope parent;

    /**
     * Leaves section null, so section must be assigned before any other method is called.
     */
    public ConfigScope() {
    }

    public final ConfigScope getParent() {
        return this.parent;
    }

    /**
     * Duplicates are kept. A name found in both this section and its parent appears twice, with
     * the inner one first.
     */
    public final List<String> getAllNames() {
        List<String> names = new ArrayList(this.section.getNames());
        if (this.parent != null) {
            names.addAll(this.parent.getAllNames());
        }

        return names;
    }

    public ConfigScope(ConfigSection configSection, ConfigScope parent) {
        this.section = configSection;
        this.parent = parent;
    }

    /**
     * Returns null when no scope in the chain maps the name. A key mapped to null is treated as
     * absent, and the search keeps going.
     */
    public final ScriptFunction findValue(String name) {
        ScriptFunction value;
        ConfigScope scope = this;
        do {
            value = (ScriptFunction) scope.section.getValuesByName().get(name);
            if (value != null) {
                break;
            }

            scope = scope.parent;
        } while (scope != null);

        return value;
    }

    public final SettingsConfig findItem(String name) {
        SettingsConfig section;
        ConfigScope scope = this;
        do {
            section = (SettingsConfig) scope.section.getItemsByName().get(name);
            if (section != null) {
                break;
            }

            scope = scope.parent;
        } while (scope != null);

        return section;
    }

    public final String getName() {
        return this.section.getName();
    }

    /**
     * Copies this section's records before appending, so the section's own list is never changed.
     */
    public final List<AdUnitConfig> getAllRecords() {
        List<AdUnitConfig> records = new ArrayList(this.section.getRecords());
        if (this.parent != null) {
            records.addAll(this.parent.getAllRecords());
        }

        return records;
    }
}
