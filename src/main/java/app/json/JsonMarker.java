package app.json;

/**
 * Has no members and carries only this annotation.
 */
@nd.a_2
public interface JsonMarker {
}
