/*
 * Combines, rotates, shrinks and encodes bitmaps, builds QR codes, snapshots views and saves
 * images to the gallery. Several methods recycle the bitmap they are given, so callers must check
 * each one before reusing what they passed in. Saving has two routes. From API 29 the bitmap goes
 * straight to FileUtils.saveBitmap. Below that, saveBitmapToFile writes a timestamped file on an
 * RxJava io thread and a toast reports the outcome on the main thread. Data URLs are decoded by
 * decodeBase64Image and fed into the same save path.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import io.reactivex.rxjava3.core.Observable;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;


import app.storage.AppDirs;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class BitmapUtils {

    // Draws the second bitmap centred on the first, scaled relative to a fifth of the first one's width.
    public static Bitmap overlayBitmap(Bitmap bitmap, Bitmap overlay) {
        Bitmap result;
        // A null base gives null. A null or zero-sized overlay returns the base itself, not
        // recycled.
        if (bitmap == null) {
            return null;
        }
        if (overlay == null) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int overlayWidth = overlay.getWidth();
        int overlayHeight = overlay.getHeight();
        if (width == 0 || height == 0) {
            return null;
        }
        if (overlayWidth == 0 || overlayHeight == 0) {
            return bitmap;
        }
        // Worked example: a 500-pixel-wide base and a 50-pixel-wide overlay give targetWidth 100
        // and scale 2, so the overlay is drawn at twice its size.
        float targetWidth = (width * 1.0f) / 5.0f;
        float scale = targetWidth / overlayWidth;
        Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(createBitmap);
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
            // The scale is applied after the base is drawn, so it affects only the overlay, and it
            // pivots on the base centre.
            canvas.scale(scale, scale, width / 2, height / 2);
            canvas.drawBitmap(overlay, (width - overlayWidth) / 2, (height - overlayHeight) / 2, null);
            canvas.save();
            canvas.restore();
            result = createBitmap;
        } catch (Exception e) {
            e.getStackTrace();
            result = null;
        }
        // Both inputs are recycled on this path even when drawing failed and null is returned, so
        // callers must not use either one afterwards.
        bitmap.recycle();
        overlay.recycle();
        return result;
    }

    /**
     * Rotates around the centre with filtering, and the result is sized to the turned bounds, so
     * 90 degrees on 400×300 gives 300×400. A failure inside createBitmap returns null. A null
     * input throws before the try, which rotateIfNotNull guards against.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);
        try {
            // When the rotation angle is 0 and the matrix is identity, createBitmap may return the
            // same bitmap, which is then kept rather than recycled.
            Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (createBitmap != bitmap && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            System.gc();
            return createBitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Lowers JPEG quality in steps of 10 from 100 until the output is at most maxKb KB. If the
     * limit cannot be reached, the quality stops at 0 and that result is returned. The input
     * bitmap is recycled.
     */
    public static Bitmap compressToSize(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        int quality = 100;
        // Size is compared in whole KB after integer division, so with maxKb 100 a 103,000-byte
        // output counts as 100 KB and already passes.
        while (byteArrayOutputStream.toByteArray().length / 1024 > maxKb && quality > 0) {
            byteArrayOutputStream.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
        }
        // Decoding the final JPEG bytes yields a new bitmap with the original dimensions and the
        // compression loss baked in.
        Bitmap decodeStream = BitmapFactory.decodeStream(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()), null, null);
        bitmap.recycle();
        return decodeStream;
    }

    /**
     * Scales the bitmap down by a fifth at a time until its PNG form is at most maxKb KB, so a
     * share thumbnail fits WeChat's size limit. The input bitmap is not recycled.
     */
    public static Bitmap scaleToSizeKb(Bitmap bitmap, int maxKb) {
        // Here the limit is compared in bytes, unlike compressToSize. Each pass re-encodes to PNG
        // and shrinks both sides to four fifths, so 1000×800 becomes 800×640, and Math.max keeps
        // each side at least 1.
        while (toPngBytes(bitmap).length > maxKb * 1024) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() * 4 / 5), Math.max(1, bitmap.getHeight() * 4 / 5), true);
        }
        return bitmap;
    }

    /**
     * Encodes at quality 100 and recycles the bitmap in the finally block after success and
     * failure alike. An exception during encoding returns the empty string.
     */
    public static String bitmapToBase64(Bitmap bitmap, String fileName) {
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        if (fileName.endsWith(".png")) {
            compressFormat = Bitmap.CompressFormat.PNG;
        }
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(compressFormat, 100, byteArrayOutputStream);
            // NO_WRAP gives a string with no line breaks. PNG is chosen only when the name ends
            // with ".png"; otherwise JPEG is used.
            return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            try {
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }
                bitmap.recycle();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Returns the linear scale factor that brings the pixel count down to at most maxPixels. For
     * example, 4000×3000 with maxPixels = 3,000,000 gives sqrt(4) = 2. The product is computed in int before
     * widening, so very large images overflow.
     */
    public static double computeSampleRatio(BitmapFactory.Options options, long maxPixels) {
        long pixels = options.outWidth * options.outHeight;
        return pixels <= maxPixels ? 1.0d : Math.sqrt((double) pixels / maxPixels);
    }

    /**
     * Decodes the whole file before scaling, so the full-size bitmap is briefly held in memory.
     * Example: a 1000×1000 file with maxPixels 250,000 gives ratio 2 and a 500×500 result.
     */
    public static Bitmap decodeScaledFile(File file, long maxPixels) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels, which
        // computeSampleRatio needs.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.toString(), options);
        double computeSampleRatio = computeSampleRatio(options, maxPixels);
        // Dividing by the ratio and casting to int truncates, so fractional sizes round down.
        return Bitmap.createScaledBitmap(BitmapFactory.decodeFile(file.toString()), (int) (options.outWidth / computeSampleRatio), (int) (options.outHeight / computeSampleRatio), false);
    }

    /**
     * Returns null for null or empty content and when encoding throws WriterException. Otherwise
     * it returns a width×height bitmap with black set modules on white.
     */
    public static Bitmap createQrCode(String content, int width, int height, int margin) {
        try {
            if (content != null) {
                if (!"".equals(content) && content.length() >= 1) {
                    Hashtable hashtable = new Hashtable();
                    hashtable.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
                    hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8");
                    // The hashtable is built but never passed on. Only hashMap, with a margin of
                    // 0, reaches the encoder, so margin has no effect.
                    hashtable.put(EncodeHintType.MARGIN, Integer.valueOf(margin));
                    HashMap hashMap = new HashMap();
                    hashMap.put(EncodeHintType.MARGIN, 0);
                    hashMap.put(EncodeHintType.CHARACTER_SET, "utf-8");
                    BitMatrix encode = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hashMap);
                    // The pixel buffer is row-major with stride width: the pixel at (x, y) sits at
                    // index y*width + x.
                    int[] iArr = new int[width * height];
                    for (int y = 0; y < height; y++) {
                        for (int x = 0; x < width; x++) {
                            if (encode.get(x, y)) {
                                iArr[(y * width) + x] = Color.BLACK;
                            } else {
                                iArr[(y * width) + x] = Color.WHITE;
                            }
                        }
                    }
                    Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    createBitmap.setPixels(iArr, 0, width, 0, 0, width, height);
                    return createBitmap;
                }
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The negative translate cancels the view's scroll offset, so the part currently scrolled into
     * view lands at the bitmap origin. Bitmap.createBitmap rejects a zero width or height, as for
     * a view not yet laid out.
     */
    public static Bitmap captureView(View view) {
        if (view == null) {
            return null;
        }
        Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        canvas.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(canvas);
        return createBitmap;
    }

    /**
     * Decodes the data URL on an io thread and saves on the main thread with recycle set to true.
     * If decoding returns null, RxJava 3 rejects the null map result and the error handler shows
     * the failure toast.
     */
    public static void saveImageFromUrl(final Context context, final String dataUrl, final boolean unused) {
        Observable.just(dataUrl).map(new Function<String, Bitmap>() {
            @Override
            public Bitmap apply(String value) {
                // The outer dataUrl is decoded rather than value, so a data URL is expected here, not
                // a network URL.
                return decodeBase64Image(dataUrl);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) throws Throwable {
                saveBitmapToGallery(context, bitmap, false, true);
            }
        }, e -> toastSaveFailure(context, e));
    }

    /**
     * Gallery save with asPng fixed to false.
     */
    public static void saveBitmap(Context context, Bitmap bitmap, boolean recycle) {
        saveBitmapToGallery(context, bitmap, false, recycle);
    }

    /**
     * Writes at quality 100 to a file named by the current time in milliseconds under the AppDirs
     * image directory, then passes it to FileUtils.scanMediaFile. Returns the absolute path only
     * when compress reported success, otherwise null. saved starts false, so file is read only
     * after it was assigned.
     */
    public static String saveBitmapToFile(Context context, Bitmap bitmap, boolean asPng, boolean recycle) {
        boolean saved = false;
        File file = null;
        FileOutputStream fileOutputStream = null;
        try {
            if (asPng) {
                file = new File(AppDirs.getDirectory("image/"), System.currentTimeMillis() + ".png");
                fileOutputStream = new FileOutputStream(file);
                saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            } else {
                file = new File(AppDirs.getDirectory("image/"), System.currentTimeMillis() + ".jpg");
                fileOutputStream = new FileOutputStream(file);
                saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            }
            app.util.FileUtils.scanMediaFile(context, file);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e2) {
                }
            }
            // Recycling sits in finally, so with recycle true the bitmap is gone whether or not
            // the write succeeded.
            if (recycle) {
                bitmap.recycle();
            }
        }
        return saved ? file.getAbsolutePath() : null;
    }

    /**
     * The Disposable returned by subscribe is dropped, so the lint check is suppressed and callers
     * cannot cancel the save once it starts.
     */
    @SuppressLint("CheckResult")
    public static void saveBitmapToGallery(final Context context, final Bitmap bitmap, boolean asPng, final boolean recycle) {
        // Android 10 and later
        if (Build.VERSION.SDK_INT >= 29) {
            // On API 29 and later the format follows asPng. Below that, the fallback always writes
            // PNG and ignores asPng.
            if (asPng) {
                // This branch calls FileUtils.saveBitmap directly on the calling thread, with no
                // Rx scheduling.
                FileUtils.saveBitmap(context, bitmap, "png", null);
            } else {
                FileUtils.saveBitmap(context, bitmap, "jpeg", null);
            }
        } else {
            Observable.just(bitmap).map(new Function<Bitmap, String>() {
                @Override
                public String apply(Bitmap bitmap2) {
                    // bitmap2 and the captured bitmap are the same object, because the stream was
                    // started with Observable.just(bitmap).
                    return saveBitmapToFile(context, bitmap, true, recycle);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                @Override
                public void accept(String path) {
                    // A null path, which saveBitmapToFile returns on failure, and the literal
                    // error are both treated as failure.
                    if (TextUtils.isEmpty(path) || TextUtils.equals("error", path)) {
                        ToastUtils.showShortToastRes(context, R.string.save_image_fail);
                    } else {
                        ToastUtils.showShortToastRes(context, R.string.save_image);
                    }
                }
            }, e -> toastSaveFailureRx(context, e));
        }
    }

    public static Bitmap rotateIfNotNull(Bitmap bitmap, int degrees) {
        return bitmap != null ? rotateBitmap(bitmap, degrees) : bitmap;
    }

    /**
     * Decodes the segment after the first comma of a data URL, such as the payload following
     * base64, in a data:image/png;base64,... string. Text with no comma makes split[1] throw,
     * which is caught and gives null. decodeByteArray also returns null for bytes it cannot
     * decode.
     */
    public static Bitmap decodeBase64Image(String dataUrl) {
        try {
            String[] split = dataUrl.split(",");
            byte[] decode = Base64.decode(split[1], Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(decode, 0, decode.length);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Maps the EXIF orientation tag to a rotation in degrees.
    public static int readExifRotation(String path) {
        try {
            // A missing tag reads as ORIENTATION_NORMAL, the default passed here.
            int attributeInt = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Every other value, including mirrored orientations and read errors, gives 0.
            return attributeInt == ExifInterface.ORIENTATION_ROTATE_90 ? 90 : attributeInt == ExifInterface.ORIENTATION_ROTATE_180 ? 180 : attributeInt == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Portrait input is turned 90 degrees counter-clockwise, so 300×400 becomes 400×300. Landscape
     * and square input comes back as the same object. The input is never recycled.
     */
    public static Bitmap fixLandscapeOrientation(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width >= height) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(-90.0f);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * PNG is lossless, so the quality value 100 does not change the output. Both scaleToSizeKb and
     * drawableToBytes measure or produce bytes through this method.
     */
    public static byte[] toPngBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    // 微信分享的缩略图
    public static byte[] drawableToBytes(Drawable drawable) {
        // Renders at the drawable's intrinsic size. A drawable that reports no intrinsic size
        // gives -1, which createBitmap rejects.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return toPngBytes(bitmap);
    }

    /**
     * Error handler for saveImageFromUrl; the throwable is not inspected.
     */
    public static void toastSaveFailure(Context context, Throwable th) throws Throwable {
        ToastUtils.showShortToastRes(context, R.string.save_image_fail);
    }

    /**
     * Error handler for the pre-29 route of saveBitmapToGallery, showing the same failure toast.
     */
    public static void toastSaveFailureRx(Context context, Throwable th) throws Throwable {
        ToastUtils.showShortToastRes(context, R.string.save_image_fail);
    }
}
