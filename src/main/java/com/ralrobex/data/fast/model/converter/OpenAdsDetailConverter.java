/*
 * Round-trips a list of OpenAdsItemDetails through JSON with Gson; both methods use the same
 * element type token, so text produced by fromList is read back by toList as the same element
 * type.
 */
package com.ralrobex.data.fast.model.converter;

import com.ralrobex.data.fast.model.dto.OpenAdsItemDetails;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class OpenAdsDetailConverter {

    public final String fromList(List<OpenAdsItemDetails> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<? extends OpenAdsItemDetails>>() {
            }.getType();
            return gson.toJson(value, type);
        } catch (Exception e) {
            return "";
        }
    }

    public final List<OpenAdsItemDetails> toList(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            Gson gson = new Gson();
            // The wildcard token tells Gson to build OpenAdsItemDetails elements; without it,
            // entries would be read as generic maps.
            Type type = new TypeToken<List<? extends OpenAdsItemDetails>>() {
            }.getType();
            return gson.fromJson(value, type);
        } catch (Exception e) {
            // Malformed JSON or any other failure yields a new empty list.
            return new ArrayList<OpenAdsItemDetails>();
        }
    }
}
