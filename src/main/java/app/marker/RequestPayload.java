/*
 * Declares RequestPayload, an empty class with no fields or methods.
 */
package app.marker;

public class RequestPayload {
}
