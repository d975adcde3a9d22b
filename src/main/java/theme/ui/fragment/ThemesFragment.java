/*
 * Shows a grid of themes for either one tab or one category, chosen by the arguments the two
 * factory methods store. onCreate copies those arguments into fields, and getContentUri turns them
 * into the content Uri handed to the base class. onViewCreated wraps the base adapter in a
 * native-ad adapter from one of two providers, chosen by a stored preference. Ads fill a whole
 * grid row through a span lookup, and the ad adapter made for a view is destroyed with that view.
 */
package theme.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.aitype.android.theme.neonred.R;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacerSettings;
import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter;

import app.ads.nativead.AdmobNativeAdapter;
import app.ads.nativead.AdmobViewBinder;
import app.prefs.AppPrefs;

import logging.AppLogger;

import theme.provider.ThemesContract.ThemesUriBuilder;

import java.util.Objects;

import model.TabItem;

public final class ThemesFragment extends BaseThemesFragment {

    /**
     * Argument keys; the stored type value decides which of the two id keys onCreate reads.
     */
    private static final String TAG_FRAGMENT_TYPE = "fragment_type";
    private static final String FRAGMENT_TYPE_TAB = "tab";
    private static final String FRAGMENT_TYPE_CATEGORY = "category";
    private static final String TAG_TAB_ID = "tab_id";
    private static final String TAG_CATEGORY_ID = "category_id";

    /**
     * Set once in onCreate; afterwards exactly one of tabId and categoryId is non-null.
     */
    private String fragmentType;
    private String tabId;
    private String categoryId;

    /**
     * At most one of these is created per onViewCreated, depending on the provider branch taken.
     */
    AdmobNativeAdapter admobAdapter;
    MaxRecyclerAdapter maxAdapter;

    public static ThemesFragment newCategoryInstance(String categoryId) {
        ThemesFragment f = new ThemesFragment();
        Bundle args = new Bundle();
        args.putString(TAG_FRAGMENT_TYPE, FRAGMENT_TYPE_CATEGORY);
        args.putString(TAG_CATEGORY_ID, categoryId);
        f.setArguments(args);
        return f;
    }

    /**
     * Stores only the tab id, not the whole TabItem; a null id passes here but makes onCreate
     * throw.
     */
    public static ThemesFragment newTabInstance(TabItem tab) {
        ThemesFragment f = new ThemesFragment();
        Bundle args = new Bundle();
        args.putString(TAG_FRAGMENT_TYPE, FRAGMENT_TYPE_TAB);
        args.putString(TAG_TAB_ID, tab.getId());
        f.setArguments(args);
        return f;
    }

    @Override
    protected Uri getContentUri() {
        Uri uri;

        // Relies on onCreate having set fragmentType. A null value would throw
        // NullPointerException from the string switch, and the default branch rejects any other
        // unknown value.
        switch (fragmentType) {
            case FRAGMENT_TYPE_TAB:
                uri = ThemesUriBuilder.buildTabUri(tabId);
                break;
            case FRAGMENT_TYPE_CATEGORY:
                uri = ThemesUriBuilder.buildCategoryUri(categoryId);
                break;

            default:
                throw new UnsupportedOperationException("Fragment type=" + fragmentType + " isn't handled.");
        }

        return uri;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is used without a null check, so the fragment must be built through one of
        // the factory methods.
        fragmentType = getArguments().getString(TAG_FRAGMENT_TYPE);
        if (FRAGMENT_TYPE_CATEGORY.equals(fragmentType)) {
            // Category lists are not refreshable; tab lists keep the base class setting.
            setRefreshable(false);
        }
        if (FRAGMENT_TYPE_TAB.equals(fragmentType)) {
            tabId = getArguments().getString(TAG_TAB_ID);
            if (tabId == null) {
                throw new IllegalArgumentException("Tab id must not be null");
            }
        } else if (FRAGMENT_TYPE_CATEGORY.equals(fragmentType)) {
            categoryId = getArguments().getString(TAG_CATEGORY_ID);
            if (categoryId == null) {
                throw new IllegalArgumentException("Category id must not be null");
            }
        } else {
            throw new IllegalArgumentException("Unknown fragment type: " + fragmentType);
        }

        // Builds the screen name from whichever id is set; for example, category id 7 gives
        // ThemesFragment?category=7.
        StringBuilder sb = new StringBuilder();
        sb.append(ThemesFragment.class.getSimpleName());
        if (categoryId != null) {
            sb.append("?category=");
            sb.append(categoryId);
        }
        if (tabId != null) {
            sb.append("?tab=");
            sb.append(tabId);
        }
        mScreenName = sb.toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_themes, container, /*attachToRoot*/false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases whichever ad adapter was created for this view; the fields keep their
        // references afterwards.
        if (maxAdapter != null) {
            maxAdapter.destroy();
        }

        if (admobAdapter != null) {
            admobAdapter.destroy();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The empty-list message matches the fragment type read in onCreate.
        mEmptyView.setText(FRAGMENT_TYPE_CATEGORY.equals(fragmentType) ? R.string.themes_empty_category : R.string.themes_empty_tab);

        mRecyclerView.setHasFixedSize(true);

        String nativeAdProvider = AppPrefs.getNativeAdProvider(getActivity().getApplicationContext());
        // The MAX branch runs only when the provider is exactly max and the MAX native id resource
        // is not the text not_used. Any other provider value, or max paired with not_used, falls
        // through to AdMob. Because the stored default is max, settings that were never saved lead
        // to MAX unless that resource says not_used.
        if(nativeAdProvider.equals("max") && !Objects.equals(getString(R.string.MAX_native_id), "not_used")) {
            AppLogger.debug("Native Ad provider MAX: %s", nativeAdProvider);

            MaxAdPlacerSettings maxAdPlacerSettings = new MaxAdPlacerSettings(getString(R.string.MAX_native_id));

            // The first ad goes at position 0, and further ads repeat at an interval of 9
            // positions.
            maxAdPlacerSettings.addFixedPosition(0);
            maxAdPlacerSettings.setRepeatingInterval(9);

            // The ad adapter wraps mAdapter and is the one the RecyclerView receives, so the
            // positions the layout manager sees include ad slots.
            maxAdapter = new MaxRecyclerAdapter(maxAdPlacerSettings, mAdapter, getActivity());

            // Create view binder for the native ad view.
            MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.item_native_ad_grid)
                    .setTitleTextViewId(R.id.native_ad_title)
                    .setBodyTextViewId(R.id.native_ad_body)
                    .setIconImageViewId(R.id.native_ad_icon)
                    .setMediaContentViewGroupId(R.id.native_ad_media)
                    .setOptionsContentViewGroupId(R.id.ad_choices_container)
                    .setCallToActionButtonId(R.id.native_ad_call_to_action)
                    .build();
            maxAdapter.getAdPlacer().setNativeAdViewBinder(binder);
            maxAdapter.getAdPlacer().setAdSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // With columns set to 3, an ad position gets span 3 and fills a row, while each theme
            // gets span 1 and shares a row with two others.
            int columns = getResources().getInteger(R.integer.theme_columns);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), columns);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return maxAdapter.getAdPlacer().isAdPosition(position) ? columns : 1;
                }
            });
            mRecyclerView.setLayoutManager(gridLayoutManager);

            mRecyclerView.setAdapter(maxAdapter);

            // Load the ads. Note that this will be called every time the view is created.
            maxAdapter.loadAds();
        }else{

            AppLogger.debug("Native Ad provider AdMob: %s", nativeAdProvider);

            // AdMob path: the wrapper is created with the AdMob native id, given its row layout
            // and then wrapped around mAdapter.
            admobAdapter = new AdmobNativeAdapter(getActivity(), getString(R.string.admob_native_id));

            AdmobViewBinder binder = new AdmobViewBinder(R.layout.item_native_admob);
            admobAdapter.setViewBinder(binder);

            admobAdapter.setAdapter(mAdapter);

            // These placement values differ from the MAX branch, which uses an interval of 9.
            admobAdapter.setAdLimit(50);
            admobAdapter.setAdInterval(8);
            admobAdapter.setFirstAdPosition(0);

            int columns = getResources().getInteger(R.integer.theme_columns);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), columns);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // A position spans the full row whenever the wrapper reports its ad view type
                    // there, mirroring the MAX span lookup.
                    return admobAdapter.getItemViewType(position) == admobAdapter.getAdViewType() ? columns : 1;
                }
            });
            mRecyclerView.setLayoutManager(gridLayoutManager);

            // The RecyclerView receives the wrapper, not mAdapter, as in the MAX branch.
            mRecyclerView.setAdapter(admobAdapter);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
