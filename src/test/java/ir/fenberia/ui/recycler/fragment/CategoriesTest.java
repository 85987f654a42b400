/*
 * Robolectric tests of the expandable category list in CategoryRecyclerListFragment. Set-up shows
 * the categories tab and waits for a complete list with row 0 drawn. rows() turns the data source
 * into strings (section titles plain, sub-categories indented by two spaces, placeholders as "-"),
 * so whole lists can be compared in one assertion. tap() waits for a row's view holder before
 * clicking it and idling. Tapping a top category inserts its sub-categories after it, tapping it
 * again removes them, and a sub-category opens its series list.
 */
package ir.fenberia.ui.recycler.fragment;

import static ir.fenberia.TestBackend.idle;
import static ir.fenberia.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;

import ir.fenberia.R;
import ir.fenberia.TestBackend;
import ir.fenberia.ui.fragments.CategoryContentSeriesFragment;
import ir.fenberia.ui.fragments.CategoryListContentFragment;
import ir.fenberia.ui.fragments.ContentFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ItemData;
import unnamed.ItemSection;
import unnamed.ListItem;
import unnamed.PlaceholderItem;
import unnamed.SubCategoryItem;

/** The categories tab, its sub-categories, and a category's series. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {
    @Rule public final TestBackend backend = new TestBackend();

    private CategoryRecyclerListFragment list;

    @Before
    public void openCategoriesTab() {
        backend.startMainActivity();
        CategoryListContentFragment tab = backend.show(CategoryListContentFragment.newInstance(null));
        list = (CategoryRecyclerListFragment) tab.getChildFragmentManager().findFragmentById(R.id.content);
        waitUntil("categories loaded", () -> list.dataSource.endOfList && list.recyclerView.findViewHolderForAdapterPosition(0) != null);
    }

    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (ListItem item : list.dataSource.items) {
            // Any other item type falls back to toString, so an unexpected row still shows up in a
            // failed comparison.
            rows.add(item instanceof ItemSection ? ((ItemSection) item).title
                    : item instanceof SubCategoryItem ? "  " + ((SubCategoryItem) item).title
                    : item instanceof PlaceholderItem ? "-" : item.toString());
        }
        return rows;
    }

    private void tap(int position) {
        // A row may not be laid out yet after the list changes, so the click waits for its view
        // holder.
        waitUntil("row " + position + " drawn", () -> list.recyclerView.findViewHolderForAdapterPosition(position) != null);
        list.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    @Test
    public void listsTopCategoriesAndATapShowsThenHidesTheirSubCategories() throws Exception {
        // The trailing placeholder stays last in every state below.
        assertEquals(List.of("Drama", "Documentary", "Kids", "-"), rows());
        ItemSection drama = (ItemSection) list.dataSource.items.get(0);
        // The count covers Drama's own series together with those of its sub-categories.
        assertEquals("series in Drama and its sub-categories", 3, (int) drama.count);

        tap(0);
        assertEquals(List.of("Drama", "  Family", "  Historical", "Documentary", "Kids", "-"), rows());
        tap(0);
        assertEquals(List.of("Drama", "Documentary", "Kids", "-"), rows());
        // With Drama collapsed again, Kids is at position 2, and its one sub-category is inserted
        // right after it, before the placeholder.
        tap(2);
        assertEquals(List.of("Drama", "Documentary", "Kids", "  Animation", "-"), rows());
    }

    @Test
    public void aSubCategoryListsItsSeriesAndASeriesOpensItsPage() throws Exception {
        tap(0);
        // Position 1 is Drama's first sub-category, Family, once the previous tap has expanded
        // Drama.
        tap(1);
        CategoryContentSeriesFragment shown = backend.assertShown(CategoryContentSeriesFragment.class);
        assertEquals("Family", shown.getTitle());
        CategoryContentSeriesRecyclerListFragment series = (CategoryContentSeriesRecyclerListFragment) shown.getChildFragmentManager().findFragmentById(R.id.content);
        // The series list loads by itself, so the test waits again before reading it.
        waitUntil("series loaded", () -> series.dataSource.endOfList && series.recyclerView.findViewHolderForAdapterPosition(0) != null);
        assertEquals(2, series.dataSource.items.size());
        assertEquals("Desert Stars", ((ItemData) series.dataSource.items.get(0)).title);

        series.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The series page is opened by CONTENT_SERIE_ID, and the first series here has id 6.
        assertEquals(6, backend.assertShown(ContentFragment.class).getArguments().getInt("CONTENT_SERIE_ID"));
    }
}
