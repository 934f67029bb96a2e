// Stand-in for the ad-quality SDK bridge type ResponseReader, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface ResponseReader {
    default void close() {
    }
    default void dispatch(String p0, List<Object> p1) {
    }
    default String getAdapterName() {
        return null;
    }
    default String getAdapterVersion() {
        return null;
    }
    default String getDeviceId() {
        return null;
    }
    default String getHost() {
        return null;
    }
    default String getInstanceId() {
        return null;
    }
    default String getKey() {
        return null;
    }
    default Object getListeners() {
        return null;
    }
    default String getName() {
        return null;
    }
    default String getNetworkName() {
        return null;
    }
    default String getPath() {
        return null;
    }
    default String getPlacementId() {
        return null;
    }
    default String getRegion() {
        return null;
    }
    default String getSdkVersion() {
        return null;
    }
    default String getToken() {
        return null;
    }
    default String getUrl() {
        return null;
    }
    default String getUserAgent() {
        return null;
    }
    default void initialize() {
    }
    default void invoke(String p0, List<Object> p1) {
    }
    default void loadComponentAt(Object p0, String p1, String p2) {
    }
    default void loadComponentByName(String p0) {
    }
    default void loadComponents() {
    }
}
