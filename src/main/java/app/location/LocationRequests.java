/*
 * Wraps the platform LocationRequest.Builder constructor and passes the interval through
 * unchanged.
 */
package app.location;

import android.location.LocationRequest;

/**
 * Creates {@link LocationRequest.Builder} instances.
 */
public final class LocationRequests {

    public static LocationRequest.Builder newBuilder(
        final long interval
    ) {
        return new LocationRequest.Builder(
            interval
        );
    }
}
