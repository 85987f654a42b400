package unnamed;

/**
 * Pairs an id array with an Animator, both kept as given.
 */
final class ObserverEntry {
    final int[] ids;
    final Animator target;

    ObserverEntry(int[] idList, Animator animator) {
        this.ids = idList;
        this.target = animator;
    }
}
