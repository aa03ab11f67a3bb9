/*
 * Static helpers that start Glide image loads into an ImageView. Each overload chooses the
 * lifecycle owner passed to Glide.with and the transformation applied. Circle loads crop to a
 * circle and show a placeholder drawable, round-corner loads turn a dp radius into pixels before
 * rounding, and plain loads apply no transformation. No state is kept, and each call builds and
 * starts one independent request.
 */
package com.belrivia.driver.component;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.belrivia.driver.R;

/**
 * @desc 图片加载封装类
 */

public class ImageLoader {

    /**
     * Unlike the Context and Activity overloads, this one shows R.mipmap.user while loading rather
     * than R.mipmap.mine_head_icon.
     */
    public static void loadCircle(Fragment fragment, String url, ImageView iv) {
        Glide.with(fragment)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.user)
                .into(iv);
    }

    public static void loadCircle(Context context, String url, ImageView iv) {
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.mine_head_icon)
                .into(iv);
    }

    public static void loadCircle(Activity activity, String url, ImageView iv) {
        Glide.with(activity)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.mine_head_icon)
                .into(iv);
    }
  

    public static void load(Fragment fragment, String uri, ImageView imageView, int placeholder) {
        Glide.with(fragment)
                .load(uri)
                .placeholder(placeholder)
                .into(imageView);
    }

    public static void load(Fragment fragment, String uri, ImageView imageView) {
        Glide.with(fragment)
                .load(uri)
                .into(imageView);
    }

    public static void load(Activity activity, String uri, ImageView imageView) {
        // Glide refuses a load started for a destroyed activity, so the whole call is skipped in
        // that case; the other overloads make no such check. Only this overload sets
        // DiskCacheStrategy.ALL, which keeps both the fetched data and the decoded result on disk.
        if (!activity.isDestroyed()) {
            Glide.with(activity)
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
        }
    }

    /**
     * dpSize is converted with SizeUtils.dp2px before RoundedCorners is built, so 8 dp on a screen
     * of density 2.0 becomes a 16 px corner radius.
     */
    public static void loadRoundCorner(Fragment fragment, String uri, ImageView imageView, float dpSize) {
        Glide.with(fragment)
                .load(uri)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(dpSize))))
                .into(imageView);

    }

    public static void loadRoundCorner(Context context, String uri, ImageView imageView, float dpSize) {
        Glide.with(context)
                .load(uri)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(dpSize))))
                .into(imageView);

    }
}
