/*
 * Wraps Glide loads for ImageViews: plain, fit, rounded and per-corner images, resources and GIFs,
 * plus two off-screen downloads. View loads use Glide.with(iv), so each request follows the view's
 * host lifecycle and a new load into the same view replaces the old one. cacheImage fills the disk
 * cache, and clearCache hands the downloaded bitmap to BitmapUtils.saveBitmap.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;


/**
 * Glide 图片加载；圆角半径 radius 的单位是 dp，radii 数组的单位是 px（左上、右上、右下、左下）。
 */
public class GlideImageUtil {

    public static void loadImage(String url, ImageView iv, int placeholder) {
        loadImageWithPlaceholder(url, iv, placeholder);
    }

    public static void loadImageWithPlaceholder(String url, ImageView iv, int placeholder) {
        // The placeholder also serves as the error image, so a failed load or a null url leaves
        // the placeholder showing.
        Glide.with(iv).load(url).placeholder(placeholder).error(placeholder).into(iv);
    }

    public static void loadImageFitXY(String url, ImageView iv, int placeholder) {
        // The scale type is set before loading, so the image stretches to the view's bounds and
        // ignores its aspect ratio.
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        loadImageWithPlaceholder(url, iv, placeholder);
    }

    // 宽度占满，高度按图片比例
    public static void loadImageFitWidth(String url, ImageView iv) {
        iv.setAdjustViewBounds(true);
        Glide.with(iv).load(url).into(iv);
    }

    public static void loadRoundedImageWithPlaceholder(String url, ImageView iv, int placeholder, int radius) {
        // A zero or negative radius skips CenterCrop too, so the image keeps the view's own scale
        // type.
        if (radius <= 0) {
            loadImageWithPlaceholder(url, iv, placeholder);
            return;
        }
        // CenterCrop runs first, so the corners are cut on the cropped picture; for example,
        // radius 8 at density 3 gives 24 px.
        Glide.with(iv).load(url).placeholder(placeholder).error(placeholder)
            .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(iv.getContext(), radius))).into(iv);
    }

    public static void loadImageWithCorners(String url, ImageView iv, int placeholder, int tl, int tr, int br, int bl) {
        Context context = iv.getContext();
        // Each corner in dp is converted on its own, in top-left, top-right, bottom-right,
        // bottom-left order.
        loadImageWithCornerRadii(url, iv, placeholder, new int[]{DensityUtils.dp2px(context, tl),
            DensityUtils.dp2px(context, tr), DensityUtils.dp2px(context, br), DensityUtils.dp2px(context, bl)});
    }

    public static void loadImageWithCornerRadii(String url, ImageView iv, int placeholder, int[] radii) {
        // radii needs at least four entries, already in px and in that same order.
        Glide.with(iv).load(url).placeholder(placeholder).error(placeholder)
            .transform(new CenterCrop(), new GranularRoundedCorners(radii[0], radii[1], radii[2], radii[3])).into(iv);
    }

    public static void loadResImage(int res, ImageView iv) {
        Glide.with(iv).load(res).into(iv);
    }

    public static void loadResRounded(int res, ImageView iv, int radius) {
        // There is no CenterCrop here, so the corners are rounded on the resource at its own
        // shape.
        Glide.with(iv).load(res).transform(new RoundedCorners(DensityUtils.dp2px(iv.getContext(), radius))).into(iv);
    }

    public static void loadGifResource(int res, ImageView iv) {
        Glide.with(iv).asGif().load(res).into(iv);
    }

    // 预下载图片到磁盘缓存，完成后回调（callback 可为 null）
    public static void cacheImage(Context context, String url, CacheCallback callback) {
        // downloadOnly keeps the original file in Glide's disk cache; only success calls back, and
        // a failure is silent.
        Glide.with(context).downloadOnly().load(url).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                if (callback != null) {
                    callback.onCached();
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    // 长按保存网页里的网络图片：下载后存入相册（Glide 持有的 bitmap 不回收）
    public static void clearCache(Context context, String url) {
        // A CustomTarget built with no size requests the bitmap at its original size.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                BitmapUtils.saveBitmap(context, resource, false);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failure only shows a toast; nothing is saved.
                ToastUtils.showShortToastRes(context, R.string.save_image_fail);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
