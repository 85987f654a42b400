/*
 * Shows the page at the URL given to newInstance inside an embedded WebView, reading it back from
 * the arguments in onCreateView.
 */
package ir.fenberia.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ir.fenberia.R;

/**
 * fragment for show given URL inside an WebView
 */
public class WebViewFragment extends BaseContentFragment {

    /**
     * init and send your args
     *
     * @return the new fragment
     */
    public static WebViewFragment newInstance(final String url) {
        final Bundle args = new Bundle();
        args.putString("BUNDLE_KEY_URL", url);

        final WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container) {
        final View view = inflater.inflate(R.layout.fragment_webview, container, false);
        final WebView webView = (WebView) view.findViewById(R.id.webview);

        webView.loadUrl(getArguments().getString("BUNDLE_KEY_URL"));
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes links followed in the page load inside this WebView instead
        // of being handed to another app.
        webView.setWebViewClient(new WebViewClient());

        return view;
    }

    @Override
    public final String getScreenName() {
        return "WebViewFragment";
    }
}
