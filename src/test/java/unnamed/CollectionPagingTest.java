/*
 * Robolectric tests that drive a CategoryContentSeriesSection with a page size of 2 through a
 * VerticalSerieAdapter and check its paging. Asking getItem for a position past the loaded items
 * starts the next page, endOfList is set once the last page is in, and a server error leaves the
 * section open to retry, with the server's message on the adapter.
 */
package unnamed;

import static ir.fenberia.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ir.fenberia.TestBackend;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A category's series load page by page through ContentSerieClient until the last page. */
@RunWith(RobolectricTestRunner.class)
public class CollectionPagingTest {
    @Rule public final TestBackend backend = new TestBackend();

    private CategoryContentSeriesSection category(int id) {
        CategoryContentSeriesSection section = new CategoryContentSeriesSection(new ArrayList<>(), this);
        section.categoryId = id;
        // A page size of 2 splits category 2's three series over two pages, with 2 on the first
        // and 1 on the second.
        section.pageSize = 2;
        return section;
    }

    private static List<String> titles(PagedCollection<ItemData> section) {
        List<String> titles = new ArrayList<>();
        for (ItemData item : section.items) titles.add(item.title);
        return titles;
    }

    @Test
    public void loadsTheNextPageWhenAskedAndStopsAtTheLastOne() throws Exception {
        CategoryContentSeriesSection documentary = category(2); // with the series of its sub-category Nature
        VerticalSerieAdapter adapter = new VerticalSerieAdapter(documentary, 1);

        assertNull("nothing to show before the first page", documentary.getItem(0));
        waitUntil("first page", () -> !documentary.loading);
        assertEquals(List.of("Desert Stars", "Mountain Diaries"), titles(documentary));
        assertFalse(documentary.endOfList);
        // Before the last page the count is the rows plus a footer: 2 + 1 = 3.
        assertEquals("two rows and the footer", 3, adapter.getItemCount());

        // Position 2 is one past the two loaded rows, so this call starts the second page.
        documentary.getItem(2);
        waitUntil("second page", () -> !documentary.loading);
        assertEquals(List.of("Desert Stars", "Mountain Diaries", "Wild Coast"), titles(documentary));
        assertTrue(documentary.endOfList);
        // After the last page the count is 3 rows and no footer, so it is again 3.
        assertEquals("no footer after the last page", 3, adapter.getItemCount());

        // Position 3 is past the end and endOfList is set, so the call returns null and starts no
        // load.
        assertNull(documentary.getItem(3));
        assertFalse("nothing is asked past the end", documentary.loading);
    }

    @Test
    public void anUnknownCategoryReportsTheServersMessageAndStaysRetryable() throws Exception {
        CategoryContentSeriesSection missing = category(99);
        VerticalSerieAdapter adapter = new VerticalSerieAdapter(missing, 1);

        missing.getItem(0);
        waitUntil("error", () -> !missing.loading);
        assertTrue(missing.error);
        // endOfList stays false after the error, so a later getItem can ask again.
        assertFalse(missing.endOfList);
        assertEquals("This category does not exist", adapter.errorMessage);
        assertEquals(1, adapter.getItemCount());
    }
}
