/*
 * Stand-in for Firebase Remote Config, which no registry here serves: values come from the defaults
 * XML the app hands to setDefaultsAsync (a <defaultsMap> of <entry><key/><value/></entry>); there is
 * no server, so fetchAndActivate completes unsuccessfully and the defaults stay.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String message) {
        super(message);
    }
}
