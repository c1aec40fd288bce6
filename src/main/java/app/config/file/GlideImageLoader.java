/*
 * Loads pictures with Glide for the picture selector's ImageEngine interface, through one lazily
 * created shared instance. GIFs and plain images go straight into the target view. Folder covers
 * and grid cells are resized, center-cropped thumbnails with a placeholder, and folder covers are
 * also rounded. The two preview loaders decode a bitmap and use its size to choose between the
 * ordinary ImageView and a zoomable SubsamplingScaleImageView for long images, leaving only one of
 * them visible.
 */
package app.config.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * 类描述：图片加载器
 */
public class GlideImageLoader implements ImageEngine {

    /**
     * Shared instance, created on the first call to getInstance and kept afterwards.
     */
    private static GlideImageLoader instance;

    private GlideImageLoader() {

    }

    /**
     * The first check runs without the lock, so later calls skip synchronization. The second check
     * runs inside the lock, so two threads racing on the first call create only one instance.
     */
    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null)
                    instance = new GlideImageLoader();
            }
        }
        return instance;
    }

    /**
     * @param context   per context
     * @param url  resource image url
     * @param imageView   imageView
     */
    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    /**
     * 加载圆角图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    @Override
    public void loadFolderImage(@NonNull final Context context, @NonNull String url, @NonNull final ImageView imageView) {
        // Requests a 180 by 180 center crop, and sizeMultiplier 0.5 then halves that, so the
        // bitmap is decoded at about 90 by 90 pixels.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(new RequestOptions().placeholder(com.common.R.drawable.picture_image_placeholder))
                .into(new BitmapImageViewTarget(imageView) {
                    // Replaces the default bitmap display with a rounded drawable built from the
                    // loaded bitmap.
                    @Override
                    public void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // setCornerRadius takes pixels, so the corners are 8 px regardless of
                        // screen density.
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * @param context   per context
     * @param url  resource image url
     * @param imageView   imageView
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Glide picks the decoder itself and sizes the request to the view.
        Glide.with(context).load(url).into(imageView);
    }


    /**
     * 图片加载
     *
     * @param context      上下文
     * @param url          图片地址
     * @param imageView    当前图片载体
     * @param longImageView 长图载体
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView, final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback listener) {
        // The listener is optional. onShowLoading() runs on start and on success, and onHideLoading() runs on failure.
        Glide
                .with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    // Calling super first lets the target show the placeholder before the listener
                    // reacts.
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        if (listener != null) {
                            listener.onShowLoading();
                        }
                    }

                    // super shows the error drawable, if one is given, before the listener hides
                    // loading.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (listener != null) {
                            listener.onHideLoading();
                        }
                    }

                    // Glide can call this with null as well as with a loaded bitmap; in that case
                    // only the listener call runs and both views keep their current state.
                    @Override
                    public void setResource(@Nullable Bitmap resource) {
                        if (listener != null) {
                            listener.onShowLoading();
                        }
                        if (resource != null) {
                            // The choice between the two views rests only on the bitmap's width
                            // and height.
                            boolean isLongImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            // Exactly one of the two views ends up visible, so a view reused after
                            // an earlier long or short image is switched back.
                            longImageView.setVisibility(isLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(isLongImage ? View.GONE : View.VISIBLE);
                            if (isLongImage) {
                                // 加载长图
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                // The double-tap zoom animation lasts 100 ms.
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomDpi(2);
                                // cachedBitmap marks the bitmap as one the view should not
                                // recycle. The fixed state sets scale 0, centre point (0,0) and
                                // orientation 0, so no earlier zoom or pan carries over.
                                longImageView.setImage(
                                        ImageSource.cachedBitmap(resource),
                                        new ImageViewState(0, new PointF(0, 0), 0));
                            } else {
                                // 普通图片
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }

    /**
     * 图片异步加载
     *
     * @param context
     * @param url          图片地址
     * @param imageView    当前图片载体
     * @param longImageView 长图载体
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView, final SubsamplingScaleImageView longImageView
    ) {
        // Same as the loadImage with a listener, but with no progress listener.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {


                    // With no loading callbacks here, start and failure use the ImageViewTarget
                    // defaults. The long-image handling below matches the variant that takes a
                    // listener.
                    @Override
                    public void setResource(@Nullable Bitmap resource) {
                        if (resource != null) {
                            boolean isLongImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(isLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(isLongImage ? View.GONE : View.VISIBLE);
                            if (isLongImage) {
                                // 加载长图
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomDpi(2);
                                longImageView.setImage(
                                        ImageSource.cachedBitmap(resource),
                                        new ImageViewState(0, new PointF(0, 0), 0));
                            } else {
                                // 普通图片
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }

    /**
     * @param context per context
     * @param url   resource image url
     * @param imageView     imageView
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid cells get a 200 by 200 center crop with the same placeholder as folder covers,
        // decoded with Glide's default type.
        Glide.with(context).load(url).override(200, 200).centerCrop().apply(new RequestOptions().placeholder(com.common.R.drawable.picture_image_placeholder)).into(imageView);
    }
}
