/*
 * Marker class with no fields, so an instance carries only its type.
 */
package com.ValdeNix.HousekeeperForAndroid.home.beans;

public class HomeBackEvent {
}
