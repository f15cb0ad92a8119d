package com.pritatec.zofferwall.constant;

/**
 * The supported platforms. PlatformSupport switches on the ordinals 0-4, so the order stays as it
 * is.
 */
public enum OfferwallPlatform {
    ADJOE, TAPJOY, OKSPIN, IRONSOURCE, TAPRESEARCH, UNKNOWN
}
