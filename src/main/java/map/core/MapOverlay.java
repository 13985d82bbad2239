/*
 * Declares MapOverlay, an empty class with no fields or methods.
 */
package map.core;

public class MapOverlay {
}
