package ir.fenberia.ui.recycler.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;

import ir.fenberia.R;
import ir.fenberia.ui.activity.MainActivity;
import ir.fenberia.ui.fragments.CategoryContentSeriesFragment;
import ir.fenberia.ui.fragments.CategoryListContentFragment;
import ir.fenberia.ui.fragments.ContentFragment;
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
import unnamed.ItemData;
import unnamed.ItemSection;
import unnamed.ListItem;
import unnamed.PlaceholderItem;
import unnamed.SubCategoryItem;

/** J5/J6: the categories tab, its sub-categories, and a category's series. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {
    private StubServer server;
    private ActivityController<MainActivity> controller;
    private CategoryRecyclerListFragment list;

    @Before
    public void openCategoriesTab() throws Exception {
        server = new StubServer();
        server.start(0);
        System.setProperty("fenberia.api.url", server.getBaseUrl());
        System.setProperty("fenberia.version.url", server.getVersionUrl());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        CategoryListContentFragment tab = CategoryListContentFragment.newInstance(null);
        controller.get().replaceFragment(tab);
        shadowOf(Looper.getMainLooper()).idle();
        list = (CategoryRecyclerListFragment) tab.getChildFragmentManager().findFragmentById(R.id.content);
        waitUntil("categories loaded", () -> list.dataSource.endOfList && list.recyclerView.findViewHolderForAdapterPosition(0) != null);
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

    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (ListItem item : list.dataSource.items) {
            rows.add(item instanceof ItemSection ? ((ItemSection) item).title
                    : item instanceof SubCategoryItem ? "  " + ((SubCategoryItem) item).title
                    : item instanceof PlaceholderItem ? "-" : item.toString());
        }
        return rows;
    }

    private void tap(int position) throws InterruptedException {
        waitUntil("row " + position + " drawn", () -> list.recyclerView.findViewHolderForAdapterPosition(position) != null);
        list.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTopCategoriesAndATapShowsThenHidesTheirSubCategories() throws Exception {
        assertEquals(List.of("Drama", "Documentary", "Kids", "-"), rows());
        ItemSection drama = (ItemSection) list.dataSource.items.get(0);
        assertEquals("series in Drama and its sub-categories", 3, (int) drama.count);

        tap(0);
        assertEquals(List.of("Drama", "  Family", "  Historical", "Documentary", "Kids", "-"), rows());
        tap(0);
        assertEquals(List.of("Drama", "Documentary", "Kids", "-"), rows());
        tap(2);
        assertEquals("Kids has no sub-categories", List.of("Drama", "Documentary", "Kids", "-"), rows());
    }

    @Test
    public void aSubCategoryListsItsSeriesAndASeriesOpensItsPage() throws Exception {
        tap(0);
        tap(1);
        Fragment shown = controller.get().getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(String.valueOf(shown), shown instanceof CategoryContentSeriesFragment);
        assertEquals("Family", ((CategoryContentSeriesFragment) shown).getTitle());
        CategoryContentSeriesRecyclerListFragment series = (CategoryContentSeriesRecyclerListFragment) shown.getChildFragmentManager().findFragmentById(R.id.content);
        waitUntil("series loaded", () -> series.dataSource.endOfList && series.recyclerView.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, series.dataSource.items.size());
        assertEquals("Silent Garden", ((ItemData) series.dataSource.items.get(0)).title);

        series.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = controller.get().getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(String.valueOf(page), page instanceof ContentFragment);
        assertEquals(1, page.getArguments().getInt("CONTENT_SERIE_ID"));
    }
}
