/*
 * Lists the catalog's categories in one column. Tapping a category adds a themes screen for that
 * category's id over the whole activity content and pushes it on the back stack, so Back removes
 * it and shows the pager again. The screen name is set in onCreate so the base class can log it on
 * resume.
 */
package theme.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aitype.android.theme.neonred.R;

import theme.provider.ThemesContract;

/**
 * The catalog's categories; choosing one shows its themes over the pager, and Back returns here.
 */
public final class CategoriesFragment extends BaseThemesFragment {

    @Override
    protected Uri getContentUri() {
        return ThemesContract.CATEGORIES_URI;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mScreenName = CategoriesFragment.class.getSimpleName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This layout supplies the three views that BaseThemesFragment looks up.
        return inflater.inflate(R.layout.fragment_themes, container, /*attachToRoot*/false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after super, where the adapter was created and loaded. The listener is set
        // before setAdapter, so every bound cell receives it.
        mAdapter.setOnItemClick(row -> requireActivity().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ThemesFragment.newCategoryInstance(row.getAsString(ThemesContract.ID)))
                .addToBackStack(null)
                .commit());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
    }
}
