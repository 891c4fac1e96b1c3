/*
 * Tests the account screens against the greenDAO user table and the preference key that records
 * the logged-in phone. The flows covered are registering and then logging in, refusing a
 * registration without a code or a passed captcha, refusing a wrong password, keeping edits to the
 * built-in account, and editing and then deleting a profile. setUp empties the table, since the
 * session outlives a test, and tearDown destroys ARouter. Delayed work in the screens runs only
 * when wait() advances the main looper's clock by 1600 ms.
 */
package com.dalvitor.common.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.crush.greendao.UserDataDao;
import com.dalvitor.app.lly.MainActivityJava;
import com.dalvitor.common.R;
import com.dalvitor.common.data.UserData;
import com.dalvitor.common.manager.ThirdLibManager;
import com.dalvitor.common.param.SPKeys;
import com.dalvitor.common.user.activity.LoginActivity;
import com.dalvitor.common.user.activity.RegisterActivity;
import com.dalvitor.common.user.activity.UserInfoActivity;
import com.dalvitor.common.util.SPUtils;
import com.dalvitor.testutil.Views;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AccountTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The phone number serves as the row id: row() looks the user up by Id equal to this value.
     */
    private final long phone = 13912345678L;

    @Before
    public void setUp() {
        ThirdLibManager.INSTANCE.getGreenDaoSession().getUserDataDao().deleteAll(); // the session outlives a test
    }

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    @Test
    public void registerThenLogIn() throws Exception {
        // Login is opened first so that register starts from it, and its phone field can later be
        // checked for the registered number.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tvRegister).performClick();
        // Registration is built from the intent the register link started, so it gets whatever
        // extras login passed.
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        type(reg, R.id.edtPhone, "" + phone);
        reg.findViewById(R.id.btnGetCode).performClick();
        wait(1600);
        // Requesting a code fills the code field with six digits after the delay.
        assertTrue(((EditText) reg.findViewById(R.id.edtCode)).getText().toString().matches("\\d{6}"));
        // The captcha page calls back through a JavaScript interface registered under this name.
        // Its class is reached only by reflection here, so signal is invoked with the JSON the
        // page would send.
        Object captcha = shadowOf((WebView) reg.findViewById(R.id.mWebView)).getJavascriptInterface("vaptchaInterface");
        captcha.getClass().getMethod("signal", String.class).invoke(captcha, "{\"signal\":\"pass\"}");
        assertEquals("验证通过", ((TextView) reg.findViewById(R.id.btnVerify)).getText().toString());
        type(reg, R.id.edtName, "小明");
        type(reg, R.id.edtPassword, "abc123");
        ((CheckBox) reg.findViewById(R.id.ivChoose)).setChecked(true);
        reg.findViewById(R.id.btnRegister).performClick();
        wait(1600);
        // A successful registration closes the screen.
        assertTrue(reg.isFinishing());
        assertEquals("小明", row().getUserName());
        assertTrue(row().getPassword().startsWith("pbkdf2:")); // a salted hash, not "abc123"
        // Login's phone field now holds the registered number without the test typing it.
        assertEquals("" + phone, text(login, R.id.edtPhone));
        type(login, R.id.edtPassword, "abc123");
        login.findViewById(R.id.btnLogin).performClick();
        wait(1600);
        // After login the preference key holds the phone, and the main activity is started.
        assertEquals(phone, SPUtils.INSTANCE.getLong(app, SPKeys.INSTANCE.getUserInfoKey(app)));
        assertEquals(MainActivityJava.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void registerNeedsTheCodeAndTheCaptcha() {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(reg, R.id.edtPhone, "" + phone);
        type(reg, R.id.edtName, "小明");
        type(reg, R.id.edtPassword, "abc123");
        ((CheckBox) reg.findViewById(R.id.ivChoose)).setChecked(true);
        reg.findViewById(R.id.btnRegister).performClick(); // no code asked for
        wait(1600);
        // No row is written when no code was requested.
        assertNull(row());
        reg.findViewById(R.id.btnGetCode).performClick();
        wait(1600);
        reg.findViewById(R.id.btnRegister).performClick(); // code filled in, captcha not passed
        wait(1600);
        assertNull(row());
        // Still open after both refused attempts.
        assertFalse(reg.isFinishing());
    }

    @Test
    public void wrongPasswordIsRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // 18800000000 is the built-in account that opening login creates; "654321" is not its
        // password.
        type(login, R.id.edtPhone, "18800000000");
        type(login, R.id.edtPassword, "654321");
        login.findViewById(R.id.btnLogin).performClick();
        wait(1600);
        assertEquals("密码错误，请重试！", ShadowToast.getTextOfLatestToast());
        // A failed login leaves the key reading 0, the same as logged out.
        assertEquals(0L, SPUtils.INSTANCE.getLong(app, SPKeys.INSTANCE.getUserInfoKey(app)));
        assertFalse(login.isFinishing());
    }

    @Test
    public void builtInAccountKeepsItsEditsWhenLoginOpensAgain() {
        // Opening login creates the built-in row; without it load returns null and the next line
        // throws.
        Robolectric.buildActivity(LoginActivity.class).setup();
        UserData u = dao().load(18800000000L);
        u.setUserName("李四");
        dao().update(u);
        // A second opening must keep the existing row and not overwrite the edited name.
        Robolectric.buildActivity(LoginActivity.class).setup();
        ThirdLibManager.INSTANCE.getGreenDaoSession().clear(); // read back from the database
        assertEquals("李四", dao().load(18800000000L).getUserName());
    }

    @Test
    public void profileEditsPersistAndDeleteRemovesAccount() throws Exception {
        // The last constructor argument is what tvSign shows; the test never edits it and checks
        // it survives.
        dao().insert(new UserData(phone, "abc123", "小明", "", 0, "爱踢球"));
        SPUtils.INSTANCE.put(app, SPKeys.INSTANCE.getUserInfoKey(app), phone);
        // The controller is kept so this first screen can be destroyed before a second one reads
        // the data back.
        ActivityController<UserInfoActivity> first = Robolectric.buildActivity(UserInfoActivity.class).setup();
        UserInfoActivity a = first.get();
        editInDialog(a, R.id.rlUserName, "大明");
        editInDialog(a, R.id.rlSign1, "北京市朝阳区");
        a.findViewById(R.id.rlGender).performClick();
        Views.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "女");
        a.findViewById(R.id.rlUserAvatar).performClick();
        // Tapping the avatar starts an activity for a result; the test keeps its intent to answer
        // it.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        File img = new File(app.getFilesDir(), "me.png");
        // Three bytes, not a real image: only the stored path is checked.
        try (FileOutputStream os = new FileOutputStream(img)) {
            os.write(new byte[]{1, 2, 3});
        }
        // Answers the pick with RESULT_OK and a file Uri; the portrait is expected to be stored as
        // that file's absolute path.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(img)));
        first.pause().stop().destroy();

        ThirdLibManager.INSTANCE.getGreenDaoSession().clear(); // read back from the database
        // A new screen after session.clear() shows what was written to the database, not objects
        // cached from the first screen.
        UserInfoActivity b = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals("大明", text(b, R.id.tvUsername));
        assertEquals("北京市朝阳区", text(b, R.id.tvSign1));
        assertEquals("爱踢球", text(b, R.id.tvSign));
        assertEquals("女", text(b, R.id.tvGender));
        assertEquals(img.getAbsolutePath(), row().getPortrait());

        b.findViewById(R.id.btnLoginOut).performClick();
        // The logout button asks for confirmation in a dialog; tapping "注销" deletes the account.
        Views.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "注销");
        wait(1600);
        assertNull(row());
        assertEquals(0L, SPUtils.INSTANCE.getLong(app, SPKeys.INSTANCE.getUserInfoKey(app)));
        // Deleting removes the row, resets the login key to 0 and closes the screen.
        assertTrue(b.isFinishing());
    }

    /**
     * Opens the row's dialog, puts the value in its first EditText and confirms with "确定". The row
     * must open a new dialog, since the latest one is read.
     */
    private void editInDialog(Activity a, int row, String value) {
        a.findViewById(row).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) Views.find(dialog, v -> v instanceof EditText)).setText(value);
        Views.click(dialog, "确定");
    }

    private UserDataDao dao() {
        return ThirdLibManager.INSTANCE.getGreenDaoSession().getUserDataDao();
    }

    /**
     * Null when no row has this phone; greenDAO's unique throws if more than one row matches.
     */
    private UserData row() {
        return dao().queryBuilder().where(UserDataDao.Properties.Id.eq(phone)).unique();
    }

    /**
     * Advances only the main looper's clock, running the tasks due within that span; no real time
     * passes.
     */
    static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
