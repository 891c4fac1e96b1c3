package com.wellatro.newssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalvitor.app.fragment.Home3Fragment;
import com.dalvitor.standin.StandInServer;
import com.wellatro.ad.data.AdData;
import com.wellatro.newssdk.adapter.MultipleItemQuickAdapter;
import com.wellatro.newssdk.exportui.NewsDetailActivity;
import com.wellatro.newssdk.libraries.ydvd.YdVideoPlayerStandard;
import com.wellatro.newssdk.widget.cardview.adcard.callback.AdCardContract;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NewsSdkTest {
    private static StandInServer server;
    private FragmentActivity activity;
    private LinearLayout host;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer(new File("stubs/server/data.json")).start(0);
        System.setProperty("app.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("app.server");
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host = new LinearLayout(activity);
        host.setOrientation(LinearLayout.VERTICAL);
        // The generated id lets the fragment transaction in the first test use the host as its
        // container.
        host.setId(View.generateViewId());
    }

    /**
     * Polls at most 400 times with 20 ms sleeps (about 8 s plus looper time), idling the main
     * looper each pass; a condition already true returns without idling, and one still false fails
     * the final assert.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The ad events the server kept for an ad. */
    private static Set<String> events(String adId) {
        // A set, so repeated reports of the same event for an ad count once.
        Set<String> out = new HashSet<>();
        for (JsonElement e : server.keptOf("sdkAdReport")) {
            if (adId.equals(e.getAsJsonObject().get("adId").getAsString())) {
                out.add(e.getAsJsonObject().get("event").getAsString());
            }
        }
        return out;
    }

    private static List<AdData> serverAds() {
        List<AdData> ads = new ArrayList<>();
        for (JsonElement e : server.records("sdkAds")) {
            JsonObject ad = e.getAsJsonObject().deepCopy();
            String json = ad.toString().replace("\"/sdk/", "\"" + server.url() + "/sdk/");
            ads.add(new Gson().fromJson(json, AdData.class));
        }
        return ads;
    }

    /** The ads' cards, made and bound by the feed's adapter, shown in the host. */
    private View[] showCards(List<Object> items, AdCardContract.AdActionListener listener) {
        // Each row gets a holder of its item's view type and is bound at its index, so rows[i]
        // shows items.get(i).
        MultipleItemQuickAdapter adapter = new MultipleItemQuickAdapter(items, "recommend");
        adapter.setAdActionListener(listener);
        ScrollView scroll = new ScrollView(activity);
        // The host can have only one parent, so showCards may be called once per test; a second
        // call would make addView throw IllegalStateException.
        scroll.addView(host);
        activity.setContentView(scroll);
        View[] rows = new View[items.size()];
        for (int i = 0; i < items.size(); i++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(host, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            host.addView(holder.itemView);
            rows[i] = holder.itemView;
        }
        // Runs work the binding posted, such as image loads handed back to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        return rows;
    }

    /**
     * Counts leaf views that Glide loaded into and that now hold a drawable; ViewGroups only add
     * up their children. A tagged leaf that is not an ImageView would throw ClassCastException.
     */
    private static int loadedImages(View v) {
        if (v instanceof ViewGroup) {
            int n = 0;
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                n += loadedImages(((ViewGroup) v).getChildAt(i));
            }
            return n;
        }
        boolean glide = v.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null;
        return glide && ((ImageView) v).getDrawable() != null ? 1 : 0;
    }

    @Test
    public void portalTabListsServerNewsWithAdCardsAtTheirPositions() throws Exception {
        activity.setContentView(host);
        // commitNow attaches the fragment synchronously, so the recycler view exists on the next
        // line.
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), new Home3Fragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.news_recycler);
        // 14 rows are expected once the server's news and ads are merged.
        waitUntil(() -> list.getAdapter().getItemCount() == 14);
        int[] templates = new int[14];
        for (int i = 0; i < 14; i++) {
            templates[i] = list.getAdapter().getItemViewType(i);
        }
        // News rows have type 0 and each ad row's type is its template, so ads with templates 3,
        // 7, 15 and 40 sit at positions 2, 5, 8 and 11.
        assertEquals("[0, 0, 3, 0, 0, 7, 0, 0, 15, 0, 0, 40, 0, 0]", Arrays.toString(templates));
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("中超新赛季赛程公布 揭幕战定于三月", ((TextView) first.findViewById(R.id.news_title)).getText().toString());
        View ad = list.getLayoutManager().findViewByPosition(2);
        assertEquals("专业跑鞋限时特惠", ((TextView) ad.findViewById(R.id.ad_title)).getText().toString());

        // Opening a news item starts NewsDetailActivity with the server's page URL for that item's
        // id.
        first.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(server.url() + "/sdk/news/page?id=n1", opened.getStringExtra("url"));
    }

    @Test
    public void everyTemplateBindsItsAdAndReportsClicks() throws Exception {
        List<AdData> ads = serverAds();
        List<Integer> clicked = new ArrayList<>();
        // The listener records the position each click reports; showing is not checked here.
        View[] rows = showCards(new ArrayList<>(ads), new AdCardContract.AdActionListener() {
            @Override
            public void onItemShow(View itemView, int position) {
            }

            @Override
            public void onItemClick(View itemView, int position) {
                clicked.add(position);
            }
        });
        for (int i = 0; i < ads.size(); i++) {
            AdData ad = ads.get(i);
            View row = rows[i];
            String where = "template " + ad.template;
            assertEquals(where, ad.title, ((TextView) row.findViewById(R.id.ad_title)).getText().toString());
            // Expected loaded images: one for imageUrl plus the lengths of imageUrls and
            // galleryImageUrls; an ad with imageUrl and three imageUrls expects 4.
            int images = (ad.imageUrl != null ? 1 : 0) + (ad.imageUrls != null ? ad.imageUrls.length : 0)
                    + (ad.galleryImageUrls != null ? ad.galleryImageUrls.length : 0);
            waitUntil(() -> loadedImages(row) == images);
        }
        // Clicks each row's first child, so every row must be a ViewGroup.
        for (View row : rows) {
            ((ViewGroup) row).getChildAt(0).performClick();
        }
        List<Integer> positions = new ArrayList<>();
        for (AdData ad : ads) {
            positions.add(ad.position);
            // Each ad must have both a show and a click report before the test goes on.
            waitUntil(() -> events(ad.id).containsAll(Arrays.asList("show", "click")));
        }
        // The listener reports each ad's position field rather than its row index, so the clicks
        // match the ads' positions in order.
        assertEquals(positions, clicked);
    }

    @Test
    public void signUpFormRefusesBadInputAndReportsAValidSignUp() throws Exception {
        // The third server ad must be the template 15 card, which holds the form; a null listener
        // is passed, so showCards must accept one.
        AdData ad = serverAds().get(2);
        assertEquals(15, ad.template);
        View row = showCards(new ArrayList<>(Arrays.asList(ad)), null)[0];
        EditText name = row.findViewById(R.id.inputName);
        EditText phone = row.findViewById(R.id.inputPhone);
        View signUp = row.findViewById(R.id.signUp);

        // With the name still empty, signing up puts an error on the name field.
        phone.setText("13800138000");
        signUp.performClick();
        assertNotNull(name.getError());
        name.setText("张三");
        // Ten digits, one short of a valid number, puts an error on the phone field.
        phone.setText("1380013800");
        signUp.performClick();
        assertNotNull(phone.getError());
        phone.setText("13800138000");
        signUp.performClick();

        // Only the third, valid attempt may produce a sign-up record and the "sign_up" report for
        // ad15.
        waitUntil(() -> server.keptOf("sdkSignUp").size() == 1 && events("ad15").contains("sign_up"));
        JsonObject form = server.keptOf("sdkSignUp").get(0).getAsJsonObject();
        assertEquals("张三", form.get("name").getAsString());
        assertEquals("13800138000", form.get("phone").getAsString());
        waitUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void adVideoReportsStartAndQuartilesAndASecondVideoStopsTheFirst() throws Exception {
        List<AdData> ads = serverAds();
        // Binds the second and sixth server ads; the first of them reports as ad7.
        View[] rows = showCards(new ArrayList<>(Arrays.asList(ads.get(1), ads.get(5))), null);
        YdVideoPlayerStandard first = rows[0].findViewById(R.id.jcps_video);

        rows[0].findViewById(R.id.video_play_button).performClick();
        // Pressing play only moves the player to PREPARING, so the test drives the next states
        // itself.
        assertEquals(YdVideoPlayerStandard.CURRENT_STATE_PREPARING, first.currentState);
        // the media engine's part: playing, then progress of a 20 s video
        first.onStatePlaying();
        first.onProgress(25, 5000, 20000);
        first.onProgress(50, 10000, 20000);
        // 16000 of 20000 ms is 80%, past the three-quarter mark, which yields "third_quartile".
        first.onProgress(80, 16000, 20000);
        waitUntil(() -> events("ad7").containsAll(Arrays.asList(
                "video_play", "video_start", "first_quartile", "midpoint", "third_quartile")));

        // Starting the second video returns the first player to NORMAL and shows its play button
        // again, and the first ad then reports "video_end".
        rows[1].findViewById(R.id.video_play_button).performClick();
        assertEquals(YdVideoPlayerStandard.CURRENT_STATE_NORMAL, first.currentState);
        assertEquals(View.VISIBLE, rows[0].findViewById(R.id.video_play_button).getVisibility());
        YdVideoPlayerStandard second = rows[1].findViewById(R.id.jcps_video);
        assertEquals(YdVideoPlayerStandard.CURRENT_STATE_PREPARING, second.currentState);
        waitUntil(() -> events("ad7").contains("video_end"));
    }
}
