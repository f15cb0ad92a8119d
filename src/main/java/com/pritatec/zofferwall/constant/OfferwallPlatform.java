/*
 * UNKNOWN cannot be initialised; initOfferwall reports it as an INIT_ERROR.
 */
package com.pritatec.zofferwall.constant;

/**
 * The supported platforms.
 */
public enum OfferwallPlatform {
    ADJOE, TAPJOY, OKSPIN, IRONSOURCE, TAPRESEARCH, UNKNOWN
}
