/*
 * Shows a paged list of video replays fetched from a web service and opens a detail screen for a
 * tapped item. onCreateView inflates the layout into rootView. initView then reads its views from
 * rootView and loads page 1. The shared page field drives paging: pull-to-refresh resets it to 1,
 * load-more raises it, and getBsListInfo lowers it again when a later page fails or comes back
 * empty. A response for page 1 builds a new adapter through setAdpter, while a later page is
 * appended to the existing adapter.
 */
package com.dalvitor.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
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
import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr;
import com.dalvitor.app.activity.VideoDetailsActivity4;
import com.dalvitor.app.adapter.ZhiboAdapter;
import com.dalvitor.app.data.DingChang;
import com.dalvitor.app.lly.net.APi;
import com.dalvitor.app.lly.net.Constant;
import com.dalvitor.app.view.ZuZhiBoInfo;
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

public class ZhiBobAFragment extends BaseFragment {

    Banner mBanner;
    private FragmentManager mFM;
    private NewsEmbedFragment fragment;
    private TextView tv_everyday_exercise, tv_everyday_exam;
    private TextView mTextView;
    private RecyclerView mRecyclerView;
    private ZhiboAdapter mZiXunAdapter;
    private ArrayList<DingChang> mList;
    private String type;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Last requested page, starting at 1; only page 1 replaces the list, and any other page
     * appends to it.
     */
    private int page = 1;
    /**
     * Set in onCreateView; initView looks up every view through it, so it needs onCreateView to
     * have run first.
     */
    private View rootView;
    private final Handler mHandler = new Handler();

    @Override
    public void initView() {
        mRefreshLayout = rootView.findViewById(R.id.mRefreshLayout);
        mRecyclerView = rootView.findViewById(R.id.mRecyclerView);
        mRefreshLayout.finishLoadMore(true);
        CommonTitleBar titlebar = rootView.findViewById(R.id.titleBar);
        titlebar.getCenterTextView().setText("比赛回放");

        // Page is still 1 here, so the answer goes to the branch of getBsListInfo that builds a
        // fresh adapter.
        initRv(page);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(com.dalvitor.app.R.layout.fragment_zhiboba, null, true);
        return rootView;
    }

    @Override
    public void setListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // The 500 ms delay runs on the main thread, where the Handler was created with the
                // fragment; onDestroyView drops it if the view goes first.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // When offline, only the spinner stops; the page number and the shown rows
                        // stay as they were.
                        if (!isOnline()) {
                            AppToastMgr.shortToast(getActivity(), "网络错误");
                            mRefreshLayout.finishRefresh();
                        } else {
                            // Going back to 1 makes getBsListInfo replace the whole list rather
                            // than append to it.
                            page = 1;
                            initRv(page);
                        }

                    }
                }, 500);
            }

        });
        //上拉加载
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // The page advances before the request, so the append branch in getBsListInfo sees
                // a page other than 1; getBsListInfo steps it back if that page brings nothing.
                page++;
                initRv(page);
                // The indicator stops at once instead of waiting for the answer, which arrives
                // later in the Retrofit callback.
                mRefreshLayout.finishLoadMore();

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a refresh Runnable that is still waiting out its 500 ms, so it cannot touch views
        // that are gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Both indicators stop before the request is sent, so no spinner is shown while the call is
     * running.
     */
    private void initRv(int pagenum) {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        getBsListInfo(pagenum);
    }

    /**
     * Formats epoch milliseconds with the given pattern in the default time zone. For example,
     * 90000 with "HH:mm:ss" in a UTC zone gives 00:01:30.
     */
    public static String getDateToString(long milSecond, String pattern) {
        Date date = new Date(milSecond);
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    /**
     * Each call builds a new adapter that replaces any earlier one, then fills it with list and
     * attaches it to the RecyclerView.
     */
    private void setAdpter(List<ZuZhiBoInfo.RowsBeanX.RowsBean> list) {
        mZiXunAdapter = new ZhiboAdapter(getActivity()) {
            @Override
            public void onBindView(BaseRecyclerHolder holder, final int position) {
                TextView tv_title = holder.getView(com.dalvitor.app.R.id.tv_title);
                TextView tv_time = holder.getView(com.dalvitor.app.R.id.tv_time);
                TextView mTextView = holder.getView(com.dalvitor.app.R.id.mTextView);
                ImageView iv_bg = holder.getView(com.dalvitor.app.R.id.picUrl_01);
                try {
                    // Rows are read from the adapter's own data rather than from list, so rows
                    // added later by addAll2 are bound too.
                    final List<ZuZhiBoInfo.RowsBeanX.RowsBean> datas = mZiXunAdapter.getDatas();
                    Glide.with(getActivity()).load(datas.get(position).getVideoImg()).centerCrop().into(iv_bg);
                    tv_title.setText(datas.get(position).getVideoName());
                    tv_time.setText(datas.get(position).getVideoState());
                    // The state text is set and then hidden, so only the title, image and time
                    // line are visible.
                    tv_time.setVisibility(View.GONE);
                    mTextView.setText(datas.get(position).getVideoTime() + " 回放");

                } catch (Throwable e) {

                }
                // The listener is set again on each bind and uses the position captured at that
                // bind.
                holder.getView(com.dalvitor.app.R.id.mitem).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final List<ZuZhiBoInfo.RowsBeanX.RowsBean> datas = mZiXunAdapter.getDatas();

                        Intent mIntent = new Intent(getActivity(), VideoDetailsActivity4.class);
                        // The id is sent as a String, made by concatenating it onto an empty
                        // string.
                        mIntent.putExtra("videoId", "" + datas.get(position).getVideoId());
                        startActivity(mIntent);
                    }
                });
            }
        };

        mZiXunAdapter.updateData(list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mZiXunAdapter);


        mZiXunAdapter.notifyDataSetChanged();


    }

    private boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getActivity().getSystemService
                        (Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Returns false when there is no active network, or when it exists but is not connected.
        return (networkInfo != null && networkInfo.isConnected());
    }

    private void getBsListInfo(final int page) {
        // A new Retrofit is built for every request. With no converter added, the body comes back
        // raw and is parsed by Gson below.
        Retrofit retrofit = new Retrofit
                .Builder()
                .baseUrl(Constant.zu_qiu2)
                .build();
        APi apiService = retrofit.create(APi.class);

        // The page number goes as a string next to fixed arguments, one of which is 20.
        retrofit2.Call<ResponseBody> call = apiService.nhqshuju("", "1", page + "", "20");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // An answer after the screen left is dropped.
                    if (getActivity() == null) return;
                    // A null response, or a non-success one without a body, is skipped here; a
                    // skipped later page is asked for again by the next load-more.
                    if (response == null || response.body() == null) {
                        // The parameter page hides the field, so the field is set through
                        // ZhiBobAFragment.this. Page 1 is never lowered.
                        if (page > 1) ZhiBobAFragment.this.page = page - 1;
                        return;
                    }
                    // The body can be read only once; a read failure ends up in the IOException
                    // handler below.
                    String json = response.body().string();
                    Log.e("jsonlly231231", json);
                    ZuZhiBoInfo mNews = new Gson().fromJson(json, ZuZhiBoInfo.class);
                    // When there are no outer rows, the screen keeps its current rows and a later
                    // page is stepped back.
                    if (mNews == null || mNews.getRows().size() == 0) {
                        if (page > 1) ZhiBobAFragment.this.page = page - 1;

                        return;
                    }
                    // Appending needs an existing adapter and a page other than 1. For example,
                    // page 3 with rows is added below the current ones, while page 1 goes to
                    // setAdpter. Only the first outer row's inner rows are used.
                    if (mZiXunAdapter != null && page != 1) {
                        if (mNews.getRows().size() > 0) {
                            // An empty inner list on a later page lowers the page, so the next
                            // load-more asks for the same page again.
                            if (mNews.getRows().get(0).getRows().isEmpty()) ZhiBobAFragment.this.page = page - 1;
                            mZiXunAdapter.addAll2(mNews.getRows().get(0).getRows());
                            mZiXunAdapter.notifyDataSetChanged();
                        }

                    } else {
                        if (mNews.getRows().size() > 0) {
                            // A page-1 answer, or any answer before an adapter exists, replaces
                            // the whole list.
                            setAdpter(mNews.getRows().get(0).getRows());
                        }

                    }


                } catch (IOException e) {
                    Log.e("jsonlly_IOException", e.toString());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On a network failure, a later page is stepped back and the error is only logged;
                // nothing is shown on screen.
                if (page > 1) ZhiBobAFragment.this.page = page - 1;
                Log.e("jsonlly_onFailure", t.toString());
            }
        });


    }

    @Override
    public int getLayoutId() {
        // Returns the same layout that onCreateView inflates.
        return com.dalvitor.app.R.layout.fragment_zhiboba;
    }

}
