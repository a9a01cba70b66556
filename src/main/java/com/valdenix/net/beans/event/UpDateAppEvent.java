/*
 * Event object carrying an app version string given to its constructor.
 */
package com.valdenix.net.beans.event;

public class UpDateAppEvent {

    public String appVersion;

    public UpDateAppEvent(String appVersion){
        this.appVersion = appVersion;
    }

}
