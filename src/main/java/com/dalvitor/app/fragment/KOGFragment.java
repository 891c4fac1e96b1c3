/*
 * Shows a two-column grid of esports videos of the "kog" kind, fetched page by page from a
 * Retrofit service and parsed with Gson. The page field is shared: initRv requests whatever it
 * holds, pull-to-refresh sets it back to 1 after a delay and a connectivity check, and load-more
 * raises it by one before requesting. A response for page 1 builds a fresh adapter through
 * setAdpter, while a later page is appended to the existing adapter. Tapping a cell opens
 * PptMaterialVideoActivity with that video's url and title.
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

/**
 * 集合页面
 */
public class KOGFragment extends BaseFragment {


    private TextView tv_everyday_exam, tv_everyday_exercise;

    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private ArrayList<DingChang> mList;
    private LolRightAdapter mPeiXunAdapter;
    private View rootView;
    private FragmentManager mFM;
    private NewsEmbedFragment fragment;
    /**
     * Holds the page number of the latest request; the value 1 decides both whether a response
     * replaces the grid and where onBindView reads its rows.
     */
    private int page = 1;
    Banner mBanner;
    private TextView mTextView;
    private String type;
    private final Handler mHandler = new Handler();

    @Override
    public void initView() {
        mRefreshLayout = rootView.findViewById(R.id.mRefreshLayout); //刷新
        mRecyclerView = rootView.findViewById(R.id.mRecyclerView);
        // Ends any load-more indicator as successful before the first request goes out.
        mRefreshLayout.finishLoadMore(true);
        // On a fresh fragment the page field is 1, so this asks for the first page and its
        // response builds the adapter.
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
    public void initData() {
        getInfo("kog", 1);
    }

    private void getInfo(String kind, int page) {
        // A new Retrofit instance is built for every call; with no converter added, the body is
        // taken as a raw ResponseBody and parsed by hand below.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(Constant.wzgz5);
        Retrofit retrofit = builder.build();
        APi request = retrofit.create(APi.class);
        Call<ResponseBody> call = request.getEsportsVideos(kind, 10, page);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Both indicators stop first, so the spinner ends even when the body turns out
                // empty or unreadable.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                if (response != null && response.body() != null) {
                    try {
                        // On an HTTP error, body() is null and nothing is read. An unreadable body
                        // or one without data is logged below and the list stays as it was.
                        String json = response.body().string();
                        Log.e("jsonllycyyg_LOL", json);
                        LoLbean bean = new Gson().fromJson(json, LoLbean.class);
                        List<LoLbean.DataBean.RecordsBean> recordsList = bean.getData().getRecords();
                        // This page is getInfo's own argument, not the field, so each response is
                        // judged by the page it was requested for even if the field has since
                        // moved on.
                        if (page == 1) {
                            setAdpter(recordsList);
                        } else {
                            // If no page-1 response has built the adapter yet, the records of a
                            // later page are dropped.
                            if (mPeiXunAdapter != null) {
                                mPeiXunAdapter.addAll2(recordsList);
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
                // Failures are only logged, and page keeps any increment made by load-more.
                Log.e("jsonlly_onFailure", t.toString());
            }
        });
    }

    @Override
    public void setListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // The refresh waits 500 ms before checking connectivity. When offline, the page
                // counter is left as it is and only the refresh indicator is stopped. onDestroyView
                // drops the wait if the view goes first.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isOnline()) {
                            AppToastMgr.shortToast(getActivity(), "网络错误");
                            mRefreshLayout.finishRefresh();

                        } else {
                            // Resetting to 1 sends the response through setAdpter, which replaces
                            // the grid instead of appending.
                            page = 1;
                            initRv(page);
                        }
                    }
                }, 500);

            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore( RefreshLayout refreshLayout) {

                // The counter rises before the request and stays raised whatever the response, so
                // from page 2 this asks for page 3 and the next load-more for page 4.
                page++;
                initRv(page);

            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every callback and message queued on this handler.
        mHandler.removeCallbacksAndMessages(null);
    }

    private void initRv(int mpage) {
        // Stops both indicators at once, then requests the page held in the field.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        getInfo("kog", page);

    }


    private void setAdpter( final List<LoLbean.DataBean.RecordsBean> data) {

        // The anonymous subclass binds each cell itself and reads the page field at bind time, not
        // when the adapter was made.
        mPeiXunAdapter = new LolRightAdapter(getActivity()) {

            @Override
            public void onBindView(BaseRecyclerHolder holder, int position) {
                final LoLbean.DataBean.RecordsBean bean;
                // While page is 1, rows come from the list given to setAdpter; after a load-more
                // they come from the adapter's own list, which addAll2 extends.
                if (page == 1) {
                    bean = data.get(position);
                } else {
                    bean = mPeiXunAdapter.getDatas().get(position);
                }
                ImageView ivImg = holder.getView(com.dalvitor.app.R.id.picUrl);
                LinearLayout ll = holder.getView(com.dalvitor.app.R.id.clItem);
                TextView tvname = holder.getView(com.dalvitor.app.R.id.tvTitle);
                tvname.setText(bean.getVideoTitle());

                // The placeholder logo shows until the image loads, and centerCrop fills the cell,
                // trimming the overflow.
                Glide.with(getActivity())
                        .load(bean.getVideoLogo())
                        .centerCrop()
                        .placeholder(com.dalvitor.app.R.mipmap.logo)
                        .into(ivImg);


                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), PptMaterialVideoActivity.class);
                        // The extras go under the keys url and title, so the receiving activity
                        // must read these same keys.
                        intent.putExtra("url", bean.getVideoUrl());
                        intent.putExtra("title", bean.getVideoTitle());
                        getActivity().startActivity(intent);
                    }
                });
            }
        };

        // The rows reach the adapter before it is attached, and the grid manager places two cells
        // on each row.
        mPeiXunAdapter.updateData(data);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecyclerView.setAdapter(mPeiXunAdapter);
        mPeiXunAdapter.notifyDataSetChanged();

    }




    /*判断网络是否连接*/
    private boolean isOnline() {
        // getActivity() must be non-null: onDestroyView cancels the delayed refresh that calls this.
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when there is no active network, which counts as
        // offline.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnected());
    }

    //实现字符串转换为16进制
    public static String str2HexStr(String str) {

        // Each byte becomes two upper-case hex digits and a space; for "AB" the bytes 65 and 66
        // give "41 42 ", which trim turns into "41 42".
        char[] chars = "0123456789ABCDEF".toCharArray();
        StringBuilder sb = new StringBuilder("");
        byte[] bs = str.getBytes();
        int bit;

        for (int i = 0; i < bs.length; i++) {
            // Masking after the byte is widened to int keeps the high nibble in 0..15 even for
            // negative bytes: -1 becomes 0xFFFFFFFF, masked to 0xF0 and shifted to 15, giving F.
            bit = (bs[i] & 0x0f0) >> 4;
            sb.append(chars[bit]);
            bit = bs[i] & 0x0f;
            sb.append(chars[bit]);
            sb.append(' ');
        }
        // trim drops the trailing space; an empty string gives an empty result.
        return sb.toString().trim();
    }

    @Override
    public int getLayoutId() {
        return com.dalvitor.app.R.layout.fragment_peixun;
    }
}
