package ir.fenberia.ui.recycler.fragment;

import static ir.fenberia.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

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
import unnamed.ListItem;
import unnamed.MatchItem;
import unnamed.RowItem;

/** J3: the home tab shows the banner and series sections of the home layout, in index order, then the producers. */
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
        for (int i = 0; i < 5; i++) types.add(list.adapter.getItemViewType(i));
        assertEquals("slide show (index 0), three series sections (1-3), banner list (4)",
                List.of(R.layout.item_banner_card_alt, R.layout.item_card, R.layout.item_card, R.layout.item_card,
                        R.layout.item_banner_card), types);
        assertTrue("the layout is one page: no footer", list.dataSource.endOfList);
        List<String> sections = new ArrayList<>();
        for (ListItem item : list.dataSource.items) if (item instanceof MatchItem) sections.add(((MatchItem) item).title);
        assertEquals(List.of("Newest", "For kids", "Most discussed"), sections);
        MatchItem newest = (MatchItem) list.dataSource.items.get(1);
        List<String> firstPage = new ArrayList<>();
        for (int i = 0; i < 4; i++) firstPage.add(newest.items.get(i).title);
        assertEquals("the section's first page (pageSize 4), newest first",
                List.of("Desert Stars", "Mountain Diaries", "Owl and Friends", "Wild Coast"), firstPage);
        assertTrue("rows are drawn", list.recyclerView.getChildCount() > 0);

        assertEquals("five sections and the producers (index 5)", 6, list.adapter.getItemCount());
        assertEquals(R.layout.item_section_list, list.adapter.getItemViewType(5));
        RowItem producers = (RowItem) list.dataSource.items.get(5);
        assertEquals("Producers", producers.title);
        assertEquals(3, producers.items.size());
        list.recyclerView.scrollToPosition(5);
        waitUntil("producers row drawn", () -> list.recyclerView.findViewHolderForAdapterPosition(5) != null);
    }

    @Test
    public void tappingASeriesOfASectionOpensItsContentPage() throws Exception {
        RecyclerView.ViewHolder section = list.recyclerView.findViewHolderForAdapterPosition(1);
        RecyclerView row = (RecyclerView) section.itemView.findViewById(R.id.recyclerView);
        waitUntil("section row drawn", () -> row.getChildCount() > 0);

        row.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("Desert Stars is series 6", 6, backend.assertShown(ContentFragment.class).getArguments().getInt("CONTENT_SERIE_ID"));
    }

    @Test
    public void tappingASectionTitleListsAllOfItsSeries() throws Exception {
        list.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_frame).performClick();

        HomeContentSeriesFragment all = backend.assertShown(HomeContentSeriesFragment.class);
        assertEquals("Newest", all.getTitle());
        HomeContentSeriesRecyclerListFragment series = (HomeContentSeriesRecyclerListFragment) all.getChildFragmentManager().findFragmentById(R.id.recyclerViewContainer);
        waitUntil("all six series", () -> series.dataSource.endOfList);
        List<String> titles = new ArrayList<>();
        for (ItemData item : series.dataSource.items) titles.add(item.title);
        assertEquals(List.of("Desert Stars", "Mountain Diaries", "Owl and Friends", "Wild Coast", "The Old Caravan", "Silent Garden"), titles);
    }
}
