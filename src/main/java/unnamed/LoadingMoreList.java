/*
 * A grid content builder. The constructor runs the caller's block against the new instance, and
 * that block adds intervals to items through addEntry or addLoadingMore. getIntervalList then
 * hands that same collection to the caller.
 */
package unnamed;

public final class LoadingMoreList extends ComposeHelpers {
    public final ItemLoader loader = new ItemLoader(this);
    public final MapBuilder items = new MapBuilder();

    public LoadingMoreList(Function1 block) {
        // The field initializers have already run at this point, so the block can safely add to
        // items and use the loader.
        block.invoke(this);
    }

    public static void addLoadingMore(LoadingMoreList loadingMoreList, AnimatedContentLambda content) {
        MapBuilder items = loadingMoreList.items;
        // This adds exactly one item with the fixed key "loading_more" and the default span. The
        // caller's content is wrapped in a composable lambda.
        ConstantKey keyProvider = new ConstantKey(1, "loading_more");
        DefaultSpan span = DefaultSpan.instance;
        ContentTypeLambda contentType = new ContentTypeLambda(1, 0);
        ItemContentLambda wrapper = new ItemContentLambda(content, 0);
        AnimatedContentLambda itemContent = new AnimatedContentLambda(-34608120, wrapper, true);
        items.addInterval(1, new GridInterval(keyProvider, span, contentType, itemContent));
    }

    @Override
    public final MapBuilder getIntervalList() {
        return this.items;
    }

    public final void addEntry(int n, Function1 key, Function1 contentType, AnimatedContentLambda content) {
        // Every entry added here uses the default span. The caller supplies only the count, the
        // key function, the content type and the content.
        GridInterval entry = new GridInterval(key, DefaultSpan.instance, contentType, content);
        items.addInterval(n, entry);
    }
}
