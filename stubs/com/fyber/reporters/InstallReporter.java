// Stand-in for the outside SDK type com.fyber.reporters.InstallReporter (no registry serves it), named only by the ad-quality bridge.
package com.fyber.reporters;

public class InstallReporter {
}
