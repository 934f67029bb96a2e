package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.qq.e.ads.ADActivity;
import com.qq.e.ads.DialogActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.IGDTAdManager;
import com.qq.e.comm.managers.status.APPStatus;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.ACTD;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class GdtAdapter extends AdapterBase {
    // Counters stepped on every call; their parity selects the branches below.
    public static int guardIndex = 1;
    public static int guardSeed;
    // Lookup table used by decodeString.
    public static char[] decodeTable = {};

    public GdtAdapter(String str, RequestService requestService) {
        super(str, requestService);
    }

    @Override
    public final Class resolveClass(String str) {
        int c;
        switch (str.hashCode()) {
            case -1950656211: {
                long uptimeMillis = SystemClock.uptimeMillis();
                if (str.equals(decryptString("", "\u0000\u0000\u0000\u0000", (char) (27402 + Drawable.resolveOpacity(0, 0)), (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 871700068, "").intern())) {
                    c = 5;
                    break;
                } else {
                    c = -1;
                    break;
                }
            }
            case -1537668511:
                if (str.equals(decryptString("", "\u0000\u0000\u0000\u0000", (char) Gravity.getAbsoluteGravity(0, 0), 2087376324 - (android.os.Process.myTid() >> 22), "").intern())) {
                    c = 13;
                    break;
                } else {
                    c = -1;
                    break;
                }
            case -1192770783:
                if (str.equals(decryptString("", "\u0000\u0000\u0000\u0000", (char) (2536 + TextUtils.lastIndexOf("", '0', 0)), ViewConfiguration.getMaximumFlingVelocity() >> 16, "").intern())) {
                    int i = guardIndex + 79;
                    guardSeed = i % 128;
                    int i2 = i % 2;
                    c = 9;
                    break;
                } else {
                    c = -1;
                    break;
                }
            case -1125491209:
                if (str.equals(decodeString(null, (ViewConfiguration.getFadingEdgeLength() >> 16) + 127, null, "").intern())) {
                    c = 25;
                    break;
                } else {
                    c = -1;
                    break;
                }
            case -1040623465:
                if (str.equals(decodeString(null, (ViewConfiguration.getJumpTapTimeout() >> 16) + 127, null, "").intern())) {
                    c = 3;
                    break;
                } else {
                    c = -1;
                    break;
                }
            case -839956733: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (str.equals(decryptString("", "\u0000\u0000\u0000\u0000", (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 56391), -333241195 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), "").intern())) {
                    c = 18;
                    break;
                } else {
                    c = -1;
                    break;
                }
            }
            case -570955421:
                if (str.equals(decodeString(null, (KeyEvent.getMaxKeyCode() >> 16) + 127, null, "").intern())) {
                    c = 16;
                    break;
                } else {
                    c = -1;
                    break;
                }
            case -427681737: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (str.equals(decryptString("", "\u0000\u0000\u0000\u0000", (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1), 2062850108 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), "").intern())) {
                    c = 20;
                    break;
                } else {
                    c = -1;
                    break;
                }
            }
            case -358530385:
                if (str.equals(decodeString(null, 127 - (android.os.Process.myPid() >> 22), null, "").intern())) {
                    c = 17;
                    break;
                } else {
                    c = -1;
                    break;
                }
            case -311779863:
                if (str.equals(decodeString(null, (ViewConfiguration.getTouchSlop() >> 8) + 127, null, "").intern())) {
                    c = 10;
                    break;
                } else {
                    c = -1;
                    break;
                }
            case -301299368: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (str.equals(decryptString("", "\u0000\u0000\u0000\u0000", (char) (View.MeasureSpec.getSize(0) + 9426), (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1856343046, "").intern())) {
                    int i = guardSeed + 43;
                    int i2 = i % 128;
                    guardIndex = i2;
                    c = i % 2 == 0 ? 1 : 22;
                    i2 += 33;
                    guardSeed = i2 % 128;
                    int i3 = i2 % 2;
                    break;
                } else {
                    c = -1;
                    break;
                }
            }
            case -287046183:
                if (str.equals(decodeString(null, 127 - TextUtils.indexOf("", "", 0, 0), null, "").intern())) {
                    c = 11;
                    break;
                } else {
                    c = -1;
                    break;
                }
            case -207731435: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (str.equals(decryptString("", "\u0000\u0000\u0000\u0000", (char) (51933 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), 1432972583 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), "").intern())) {
                    c = 8;
                    break;
                } else {
                    c = -1;
                    break;
                }
            }
            case 2003474:
                if (str.equals(decodeString(null, TextUtils.indexOf("", '0', 0) + 128, null, "").intern())) {
                    c = 23;
                    break;
                } else {
                    c = -1;
                    break;
                }
            case 167349330: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (str.equals(decodeString(null, 128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), null, "").intern())) {
                    c = 1;
                    break;
                } else {
                    c = -1;
                    break;
                }
            }
            case 555831221: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (str.equals(decodeString(null, 128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), null, "").intern())) {
                    c = 19;
                    break;
                } else {
                    c = -1;
                    break;
                }
            }
            case 796884557: {
                long uptimeMillis = SystemClock.uptimeMillis();
                if (str.equals(decodeString(null, 128 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), null, "").intern())) {
                    c = 7;
                    break;
                } else {
                    c = -1;
                    break;
                }
            }
            case 814717722:
                if (str.equals(decodeString(null, Gravity.getAbsoluteGravity(0, 0) + 127, null, "").intern())) {
                    int i = guardIndex + 53;
                    guardSeed = i % 128;
                    c = i % 2 != 0 ? 5 : 2;
                    break;
                } else {
                    c = -1;
                    break;
                }
            case 937653587:
                if (str.equals(decryptString("", "\u0000\u0000\u0000\u0000", (char) (ViewConfiguration.getWindowTouchSlop() >> 8), 2052398339 - View.MeasureSpec.getMode(0), "").intern())) {
                    c = 21;
                    break;
                } else {
                    c = -1;
                    break;
                }
            case 1265986405:
                if (str.equals(decryptString("", "\u0000\u0000\u0000\u0000", (char) (40337 - View.MeasureSpec.getSize(0)), -1 - TextUtils.indexOf("", '0', 0, 0), "").intern())) {
                    int i = guardIndex + 31;
                    guardSeed = i % 128;
                    int i2 = i % 2;
                    c = 6;
                    break;
                } else {
                    c = -1;
                    break;
                }
            case 1305853839:
                if (str.equals(decodeString(null, (ViewConfiguration.getLongPressTimeout() >> 16) + 127, null, "").intern())) {
                    c = 15;
                    break;
                } else {
                    c = -1;
                    break;
                }
            case 1336889139:
                if (str.equals(decodeString(null, View.resolveSize(0, 0) + 127, null, "").intern())) {
                    int i = guardSeed + 93;
                    guardIndex = i % 128;
                    c = i % 2 == 0 ? 82 : 24;
                    break;
                } else {
                    c = -1;
                    break;
                }
            case 1773421109: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (str.equals(decryptString("", "\u0000\u0000\u0000\u0000", (char) (37097 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), -442120588 - (android.os.Process.myTid() >> 22), "").intern())) {
                    c = 14;
                    break;
                } else {
                    c = -1;
                    break;
                }
            }
            case 1874129984:
                if (str.equals(decryptString("", "\u0000\u0000\u0000\u0000", (char) (ViewConfiguration.getTouchSlop() >> 8), -1 - TextUtils.indexOf("", '0', 0, 0), "").intern())) {
                    c = 0;
                    break;
                } else {
                    c = -1;
                    break;
                }
            case 1958130193: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (str.equals(decryptString("", "\u0000\u0000\u0000\u0000", (char) (39070 - (ViewConfiguration.getEdgeSlop() >> 16)), (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1, "").intern())) {
                    int i = guardIndex + 27;
                    guardSeed = i % 128;
                    c = i % 2 != 0 ? 19 : 12;
                    break;
                } else {
                    c = -1;
                    break;
                }
            }
            case 2111488863:
                if (str.equals(decodeString(null, 127 - (ViewConfiguration.getJumpTapTimeout() >> 16), null, "").intern())) {
                    c = 4;
                    break;
                } else {
                    c = -1;
                    break;
                }
            default:
                c = -1;
                break;
        }
        switch (c) {
            case 0:
                return GDTAdSdk.class;
            case 1:
            case 2:
                return ADActivity.class;
            case 3:
            case 4:
                return DialogActivity.class;
            case 5:
            case 6: {
                Class<LandscapeADActivity> cls = LandscapeADActivity.class;
                int i = guardIndex + 33;
                guardSeed = i % 128;
                int i2 = i % 2;
                return cls;
            }
            case 7:
            case 8:
                return PortraitADActivity.class;
            case 9:
            case 10:
                return RewardvideoLandscapeADActivity.class;
            case 11:
            case 12:
                return RewardvideoPortraitADActivity.class;
            case 13:
                return UnifiedInterstitialAD.class;
            case 14:
                return UnifiedInterstitialADListener.class;
            case 15:
                return RewardVideoAD.class;
            case 16:
                return RewardVideoADListener.class;
            case 17:
                return LoadAdParams.class;
            case 18:
                return UnifiedBannerView.class;
            case 19:
                return UnifiedBannerADListener.class;
            case 20:
                return ADEvent.class;
            case 21:
                return APPStatus.class;
            case 22:
                return RewardVideoAD.ADListenerAdapter.class;
            case 23:
                return ACTD.class;
            case 24:
                return LiteAbstractAD.class;
            case 25:
                return ADListener.class;
            default:
                return null;
        }
    }

    @Override
    public final String getIntegrationSdkVersion() {
        int i = guardSeed + 63;
        guardIndex = i % 128;
        int i2 = i % 2;
        String integrationSDKVersion = SDKStatus.getIntegrationSDKVersion();
        int i3 = guardIndex + 111;
        guardSeed = i3 % 128;
        if (i3 % 2 == 0) {
            return integrationSDKVersion;
        }
        int i4 = 68 / 0;
        return integrationSDKVersion;
    }

    @Override
    public final Map<String, Mapper> getMessageHandlers() {
        HashMap<String, Mapper> hashMap = new HashMap<>();
        hashMap.put(decodeString(null, 127 - View.MeasureSpec.makeMeasureSpec(0, 0), null, "").intern(), new Mapper() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                int i = GdtAdapter.guardSeed + 101;
                GdtAdapter.guardIndex = i % 128;
                IGDTAdManager adManager;
                if (i % 2 != 0) {
                    adManager = GdtAdapter.getAdManager();
                } else {
                    adManager = GdtAdapter.getAdManager();
                    int i2 = 82 / 0;
                }
                int i3 = GdtAdapter.guardIndex + 113;
                GdtAdapter.guardSeed = i3 % 128;
                int i4 = i3 % 2;
                return adManager;
            }
        });
        hashMap.put(decodeString(null, (android.os.Process.myTid() >> 22) + 127, null, "").intern(), new Mapper() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                APPStatus aPPStatus = (APPStatus) list.get(0);
                int i = GdtAdapter.guardSeed + 61;
                GdtAdapter.guardIndex = i % 128;
                if (i % 2 != 0) {
                    String appId = GdtAdapter.getAppId(aPPStatus);
                    int i2 = GdtAdapter.guardSeed + 87;
                    GdtAdapter.guardIndex = i2 % 128;
                    int i3 = i2 % 2;
                    return appId;
                }
                GdtAdapter.getAppId(aPPStatus);
                throw null;
            }
        });
        hashMap.put(decryptString("", "\u0000\u0000\u0000\u0000", (char) KeyEvent.getDeadChar(0, 0), -1 - ExpandableListView.getPackedPositionChild(0L), "").intern(), new Mapper() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                LiteAbstractAD liteAbstractAD = (LiteAbstractAD) list.get(0);
                int i = GdtAdapter.guardIndex + 69;
                GdtAdapter.guardSeed = i % 128;
                boolean z = i % 2 != 0;
                Map<String, Object> extraInfo = GdtAdapter.getExtraInfo(liteAbstractAD);
                if (z) {
                    int i2 = 41 / 0;
                }
                int i3 = GdtAdapter.guardSeed + 61;
                GdtAdapter.guardIndex = i3 % 128;
                int i4 = i3 % 2;
                return extraInfo;
            }
        });
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        hashMap.put(decodeString(null, 126 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), null, "").intern(), new Mapper() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                RewardVideoAD rewardVideoAD = (RewardVideoAD) list.get(0);
                int i = GdtAdapter.guardIndex + 41;
                GdtAdapter.guardSeed = i % 128;
                int i2 = i % 2;
                int rewardAdType = GdtAdapter.getRewardAdType(rewardVideoAD);
                int i3 = GdtAdapter.guardSeed + 57;
                GdtAdapter.guardIndex = i3 % 128;
                int i4 = i3 % 2;
                return rewardAdType;
            }
        });
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        hashMap.put(decryptString("", "\u0000\u0000\u0000\u0000", (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 17659), (ViewConfiguration.getPressedStateDuration() >> 16) + 1274510907, "").intern(), new Mapper() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                RewardVideoAD rewardVideoAD = (RewardVideoAD) list.get(0);
                int i = GdtAdapter.guardIndex + 125;
                GdtAdapter.guardSeed = i % 128;
                if (i % 2 == 0) {
                    Map<String, String> rewardExtras = GdtAdapter.getRewardExtras(rewardVideoAD);
                    int i2 = GdtAdapter.guardSeed + 53;
                    GdtAdapter.guardIndex = i2 % 128;
                    if (i2 % 2 == 0) {
                        int i3 = 65 / 0;
                    }
                    return rewardExtras;
                }
                GdtAdapter.getRewardExtras(rewardVideoAD);
                Objects.requireNonNull(null);
                throw null;
            }
        });
        hashMap.put(decodeString(null, 127 - (ViewConfiguration.getScrollDefaultDelay() >> 16), null, "").intern(), new Mapper() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                UnifiedInterstitialAD unifiedInterstitialAD = (UnifiedInterstitialAD) list.get(0);
                int i = GdtAdapter.guardIndex + 95;
                GdtAdapter.guardSeed = i % 128;
                boolean z = i % 2 != 0;
                Map interstitialExtras = GdtAdapter.getInterstitialExtras(unifiedInterstitialAD);
                if (z) {
                    int i2 = 60 / 0;
                }
                return interstitialExtras;
            }
        });
        int i = guardIndex + 19;
        guardSeed = i % 128;
        int i2 = i % 2;
        return hashMap;
    }

    public static IGDTAdManager getAdManager() {
        int i = guardSeed + 41;
        guardIndex = i % 128;
        if (i % 2 != 0) {
            return GDTAdSdk.getGDTAdManger();
        }
        GDTAdSdk.getGDTAdManger();
        throw null;
    }

    public static String getAppId(APPStatus aPPStatus) {
        int i = guardSeed + 111;
        guardIndex = i % 128;
        boolean z = i % 2 == 0;
        String appid = aPPStatus.getAPPID();
        if (z) {
            int i2 = 8 / 0;
        }
        int i3 = guardSeed + 45;
        guardIndex = i3 % 128;
        int i4 = i3 % 2;
        return appid;
    }

    public static Map<String, Object> getExtraInfo(LiteAbstractAD liteAbstractAD) {
        int i = guardSeed + 27;
        guardIndex = i % 128;
        boolean z = i % 2 == 0;
        Map extraInfo = liteAbstractAD.getExtraInfo();
        if (z) {
            int i2 = 81 / 0;
        }
        return extraInfo;
    }

    public static Map getInterstitialExtras(UnifiedInterstitialAD unifiedInterstitialAD) {
        int i = guardSeed + 77;
        guardIndex = i % 128;
        int i2 = i % 2;
        Map ext = unifiedInterstitialAD.getExt();
        int i3 = guardSeed + 49;
        guardIndex = i3 % 128;
        int i4 = i3 % 2;
        return ext;
    }

    public static int getRewardAdType(RewardVideoAD rewardVideoAD) {
        int i = guardSeed + 51;
        guardIndex = i % 128;
        int i2 = i % 2;
        int rewardAdType = rewardVideoAD.getRewardAdType();
        int i3 = guardSeed + 97;
        guardIndex = i3 % 128;
        if (i3 % 2 != 0) {
            return rewardAdType;
        }
        int i4 = 41 / 0;
        return rewardAdType;
    }

    public static Map<String, String> getRewardExtras(RewardVideoAD rewardVideoAD) {
        int i = guardIndex + 111;
        guardSeed = i % 128;
        int i2 = i % 2;
        Map exts = rewardVideoAD.getExts();
        int i3 = guardSeed + 79;
        guardIndex = i3 % 128;
        int i4 = i3 % 2;
        return exts;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    // Maps the bytes of str2, read in reverse, through decodeTable shifted by i.
    public static String decodeString(int[] iArr, int i, String str, String str2) {
        try {
            byte[] bytes = str2.getBytes("");
            String str3;
            synchronized (DecodeBuffers.lock) {
                char[] cArr = decodeTable;
                char[] cArr2 = new char[DecodeBuffers.length = bytes.length];
                DecodeBuffers.index = 0;
                while (DecodeBuffers.index < DecodeBuffers.length) {
                    int i2 = DecodeBuffers.index;
                    int i3 = DecodeBuffers.length - 1;
                    int i4 = DecodeBuffers.index;
                    cArr2[i2] = (char) (cArr[bytes[i3 - i4] + i] - 14);
                    DecodeBuffers.index = i4 + 1;
                }
                str3 = new String(cArr2);
            }
            return str3;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static String decryptString(String str, String str2, char c, int i, String str3) {
        char[] charArray = str3.toCharArray();
        char[] charArray2 = str2.toCharArray();
        char[] charArray3 = str.toCharArray();
        synchronized (CipherState.lock) {
            char[] cArr = (char[]) charArray3.clone();
            char[] cArr2 = (char[]) charArray2.clone();
            cArr[0] = (char) (cArr[0] ^ c);
            cArr2[2] += (char) i;
            int length = charArray.length;
            char[] cArr3 = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                int i2 = (CipherState.index + 2) % 4;
                int i3 = (CipherState.index + 3) % 4;
                CipherState.state = (char) ((cArr2[i2] + (cArr[CipherState.index % 4] * 32718)) % 65535);
                cArr2[i3] = (char) ((cArr2[i2] + (cArr[i3] * 32718)) / 65535);
                cArr[i3] = CipherState.state;
                cArr3[CipherState.index] = (char) (28212 ^ (charArray[CipherState.index] ^ (cArr[i3] ^ 0)));
                CipherState.index++;
            }
            return new String(cArr3);
        }
    }
}
