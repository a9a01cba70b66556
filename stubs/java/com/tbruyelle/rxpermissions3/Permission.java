// A stand-in for com.tbruyelle.rxpermissions3.Permission (RxPermissions is not served here).
package com.tbruyelle.rxpermissions3;

/**
 * There is no shouldShowRequestPermissionRationale field, which RxPermissions' Permission has.
 */
public class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
