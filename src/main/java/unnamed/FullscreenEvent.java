/*
 * Posted on the EventBus by VideoSurfaceManager, carrying the fullscreen state being entered
 * (true) or left (false).
 */
package unnamed;

public final class FullscreenEvent {
    public boolean fullscreen;

    public FullscreenEvent(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }
}
