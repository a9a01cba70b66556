// A stand-in for Luban (top.zibin:Luban, image compression), not served here. Files at most
// ignoreBy KB or refused by the filter are passed on as they are; larger ones are re-encoded
// as JPEG (quality 60) into the external cache folder "luban_disk_cache", as Luban does.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class Luban {
    private final Context context;
    private List<String> paths;
    private int ignoreBy = 100;
    private CompressionPredicate predicate;
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(List<String> paths) {
        this.paths = paths;
        return this;
    }

    public Luban ignoreBy(int sizeKb) {
        this.ignoreBy = sizeKb;
        return this;
    }

    public Luban filter(CompressionPredicate predicate) {
        this.predicate = predicate;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * This runs synchronously on the caller's thread, whereas Luban compresses off the main thread
     * and posts the listener calls to the main thread.
     */
    public void launch() {
        listener.onStart();
        for (String path : paths) {
            try {
                listener.onSuccess(compress(path));
            } catch (Exception e) {
                listener.onError(e);
            }
        }
    }

    private File compress(String path) throws Exception {
        File source = new File(path);
        if ((predicate != null && !predicate.apply(path)) || source.length() <= ignoreBy * 1024L) {
            return source;
        }
        // The image is decoded at full size and re-encoded as is, whereas Luban downsamples it
        // first and turns JPEGs by their EXIF orientation.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            throw new IllegalArgumentException("not an image: " + path);
        }
        File dir = new File(context.getExternalCacheDir(), "luban_disk_cache");
        dir.mkdirs();
        File target = new File(dir, System.currentTimeMillis() + "_" + source.getName() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
        }
        return target;
    }
}
