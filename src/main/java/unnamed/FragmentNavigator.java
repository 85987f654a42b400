/*
 * Offers static helpers for the single content container R.id.content: replace the content
 * fragment, pop the back stack down to a named screen, and read the fragment shown there.
 * Fragments are tagged, and back-stack entries named, with getScreenName, and popBackStackTo
 * relies on this to find each popped fragment by its tag. Both changing helpers run pending
 * transactions at once and swallow any RuntimeException, so a failure is silent to the caller.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import ir.fenberia.ui.fragments.BaseContentFragment;
import ir.fenberia.ui.fragments.BaseFragment;

public final class FragmentNavigator {
    public static void replaceFragment(FragmentActivity activity, BaseContentFragment baseContentFragment, boolean addToBackStack) {
        try {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.content, baseContentFragment, baseContentFragment.getScreenName());
            if (addToBackStack) {
                transaction.addToBackStack(baseContentFragment.getScreenName());
            }
            transaction.commit();
            // Running pending transactions here makes the replace take effect before the toolbar
            // is updated from the new fragment.
            fragmentManager.executePendingTransactions();
            // Only activities implementing ActivityCallbacks receive the fragment's title and its
            // back and action icon flags.
            if (activity instanceof ActivityCallbacks) {
                ((ActivityCallbacks) activity).setToolbarTitle(baseContentFragment.getTitle());
                ((ActivityCallbacks) activity).setBackIconVisible(baseContentFragment.backEnabled);
                ((ActivityCallbacks) activity).setActionIconVisible(baseContentFragment.helpEnabled);
            }
        } catch (RuntimeException e) {
        }
    }

    public static void popBackStackTo(FragmentActivity fragmentActivity, String screenName) {
        try {
            FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
            int count = fragmentManager.getBackStackEntryCount();
            if (!TextUtils.isEmpty(screenName) && count != 0) {
                // Walks from the newest entry down and stops at the first name matching without
                // regard to case, which stays on the stack; for example, with stack A, B, C and
                // target A, it pops C and then B, and with no match it pops every entry.
                for (int i = count - 1; i >= 0; i--) {
                    FragmentManager.BackStackEntry entry = fragmentManager.getBackStackEntryAt(i);
                    if (screenName.equalsIgnoreCase(entry.getName())) {
                        break;
                    }
                    Fragment fragment = fragmentManager.findFragmentByTag(entry.getName());
                    // Only content fragments are told that they are popped.
                    if (fragment != null && (fragment instanceof BaseContentFragment)) {
                        ((BaseContentFragment) fragment).onPopped();
                    }
                    fragmentManager.popBackStack();
                }
                // popBackStack only schedules each pop, so the indexes stay valid inside the loop;
                // this call applies all the pops together.
                fragmentManager.executePendingTransactions();
            }
        } catch (RuntimeException e) {
        }
    }

    public static BaseContentFragment getContentFragment(FragmentActivity fragmentActivity) {
        Fragment fragment = fragmentActivity.getSupportFragmentManager().findFragmentById(R.id.content);
        // Returns null both when the container is empty and when it holds some other fragment
        // type.
        return (fragment == null || !(fragment instanceof BaseContentFragment)) ? null : (BaseContentFragment) fragment;
    }
}
