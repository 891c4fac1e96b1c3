/*
 * Shows a list of entries held locally in a pull-to-refresh RecyclerView. It uses the same refresh
 * and paging wiring as the news list, but makes no network request for its data. initView loads
 * the entries from ChuangYeData.INSTANCE.getZnData() through initRv, and tapping an entry opens
 * BannerDetailActivity with that entry's content. A static helper also turns a string into
 * space-separated hexadecimal byte pairs.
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

public class ZnFragment extends BaseFragment {
    private View rootView;
    private String type;
    private NewsEmbedFragment fragment;
    private SmartRefreshLayout mRefreshLayout;
    private PeiXunAdapter mPeiXunAdapter;

    private RecyclerView mRecyclerView;
    private FragmentManager mFM;
    private ArrayList<DingChang> mList;
    Banner mBanner;
    private TextView  tv_everyday_exam;
    private TextView  tv_everyday_exercise;
    private TextView  mTextView;
    private int page = 1;
    // Runs the delayed refresh; its callbacks are removed when the view is destroyed.
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutId() {
        return com.dalvitor.app.R.layout.fragment_peixun;
    }

    /**
     * Reads rootView from onCreateView, and must run before setListener, which uses
     * mRefreshLayout.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(com.dalvitor.app.R.layout.fragment_peixun, null, true);

        return rootView;
    }

    @Override
    public void setListener() {

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // When offline, the reload is skipped with an error toast and page is left as it
                // was. When online, it resets page to 1 and rebuilds the list from local data.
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

                // page only grows here. Once an adapter exists, initRv does nothing for pages
                // above 1, so a pull-up just stops the indicator and the list stays the same.
                page++;
                initRv(page);
            }
        });
    }


    /**
     * Stops both indicators, then rebuilds the adapter only when none exists or page is 1. The
     * parameter i is not read.
     */
    private void initRv( int i) {

        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();

        List<CyData> znData = ChuangYeData.INSTANCE.getZnData();

        //第一页数据直接赋值
        if (mPeiXunAdapter == null || page == 1)  setAdpter(znData);

    }

    private void setAdpter(List<CyData> data) {

        // Binds row i from the list passed to setAdpter. Title, jine, hangye and renqun fill four
        // text views, and Glide loads img with the logo as placeholder.
        mPeiXunAdapter =new PeiXunAdapter(getActivity()){
            @Override
            public void onBindView(BaseRecyclerHolder baseViewHold, int i) {
                CyData item = data.get(i);
                RelativeLayout ll_item = baseViewHold.getView(com.dalvitor.app.R.id.ll_item);
                TextView tv_title = baseViewHold.getView(com.dalvitor.app.R.id.jg_short);
                TextView tv_content = baseViewHold.getView(com.dalvitor.app.R.id.user_role_type);
                TextView poiname = baseViewHold.getView(com.dalvitor.app.R.id.poiname);
                TextView poiname2 = baseViewHold.getView(com.dalvitor.app.R.id.poiname2);
                poiname.setText(item.getHangye());
                poiname2.setText(item.getRenqun());
                RoundCornerImageView picUrl = baseViewHold.getView(com.dalvitor.app.R.id.picUrl);

                tv_title.setText(item.getTitle());
                tv_content.setText(item.getJine());
                String imgUrl = item.getImg();
                Glide.with(getActivity()).load(imgUrl).centerCrop().placeholder(com.dalvitor.app.R.mipmap.logo).into(picUrl);

                // Each bind sets a fresh listener, so a recycled row opens the content of the
                // entry it now shows.
                ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), BannerDetailActivity.class);
                        intent.putExtra("content",item.getContent());
                        getActivity().startActivity(intent);
                    }
                });

            }
        };

        mPeiXunAdapter.updateData(data);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mPeiXunAdapter);
        mPeiXunAdapter.notifyDataSetChanged();
    }

    /**
     * 检查网络是否连接
     */
    private boolean isOnline() {
        // True only when an active network exists and is connected. It needs an attached fragment
        // because it calls getActivity().
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            return true;
        }
        return false;
    }
    /**
     * 字符串转换成十六进制字符串
     * @param str 待转换的ASCII字符串
     * @return String 每个Byte之间空格分隔，如: [61 6C 6B]
     */
    public static String str2HexStr(String str)
    {

        char[] chars = "0123456789ABCDEF".toCharArray();
        StringBuilder sb = new StringBuilder("");
        // getBytes uses the platform default charset, so one character outside ASCII can give
        // several byte pairs. An empty string gives an empty result.
        byte[] bs = str.getBytes();
        int bit;

        for (int i = 0; i < bs.length; i++)
        {
            // Masking with 0xF0 before the shift drops the sign extension of negative bytes. Byte
            // 0xE4 (−28) becomes 0xE0, which shifts to 14, giving 'E'; its low nibble gives '4'.
            bit = (bs[i] & 0x0f0) >> 4;
            sb.append(chars[bit]);
            bit = bs[i] & 0x0f;
            sb.append(chars[bit]);
            sb.append(' ');
        }
        // trim removes only the space left after the last pair, so "ab" gives "61 62".
        return sb.toString().trim();
    }
}
