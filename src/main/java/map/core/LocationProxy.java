/*
 * Declares LocationProxy, an empty class with no fields or methods.
 */
package map.core;

public class LocationProxy {
}
