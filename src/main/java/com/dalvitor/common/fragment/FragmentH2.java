/*
 * Shows a bundled local HTML page in an AgentWeb-managed WebView under a title bar, and adds a
 * right-hand title-bar text button that opens the system dialer with a fixed number after a
 * confirmation dialog. initView builds everything from rootView, so onCreateView must have
 * inflated it first. mAgentWeb is created in initView and is then passed the fragment's pause,
 * resume and destroy-view callbacks. Dialing goes through startCallPhone, which either dials at
 * once or asks for CALL_PHONE; on API 23 and up the grant arrives in onRequestPermissionsResult,
 * which then dials the same fixed number.
 */
package com.dalvitor.common.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.dalvitor.common.R;
import com.dalvitor.common.base.BaseFragment;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class FragmentH2 extends BaseFragment {
    private String url;

    public FragmentH2() {
    }

    public FragmentH2(String url) {
        this.url = url;
    }
    private View rootView;
    private AgentWeb mAgentWeb;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so attachToRoot has no effect and the
        // fragment attaches the returned view itself; initView reads rootView, so it depends on
        // this assignment having happened.
        rootView = inflater.inflate(R.layout.frgment_app_h2, null, true);
        return rootView;

    }

    /**
     * Both overrides defer to the AgentWeb defaults, so link handling follows the options set on
     * the builder in initView.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }
    };
    /**
     * The received title is only passed on to the default handling and is not shown in the title
     * bar.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

        }


    };

    @Override
    public void initView() {

        CommonTitleBar titleBar = rootView.findViewById(R.id.titleBar);
        titleBar.setVisibility(View.VISIBLE);
        // The right view of the title bar is a plain TextView built in code. Tapping it opens a
        // confirm/cancel dialog, and only the positive button goes on to startCallPhone.
        TextView textView = new TextView(getActivity());
        textView.setTextColor(getResources().getColor(R.color.white));
        // TextView.setHeight takes pixels, so 48 is not scaled by screen density.
        textView.setHeight(48);
        textView.setRight(10);
        textView.setGravity(Gravity.CENTER);
        textView.setText("预约    ");
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("是否拨打电话");
                builder.setMessage("是否拨打洗车预约？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startCallPhone("400-000-0000");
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
        titleBar.setRightView(textView);
        LinearLayout webLinearLayout = rootView.findViewById(R.id.container);
        // The WebView is added to the container LinearLayout and fills it, with the default
        // progress indicator. go() starts loading the asset page right away. The returned AgentWeb
        // is kept so the lifecycle overrides below can forward to it.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(webLinearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件
                .useDefaultIndicator()// 使用默认进度条
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) //严格模式
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他页面时，弹窗询问用户
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go("file:///android_asset/jzxc.html");
    }


    @Override
    public int getLayoutId() {
        return R.layout.frgment_app_h2;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // If initView has not run, mAgentWeb was never created, and this check skips forwarding in
        // that case.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarding the pause and resume through AgentWeb's lifecycle keeps the WebView's state
        // in step with the fragment's.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }

    }
    /**
     * This request code links the CALL_PHONE request to the matching case in
     * onRequestPermissionsResult; results with any other code are ignored there.
     */
    final private int MY_PERMISSIONS_REQUEST_CALL_PHONE = 10;
    /**
     * 检查拨打电话权限后打开拨号界面
     * */
    protected void startCallPhone(String phoneNumberStr) {
        // On API 23 and up, permissions are granted at runtime. Without CALL_PHONE, the fragment's
        // own requestPermissions is used, so the result comes back to this fragment's
        // onRequestPermissionsResult. The method then returns without dialing, and the number
        // passed in is not kept.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // 如果系统版本>=23
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {//先判断是否有权限
                //申请权限，结果在 onRequestPermissionsResult 中处理
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                return;
            } else {
                callPhone(phoneNumberStr);
            }
        } else {
            // Below API 23, a true rationale check shows a toast and opens this app's details page
            // in system settings. Otherwise the request goes through ActivityCompat with the
            // activity, so its result is delivered to the activity's callback rather than to this
            // fragment.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CALL_PHONE)) {
                    AppToastMgr.shortToast(getActivity(), "请授权");//引导用户去应用详情页打开权限
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }else{//表示未授权时
                    //进行申请
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                }
            }else{
                callPhone(phoneNumberStr);
            }
        }
    }

    //权限申请回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE: {
                // An empty grantResults, as when the request is interrupted, is treated like a
                // denial and shows the failure toast. On a grant it dials the fixed number, not
                // whatever was first passed to startCallPhone.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { //如果权限通过
                    callPhone("400-000-0000");
                } else {
                    AppToastMgr.shortToast(getActivity(), "授权失败");
                }
            }
        }
    }

    /**
     * 打开系统拨号界面并填入号码
     * @param phoneNumberStr
     */
    private void callPhone(String phoneNumberStr) {
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still has to
        // start the call; FLAG_ACTIVITY_NEW_TASK launches it in a new task.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumberStr));//启动拨号界面
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
