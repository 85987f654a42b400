/*
 * Robolectric tests for the search tab. Each test types words into search_input, clicks
 * search_button and then reads the SearchRecyclerListFragment placed in the tab's container, once
 * its data source is neither loading nor refreshing. titles maps each found row to a readable
 * string, so a whole result list can be compared in order. The tests cover matching a word of a
 * description in any case, a new search replacing the old results, opening a found part, series or
 * category, and blank input.
 */
package ir.fenberia.ui.recycler.fragment;

import static ir.fenberia.TestBackend.idle;
import static ir.fenberia.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import ir.fenberia.R;
import ir.fenberia.TestBackend;
import ir.fenberia.ui.fragments.CategoryContentSeriesFragment;
import ir.fenberia.ui.fragments.ContentFragment;
import ir.fenberia.ui.fragments.SearchTabFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import unnamed.ContentCardItem;
import unnamed.ItemData;
import unnamed.ItemSection;
import unnamed.ListItem;

/** The search tab sends the typed words and lists the series and parts found. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Rule public final TestBackend backend = new TestBackend();

    /**
     * Set in openSearchTab before each test; search and the blank-input test read its view and
     * child fragment manager.
     */
    private SearchTabFragment tab;

    @Before
    public void openSearchTab() {
        backend.startMainActivity();
        tab = backend.show(SearchTabFragment.newInstance(null));
    }

    /** Types the words, taps search and answers the result list once its first page is in. */
    private SearchRecyclerListFragment search(String words) {
        ((EditText) tab.getView().findViewById(R.id.search_input)).setText(words);
        tab.getView().findViewById(R.id.search_button).performClick();
        // Runs pending work so that the fragment added by the click is in place before it is
        // looked up.
        idle();
        SearchRecyclerListFragment results = (SearchRecyclerListFragment) tab.getChildFragmentManager().findFragmentById(R.id.container);
        // Both flags must be clear, since either one still set means the results are on their way.
        waitUntil("results for " + words, () -> !results.dataSource.loading && !results.dataSource.refreshing);
        return results;
    }

    private static List<String> titles(SearchRecyclerListFragment results) {
        List<String> titles = new ArrayList<>();
        for (ListItem item : results.dataSource.items) {
            // ItemData and ContentCardItem rows give their title. Any other row falls back to
            // toString, so a section row still takes a place in the list instead of being skipped.
            titles.add(item instanceof ItemData ? ((ItemData) item).title : item instanceof ContentCardItem ? ((ContentCardItem) item).title : item.toString());
        }
        return titles;
    }

    @Test
    public void findsASeriesByAWordOfItsDescriptionInAnyCaseAndANewSearchReplacesTheResults() throws Exception {
        SearchRecyclerListFragment results = search("Shepherds"); // "... the shepherds of ..."
        assertEquals(List.of("Mountain Diaries"), titles(results));
        assertTrue(results.dataSource.items.get(0) instanceof ItemData);
        assertEquals("one row, no footer", 1, results.adapter.getItemCount());

        // A second search on the same tab. The expected list holds only caravan rows, so the
        // earlier Mountain Diaries row must be gone.
        results = search("caravan");
        // Here the two parts come before the series itself.
        assertEquals(List.of("The Old Caravan, part 1", "The Old Caravan, part 2", "The Old Caravan"), titles(results));
    }

    @Test
    public void tappingAFoundPartOfABoughtSeriesOpensItsContentPage() throws Exception {
        backend.logInAsSara();
        // Granting series 3 makes the found part one of a bought series, which is the case this
        // test opens.
        backend.request("POST", "/test/grant", "{\"msisdn\":\"" + TestBackend.SARA + "\",\"contentSerieId\":3}", null);
        SearchRecyclerListFragment results = search("coral");
        assertEquals(List.of("Wild Coast: the reef"), titles(results));
        waitUntil("row drawn", () -> results.recyclerView.findViewHolderForAdapterPosition(0) != null);

        results.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();

        ContentFragment shown = backend.assertShown(ContentFragment.class);
        // Both the series id and the part id 301 must reach the content page.
        assertEquals(3, shown.getArguments().getInt("CONTENT_SERIE_ID"));
        assertEquals(301, shown.getArguments().getInt("CONTENT_ID"));
    }

    @Test
    public void tappingAFoundSeriesOpensItsContentPage() throws Exception {
        SearchRecyclerListFragment results = search("kids"); // Owl and Friends is filed under Kids' sub-category
        assertEquals("Owl and Friends", titles(results).get(0));
        waitUntil("row drawn", () -> results.recyclerView.findViewHolderForAdapterPosition(0) != null);

        results.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertEquals(4, backend.assertShown(ContentFragment.class).getArguments().getInt("CONTENT_SERIE_ID"));
    }

    @Test
    public void tappingAFoundCategoryOpensItsSeriesList() throws Exception {
        SearchRecyclerListFragment results = search("kids");
        // Index 1 is the category section, after the series row at index 0.
        assertEquals("Kids", ((ItemSection) results.dataSource.items.get(1)).title);
        // The test waits for row 1 to be laid out before clicking it.
        waitUntil("row drawn", () -> results.recyclerView.findViewHolderForAdapterPosition(1) != null);

        results.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();

        // The opened list is titled after the clicked category.
        assertEquals("Kids", backend.assertShown(CategoryContentSeriesFragment.class).getTitle());
    }

    @Test
    public void blankWordsOnlyWarnAndSearchNothing() {
        ((EditText) tab.getView().findViewById(R.id.search_input)).setText("   ");
        tab.getView().findViewById(R.id.search_button).performClick();
        idle();

        // Only the warning toast appears, and the container stays empty, which shows that no
        // results fragment was added.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_message_searchempty), ShadowToast.getTextOfLatestToast());
        assertNull(tab.getChildFragmentManager().findFragmentById(R.id.container));
    }
}
