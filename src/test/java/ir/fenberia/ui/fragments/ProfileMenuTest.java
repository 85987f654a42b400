/*
 * Robolectric tests that log the seeded account in, select the fourth bottom tab (index 3) and
 * read the profile menu through its ListView adapter. The first test checks the first seven row
 * titles. It then clicks rows 2 to 6 in turn, expecting one screen per row and a return to the
 * profile menu on back. The second test opens the profile editor from row 2 and checks the last
 * option of its day spinner.
 */
package ir.fenberia.ui.fragments;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import ir.fenberia.R;
import ir.fenberia.TestBackend;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.GridContentItem;
import unnamed.SpinnerOption;

/** The profile tab's menu follows the account and leads to the profile, purchased, package and bookmarks screens. */
@RunWith(RobolectricTestRunner.class)
public class ProfileMenuTest {
    @Rule public final TestBackend backend = new TestBackend();

    @Before
    public void logInAndOpenProfileTab() throws Exception {
        backend.startMainActivity();
        backend.logInAsSara();
        // The tab is selected after the log-in, so the menu is built for a logged-in account.
        backend.activity().onTabSelected(3);
    }

    @Test
    public void theMenuFollowsTheAccountAndEachRowOpensItsScreen() {
        ProfileFragment profile = backend.assertShown(ProfileFragment.class);
        ListView rows = (ListView) profile.getView().findViewById(R.id.listView);
        ListAdapter menu = rows.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.getCount(); i++) titles.add(((GridContentItem) menu.getItem(i)).title);
        // Only the first seven rows are compared, so rows after them can change without failing
        // this check.
        assertEquals("an account with a password and a nickname", List.of(
                profile.getString(R.string.change_password), profile.getString(R.string.edit_nick_name),
                profile.getString(R.string.profile_information), profile.getString(R.string.profile_purchase_content),
                profile.getString(R.string.profile_purchase_package), profile.getString(R.string.active_package_page_title),
                profile.getString(R.string.bookmark_title)), titles.subList(0, 7));

        // These match menu rows 2 to 6 by index. The password and nickname rows (0 and 1) are not
        // clicked here.
        List<Class<? extends Fragment>> screens = List.of(ChangeProfileFragment.class, PurchasedContentsAndContentSeriesFragment.class,
                PurchasedPackagesFragment.class, ActivePackageContentFragment.class, BookmarkFragment.class);
        for (int i = 0; i < screens.size(); i++) {
            // getView builds a fresh row view with no recycled view, and clicking it runs the
            // row's click handling. For example, i = 0 clicks row 2 and expects
            // ChangeProfileFragment.
            menu.getView(2 + i, null, rows).performClick();
            backend.assertShown(screens.get(i));
            // Going back before the next click means every row is clicked from the profile menu.
            backend.activity().onBackPressed();
            backend.assertShown(ProfileFragment.class);
        }
    }

    @Test
    public void theBirthDayCanBeTheThirtyFirst() {
        ListView rows = (ListView) backend.assertShown(ProfileFragment.class).getView().findViewById(R.id.listView);
        // Row 2 is the profile information row, which the first test shows opens
        // ChangeProfileFragment.
        rows.getAdapter().getView(2, null, rows).performClick();
        Spinner days = (Spinner) backend.assertShown(ChangeProfileFragment.class).getView().findViewById(R.id.spinner_day);
        SpinnerAdapter options = days.getAdapter();
        // The last option must be 31, so the day list reaches the longest months.
        assertEquals("31", ((SpinnerOption) options.getItem(options.getCount() - 1)).label);
    }
}
