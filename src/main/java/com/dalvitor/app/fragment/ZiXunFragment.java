/*
 * Shows a paged news list fetched from the server in a pull-to-refresh RecyclerView. initView
 * finds the refresh layout and the list, then loads page 1. setListener wires pull-down to a
 * delayed reload of page 1 and pull-up to the next page. Both paths go through initRv, which asks
 * for ten items of one page and then either builds a fresh adapter or appends to the current one,
 * depending on the shared page field. Tapping an item opens ZiXunDetailActivity with that item's
 * dongtai text and title.
 */
package com.dalvitor.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.Glide;
import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr;
import com.dalvitor.app.activity.ZiXunDetailActivity;
import com.dalvitor.app.adapter.ZiXunAdapter;
import com.dalvitor.app.data.DingChang;
import com.dalvitor.common.base.BaseFragment;
import com.dalvitor.common.base.BaseRecyclerHolder;
import com.dalvitor.common.bean.ZiXunInfo;
import com.dalvitor.common.net.http.HttpFactory;
import com.dalvitor.common.net.http.HttpObserver;
import com.dalvitor.common.view.RoundCornerImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.wellatro.newssdk.exportui.NewsEmbedFragment;
import com.youth.banner.Banner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

import org.devio.hi.ui.R;

public class ZiXunFragment extends BaseFragment {
    private View rootView;
    private String type;
    private NewsEmbedFragment fragment;
    private SmartRefreshLayout mRefreshLayout;
    private ZiXunAdapter mZiXunAdapter;

    private RecyclerView mRecyclerView;
    private   FragmentManager mFM;
    private ArrayList<DingChang> mList;
    Banner mBanner;
    private TextView  tv_everyday_exam;
    private TextView  tv_everyday_exercise;
    private TextView  mTextView;
    /**
     * Number of the last page requested. Refresh sets it to 1 and load-more adds 1. A failed
     * request takes that step back, but never below 1.
     */
    private int page = 1;
    // Runs the delayed refresh; its callbacks are removed when the view is destroyed.
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutId() {
        return com.dalvitor.app.R.layout.fragment_zixun;
    }

    /**
     * Reads rootView, so onCreateView must have run first. It fills mRefreshLayout, which
     * setListener uses, so it must also run before setListener.
     */
    @Override
    public void initView() {
        mRefreshLayout=rootView.findViewById(R.id.mRefreshLayout);
        mRecyclerView = rootView.findViewById(R.id.mRecyclerView);

        mRefreshLayout.finishLoadMore(true);

        initRv(1);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void initData() {
    }



    /**
     * Inflates the same layout that getLayoutId names, with no parent, and keeps it in rootView
     * for initView to search.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(com.dalvitor.app.R.layout.fragment_zixun, null, true);

        return rootView;
    }

    @Override
    public void setListener() {

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reload runs 500 ms later on the main thread. With no active network it stops
                // the spinner with an error toast and leaves page as it was.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (!isOnline()){
                            AppToastMgr.shortToast(getActivity(),"网络错误");
                            mRefreshLayout.finishRefresh();
                            return;
                        }

                        page = 1;
                        initRv(page);
                    }
                },500);

            }
        });


        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // page is raised before the request is sent, and the error handler lowers it
                // again. For example, a failed pull from page 3 goes to 4 and back to 3.
                page++;
                initRv(page);
            }
        });

    }


    /**
     * Stops both indicators at once, before any response arrives. The parameter i only chooses the
     * page to request. Whether the response replaces or extends the list is decided from the page
     * field at the moment the response arrives.
     */
    private void initRv(int i) {

        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();

        // Asks for 10 items of page i; the subscription ends when this fragment is destroyed. On an
        // error the page counter steps back, so the next load-more asks for the failed page again.
        HttpFactory.getInstance(getActivity()).getInfo("",i+"","10")
                .compose(HttpObserver.schedulers(getActivity()))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<ZiXunInfo>(new Consumer<ZiXunInfo>() {
                    @Override
                    public void accept(ZiXunInfo info) throws Exception {
                        // A null response or an empty page leaves the shown list untouched, and
                        // page keeps its advanced value.
                        if (info==null){
                            return;
                        }
                        if (info.getData().getDongtai().size()==0){
                            return;
                        }
                        //第一页数据直接赋值
                        if (mZiXunAdapter == null || page == 1)  setAdpter(info.getData().getDongtai());
                        else { //后面页码数据都添加，批量加载完成
                            // New items are appended to the adapter's own list and only the new
                            // rows are shown, so the list keeps its place and grows across pages
                            // until a refresh.
                            List<ZiXunInfo.DataBean.DongtaiBean> data = mZiXunAdapter.getDatas();
                            List<ZiXunInfo.DataBean.DongtaiBean> dongtai = info.getData().getDongtai();
                            for (int i = 0; i < dongtai .size(); i++) {
                                data.add(dongtai.get(i));
                            }
                            // The first new row sits at the old size. With 20 rows shown and 10
                            // new ones, data grows to 30 and rows 20 to 29 are announced as
                            // inserted.
                            mZiXunAdapter.notifyItemRangeInserted(data.size() - dongtai.size(), dongtai.size());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (page > 1) page--;
                        AppToastMgr.shortToast(getActivity(), "网络错误");
                    }
                }));

    }

    /**
     * Builds a new adapter on each call, so every first-page load or refresh drops the old rows.
     * It then loads data, sets a vertical LinearLayoutManager and attaches the adapter to the
     * RecyclerView.
     */
    private void setAdpter(List<ZiXunInfo.DataBean.DongtaiBean> data) {

        mZiXunAdapter=new ZiXunAdapter(getActivity()){
            @Override
            public void onBindView(BaseRecyclerHolder baseViewHold, int i) {
                // Binds from the adapter's own list, which later pages are appended to.
                ZiXunInfo.DataBean.DongtaiBean item = getDatas().get(i);

                LinearLayout ll_item = baseViewHold.getView(com.dalvitor.app.R.id.ll_item);
                TextView tv_title = baseViewHold.getView(com.dalvitor.app.R.id.tv_title);
                TextView tv_content = baseViewHold.getView(com.dalvitor.app.R.id.tv_content);
                RoundCornerImageView picUrl = baseViewHold.getView(com.dalvitor.app.R.id.picUrl);

                tv_title.setText(item.getTitle());
                // An item without photos shows the placeholder.
                String photoUrl = item.getPhotos() == null || item.getPhotos().isEmpty() ? null : item.getPhotos().get(0).getF();
                Glide.with(getActivity()).load(photoUrl).centerCrop().placeholder(com.dalvitor.app.R.mipmap.logo).into(picUrl);

                // Any failure here, such as a null or non-numeric add_time, is swallowed and
                // leaves tv_content with the text it already had.
                try {
                    String add_time = item.getAdd_time();
                    // seconds to milliseconds, shifted back by 12 hours
                    Long timestamp = Long.parseLong(add_time) * 1000-43200000;
                    // Example: add_time "86400" gives 86,400,000 − 43,200,000 = 43,200,000 ms.
                    // SimpleDateFormat formats that in the device's default time zone.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    String format_time = formatter.format(timestamp);
                    tv_content.setText(format_time);
                } catch ( Throwable e) {
                }

                // A new listener is set on every bind and replaces the previous one, so a recycled
                // row opens the item it now shows.
                ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), ZiXunDetailActivity.class);
                        intent.putExtra("dongtai",item.getDongtai());
                        intent.putExtra("title",item.getTitle());
                        startActivity(intent);
                    }
                });
            }
        };

        mZiXunAdapter.updateData(data);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mZiXunAdapter);
        mZiXunAdapter.notifyDataSetChanged();
    }

    /**
     * 检查网络是否连接
     */
    private boolean isOnline() {
        // Returns true only when an active network exists and reports itself connected. It calls
        // getActivity(), so the fragment must be attached.
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            return true;
        }
        return false;
    }

}
