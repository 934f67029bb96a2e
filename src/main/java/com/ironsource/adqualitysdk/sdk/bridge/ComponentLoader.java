/*
 * Drives component startup from a JsonUtils data source. loadComponents first starts the endpoint
 * component, by name when its third value is non-empty and otherwise by its first and second
 * values. It then wraps each section whose isEnabled() is false in a ConfigScope chain and runs it
 * inside a new BridgeContext. Accessors forward to the data source or to the AdapterBase reporter,
 * and events fan out to every registered listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import java.util.List;

/**
 * Loads components from its data source, builds their config chains,
 * and runs them with constructed bridge contexts.
 */
public final class ComponentLoader extends BaseAdapter {

    // -------------------------------------------------------------------------
    // Fields
    // -------------------------------------------------------------------------
    public static int callCount = 1;

    public static int callIndex = 0;

    /**
     * Lookup grid read by decode at row*3+col, so the substitution branches need at least nine
     * chars in it.
     */
    public static char[] keyTable = {};

    /**
     * Source of the endpoint, sections, seed map, token, url, host, path and user agent used by
     * this class.
     */
    public JsonUtils dataSource;
    public FunctionInvoker resolver;
    public AdapterBase reporter;

    // -------------------------------------------------------------------------
    // Construction
    // -------------------------------------------------------------------------
    public ComponentLoader(Context context, JsonUtils jsonUtils, ViewBridge viewBridge, FunctionInvoker invoker, AdapterBase adapter) {
        super(context, viewBridge);
        this.dataSource = jsonUtils;
        this.resolver = invoker;
        this.reporter = adapter;
    }

    // -------------------------------------------------------------------------
    // Component loading
    // -------------------------------------------------------------------------

    @Override
    public final void loadComponents() {
        EndpointInfo endpoint = dataSource.getEndpoint();
        // A null endpoint skips straight to the section loop.
        if (endpoint != null) {
            if (!TextUtils.isEmpty(endpoint.getValueThree())) {
                loadComponentByName(endpoint.getValueThree());
            } else {
                // In this branch the first argument is always null.
                loadComponentAt(null, endpoint.getValueOne(), endpoint.getValueTwo());
            }
        }
        for (String label : dataSource.getSections().keySet()) {
            // Each section is fetched again by its label; a null value there would throw at
            // isEnabled.
            ConfigSection section = dataSource.getSections().get(label);
            if (!section.isEnabled()) {
                ConfigScope chain = buildChain(section);
                // Every run gets a fresh BridgeContext that shares this loader, the resolver, the
                // reporter and the same seed map.
                runComponent(new BridgeContext(this, resolver, reporter, chain, dataSource.getSeedMap()));
            }
        }

    }

    // -------------------------------------------------------------------------
    // Config chain
    // -------------------------------------------------------------------------

    public final ConfigScope buildChain(ConfigSection section) {
        // Recursion stops when the lookup returns null; the outermost ConfigScope holds the given
        // section and links to the chain built from whatever getSections() maps its label to.
        if (section != null) {
            ConfigSection parentSection = dataSource.getSections().get(
                    section.getLabel());
            return new ConfigScope(section, buildChain(parentSection));
        }
        return null;
    }

    // -------------------------------------------------------------------------
    // Event dispatch
    // -------------------------------------------------------------------------

    @Override
    public final void dispatch(String eventName, List<Object> args) {
        // Listeners are called in getListeners() order with the same args list, so one that throws
        // stops the rest.
        for (WebViewTracker l : getListeners()) {
            l.onEvent(eventName, args);
        }
    }

    // -------------------------------------------------------------------------
    // Accessors
    // -------------------------------------------------------------------------

    @Override
    public final String getToken() {
        return dataSource.getToken();
    }

    /**
     * Looks up the stored value for the device id unless the id is empty
     * or equals either of the two encoded values.
     */
    @Override
    public final String getKey() {
        // Null is returned for an empty id or one equal to either decoded constant; otherwise the
        // data source is queried with a second getDeviceId() call.
        String deviceId = getDeviceId();
        if (!TextUtils.isEmpty(deviceId)) {
            if (!decode(6 - TextUtils.indexOf("", '0', 0, 0), (byte) (53 - TextUtils.indexOf("", '0', 0)),
                    "").intern().equals(deviceId)
                    && !decode(7 - ExpandableListView.getPackedPositionChild(0L),
                    (byte) (114 - (android.os.Process.myPid() >> 22)), "").intern().equals(deviceId)) {
                String storedToken = dataSource.lookup(getDeviceId());
                return storedToken;
            }
        }
        return null;
    }

    @Override
    public final String getDeviceId() {
        return reporter.getDeviceId();
    }

    @Override
    public final String getUrl() {
        return dataSource.getUrl();
    }

    @Override
    public final String getHost() {
        return dataSource.getHost();
    }

    @Override
    public final String getPath() {
        return dataSource.getPath();
    }

    @Override
    public final String getRegion() {
        return reporter.getRegion();
    }

    @Override
    public final String getUserAgent() {
        return dataSource.getUserAgent();
    }

    /**
     * Decodes a string by substituting character pairs through the 3x3 key table.
     */
    public static String decode(int len, byte shift, String input) {
        char[] data = input.toCharArray();
        // The loop index and working fields are shared statics on CharCodec, so the whole decode
        // runs under its lock.
        synchronized (CharCodec.lock) {
            char[] table = keyTable;
            // The output length is len as passed, so input must hold at least len chars.
            char[] output = new char[len];
            // With an odd length the last char is only shifted back: for len 7, output[6] =
            // data[6] - shift and the pairs cover indices 0 to 5.
            if (len % 2 != 0) {
                len--;
                output[len] = (char) (data[len] - shift);
            }
            if (len > 1) {
                CharCodec.index = 0;
                while (CharCodec.index < len) {
                    CharCodec.c1 = data[CharCodec.index];
                    CharCodec.c2 = data[CharCodec.index + 1];
                    // Equal pairs bypass the table and are only shifted, e.g. two 'e' with shift 1
                    // become two 'd'.
                    if (CharCodec.c1 == CharCodec.c2) {
                        output[CharCodec.index] = (char) (CharCodec.c1 - shift);
                        output[CharCodec.index + 1] = (char) (CharCodec.c2 - shift);
                    } else {
                        // Each char maps to a cell of a three-column grid: char 7 gives row 2,
                        // column 1.
                        CharCodec.row1 = CharCodec.c1 / 3;
                        CharCodec.col1 = CharCodec.c1 % 3;
                        CharCodec.row2 = CharCodec.c2 / 3;
                        CharCodec.col2 = CharCodec.c2 % 3;
                        // Same column: each row steps back by one, wrapping 0 to 2, so rows 0 and
                        // 2 in column 1 read cells 7 and 4.
                        if (CharCodec.col1 == CharCodec.col2) {
                            CharCodec.row1 = (CharCodec.row1 + 3 - 1) % 3;
                            CharCodec.row2 = (CharCodec.row2 + 3 - 1) % 3;
                            output[CharCodec.index] =
                                    table[CharCodec.row1 * 3 + CharCodec.col1];
                            output[CharCodec.index + 1] =
                                    table[CharCodec.row2 * 3 + CharCodec.col2];
                        } else if (CharCodec.row1 == CharCodec.row2) {
                            // Same row: each column steps back by one with wrap, so columns 0 and
                            // 2 become 2 and 1.
                            CharCodec.col1 = (CharCodec.col1 + 3 - 1) % 3;
                            CharCodec.col2 = (CharCodec.col2 + 3 - 1) % 3;
                            output[CharCodec.index] =
                                    table[CharCodec.row1 * 3 + CharCodec.col1];
                            output[CharCodec.index + 1] =
                                    table[CharCodec.row2 * 3 + CharCodec.col2];
                        } else {
                            // Otherwise the two chars swap columns and keep their own rows.
                            output[CharCodec.index] =
                                    table[CharCodec.row1 * 3 + CharCodec.col2];
                            output[CharCodec.index + 1] =
                                    table[CharCodec.row2 * 3 + CharCodec.col1];
                        }
                    }
                    // The index moves by two, which stays in bounds because len is even by this
                    // point.
                    CharCodec.index += 2;
                }
            }
            return new String(output);
        }
    }
}
