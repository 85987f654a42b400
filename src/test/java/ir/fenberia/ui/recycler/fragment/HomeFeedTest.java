/*
 * Robolectric tests of HomeRecyclerListFragment on the home tab. The backend's home layout gives a
 * slide show, three series sections and a banner list, ordered by index, then a producers row at
 * position 5. Each row's view type is its layout resource. Some tests tap into a section's series
 * or its title. Others fetch the layout JSON, edit it and feed it to the data source through
 * answer(), which marks a refresh and calls onSuccess directly. This checks how reused rows are
 * redrawn, and where a section without an index is placed.
 */
package ir.fenberia.ui.recycler.fragment;

import static ir.fenberia.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import ir.fenberia.R;
import ir.fenberia.TestBackend;
import ir.fenberia.ui.fragments.ContentFragment;
import ir.fenberia.ui.fragments.HomeContentFragment;
import ir.fenberia.ui.fragments.HomeContentSeriesFragment;
import unnamed.ItemData;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.HomePageSection;
import unnamed.HomeResponse;
import unnamed.ListItem;
import unnamed.SeriesRowItem;
import unnamed.RowItem;

/** The home tab shows the banner and series sections of the home layout, in index order, then the producers. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
    @Rule public final TestBackend backend = new TestBackend();

    private HomeRecyclerListFragment list;

    @Before
    public void openHome() {
        backend.startMainActivity();
        HomeContentFragment home = backend.show(HomeContentFragment.newInstance(null));
        list = (HomeRecyclerListFragment) home.getChildFragmentManager().findFragmentById(R.id.recyclerViewContainer);
        waitUntil("home layout loaded", () -> list.adapter.getItemCount() > 1);
    }

    @Test
    public void showsBannersAndSeriesSectionsInIndexOrderThenTheProducers() throws Exception {
        List<Integer> types = new ArrayList<>();
        // Only positions 0 to 4 are read here; position 5 is checked further down.
        for (int i = 0; i < 5; i++) types.add(list.adapter.getItemViewType(i));
        assertEquals("slide show (index 0), three series sections (1-3), banner list (4)",
                List.of(R.layout.item_banner_card_alt, R.layout.item_card, R.layout.item_card, R.layout.item_card,
                        R.layout.item_banner_card), types);
        assertTrue("the layout is one page: no footer", list.dataSource.endOfList);
        List<String> sections = new ArrayList<>();
        // Only series sections are collected, so the banner rows and the producers row are
        // skipped.
        for (ListItem item : list.dataSource.items) if (item instanceof SeriesRowItem) sections.add(((SeriesRowItem) item).title);
        assertEquals(List.of("Newest", "For kids", "Most discussed"), sections);
        SeriesRowItem newest = (SeriesRowItem) list.dataSource.items.get(1);
        List<String> firstPage = new ArrayList<>();
        // These are the first four items of the first series section, which holds one page of
        // four.
        for (int i = 0; i < 4; i++) firstPage.add(newest.items.get(i).title);
        assertEquals("the section's first page (pageSize 4), newest first",
                List.of("Desert Stars", "Mountain Diaries", "Owl and Friends", "Wild Coast"), firstPage);
        assertTrue("rows are drawn", list.recyclerView.getChildCount() > 0);

        assertEquals("five sections and the producers (index 5)", 6, list.adapter.getItemCount());
        assertEquals(R.layout.item_section_list, list.adapter.getItemViewType(5));
        // Position 5 holds the producers row, which has three producers.
        RowItem producers = (RowItem) list.dataSource.items.get(5);
        assertEquals("Producers", producers.title);
        assertEquals(3, producers.items.size());
        // Scrolling is needed before this row gets a view holder.
        list.recyclerView.scrollToPosition(5);
        waitUntil("producers row drawn", () -> list.recyclerView.findViewHolderForAdapterPosition(5) != null);
    }

    @Test
    public void tappingASeriesOfASectionOpensItsContentPage() throws Exception {
        RecyclerView.ViewHolder section = list.recyclerView.findViewHolderForAdapterPosition(1);
        // Each series section holds its own inner RecyclerView of series.
        RecyclerView row = (RecyclerView) section.itemView.findViewById(R.id.recyclerView);
        waitUntil("section row drawn", () -> row.getChildCount() > 0);

        row.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("Desert Stars is series 6", 6, backend.assertShown(ContentFragment.class).getArguments().getInt("CONTENT_SERIE_ID"));
    }

    @Test
    public void tappingASectionTitleListsAllOfItsSeries() throws Exception {
        // The section's item_frame area acts as its title and opens the full list for that
        // section.
        list.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_frame).performClick();

        HomeContentSeriesFragment all = backend.assertShown(HomeContentSeriesFragment.class);
        assertEquals("Newest", all.getTitle());
        HomeContentSeriesRecyclerListFragment series = (HomeContentSeriesRecyclerListFragment) all.getChildFragmentManager().findFragmentById(R.id.recyclerViewContainer);
        // The full list keeps paging, and waiting for endOfList gathers all six series.
        waitUntil("all six series", () -> series.dataSource.endOfList);
        List<String> titles = new ArrayList<>();
        for (ItemData item : series.dataSource.items) titles.add(item.title);
        assertEquals(List.of("Desert Stars", "Mountain Diaries", "Owl and Friends", "Wild Coast", "The Old Caravan", "Silent Garden"), titles);
    }

    /** The home layout as the backend would answer it to a refresh. */
    private void answer(String layout, int drawnRow) {
        // Marks the data source as refreshing before onSuccess, as a refresh from the server
        // would. The answer then stands in for the current rows, as the tests' positions show.
        list.dataSource.refreshing = true;
        ((HomePageSection) list.dataSource).onSuccess(new Gson().fromJson(layout, HomeResponse.class));
        // Returns only once the given row has a view holder again.
        waitUntil("home redrawn", () -> list.recyclerView.findViewHolderForAdapterPosition(drawnRow) != null);
    }

    private RecyclerView innerList(int row, int id) {
        // Looks up a drawn row's inner list by id. Banner rows use R.id.recycler, while series and
        // producer rows use R.id.recyclerView.
        return (RecyclerView) list.recyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    @Test
    public void aSeriesRowReusedForAnotherSectionShowsThatSectionsSeries() throws Exception {
        waitUntil("first section drawn", () -> list.recyclerView.findViewHolderForAdapterPosition(1) != null);
        JsonObject layout = backend.request("GET", "/api/layout/home", null, null);
        for (JsonElement section : layout.getAsJsonArray("contentSerieSections")) {
            JsonObject s = section.getAsJsonObject();
            // Series sections at indexes 1 and 2 swap (3 − 1 = 2 and 3 − 2 = 1), while index 3
            // stays.
            if (s.get("index").getAsInt() < 3) s.addProperty("index", 3 - s.get("index").getAsInt());
        }
        answer(layout.toString(), 1); // the same layout with Newest and For kids swapped

        SeriesRowItem forKids = (SeriesRowItem) list.dataSource.items.get(1);
        assertEquals("For kids", forKids.title);
        // Row 1's view holder now shows a different section, so its inner list must be rebound to
        // that section's series.
        RecyclerView row = innerList(1, R.id.recyclerView);
        waitUntil("section row drawn", () -> row.findViewHolderForAdapterPosition(0) != null);
        assertEquals(forKids.items.get(0).title,
                ((TextView) row.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void theBannerListAndTheProducersRowsShowWhatANewLayoutGivesThem() throws Exception {
        list.recyclerView.scrollToPosition(5);
        waitUntil("producers row drawn", () -> list.recyclerView.findViewHolderForAdapterPosition(5) != null);
        JsonObject layout = backend.request("GET", "/api/layout/home", null, null);
        JsonArray banners = layout.getAsJsonArray("bannerSections").get(1).getAsJsonObject().getAsJsonArray("banners");
        // Appending the list section's first banner again gives it two banners.
        banners.add(banners.get(0));
        JsonArray producers = layout.getAsJsonObject("producerSection").getAsJsonObject("pagedProducers").getAsJsonArray("items");
        // Removing index 2 before index 1 keeps the second index valid, leaving the first of three
        // producers.
        producers.remove(2);
        producers.remove(1);
        answer(layout.toString(), 5); // the layout anew with two banners in the list and one producer

        assertEquals(2, innerList(4, R.id.recycler).getAdapter().getItemCount());
        assertEquals(1, innerList(5, R.id.recyclerView).getAdapter().getItemCount());
    }

    @Test
    public void aSectionWithoutAnIndexComesAfterTheIndexedOnes() {
        // The slide show has index 0 and the list has no index, so the list comes after it, at
        // position 1. The single-quoted JSON is read by Gson's fromJson.
        answer("{'bannerSections':[{'type':'List','banners':[]},{'index':0,'type':'SlideShow','banners':[]}]}", 0);

        assertEquals(List.of(R.layout.item_banner_card_alt, R.layout.item_banner_card),
                List.of(list.adapter.getItemViewType(0), list.adapter.getItemViewType(1)));
    }

    @Test
    public void draggingAnEmptyBannerListLeavesItAsItIs() {
        answer("{'bannerSections':[{'index':0,'type':'List','banners':[]}]}", 0);
        RecyclerView banners = innerList(0, R.id.recycler);

        long t = SystemClock.uptimeMillis();
        // A hand-made drag of 100 px across the empty list: down, move and up within 100 ms.
        banners.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        banners.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 200, 10, 0));
        banners.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 200, 10, 0));

        // The test passes when the list settles back to idle without an exception.
        waitUntil("the drag settles", () -> banners.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
    }
}
