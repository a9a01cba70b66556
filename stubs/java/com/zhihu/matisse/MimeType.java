// A stand-in for Matisse's MimeType (a fork of com.zhihu.android:matisse), not served here.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

/**
 * Only image constants here; Matisse's enum also lists video types and carries MIME strings and
 * file extensions.
 */
public enum MimeType {
    JPEG, PNG, GIF, BMP, WEBP;

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    public static Set<MimeType> ofImage(boolean onlyGif) {
        return onlyGif ? EnumSet.of(GIF) : ofImage();
    }
}
