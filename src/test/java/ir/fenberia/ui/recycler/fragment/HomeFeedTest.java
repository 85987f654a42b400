package ir.fenberia.ui.recycler.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import ir.fenberia.R;
import ir.fenberia.ui.activity.MainActivity;
import ir.fenberia.ui.fragments.ContentFragment;
import ir.fenberia.ui.fragments.HomeContentFragment;
import ir.fenberia.ui.fragments.HomeContentSeriesFragment;
import unnamed.ItemData;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import stubserver.StubServer;
import unnamed.ListItem;
import unnamed.MatchItem;
import unnamed.RowItem;

/** J3: the home tab shows the banner and series sections of the home layout, in index order. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
    private StubServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void startServer() throws Exception {
        server = new StubServer();
        server.start(0);
        System.setProperty("fenberia.api.url", server.getBaseUrl());
        System.setProperty("fenberia.version.url", server.getVersionUrl());
    }

    @After
    public void stopServer() {
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
    }

    private static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    private HomeRecyclerListFragment openHome() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        HomeContentFragment home = HomeContentFragment.newInstance(null);
        controller.get().replaceFragment(home);
        shadowOf(Looper.getMainLooper()).idle();
        HomeRecyclerListFragment list = (HomeRecyclerListFragment) home.getChildFragmentManager().findFragmentById(R.id.recyclerViewContainer);
        waitUntil("home layout loaded", () -> list.adapter.getItemCount() > 1);
        return list;
    }

    @Test
    public void showsBannersAndSeriesSectionsInIndexOrder() throws Exception {
        HomeRecyclerListFragment list = openHome();

        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < 6; i++) types.add(list.adapter.getItemViewType(i));
        assertEquals("slide show (index 0), four series sections (1-4), banner list (5)",
                List.of(R.layout.item_banner_card_alt, R.layout.item_card, R.layout.item_card, R.layout.item_card,
                        R.layout.item_card, R.layout.item_banner_card), types);
        assertTrue("the layout is one page: no footer", list.dataSource.endOfList);
        List<String> sections = new ArrayList<>();
        for (ListItem item : list.dataSource.items) if (item instanceof MatchItem) sections.add(((MatchItem) item).title);
        assertEquals(List.of("Newest", "Free to watch", "For kids", "Most discussed"), sections);
        MatchItem newest = (MatchItem) list.dataSource.items.get(1);
        List<String> firstPage = new ArrayList<>();
        for (int i = 0; i < 4; i++) firstPage.add(newest.items.get(i).title);
        assertEquals("the section's first page (pageSize 4), newest first",
                List.of("Desert Stars", "Mountain Diaries", "Owl and Friends", "Wild Coast"), firstPage);
        assertTrue("rows are drawn", list.recyclerView.getChildCount() > 0);
    }

    @Test
    public void tappingASeriesOfASectionOpensItsContentPage() throws Exception {
        HomeRecyclerListFragment list = openHome();
        RecyclerView.ViewHolder section = list.recyclerView.findViewHolderForAdapterPosition(1);
        RecyclerView row = (RecyclerView) section.itemView.findViewById(R.id.recyclerView);
        waitUntil("section row drawn", () -> row.getChildCount() > 0);

        row.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ContentFragment page = (ContentFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.content);
        assertEquals("Desert Stars is series 6", 6, page.getArguments().getInt("CONTENT_SERIE_ID"));
    }

    @Test
    public void tappingASectionTitleListsAllOfItsSeries() throws Exception {
        HomeRecyclerListFragment list = openHome();
        list.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_frame).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        HomeContentSeriesFragment all = (HomeContentSeriesFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.content);
        assertEquals("Newest", all.getTitle());
        HomeContentSeriesRecyclerListFragment series = (HomeContentSeriesRecyclerListFragment) all.getChildFragmentManager().findFragmentById(R.id.recyclerViewContainer);
        waitUntil("all six series", () -> series.dataSource.endOfList);
        List<String> titles = new ArrayList<>();
        for (ItemData item : series.dataSource.items) titles.add(item.title);
        assertEquals(List.of("Desert Stars", "Mountain Diaries", "Owl and Friends", "Wild Coast", "The Old Caravan", "Silent Garden"), titles);
    }

    @Test
    public void theProducersSectionClosesTheFeed() throws Exception {
        HomeRecyclerListFragment list = openHome();
        assertEquals("six sections and the producers (index 6)", 7, list.adapter.getItemCount());
        assertEquals(R.layout.item_section_list, list.adapter.getItemViewType(6));
        RowItem producers = (RowItem) list.dataSource.items.get(6);
        assertEquals("Producers", producers.title);
        assertEquals(3, producers.items.size());
        list.recyclerView.scrollToPosition(6);
        waitUntil("producers row drawn", () -> list.recyclerView.findViewHolderForAdapterPosition(6) != null);
    }
}
