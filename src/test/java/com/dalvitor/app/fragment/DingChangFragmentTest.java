/*
 * Walks the 订场 tab of MainActivityJava. It checks the header text and the title bar's right
 * button, which toasts and routes to ScrollLoginActivity until a value is stored under the
 * user-info key, then opens AddYueQiuActivity. It also checks the rl_add row, whose confirm dialog
 * starts a dial intent. No server is used, and ARouter is destroyed after the test.
 */
package com.dalvitor.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvitor.app.R;
import com.dalvitor.app.activity.AddYueQiuActivity;
import com.dalvitor.app.lly.MainActivityJava;
import com.dalvitor.common.base.ScrollLoginActivity;
import com.dalvitor.common.param.SPKeys;
import com.dalvitor.common.util.SPUtils;
import com.dalvitor.testutil.Views;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DingChangFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    @Test
    public void postingAGameNeedsALoginAndTheRowDialsTheBooking() {
        MainActivityJava main = Robolectric.buildActivity(MainActivityJava.class).setup().get();
        Views.click(main.findViewById(R.id.tab_bottom_layout), "订场");
        // Keeps the view of the last DingChangFragment found; if none is found, v stays null and
        // the next line throws.
        View v = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DingChangFragment) {
                v = f.requireView();
            }
        }
        assertTrue(((TextView) v.findViewById(R.id.mTextView)).getText().toString().startsWith("足球公园实时空场信息"));

        TextView post = ((CommonTitleBar) v.findViewById(R.id.titleBar)).getRightTextView();
        post.performClick();
        // Without stored user info, the button toasts 请先登录 and routes to ScrollLoginActivity.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(ScrollLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Storing a value under the user-info key is enough for the second click to open
        // AddYueQiuActivity.
        SPUtils.INSTANCE.put(app, SPKeys.INSTANCE.getUserInfoKey(app), 13912345678L);
        post.performClick();
        assertEquals(AddYueQiuActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The permission is granted up front, so confirming the dialog leads straight to the dial
        // intent with no permission request in between.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        v.findViewById(R.id.rl_add).performClick();
        Views.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13000000000", dial.getDataString());
    }
}
