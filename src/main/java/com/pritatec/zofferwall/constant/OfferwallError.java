/*
 * Each constant is one shared instance, so a message set for one report replaces the previous one,
 * and a listener must read it while handling the call.
 */
package com.pritatec.zofferwall.constant;

/**
 * Errors reported to OnZOfferwallListener.onOfferwallError. The message is set on the shared
 * constant just before it is reported.
 */
public enum OfferwallError {
    INIT_ERROR, OPEN_ERROR, SHOW_ERROR, COMMON_ERROR;

    private String message;

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return name() + "{message='" + message + "'}";
    }
}
