/*
 * Shows a vertical list of CyData entries from ChuangYeData.INSTANCE.getQCData() inside a
 * SmartRefreshLayout, and opens BannerDetailActivity with an entry's content when its row is
 * tapped. onCreateView keeps the inflated root, initView finds the refresh layout and RecyclerView
 * in it and builds the first list, and setListener wires pull-to-refresh and load-more. Both
 * gestures go through initRv, which closes the indicators and rebuilds the adapter only while page
 * is 1. A pull refresh waits on a main-looper Handler and checks connectivity first. str2HexStr is
 * a standalone static helper that turns text bytes into spaced hex pairs.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr;
import com.dalvitor.app.activity.BannerDetailActivity;
import com.dalvitor.app.adapter.PeiXunAdapter;
import com.dalvitor.app.data.DingChang;
import com.dalvitor.common.base.BaseFragment;
import com.dalvitor.common.base.BaseRecyclerHolder;
import com.dalvitor.common.data.ChuangYeData;
import com.dalvitor.common.data.CyData;
import com.dalvitor.common.view.RoundCornerImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wellatro.newssdk.exportui.NewsEmbedFragment;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.devio.hi.ui.R;

public class QcFragment extends BaseFragment {
    private NewsEmbedFragment fragment;
    private ArrayList<DingChang> mList;
    private FragmentManager mFM;
    private PeiXunAdapter mPeiXunAdapter;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Shared by both gestures: load-more raises it, a successful refresh sets it back to 1, and
     * initRv rebuilds the list only while it equals 1.
     */
    private int page = 1;
    // Runs the delayed refresh; its callbacks are removed when the view is destroyed.
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private TextView mTextView;
    private RecyclerView mRecyclerView;
    private TextView tv_everyday_exam;
    private TextView tv_everyday_exercise;
    private String type;

    @Override
    public int getLayoutId() {
        return com.dalvitor.app.R.layout.fragment_peixun;
    }

    Banner mBanner;
    /**
     * Set by onCreateView and read by initView, so onCreateView must run first or the lookups
     * below throw NullPointerException.
     */
    private View rootView;

    @Override
    public void initView() {
        mRefreshLayout = rootView.findViewById(R.id.mRefreshLayout);
        mRecyclerView = rootView.findViewById(R.id.mRecyclerView);
        mRefreshLayout.finishLoadMore(true);
        // The adapter is still null on the first call, so this builds the list.
        initRv(1);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token matches every callback and message queued on this Handler.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(com.dalvitor.app.R.layout.fragment_peixun, null, true);
        return rootView;
    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // The check and rebuild run on the main thread about 500 ms later, unless the view
                // is destroyed first.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Offline: show a short toast, stop the refresh spinner and return,
                        // leaving page and the current rows unchanged.
                        if (!isOnline()) {
                            AppToastMgr.shortToast(getActivity(), "网络错误");
                            mRefreshLayout.finishRefresh();
                            return;
                        }
                        // Back to page 1 so initRv's test rebuilds the adapter from freshly read
                        // data.
                        page = 1;
                        initRv(page);
                    }
                }, 500);

            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: from page 1 this makes page 2, so initRv only closes the load-more
                // indicator and the rows stay as they are.
                page++;
                initRv(page);
            }
        });

    }

    private void initRv(int newpage) {
        // Both indicators are closed on every call, so neither spinner keeps running when no
        // rebuild happens.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        List<CyData> showData = ChuangYeData.INSTANCE.getQCData();
        // The test reads the field page, not newpage; with page 1 or no adapter yet the list is
        // rebuilt from showData, otherwise nothing else happens.
        if (mPeiXunAdapter == null || page == 1) {
            setAdpter(showData);
        }
    }

    private void setAdpter(final List<CyData> data) {

        // Rows are read by position from the data list captured here, so position must stay below
        // its size.
        mPeiXunAdapter = new PeiXunAdapter(getActivity()) {
            @Override
            public void onBindView(BaseRecyclerHolder holder, int position) {

                final CyData bean = data.get(position);

                RelativeLayout ll_item = holder.getView(com.dalvitor.app.R.id.ll_item);
                TextView jg_short = holder.getView(com.dalvitor.app.R.id.jg_short);
                TextView user_role_type = holder.getView(com.dalvitor.app.R.id.user_role_type);

                TextView poiname = holder.getView(com.dalvitor.app.R.id.poiname);
                poiname.setText(bean.getHangye());
                TextView poiname2 = holder.getView(com.dalvitor.app.R.id.poiname2);
                poiname2.setText(bean.getRenqun());

                RoundCornerImageView picUrl = holder.getView(com.dalvitor.app.R.id.picUrl);
                jg_short.setText(bean.getTitle());
                user_role_type.setText(bean.getJine());

                String url = bean.getImg();

                // Shows the logo while the entry's image loads, then fills the rounded view with a
                // center crop.
                Glide.with(getActivity()).load(url).centerCrop().placeholder(com.dalvitor.app.R.mipmap.logo).into(picUrl);

                ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), BannerDetailActivity.class);
                        intent.putExtra("content", bean.getContent());
                        getActivity().startActivity(intent);
                    }
                });


            }
        };

        // The data goes to the adapter before it is attached with a fresh vertical layout manager;
        // notifyDataSetChanged then redraws every row.
        mPeiXunAdapter.updateData(data);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mPeiXunAdapter);
        mPeiXunAdapter.notifyDataSetChanged();

    }

    /**
     * True only when an active network exists and reports connected; it needs an attached activity
     * to reach the connectivity service.
     */
    private boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getActivity()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * 字符串转换为16进制字符串
     */
    public static String str2HexStr(String str) {
        char[] chars = "0123456789ABCDEF".toCharArray();
        StringBuilder sb = new StringBuilder("");
        // getBytes uses the platform default charset; a null str throws NullPointerException here.
        byte[] bs = str.getBytes();
        for (int i = 0; i < bs.length; i++) {
            // Masking keeps signed bytes in range: byte 0xFF is -1, -1 & 0xF0 is 240, shifted
            // right by 4 gives 15 ('F'), and -1 & 0x0F is also 15, so the pair is "FF".
            sb.append(chars[(bs[i] & 0xF0) >> 4]);
            sb.append(chars[bs[i] & 0x0F]);
            sb.append(' ');
        }
        // trim drops only the final separator: "AB" builds "41 42 " and returns "41 42"; empty
        // input returns "".
        return sb.toString().trim();
    }
}
