/*
 * Mobile signal readings, kept as three int fields (asu, dBm, level) that default to 0.
 */
package com.valdenix.performance.bean;

public class NetBean {
    public int mobAsu;
    public int mobDbm;
    public int mobLevel;
}
