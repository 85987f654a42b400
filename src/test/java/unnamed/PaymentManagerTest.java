/*
 * Opens a content page whose series is not bought, clicks its buy button, and reads the latest
 * toast to see how the purchase went. A logged-out user gets the please-log-in message. Without a
 * grant for the number and keyword, the user gets the default notice. With a grant, the sms-sent
 * message appears.
 */
package unnamed;

import static ir.fenberia.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import ir.fenberia.TestBackend;
import ir.fenberia.ui.fragments.ContentFragment;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import vasbilling.SmsBilling;

/** The content page's buy button starts a purchase through PaymentManager.requestPayment. */
@RunWith(RobolectricTestRunner.class)
public class PaymentManagerTest {
    @Rule public final TestBackend backend = new TestBackend();

    @Before
    public void start() {
        backend.startMainActivity();
    }

    /** Opens Silent Garden (not bought; keyword SG), which offers the buy button instead of play; answers the button. */
    private View openBuyButton() {
        ContentFragment page = backend.show(ContentFragment.newInstance(null, 1, -1, -1));
        RecyclerView rows = (RecyclerView) page.getView().findViewById(R.id.recyclerView);
        // The detail loads asynchronously, so the test waits for the rows before it checks the
        // buttons.
        waitUntil("detail loaded", () -> rows.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, page.getView().findViewById(R.id.playButton).getVisibility());
        View buy = page.getView().findViewById(R.id.buyButton);
        assertEquals(View.VISIBLE, buy.getVisibility());
        return buy;
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void withoutAGrantTheOperatorRefusesAndTheNoticeIsShownWithOneTheSmsIsSent() throws Exception {
        // A number of its own, as SmsBilling's grants last for the JVM.
        backend.signUpWithSmsCode("09140000007");
        View buy = openBuyButton();

        buy.performClick();
        assertEquals(string(R.string.default_purchase_notice_message), ShadowToast.getTextOfLatestToast());

        // The grant covers the number just signed up and the keyword SG, so a second click on the
        // same button goes through to the SMS.
        SmsBilling.grant("09140000007", "SG");
        buy.performClick();
        assertEquals(string(R.string.sms_was_sent), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggedOutNoPurchaseIsStarted() throws Exception {
        View buy = openBuyButton();
        buy.performClick();
        // There is no sign-up in this test, so the click stops at the login notice.
        assertEquals(string(R.string.please_login), ShadowToast.getTextOfLatestToast());
    }
}
