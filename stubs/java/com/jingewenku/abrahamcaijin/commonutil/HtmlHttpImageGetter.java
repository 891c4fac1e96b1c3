// Stand-in for com.jingewenku.abrahamcaijin.commonutil.HtmlHttpImageGetter (AbrahamCaiJin CommonUtilLibrary):
// an Html.ImageGetter that loads each <img> source over HTTP in the background and shows it in the
// TextView once it has arrived (scaled down to the view's width). Until then, and when loading
// fails, the image takes no space.
package com.jingewenku.abrahamcaijin.commonutil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HtmlHttpImageGetter implements Html.ImageGetter {

    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "HtmlHttpImageGetter");
        t.setDaemon(true);
        return t;
    });

    private final TextView view;

    public HtmlHttpImageGetter(TextView view) {
        this.view = view;
    }

    @Override
    public Drawable getDrawable(final String source) {
        final UrlDrawable holder = new UrlDrawable();
        holder.setBounds(0, 0, 0, 0);
        if (source == null || !(source.startsWith("http://") || source.startsWith("https://"))) {
            return holder;
        }
        LOADER.execute(() -> {
            Bitmap bitmap = load(source);
            if (bitmap != null) {
                view.post(() -> show(holder, bitmap));
            }
        });
        return holder;
    }

    private static Bitmap load(String source) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(source).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(15000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = conn.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private void show(UrlDrawable holder, Bitmap bitmap) {
        BitmapDrawable image = new BitmapDrawable(view.getResources(), bitmap);
        int w = image.getIntrinsicWidth();
        int h = image.getIntrinsicHeight();
        int max = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        if (max > 0 && w > max) {
            h = h * max / w;
            w = max;
        }
        image.setBounds(0, 0, w, h);
        holder.inner = image;
        holder.setBounds(0, 0, w, h);
        // setting the same text again lays the spans out with the image's new size
        view.setText(view.getText());
    }

    /** Placeholder handed to Html; draws the loaded image once there is one. */
    private static class UrlDrawable extends Drawable {
        Drawable inner;

        @Override
        public void draw(Canvas canvas) {
            if (inner != null) {
                inner.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            if (inner != null) {
                inner.setAlpha(alpha);
            }
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            if (inner != null) {
                inner.setColorFilter(colorFilter);
            }
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
