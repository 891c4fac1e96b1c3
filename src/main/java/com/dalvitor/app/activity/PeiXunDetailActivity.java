/*
 * Shows a detail page loaded from a URL passed in the launching intent: a cover image, an avatar,
 * a view count, an address and a three-column grid built from teacher_data. initView stores the
 * "url" extra and calls initRv, which fetches the data and, once it arrives, fills the header
 * views, wires the address and "jyxm" click handlers and installs a new grid adapter.
 * Pull-to-refresh waits 500 ms, checks connectivity and reloads through initRv when online. The
 * url field is set before the first load and reused by every reload.
 */
package com.dalvitor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr;
import com.dalvitor.app.adapter.YouXiuJSAdapter;
import com.dalvitor.app.util.C;
import com.dalvitor.common.base.BaseActivity;
import com.dalvitor.common.base.BaseRecyclerHolder;
import com.dalvitor.common.net.DetailInfo;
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

public class PeiXunDetailActivity extends BaseActivity {
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mRefreshLayout;
    private ImageView videoPic;
    private ImageView touxiang;
    private TextView tv_location;
    private TextView view_num;
    /**
     * Read once from the "url" extra in initView; every request, including refreshes, uses this
     * value.
     */
    private String url;

    /**
     * Callers must pass the url here, because initView reads it back from the "url" extra and
     * initRv depends on it.
     */
    public static void launch(Context context, String url, String title) {
        Intent intent = new Intent(context, PeiXunDetailActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        mRefreshLayout = findViewById(R.id.mRefreshLayout);
        url = getIntent().getStringExtra("url");
        CommonTitleBar bar = findViewById(R.id.titleBar);
        videoPic = findViewById(com.dalvitor.app.R.id.video_pic);
        touxiang = findViewById(com.dalvitor.app.R.id.touxiang);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        view_num = findViewById(com.dalvitor.app.R.id.view_num);
        tv_location = findViewById(com.dalvitor.app.R.id.tv_location);
        bar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only exceptions thrown while building or subscribing to the request are caught and
        // ignored here; failures delivered through the stream go to the error consumer in initRv.
        try {
            initRv();
        }catch (Throwable throwable){

        }

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return com.dalvitor.app.R.layout.activity_peixun;
    }

    @Override
    public void setListener() {
        // When online, the refresh animation ends first and initRv then reloads; the response
        // rebinds the header views and replaces the adapter. When offline, a network-error toast
        // is shown instead.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isOnline()) {
                            AppToastMgr.shortToast(PeiXunDetailActivity.this, "网络错误");
                            mRefreshLayout.finishRefresh();
                        } else {//有网络
                            mRefreshLayout.finishRefresh();
                            // Unlike the initial load in initView, this call is not wrapped in a
                            // try block.
                            initRv();
                        }
                    }
                }, 500);
            }
        });
    }

    /**
     * Requests the detail for url; results arrive on the schedulers from HttpObserver.schedulers,
     * and AutoDispose ties the subscription to this activity's lifecycle.
     */
    private void initRv() {
        HttpFactory.getInstancePX(this)
                .getPxDetailInfo(url)
                .compose(HttpObserver.schedulers(this))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HttpObserver<>(new Consumer<DetailInfo>() {
                    @Override
                    public void accept(final DetailInfo info) {
                        // Only a null response is checked; the code expects getData(), its cover
                        // data and its address data to be present.
                        if (null == info) {
                            return;
                        }
                        // Final so the "jyxm" click listener can read run_item_url from it later.
                        final DetailInfo.DataBean.CoverDataBean cover_data = info.getData().getCover_data();
                        Glide.with(PeiXunDetailActivity.this)
                                .load(cover_data.getVideo_pic())
                                .centerCrop()
                                .into(videoPic);
                        Glide.with(PeiXunDetailActivity.this)
                                .load(cover_data.getTouxiang())
                                .centerCrop()
                                .into(touxiang);
                        // A view count of 120 is shown as "浏览量：120".
                        view_num.setText("浏览量："+cover_data.getView_num());
                        tv_location.setText(info.getData().getJigou_address_data().getAddress());
                        tv_location.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + info.getData().getJigou_address_data().getLat() + "&dlon=" + info.getData().getJigou_address_data().getLng() + "&dname=" + info.getData().getJigou_address_data().getAddress() + "&dev=0&t=0");
                                    startActivity(new Intent(Intent.ACTION_VIEW,uri));
                                }catch (Throwable throwable){
                                    C.showToast(PeiXunDetailActivity.this,"请先安装高德地图");
                                }
                            }
                        });
                        // tv_adss starts the same route as a tap on the address text; each reload
                        // replaces both listeners with ones bound to the newest response.
                        findViewById(com.dalvitor.app.R.id.tv_adss).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + info.getData().getJigou_address_data().getLat() + "&dlon=" + info.getData().getJigou_address_data().getLng() + "&dname=" + info.getData().getJigou_address_data().getAddress() + "&dev=0&t=0");
                                    startActivity(new Intent(Intent.ACTION_VIEW,uri));
                                }catch (Throwable throwable){
                                    C.showToast(PeiXunDetailActivity.this,"请先安装高德地图");
                                }
                            }
                        });
                        // Opens H5ActivityNative with the cover's run_item_url under the "url"
                        // key.
                        findViewById(com.dalvitor.app.R.id.jyxm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(PeiXunDetailActivity.this, H5ActivityNative.class);
                                intent.putExtra("url", cover_data.getRun_item_url());
                                startActivity(intent);
                            }
                        });
                        final List<DetailInfo.DataBean.TeacherDataBean> teacher_data = info.getData().getTeacher_data();
                        // Binds avatar and real name per position from the captured teacher_data,
                        // the same list passed to updateData.
                        YouXiuJSAdapter adapter = new YouXiuJSAdapter(PeiXunDetailActivity.this) {
                            @Override
                            public void onBindView(BaseRecyclerHolder holder, int position) {
                                DetailInfo.DataBean.TeacherDataBean bean = teacher_data.get(position);
                                ImageView mImageView = holder.getView(com.dalvitor.app.R.id.mImageView);
                                Glide.with(PeiXunDetailActivity.this)
                                        .load(bean.getTouxiang())
                                        .centerCrop()
                                        .into(mImageView);
                                TextView mTextView = holder.getView(com.dalvitor.app.R.id.mTextView);
                                mTextView.setText(bean.getRealname());
                            }
                        };
                        // Three columns per row; like the adapter, the layout manager is replaced
                        // on every load.
                        mRecyclerView.setLayoutManager(new GridLayoutManager(PeiXunDetailActivity.this, 3));
                        adapter.updateData(teacher_data);
                        mRecyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                    }
                }, new Consumer<Throwable>() {
                    // A failed load or refresh leaves the previous content on screen and shows a
                    // network error.
                    @Override
                    public void accept(Throwable throwable) {
                        AppToastMgr.shortToast(PeiXunDetailActivity.this, "网络错误");
                    }
                }));
    }

    /**
     * True only when an active network exists and reports connected; a null active network counts
     * as offline.
     */
    private boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return (activeNetwork != null && activeNetwork.isConnected());
    }

}
