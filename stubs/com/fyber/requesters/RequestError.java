// Stand-in for the outside SDK type com.fyber.requesters.RequestError (no registry serves it), named only by the ad-quality bridge.
package com.fyber.requesters;

public enum RequestError {
    DEVICE_NOT_SUPPORTED, CONNECTION_ERROR, UNKNOWN_ERROR, SDK_NOT_STARTED, MISMATCH_CALLBACK_TYPE, NULL_CONTEXT_REFERENCE, SECURITY_TOKEN_NOT_PROVIDED, ERROR_REQUESTING_ADS, UNABLE_TO_REQUEST_ADS;
}
