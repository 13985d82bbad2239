/*
 * Declares mostly read-only style values such as density, scale, alpha, offset, grid column and
 * row counts, and a latitude and longitude. setAnimated and setDuration are its only setters.
 */
package map.api;

public interface SettingsDelegate {

    int getColumnCount();

    float getDensity();

    float getScale();

    float getOffsetX();

    int getRowCount();

    double getLatitude();

    int getOrientation();

    float getAlpha();

    void setAnimated(boolean animated);

    double getLongitude();

    void setDuration(int duration);

    int getStyleId();

    boolean isLocked();

    int getLevel();
}
