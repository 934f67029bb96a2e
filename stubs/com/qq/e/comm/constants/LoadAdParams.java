// Stand-in for the outside SDK type com.qq.e.comm.constants.LoadAdParams (no registry serves it), named only by the ad-quality bridge.
package com.qq.e.comm.constants;

public class LoadAdParams {
}
