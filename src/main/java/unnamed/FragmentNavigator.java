package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import ir.fenberia.ui.fragments.BaseContentFragment;
import ir.fenberia.ui.fragments.BaseFragment;

/**
 * Fragment screen helpers; every RuntimeException is swallowed, so a failed transaction leaves the
 * screen unchanged with no signal.
 */
public final class FragmentNavigator {
    public static void replaceFragment(FragmentActivity activity, BaseContentFragment baseContentFragment, boolean addToBackStack) {
        try {
            ix fragmentManager = activity.e();
            jo transaction = fragmentManager.a();
            // The screen name serves as both the transaction tag and the back-stack name;
            // popBackStackTo matches on it.
            transaction.b(baseContentFragment, baseContentFragment.getScreenName());
            if (addToBackStack) {
                transaction.a(baseContentFragment.getScreenName());
            }
            transaction.a();
            // The pending transaction runs right away, so the toolbar update below sees the new
            // fragment.
            fragmentManager.b();
            if (activity instanceof ActivityCallbacks) {
                ((ActivityCallbacks) activity).setToolbarTitle(baseContentFragment.getTitle());
                ((ActivityCallbacks) activity).setBackIconVisible(baseContentFragment.backEnabled);
                ((ActivityCallbacks) activity).setActionIconVisible(baseContentFragment.helpEnabled);
            }
        } catch (RuntimeException e) {
        }
    }

    public static void popBackStackTo(FragmentActivity fragmentActivity, String str) {
        try {
            ix fragmentManager = fragmentActivity.e();
            int count = fragmentManager.e();
            // An empty target or an empty back stack does nothing.
            if (!TextUtils.isEmpty(str) && count != 0) {
                // Walks from the top and pops entries until one matches the target name,
                // case-insensitively; the matching entry stays. With no match, the whole stack is
                // popped.
                for (int i = count - 1; i >= 0; i--) {
                    iy entry = fragmentManager.c(i);
                    if (str.equalsIgnoreCase(entry.e())) {
                        break;
                    }
                    Fragment fragment = fragmentManager.a(entry.e());
                    // The check is for BaseFragment but the cast is to BaseContentFragment, so
                    // other BaseFragment subclasses throw ClassCastException, which the catch
                    // swallows.
                    if (fragment != null && (fragment instanceof BaseFragment)) {
                        ((BaseContentFragment) fragment).onPopped();
                    }
                    fragmentManager.c();
                }
                fragmentManager.b();
            }
        } catch (RuntimeException e) {
        }
    }

    public static BaseContentFragment getContentFragment(FragmentActivity fragmentActivity) {
        // Returns null when the container is empty or holds another fragment type.
        Fragment fragment = fragmentActivity.e().a(2131296344);
        return (fragment == null || !(fragment instanceof BaseContentFragment)) ? null : (BaseContentFragment) fragment;
    }
}
