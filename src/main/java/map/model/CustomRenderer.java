/*
 * Declares CustomRenderer, an interface that declares no methods at all.
 */
package map.model;

public interface CustomRenderer {
}
