/*
 * Checks that requests built by HttpFactory reach a local server and come back through
 * HttpObserver. Each test starts the server and a bare FragmentActivity that scopes the
 * schedulers, sends one call through request(), and then inspects whichever of the result and
 * error fields the observer filled.
 */
package com.dalvitor.common.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.dalvitor.common.bean.ZiXunInfo;
import com.dalvitor.common.net.http.HttpFactory;
import com.dalvitor.common.net.http.HttpObserver;
import com.dalvitor.standin.StandInServer;
import com.dalvitor.testutil.StandIn;
import com.dalvitor.testutil.Wait;

import io.reactivex.Observable;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The screens' HTTP path (HttpFactory + ApiService + HttpObserver) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ApiServiceTest {
    private StandInServer server;
    private FragmentActivity activity;
    /**
     * Set from the observer's callbacks and polled by Wait.until; a test expects only one of
     * result and error to be set.
     */
    private Object result;
    private Throwable error;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        StandIn.stop(server);
    }

    private <T> void request(Observable<T> call) {
        call.compose(HttpObserver.schedulers(activity))
                .subscribe(new HttpObserver<T>(t -> result = t, e -> error = e));
        // Returns once either callback has fired, with a limit of 10000 passed to Wait.
        Wait.until(() -> result != null || error != null, 10000);
    }

    @Test
    public void newsPagesComeFromTheServerRecords() {
        // Page "2" with 10 per page, out of 12 dongtai records, holds only the records at indices
        // 10 and 11. That gives 2 items, and the first must match record 10's title.
        request(HttpFactory.getInstance(activity).getInfo("", "2", "10"));
        assertNull(error);
        ZiXunInfo.DataBean data = ((ZiXunInfo) result).getData();
        List<ZiXunInfo.DataBean.DongtaiBean> items = data.getDongtai();
        assertEquals(12, data.getTotal());
        assertEquals(2, items.size());
        assertEquals(server.records("dongtai").get(10).getAsJsonObject().get("title").getAsString(),
                items.get(0).getTitle());
        assertTrue(items.get(0).getDongtai().startsWith("<p>"));
        // Photo links in the answer begin with the server's own address.
        assertTrue(items.get(0).getPhotos().get(0).getF().startsWith(server.url()));
    }

    @Test
    public void errorAnswerReachesOnError() {
        // Page "0" is answered with HTTP 400, which reaches onError as a retrofit2 HttpException.
        request(HttpFactory.getInstance(activity).getInfo("", "0", "10"));
        assertNull(result);
        assertEquals(400, ((retrofit2.HttpException) error).code());
    }

    @Test
    public void categoryRequestReachesTheServer() {
        // a path starting "//v6" sends it to host "v6": no HTTP answer at all
        request(HttpFactory.getInstance233api(activity).getCategory("523"));
        // Passes on a body or on any HTTP error status; any other failure, such as a host lookup
        // error, fails with its text as the message.
        assertTrue(String.valueOf(error), result != null || error instanceof retrofit2.HttpException);
    }
}
