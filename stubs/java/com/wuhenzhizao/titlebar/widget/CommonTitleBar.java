// Stand-in for com.wuhenzhizao.titlebar.widget.CommonTitleBar (wuhenzhizao titlebar): a title bar
// with a left image button (a drawn back arrow), a centre title and a right text, plus
// setRightView; only the members the app calls.
//
// Layout attrs (xmlns:app="http://schemas.android.com/apk/res-auto", declared in res/values/h-stubs.xml):
//   app:centerText       title text (string or @string/...)
//   app:rightText        right-hand text, clickable through getRightTextView() (default: empty)
//   app:titleBarColor    background (default @color/colorPrimary)
//   app:centerTextColor  title colour (default white)
//   app:rightTextColor   right text colour (default white)
//   app:showLeftButton   false hides the back button (default true)
// Height: 48dp unless the layout gives an exact one.
package com.wuhenzhizao.titlebar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalvitor.app.R;

public class CommonTitleBar extends RelativeLayout {

    private final ImageButton leftImageButton;
    private final TextView centerTextView;
    private final TextView rightTextView;
    private View rightView;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the attributes listed above are read here, so the library's other layout
        // attributes, such as leftType, centerType and rightType, have no effect in this stub.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar, defStyleAttr, 0);
        CharSequence centerText = a.getText(R.styleable.CommonTitleBar_centerText);
        CharSequence rightText = a.getText(R.styleable.CommonTitleBar_rightText);
        int barColor = a.getColor(R.styleable.CommonTitleBar_titleBarColor,
                ContextCompat.getColor(context, R.color.colorPrimary));
        int centerColor = a.getColor(R.styleable.CommonTitleBar_centerTextColor, Color.WHITE);
        int rightColor = a.getColor(R.styleable.CommonTitleBar_rightTextColor, Color.WHITE);
        boolean showLeft = a.getBoolean(R.styleable.CommonTitleBar_showLeftButton, true);
        a.recycle();

        if (getBackground() == null) {
            setBackgroundColor(barColor);
        }
        setMinimumHeight(dp(48));

        leftImageButton = new ImageButton(context);
        leftImageButton.setId(View.generateViewId());
        leftImageButton.setBackgroundColor(Color.TRANSPARENT);
        leftImageButton.setImageDrawable(new BackArrow(centerColor, dp(24), dp(2)));
        leftImageButton.setScaleType(ImageButton.ScaleType.CENTER);
        leftImageButton.setContentDescription("back");
        leftImageButton.setVisibility(showLeft ? VISIBLE : GONE);
        LayoutParams lp = new LayoutParams(dp(48), dp(48));
        lp.addRule(ALIGN_PARENT_START);
        lp.addRule(CENTER_VERTICAL);
        addView(leftImageButton, lp);

        centerTextView = new TextView(context);
        centerTextView.setId(View.generateViewId());
        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        centerTextView.setTextColor(centerColor);
        centerTextView.setSingleLine(true);
        centerTextView.setEllipsize(TextUtils.TruncateAt.END);
        centerTextView.setGravity(Gravity.CENTER);
        centerTextView.setText(centerText);
        lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        lp.leftMargin = lp.rightMargin = dp(72); // keeps clear of the side views
        addView(centerTextView, lp);

        rightTextView = new TextView(context);
        rightTextView.setId(View.generateViewId());
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightTextView.setTextColor(rightColor);
        rightTextView.setSingleLine(true);
        rightTextView.setGravity(Gravity.CENTER);
        rightTextView.setPadding(dp(12), 0, dp(12), 0);
        rightTextView.setText(rightText);
        lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_END);
        addView(rightTextView, lp);
        rightView = rightTextView;
    }

    public ImageButton getLeftImageButton() {
        return leftImageButton;
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    /** Puts the given view at the right end in place of the right text (or the previous view). */
    public void setRightView(View view) {
        removeView(rightView);
        ViewGroup.LayoutParams given = view.getLayoutParams();
        LayoutParams lp = given instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) given)
                : given != null ? new LayoutParams(given)
                : new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_END);
        lp.addRule(CENTER_VERTICAL);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, lp);
        rightView = view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // a wrap_content RelativeLayout with vertically centred children would take all the height
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(48), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** A "<" chevron, the back arrow placeholder. */
    private static class BackArrow extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final int size;

        BackArrow(int color, int size, int stroke) {
            this.size = size;
            paint.setColor(color);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float w = b.width(), h = b.height();
            path.reset();
            path.moveTo(b.left + w * 0.65f, b.top + h * 0.2f);
            path.lineTo(b.left + w * 0.3f, b.top + h * 0.5f);
            path.lineTo(b.left + w * 0.65f, b.top + h * 0.8f);
            canvas.drawPath(path, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
