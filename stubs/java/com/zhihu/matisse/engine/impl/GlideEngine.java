// A stand-in for Matisse's GlideEngine (a fork of com.zhihu.android:matisse), not served here.
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * Loads nothing here, unlike Matisse's GlideEngine, which loads images through Glide.
 */
public class GlideEngine implements ImageEngine {
}
