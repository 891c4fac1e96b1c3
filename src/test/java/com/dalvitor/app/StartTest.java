/*
 * Robolectric tests of the app's start-up. They cover the splash screen's privacy dialog: agreeing
 * stores the consent flag and routes to the main screen, declining finishes the splash, a stored
 * consent skips the dialog, and a policy link opens its page in a web screen. One more test checks
 * that the app's SSL setup leaves the default host name verifier rejecting a session with no
 * verified peer. ARouter is destroyed after every test, so no router state carries over from one
 * test to the next.
 */
package com.dalvitor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvitor.app.activity.SplashActivity;
import com.dalvitor.app.lly.MainActivityJava;
import com.dalvitor.app.lly.net.Constant;
import com.dalvitor.common.base.BaseWebActivity;
import com.dalvitor.common.param.SPKeys;
import com.dalvitor.common.util.SPUtils;
import com.dalvitor.testutil.Wait;

import org.devio.hi.ui.tab.bottom.HiTabBottomLayout;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.time.Duration;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void resetRouter() {
        ARouter.getInstance().destroy();
    }

    private Activity startSplash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** After the splash's pause, what ARouter started (its interceptors run on another thread). */
    private Intent nextStarted() {
        // Advances the main looper's clock by 1.6 s, so the splash's delayed navigation can fire
        // before the wait starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        // A one-slot array lets the lambda store the intent it finds, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        try {
            // Polls for up to 2000 ms; when the wait times out, its AssertionError is read as
            // "nothing was started" and turned into null.
            Wait.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 2000);
        } catch (AssertionError none) {
            return null;
        }
        return next[0];
    }

    @Test
    public void agreeingOpensTheMainScreenWithItsTabBar() {
        Activity splash = startSplash();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnAgreed).performClick();
        // Agreeing must store the consent flag under the privacy key as well as navigate.
        assertTrue(SPUtils.INSTANCE.getBoolean(splash, SPKeys.INSTANCE.getPrivacyKey(splash)));
        Intent next = nextStarted();
        assertEquals(MainActivityJava.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself once it has handed off to the main screen.
        assertTrue(splash.isFinishing());

        // The main screen is built from the intent that was actually started, so it gets the same
        // component and extras.
        Activity main = Robolectric.buildActivity(MainActivityJava.class, next).setup().get();
        HiTabBottomLayout tabs = main.findViewById(R.id.tab_bottom_layout);
        assertTrue(tabs.isShown());
    }

    @Test
    public void decliningClosesTheSplash() {
        Activity splash = startSplash();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        assertTrue(splash.isFinishing());
        // Here nextStarted runs to its full timeout, because no screen should be started at all.
        assertNull(nextStarted());
    }

    @Test
    public void aSecondStartSkipsTheDialog() {
        // Storing the consent flag first makes this run look like a later launch.
        SPUtils.INSTANCE.put(RuntimeEnvironment.getApplication(), SPKeys.INSTANCE.getPrivacyKey(RuntimeEnvironment.getApplication()), true);
        startSplash();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivityJava.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aPolicyLinkOpensItsPage() {
        Activity splash = startSplash();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tvPrivacyContent);
        // links[1] is the second clickable span in the dialog text, which the test expects to open
        // the privacy policy page.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[1].onClick(content);
        // Read from the splash's own shadow, so the page has to be started through the splash
        // activity itself.
        Intent web = shadowOf(splash).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), web.getComponent().getClassName());

        BaseWebActivity page = Robolectric.buildActivity(BaseWebActivity.class, web).setup().get();
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf((WebView) page.webView).getLastLoadedUrl());
    }

    @Test
    public void theSslSetupKeepsTheHostNameCheck() {
        Constant.installPlatformSslChecks();
        // A dynamic proxy makes every SSLSession method throw SSLPeerUnverifiedException, so the
        // verifier sees a session with no verified peer certificates.
        SSLSession unverified = (SSLSession) Proxy.newProxyInstance(SSLSession.class.getClassLoader(), new Class<?>[]{SSLSession.class},
                (proxy, method, args) -> {
                    throw new SSLPeerUnverifiedException("no peer certificates");
                });
        // The default verifier must reject this session; a verifier that accepted every host name
        // would return true here.
        assertFalse(HttpsURLConnection.getDefaultHostnameVerifier().verify("example.invalid", unverified));
    }
}
