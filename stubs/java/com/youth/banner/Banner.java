// Stand-in for com.youth.banner.Banner (youth5201314 Banner 1.4.x): an endless image carousel over a
// ViewPager; only the members the app calls (the setters return the Banner, as in 1.4).
//
// start() builds one page per image through the ImageLoader (createImageView + displayImage),
// shows the indicator of the banner style (BannerConfig: dots placed by setIndicatorGravity, a
// "2/5" number, and a bottom bar with the current title for the title styles), and, with
// isAutoPlay(true) and more than one image, moves to the next image every setDelayTime ms (paused
// while touched and while detached). Tapping an image calls OnBannerClick(its index in setImages).
// The layout must give the Banner a height (the pages have none of their own).
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private final ViewPager viewPager;
    private final LinearLayout titleBar;
    private final TextView titleView;
    private final LinearLayout dots;
    private final TextView numberView;

    private int bannerStyle = BannerConfig.CIRCLE_INDICATOR;
    private int indicatorGravity = BannerConfig.CENTER;
    private int delayTime = 2000;
    private boolean autoPlay = true;
    private ImageLoader imageLoader;
    private final List<Object> images = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private OnBannerListener listener;

    /** pages: with more than one image, a copy of the last image first and of the first one last */
    private final List<View> pages = new ArrayList<>();
    private int count;
    private boolean started;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (count > 1) {
                int current = viewPager.getCurrentItem();
                if (current == 0 || current == count + 1) { // on a copy: go to the image itself
                    current = current == 0 ? count : 1;
                    viewPager.setCurrentItem(current, false);
                }
                viewPager.setCurrentItem(current + 1, true);
                postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The AttributeSet is passed only to FrameLayout, so Banner attributes set in the layout XML,
     * such as delay_time or is_auto_play, have no effect in this stub, unlike Banner 1.4, which
     * reads them in its constructor.
     */
    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(0x44000000);
        titleBar.setPadding(dp(10), 0, dp(10), 0);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleView.setSingleLine(true);
        titleView.setEllipsize(android.text.TextUtils.TruncateAt.END);
        titleBar.addView(titleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(32), Gravity.BOTTOM));

        dots = new LinearLayout(context);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        dots.setGravity(Gravity.CENTER_VERTICAL);

        numberView = new TextView(context);
        numberView.setTextColor(Color.WHITE);
        numberView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        numberView.setGravity(Gravity.CENTER);
        GradientDrawable round = new GradientDrawable();
        round.setColor(0x66000000);
        round.setCornerRadius(dp(12));
        numberView.setBackground(round);
        numberView.setPadding(dp(8), 0, dp(8), 0);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(toRealPosition(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE && count > 1) {
                    int current = viewPager.getCurrentItem();
                    if (current == 0) {
                        viewPager.setCurrentItem(count, false);
                    } else if (current == count + 1) {
                        viewPager.setCurrentItem(1, false);
                    }
                }
            }
        });
        setTitleBarVisible(false);
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setIndicatorGravity(int gravity) {
        this.indicatorGravity = gravity;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        images.clear();
        images.addAll(imageUrls);
        return this;
    }

    public Banner setBannerTitles(List<String> titles) {
        this.titles.clear();
        this.titles.addAll(titles);
        return this;
    }

    /**
     * A transformer class that cannot be instantiated throws IllegalArgumentException in this
     * stub, unlike Banner 1.4, which logs an error and leaves the pager without a transformer.
     */
    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            viewPager.setPageTransformer(true, transformer.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + transformer, e);
        }
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        this.autoPlay = isAutoPlay;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /** Builds the pages and the indicator from the settings so far and starts auto play. */
    public Banner start() {
        boolean withTitle = bannerStyle == BannerConfig.NUM_INDICATOR_TITLE
                || bannerStyle == BannerConfig.CIRCLE_INDICATOR_TITLE
                || bannerStyle == BannerConfig.CIRCLE_INDICATOR_TITLE_INSIDE;
        if (withTitle && titles.size() != images.size()) {
            throw new IllegalStateException("[Banner] the number of titles and images differs");
        }
        removeCallbacks(nextPage);
        count = images.size();
        pages.clear();
        if (count > 0) {
            if (count > 1) {
                pages.add(makePage(count - 1));
            }
            for (int i = 0; i < count; i++) {
                pages.add(makePage(i));
            }
            if (count > 1) {
                pages.add(makePage(0));
            }
        }
        viewPager.setAdapter(new PagesAdapter());
        buildIndicator(withTitle);
        viewPager.setCurrentItem(count > 1 ? 1 : 0, false);
        showIndicator(0);
        started = true;
        startAutoPlay();
        return this;
    }

    private View makePage(final int index) {
        ImageView imageView = imageLoader.createImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imageLoader.displayImage(getContext(), images.get(index), imageView);
        imageView.setOnClickListener(v -> {
            if (listener != null) {
                listener.OnBannerClick(index);
            }
        });
        return imageView;
    }

    private int toRealPosition(int position) {
        if (count <= 1) {
            return 0;
        }
        return ((position - 1) % count + count) % count;
    }

    // ---- indicator ----

    private void buildIndicator(boolean withTitle) {
        removeFromParent(dots);
        removeFromParent(numberView);
        dots.removeAllViews();
        setTitleBarVisible(withTitle);
        boolean withDots = (bannerStyle == BannerConfig.CIRCLE_INDICATOR
                || bannerStyle == BannerConfig.CIRCLE_INDICATOR_TITLE
                || bannerStyle == BannerConfig.CIRCLE_INDICATOR_TITLE_INSIDE) && count > 1;
        boolean withNumber = (bannerStyle == BannerConfig.NUM_INDICATOR
                || bannerStyle == BannerConfig.NUM_INDICATOR_TITLE) && count > 0;
        if (withDots) {
            for (int i = 0; i < count; i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
                lp.leftMargin = lp.rightMargin = dp(3);
                dots.addView(dot, lp);
            }
            if (withTitle) {
                titleBar.addView(dots, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            } else {
                int side = indicatorGravity == BannerConfig.LEFT ? Gravity.START
                        : indicatorGravity == BannerConfig.RIGHT ? Gravity.END : Gravity.CENTER_HORIZONTAL;
                LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM | side);
                lp.leftMargin = lp.rightMargin = lp.bottomMargin = dp(10);
                addView(dots, lp);
            }
        }
        if (withNumber) {
            if (withTitle) {
                titleBar.addView(numberView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dp(24)));
            } else {
                LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(24), Gravity.BOTTOM | Gravity.END);
                lp.rightMargin = lp.bottomMargin = dp(10);
                addView(numberView, lp);
            }
        }
    }

    private void showIndicator(int real) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == real ? Color.WHITE : 0x88FFFFFF);
            dots.getChildAt(i).setBackground(dot);
        }
        if (count > 0) {
            numberView.setText((real + 1) + "/" + count);
        }
        titleView.setText(real < titles.size() ? titles.get(real) : "");
    }

    private void setTitleBarVisible(boolean visible) {
        titleBar.setVisibility(visible ? VISIBLE : GONE);
    }

    private static void removeFromParent(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    // ---- auto play ----

    private void startAutoPlay() {
        removeCallbacks(nextPage);
        if (started && autoPlay && count > 1) {
            postDelayed(nextPage, delayTime);
        }
    }

    private void stopAutoPlay() {
        removeCallbacks(nextPage);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopAutoPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class PagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = pages.get(position);
            removeFromParent(page);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
