/*
 * Feeds a RecyclerView from one list that mixes news items and ads. getItemViewType turns each
 * entry into a view type: 0 for news, or the ad's template number for AdData. onCreateViewHolder
 * builds the matching row for that type, and onBindViewHolder hands the entry to it. Ad rows are
 * AdBaseCard holders that get the channel id and the adapter's ad listener on each bind; news rows
 * are the inner NewsHolder. The list is the caller's own object, stored without a copy, and remove
 * changes it in place and tells the RecyclerView.
 */
package com.wellatro.newssdk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatro.ad.data.AdData;
import com.wellatro.newssdk.R;
import com.wellatro.newssdk.bean.NewsItem;
import com.wellatro.newssdk.utils.image.ImageLoader2;
import com.wellatro.newssdk.widget.cardview.adcard.AdCard03;
import com.wellatro.newssdk.widget.cardview.adcard.AdCard04;
import com.wellatro.newssdk.widget.cardview.adcard.AdCard07;
import com.wellatro.newssdk.widget.cardview.adcard.AdCard11;
import com.wellatro.newssdk.widget.cardview.adcard.AdCard15;
import com.wellatro.newssdk.widget.cardview.adcard.AdCard207;
import com.wellatro.newssdk.widget.cardview.adcard.AdCard40;
import com.wellatro.newssdk.widget.cardview.adcard.AdCard41;
import com.wellatro.newssdk.widget.cardview.adcard.base.AdBaseCard;
import com.wellatro.newssdk.widget.cardview.adcard.callback.AdCardContract;

import java.util.List;

/**
 * The feed's adapter: news rows, and ads (AdData) in the AdCard of their template.
 */
public class MultipleItemQuickAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type of news rows; every other type is an ad template number.
     */
    private static final int TYPE_NEWS = 0;
    private final List<Object> data;
    private final String channelId;
    private AdCardContract.AdActionListener adActionListener;
    private OnNewsClickListener onNewsClickListener;

    public MultipleItemQuickAdapter(List<Object> data, String channelId) {
        this.data = data;
        this.channelId = channelId;
    }

    public AdCardContract.AdActionListener getAdActionListener() {
        return adActionListener;
    }

    public void setAdActionListener(AdCardContract.AdActionListener adActionListener) {
        this.adActionListener = adActionListener;
    }

    public void setOnNewsClickListener(OnNewsClickListener onNewsClickListener) {
        this.onNewsClickListener = onNewsClickListener;
    }

    /**
     * Called with getAdapterPosition() from a disliked ad card; NO_POSITION, for a row that is no
     * longer laid out, is ignored rather than passed to List.remove.
     */
    public void remove(int position) {
        if (position != RecyclerView.NO_POSITION) {
            data.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an AdData with template 207 gives type 207, which onCreateViewHolder maps to
        // AdCard207; any entry that is not AdData gives 0.
        Object item = data.get(position);
        return item instanceof AdData ? ((AdData) item).template : TYPE_NEWS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_NEWS:
                return new NewsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ydsdk_news_item, parent, false));
            case 4:
                return new AdCard04(this, parent);
            case 7:
                return new AdCard07(this, parent);
            case 11:
                // Template 11 alone gets a freshly inflated wrapper layout instead of the parent.
                return new AdCard11(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_news_list_wrapper, parent, false));
            case 15:
                return new AdCard15(this, parent);
            case 207:
                return new AdCard207(this, parent);
            case 40:
                return new AdCard40(this, parent);
            case 41:
                return new AdCard41(this, parent);
            default:
                // template 3, the large-image card, also takes templates it doesn't know
                return new AdCard03(this, parent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = data.get(position);
        // The casts rely on getItemViewType and onCreateViewHolder agreeing: an AdData entry has
        // an AdBaseCard holder, anything else a NewsHolder holding a NewsItem.
        if (item instanceof AdData) {
            ((AdBaseCard) holder).bindAdData((AdData) item, channelId);
        } else {
            ((NewsHolder) holder).bind((NewsItem) item);
        }
    }

    private class NewsHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final TextView source;
        private final ImageView image;

        NewsHolder(View view) {
            super(view);
            title = view.findViewById(R.id.news_title);
            source = view.findViewById(R.id.news_source);
            image = view.findViewById(R.id.news_image);
        }

        void bind(final NewsItem item) {
            title.setText(item.title);
            source.setText(item.source);
            ImageLoader2.loadImage(image, item.imageUrl);
            // The listener is set again on each bind, replacing the one for the row's previous
            // item, and it reads onNewsClickListener at tap time, so a listener set after binding
            // still gets the click.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onNewsClickListener != null) {
                        onNewsClickListener.onNewsClick(item);
                    }
                }
            });
        }
    }

    public interface OnNewsClickListener {
        void onNewsClick(NewsItem item);
    }
}
