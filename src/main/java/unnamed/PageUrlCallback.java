/*
 * Writes the reported URL into the client's field and does nothing else. Both kinds write the same
 * field, so the later report, whether start or finish, is the one the client's next check sees,
 * and a null url is stored as it is.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives a token movie URL the player navigated to (kind 0 on page start, 1 on page finish) and
 * makes it the client's current URL, the reference of the following trust checks.
 */
public final class PageUrlCallback implements Function1<String, Unit> {
    public final PlayerWebViewClient client;
    public final int kind;

    public PageUrlCallback(PlayerWebViewClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(String url) {
        this.client.currentUrl = url;
        return Unit.INSTANCE;
    }
}
