/*
 * Base view of an ad card. The constructor inflates the template layout into this view and adds
 * the view to the row. initViews runs once, on the first setAdvertisementCard or attach, and wires
 * the title, tag, padding, dislike and click handling. Each bind resets the show flag, so the show
 * report and onItemShow go out once per bound ad: at bind if the view is already attached,
 * otherwise at attach. A click tells the host, reports the last touch-down point, and opens the
 * landing page unless formMode is set.
 */
package com.wellatro.newssdk.widget.cardview.adcard.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.wellatro.ad.data.AdData;
import com.wellatro.newssdk.R;
import com.wellatro.newssdk.core.report.AdReporter;
import com.wellatro.newssdk.utils.ContextHolder;
import com.wellatro.newssdk.utils.ToastUtil;
import com.wellatro.newssdk.widget.cardview.adcard.callback.AdCallbacks;
import com.wellatro.newssdk.widget.cardview.adcard.callback.AdCardContract;
import com.wellatro.newssdk.widget.views.DownloadButtonHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * The view of an ad card: inflates its template's layout into itself and into the row view,
 * shows the ad's title and images, reports the show and the clicks, and opens the ad's page.
 * Views are looked up on the first bind (or attach), after the subclass is fully built.
 */
public abstract class AdBaseView extends FrameLayout implements View.OnClickListener, View.OnTouchListener {
    protected AdData adCard;
    /** A form ad: a tap on the card only counts, it doesn't leave the form. */
    protected boolean formMode;
    protected TextView titleView;
    protected TextView tagView;
    protected AdCardContract.AdActionListener adActionListener;
    /** The feed channel the ad is shown in. */
    protected String reportSource;
    /**
     * Reports each download start, with its source in ext.
     */
    protected DownloadButtonHelper.DownloadCallback downloadCallback = new DownloadButtonHelper.DownloadCallback() {
        @Override
        public void onDownloadStart(AdData adData, String source) {
            Map<String, String> ext = new HashMap<>();
            ext.put("source", source);
            AdReporter.report(adData, "download_start", ext);
        }
    };
    private AdCallbacks.DislikeCallback dislikeCallback;
    private boolean viewsReady;
    private boolean showReported;
    /**
     * Stays -1 until a touch-down has been seen on this view.
     */
    private int downX = -1;
    private int downY = -1;

    public AdBaseView(Context context, View view) {
        super(context);
        // Runs on every construction; ContextHolder keeps only the application context.
        ContextHolder.init(context);
        // getLayoutId runs here, during construction, so a subclass's version can't rely on its
        // own fields.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        if (view != null) {
            ((ViewGroup) view).addView(this);
        }
    }

    protected abstract int getLayoutId();

    protected void initViews() {
        titleView = findViewById(R.id.ad_title);
        tagView = findViewById(R.id.ad_tag);
        tagView.setTextColor(getTagColor());
        int margin = getMarginResource();
        // A value of 0 keeps the layout's own padding; otherwise the left and right padding become
        // that dimension, and top and bottom are kept.
        if (margin != 0) {
            int px = getResources().getDimensionPixelSize(margin);
            setPadding(px, getPaddingTop(), px, getPaddingBottom());
        }
        findViewById(R.id.ad_dislike).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dislikeCallback != null) {
                    dislikeCallback.onDislike();
                }
            }
        });
        setOnClickListener(this);
        setOnTouchListener(this);
    }

    private void ensureViews() {
        if (!viewsReady) {
            // Set before initViews, so initViews runs only once, whichever of bind or attach comes
            // first.
            viewsReady = true;
            initViews();
        }
    }

    public void setAdvertisementCard(AdData adData) {
        ensureViews();
        // A new bind may carry a new ad, so its show is reported again.
        showReported = false;
        bindAd(adData);
        // A view already on screen gets no new onAttachedToWindow, so the show is reported here.
        if (isAttachedToWindow()) {
            onShown();
        }
    }

    public void bindAd(AdData adData) {
        adCard = adData;
        // titleView exists only after initViews, so bindAd needs ensureViews to have run first, as
        // setAdvertisementCard does.
        titleView.setText(adData.title);
        loadImages();
    }

    /**
     * Empty here; templates with images load them in their override.
     */
    public void loadImages() {
    }

    /** The ad is on screen: told to the host and reported once per bind. */
    public void onShown() {
        if (showReported) {
            return;
        }
        // Set before reporting, so a reattach after scrolling doesn't report the same bind twice.
        showReported = true;
        if (adActionListener != null) {
            adActionListener.onItemShow(getAdView(), adCard.getPosition());
        }
        AdReporter.report(adCard, "show", null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureViews();
        // An attach before any bind has no ad to report; the show then comes from
        // setAdvertisementCard.
        if (adCard != null) {
            onShown();
        }
    }

    @Override
    public void onClick(View view) {
        // Order: host listener, then the click report, then the action; in formMode the tap stops
        // after the report.
        if (adActionListener != null) {
            adActionListener.onItemClick(getAdView(), adCard.getPosition());
        }
        reportClick();
        if (!formMode) {
            performAdAction();
        }
    }

    /** Keeps where the finger went down, sent with the click. */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = (int) event.getX();
            downY = (int) event.getY();
        }
        // Returns false so the touch still goes on to the click handling.
        return false;
    }

    protected void reportClick() {
        Map<String, String> ext = new HashMap<>();
        // Coordinates are relative to this view, cut to whole pixels.
        ext.put("down_x", String.valueOf(downX));
        ext.put("down_y", String.valueOf(downY));
        AdReporter.report(adCard, "click", ext);
    }

    /** Opens the ad's landing page. */
    protected void performAdAction() {
        // With no landing URL the click is only reported.
        if (!TextUtils.isEmpty(adCard.landingUrl)) {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adCard.landingUrl)));
        }
    }

    public View getAdView() {
        return this;
    }

    public void setDislikeCallback(AdCallbacks.DislikeCallback callback) {
        dislikeCallback = callback;
    }

    /** Sends a lead form of this ad to the ad server. */
    protected FormSubmitter getFormSubmitter(final AdData adData) {
        return new FormSubmitter() {
            @Override
            public void submit(String name, String phone, final Context context) {
                // The toast only comes after a successful answer, on the main thread; a failed
                // send shows nothing.
                AdReporter.submitSignUp(adData, name, phone, new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.show(context, "提交成功");
                    }
                });
            }
        };
    }

    protected int getTagColor() {
        return getResources().getColor(R.color.ydsdk_ad_tag);
    }

    protected int getMarginResource() {
        // Subclasses can return 0 to keep the layout's padding.
        return R.dimen.ydsdk_ad_card_margin;
    }

    public interface FormSubmitter {
        void submit(String name, String phone, Context context);
    }
}
