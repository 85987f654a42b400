package unnamed;

/**
 * Application settings held by AppContextHolder; nothing reads any yet.
 */
public final class AppConfig {
}
