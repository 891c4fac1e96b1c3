// Stand-in for com.zzhoujay.richtext.RichText (zzhoujay RichText, served by no registry here):
// from(html).autoPlay(..).into(TextView) renders the HTML into the TextView through
// android.text.Html, loading its <img> pictures over HTTP (commonutil's HtmlHttpImageGetter);
// initCacheDir names the folder kept for them. GIFs are shown still (autoPlay is only recorded).
package com.zzhoujay.richtext;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.jingewenku.abrahamcaijin.commonutil.HtmlHttpImageGetter;

import java.io.File;

public class RichText {
    private static File cacheDir;

    private RichText() {
    }

    public static void initCacheDir(Context context) {
        cacheDir = new File(context.getCacheDir(), "richText");
        cacheDir.mkdirs();
    }

    public static RichTextConfigBuild from(String source) {
        return new RichTextConfigBuild(source);
    }

    public static class RichTextConfigBuild {
        private final String source;
        private boolean autoPlay;

        RichTextConfigBuild(String source) {
            this.source = source;
        }

        public RichTextConfigBuild autoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public RichText into(TextView textView) {
            textView.setText(Html.fromHtml(source == null ? "" : source, Html.FROM_HTML_MODE_LEGACY,
                    new HtmlHttpImageGetter(textView), null));
            return new RichText();
        }
    }
}
