/*
 * Shows a two-column grid of esports videos, fetched page by page from a web API, and each cell
 * opens a player screen with that video's URL and title. initView finds the views and calls
 * initRv(1), and initData calls getInfo for page 1 as well. getInfo sends the request through
 * Retrofit and parses the raw body with Gson into LoLbean. For page 1 it builds a new adapter, and
 * for later pages it appends to the existing one. Refresh waits 500 ms, checks connectivity and
 * resets the shared page field to 1; load-more raises it by one before requesting that page.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr;
import com.dalvitor.app.activity.PptMaterialVideoActivity;
import com.dalvitor.app.adapter.LolRightAdapter;
import com.dalvitor.app.data.DingChang;
import com.dalvitor.app.data.LoLbean;
import com.dalvitor.app.lly.net.APi;
import com.dalvitor.app.lly.net.Constant;
import com.dalvitor.common.base.BaseFragment;
import com.dalvitor.common.base.BaseRecyclerHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wellatro.newssdk.exportui.NewsEmbedFragment;
import com.youth.banner.Banner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.devio.hi.ui.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class Dota2Fragment extends BaseFragment {

    private NewsEmbedFragment fragment;
    /**
     * The no-argument constructor binds to the looper of the creating thread, and the delayed
     * refresh runs there.
     */
    private final Handler mHandler = new Handler();
    private SmartRefreshLayout mRefreshLayout;
    private FragmentManager mFM;
    private View rootView;
    private LolRightAdapter mPeiXunAdapter;
    private RecyclerView mRecyclerView;

    private ArrayList<DingChang> mList;
    /**
     * The last page asked for. The refresh and load-more listeners share it, and the row binder
     * reads it to pick its data source.
     */
    private int page = 1;

    private String type;
    private TextView tv_everyday_exercise, tv_everyday_exam, mTextView;


    Banner mBanner;


    @Override
    public void initView() {

        mRefreshLayout = rootView.findViewById(R.id.mRefreshLayout);
        mRecyclerView = rootView.findViewById(R.id.mRecyclerView);
        mRefreshLayout.finishLoadMore(true);
        initRv(1);
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(com.dalvitor.app.R.layout.fragment_peixun, null, true);
        return rootView;
    }

    @Override
    public int getLayoutId() {
        return com.dalvitor.app.R.layout.fragment_peixun;
    }

    @Override
    public void initData() {
        // Asks for the first page with the same game id that initRv uses.
        getInfo("dota2", 1);
    }


    private void getInfo(String gid, int page) {
        // A new Retrofit instance is built for each request; with no converter added, the reply
        // arrives as a raw ResponseBody and is parsed by hand below.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.wzgz5)
                .build();
        APi service = retrofit.create(APi.class);

        // Passes the game id, 10 and the page number. On Android, enqueue runs the request off the
        // main thread and delivers the callback on the main thread, where views can be touched.
        Call<ResponseBody> call = service.getEsportsVideos(gid, 10, page);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Both indicators end on any response, including error statuses.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                if (response != null && response.body() != null) {
                    String json = null;
                    try {
                        // A non-2xx response has no body and is skipped above; an unreadable or
                        // incomplete body is logged below and the list stays as it was.
                        json = response.body().string();
                        Log.e("jsonllycyyg_LOL", json);
                        Gson gson = new Gson();
                        LoLbean lolBean = gson.fromJson(json, LoLbean.class);
                        List<LoLbean.DataBean.RecordsBean> records = lolBean.getData().getRecords();
                        // This page is the argument given to getInfo, not the field. Page 1 builds
                        // a fresh adapter and grid, as after a refresh. Page 2 and later append to
                        // the current adapter and are dropped if there is no adapter yet.
                        if (page == 1) {
                            setAdpter(records);
                        } else {
                            if (mPeiXunAdapter != null) {
                                mPeiXunAdapter.addAll2(records);
                                mPeiXunAdapter.notifyDataSetChanged();
                            }
                        }

                    } catch (IOException | RuntimeException e) {
                        Log.e("jsonllycyyg", e.toString());
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {


                // A network failure is only logged: the list stays, and initRv has already ended
                // the indicators.
                Log.e("jsonlly_onFailure", t.toString());


            }
        });
    }


    @Override
    public void setListener() {
        //刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // When offline, the refresh indicator is ended and the page field is left
                        // as it was.
                        if (!isOnline()) {
                            AppToastMgr.shortToast(getActivity(), "网络错误");
                            mRefreshLayout.finishRefresh();
                            return;
                        }
                        page = 1;
                        // Resetting page before initRv makes onResponse replace the adapter
                        // instead of appending to it.
                        initRv(page);
                    }
                }, 500);


            }
        });
        //加载
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter rises before the request, so after two load-mores from the start it
                // is 3 and page 3 is requested; a failed request does not lower it again.
                page++;
                initRv(page);


            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes a refresh still waiting out its 500 ms delay, so it cannot run against a
        // destroyed view.
        mHandler.removeCallbacksAndMessages(null);
    }

    private void initRv(int page) {
        // Ends both indicators before the request is sent, so the spinner stops at once rather
        // than when the reply arrives; onResponse ends them again.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();

        getInfo("dota2", page);


    }

    private void setAdpter(List<LoLbean.DataBean.RecordsBean> data) {
        mPeiXunAdapter = new LolRightAdapter(getActivity()) {
            @Override
            public void onBindView(BaseRecyclerHolder holder, int position) {
                LoLbean.DataBean.RecordsBean bean;
                // The field is read at bind time. While it is 1, rows read the list captured here;
                // after any load-more, they read the adapter's own list, which addAll2 extends.
                if (page == 1) {
                    bean = data.get(position);
                } else {
                    bean = mPeiXunAdapter.getDatas().get(position);
                }
                ImageView pic_url = holder.getView(com.dalvitor.app.R.id.picUrl);
                LinearLayout linearLayout = holder.getView(com.dalvitor.app.R.id.clItem);
                TextView tv_title = holder.getView(com.dalvitor.app.R.id.tvTitle);
                tv_title.setText(bean.getVideoTitle());

                // centerCrop fills the cell, and the logo shows until the image has loaded.
                Glide.with(getActivity()).load(bean.getVideoLogo()).centerCrop().placeholder(com.dalvitor.app.R.mipmap.logo).into(pic_url);


                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), PptMaterialVideoActivity.class);
                        // Passes the video URL and title under the keys url and title.
                        intent.putExtra("url", bean.getVideoUrl());
                        intent.putExtra("title", bean.getVideoTitle());
                        getActivity().startActivity(intent);

                    }
                });

            }
        };

        mPeiXunAdapter.updateData(data);
        // Two columns: positions 0 and 1 share the first line, and 2 and 3 the second.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecyclerView.setAdapter(mPeiXunAdapter);
        mPeiXunAdapter.notifyDataSetChanged();
    }

    private boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * @param strPart 字符串
     * @return 返回 转换后的十六进制字符串
     * @Title: str2HexStr
     * @Description: 字符串转十六进制字符串
     */
    public static String str2HexStr(String strPart) {
        String hexString = "0123456789ABCDEF";
        // 字符串转byte数组
        byte[] bytes = strPart.getBytes();
        // new一个字符串buffer装十六进制
        StringBuilder hex = new StringBuilder("");
        // 拼接十六进制
        for (int i = 0; i < bytes.length; i++) {
            // Each byte gives two digits. Masking with 0xF0 and shifting right by 4 takes the high
            // half, and masking with 0x0F the low half, so 0x4A gives 4 then A. The masks also
            // keep negative bytes in range, so -1 gives F and F. The bytes come from the
            // platform's default charset.
            hex.append(hexString.charAt((bytes[i] & 0xF0) >> 4))// 高四位
                    .append(hexString.charAt(bytes[i] & 0x0F))// 低四位
                    .append(' ');


        }
        // trim removes the space after the last pair, so "AB" becomes "41 42".
        return hex.toString().trim();
    }

}
