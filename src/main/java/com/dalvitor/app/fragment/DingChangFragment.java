/*
 * Shows a fixed text of free pitch times and match requests, opens a screen for adding a match
 * request, and offers a phone call to book a pitch. initView wires three things: the title bar's
 * right-hand text, which checks login before opening AddYueQiuActivity or the login screen; the
 * text view, which is filled only when online; and rl_add, which opens a confirm dialog.
 * Confirming the dialog runs startCallPhone, which checks the CALL_PHONE permission in a different
 * order for each SDK level before callPhone opens the dialer.
 */
package com.dalvitor.app.fragment;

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
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr;
import com.dalvitor.app.R;
import com.dalvitor.app.activity.AddYueQiuActivity;
import com.dalvitor.common.base.BaseFragment;
import com.dalvitor.common.base.ScrollLoginActivity;
import com.dalvitor.common.util.ARouterUtil;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.wellatro.newssdk.exportui.NewsListFragment;

import java.util.ArrayList;

public class DingChangFragment extends BaseFragment {
    private FragmentManager mFM;
    private NewsListFragment fragment1;
    private FragmentManager supportFragmentManager;
    private TabLayout tabLayout;
    private ViewPager vpAll;
    private ArrayList<String> mListTitle = new ArrayList<>();
    private FragmentTransaction fragmentTransaction;

    /**
     * Set on mTextView as it stands, and only when isOnline is true while initView runs; otherwise
     * the view is left unchanged.
     */
    private String telltext = "足球公园实时空场信息\n\n" +
            " 周一  7-9  9-11  有空场\n" +
            " 周三  7-9  9-11  有空场\n" +
            " 周四  9-11   有空场\n" +
            " 周五  9-11   有空场\n" +
            " 周六  9-11   有空场\n" +
            " 周日  9-11   有空场\n\n" +
            " 约球信息\n\n" +
            " 周六  3-5    八人制  约对手\n" +
            " 周日  9-11  八人制   约对手\n" +
            " \n" +
            " 武工队 水队 不约，有需求的朋友电话联系13000000000（微信同号）";
    private View rootView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null parent drops the layout root's own layout params.
        rootView = inflater.inflate(R.layout.activity_dingchang_detail, null, true);
        return rootView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dingchang_detail;
    }

    @Override
    public void initView() {
        CommonTitleBar titleBar = rootView.findViewById(org.devio.hi.ui.R.id.titleBar);
        TextView mTextView = rootView.findViewById(R.id.mTextView);
        // The title bar's right-hand text acts as the button for adding a match request.
        TextView tvFy = titleBar.getRightTextView();
        tvFy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login is checked on every tap, so a user who logs in and comes back can go on
                // without the view being rebuilt.
                if (ARouterUtil.INSTANCE.isLogin(getActivity())) {
                    Intent intent = new Intent(getActivity(), AddYueQiuActivity.class);
                    startActivity(intent);
                } else {
                    AppToastMgr.shortToast(getActivity(), "请先登录");
                    Intent intent = new Intent(getActivity(), ScrollLoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        // Connectivity is checked once, while the view is built; a connection gained later does
        // not bring the text until initView runs again.
        if (isOnline()) {
            mTextView.setText(telltext);
        }

        rootView.findViewById(R.id.rl_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCallDialog();
            }
        });

    }

    private boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    private void showCallDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        builder.setTitle("温馨提示");
        builder.setMessage("是否拨打电话订场？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Any Throwable from the permission check or from starting the dialer, such as no
                // app handling the dial intent, ends in a toast instead of a crash.
                try {
                    startCallPhone("13000000000");
                } catch (Throwable throwable) {
                    AppToastMgr.shortToast(getActivity(), "电话号码错了。");
                }


            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }


    private void callPhone(String phoneNum) {
        // ACTION_DIAL opens the dialer with the number filled in, and the user still presses call;
        // the tel: scheme routes the intent to a phone app.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        // The new-task flag starts the dialer in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Request code sent with each CALL_PHONE request, so a result handler can tell this request
     * apart from others.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 10;

    protected void startCallPhone(String phone) {
        // From API 23 the permission is granted at run time. When it is missing, it is requested
        // and the method returns without dialing, so after granting the user must confirm the
        // dialog again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //表示版本在6.0以上,首先进行权限请求
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                return;
            } else {
                callPhone(phone);//直接拨打电话
            }
        } else {
            // Below 6.0 the dialer is opened once, then the permission is asked for if missing.
            callPhone(phone);//直接拨打电话
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {
                // When a rationale should be shown, the user is sent to this app's system settings
                // page instead of being asked again.
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CALL_PHONE)) {
                    AppToastMgr.shortToast(getActivity(), "请授权");
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // fromParts builds a package: URI with this app's name, which the settings
                    // intent needs to open this app's page rather than the general list.
                    Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                } else {
                    //直接申请权限
                    ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                }
            }
        }
    }

}
