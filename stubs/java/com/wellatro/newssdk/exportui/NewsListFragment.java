/*
 * Stand-in for the news SDK's feed fragment com.wellatro.newssdk.exportui.NewsListFragment (the
 * SDK's feed is served by no registry): lists the SDK server's news page by page, puts the
 * server's ad records at their positions (each shown through the SDK's AdCard for its template),
 * and opens a tapped news item.
 */
package com.wellatro.newssdk.exportui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.wellatro.ad.data.AdData;
import com.wellatro.newssdk.R;
import com.wellatro.newssdk.adapter.MultipleItemQuickAdapter;
import com.wellatro.newssdk.bean.NewsItem;
import com.wellatro.newssdk.core.NewsSdkServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NewsListFragment extends Fragment {
    private static final int PAGE_SIZE = 10;
    private static final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();
    private final Handler main = new Handler(Looper.getMainLooper());
    protected String channelId = "recommend";
    private final List<Object> items = new ArrayList<>();
    /** Ads not placed yet, by position. */
    private final List<AdData> ads = new ArrayList<>();
    private MultipleItemQuickAdapter adapter;
    private int page;
    private boolean loading;
    private boolean lastPage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.ydsdk_fragment_news_list, container, false);
        adapter = new MultipleItemQuickAdapter(items, channelId);
        adapter.setOnNewsClickListener(new MultipleItemQuickAdapter.OnNewsClickListener() {
            @Override
            public void onNewsClick(NewsItem item) {
                NewsDetailActivity.open(requireContext(), item);
            }
        });
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (page > 0 && !recyclerView.canScrollVertically(1)) {
                    loadPage();
                }
            }
        });
        get("ads?channel=" + channelId, new Then() {
            @Override
            public void done(JsonArray data) {
                if (data != null) {
                    for (JsonElement e : data) {
                        ads.add(gson.fromJson(e, AdData.class));
                    }
                    Collections.sort(ads, (a, b) -> a.position - b.position);
                }
                loadPage();
            }
        });
        return list;
    }

    private void loadPage() {
        if (loading || lastPage) {
            return;
        }
        loading = true;
        get("news?page=" + (page + 1) + "&size=" + PAGE_SIZE, new Then() {
            @Override
            public void done(JsonArray data) {
                loading = false;
                if (data == null) {
                    return;
                }
                page++;
                lastPage = data.size() < PAGE_SIZE;
                int start = items.size();
                for (JsonElement e : data) {
                    items.add(gson.fromJson(e, NewsItem.class));
                }
                while (!ads.isEmpty() && ads.get(0).position < items.size()) {
                    AdData ad = ads.remove(0);
                    items.add(ad.position, ad);
                }
                adapter.notifyItemRangeInserted(start, items.size() - start);
            }
        });
    }

    private void get(String path, final Then then) {
        Request request = new Request.Builder().url(NewsSdkServer.BASE_URL + path).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> then.done(null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JsonArray data = null;
                try (Response r = response) {
                    if (r.isSuccessful()) {
                        data = JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonArray("data");
                    }
                }
                final JsonArray result = data;
                main.post(() -> then.done(result));
            }
        });
    }

    private interface Then {
        void done(JsonArray data);
    }
}
