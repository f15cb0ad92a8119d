/*
 * Immutable bundle of per-network keys, placement names and a user id, passed to adapter init,
 * open and availability calls. Values are set on the mutable Builder, and the constructor copies
 * each one into a final field through the Builder's static getters. Unset fields stay null.
 * Adapters treat a null or empty required key as an init error, and a null or empty optional value
 * as a request for the default; the ironSource placement name and ad units work this way.
 */
package com.pritatec.zofferwall;

import com.ironsource.mediationsdk.IronSource;

import java.util.Arrays;

public class ZOfferwallOption {

    // ironSource options
    public final String ironSourceAppKey;
    public final String ironSourcePlacementName;
    /**
     * The array reference is taken from the Builder as is, so changing the elements of the
     * Builder's array after build also changes what this option holds.
     */
    public final IronSource.AD_UNIT[] ironSourceAdUnit;

    // Adjoe options
    public final String adjoeSdkHash;

    // OkSpin options
    public final String okSpinKey;
    public final String okSpinOfferwallPlacementId;
    public final String okSpinInteractivePlacementId;

    // Tapjoy options
    public final String tapjoySdkKey;
    public final String tapjoyPlacementName;

    // Tapresearch options
    public final String tapresearchApiToken;

    /**
     * Applied at init by the ironSource and Adjoe adapters when non-empty. ZOfferwall.setUserId is
     * the separate path that changes the id later.
     */
    public final String userId;

    /**
     * Public, so it can also be called with a Builder directly. It reads the Builder's values at
     * that moment, and later setter calls do not change an option already built, apart from the
     * shared ad-unit array.
     */
    public ZOfferwallOption(Builder builder) {
        ironSourceAppKey = Builder.getIronSourceAppKey(builder);
        ironSourcePlacementName = Builder.getIronSourcePlacementName(builder);
        ironSourceAdUnit = Builder.getIronSourceAdUnit(builder);
        adjoeSdkHash = Builder.getAdjoeSdkHash(builder);
        okSpinKey = Builder.getOkSpinKey(builder);
        okSpinOfferwallPlacementId = Builder.getOkSpinOfferwallPlacementId(builder);
        okSpinInteractivePlacementId = Builder.getOkSpinInteractivePlacementId(builder);
        tapjoySdkKey = Builder.getTapjoySdkKey(builder);
        tapjoyPlacementName = Builder.getTapjoyPlacementName(builder);
        tapresearchApiToken = Builder.getTapresearchApiToken(builder);
        userId = Builder.getUserId(builder);
    }

    /**
     * This string is what BaseAdapter's init and open log lines print for the option. The ad units
     * go through Arrays.toString so they show as element names, and null fields print as null.
     */
    @Override
    public String toString() {
        return "ZOfferwallOption{" +
                "ironSourceAppKey='" + ironSourceAppKey + '\'' +
                ", ironSourcePlacementName='" + ironSourcePlacementName + '\'' +
                ", ironSourceAdUnit=" + Arrays.toString(ironSourceAdUnit) +
                ", adjoeSdkHash='" + adjoeSdkHash + '\'' +
                ", okSpinKey='" + okSpinKey + '\'' +
                ", okSpinOfferwallPlacementId='" + okSpinOfferwallPlacementId + '\'' +
                ", okSpinInteractivePlacementId='" + okSpinInteractivePlacementId + '\'' +
                ", tapjoySdkKey='" + tapjoySdkKey + '\'' +
                ", tapjoyPlacementName='" + tapjoyPlacementName + '\'' +
                ", tapresearchApiToken='" + tapresearchApiToken + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }

    /**
     * Fluent builder: each setter returns this so calls chain. Its fields are also public and can
     * be assigned directly before build.
     */
    public static class Builder {

        public String ironSourceAppKey;
        public String ironSourcePlacementName;
        public IronSource.AD_UNIT[] ironSourceAdUnit;

        public String adjoeSdkHash;

        public String okSpinKey;
        public String okSpinOfferwallPlacementId;
        public String okSpinInteractivePlacementId;

        public String tapjoySdkKey;
        public String tapjoyPlacementName;

        public String tapresearchApiToken;

        public String userId;

        /**
         * Static accessors the ZOfferwallOption constructor uses to read each field of a given
         * Builder. They return the field as is, including null.
         */
        public static String getIronSourceAppKey(Builder builder) {
            return builder.ironSourceAppKey;
        }

        public static String getIronSourcePlacementName(Builder builder) {
            return builder.ironSourcePlacementName;
        }

        public static IronSource.AD_UNIT[] getIronSourceAdUnit(Builder builder) {
            return builder.ironSourceAdUnit;
        }

        public static String getAdjoeSdkHash(Builder builder) {
            return builder.adjoeSdkHash;
        }

        public static String getOkSpinKey(Builder builder) {
            return builder.okSpinKey;
        }

        public static String getOkSpinOfferwallPlacementId(Builder builder) {
            return builder.okSpinOfferwallPlacementId;
        }

        public static String getOkSpinInteractivePlacementId(Builder builder) {
            return builder.okSpinInteractivePlacementId;
        }

        public static String getTapjoySdkKey(Builder builder) {
            return builder.tapjoySdkKey;
        }

        public static String getTapjoyPlacementName(Builder builder) {
            return builder.tapjoyPlacementName;
        }

        public static String getTapresearchApiToken(Builder builder) {
            return builder.tapresearchApiToken;
        }

        public static String getUserId(Builder builder) {
            return builder.userId;
        }

        /**
         * Starts with every field null, which the adapters read as not set.
         */
        public Builder() {
        }

        public Builder setIronSourceAppKey(String ironSourceAppKey) {
            this.ironSourceAppKey = ironSourceAppKey;
            return this;
        }

        public Builder setIronSourcePlacementName(String ironSourcePlacementName) {
            this.ironSourcePlacementName = ironSourcePlacementName;
            return this;
        }

        /**
         * Passing null or an empty array makes IronSourceAdapter initialize with the offerwall ad
         * unit alone.
         */
        public Builder setIronSourceAdUnit(IronSource.AD_UNIT[] ironSourceAdUnit) {
            this.ironSourceAdUnit = ironSourceAdUnit;
            return this;
        }

        public Builder setAdjoeSdkHash(String adjoeSdkHash) {
            this.adjoeSdkHash = adjoeSdkHash;
            return this;
        }

        public Builder setOkSpinKey(String okSpinKey) {
            this.okSpinKey = okSpinKey;
            return this;
        }

        public Builder setOkSpinOfferwallPlacementId(String okSpinOfferwallPlacementId) {
            this.okSpinOfferwallPlacementId = okSpinOfferwallPlacementId;
            return this;
        }

        public Builder setOkSpinInteractivePlacementId(String okSpinInteractivePlacementId) {
            this.okSpinInteractivePlacementId = okSpinInteractivePlacementId;
            return this;
        }

        public Builder setTapjoySdkKey(String tapjoySdkKey) {
            this.tapjoySdkKey = tapjoySdkKey;
            return this;
        }

        public Builder setTapjoyPlacementName(String tapjoyPlacementName) {
            this.tapjoyPlacementName = tapjoyPlacementName;
            return this;
        }

        public Builder setTapresearchApiToken(String tapresearchApiToken) {
            this.tapresearchApiToken = tapresearchApiToken;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * Each call creates a new option from the current fields, so one Builder can produce
         * several different options if it is changed between calls.
         */
        public ZOfferwallOption build() {
            return new ZOfferwallOption(this);
        }
    }
}
