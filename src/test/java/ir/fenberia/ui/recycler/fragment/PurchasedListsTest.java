package ir.fenberia.ui.recycler.fragment;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import ir.fenberia.R;
import ir.fenberia.core.FenberiaApplication;
import ir.fenberia.ui.activity.MainActivity;
import ir.fenberia.ui.fragments.PurchasedContentSeriesFragment;
import ir.fenberia.ui.fragments.PurchasedContentsAndContentSeriesFragment;
import ir.fenberia.ui.fragments.PurchasedContentsFragment;
import ir.fenberia.ui.fragments.PurchasedPackagesFragment;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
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
import stubserver.StubServer;
import unnamed.ActivePackageItem;
import unnamed.BannerItem;
import unnamed.FeaturedItemData;
import unnamed.PurchaseState;
import unnamed.TitleItem;

/** J16: what the user bought (the Kids package and part 2 of Desert Stars) in the purchased lists. */
@RunWith(RobolectricTestRunner.class)
public class PurchasedListsTest {
    private StubServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void logInWithPurchases() throws Exception {
        server = new StubServer();
        server.start(0);
        System.setProperty("fenberia.api.url", server.getBaseUrl());
        System.setProperty("fenberia.version.url", server.getVersionUrl());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        JsonObject login = post("/api/account/login/password", "{\"msisdn\":\"09120000001\",\"password\":\"secret1\"}");
        ((FenberiaApplication) RuntimeEnvironment.getApplication()).appComponent.getAppConfig().saveLogin("09120000001", "Sara", true,
                login.getAsJsonObject("accessToken").get("token").getAsString(), login.getAsJsonObject("refreshToken").get("token").getAsString());
        post("/test/grant", "{\"msisdn\":\"09120000001\",\"packageId\":2}");
        post("/test/grant", "{\"msisdn\":\"09120000001\",\"contentId\":602}");
    }

    @After
    public void stopServer() {
        controller.pause().stop().destroy();
        server.stop();
    }

    private JsonObject post(String path, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(json.getBytes(UTF_8));
        return new JsonParser().parse(new String(c.getInputStream().readAllBytes(), UTF_8)).getAsJsonObject();
    }

    private static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    /** Shows the screen, waits for its list's single page and checks the adapter can draw every row. */
    @SuppressWarnings("unchecked")
    private <T> FenberiaRecyclerListFragment<T> show(Fragment screen) throws InterruptedException {
        controller.get().replaceFragment(screen);
        shadowOf(Looper.getMainLooper()).idle();
        FenberiaRecyclerListFragment<T> list = (FenberiaRecyclerListFragment<T>) screen.getChildFragmentManager().findFragmentById(R.id.recyclerViewContainer);
        waitUntil("list loaded", () -> list.dataSource.endOfList);
        for (int i = 0; i < list.adapter.getItemCount(); i++) {
            assertNotNull("a view for row " + i, list.adapter.onCreateViewHolder(list.recyclerView, list.adapter.getItemViewType(i)));
        }
        return list;
    }

    @Test
    public void theSummaryShowsBoughtContentsThenSeriesUnderTheirTitles() throws Exception {
        FenberiaRecyclerListFragment<Object> list = show(new PurchasedContentsAndContentSeriesFragment());
        List<Object> items = new ArrayList<>(list.dataSource.items);
        assertEquals(5, items.size());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.contents), ((TitleItem) items.get(0)).title);
        assertEquals("Desert Stars, part 2", ((BannerItem) items.get(1)).title);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.contentSeries), ((TitleItem) items.get(2)).title);
        assertEquals("series of the Kids package", "Owl and Friends", ((FeaturedItemData) items.get(3)).title);
        assertEquals(PurchaseState.PURCHASED, ((FeaturedItemData) items.get(3)).purchaseState);
    }

    @Test
    public void theContentsListShowsTheBoughtPart() throws Exception {
        FenberiaRecyclerListFragment<BannerItem> list = show(PurchasedContentsFragment.newInstance(null));
        assertEquals(1, list.dataSource.items.size());
        assertEquals("Desert Stars, part 2", list.dataSource.items.get(0).title);
    }

    @Test
    public void theSeriesListShowsTheSeriesOfTheBoughtPackage() throws Exception {
        FenberiaRecyclerListFragment<FeaturedItemData> list = show(PurchasedContentSeriesFragment.newInstance(null));
        assertEquals(1, list.dataSource.items.size());
        assertEquals("Owl and Friends", list.dataSource.items.get(0).title);
        assertEquals(PurchaseState.PURCHASED, list.dataSource.items.get(0).purchaseState);
    }

    @Test
    public void thePackagesListShowsTheBoughtPackage() throws Exception {
        FenberiaRecyclerListFragment<ActivePackageItem> list = show(new PurchasedPackagesFragment());
        assertEquals(1, list.dataSource.items.size());
        assertEquals("Kids package", list.dataSource.items.get(0).title);
        assertEquals(PurchaseState.PURCHASED, list.dataSource.items.get(0).purchaseState);
    }
}
