package ir.fenberia.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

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

/** J18: the toolbar's help icon opens the help menu, whose rows open about us, privacy, policy and the purchase notice. */
@RunWith(RobolectricTestRunner.class)
public class HelpPagesTest {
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

    private Fragment shown() {
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** Opens help from the toolbar and taps its row at this position. */
    private void tapHelpRow(int position) {
        controller.get().findViewById(R.id.action_icon).performClick();
        Fragment help = shown();
        assertTrue(String.valueOf(help), help instanceof HelpFragment);
        ListView rows = (ListView) help.getView().findViewById(R.id.listView);
        rows.getAdapter().getView(position, null, rows).performClick();
    }

    private String text(int id) {
        return controller.get().getString(id);
    }

    @Test
    public void eachHelpRowOpensItsPageWithItsText() {
        Class<?>[] pages = {AboutUsFragment.class, PrivacyFragment.class, PolicyFragment.class};
        int[] texts = {R.string.about_us, R.string.text_fragment_privacy, R.string.text_fragment_policy};
        for (int row = 0; row < 3; row++) {
            tapHelpRow(row);
            Fragment page = shown();
            assertEquals(pages[row], page.getClass());
            assertEquals(text(texts[row]), ((TextView) page.getView().findViewById(R.id.txt_help_page)).getText().toString());
        }
    }

    @Test
    public void thePurchaseNoticeRowShowsTheNoticeAndTheDividerDoesNothing() {
        tapHelpRow(3);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment notice = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("PurchaseNoticeDialog");
        assertNotNull(notice);
        Dialog dialog = notice.getDialog();
        assertEquals(text(R.string.text_dialog_purchase_notice), ((TextView) dialog.findViewById(R.id.txtDialogMessage)).getText().toString());
        assertTrue("help stays behind the dialog", shown() instanceof HelpFragment);

        ListView rows = (ListView) shown().getView().findViewById(R.id.listView);
        assertFalse("the divider row cannot be tapped", rows.getAdapter().getView(4, null, rows).isEnabled());
    }
}
