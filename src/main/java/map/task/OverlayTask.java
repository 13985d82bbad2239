/*
 * Declares OverlayTask, an empty class with no fields or methods.
 */
package map.task;

public class OverlayTask {
}
