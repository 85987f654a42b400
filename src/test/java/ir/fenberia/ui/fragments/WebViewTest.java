package ir.fenberia.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.webkit.WebView;

import ir.fenberia.R;
import ir.fenberia.ui.activity.MainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import stubserver.StubServer;

/** J19: a link deep link opens the page inside the app's web view. */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest {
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

    @Test
    public void aLinkDeepLinkLoadsItsUrlInTheWebView() {
        String url = "http://127.0.0.1:" + server.getPort() + "/share/content/301";
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("fenberia://link?url=" + Uri.encode(url))));
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = controller.get().getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(String.valueOf(shown), shown instanceof WebViewFragment);
        WebView web = (WebView) shown.getView().findViewById(R.id.webview);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue("pages may run JavaScript", web.getSettings().getJavaScriptEnabled());
    }
}
