/*
 * Shows ConditionBean entries in a popup list where one is picked. Incoming data is normalized so
 * one entry is selected, then handed to an inner RecyclerView adapter that draws each entry's text
 * and state. Tapping a row moves the selection to it, reports that bean through CallBack and
 * closes the popup shortly after. Selection lives in the beans themselves, so the caller's objects
 * change in place, and the adapter must exist before data is set, which the constructors ensure by
 * running initView first.
 */
package com.dalvitor.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jingewenku.abrahamcaijin.commonutil.DensityUtils;
import com.dalvitor.common.R;
import com.dalvitor.common.view.Itemdecoration.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class ConditionSinglePopup extends PopupWindow {
    Context mContext;
    View mContentView;
    RecyclerView contentRv;
    ConditionAdapter mAdapter;

    int itemTextSize;
    // Color.WHITE (-1) means "keep the layout's text color"
    int itemTextColor = Color.WHITE;

    public void setItemTextSize(int itemTextSize) {
        this.itemTextSize = itemTextSize;
    }

    /**
     * Delegates to the three-argument constructor first so the adapter exists before setDataSource
     * uses it.
     */
    public ConditionSinglePopup(Context context, ArrayList<? super ConditionBean> dataSource, final CallBack callBack) {
        this(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setDataSource(dataSource);
        setCallBack(callBack);
    }

    public ConditionSinglePopup(Context context, ArrayList<? super ConditionBean> dataSource, String selectcondition, final CallBack callBack) {
        this(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setDataSource(dataSource);
        setCallBack(callBack);
        // Runs after setDataSource, so the named condition replaces the default selection that
        // setDataSource applied.
        setSelectCondition(dataSource, selectcondition);
    }


    public ConditionSinglePopup(Context context, int width, int height) {
        this(LayoutInflater.from(context).inflate(R.layout.popup_single_condition, null, false), width, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // mContext must be set before initView, which uses it for the layout manager, the divider
        // and the color lookup.
        this.mContext = context;
        itemTextSize = 13;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setTouchable(true);
        initView();
    }


    public ConditionSinglePopup(View contentView, int width, int height, boolean focusable) {
        // Always non-focusable: the focusable argument is ignored and false is passed to
        // PopupWindow.
        super(contentView, width, height, false);
    }


    protected void initView() {
        mContentView = getContentView();
        contentRv = mContentView.findViewById(R.id.condition_rv);
        mAdapter = new ConditionAdapter();
        contentRv.setLayoutManager(new LinearLayoutManager(mContext));
        contentRv.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, DensityUtils.dip2px(mContext, 1.0F), mContext.getResources().getColor(R.color.gray_f4)));
        contentRv.setAdapter(mAdapter);
        // A tap on the blank area closes the popup without reporting anything.
        mContentView.findViewById(R.id.blank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    CallBack mcallBack;

    public void setCallBack(CallBack mcallBack) {
        this.mcallBack = mcallBack;
    }

    public void setDataSource(ArrayList<? super ConditionBean> dataSource) {
        // Null or empty input leaves the adapter's current rows untouched.
        if (dataSource != null && !dataSource.isEmpty()) {
            // Normalizes the list before the rows are bound; the returned bean is not used here.
            setDefaultSelect(dataSource);
            mAdapter.setDataList(dataSource);
        }
    }

    /**
     * Keeps the first selected entry and clears every other one. If none is selected, entry 0 gets
     * selected.
     */
    private ConditionBean setDefaultSelect(ArrayList<? super ConditionBean> dataSource) {
        ConditionBean bean = null;
        // For flags [false, true, true] the loop keeps index 1 and clears index 2; for [false,
        // false] both stay clear and index 0 is then selected.
        for (int i = 0; i < dataSource.size(); i++) {
            ConditionBean item = (ConditionBean) dataSource.get(i);
            if (item.isSelected() && bean == null) {
                bean = item;
            } else {
                item.setSelected(false);
            }
        }
        if (bean == null) {
            bean = (ConditionBean) dataSource.get(0);
            bean.setSelected(true);
        }
        return bean;
    }

    /**
     * Hook for subclasses, called from bind after gravity and text size are set but before text,
     * selection, background and color, so changes to those later properties made here are
     * overwritten.
     */
    protected void resetStyle(ConditionAdapter.ViewHolder holder) {
    }

    private void selectResult(ConditionBean bean) {
        // The callback fires at once while dismissal waits 100 ms, so the list stays visible
        // briefly with the new selection drawn.
        if (mcallBack != null)
            mcallBack.result(bean);
        getContentView().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 100);
    }

    public void setItemTextColor(int itemTextColor) {
        this.itemTextColor = itemTextColor;
    }

    class ConditionAdapter extends RecyclerView.Adapter<ConditionAdapter.ViewHolder> {
        /**
         * Holds the same bean objects as the caller's list, so selection changes made in onClick
         * are visible to the caller.
         */
        List<? super ConditionBean> beans = new ArrayList<>();

        public void setDataList(List<? super ConditionBean> list) {
            beans.clear();
            if (list != null && !list.isEmpty()) {
                for (int i = 0; i < list.size(); i++) {
                    beans.add((ConditionBean) list.get(i));
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_popup_mulcondition_right, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public int getItemCount() {
            return beans.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            View itemView;
            TextView conditionTv;
            ImageView rightIcon;
            ConditionBean bean;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                this.itemView = itemView;
                conditionTv = itemView.findViewById(R.id.condition_tv);
                rightIcon = itemView.findViewById(R.id.right_icon);
            }

            public void bind(int position) {
                bean = (ConditionBean) beans.get(position);
                conditionTv.setGravity(Gravity.CENTER);
                conditionTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, itemTextSize);
                resetStyle(ViewHolder.this);
                conditionTv.setText(bean.getShowCondition());
                itemView.setSelected(bean.isSelected());
                itemView.setOnClickListener(this);
                // Must follow setOnClickListener, which makes the view clickable; setting
                // clickable afterwards is what keeps disabled rows from responding to taps.
                itemView.setClickable(!bean.isDisable);
                // Disabled rows get a light gray background, the others opaque white.
                itemView.setBackgroundColor(bean.isDisable ? 0xfff4f4f4 : Color.WHITE);
                if (itemTextColor != Color.WHITE)
                    conditionTv.setTextColor(itemTextColor);
            }

            @Override
            public void onClick(View v) {
                // Tapping the already selected row skips the update but still reports that bean
                // and closes the popup.
                if (!bean.isSelected()) {
                    for (int i = 0; i < beans.size(); i++) {
                        // This local shadows the field; the comparison is by identity against
                        // this.bean, the tapped row's entry, so only that one ends up selected.
                        ConditionBean bean = (ConditionBean) beans.get(i);
                        bean.setSelected(bean == this.bean);
                    }
                    notifyDataSetChanged();
                }
                selectResult(bean);
            }
        }
    }

    public interface CallBack {
        void result(ConditionBean conditionBean);
    }

    /**
     * Clears every selection, then picks entries by the condition; it always returns null, and the
     * adapter is refreshed only in the else branch.
     */
    public ConditionBean setSelectCondition(ArrayList<? super ConditionBean> list, String condtition) {
        for (int i = 0; i < list.size(); i++) {
            ConditionBean bean = (ConditionBean) list.get(i);
            bean.setSelected(false);
        }
        // A null condition selects the first entry; with an empty list it falls through to the
        // loops instead, which find nothing.
        if (condtition == null && list.size() != 0) {
            ((ConditionBean) list.get(0)).setSelected(true);
        } else {
            // match by displayed text first, then by value
            for (int i = 0; i < list.size(); i++) {
                ConditionBean bean = (ConditionBean) list.get(i);
                // Every matching entry is selected, so duplicate texts give several selected rows,
                // and no match leaves none selected.
                if (bean.getShowCondition().equals(condtition)) {
                    bean.setSelected(true);
                }
            }
            for (int i = 0; i < list.size(); i++) {
                // Only a SimpleSelectionBean has a value; other entries are matched by text alone.
                if (!(list.get(i) instanceof SimpleSelectionBean))
                    continue;
                SimpleSelectionBean bean = (SimpleSelectionBean) list.get(i);
                // The value is compared as a string, so a value of 3 matches the condition "3";
                // this pass can add a selection on top of a text match.
                if (("" + bean.getValue()).equals(condtition)) {
                    bean.setSelected(true);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
        return null;
    }
}
