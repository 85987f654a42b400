package ir.fenberia.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import ir.fenberia.R;
import ir.fenberia.TestBackend;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J19: a link deep link opens the page inside the app's web view. */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest {
    @Rule public final TestBackend backend = new TestBackend();

    @Test
    public void aLinkDeepLinkLoadsItsUrlInTheWebView() {
        backend.startMainActivity();
        String url = "http://127.0.0.1:" + backend.server().getPort() + "/share/content/301";
        backend.controller().newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("fenberia://link?url=" + Uri.encode(url))));

        WebView web = (WebView) backend.assertShown(WebViewFragment.class).getView().findViewById(R.id.webview);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue("pages may run JavaScript", web.getSettings().getJavaScriptEnabled());
    }
}
