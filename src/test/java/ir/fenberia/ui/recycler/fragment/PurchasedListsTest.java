/*
 * Robolectric tests that log in as the test user, grant one package and one content part through
 * the test backend, then open each purchased-items screen and check the rows its list loads. Every
 * test goes through show, which puts the screen up, finds its FenberiaRecyclerListFragment in the
 * recyclerViewContainer slot, waits for endOfList and checks that a view holder can be made for
 * every row. The summary screen mixes title rows, content cards and series cards, while each other
 * screen lists one kind of item. The last test calls the series section's reply handler directly
 * with a reply that has no item lists.
 */
package ir.fenberia.ui.recycler.fragment;

import static ir.fenberia.TestBackend.SARA;
import static ir.fenberia.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;

import ir.fenberia.R;
import ir.fenberia.TestBackend;
import ir.fenberia.ui.fragments.ContentFragment;
import ir.fenberia.ui.fragments.PurchasedContentSeriesFragment;
import ir.fenberia.ui.fragments.PurchasedContentsAndContentSeriesFragment;
import ir.fenberia.ui.fragments.PurchasedContentsFragment;
import ir.fenberia.ui.fragments.PurchasedPackagesFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ActivePackageItem;
import unnamed.ContentCardItem;
import unnamed.FeaturedItemData;
import unnamed.PurchaseState;
import unnamed.PurchasedContentSeriesSection;
import unnamed.SearchResult;
import unnamed.TitleItem;

/** What the user bought (the Kids package and part 2 of Desert Stars) in the purchased lists. */
@RunWith(RobolectricTestRunner.class)
public class PurchasedListsTest {
    /**
     * A new backend rule for each test instance, used by the setup and by every helper below.
     */
    @Rule public final TestBackend backend = new TestBackend();

    @Before
    public void logInWithPurchases() throws Exception {
        // Started first so that the log-in and the screens shown later have a running activity.
        backend.startMainActivity();
        backend.logInAsSara();
        // The grants come after the log-in and use the same msisdn, so the lists fetched later
        // include package 2 and content 602. The last argument is null, so these requests carry no
        // token.
        backend.request("POST", "/test/grant", "{\"msisdn\":\"" + SARA + "\",\"packageId\":2}", null);
        backend.request("POST", "/test/grant", "{\"msisdn\":\"" + SARA + "\",\"contentId\":602}", null);
    }

    /** Shows the screen, waits for its list's single page and checks the adapter can draw every row. */
    @SuppressWarnings("unchecked")
    private <T> FenberiaRecyclerListFragment<T> show(Fragment screen) {
        backend.show(screen);
        // An unchecked cast: the fragment in recyclerViewContainer is taken to hold whatever T the
        // caller assigns, so a wrong T only fails later, when an item is cast.
        FenberiaRecyclerListFragment<T> list = (FenberiaRecyclerListFragment<T>) screen.getChildFragmentManager().findFragmentById(R.id.recyclerViewContainer);
        // endOfList marks the single page as loaded; reading items before then could see an empty
        // or partial list.
        waitUntil("list loaded", () -> list.dataSource.endOfList);
        // Creating a holder for each row's view type catches a row type the adapter cannot
        // inflate, even for rows that are off screen.
        for (int i = 0; i < list.adapter.getItemCount(); i++) {
            assertNotNull("a view for row " + i, list.adapter.onCreateViewHolder(list.recyclerView, list.adapter.getItemViewType(i)));
        }
        return list;
    }

    @Test
    public void theSummaryShowsBoughtContentsThenSeriesUnderTheirTitles() throws Exception {
        FenberiaRecyclerListFragment<Object> list = show(new PurchasedContentsAndContentSeriesFragment());
        // Copied into a plain list of Object so that each row can be cast to its own item type
        // below.
        List<Object> items = new ArrayList<>(list.dataSource.items);
        // Five rows are expected: the contents title, the card for part 602, the series title, the
        // package's series, and a fifth row that is not checked here.
        assertEquals(5, items.size());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.contents), ((TitleItem) items.get(0)).title);
        assertEquals("Desert Stars, part 2", ((ContentCardItem) items.get(1)).title);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.contentSeries), ((TitleItem) items.get(2)).title);
        assertEquals("series of the Kids package", "Owl and Friends", ((FeaturedItemData) items.get(3)).title);
        // A series that the user holds only through the granted package still carries PURCHASED.
        assertEquals(PurchaseState.PURCHASED, ((FeaturedItemData) items.get(3)).purchaseState);
    }

    @Test
    public void theContentsListShowsTheBoughtPart() throws Exception {
        FenberiaRecyclerListFragment<ContentCardItem> list = show(PurchasedContentsFragment.newInstance(null));
        // Only the one granted part is listed.
        assertEquals(1, list.dataSource.items.size());
        assertEquals("Desert Stars, part 2", list.dataSource.items.get(0).title);
    }

    @Test
    public void theSeriesListShowsTheSeriesOfTheBoughtPackageAndItsRowOpensItsPage() throws Exception {
        FenberiaRecyclerListFragment<FeaturedItemData> list = show(PurchasedContentSeriesFragment.newInstance(null));
        // The granted package brings exactly one series into this list.
        assertEquals(1, list.dataSource.items.size());
        assertEquals("Owl and Friends", list.dataSource.items.get(0).title);
        assertEquals(PurchaseState.PURCHASED, list.dataSource.items.get(0).purchaseState);

        // The row may not be laid out right after loading, so the test waits for its holder before
        // clicking.
        waitUntil("row drawn", () -> list.recyclerView.findViewHolderForAdapterPosition(0) != null);
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click opens the content page with series 4 passed as CONTENT_SERIE_ID.
        assertEquals(4, backend.assertShown(ContentFragment.class).getArguments().getInt("CONTENT_SERIE_ID"));
    }

    @Test
    public void thePackagesListShowsTheBoughtPackage() throws Exception {
        FenberiaRecyclerListFragment<ActivePackageItem> list = show(new PurchasedPackagesFragment());
        // A single row, for package 2.
        assertEquals(1, list.dataSource.items.size());
        assertEquals("Kids package", list.dataSource.items.get(0).title);
        assertEquals(PurchaseState.PURCHASED, list.dataSource.items.get(0).purchaseState);
    }

    @Test
    public void aSeriesPageWithoutAnItemListLeavesTheListEmptyAndNotLoading() throws Exception {
        FenberiaRecyclerListFragment<FeaturedItemData> list = show(PurchasedContentSeriesFragment.newInstance(null));
        // Both flags are set on purpose, so the test can show that onSuccess clears loading; after
        // show they would already be off.
        list.dataSource.refreshing = true;
        list.dataSource.loading = true;

        ((PurchasedContentSeriesSection) list.dataSource).onSuccess(new Gson().fromJson(
                "{'contentSeries':{'page':1,'totalPage':1},'contents':{'page':1,'totalPage':1}}", SearchResult.class));

        // A reply whose contentSeries and contents hold only paging fields must still end loading
        // and add no rows.
        assertFalse(list.dataSource.loading);
        assertEquals(0, list.dataSource.items.size());
    }
}
