/*
 * Presents a form for posting a game meetup, a two-option sport toggle, and a publish button.
 * initView binds the fields, fills the start time with the current timestamp, and wires the toggle
 * and publish listeners. On tap, publish checks login, then the required fields, then
 * connectivity. Only after all three pass does it show a confirmation dialog. The type field is
 * the shared state between the toggle listeners.
 */
package com.dalvitor.app.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr;
import com.dalvitor.app.data.YueZuQiuList;
import com.dalvitor.common.base.BaseActivity;
import com.dalvitor.common.base.ScrollLoginActivity;
import com.dalvitor.common.util.ARouterUtil;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.devio.hi.ui.R;

public class AddYueQiuActivity extends BaseActivity {
    private EditText et_title;
    private TextView tv_time;
    private EditText et_endTime;
    private EditText et_num;
    private EditText et_phone;
    private EditText et_weixin;
    private EditText et_adss;
    private EditText et_price;
    /**
     * Default sport choice, used until a toggle is tapped; only the two toggle click handlers in
     * initView change it.
     */
    private String type="足球";
    private EditText et_type;
    private EditText et_money;
    private EditText etTitle;
    private EditText etArea;
    private EditText etPhone;
    private EditText etContent;
    private EditText etPrice;
    private RadioButton rb01;
    private RadioButton rb02;
    private long aLong;

    /**
     * Puts the tag under the "title_tag" key, which initView reads back. No FLAG_ACTIVITY_NEW_TASK
     * is added, so callers should pass an Activity context.
     */
    public static void launch(Context context, String titleTag) {
        Intent intent = new Intent(context, AddYueQiuActivity.class);
        intent.putExtra("title_tag", titleTag);
        context.startActivity(intent);

    }


    @Override
    public int getLayoutId() {
        // The layout and most view ids come from the app module's R, while titleBar comes from
        // org.devio.hi.ui.R, so both ids must exist in the merged resources.
        return com.dalvitor.app.R.layout.activity_add_yue_qiu;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        String titleTag = intent.getStringExtra("title_tag");

        // The left image button only closes this screen; nothing typed into the form is kept.
        CommonTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv_zuqiu = findViewById(com.dalvitor.app.R.id.tv_zuqiu);
        TextView tv_yumaoqiu = findViewById(com.dalvitor.app.R.id.tv_yumaoqiu);

        et_title = findViewById(com.dalvitor.app.R.id.et_title);
        tv_time = findViewById(com.dalvitor.app.R.id.tv_time);
        et_endTime = findViewById(com.dalvitor.app.R.id.et_endTime);
        et_num = findViewById(com.dalvitor.app.R.id.et_num);
        et_phone = findViewById(com.dalvitor.app.R.id.et_phone);
        et_weixin = findViewById(com.dalvitor.app.R.id.et_weixin);
        et_adss = findViewById(com.dalvitor.app.R.id.et_adss);
        et_price = findViewById(com.dalvitor.app.R.id.et_price);
        // Stamped once when the view is built and never refreshed, and tv_time is a TextView, so
        // the user cannot change it. The pattern uses the device's default locale and time zone
        // with a 24-hour clock, giving a 19-character value.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        tv_time.setText(date);

        // Each toggle sets type and gives itself the bg_bule_3dp/text_color_9 look while giving
        // the other the bg_f4_3dp/text_color_3 look; the two handlers mirror each other, so a
        // style change must be made in both.
        tv_zuqiu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type="足球";
                tv_zuqiu.setBackground(getResources().getDrawable(com.dalvitor.app.R.drawable.bg_bule_3dp));
                tv_zuqiu.setTextColor(getResources().getColor(com.dalvitor.app.R.color.text_color_9));
                tv_yumaoqiu.setBackground(getResources().getDrawable(com.dalvitor.app.R.drawable.bg_f4_3dp));
                tv_yumaoqiu.setTextColor(getResources().getColor(com.dalvitor.app.R.color.text_color_3));
            }
        });

        tv_yumaoqiu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type="羽毛球";
                tv_yumaoqiu.setBackground(getResources().getDrawable(com.dalvitor.app.R.drawable.bg_bule_3dp));
                tv_yumaoqiu.setTextColor(getResources().getColor(com.dalvitor.app.R.color.text_color_9));
                tv_zuqiu.setBackground(getResources().getDrawable(com.dalvitor.app.R.drawable.bg_f4_3dp));
                tv_zuqiu.setTextColor(getResources().getColor(com.dalvitor.app.R.color.text_color_3));
            }
        });

        TextView tv_fabu = findViewById(com.dalvitor.app.R.id.tv_fabu);
        intiFabu(tv_fabu);

    }

    /**
     * Attaches the publish handler; every check runs at tap time, so values typed after the screen
     * opens are the ones checked.
     */
    private void intiFabu(TextView tv_fabu) {
        tv_fabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked before any field is read; a logged-out user gets a toast and
                // the login screen, while this form stays on the back stack with its input intact.
                if (ARouterUtil.INSTANCE.isLogin( AddYueQiuActivity.this)) {
                    // These lookups return the same views initView already stored, so the fields
                    // end up pointing at the same widgets.
                    et_title = findViewById(com.dalvitor.app.R.id.et_title);
                    tv_time = findViewById(com.dalvitor.app.R.id.tv_time);
                    et_endTime = findViewById(com.dalvitor.app.R.id.et_endTime);
                    et_num = findViewById(com.dalvitor.app.R.id.et_num);
                    et_phone = findViewById(com.dalvitor.app.R.id.et_phone);
                    et_weixin = findViewById(com.dalvitor.app.R.id.et_weixin);
                    et_adss = findViewById(com.dalvitor.app.R.id.et_adss);
                    et_price = findViewById(com.dalvitor.app.R.id.et_price);
                    // Trimming makes whitespace-only input count as empty, e.g. "   " becomes ""
                    // and fails the check below.
                    String title = et_title.getText().toString().trim();
                    String time = tv_time.getText().toString().trim();
                    String endTime = et_endTime.getText().toString().trim();
                    String num = et_num.getText().toString().trim();
                    String phone = et_phone.getText().toString().trim();
                    String wx = et_weixin.getText().toString().trim();
                    String ads = et_adss.getText().toString().trim();
                    String price = et_price.getText().toString().trim();
                    YueZuQiuList yueZuQiuList = new YueZuQiuList();

                    // Fields are checked in this order and only the first empty one is reported
                    // per tap. The WeChat field and the start time are not checked, so they may be
                    // blank.
                    if (title.equals("")) {
                        AppToastMgr.shortToast(AddYueQiuActivity.this, "约球名称不能为空");
                    } else if (endTime.equals("")) {

                        AppToastMgr.shortToast(AddYueQiuActivity.this, "截止日期不能为空");
                    } else if (num.equals("")) {

                        AppToastMgr.shortToast(AddYueQiuActivity.this, "招募人数不能为空");
                    } else if (phone.equals("")) {

                        AppToastMgr.shortToast(AddYueQiuActivity.this, "联系电话不能为空");
                    } else if (ads.equals("")) {

                        AppToastMgr.shortToast(AddYueQiuActivity.this, "约球地址不能为空");
                    } else if (price.equals("")) {

                        AppToastMgr.shortToast(AddYueQiuActivity.this, "约球费用不能为空");
                    } else {
                        // Connectivity is tested only after every required field is filled, so a
                        // form with missing fields never reaches the network check.
                        if (isOnline()) {

                            showCallDialog();

                        } else {

                            AppToastMgr.shortToast(AddYueQiuActivity.this, "网络错误,发起失败");
                        }


                    }
                } else {
                    AppToastMgr.shortToast(AddYueQiuActivity.this, "请先登录");
                    Intent intent = new Intent(AddYueQiuActivity.this, ScrollLoginActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * getActiveNetworkInfo returns null when there is no default network, so the null test comes
     * before isConnected; the call needs the ACCESS_NETWORK_STATE permission.
     */
    private boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * Both buttons only dismiss the dialog; the activity stays open and the form keeps its values.
     */
    private void showCallDialog() {
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");    //设置对话框的标题
        builder.setMessage("你成功的发起了活动，请保持电话通畅。");//设置对话框的内容
        //设置对话框的按钮
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();//显示
    }

    /**
     * Nothing is loaded here; all setup happens in initView.
     */
    @Override
    public void initData() {

    }
}
