/*
 * Stand-in for the AppsFlyer attribution SDK, which no registry here serves: init and start log a
 * line and upload nothing.
 */
package com.appsflyer;

/** Receives attribution data; the app passes none, and this stand-in never has any to give. */
public interface AppsFlyerConversionListener {
}
