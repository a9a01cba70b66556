/*
 * Receives the failing thread along with the throwable it raised.
 */
package crash;

/**
 * Receives a crash caught by the crash handler.
 */
public interface CrashListener {
    void onCrashCaught(Thread thread, Throwable throwable);
}
