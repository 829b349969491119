/*
 * Checks the three known prefixes in order and rewrites only the first one that matches.
 */
package unnamed;

/**
 * Where the app reaches its three hosts. The setting "jalbemex.backend" (a system property: an
 * http URL ending in '/', such as the backend stand-in's on this machine) points them at one server:
 * the API at its "api/", media at "media/" and the player pages at "player/". Without it every URL
 * stays as written.
 */
public final class BackendHosts {
    private static final String[][] HOSTS = {
        {"https://api.example/", "api/"},
        {"https://media.example/", "media/"},
        {"https://player.example/", "player/"},
    };

    private BackendHosts() {
    }

    public static String resolve(String url) {
        String backend = System.getProperty("jalbemex.backend");
        // The property is read on every call; with no setting, or with a null URL, the input comes
        // back as it is.
        if (backend == null || backend.isEmpty() || url == null) {
            return url;
        }
        for (String[] host : HOSTS) {
            if (url.startsWith(host[0])) {
                // For example, a URL under the media host ending in posters/1.jpg becomes the
                // setting followed by media/posters/1.jpg.
                return backend + host[1] + url.substring(host[0].length());
            }
        }
        return url;
    }
}
