/*
 * Robolectric tests that open a series' content page, click through to its all-parts list or its
 * related-series list, and check what those lists load and open. The backend is built from a seed
 * that elevenParts rewrites, giving series 5 ten extra parts so that its parts list runs past what
 * the content page shows. contentPage shows a page and waits for its first row, row picks the
 * first row of a given layout, and tap scrolls to a position, waits for its holder and clicks it.
 */
package ir.fenberia.ui.recycler.fragment;

import static ir.fenberia.TestBackend.SARA;
import static ir.fenberia.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import ir.fenberia.R;
import ir.fenberia.TestBackend;
import ir.fenberia.ui.fragments.ContentFragment;
import ir.fenberia.ui.fragments.ContentSeriePartsContentFragment;
import ir.fenberia.ui.fragments.RelatedContentSeriesFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ContentCardItem;
import unnamed.ItemData;

/** From the content page, a series' "all parts" row and its related series row lead to their own lists. */
@RunWith(RobolectricTestRunner.class)
public class SeriePartsAndRelatedTest {
    /** The series Mountain Diaries (5) gets parts 2 to 11 (ids 502-511), one more than the page embeds. */
    @Rule public final TestBackend backend = new TestBackend(SeriePartsAndRelatedTest::elevenParts);

    /**
     * Parses the seed JSON, appends parts to the contents array of the series with id 5 and no
     * other, then returns the JSON written back out. Every other series passes through unchanged.
     */
    private static String elevenParts(String seed) {
        JsonObject root = new JsonParser().parse(seed).getAsJsonObject();
        for (JsonElement serie : root.getAsJsonArray("series")) {
            if (serie.getAsJsonObject().get("id").getAsInt() != 5) continue;
            JsonArray contents = serie.getAsJsonObject().getAsJsonArray("contents");
            // Ten parts are added. The parts test then expects eleven rows, with the series' own
            // entry first.
            for (int n = 2; n <= 11; n++) {
                JsonObject part = new JsonObject();
                // The id is 500 + n, so the last part, n = 11, gets 511.
                part.addProperty("id", 500 + n);
                part.addProperty("title", "Mountain Diaries, part " + n);
                part.addProperty("duration", "20:00");
                contents.add(part);
            }
        }
        return root.toString();
    }

    @Before
    public void start() {
        backend.startMainActivity();
    }

    /** Opens the series' content page and answers its rows once the detail is drawn. */
    private RecyclerView contentPage(int serieId) {
        ContentFragment page = backend.show(ContentFragment.newInstance(null, serieId, -1, -1));
        RecyclerView rows = (RecyclerView) page.getView().findViewById(R.id.recyclerView);
        // The page is ready once its first row has a holder.
        waitUntil("detail loaded", () -> rows.findViewHolderForAdapterPosition(0) != null);
        return rows;
    }

    /**
     * Returns the holder at the first position whose view type equals the layout id, so the layout
     * resource serves as the view type. The test fails if no row has that type, and the holder is
     * null if that row is not laid out.
     */
    private static RecyclerView.ViewHolder row(RecyclerView rows, int layout) {
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            if (rows.getAdapter().getItemViewType(i) == layout) return rows.findViewHolderForAdapterPosition(i);
        }
        throw new AssertionError("no row of this layout");
    }

    private static void tap(FenberiaRecyclerListFragment<?> list, int position) {
        // Scrolling first brings a far row, such as position 10, into layout; without it, its
        // holder could stay null.
        list.recyclerView.scrollToPosition(position);
        waitUntil("row " + position + " drawn", () -> list.recyclerView.findViewHolderForAdapterPosition(position) != null);
        list.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void theAllPartsRowListsEveryPartAndABoughtPartOpensItsPage() throws Exception {
        backend.logInAsSara();
        // The grant of series 5 makes its parts bought, which lets the part page open further
        // down.
        backend.request("POST", "/test/grant", "{\"msisdn\":\"" + SARA + "\",\"contentSerieId\":5}", null);
        // The first item_section row on the series 5 page is the one clicked.
        row(contentPage(5), R.layout.item_section).itemView.performClick();

        ContentSeriePartsContentFragment shown = backend.assertShown(ContentSeriePartsContentFragment.class);
        ContentSeriePartsRecyclerListFragment parts = (ContentSeriePartsRecyclerListFragment)
                shown.getChildFragmentManager().findFragmentById(R.id.contentPlaceholder);
        // The parts list is read only after its last page is in, so all eleven rows are there.
        waitUntil("parts loaded", () -> parts.dataSource.endOfList);
        List<String> titles = new ArrayList<>();
        for (ContentCardItem part : parts.dataSource.items) titles.add(part.title);
        assertEquals("Mountain Diaries", titles.get(0));
        assertEquals("all 11 parts, past the 10 the content page embeds", 11, titles.size());
        assertEquals("Mountain Diaries, part 11", titles.get(10));

        // Position 10 is the eleventh row, part 11, whose id is 511.
        tap(parts, 10);
        ContentFragment part = backend.assertShown(ContentFragment.class);
        assertEquals(5, part.getArguments().getInt("CONTENT_SERIE_ID"));
        assertEquals(511, part.getArguments().getInt("CONTENT_ID"));
        // The opened page's first row must show part 11's title, which shows that the page loaded
        // the part that was asked for.
        RecyclerView rows = (RecyclerView) part.getView().findViewById(R.id.recyclerView);
        waitUntil("that part's detail loaded", () -> rows.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Mountain Diaries, part 11",
                ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.episode_title)).getText().toString());
    }

    @Test
    public void theRelatedRowsHeaderListsTheRelatedSeriesAndATapOpensOne() throws Exception {
        // The click goes to item_frame inside the first item_card row, not to the row view itself.
        row(contentPage(3), R.layout.item_card).itemView.findViewById(R.id.item_frame).performClick();

        RelatedContentSeriesFragment shown = backend.assertShown(RelatedContentSeriesFragment.class);
        assertEquals("Related series", shown.getTitle());
        RelatedContentSeriesRecyclerListFragment related = (RelatedContentSeriesRecyclerListFragment)
                shown.getChildFragmentManager().findFragmentById(R.id.container);
        // The list is compared only after its last page has loaded.
        waitUntil("related loaded", () -> related.dataSource.endOfList);
        List<String> titles = new ArrayList<>();
        for (ItemData serie : related.dataSource.items) titles.add(serie.title);
        assertEquals("Wild Coast's: same category first, then same producer",
                List.of("Desert Stars", "Mountain Diaries", "The Old Caravan"), titles);

        // Position 2 is The Old Caravan, which the following check expects to have series id 2.
        tap(related, 2);
        assertEquals(2, backend.assertShown(ContentFragment.class).getArguments().getInt("CONTENT_SERIE_ID"));
    }
}
