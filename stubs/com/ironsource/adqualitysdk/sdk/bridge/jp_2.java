// Stand-in for the ad-quality SDK bridge type jp_2, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Intent;

public class jp_2 {
    public static void ﻛ(Intent p0) {
    }
}
