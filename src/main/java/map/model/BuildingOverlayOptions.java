/*
 * Declares BuildingOverlayOptions, an empty class with no fields or methods.
 */
package map.model;

public class BuildingOverlayOptions {
}
