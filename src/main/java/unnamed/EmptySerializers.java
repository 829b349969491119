/*
 * Keeps the app's root content in one static field, built once at class load from
 * AppRoot.rootContent wrapped by ScreenContent kind 1.
 */
package unnamed;

/**
 * Holder of the app's root content. MainActivity sets APP_CONTENT on its ComposeView: the app theme
 * (ScreenContent kind 1) around the root screen (AppRoot.rootContent: scaffold, bottom bar, nav host).
 */
public final class EmptySerializers {
    public static final ScreenContent APP_CONTENT = new ScreenContent(AppRoot.rootContent, 1);
}
