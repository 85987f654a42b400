package unnamed;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import vasbilling.SmsBilling;

/**
 * Starts purchases: the purchase keyword of a package (type 0), content (1) or
 * serie (2) goes by SMS to the operator's billing, charged to the logged-in number.
 */
public final class PaymentManager {

    final AccountManager accountManager;
    final Context context;

    public PaymentManager(AccountManager accountManager, Context context) {
        this.accountManager = accountManager;
        this.context = context;
    }

    /**
     * Sends the keyword; a charged request is confirmed, an unpaid one shows how the item is bought.
     */
    public void requestPayment(FragmentActivity activity, String keyword, int type, Integer id) {
        // Without a logged-in number nothing is sent, and the user is asked to log in.
        if (!accountManager.isLoggedIn()) {
            Toast.makeText(activity, context.getString(R.string.please_login), Toast.LENGTH_LONG).show();
            return;
        }
        String message;
        // When send returns false, no charge was requested, so the user is told how to buy the
        // item instead.
        if (SmsBilling.send(accountManager.msisdn, keyword)) {
            message = context.getString(R.string.sms_was_sent);
        } else if (type == 0) {
            message = context.getString(R.string.purchase_package_notice_message);
        } else {
            message = context.getString(R.string.default_purchase_notice_message);
        }
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
