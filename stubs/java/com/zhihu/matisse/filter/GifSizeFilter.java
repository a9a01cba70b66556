// A stand-in for the Matisse fork's GifSizeFilter (minimum width/height, maximum bytes), not served here.
package com.zhihu.matisse.filter;

/**
 * Only holds its limits and filters nothing, since this Filter has no filter method.
 */
public class GifSizeFilter extends Filter {
    public final int minWidth;
    public final int minHeight;
    public final int maxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSize) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSize;
    }
}
