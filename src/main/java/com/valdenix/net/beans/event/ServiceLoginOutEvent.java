/*
 * Event object wrapping one response string, the same shape as LogoutEvent but a distinct type.
 */
package com.valdenix.net.beans.event;

public class ServiceLoginOutEvent {
    public String responseString;

    public ServiceLoginOutEvent(String data){
        this.responseString = data;
    }
}
