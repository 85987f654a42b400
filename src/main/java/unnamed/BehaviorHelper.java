package unnamed;

/**
 * Hook a BottomNavigationBehavior may hold to follow the bar's visible height; nothing registers one.
 */
public interface BehaviorHelper
{
}
