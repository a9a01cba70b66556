/*
 * Holds shared constants: a 1024-byte copy buffer size, a root path, the folder paths built from
 * it, a cache folder name, a file prefix and a search-history key.
 */
package app.util;

import org.jetbrains.annotations.NotNull;

public final class AppConfig2 {
    @NotNull
    public static final AppConfig2 INSTANCE = new AppConfig2();

    public static final int BUFFER_SIZE = 1024;

    /**
     * ROOT_PATH is a compile-time constant, so this qualified forward reference is folded in and
     * IMAGE_DIR is "/TongHouseKeeper/Image"; the other folder paths follow the same rule.
     */
    @NotNull
    public static final String IMAGE_DIR = AppConfig2.ROOT_PATH + "/Image";

    @NotNull
    public static final String THK_PREFIX = "/THK_Android_";

    @NotNull
    public static final String VIDEO_DIR = AppConfig2.ROOT_PATH + "/Video";

    @NotNull
    public static final String DOUBLE_DIR = AppConfig2.ROOT_PATH + "/Double";

    @NotNull
    public static final String SHORT_DIR = AppConfig2.ROOT_PATH + "/Short";

    @NotNull
    public static final String DISK_CACHE_DIR = "luban_disk_cache";

    @NotNull
    public static final String ROOT_PATH = "/TongHouseKeeper";

    @NotNull
    public static final String SHARE_DIR = AppConfig2.ROOT_PATH + "/Share";
    @NotNull
    public static final String POSTER_SEARCH_HISTORY_KEY = "posterSearchHistory";
}
