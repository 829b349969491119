/*
 * Holds route groups and maps any known route to the top-level tab it belongs to; it also builds
 * feedback route strings with an encoded query.
 */
package unnamed;

import android.net.Uri;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public final class NavRoutes {
    public static final Set topLevelRoutes = SetsKt.setOf(new String[]{"home", "catalog", "tv", "favorites", "profile"});
    public static final Set appRoutes = SetsKt.setOf(new String[]{"app/settings", "app/update", "home/studios", "home/collections"});
    public static final Set catalogRoutes = SetsKt.setOf(new String[]{"catalog/watch-history", "catalog/lists", "catalog/studios", "catalog/collections"});
    public static final Set profileRoutes = SetsKt.setOf(new String[]{"profile/edit", "profile/watch-history", "profile/downloads", "profile/favorites", "profile/lists", "profile/lists/{listId}", "profile/settings", "profile/activity"});

    public static String buildFeedbackUrl(Integer movieId, String movieTitle) {
        // A null id becomes -1 and a null title becomes an empty string, so the route is always
        // well formed.
        int i = movieId != null ? movieId.intValue() : -1;
        if (movieTitle == null) {
            movieTitle = "";
        }
        // buildFeedbackUrl(null, "A B") returns "feedback?movieId=-1&movieTitle=A%20B", since
        // Uri.encode turns the space into %20.
        return "feedback?movieId=" + i + "&movieTitle=" + Uri.encode(movieTitle);
    }

    public static String resolveTopLevelRoute(String route) {
        if (route == null) return null;

        // Если это уже top-level маршрут
        if (topLevelRoutes.contains(route)) return route;

        // Checked before the profile set, which also contains this route, so the favorites tab
        // wins over profile.
        if (route.equals("profile/favorites"))
            return "favorites";

        if (catalogRoutes.contains(route)) return "catalog";
        // The prefix check catches concrete list ids: "profile/lists/42" is in no set but still
        // resolves to "profile".
        if (profileRoutes.contains(route) || StringsKt.startsWith(route, "profile/lists/", false)) {
            return "profile";
        }
        if (appRoutes.contains(route)) return "home";
        // Any route starting with "feedback", including query strings built above, maps to the
        // home tab. Unknown routes return null.
        if (StringsKt.startsWith(route, "feedback", false)) return "home";

        return null;
    }
}
