/*
 * Shows a wrapped adapter's items with native ad cells placed among them, converting every
 * position through adsBefore, which counts the ad cells ahead of a position from the first
 * position, the interval and the limit. The wrapped adapter creates and binds item cells at their
 * shifted positions. Ad cells are inflated from the binder's layout and filled from mAds, which
 * fills asynchronously once the adapter is attached to a RecyclerView. The wrapped adapter,
 * binder, interval and limit must be set before the first count or attach, and destroy releases
 * the ads and the observer.
 */
package app.ads.nativead;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aitype.android.theme.neonred.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an adapter and puts native ad cells among its items: the first at firstAdPosition, then
 * one after every adInterval items, at most adLimit, and each only before an item.
 */
public final class AdmobNativeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * onCreateViewHolder chooses between an ad cell and an item cell by view type alone, so the
     * wrapped adapter must never return this value.
     */
    private static final int AD_VIEW_TYPE = Integer.MIN_VALUE;

    private final Activity mActivity;
    private final String mAdUnitId;
    private final List<NativeAd> mAds = new ArrayList<>();
    private RecyclerView.Adapter mAdapter;
    private AdmobViewBinder mViewBinder;
    private int mAdLimit;
    private int mAdInterval;
    private int mFirstAdPosition;

    /**
     * Only whole-data changes of the wrapped adapter are forwarded. They are forwarded as a whole
     * change here because every position after an ad shifts.
     */
    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };

    public AdmobNativeAdapter(Activity activity, String adUnitId) {
        mActivity = activity;
        mAdUnitId = adUnitId;
    }

    public void setViewBinder(AdmobViewBinder viewBinder) {
        mViewBinder = viewBinder;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
        // The registration lasts until destroy removes it.
        adapter.registerAdapterDataObserver(mObserver);
    }

    public void setAdLimit(int adLimit) {
        mAdLimit = adLimit;
    }

    public void setAdInterval(int adInterval) {
        mAdInterval = adInterval;
    }

    public void setFirstAdPosition(int firstAdPosition) {
        mFirstAdPosition = firstAdPosition;
    }

    public int getAdViewType() {
        return AD_VIEW_TYPE;
    }

    /** Ad cells before position, or in all when position is past the last cell. */
    private int adsBefore(int position) {
        int items = mAdapter.getItemCount();
        if (position <= mFirstAdPosition || items <= mFirstAdPosition) {
            return 0;
        }
        // This is how many ads fit with an item after each one. Ad k comes after first +
        // k*interval items, so k may reach (items - first - 1) / interval. With first 0, interval
        // 8 and 9 items that gives 2. An interval of zero throws ArithmeticException once items
        // exceed first.
        int placed = Math.min(mAdLimit, (items - mFirstAdPosition - 1) / mAdInterval + 1);
        // Ad k sits at position first + k*(interval + 1). For example, with first 2 and interval 2
        // the ads are at 2 and 5, so adsBefore(6) is (6-3)/3+1 = 2.
        return Math.min(placed, (position - mFirstAdPosition - 1) / (mAdInterval + 1) + 1);
    }

    private boolean isAd(int position) {
        // A position holds an ad exactly when the count grows as the position is passed.
        return adsBefore(position + 1) > adsBefore(position);
    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE lies past every cell, so this adds the total number of placed ads.
        return mAdapter.getItemCount() + adsBefore(Integer.MAX_VALUE);
    }

    @Override
    public int getItemViewType(int position) {
        // Subtracting the ads ahead gives the wrapped position: with ads at 0 and 9, position 10
        // maps to item 8.
        return isAd(position) ? AD_VIEW_TYPE : mAdapter.getItemViewType(position - adsBefore(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != AD_VIEW_TYPE) {
            return mAdapter.onCreateViewHolder(parent, viewType);
        }
        // mViewBinder must be set before the first ad cell is created, and its layout must hold
        // the two TextViews that binding looks up.
        View view = LayoutInflater.from(parent.getContext()).inflate(mViewBinder.layoutId, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!isAd(position)) {
            mAdapter.onBindViewHolder(holder, position - adsBefore(position));
            return;
        }
        // The number of ads before an ad cell is that ad's 0-based index. An ad that has not
        // loaded yet leaves the title and body empty until its arrival triggers a rebind.
        int ad = adsBefore(position);
        NativeAd nativeAd = ad < mAds.size() ? mAds.get(ad) : null;
        ((TextView) holder.itemView.findViewById(R.id.native_ad_title)).setText(
                nativeAd == null ? null : nativeAd.getHeadline());
        ((TextView) holder.itemView.findViewById(R.id.native_ad_body)).setText(
                nativeAd == null ? null : nativeAd.getBody());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Each attach sends a request for up to mAdLimit ads, so the limit must be set before
        // attaching. The ads it returns are appended to mAds in arrival order.
        new AdLoader.Builder(mActivity, mAdUnitId)
                .forNativeAd(nativeAd -> {
                    mAds.add(nativeAd);
                    notifyDataSetChanged();
                })
                .build()
                .loadAds(new AdRequest.Builder().build(), mAdLimit);
    }

    /** Releases the loaded ads and stops following the wrapped adapter. */
    public void destroy() {
        for (NativeAd nativeAd : mAds) {
            nativeAd.destroy();
        }
        mAds.clear();
        mAdapter.unregisterAdapterDataObserver(mObserver);
    }
}
