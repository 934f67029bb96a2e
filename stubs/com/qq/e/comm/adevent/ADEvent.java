// Stand-in for the outside SDK type com.qq.e.comm.adevent.ADEvent (no registry serves it), named only by the ad-quality bridge.
package com.qq.e.comm.adevent;

public class ADEvent {
}
