/*
 * Reads slot 0 on each call, so it returns whichever WebView the shared holder contains at that
 * moment, not the one it held when the lambda was made.
 */
package unnamed;

import android.webkit.WebView;

import kotlin.jvm.functions.Function0;

/** Kind 11: hands out the WebView currently in a one-slot holder (null when there is none). */
public final class ArrayLambda implements Function0<WebView> {
    public final int kind;
    public final WebView[] holder;

    public ArrayLambda(int kind, WebView[] holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final WebView invoke() {
        return this.holder[0];
    }
}
