/*
 * Shows videos of the "csgo" category in a two-column grid and opens a player screen when a cell
 * is tapped. Data comes ten records per page from a Retrofit service: getInfo builds the request
 * and parses the raw JSON with Gson into LoLbean records. The first page builds a fresh adapter
 * through setAdpter, and later pages are appended to the existing one. Pull-to-refresh checks
 * connectivity on the handler and resets the page field to 1, while load-more increments it; both
 * go through initRv. The page field is shared: the listeners write it and the adapter's bind step
 * reads it to choose its data source.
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

public class CSGOFragment extends BaseFragment {
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * Next page to request, starting at 1. Refresh resets it to 1, load-more increments it before
     * asking, and onBindView in setAdpter reads it at bind time.
     */
    private int page = 1;
    private View rootView;
    private ArrayList<DingChang> mList;
    private LolRightAdapter mPeiXunAdapter;
    private TextView mTextView;
    private TextView tv_everyday_exam, tv_everyday_exercise;
    private FragmentManager mFM;
    private String type;
    Banner mBanner;
    private NewsEmbedFragment fragment;
    /**
     * Handler() binds to the looper of the thread that constructs the fragment; it carries only
     * the delayed refresh check.
     */
    private final Handler mHandler = new Handler();





    @Override
    public void initView() {
        mRefreshLayout =  rootView.findViewById(R.id.mRefreshLayout);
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
        // With a null parent the attach flag is ignored, so the inflated layout root itself
        // becomes rootView, which initView then searches for its views.
        rootView = inflater.inflate(com.dalvitor.app.R.layout.fragment_peixun, null, true);
        return rootView;
    }

    @Override
    public int getLayoutId(){
        return com.dalvitor.app.R.layout.fragment_peixun;
    }

    @Override
    public void initData(){
         // Requests the first page, the same request that initRv(1) makes from initView.
         getInfo("csgo",1);
    }
    /**
     * The page argument, not the field, decides in onResponse whether records replace the list or
     * are appended; the callback captures it because it is effectively final. A new Retrofit
     * client is built on every call with no converter, so the body arrives as a raw ResponseBody
     * and is parsed by hand.
     */
    private void getInfo(String category,int page) {
        //创建Retrofit对象根据baseUrl
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(Constant.wzgz5)
                ;

        Retrofit retrofit = builder.build();

        APi service = retrofit.create(APi.class);
        // The page size is fixed at 10 records per request.
        Call<ResponseBody> call = service.getEsportsVideos(category,10,page);
        // enqueue runs the call off the main thread, and Retrofit on Android delivers both
        // callbacks on the main thread, so they can touch views directly.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> rawResponse) {//请求成功

                // Both indicators are stopped as soon as any response arrives, before the body is
                // parsed, so a parse failure still leaves the list usable. A non-success answer has
                // no body and an unreadable or incomplete one is logged, so the list stays as it was.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                if (rawResponse!=null && rawResponse.body()!=null) {
                    String jsonStr= null;
                    try {
                        // string() consumes the whole body stream at once; it cannot be read a
                        // second time.
                        jsonStr = rawResponse.body().string();
                        Log.e("jsonllycyyg_LOL",jsonStr);
                        // Only the records under data are kept; the rest of the response is not
                        // used.
                        List<LoLbean.DataBean.RecordsBean> records =  new Gson().fromJson(jsonStr, LoLbean.class).getData().getRecords();

                        // Page 1 builds a new adapter and layout manager. For example, a refresh
                        // after three load-mores discards the 40 records shown and displays only
                        // the new first ten.
                        if (page==1){
                            setAdpter(records);
                        }else{

                            // If no first page has arrived yet, there is no adapter, and the
                            // records of a later page are dropped.
                            if (mPeiXunAdapter!=null){
                                mPeiXunAdapter.addAll2(records);
                                mPeiXunAdapter.notifyDataSetChanged();
                            }
                        }

                    } catch (IOException | RuntimeException e) {
                        Log.e("jsonllycyyg",e.toString());
                        e.printStackTrace();
                    }

                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {//请求失败
                // Only logs. Both indicators were already stopped by initRv, and page keeps the
                // value it was given before the request.
                Log.e("jsonlly_onFailure",t.toString());
            }
        });
    }

    @Override
    public void setListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Waits 500 ms on the main thread before checking the connection, so the refresh
                // animation is visible briefly. onDestroyView drops the wait if the view goes first.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Offline, the toast is shown and the indicator is stopped, leaving both
                        // the list and page unchanged.
                        if (isOnline()) {
                            page=1;
                            initRv(page);
                        } else {
                            AppToastMgr.shortToast(getActivity(),"网络错误");
                            mRefreshLayout.finishRefresh();
                        }

                    }
                }, 500);

            }
        });


        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
               // Incremented before the request and without a connection check, so the first
               // load-more asks for page 2.
               page++;
                initRv(page);

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending callback and message on this handler, not one
        // specific runnable.
        mHandler.removeCallbacksAndMessages(null);
    }

    private void initRv(int page){
        // Stops both indicators before the request is sent. onResponse stops them again, and a
        // failed call therefore never leaves them spinning.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        getInfo("csgo",page);

    }
    private void setAdpter(List<LoLbean.DataBean.RecordsBean> data) {
        // An anonymous adapter subclass binds each cell; its click handler opens
        // PptMaterialVideoActivity for that record.
        mPeiXunAdapter = new LolRightAdapter(getActivity()) {
            @Override
            public void onBindView(BaseRecyclerHolder holder, int position) {

                LoLbean.DataBean.RecordsBean bean ;
                // Reads the page field when binding. On page 1 it binds from the list given here;
                // after a load-more (page 2 or more) it binds from the adapter's own data list,
                // which onResponse extends through addAll2.
                if (page==1){
                    bean = data.get(position);
                }else
                    bean =  mPeiXunAdapter.getDatas().get(position);

                ImageView img = holder.getView(com.dalvitor.app.R.id.picUrl);

                LinearLayout ll_item = holder.getView(com.dalvitor.app.R.id.clItem);
                TextView tvTitle = holder.getView(com.dalvitor.app.R.id.tvTitle);

                tvTitle.setText(bean.getVideoTitle());

                // While the image loads, the logo placeholder is shown; centerCrop fills the cell
                // with it.
                Glide.with(getActivity())
                        .load(bean.getVideoLogo())
                        .centerCrop()
                        .placeholder(com.dalvitor.app.R.mipmap.logo)
                        .into(img);

                ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), PptMaterialVideoActivity.class);
                        // The record's video URL and title travel as the "url" and "title" extras.
                        intent.putExtra("url", bean.getVideoUrl());
                        intent.putExtra("title", bean.getVideoTitle());
                        getActivity().startActivity(intent);
                    }
                });


            }
        };
        mPeiXunAdapter.updateData(data);
        // Two cells per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        mRecyclerView.setAdapter(mPeiXunAdapter);
        mPeiXunAdapter.notifyDataSetChanged();

    }


    private boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // False when no network is active or when the active one is not connected.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Turns the string's bytes, in the platform default charset, into uppercase hex pairs
     * separated by single spaces. For example, "Hi" gives "48 69", and an empty string gives "".
     */
    public static String str2HexStr(String str)
    {
        char[] chars = "0123456789ABCDEF".toCharArray();
        StringBuilder sb = new StringBuilder("");
        byte[] bs = str.getBytes();
        int bit;
        for (int i = 0; i < bs.length; i++)
        {
            // Masking with 0xF0 before the shift removes the sign extension of negative bytes:
            // byte -1 is 0xFFFFFFFF as an int, masks to 0xF0, shifts to 15, and gives 'F'.
            bit = (bs[i] & 0x0f0) >> 4;
            sb.append(chars[bit]);
            bit = bs[i] & 0x0f;
            sb.append(chars[bit]);
            sb.append(' ');
        }
        // trim removes the space after the last pair.
        return sb.toString().trim();
    }

}
