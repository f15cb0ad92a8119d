/*
 * Decides whether an offerwall platform's SDK is present in the app by trying to load a marker
 * class whose name is kept base64-encoded. The first time a platform is found, it records which
 * adapter class serves it in two maps, one per direction, and writes a debug banner. Later checks
 * for the same platform only repeat the class lookup.
 */
package com.pritatec.zofferwall.platform;

import androidx.annotation.NonNull;

import com.pritatec.zofferwall.constant.OfferwallPlatform;

import java.util.concurrent.ConcurrentHashMap;

public class PlatformSupport {
    /**
     * Decoded once when PlatformSupport is first initialized; each holds the fully qualified name
     * passed to Class.forName.
     */
    public static final String adjoeClassName = OfferwallUtils.decodeBase64("aW8uYWRqb2Uuc2RrLkFkam9l");
    public static final String tapjoyClassName = OfferwallUtils.decodeBase64("Y29tLnRhcGpveS5UYXBqb3k=");
    public static final String okSpinClassName = OfferwallUtils.decodeBase64("Y29tLnNwaW4ub2suZ3AuT2tTcGlu");
    public static final String ironSourceClassName = OfferwallUtils.decodeBase64("Y29tLmlyb25zb3VyY2UubWVkaWF0aW9uc2RrLklyb25Tb3VyY2U=");
    public static final String tapResearchClassName = OfferwallUtils.decodeBase64("Y29tLnRhcHIuc2RrLlRhcFJlc2VhcmNo");

    /**
     * Platform to adapter class name; filled only by isPlatformSupported.
     */
    public static final ConcurrentHashMap<OfferwallPlatform, String> platformClassNames = new ConcurrentHashMap<>();
    /**
     * Reverse map, adapter class name to platform, written together with the forward map so the
     * two stay in step.
     */
    public static final ConcurrentHashMap<String, OfferwallPlatform> classPlatforms = new ConcurrentHashMap<>();

    public static boolean isPlatformSupported(@NonNull OfferwallPlatform platform) {
        boolean isSupported = false;
        String className = null;
        switch (platform) {
            case ADJOE:
                isSupported = isClassAvailable(adjoeClassName);
                // The containsKey test means the adapter name and banner are produced only on the
                // first successful check; afterwards className stays null and nothing is written
                // again.
                if (isSupported && !platformClassNames.containsKey(platform)) {
                    className = AdjoeAdapter.class.getName();
                    OfferwallLog.debug("\n===============ADJOE SUPPORT VERSION===============\n                   AdJoe: 1.5.1\n===============ADJOE SUPPORT VERSION===============");
                }
                break;
            case TAPJOY:
                isSupported = isClassAvailable(tapjoyClassName);
                if (isSupported && !platformClassNames.containsKey(platform)) {
                    className = TapjoyAdapter.class.getName();
                    OfferwallLog.debug("\n===============TAPJOY SUPPORT VERSION===============\n                   TapJoy: 12.10.0\n===============TAPJOY SUPPORT VERSION===============");
                }
                break;
            case OKSPIN:
                isSupported = isClassAvailable(okSpinClassName);
                if (isSupported && !platformClassNames.containsKey(platform)) {
                    className = OkSpinAdapter.class.getName();
                    OfferwallLog.debug("\n===============OKSPIN SUPPORT VERSION===============\n                   OkSpin: 2.2.0\n===============OKSPIN SUPPORT VERSION===============");
                }
                break;
            case IRONSOURCE:
                isSupported = isClassAvailable(ironSourceClassName);
                if (isSupported && !platformClassNames.containsKey(platform)) {
                    className = IronSourceAdapter.class.getName();
                    OfferwallLog.debug("\n===============IRONSOURCE SUPPORT VERSION===============\n                   IronSource: 7.2.2\n===============IRONSOURCE SUPPORT VERSION===============");
                }
                break;
            case TAPRESEARCH:
                isSupported = isClassAvailable(tapResearchClassName);
                if (isSupported && !platformClassNames.containsKey(platform)) {
                    className = TapResearchAdapter.class.getName();
                    OfferwallLog.debug("\n===============TAPRESEARCH SUPPORT VERSION===============\n                   TapResearch: 2.4.1\n===============TAPRESEARCH SUPPORT VERSION===============");
                }
                break;
            // Platforms without a case are reported as unsupported.
            default:
                break;
        }
        // Reached with className null when the class is missing or the platform was already
        // recorded, so the maps are left unchanged.
        if (isSupported && className != null) {
            platformClassNames.put(platform, className);
            classPlatforms.put(className, platform);
        }
        return isSupported;
    }

    public static boolean isClassAvailable(@NonNull String className) {
        try {
            // Class.forName also runs the class's static initializer; a ClassNotFoundException
            // means the SDK is absent and false is returned.
            Class.forName(className);
            return true;
        } catch (Exception ignored) {
        }
        return false;
    }
}
