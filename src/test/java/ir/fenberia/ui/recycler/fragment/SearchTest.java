package ir.fenberia.ui.recycler.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import ir.fenberia.R;
import ir.fenberia.ui.activity.MainActivity;
import ir.fenberia.ui.fragments.ContentFragment;
import ir.fenberia.ui.fragments.SearchTabFragment;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;
import unnamed.BannerItem;
import unnamed.ItemData;
import unnamed.ListItem;

/** J7: the search tab sends the typed words and lists the series and parts found. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private StubServer server;
    private ActivityController<MainActivity> controller;
    private SearchTabFragment tab;

    @Before
    public void startServer() throws Exception {
        server = new StubServer();
        server.start(0);
        System.setProperty("fenberia.api.url", server.getBaseUrl());
        System.setProperty("fenberia.version.url", server.getVersionUrl());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        tab = SearchTabFragment.newInstance(null);
        controller.get().replaceFragment(tab);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stopServer() {
        controller.pause().stop().destroy();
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

    /** Types the words, taps search and answers the result list once its first page is in. */
    private SearchRecyclerListFragment search(String words) throws InterruptedException {
        ((EditText) tab.getView().findViewById(R.id.search_input)).setText(words);
        tab.getView().findViewById(R.id.search_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SearchRecyclerListFragment results = (SearchRecyclerListFragment) tab.getChildFragmentManager().findFragmentById(R.id.container);
        waitUntil("results for " + words, () -> !results.dataSource.loading && !results.dataSource.refreshing);
        return results;
    }

    private static List<String> titles(SearchRecyclerListFragment results) {
        List<String> titles = new ArrayList<>();
        for (ListItem item : results.dataSource.items) {
            titles.add(item instanceof ItemData ? ((ItemData) item).title : item instanceof BannerItem ? ((BannerItem) item).title : item.toString());
        }
        return titles;
    }

    @Test
    public void findsASeriesByAWordOfItsDescription() throws Exception {
        SearchRecyclerListFragment results = search("shepherds");
        assertEquals(List.of("Mountain Diaries"), titles(results));
        assertTrue(results.dataSource.items.get(0) instanceof ItemData);
        assertEquals("one row, no footer", 1, results.adapter.getItemCount());
    }

    @Test
    public void tappingAFoundPartOfAFreeSeriesOpensItsContentPage() throws Exception {
        SearchRecyclerListFragment results = search("coral");
        assertEquals(List.of("Wild Coast: the reef"), titles(results));
        waitUntil("row drawn", () -> results.recyclerView.findViewHolderForAdapterPosition(0) != null);

        results.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = controller.get().getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(String.valueOf(shown), shown instanceof ContentFragment);
        assertEquals(3, shown.getArguments().getInt("CONTENT_SERIE_ID"));
        assertEquals(301, shown.getArguments().getInt("CONTENT_ID"));
    }

    @Test
    public void aNewSearchReplacesTheEarlierResults() throws Exception {
        search("shepherds");
        SearchRecyclerListFragment results = search("caravan");
        assertEquals(List.of("The Old Caravan, part 1", "The Old Caravan, part 2", "The Old Caravan"), titles(results));
    }

    @Test
    public void blankWordsOnlyWarnAndSearchNothing() {
        ((EditText) tab.getView().findViewById(R.id.search_input)).setText("   ");
        tab.getView().findViewById(R.id.search_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_message_searchempty), ShadowToast.getTextOfLatestToast());
        assertNull(tab.getChildFragmentManager().findFragmentById(R.id.container));
    }
}
