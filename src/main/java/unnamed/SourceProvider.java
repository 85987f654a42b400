/*
 * Media source that a MediaPlayerWrapper releases and then prepares, passing itself in, on each
 * prepare call.
 */
package unnamed;

public interface SourceProvider {
    void prepare(MediaPlayerWrapper controller);
    void release();
}
