/*
 * Event object that carries a response string, passed to the constructor as data.
 */
package com.valdenix.net.beans.event;

public class LogoutEvent {

    public String responseString;

    public LogoutEvent(String data){
        this.responseString = data;
    }
}
