/*
 * Declares TileLoadListener, an interface that declares no methods at all.
 */
package map.core;

public interface TileLoadListener {
}
