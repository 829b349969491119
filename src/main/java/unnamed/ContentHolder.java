/*
 * Collects content entries into a list and, while composing, renders each of them in insertion
 * order inside one restartable group. addContent wraps a key, flag and action into a
 * ComposableBlock and appends it.
 */
package unnamed;

public final class ContentHolder {
    public final ContentList items = new ContentList();

    public static void addContent(ContentHolder contentHolder, ContentKey key, boolean z, Action action) {
        ContentList items = contentHolder.items;
        ContentEntry entry = new ContentEntry(key, z, action);
        items.add(new ComposableBlock(262103052, entry, true));
    }

    public final void renderChildren(final ContentScope scope, UiComposer composer, final int i) {
        composer.startGroup(1320309496);
        // Changed bits: 4 or 2 for scope, 32 or 16 for this; with nothing changed and i = 0 this
        // gives 18, so (18 & 19) == 18 and a skipping composer skips the children.
        int i2 = (composer.changed(scope) ? 4 : 2) | i | (composer.changed(this) ? 32 : 16);
        if ((i2 & 19) != 18 || !composer.isSkipping()) {
            ContentList contentList = this.items;
            int size = contentList.size();
            for (int i3 = 0; i3 < size; i3++) {
                ((ContentItem) contentList.get(i3)).render(scope, composer, i2 & 14);
            }
        } else {
            composer.skipToEnd();
        }
        RestartScope restartScope = composer.endGroup();
        if (restartScope != null) {
            // The restart lambda captures i, this and scope so the group can be recomposed alone.
            restartScope.updateBlock = new RestartLambda(i, 6, this, scope);
        }
    }
}
