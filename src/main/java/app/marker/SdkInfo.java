/*
 * Holds the service name that SdkPreferences uses as its preferences file name.
 */
package app.marker;

/**
 * Names one SDK service; its flags are kept in the shared preferences of that name.
 */
public class SdkInfo {
    public final String name;

    public SdkInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
