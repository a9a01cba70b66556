/*
 * Empty interface that carries Retrofit's non-null annotation and declares no members.
 */
package app.json;

@retrofit2.internal.EverythingIsNonNull
public interface JsonMarker {
}
