package android.support.design.widget;

/**
 * Shared animator listener of an ObserverRegistry: forgets the running animator once it ends.
 */
final class RegistryObserver extends ValueAnimatorCompat.AnimatorListenerAdapter {
    final ObserverRegistry registry;

    RegistryObserver(ObserverRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void onAnimationEnd(ValueAnimatorCompat animator) {
        // Only the animator recorded as source is forgotten; ends of other observed animators
        // change nothing.
        if (registry.source == animator) {
            registry.source = null;
        }
    }
}
