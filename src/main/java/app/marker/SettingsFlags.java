/*
 * Keeps one instance per SDK name in a static map. Each instance stores two boolean flags, sckey
 * and scisf, as strings in that SDK's preferences through SdkPreferences.
 */
package app.marker;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SettingsFlags {
    public volatile int cachedState = -1;
    public SdkInfo sdkInfo;

    /**
     * Keyed by service.getName(), so a second service with the same name gets the first instance
     * and its sdkInfo.
     */
    public static SettingsFlags getInstance(SdkInfo service) {
        if (InstanceRegistry.instances.get(service.getName()) == null) {
            InstanceRegistry.instances.put(service.getName(), new SettingsFlags(service));
        }
        return InstanceRegistry.instances.get(service.getName());
    }

    public SettingsFlags(SdkInfo service) {
        this.sdkInfo = service;
    }
    
    
    public void saveFlags(Context context, boolean sckey, boolean scisf) {
    	SdkPreferences.put(context, sdkInfo, "sckey", sckey + "");
    	// scisf is written only when sckey is true; otherwise its stored value stays unchanged.
    	if (sckey) {
    		SdkPreferences.put(context, sdkInfo, "scisf", scisf + "");
    	}
    }
    
    
    
    
    public boolean isSckeyEnabled(Context context) {
        String result = SdkPreferences.get(context, sdkInfo, "sckey");
        try {
            // parseBoolean yields true only for "true", ignoring case, and false for anything
            // else, including null.
            return Boolean.parseBoolean(result);
        } catch (Throwable e) {
            return false;
        }
    }

    public boolean isScisfEnabled(Context context) {
        String result = SdkPreferences.get(context, sdkInfo, "scisf");
        // A missing scisf also reads as false, since parseBoolean returns false on null rather
        // than throwing.
        try {
            return Boolean.parseBoolean(result);
        } catch (Throwable e) {
            return true;
        }
    }
    public static final class InstanceRegistry {
        public static Map<String, SettingsFlags> instances = new HashMap();
    }

}
