// Stand-in for the outside SDK type io.presage.Presage (no registry serves it), named only by the ad-quality bridge.
package io.presage;

public class Presage {
}
