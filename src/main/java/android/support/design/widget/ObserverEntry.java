/*
 * Pairs an array of ids with the ValueAnimatorCompat they apply to; both fields are fixed at
 * construction.
 */
package android.support.design.widget;

final class ObserverEntry {
    final int[] ids;
    final ValueAnimatorCompat target;

    ObserverEntry(int[] idList, ValueAnimatorCompat animator) {
        this.ids = idList;
        this.target = animator;
    }
}
