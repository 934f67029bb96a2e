/*
 * Converts an ArrayList of FullAdsDetails to a JSON string and back with Gson; each call builds
 * its own Gson, and any exception becomes an empty string or an empty list.
 */
package com.ralrobex.data.fast.model.converter;

import com.ralrobex.data.fast.model.dto.FullAdsDetails;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class FullAdsDetailConverter {

    public final String fromList(ArrayList<FullAdsDetails> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<FullAdsDetails>>() {
            }.getType();
            return gson.toJson(value, type);
        } catch (Exception e) {
            return "";
        }
    }

    public final ArrayList<FullAdsDetails> toList(String value) {
        // Null input throws before the try, so it bypasses the empty-list fallback.
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass records ArrayList<FullAdsDetails>, so Gson builds
            // typed elements instead of generic maps.
            Type type = new TypeToken<ArrayList<FullAdsDetails>>() {
            }.getType();
            return gson.fromJson(value, type);
        } catch (Exception e) {
            return new ArrayList<FullAdsDetails>();
        }
    }
}
