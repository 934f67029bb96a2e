// Stand-in for the outside SDK type com.qq.e.comm.managers.IGDTAdManager (no registry serves it), named only by the ad-quality bridge.
package com.qq.e.comm.managers;

public class IGDTAdManager {
}
