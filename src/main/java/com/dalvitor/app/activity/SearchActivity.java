/*
 * Keyword search with a paged list that can be pulled down to refresh and up to load more. The
 * search button stores the trimmed keyword and asks search for page 1. Pull-down repeats page 1
 * and pull-up asks for page + 1; until a keyword exists, both only close their spinner. search
 * builds a Retrofit client, parses the raw body with Gson into SchqInfo rows, then either replaces
 * or appends them in SjbAdapter. Only after that does it record the page number.
 */
package com.dalvitor.app.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr;
import com.dalvitor.app.R;
import com.dalvitor.app.adapter.SjbAdapter;
import com.dalvitor.app.data.SchqInfo;
import com.dalvitor.app.lly.net.APi;
import com.dalvitor.app.lly.net.Constant;
import com.dalvitor.common.base.BaseActivity;
import com.dalvitor.common.base.BaseRecyclerHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 搜索: 输入关键词搜索资讯文章 (APi.getCYBSeach, 10条一页, 上拉加载下一页),
 * 点击视频文章打开WebViewActivity, 其他打开文章详情BannerDetailActivity
 */
public class SearchActivity extends BaseActivity {
    /** getCYBSeach的modelid: 文章 */
    private static final int MODEL_ARTICLE = 1;

    private EditText et_sousuo;
    private TextView tv_zwsj;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private SjbAdapter mAdapter;
    /**
     * Last accepted keyword. It stays null until the first non-empty search, and the refresh and
     * load-more listeners test that null.
     */
    private String keyword;
    /**
     * Last page that was loaded and parsed. Because it is set only after a successful parse, a
     * failed load-more retries the same page: with page 2 loaded, if page 3 fails, the next
     * pull-up asks for 3 again.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        et_sousuo = findViewById(R.id.et_sousuo);
        tv_zwsj = findViewById(R.id.tv_zwsj);
        mRefreshLayout = findViewById(R.id.mRefreshLayout);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        CommonTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.getLeftImageButton().setOnClickListener(v -> finish());

        mAdapter = new SjbAdapter(this) {
            @Override
            public void onBindView(BaseRecyclerHolder holder, int position) {
                final SchqInfo.BodyBean.PageBean.RowsBean bean = mAdapter.getDatas().get(position);
                TextView mTitle = holder.getView(R.id.tv_title);
                TextView mContent = holder.getView(R.id.tv_content);
                ImageView mPicUrl = holder.getView(R.id.picUrl);
                View rl_picUrl = holder.getView(R.id.rl_picUrl);
                mTitle.setText(bean.getTitle());
                mContent.setText(bean.getBriefContent());
                // A blank or missing cover hides the whole picture frame, so the row shows text
                // only. A cover that fails to load shows bg_home_defult instead.
                if (bean.getCoverPicUrl() != null && !bean.getCoverPicUrl().equals("")) {
                    rl_picUrl.setVisibility(View.VISIBLE);
                    Glide.with(SearchActivity.this).load(bean.getCoverPicUrl()).error(R.mipmap.bg_home_defult).centerCrop().into(mPicUrl);
                } else {
                    rl_picUrl.setVisibility(View.GONE);
                }
                holder.itemView.setOnClickListener(v -> {
                    // A blank videoUrl counts as no video, the same as null.
                    if (bean.getVideoUrl() != null && !bean.getVideoUrl().equals("")) {
                        Intent intent = new Intent(SearchActivity.this, WebViewActivity.class);
                        intent.putExtra("title", bean.getTitle());
                        intent.putExtra("url", bean.getVideoUrl());
                        startActivity(intent);
                    } else {
                        BannerDetailActivity.launch(SearchActivity.this, bean.getId());
                    }
                });
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {
        findViewById(R.id.tv_sousuo).setOnClickListener(v -> {
            // The input is trimmed, so text made only of spaces counts as empty. It is refused
            // with a toast, and the current keyword and list stay untouched.
            String key = et_sousuo.getText().toString().trim();
            if (key.isEmpty()) {
                AppToastMgr.shortToast(SearchActivity.this, "搜索内容不能为空");
                return;
            }
            keyword = key;
            search(1);
        });
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (keyword == null) {
                mRefreshLayout.finishRefresh();
            } else {
                search(1);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (keyword == null) {
                mRefreshLayout.finishLoadMore();
            } else {
                // Asks for the page after the last one loaded. page itself changes only when that
                // response has been parsed.
                search(page + 1);
            }
        });
    }

    private void search(final int mPage) {
        // A new client is built per request with no converter, so the call yields the raw
        // ResponseBody that is parsed by hand below.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.CYB_URL)
                .build();
        APi service = retrofit.create(APi.class);
        service.getCYBSeach(keyword, mPage, MODEL_ARTICLE).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // One callback serves both refresh and load-more, so both spinners are closed
                // whichever one started the request.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                // Retrofit gives a null body for a non-2xx reply, and that is reported as a
                // network error.
                if (response.body() == null) {
                    AppToastMgr.shortToast(SearchActivity.this, "网络错误");
                    return;
                }
                try {
                    String json = response.body().string();
                    List<SchqInfo.BodyBean.PageBean.RowsBean> rows = new Gson().fromJson(json, SchqInfo.class).getBody().getPage().getRows();
                    // Page 1 replaces the list (a new search or a pull-down); later pages append.
                    // The empty-result toast shows only for page 1.
                    if (mPage == 1) {
                        mAdapter.updateData(rows);
                        if (rows.isEmpty()) {
                            AppToastMgr.shortToast(SearchActivity.this, "抱歉,没有搜索到内容！");
                        }
                    } else {
                        mAdapter.addAll(rows);
                    }
                    page = mPage;
                    // The empty-state view follows the adapter's total count, so an empty later
                    // page leaves earlier rows visible and the view hidden.
                    tv_zwsj.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                } catch (IOException e) {
                    // A read failure is only logged. The spinners are already closed, and page and
                    // the list stay as they were.
                    Log.e("jsonSearch", e.toString());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                AppToastMgr.shortToast(SearchActivity.this, "网络错误");
            }
        });
    }
}
