// Stand-in for the outside SDK type com.snap.adkit.dagger.AdKitApplication (no registry serves it), named only by the ad-quality bridge.
package com.snap.adkit.dagger;

public class AdKitApplication {
}
