/*
 * Turns a list of AdsDetail objects into a JSON string and back with Gson, turning any exception
 * into an empty string or an empty list.
 */
package com.ralrobex.data.fast.model.converter;

import com.ralrobex.data.fast.model.dto.AdsDetail;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class AdsDetailConverter {

    public final String fromList(List<AdsDetail> value) {
        // A null argument throws here, outside the try, so it never reaches the empty-string
        // fallback.
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<? extends AdsDetail>>() {
            }.getType();
            return gson.toJson(value, type);
        } catch (Exception e) {
            return "";
        }
    }

    public final List<AdsDetail> toList(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            Gson gson = new Gson();
            // The TypeToken keeps the element type at run time, so Gson builds each entry as an
            // AdsDetail rather than as a generic map.
            Type type = new TypeToken<List<? extends AdsDetail>>() {
            }.getType();
            return gson.fromJson(value, type);
        } catch (Exception e) {
            return new ArrayList<AdsDetail>();
        }
    }
}
