/*
 * Declares RenderListener, an interface that declares no methods at all.
 */
package map.render;

public interface RenderListener {
}
