// Stand-in for the outside SDK type com.qq.e.ads.LiteAbstractAD (no registry serves it), named only by the ad-quality bridge.
package com.qq.e.ads;

import java.util.Map;

public class LiteAbstractAD {
    public Map getExtraInfo() {
        return null;
    }
}
