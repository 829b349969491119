/*
 * Holds one shared AnimatedContentLambda over the default content slot, built once when the class
 * is initialized.
 */
package unnamed;

public abstract class ComposeConstants {
    public static final AnimatedContentLambda defaultBackground;

    static {
        SlotKey content = SlotKey.DEFAULT_CONTENT;
        defaultBackground = new AnimatedContentLambda(-932273607, content, false);
    }
}
