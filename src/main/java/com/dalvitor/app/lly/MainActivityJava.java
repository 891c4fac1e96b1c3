/*
 * Sets up the main screen around a MainActivityLogic built in onCreate, which supplies the bottom
 * tab layout and its entry list; onSaveInstanceState and onNewIntent later reach that same object.
 * onCreate also colors the status bar and starts a request tied to the activity lifecycle. Back
 * presses go through a two-press exit check, and activity results are passed on to the attached
 * fragments.
 */
package com.dalvitor.app.lly;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.core.os.TraceCompat;
import androidx.fragment.app.Fragment;

import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr;
import com.dalvitor.app.R;
import com.dalvitor.common.net.http.HttpFactory;
import com.dalvitor.common.net.http.HttpObserver;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import org.devio.hi.library.aspectj.MethodTrace;
import org.devio.hi.library.util.HiStatusBar;

import java.util.List;

public class MainActivityJava extends BaseActivity implements MainActivityLogic.ActivityProvider {
    private int mFlag = 0;
    /**
     * Time in ms of the last back press that showed the toast; starting at 0 makes the first press
     * always fall outside the two-second window.
     */
    private Long exitTime = 0L;
    private MainActivityLogic activityLogic;

    @MethodTrace
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        TraceCompat.beginSection("MainActivity_onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_java);
        // Gets the bundle filled through onSaveInstanceState when the activity is being recreated,
        // or null on a first start.
        activityLogic = new MainActivityLogic(this, savedInstanceState);
        HiStatusBar.INSTANCE.setStatusBar(this, true, getResources().getColor(R.color.base_color), true);
        preLoadRN();
        TraceCompat.endSection();
        getKxInfo();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            mFlag = intent.getIntExtra("flag", 0);
            if (mFlag == 2) {
                // Index 2 needs at least three tab entries, or get throws.
                activityLogic.getHiTabBottomLayout().defaultSelected(activityLogic.getInfoList().get(2));
            }
        }
    }

    private void getKxInfo() {
        // Subscribed during onCreate, so AutoDispose disposes it at onDestroy rather than letting
        // it outlive the activity.
        HttpFactory.getInstance233api(this).getCategory("523")
                .compose(HttpObserver.schedulers(this))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HttpObserver(s -> {
                }, e -> {
                }));
    }

    @MethodTrace
    private void preLoadRN() {
        Bundle bundle = new Bundle();
        bundle.putString("routeTo", "/browsing");
    }

    /**
     * 双击回退键退出app
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event != null && keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 10000 ms shows the toast and stores 10000; a second press at
            // 11500 is 1500 apart, not over 2000, so the app exits.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // 当前系统时间
                if ((System.currentTimeMillis() - exitTime) > 2000L) {
                    // 实现按两次返回键退出提示
                    AppToastMgr.shortToast(this, "再按一次退出");
                    // 记录当前系统时间
                    exitTime = System.currentTimeMillis();
                } else {
                    // 两次点击小于规定时间，退出程序
                    finish();
                    System.exit(0);
                }
                // Only ACTION_DOWN of the back key is consumed here; other keys and actions fall
                // through to super.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        activityLogic.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            // Every attached fragment gets every result, whatever its request code.
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @MethodTrace
    @Override
    protected void onResume() {
        TraceCompat.beginSection("MainActivity_onResume");
        super.onResume();
        TraceCompat.endSection();
    }

    @MethodTrace
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        TraceCompat.beginSection("MainActivity_onWindowFocusChanged");
        super.onWindowFocusChanged(hasFocus);
        TraceCompat.endSection();
    }
}
