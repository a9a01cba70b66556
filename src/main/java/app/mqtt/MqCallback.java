/*
 * Reports whether an IOT server subscribe or publish succeeded or failed.
 */
package app.mqtt;

/**
 * Result of a subscribe or publish on the IOT server.
 */
public interface MqCallback {
    void onSuccess();

    void onFailure();
}
