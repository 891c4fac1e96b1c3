/*
 * Shows a searchable list of items fetched from the server inside a hosting activity, finding all
 * its views through getActivity() rather than its own view. initView wires the back, clear and
 * search controls, then runs a first search with the activity's "key" extra. Every search goes
 * through initRv, which requests results and then either shows the empty-state layout or builds a
 * fresh adapter over the returned list. Pull-to-refresh, hooked in setListener, only checks
 * connectivity after a delay and ends the refresh animation. Tapping a row opens
 * ZhuanQuDetailActivity with that item's id, sales count and price.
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
import com.dalvitor.common.base.BaseFragment;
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

public class ListFragment extends BaseFragment {
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Obtained in initView from the session held by ThirdLibManager; the rest of this class does
     * not read it.
     */
    private UserDataDao mDao;
    private TextView tv_sousuo;
    /**
     * Empty-state layout; initRv always sets it to the opposite visibility of mRecyclerView, so
     * exactly one of the two shows after a response with a result list.
     */
    private LinearLayout ll_zwsj;

    /**
     * Starts ListActivity with the "id" extra, which initView reads into user_number_id; the
     * initial search term comes from a separate "key" extra, which this method does not set.
     */
    public static void launch(Context context, String id) {
        Intent intent = new Intent(context,ListActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
       // If the launching intent carries no "key" extra this is null, and initRv is called with
       // null as the search term.
       String keyName =  getActivity().getIntent().getStringExtra("key");
        mDao = ThirdLibManager.INSTANCE.getGreenDaoSession().getUserDataDao();
        // These lookups search the activity's view tree, so the activity layout must already
        // contain these ids when initView runs, or the fields are null.
        mRefreshLayout = getActivity().findViewById(R.id.mRefreshLayout);
        mRecyclerView = getActivity().findViewById(R.id.mRecyclerView);
        tv_sousuo = getActivity().findViewById(com.dalvitor.app.R.id.tv_sousuo);
        // Declared final so the clear and search click listeners below can capture it.
        final EditText et_sousuo = getActivity().findViewById(com.dalvitor.app.R.id.et_sousuo);
        getActivity().findViewById(com.dalvitor.app.R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        getActivity().findViewById(com.dalvitor.app.R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_sousuo.setText("");
            }
        });
        // Hides the keyboard first, then re-queries with the trimmed field text; an empty field
        // sends an empty string rather than falling back to the initial key.
        getActivity().findViewById(com.dalvitor.app.R.id.tv_sousuo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInputKeyboard(tv_sousuo);
                String keyName = et_sousuo.getText().toString().trim();
                initRv(keyName);
            }
        });
        ll_zwsj = getActivity().findViewById(com.dalvitor.app.R.id.ll_zwsj);
        final String user_number_id = getActivity().getIntent().getStringExtra("id");
        CommonTitleBar title = getActivity().findViewById(R.id.titleBar);
        // Initial load, before the user has typed anything.
        initRv(keyName);

    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {
        // After a 500 ms delay this shows a network-error toast when offline; in both branches it
        // only ends the animation and never calls initRv, so pulling does not change the list.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isOnline()) {
                            AppToastMgr.shortToast(getActivity(), "网络错误");
                            mRefreshLayout.finishRefresh();
                        } else {//有网络
                            mRefreshLayout.finishRefresh();
                        }
                    }
                }, 500);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return com.dalvitor.app.R.layout.activity_list;
    }


    /**
     * Each call sends a new request with the key and fixed arguments; results arrive on the
     * schedulers from HttpObserver.schedulers, and AutoDispose disposes the subscription at the
     * lifecycle event matching the one current at subscribe time, so a late response does not
     * touch dead views.
     */
    private void initRv(String key) {
        HttpFactory.getInstanceImmmmmm(getActivity())
                .getJieZhiInfo(key,1,"tk_total_sales_des", "0","1","0","0")
                .compose(HttpObserver.schedulers(getActivity()))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HttpObserver<>(new Consumer<JieZhiInfo>() {
                    @Override
                    public void accept(JieZhiInfo info) {
                        // A null response or a null result list returns silently, leaving the
                        // previous list and visibility untouched.
                        if (null == info) {
                            return;
                        }
                        if (null == (info.getResult_list())) {
                            return;
                        }
                        final List<JieZhiInfo.ResultListBean.MapDataBean> map_data = info.getResult_list().getMap_data();
                        // Zero items: toast "no products found", then swap the list out for the
                        // empty-state layout.
                        if (map_data.size() == 0) {
                            AppToastMgr.shortToast(getActivity(), "抱歉,没有搜索到商品！");
                            ll_zwsj.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        } else {
                            ll_zwsj.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                            // A new adapter is built for every non-empty response; binding reads
                            // positions from the captured map_data, the same list handed to
                            // updateData below.
                            TouZiAdapter adapter = new TouZiAdapter(getActivity()) {
                                @Override
                                public void onBindView(BaseRecyclerHolder holder, int position) {
                                    final JieZhiInfo.ResultListBean.MapDataBean bean = map_data.get(position);
                                    LinearLayout cl_item = holder.getView(com.dalvitor.app.R.id.clItem);
                                    TextView tv_title = holder.getView(com.dalvitor.app.R.id.tv_title);
                                    TextView tv_price = holder.getView(com.dalvitor.app.R.id.tv_price);
                                    ImageView picUrl = holder.getView(com.dalvitor.app.R.id.picUrl);
                                    TextView tv_guige = holder.getView(com.dalvitor.app.R.id.tv_guige);
                                    tv_title.setText(bean.getTitle());
                                    // For a final price of 19.9 this shows "价格￥：19.9元"; the volume
                                    // line is built the same way with "笔".
                                    tv_price.setText("价格￥："+bean.getZk_final_price()+"元");
                                    tv_guige.setText("月销量:"+bean.getVolume()+"笔");
                                    // Passing the fragment ties the image request to the
                                    // fragment's lifecycle, so loads stop when it is destroyed.
                                    Glide.with(ListFragment.this)
                                            .load(bean.getPict_url())
                                            .centerCrop()
                                            .into(picUrl);
                                    // 设置Item的点击事件
                                    cl_item.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Extras go under the keys "ID", "sellCount" and
                                            // "price", which are case-sensitive.
                                            Intent intent = new Intent(getActivity(), ZhuanQuDetailActivity.class);
                                            intent.putExtra("ID",bean.getItem_id());
                                            intent.putExtra("sellCount",bean.getVolume());
                                            intent.putExtra("price",bean.getZk_final_price());
                                            startActivity(intent);
                                        }
                                    });
                                }
                            };
                            adapter.updateData(map_data);
                            // The layout manager is set again on each successful search, alongside
                            // the new adapter.
                            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            mRecyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // On failure the previously shown list and visibility stay as they were.
                        AppToastMgr.shortToast(getActivity(), "网络错误");
                    }
                }));
    }

    /**
     * Any view attached to the window supplies a usable token; the search button is passed here.
     */
    protected void hideInputKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * 显示键盘
     *
     * @param view -
     */
    protected void showInputKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, 0);
    }
    /**
     * True only when an active network exists and reports connected; a null active network counts
     * as offline.
     */
    private boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return (activeNetwork != null && activeNetwork.isConnected());
    }


}
