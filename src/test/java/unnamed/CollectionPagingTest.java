package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

/** A category's series load page by page through ContentSerieClient until the last page. */
@RunWith(RobolectricTestRunner.class)
public class CollectionPagingTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer();
        server.start(0);
        System.setProperty("fenberia.api.url", server.getBaseUrl());
        System.setProperty("fenberia.version.url", server.getVersionUrl());
    }

    @After
    public void stopServer() {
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

    private CategoryContentSeriesSection category(int id) {
        CategoryContentSeriesSection section = new CategoryContentSeriesSection(new ArrayList<>(), this);
        section.categoryId = id;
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
        CategoryContentSeriesSection documentary = category(2);
        ExpandAdapter adapter = new ExpandAdapter(documentary, 1);

        documentary.getItem(0);
        waitUntil("first page", () -> !documentary.loading);
        assertEquals(List.of("Desert Stars", "Mountain Diaries"), titles(documentary));
        assertFalse(documentary.endOfList);
        assertEquals("two rows and the footer", 3, adapter.getItemCount());

        documentary.getItem(2);
        waitUntil("second page", () -> !documentary.loading);
        assertEquals(List.of("Desert Stars", "Mountain Diaries", "Wild Coast"), titles(documentary));
        assertTrue(documentary.endOfList);
        assertEquals("no footer after the last page", 3, adapter.getItemCount());

        documentary.getItem(3);
        assertFalse("nothing is asked past the end", documentary.loading);
    }

    @Test
    public void anUnknownCategoryReportsTheServersMessageAndStaysRetryable() throws Exception {
        CategoryContentSeriesSection missing = category(99);
        ExpandAdapter adapter = new ExpandAdapter(missing, 1);

        missing.getItem(0);
        waitUntil("error", () -> !missing.loading);
        assertTrue(missing.error);
        assertFalse(missing.endOfList);
        assertEquals("This category does not exist", adapter.errorMessage);
        assertEquals(1, adapter.getItemCount());
    }
}
