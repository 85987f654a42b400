package ir.fenberia.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import ir.fenberia.R;
import ir.fenberia.ui.activity.MainActivity;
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

/** J8: the content page loads a series' detail and shows its header, parts, comments and related rows. */
@RunWith(RobolectricTestRunner.class)
public class ContentPageTest {
    private StubServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void startServer() throws Exception {
        server = new StubServer();
        server.start(0);
        System.setProperty("fenberia.api.url", server.getBaseUrl());
        System.setProperty("fenberia.version.url", server.getVersionUrl());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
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

    private ContentFragment open(int serieId) {
        ContentFragment page = ContentFragment.newInstance(null, serieId, -1, -1);
        controller.get().replaceFragment(page);
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static RecyclerView rows(ContentFragment page) {
        return (RecyclerView) page.getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void showsTheSeriesHeaderPartsCommentsAndRelatedRows() throws Exception {
        ContentFragment page = open(3);
        RecyclerView rows = rows(page);
        waitUntil("detail loaded", () -> rows.getAdapter().getItemCount() > 0);

        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) types.add(rows.getAdapter().getItemViewType(i));
        assertEquals("header, divider, 2 parts, write-comment, 2 comments, related; no 'all' rows for single pages",
                List.of(R.layout.item_episode_alt, R.layout.item_empty, R.layout.item_card_alt, R.layout.item_card_alt,
                        R.layout.item_chip, R.layout.item_info, R.layout.item_info, R.layout.item_card), types);
        View header = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Wild Coast: the reef", ((TextView) header.findViewById(R.id.episode_title)).getText().toString());
        assertEquals("a free series plays", View.VISIBLE, page.getView().findViewById(R.id.playButton).getVisibility());
        assertEquals(View.GONE, page.getView().findViewById(R.id.buyButton).getVisibility());
        assertEquals(View.GONE, page.getView().findViewById(R.id.tryAgainView).getVisibility());
    }

    @Test
    public void aSeriesNotYetBoughtOffersTheBuyButton() throws Exception {
        ContentFragment page = open(1);
        waitUntil("detail loaded", () -> rows(page).getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.buyButton).getVisibility());
        assertEquals(View.GONE, page.getView().findViewById(R.id.playButton).getVisibility());
    }

    @Test
    public void anUnknownSeriesShowsTheServersMessageWithTryAgain() throws Exception {
        ContentFragment page = open(99);
        TextView message = (TextView) page.getView().findViewById(R.id.tryAgainView).findViewById(R.id.retry_message);
        waitUntil("error shown", () -> message != null && message.getText().length() > 0);
        assertEquals("This series does not exist", message.getText().toString());
        assertEquals(0, rows(page).getAdapter().getItemCount());
    }
}
