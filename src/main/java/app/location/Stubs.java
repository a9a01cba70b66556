/*
 * Holds one static method whose body is empty and returns at once.
 */
package app.location;

/**
 * Does nothing.
 */
public final class Stubs {

    public static void doNothing() {
    }
}
