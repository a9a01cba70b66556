// A stand-in for Matisse's ImageEngine (a fork of com.zhihu.android:matisse), not served here.
package com.zhihu.matisse.engine;

/**
 * Empty here, unlike Matisse's ImageEngine, which declares image and thumbnail loading methods.
 */
public interface ImageEngine {
}
