/*
 * Searches goods by a keyword and shows the results in a vertical list, or an empty-state view
 * when nothing matches. The first search runs from initView with the "key" extra, and the search
 * button reruns it with the trimmed text of the input box. initRv sends the request, moves it onto
 * the threads set by HttpObserver.schedulers and ties the subscription to the activity lifecycle
 * through AutoDispose. On success it builds a fresh adapter over the returned items.
 * Pull-to-refresh only checks connectivity and closes the spinner; it does not request data again.
 */
package com.dalvitor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.crush.greendao.UserDataDao;
import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr;
import com.dalvitor.app.adapter.TouZiAdapter;
import com.dalvitor.common.base.BaseActivity;
import com.dalvitor.common.base.BaseRecyclerHolder;
import com.dalvitor.common.bean.JieZhiInfo;
import com.dalvitor.common.manager.ThirdLibManager;
import com.dalvitor.common.net.http.HttpFactory;
import com.dalvitor.common.net.http.HttpObserver;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

import io.reactivex.functions.Consumer;

import org.devio.hi.ui.R;

public class ListActivity extends BaseActivity {
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;

    private UserDataDao mDao;
    private LinearLayout ll_zwsj;
    private TextView tv_sousuo;

    /**
     * Convenience entry point that starts this screen with the given value stored under the "id"
     * extra.
     */
    public static void launch(Context context, String id) {
        Intent intent = new Intent(context, ListActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return com.dalvitor.app.R.layout.activity_list;
    }

    @Override
    public void initView() {
        // Initial search term; ImgListActivity puts the tapped item's name here.
        String key = getIntent().getStringExtra("key");

        mDao = ThirdLibManager.INSTANCE.getGreenDaoSession().getUserDataDao();

        mRefreshLayout = findViewById(R.id.mRefreshLayout);
        mRecyclerView = findViewById(R.id.mRecyclerView);

        tv_sousuo = findViewById(com.dalvitor.app.R.id.tv_sousuo);
        final EditText et_sousuo = findViewById(com.dalvitor.app.R.id.et_sousuo);


        findViewById(com.dalvitor.app.R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ListActivity.this.finish();
            }
        });

        // Clearing the box only empties the text; the list keeps showing the last results until a
        // new search is sent.
        findViewById(com.dalvitor.app.R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_sousuo.setText("");
            }
        });

        // Hides the keyboard before searching so the results are not covered. The text is trimmed,
        // so a box of only spaces sends an empty key.
        findViewById(com.dalvitor.app.R.id.tv_sousuo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideInputKeyboard(tv_sousuo);
                String key = et_sousuo.getText().toString().trim();
                initRv(key);
            }
        });

        ll_zwsj = findViewById(com.dalvitor.app.R.id.ll_zwsj);

        String id = getIntent().getStringExtra("id");
        CommonTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ListActivity.this.finish();
            }
        });

        // Runs last, so ll_zwsj and mRecyclerView, which the response callback changes, are
        // already bound.
        initRv(key);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // new Handler() posts to the looper of the thread running this listener, so after
                // the 500 ms delay the check runs on that same thread. Both branches end the
                // refresh animation, and only the offline branch shows the network-error toast.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isOnline()) {
                            mRefreshLayout.finishRefresh();
                        } else {
                            AppToastMgr.shortToast(ListActivity.this, "网络错误");
                            mRefreshLayout.finishRefresh();
                        }
                    }
                }, 500);
            }
        });
    }

    private void initRv(final String key) {
        // Each call asks for page 1 of results for key, with a fixed sort string and fixed flag
        // values. The AutoDispose scope disposes the subscription at the matching lifecycle end
        // event, so no callback reaches the views after the activity is torn down.
        HttpFactory.getInstanceImmmmmm(this).getJieZhiInfo(key, 1, "tk_total_sales_des", "0", "1", "0", "0")
                .compose(HttpObserver.<JieZhiInfo>schedulers(this))
                .as(AutoDispose.<JieZhiInfo>autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HttpObserver<JieZhiInfo>(new Consumer<JieZhiInfo>() {
                    @Override
                    public void accept(final JieZhiInfo infoData) {

                        // A null response or a null result list leaves the screen as it was, with
                        // no toast.
                        if (infoData != null) {
                            if (infoData.getResult_list() != null) {
                                final List<JieZhiInfo.ResultListBean.MapDataBean> map_data = infoData.getResult_list().getMap_data();

                                // No matches: show the empty-state view and hide the list.
                                if (map_data.size() == 0) {
                                    AppToastMgr.shortToast(ListActivity.this, "抱歉,没有搜索到商品！");
                                    ll_zwsj.setVisibility(View.VISIBLE);
                                    mRecyclerView.setVisibility(View.GONE);
                                } else {
                                    ll_zwsj.setVisibility(View.GONE);
                                    mRecyclerView.setVisibility(View.VISIBLE);

                                    // A new adapter is made for each response; it reads the
                                    // map_data captured by this callback, so each adapter binds
                                    // only its own search's results.
                                    TouZiAdapter juanTouLvAdapter = new TouZiAdapter(ListActivity.this) {

                                        @Override
                                        public void onBindView(BaseRecyclerHolder holder, int responsePosition) {
                                            final JieZhiInfo.ResultListBean.MapDataBean bean = map_data.get(responsePosition);
                                            LinearLayout cl_item = holder.getView(com.dalvitor.app.R.id.clItem);
                                            TextView tv_name = holder.getView(com.dalvitor.app.R.id.tv_title);
                                            TextView tv_jiage = holder.getView(com.dalvitor.app.R.id.tv_price);
                                            ImageView iv_tupian = holder.getView(com.dalvitor.app.R.id.picUrl);
                                            TextView tv_guige = holder.getView(com.dalvitor.app.R.id.tv_guige);

                                            tv_name.setText(bean.getTitle());
                                            // Price and monthly volume are shown as returned,
                                            // concatenated into fixed labels with no formatting.
                                            tv_jiage.setText("价格￥：" + bean.getZk_final_price() + "元");
                                            tv_guige.setText("月销量:" + bean.getVolume() + "笔");

                                            Glide.with(ListActivity.this)
                                                    .load(bean.getPict_url())
                                                    .centerCrop().into(iv_tupian);

                                            // The detail screen gets the item id, sales volume and
                                            // final price under the extras "ID", "sellCount" and
                                            // "price".
                                            cl_item.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    Intent intent = new Intent(ListActivity.this, ZhuanQuDetailActivity.class);
                                                    intent.putExtra("ID", bean.getItem_id());
                                                    intent.putExtra("sellCount", bean.getVolume());
                                                    intent.putExtra("price", bean.getZk_final_price());
                                                    ListActivity.this.startActivity(intent);
                                                }
                                            });
                                        }
                                    };

                                    // Setting a new layout manager and adapter on each search
                                    // replaces whatever the previous search showed.
                                    juanTouLvAdapter.updateData(map_data);
                                    mRecyclerView.setLayoutManager(new LinearLayoutManager(ListActivity.this));
                                    mRecyclerView.setAdapter(juanTouLvAdapter);
                                    juanTouLvAdapter.notifyDataSetChanged();
                                }
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    // Failures leave the previous results on screen and show a network error.
                    @Override
                    public void accept(Throwable e) {
                        AppToastMgr.shortToast(ListActivity.this, "网络错误");
                    }
                }));

    }

    /**
     * The view supplies the window token the keyboard is tied to; with flags 0 the keyboard is
     * hidden however it was opened.
     */
    protected void hideInputKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Asks the input method to show the soft keyboard for view, with no extra flags.
     */
    protected void showInputKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }

    /**
     * True only when there is an active network and it reports connected; no active network
     * returns false.
     */
    private boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
