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

import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import g.d.a.r.l.j_2;

/**
 * 类描述：图片加载器
 */
public class GlideImageLoader implements g.p.a.a.r0.c {

    /**
     * Lazily created singleton. Only getInstance creates it.
     */
    private static GlideImageLoader instance;

    private GlideImageLoader() {

    }

    /**
     * The null check is repeated inside the lock so that only one instance is created under
     * contention.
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
    public void a(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        g.d.a.b.E(context).x().q(url).k1(imageView);
    }

    /**
     * 加载圆角图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    @Override
    public void b(@NonNull final Context context, @NonNull String url, @NonNull final ImageView imageView) {
        // Loads a 180x180 thumbnail with a placeholder. The loaded bitmap is then shown with its
        // corners rounded to 8.
        g.d.a.b.E(context)
                .u()
                .q(url)
                .v0(180, 180)
                .i()
                .F0(0.5f)
                .a(new g.d.a.r.h_2().w0(com.common.R.drawable.picture_image_placeholder))
                .h1(new g.d.a.r.l.c(imageView) {
                    @Override
                    public void u(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // The radius is in pixels, not dp, so the visible rounding shrinks on
                        // dense screens.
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
    public void c(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        g.d.a.b.E(context).q(url).k1(imageView);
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
    public void d(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView, final SubsamplingScaleImageView longImageView, final g.p.a.a.v0.e_2 listener) {
        // The listener is optional. b() runs on start and on success, and a() runs on failure.
        g.d.a.b
                .E(context)
                .u()
                .q(url)
                .h1(new j_2<Bitmap>(imageView) {
                    @Override
                    public void j(@Nullable Drawable placeholder) {
                        super.j(placeholder);
                        if (listener != null) {
                            listener.b();
                        }
                    }

                    @Override
                    public void m(@Nullable Drawable errorDrawable) {
                        super.m(errorDrawable);
                        if (listener != null) {
                            listener.a();
                        }
                    }

                    @Override
                    public void u(@Nullable Bitmap resource) {
                        if (listener != null) {
                            listener.b();
                        }
                        if (resource != null) {
                            // Long images go to the subsampling view and others to the ImageView.
                            // Only one of the two views is left visible.
                            boolean isLongImage = g.p.a.a.d1.h_2.l(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(isLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(isLongImage ? View.GONE : View.VISIBLE);
                            if (isLongImage) {
                                // 加载长图
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(2);
                                longImageView.setDoubleTapZoomDpi(2);
                                // Starts unzoomed at the top-left corner.
                                longImageView.O0(
                                        g.p.a.a.e1.g.e_2.b(resource),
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
    public void e(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView, final SubsamplingScaleImageView longImageView
    ) {
        // Same as d, but with no progress listener.
        g.d.a.b.E(context)
                .u()
                .q(url)
                .h1(new j_2<Bitmap>(imageView) {


                    @Override
                    public void u(@Nullable Bitmap resource) {
                        if (resource != null) {
                            boolean isLongImage = g.p.a.a.d1.h_2.l(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(isLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(isLongImage ? View.GONE : View.VISIBLE);
                            if (isLongImage) {
                                // 加载长图
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(2);
                                longImageView.setDoubleTapZoomDpi(2);
                                longImageView.O0(
                                        g.p.a.a.e1.g.e_2.b(resource),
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
    public void f(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // A 200x200 thumbnail with a placeholder, loaded straight into the view.
        g.d.a.b.E(context).q(url).v0(200, 200).i().a(new g.d.a.r.h_2().w0(com.common.R.drawable.picture_image_placeholder)).k1(imageView);
    }
}
