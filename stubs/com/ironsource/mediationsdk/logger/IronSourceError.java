/*
 * Stand-in for the ironSource mediation SDK, which no registry here serves. No ad server is
 * reached: init completes, every load ends (posted on the main looper) in the SDK's own failure
 * callback with an error that says so, nothing is ever ready, and a show with nothing loaded shows
 * nothing. No ad is ever made up.
 */
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    public static final int ERROR_CODE_NO_ADS_TO_SHOW = 509;
    private final int errorCode;
    private final String errorMessage;

    public IronSourceError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "errorCode:" + errorCode + ", errorMessage:" + errorMessage;
    }
}
