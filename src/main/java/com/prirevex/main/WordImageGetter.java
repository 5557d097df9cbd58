/*
 * Html.ImageGetter for the word page: each img source names an asset file that is decoded to a
 * bitmap and scaled by WordActivity.getScale.
 */
package com.prirevex.main;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;

import java.io.IOException;
import java.io.InputStream;

class WordImageGetter implements Html.ImageGetter {

    final WordActivity activity;

    WordImageGetter(WordActivity activity) {
        this.activity = activity;
    }

    @Override
    public Drawable getDrawable(String source) {
        System.out.println("参数" + source);
        Bitmap img = null;
        AssetManager assets = activity.getAssets();
        // The asset stream is closed automatically; if opening or reading fails, the error is
        // printed and img remains null.
        try (InputStream in = assets.open(source)) {
            img = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // With no bitmap, bd stays null and that null is returned.
        BitmapDrawable bd = null;
        if (img != null) {
            bd = new BitmapDrawable(img);
        }

        if (bd != null) {
            int width = bd.getIntrinsicWidth();
            int height = bd.getIntrinsicHeight();
            int scale = activity.getScale(width, height);
            // Drawn size is intrinsic size times scale, e.g. 80x50 with scale 2 gives 160x100.
            bd.setBounds(0, 0, width * scale, height * scale);
        }
        return bd;
    }
}
