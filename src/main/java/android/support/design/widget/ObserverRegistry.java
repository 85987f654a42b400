/*
 * Collects state-and-animator entries; addState registers each animator with one shared listener
 * built around this registry, so that listener can reach entries, current and source.
 */
package android.support.design.widget;

import java.util.ArrayList;

final class ObserverRegistry {

    final ArrayList<ObserverEntry> entries = new ArrayList<>();
    ObserverEntry current = null;
    ValueAnimatorCompat source = null;
    private final ValueAnimatorCompat.AnimatorListener listener = new RegistryObserver(this);

    public final void addState(int[] states, ValueAnimatorCompat animator) {
        ObserverEntry entry = new ObserverEntry(states, animator);
        animator.addListener(listener);
        entries.add(entry);
    }
}
