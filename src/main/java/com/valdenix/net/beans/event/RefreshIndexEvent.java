/*
 * Event object with a single boolean flag set from its constructor argument.
 */
package com.valdenix.net.beans.event;

public class RefreshIndexEvent {
    public boolean isForce;//首页是否需要强制刷新


    public RefreshIndexEvent(boolean isForce) {
        this.isForce = isForce;
    }
}
