/*
 * Serializes one BackUpAdsDto to JSON with Gson and parses it back, replacing any exception with
 * an empty string or a default object.
 */
package com.ralrobex.data.fast.model.converter;

import com.ralrobex.data.fast.model.dto.BackUpAdsDto;
import com.google.gson.internal.Primitives;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class BackupDetailConverter {

    public final String fromList(BackUpAdsDto value) {
        // Null input throws before the try, so it is not caught by the fallback below.
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            Gson gson = new Gson();
            return gson.toJson(value);
        } catch (Exception e) {
            return "";
        }
    }

    public final BackUpAdsDto toList(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            Gson gson = new Gson();
            Object res = gson.fromJson(value, (Type) BackUpAdsDto.class);
            // Wrapping a non-primitive class returns that class unchanged, so this is a checked
            // cast of the parsed result to BackUpAdsDto.
            return Primitives.wrap(BackUpAdsDto.class).cast(res);
        } catch (Exception e) {
            // On any failure, returns a default object: both fields empty.
            return new BackUpAdsDto();
        }
    }
}
