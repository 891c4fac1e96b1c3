/*
 * Lists sports entries of one type and lets the user phone the one they pick. The type comes from
 * the launching Intent, is shown as the title and filters the entries from YueQiu().getList() into
 * mlist. initRv rebuilds that list and a fresh adapter from initView, from every onResume, and
 * from a pull-to-refresh when a network is connected. Each row's artwork, action label and tap
 * behavior are chosen from its type and state. A tap on an actionable row opens a confirm dialog
 * whose positive button goes through startCallPhone, which checks the CALL_PHONE permission before
 * callPhone opens the dialer.
 */
package com.dalvitor.app.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr;
import com.dalvitor.app.adapter.ZuQiuAdapter;
import com.dalvitor.app.data.YueQiu;
import com.dalvitor.app.data.YueZuQiuList;
import com.dalvitor.common.base.BaseActivity;
import com.dalvitor.common.base.BaseRecyclerHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.wellatro.newssdk.exportui.NewsEmbedFragment;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.devio.hi.ui.R;

public class YueQiuListActivity extends BaseActivity {
    private FragmentManager mFM;
    Banner mBanner;

    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;

    private NewsEmbedFragment fragment;

    private TextView tv_everyday_exercise, tv_everyday_exam;

    private String type;
    private View rootView;

    /**
     * Filtered entries shared by initRv, which refills it, and by the adapter's onBindView, which
     * reads it by position.
     */
    private ArrayList<YueZuQiuList> mlist;
    @Override
    public int getLayoutId() {
        return com.dalvitor.app.R.layout.fragment_zuqiu;
    }

    @Override
    public void initView() {

        mlist = new ArrayList<>();
        CommonTitleBar titleBar=findViewById(R.id.titleBar);
        mRefreshLayout = findViewById(R.id.mRefreshLayout);
        mRecyclerView = findViewById(R.id.mRecyclerView);

         // type must be non-null: initRv passes it to String.contains, which throws
         // NullPointerException on null.
         type = getIntent().getStringExtra("type");

        initRv(type);
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.getCenterTextView().setText(type);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground re-runs the filter and replaces the adapter.
        initRv(type);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The Handler binds to the main thread's looper, so after a 500 ms delay the
                // connectivity check and the UI updates run on the main thread. The refresh
                // indicator is finished in both branches, and when offline the only other effect
                // is the "网络错误" toast.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(!isOnline()){
                            AppToastMgr.shortToast(YueQiuListActivity.this,"网络错误");
                            mRefreshLayout.finishRefresh();
                        }else{
                            mRefreshLayout.finishRefresh();
                            // Refreshing re-runs initRv; the connectivity check only decides
                            // whether it runs.
                            initRv(type);
                        }
                    }
                }, 500);
            }
        });

    }

    private void initRv(String type) {
        // Clearing first keeps repeated calls from stacking duplicates. Matching is by substring,
        // so an entry is kept when its type contains the requested one; for example, a request for
        // "羽毛球" keeps entries typed "羽毛球".
        mlist.clear();
        List<YueZuQiuList> list = new YueQiu().getList();
        for (int i = 0; i < list.size(); i++) {
            YueZuQiuList entry = list.get(i);
            if (entry.getType().contains(type) )
                mlist.add(entry);
        }

        // A new adapter is created on each call; onBindView reads mlist by position, so mlist must
        // match the data given to updateData.
        ZuQiuAdapter adapter = new ZuQiuAdapter(this){
            @Override
            public void onBindView(BaseRecyclerHolder holder, int position) {
                YueZuQiuList bean = mlist.get(position);
                RelativeLayout rl_item = holder.getView(com.dalvitor.app.R.id.rl_item);
                ImageView iv_bg = holder.getView(com.dalvitor.app.R.id.iv_bg);
                TextView mTextView_baom = holder.getView(com.dalvitor.app.R.id.mTextView_baom);

                // Football entries in state 5 are handled by this standalone if; the chain below
                // then finds no match for them, so this branch's settings stand.
                if (bean.getType().equals("足球") && bean.getState().equals("5")) {
                    iv_bg.setBackground(getResources().getDrawable(com.dalvitor.app.R.mipmap.bg_wuren));
                    mTextView_baom.setText("报名参加");
                    rl_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showCallDialog(bean);
                        }
                    });
                    rl_item.setBackground(getResources().getDrawable(com.dalvitor.app.R.color.ydsdk_red_a400));
                }

                // One branch per type and state pair sets the row's background art, action label,
                // tap listener and color. A football entry whose state is neither 5 nor 8 matches
                // no branch and sets none of these views.
                if (bean.getType().equals("足球") && bean.getState().equals("8")) {
                    iv_bg.setBackground(getResources().getDrawable(com.dalvitor.app.R.mipmap.bg_baren));
                    mTextView_baom.setText("报名联赛");
                    rl_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showCallDialog(bean);
                        }
                    });
                    rl_item.setBackground(getResources().getDrawable(com.dalvitor.app.R.color.ydsdk_red_a400));
                } else if (bean.getType().equals("羽毛球") && bean.getState().equals("9")) {
                    iv_bg.setBackground(getResources().getDrawable(com.dalvitor.app.R.mipmap.bg_yumaoqiu));
                    mTextView_baom.setText("我要订场");
                    rl_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showCallDialog(bean);
                        }
                    });
                    rl_item.setBackground(getResources().getDrawable(com.dalvitor.app.R.color.ydsdk_red_a400));
                } else if (bean.getType().equals("羽毛球")) {
                    iv_bg.setBackground(getResources().getDrawable(com.dalvitor.app.R.mipmap.bg_yumaoqiu));
                    mTextView_baom.setText("报名参加");
                    rl_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showCallDialog(bean);
                        }
                    });
                    rl_item.setBackground(getResources().getDrawable(com.dalvitor.app.R.color.ydsdk_red_a400));
                } else if (bean.getType().equals("篮球")) {
                    iv_bg.setBackground(getResources().getDrawable(com.dalvitor.app.R.mipmap.bg_lanqiuchang));
                    mTextView_baom.setText("无需预定 入场缴费");
                    // Basketball rows clear the tap listener, so a recycled holder cannot keep a
                    // listener set for an earlier bean.
                    rl_item.setOnClickListener(null);
                    rl_item.setBackground(getResources().getDrawable(com.dalvitor.app.R.color.base_color));
                } else if (bean.getType().equals("乒乓球")) {
                    iv_bg.setBackground(getResources().getDrawable(com.dalvitor.app.R.mipmap.bg_qbq));
                    mTextView_baom.setText("我要订场");
                    rl_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showCallDialog(bean);
                        }
                    });
                    rl_item.setBackground(getResources().getDrawable(com.dalvitor.app.R.color.ydsdk_red_a400));
                }

                ((TextView) holder.getView(com.dalvitor.app.R.id.tv_title)).setText(bean.getTitle());
                ((TextView) holder.getView(com.dalvitor.app.R.id.tv_time)).setText(bean.getTime());
                ((TextView) holder.getView(com.dalvitor.app.R.id.tv_adss)).setText(bean.getAdss());
                ((TextView) holder.getView(com.dalvitor.app.R.id.tv_num)).setText(bean.getNum());
                ((TextView) holder.getView(com.dalvitor.app.R.id.tv_phone)).setText(bean.getPhone());

            }
        };
        adapter.updateData(mlist);
        // The layout manager and the adapter are both replaced on each call to initRv.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Reports true only when an active network exists and reports itself connected; no active
     * network counts as offline.
     */
    private boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * Confirm dialog for one entry: only the positive button reaches startCallPhone with the
     * entry's phone, and the negative button just dismisses.
     */
    private void showCallDialog(YueZuQiuList bean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage("是否拨打电话？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Any Throwable from the call flow, including a failure to start the dialer, is
                // reported with the "电话号码错了。" toast instead of propagating.
                try {
                    startCallPhone(bean.getPhone());
                } catch (Throwable r) {
                    AppToastMgr.shortToast(YueQiuListActivity.this, "电话号码错了。");
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void callPhone(String number) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call;
        // number "12345" becomes tel:12345.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        // FLAG_ACTIVITY_NEW_TASK starts the dialer in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Request code passed with each CALL_PHONE permission request.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 10;

    protected void startCallPhone(String number) {
        // From API 23 on, a missing CALL_PHONE grant triggers a runtime request and returns
        // without dialing, so the user must tap again after granting; with the grant present the
        // dialer opens at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                return;
            } else {
                callPhone(number);
            }
        } else {
            // Below API 23 the dialer is opened before the permission is checked. If the grant is
            // missing, the rationale case sends the user to this app's settings page with a "请授权"
            // toast, and otherwise the permission is requested.
            callPhone(number);
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.CALL_PHONE)) {
                    AppToastMgr.shortToast(this, "请授权");
                    Intent mIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri mUri = Uri.fromParts("package", getPackageName(), null);
                    mIntent.setData(mUri);
                    startActivity(mIntent);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                }
            } else {
                callPhone(number);
            }
        }
    }

}
