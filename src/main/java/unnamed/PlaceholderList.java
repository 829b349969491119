/*
 * The list counterpart of the grid builder. The constructor runs the content block against the new
 * instance. The helpers append ListInterval entries to items, which getIntervalList returns.
 */
package unnamed;

public final class PlaceholderList extends ComposeHelpers {
    public final MapBuilder items = new MapBuilder();

    public PlaceholderList(Function1 content) {
        // The items field is initialized before this body runs, so the block can add entries
        // immediately.
        content.invoke(this);
    }

    public static void addPlaceholder(PlaceholderList placeholderList, Object obj, AnimatedContentLambda itemContent, int i) {
        ConstantKey noKey = null;
        // Bit 0 of i marks obj as not supplied, so any value passed is dropped and the item gets
        // no key.
        if ((i & 1) != 0) {
            obj = null;
        }
        MapBuilder items = placeholderList.items;
        // A non-null obj becomes a constant key, while null leaves the single item without an
        // explicit key.
        ConstantKey key = obj != null ? new ConstantKey(2, obj) : noKey;
        ContentTypeLambda contentType = new ContentTypeLambda(1, 1);
        ItemContentLambda wrapper = new ItemContentLambda(itemContent, 1);
        AnimatedContentLambda itemContent2 = new AnimatedContentLambda(-1010194746, wrapper, true);
        items.addInterval(1, new ListInterval(key, contentType, itemContent2));
    }

    public static void addDefaultItem(PlaceholderList placeholderList, int i, AnimatedContentLambda itemContent) {
        // This adds i items with no key function and the shared default content type.
        placeholderList.addEntry(i, null, DefaultLambdas.contentType, itemContent);
    }

    @Override
    public final MapBuilder getIntervalList() {
        return this.items;
    }

    public final void addEntry(int n, Function1 key, Function1 contentType, AnimatedContentLambda content) {
        ListInterval entry = new ListInterval(key, contentType, content);
        items.addInterval(n, entry);
    }
}
