/*
 * Shows a scrollable list of match fixtures with team names, logos and scores, fetched as JSON
 * over HTTP, with pull-to-refresh and load-more gestures. onCreateView inflates the layout into
 * rootView, which initView then searches, so that view must exist before initView runs. initView
 * and both gestures go through initRv, which stops the indicators and calls getBsListInfo. Its
 * callback parses the body with Gson into ZqTop and passes the data to setAdpter. The shared page
 * counter is reset to 1 by refresh and raised by one on each load-more.
 */
package com.dalvitor.app.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr;
import com.dalvitor.app.adapter.BfAdapter;
import com.dalvitor.app.data.DingChang;
import com.dalvitor.app.lly.net.APi;
import com.dalvitor.app.lly.net.Constant;
import com.dalvitor.app.view.ZqTop;
import com.dalvitor.common.base.BaseFragment;
import com.dalvitor.common.base.BaseRecyclerHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.wellatro.newssdk.exportui.NewsEmbedFragment;
import com.youth.banner.Banner;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import org.devio.hi.ui.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class BfFragment extends BaseFragment {

    private View rootView;
    private BfAdapter mZiXunAdapter;
    private RecyclerView mRecyclerView;
    private TextView mTextView;
    private TextView tv_everyday_exercise;
    private TextView tv_everyday_exam;
    Banner mBanner;
    private FragmentManager mFM;
    private NewsEmbedFragment fragment;
    private SmartRefreshLayout mRefreshLayout;
    private int page = 1;
    // Runs the delayed refresh; its callbacks are removed when the view is destroyed.
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ArrayList<DingChang> mList;
    private String type;

    @Override
    public int getLayoutId() {
        // Names the same layout that onCreateView inflates.
        return com.dalvitor.app.R.layout.fragment_zixun;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mRefreshLayout = rootView.findViewById(R.id.mRefreshLayout);
        mRecyclerView = rootView.findViewById(R.id.mRecyclerView);
        // Marks any load-more as finished at start, before the first request is sent.
        mRefreshLayout.finishLoadMore(true);
        CommonTitleBar titleBar = rootView.findViewById(R.id.titleBar);
        titleBar.getCenterTextView().setText("赛程比分");
        initRv(page);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent the attach flag has no effect, so the inflated layout's own root is
        // returned, and its layout params are not taken from container.
        rootView = inflater.inflate(com.dalvitor.app.R.layout.fragment_zixun, null, true);
        return rootView;
    }


    @Override
    public void setListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The connectivity check runs when the 500 ms delay ends, not when the gesture
                // starts.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(isOnline() == false){
                            AppToastMgr.shortToast(getActivity(),"网络错误");
                            // When offline, the indicator has to be stopped here, because initRv,
                            // which normally stops it, is not called.
                            mRefreshLayout.finishRefresh();
                        }else{
                            page = 1;
                            initRv(page);
                        }

                    }
                }, 500);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Each load-more raises page by one, e.g. from 1 to 2 after the first swipe.
                page = page + 1;
                initRv(page);
                mRefreshLayout.finishLoadMore();
            }
        });
    }

    private void initRv(int page){
        // Both indicators are stopped before the request is sent, so they close as soon as loading
        // starts rather than when the data arrives.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        getBsListInfo(page);
    }

    /**
     * Builds a new SimpleDateFormat on each call, so no formatter is shared between callers. The
     * result uses the device's default time zone and locale; for example, the pattern "HH:mm"
     * gives the hour and minute there.
     */
    public static String getDateToString(long milSecond, String pattern) {
        Date date = new Date(milSecond);
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }



    /**
     * Builds a new adapter on every call and replaces the old one, so the list shows only the
     * entries of the latest successful response. Rows read data by position from the list passed
     * in here.
     */
    private void setAdpter(List<ZqTop.DataBean> data) {
        mZiXunAdapter = new BfAdapter(getActivity()) {
            @Override
            public void onBindView(BaseRecyclerHolder holder, int position) {
                TextView title_text = holder.getView(com.dalvitor.app.R.id.tv_title);
                TextView tv_name_01 = holder.getView(com.dalvitor.app.R.id.tv_name_01);
                TextView tv_time = holder.getView(com.dalvitor.app.R.id.tv_time);
                TextView score_b = holder.getView(com.dalvitor.app.R.id.score_b);
                TextView score_a = holder.getView(com.dalvitor.app.R.id.score_a);
                TextView tv_name_02 = holder.getView(com.dalvitor.app.R.id.tv_name_02);
                ImageView teamA_imageView = holder.getView(com.dalvitor.app.R.id.picUrl_01);
                ImageView teamB_imageView = holder.getView(com.dalvitor.app.R.id.picUrl_02);

                title_text.setText(data.get(position).getLeague_name());
                tv_name_01.setText(data.get(position).getTeam_a_name());
                tv_time.setText(data.get(position).getMatch_time());
                // Appending "" turns the score into text. If the getter returns an int,
                // setText(int) would instead treat it as a string resource id.
                score_b.setText(data.get(position).getScore_b() + "");
                score_a.setText(data.get(position).getScore_a() + "");
                String teamA_url = data.get(position).getTeam_a_logo();
                String teamB_url = data.get(position).getTeam_b_logo();
                if (teamA_url != null && !teamA_url.equals("")) {
                    Glide.with(getActivity())
                            .load(teamA_url)
                            .into(teamA_imageView);
                }
                if (teamB_url != null && !teamB_url.equals("")) {
                    Glide.with(getActivity())
                            .load(teamB_url)
                            .into(teamB_imageView);
                }
                tv_name_02.setText(data.get(position).getTeam_b_name());
            }
        };
        mZiXunAdapter.updateData(data);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mZiXunAdapter);
        mZiXunAdapter.notifyDataSetChanged();
    }

    private boolean isOnline() {
        // getActivity() must be non-null here. getActiveNetworkInfo returns null when no network
        // is active, which counts as offline.
        ConnectivityManager connMgr = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnected());
    }

    private void getBsListInfo(int page){
        // A new Retrofit instance is built for each request. Without a converter factory, the
        // response arrives as a raw ResponseBody and is parsed by hand below.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.zu_qiu)
                .build();

        APi service = retrofit.create(APi.class);
        service.getZqbsDetal().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // an unsuccessful HTTP response carries no body; an answer after the screen left is dropped
                if(getActivity()==null || response==null || response.body()==null){
                    return;
                }
                try {
                    // string() reads the whole body once and can throw IOException, which the
                    // catch below logs.
                    String string = response.body().string();
                    Log.e("jsonlly", string);
                    Gson gson = new Gson();
                    ZqTop zqTop = gson.fromJson(string, ZqTop.class);
                    // A missing or empty data list returns early, leaving the rows from the
                    // previous load on screen.
                    if (zqTop==null||zqTop.getData()==null||zqTop.getData().size() == 0) {
                        return;
                    }
                    setAdpter(zqTop.getData());
                } catch (IOException | JsonParseException e) {
                    Log.e("jsonlly_IOException", e.toString());
                    e.printStackTrace();
                }

            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Failures are only logged. The indicators were already stopped in initRv, so the
                // screen keeps its previous rows.
                Log.e("jsonlly_onFailure", t.toString());
            }
        });
    }
}
