/*
 * Checks where AdmobNativeAdapter places ad cells by rendering each layout as a string of 'A' for
 * ad and 't' for item. The wrapped adapter only reports a count, and no ads are loaded because the
 * adapter is never attached, so only position arithmetic is exercised.
 */
package app.ads.nativead;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdmobNativeAdapterTest {

    private static String cells(int first, int interval, int limit, int items) {
        AdmobNativeAdapter adapter = new AdmobNativeAdapter(Robolectric.buildActivity(Activity.class).get(), "unit");
        // Only getItemCount matters: view types come from the default getItemViewType, and nothing
        // is created or bound.
        adapter.setAdapter(new RecyclerView.Adapter<>() {
            @Override
            public int getItemCount() {
                return items;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return null;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }
        });
        adapter.setFirstAdPosition(first);
        adapter.setAdInterval(interval);
        adapter.setAdLimit(limit);
        StringBuilder cells = new StringBuilder();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            cells.append(adapter.getItemViewType(position) == adapter.getAdViewType() ? 'A' : 't');
        }
        return cells.toString();
    }

    @Test
    public void adsStandOnlyBeforeAThemeAndUpToTheLimit() {
        assertEquals("", cells(0, 8, 50, 0));
        // A second ad would need a ninth item after it.
        assertEquals("Atttttttt", cells(0, 8, 50, 8));
        // The ninth item lets the second ad stand at position 9, after eight items.
        assertEquals("AttttttttAt", cells(0, 8, 50, 9));
        // A third ad would fit at 8 before the last item, but the limit of 2 stops it.
        assertEquals("ttAttAttt", cells(2, 2, 2, 7));
        // With items equal to the first position, an ad at 2 would have no item after it, so none
        // is placed.
        assertEquals("tt", cells(2, 2, 3, 2));
    }
}
