/*
 * Declares ParticleOverlay, an empty class with no fields or methods.
 */
package map.particle;

public class ParticleOverlay {
}
