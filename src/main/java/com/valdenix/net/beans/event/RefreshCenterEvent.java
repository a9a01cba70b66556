/*
 * Event object with a single boolean, isForce, set from its constructor argument.
 */
package com.valdenix.net.beans.event;

public class RefreshCenterEvent {
    public boolean isForce;


    public RefreshCenterEvent(boolean isForce) {
        this.isForce = isForce;
    }
}
