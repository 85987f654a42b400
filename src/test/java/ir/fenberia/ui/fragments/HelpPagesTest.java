/*
 * Opens the help screen from the toolbar's action icon and taps its rows by building each row view
 * from the list adapter and clicking it. The first three rows must each show their page with its
 * text from string resources. The fourth must show a purchase notice dialog, found by its fragment
 * tag, and the fifth must be disabled.
 */
package ir.fenberia.ui.fragments;

import static ir.fenberia.TestBackend.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import ir.fenberia.R;
import ir.fenberia.TestBackend;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The toolbar's help icon opens the help menu, whose rows open about us, privacy, policy and the purchase notice. */
@RunWith(RobolectricTestRunner.class)
public class HelpPagesTest {
    @Rule public final TestBackend backend = new TestBackend();

    @Before
    public void start() {
        backend.startMainActivity();
    }

    /** Opens help from the toolbar and taps its row at this position. */
    private void tapHelpRow(int position) {
        backend.activity().findViewById(R.id.action_icon).performClick();
        ListView rows = (ListView) backend.assertShown(HelpFragment.class).getView().findViewById(R.id.listView);
        // The row is built fresh by the adapter, not taken from the laid-out list, so the click
        // reaches only a listener set on the row view itself.
        rows.getAdapter().getView(position, null, rows).performClick();
    }

    private String text(int id) {
        return backend.activity().getString(id);
    }

    @Test
    public void eachHelpRowOpensItsPageWithItsText() {
        Class<?>[] pages = {AboutUsFragment.class, PrivacyFragment.class, PolicyFragment.class};
        int[] texts = {R.string.about_us, R.string.text_fragment_privacy, R.string.text_fragment_policy};
        // Each round reopens help from the toolbar, since tapping a row replaces the help screen
        // with its page.
        for (int row = 0; row < 3; row++) {
            tapHelpRow(row);
            idle();
            Fragment page = backend.shown();
            assertEquals(pages[row], page.getClass());
            assertEquals(text(texts[row]), ((TextView) page.getView().findViewById(R.id.txt_help_page)).getText().toString());
        }
    }

    @Test
    public void thePurchaseNoticeRowShowsTheNoticeAndTheDividerDoesNothing() {
        tapHelpRow(3);
        idle();
        // The notice is looked up by its tag in the activity's fragment manager rather than in the
        // content area.
        DialogFragment notice = (DialogFragment) backend.activity().getSupportFragmentManager().findFragmentByTag("PurchaseNoticeDialog");
        assertNotNull(notice);
        Dialog dialog = notice.getDialog();
        assertEquals(text(R.string.text_dialog_purchase_notice), ((TextView) dialog.findViewById(R.id.txtDialogMessage)).getText().toString());
        ListView rows = (ListView) backend.assertShown(HelpFragment.class).getView().findViewById(R.id.listView); // help stays behind the dialog
        assertFalse("the divider row cannot be tapped", rows.getAdapter().getView(4, null, rows).isEnabled());
    }
}
