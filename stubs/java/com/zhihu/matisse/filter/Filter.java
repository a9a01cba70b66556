// A stand-in for Matisse's Filter (a fork of com.zhihu.android:matisse), not served here.
package com.zhihu.matisse.filter;

/**
 * No filtering methods here, unlike Matisse's abstract Filter.
 */
public abstract class Filter {
}
