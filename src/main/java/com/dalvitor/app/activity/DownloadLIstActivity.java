/*
 * Shows a list of files to download: the one named in the launching intent, followed by entries
 * restored from shared preferences as JSON. Each row downloads its url into the app's "ppt"
 * external files directory and can then open the saved file. The list mDownloadBean feeds the
 * adapter, the dialogs and the stored history. initView fills it, a row's success callback marks
 * its entry and writes the whole list back under the key "DownloadLIstActivity", and the clear
 * action empties both the list and that key. Video player hooks release playback on pause and let
 * the player handle back presses first.
 */
package com.dalvitor.app.activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.crush.greendao.UserDataDao;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvitor.app.adapter.DownloadInfoAdapter;
import com.dalvitor.app.data.DownloadBean;
import com.dalvitor.app.util.DownloadUtil;
import com.dalvitor.common.base.BaseActivity;
import com.dalvitor.common.base.BaseRecyclerHolder;
import com.dalvitor.common.ext.AppExtKt;
import com.dalvitor.common.util.C;
import com.dalvitor.common.util.SPUtils;
import com.dalvitor.common.view.RoundCornerImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.devio.hi.ui.R;

public class DownloadLIstActivity extends BaseActivity {
    private RecyclerView mRecyclerView;
    /**
     * Filled from the intent extras in initView. They are null after the no-argument launch, in
     * which case no current entry is added to the list.
     */
    String url;
    String title;
    String headUrl;
    private SmartRefreshLayout mRefreshLayout;
    private LinearLayout ll_add;
    private RelativeLayout rlAdd;
    private RelativeLayout rl_add;

    private TextView tvDescribe;
    private TextView tvDianzan;
    private TextView tv_title;
    private String objectId;
    private UserDataDao mDao;
    private JzvdStd mJzVideoPlayer;

    /**
     * Created inside initView's try block, so it stays null if anything before its creation
     * throws. That is why the clear action checks it for null.
     */
    DownloadInfoAdapter mDownloadInfoAdapter;

    /**
     * Rows in display order: index 0 is the intent's entry when url was non-null, followed by the
     * restored history. Adapter positions index straight into this list, so it is the list passed
     * to updateData and the one saved on success.
     */
    ArrayList<DownloadBean> mDownloadBean = new ArrayList<>();

    /**
     * Opens the screen with no extras, so only the stored history is listed.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, DownloadLIstActivity.class);
        context.startActivity(intent);
    }

    /**
     * The extra keys must match the ones read back in initView.
     */
    public static void launch(Context context, String url, String title,String headUrl) {
        Intent intent = new Intent(context, DownloadLIstActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("headUrl", headUrl);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        headUrl = getIntent().getStringExtra("headUrl");
        mRefreshLayout = findViewById(R.id.mRefreshLayout);
        mRecyclerView = findViewById(R.id.mRecyclerView);

        CommonTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A plain TextView serves as the title bar's right-hand view and acts as the "clear
        // downloads" button.
        TextView headerView = new TextView(DownloadLIstActivity.this);
        headerView.setText("清空下载  ");
        headerView.setTextSize(14);
        headerView.setTextColor(getResources().getColor(com.dalvitor.app.R.color.white));
        headerView.setGravity(Gravity.CENTER);
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(DownloadLIstActivity.this);
                builder.setTitle("温馨提示");
                builder.setMessage("是否清空所有历史下载记录？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // Clearing keeps the in-progress entry. The list is rebuilt with only
                            // the intent's row when url is set, and the stored history is
                            // overwritten with an empty string. On the next launch that empty
                            // string makes Gson yield null, so no history is loaded.
                            mDownloadBean.clear();
                            if (url != null) {
                                DownloadBean downloadBean = new DownloadBean(url, title, headUrl, false, "");
                                mDownloadBean.add(downloadBean);
                            }
                            SPUtils.INSTANCE.put(DownloadLIstActivity.this, "DownloadLIstActivity", "");
                            if (mDownloadInfoAdapter != null) {
                                mDownloadInfoAdapter.updateData(mDownloadBean);
                                mDownloadInfoAdapter.notifyDataSetChanged();
                            }
                        } catch (Throwable th) {
                        }
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();
            }
        });
        titleBar.setRightView(headerView);
        // Any throwable while building the list is swallowed. In that case the adapter is never
        // attached and the list stays empty.
        try {
            //获取正在下载的数据
            if (url != null) {
                // The current entry always starts as not downloaded, with an empty stored name. It
                // is not matched against history, so a url downloaded before appears twice: once
                // here and once as its stored record.
                DownloadBean downloadBean = new DownloadBean(url, title, headUrl, false, "");
                mDownloadBean.add(downloadBean);
            }
            //获取之前记录的历史下载数据
            String json = SPUtils.INSTANCE.getString(DownloadLIstActivity.this, "DownloadLIstActivity");
            // The anonymous TypeToken subclass keeps the generic type List<DownloadBean>, so Gson
            // builds DownloadBean objects rather than maps.
            List<DownloadBean> history = new Gson().fromJson(json, new TypeToken<List<DownloadBean>>() {
            }.getType());
            if (history != null && history.size() != 0) {
                for (int i = 0; i < history.size(); i++) {
                    mDownloadBean.add(history.get(i));
                }

            }

            mDownloadInfoAdapter = new DownloadInfoAdapter(this) {
                @Override
                public void onBindView(BaseRecyclerHolder holder, final int position) {
                    // bean and position are captured by the click listeners below, so each handler
                    // acts on the row it was bound for.
                    DownloadBean bean = mDownloadBean.get(position);

                    RoundCornerImageView mRoundCornerImageView = holder.getView(com.dalvitor.app.R.id.iv_video);
                    ProgressBar mProgressBar = holder.getView(com.dalvitor.app.R.id.download_progress);

                    Glide.with(DownloadLIstActivity.this).load(bean.headUrl).into(mRoundCornerImageView);
                    TextView tvTitle = holder.getView(com.dalvitor.app.R.id.tv_title);
                    TextView tvOpen = holder.getView(com.dalvitor.app.R.id.tv_open);

                    tvTitle.setText(bean.title);
                    final TextView tvStart = holder.getView(com.dalvitor.app.R.id.tv_start);

                    // isSelced marks a finished download. Only those rows are shown at 100 percent
                    // and get the "open" label, which the open handler relies on.
                    if (bean.isSelced) {
                        tvStart.setText("重新下载");
                        mProgressBar.setProgress(100);
                        tvOpen.setText("打开");
                    } else {
                        tvStart.setText("开始下载");
                        tvOpen.setText("未下载");
                    }

                    tvStart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The button's label doubles as its state. "重新下载" and "下载成功" ask for
                            // confirmation before downloading again; any other label starts at
                            // once. The failure label "下载失败，重新下载" matches neither, so a retry
                            // after failure skips the dialog.
                            if (!tvStart.getText().toString().equals("重新下载") && !tvStart.getText().toString().equals("下载成功")) {
                                download();
                            } else {
                                AlertDialog.Builder builder = new AlertDialog.Builder(DownloadLIstActivity.this);
                                builder.setTitle("温馨提示");
                                builder.setMessage("是否重新下载？");
                                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        download();
                                    }
                                });
                                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                builder.show();
                            }
                        }

                        private void download() {
                            // Files go in the app-specific "ppt" directory, created if missing.
                            // openFolder resolves names against this same directory.
                            File ppt = getExternalFilesDir("ppt");
                            if (!ppt.exists()) {
                                ppt.mkdir();
                            }
                            // The local name is the part of the row's url after its last slash;
                            // for ".../files/report.ppt" this is "report.ppt", and that name is
                            // what gets stored via setSdURL and later looked up by openFolder.
                            File file = new File(ppt, bean.url.substring(bean.url.lastIndexOf("/") + 1));
                            // Each row downloads its own url into the "ppt" app-specific directory.
                            DownloadUtil.get().download(bean.url, ppt.getAbsolutePath(), new DownloadUtil.OnDownloadListener() {
                                // runOnUiThread moves the view updates and the list write onto the
                                // main thread, whichever thread delivers this callback.
                                @Override
                                public void onDownloadSuccess() {
                                    DownloadLIstActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Log.i("注意", "下载成功");
                                            C.showToast(DownloadLIstActivity.this, "下载成功");
                                            tvStart.setText("下载成功");
                                            tvOpen.setText("打开");
                                            // Success is recorded on the row whose button started
                                            // the download.
                                            DownloadBean downloaded = mDownloadBean.get(position);
                                            downloaded.isSelced = true;
                                            downloaded.setSdURL(file.getName());
                                            // The whole list is saved, including the intent's
                                            // entry. After this it is restored as history on later
                                            // launches.
                                            SPUtils.INSTANCE.put(DownloadLIstActivity.this, "DownloadLIstActivity", new Gson().toJson(mDownloadBean));
                                        }
                                    });

                                }

                                @Override
                                public void onDownloading(int progress) {
                                    Log.i("注意", progress + "%");
                                    // The bar's default maximum of 100 matches the 100 set for
                                    // finished rows, so progress is read as a percentage.
                                    mProgressBar.setProgress(progress);
                                }

                                @Override
                                public void onDownloadFailed() {
                                    Log.i("注意", "下载失败");
                                    // This label leaves the open label unchanged, so a row that
                                    // was never downloaded still reports "未下载" when opened.
                                    tvStart.setText("下载失败，重新下载");
                                }
                            });
                        }
                    });

                    tvOpen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Open depends on the label: "未下载" is shown for rows not yet
                            // downloaded, so these only show a toast.
                            if (tvOpen.getText().toString().equals("未下载")) {
                                C.showToast(DownloadLIstActivity.this, "未下载");
                                return;
                            }
                            // The stored name is set only on a successful download. Entries
                            // without one, such as the fresh intent entry before it completes,
                            // show "no file" instead of opening.
                            if (mDownloadBean.get(position).getSdURL() == null || mDownloadBean.get(position).getSdURL().equals("")) {
                                C.showToast(DownloadLIstActivity.this, "没有文件");
                                return;
                            }
                            openFolder(mDownloadBean.get(position).getSdURL());
                        }
                    });
                }
            };
            // The data is handed over before the adapter is attached, so the first layout already
            // has every row.
            mDownloadInfoAdapter.updateData(mDownloadBean);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setAdapter(mDownloadInfoAdapter);
            mDownloadInfoAdapter.notifyDataSetChanged();
        } catch (Throwable th) {

        }
        initRv();
    }

    /**
     * Looks up a stored file name in the "ppt" directory. It shows a toast when the file is gone,
     * for example after app data was cleared, and otherwise passes the file to openFile.
     */
    private void openFolder(String fileName) {

        File ppt = getExternalFilesDir("ppt");
        File file = new File(ppt, fileName);
        if (!file.exists()) {
            Toast.makeText(this, "找不到文件", Toast.LENGTH_SHORT).show();
            return;
        }
        AppExtKt.openFile(this, file);
    }

    /**
     * True only when an active network exists and reports itself connected; false when
     * getActiveNetworkInfo returns null.
     */
    private boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    private void initRv() {
    }


    @Override
    public void onBackPressed() {
        // The video player gets the back press first. A true result means it handled the press,
        // and the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops and releases every player instance when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return com.dalvitor.app.R.layout.activity_ppt_download;
    }

    /**
     * Builds a system file-picker intent with ACTION_GET_CONTENT that accepts any MIME type and
     * only openable documents.
     */
    public static Intent getPPTFileIntent(String param) {
        new File(param);

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);//调用系统文件管理器
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }

    /**
     * 打开指定路径
     */
    private void openAssignFolder(String path) {
        // Returns silently when the path does not exist, so callers get no feedback for a missing
        // folder.
        File file = new File(path);
        if (!file.exists()) {
            return;
        }

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file), "file/*");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

}
