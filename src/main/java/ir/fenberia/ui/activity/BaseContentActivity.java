package ir.fenberia.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayDeque;
import java.util.Iterator;

import de.greenrobot.event.EventBus;
import ir.fenberia.core.FenberiaApplication;
import unnamed.ArrayPair;
import unnamed.FontManager;
import unnamed.UiComponent;

/**
 * Keeps one history of (tab, fragment) pairs over all tabs, newest first, and posts permission
 * results on the event bus.
 */
public abstract class BaseContentActivity extends AppCompatActivity {
    public FontManager fontManager;
    /**
     * Newest entry at the head. Each fragment is in here at most once, because pushFragment
     * removes it before pushing.
     */
    public final ArrayDeque<Pair<Integer, Fragment>> backStack = new ArrayDeque<>();

    public UiComponent getAppComponent() {
        return ((FenberiaApplication) getApplication()).uiComponent;
    }

    /**
     * Removes and returns the newest entry.
     */
    public Pair<Integer, Fragment> popTopFragment() {
        // Throws NoSuchElementException when the history is empty, as ArrayDeque.pop does.
        return backStack.pop();
    }

    public void pushFragment(int tab, Fragment fragment) {
        // Drops any earlier entry of the same fragment instance, so pushing it again moves it to
        // the top instead of adding a duplicate.
        remove(fragment);
        backStack.push(new Pair<>(tab, fragment));
    }

    /**
     * Removes and returns the newest fragment of the tab, or null.
     */
    public Fragment getFragmentAt(int tab) {
        for (Pair<Integer, Fragment> entry : backStack) {
            if (entry.first == tab) {
                // The loop returns right after this removal, so its iterator is never advanced
                // over the changed deque.
                remove(entry.second);
                return entry.second;
            }
        }
        return null;
    }

    /**
     * The same as getFragmentAt: the fragment found becomes the current one.
     */
    public Fragment findFragment(int tab) {
        return getFragmentAt(tab);
    }

    private void remove(Fragment fragment) {
        for (Iterator<Pair<Integer, Fragment>> it = backStack.iterator(); it.hasNext(); ) {
            // Matches by identity and removes every matching entry, not only the first.
            if (it.next().second == fragment) {
                it.remove();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every result is posted whatever the request code, and subscribers get the permissions
        // and grant results without the request code.
        EventBus.getDefault().post(new ArrayPair(permissions, grantResults));
    }
}
