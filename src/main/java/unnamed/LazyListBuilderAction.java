/*
 * Builds lazy list or grid content, or reacts to a focus change, according to kind. The four
 * untyped fields change type with kind. Kind 4 casts the argument to lu1, kind 3 to b51, and every
 * other kind to lw1. Kinds 1, 2, 4, 5 and the default register items by count, with a key factory
 * and a content-type object built over that same list. Each wraps per-item content in p90 with a
 * fixed integer, and kinds 1, 5 and the default first add a header item. Every path returns t74.a.
 */
package unnamed;

import java.util.List;

public final class LazyListBuilderAction implements l71
{
    /**
     * Selects the branch in invoke; the first constructor fixes it at 3.
     */
    public final int kind;
    /**
     * Holds a List, ItemSection, state holder, IndexedCollectionBase or PagedItems, depending on
     * kind.
     */
    public final Object state;
    public final Object scope;
    public final Object config;
    public final Object callback;

    /**
     * Used only for the focus branch. Fixing kind at 3 makes invoke cast the four fields back to
     * the types taken here.
     */
    public LazyListBuilderAction( IndexedCollectionBase state, y41 scope, me0 config, HandlerRegistry callback )
    {
        this.kind = 3;
        this.state = state;
        this.scope = scope;
        this.config = config;
        this.callback = callback;
    }

    /**
     * The parameters come in a different order from the other constructors but fill the same
     * fields, so each argument must match its position here.
     */
    public LazyListBuilderAction( Object state, l71 callback, Object config, Object scope, int kind )
    {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
        this.config = config;
        this.scope = scope;
    }

    public LazyListBuilderAction( List state, Object config, l71 callback, y41 scope, int kind )
    {
        this.kind = kind;
        this.state = state;
        this.config = config;
        this.callback = callback;
        this.scope = scope;
    }

    @Override
    public final Object invoke( final Object obj )
    {
        final int kind = this.kind;
        final t74 unit = t74.a;
        final Object scope = this.scope;
        final Object config = this.config;
        final Object callback = this.callback;
        final Object state = this.state;
        switch( kind )
        {
            case 0:
            {
                final List list = (List) state;
                final l71 itemCallback = (l71) callback;
                final y41 focusRequester = (y41) scope;
                final lw1 listScope = (lw1) obj;
                listScope.getClass();
                // The item count is taken once from the list size and given to lw1.a0 with a p90
                // wrapping ListItemsContent, with no key or content-type objects.
                final int size = list.size();
                final ListItemsContent content = new ListItemsContent( list, config, itemCallback, focusRequester );
                lw1.a0( listScope, size, new p90( 1415770877, content, true ) );
                return unit;
            }
            case 1:
            {
                final ItemSection section = (ItemSection) state;
                final l71 itemCallback = (l71) callback;
                final ItemConfig itemConfig = (ItemConfig) config;
                final l71 secondCallback = (l71) scope;
                final lw1 listScope = (lw1) obj;
                listScope.getClass();
                final SectionHeaderContent header = new SectionHeaderContent( 6, section );
                // The header is registered as its own item before the section items, so it comes
                // first.
                lw1.Y( listScope, null, new p90( 1661903948, header, true ), 3 );
                final List items = section.items;
                final ItemKeySelector keySelector = new ItemKeySelector( 13 );
                final int size = items.size();
                // Key and content type are built over items, the same list whose size is passed,
                // so the indexes they receive line up with it.
                final ItemKeyFactory key = new ItemKeyFactory( keySelector, 26, items );
                final ItemContentType contentType = new ItemContentType( 7, items );
                final EntryItemContent content = new EntryItemContent( items, itemCallback, itemConfig, section, secondCallback, 1 );
                listScope.Z( size, key, contentType, new p90( -1091073711, content, true ) );
                return unit;
            }
            case 2:
            {
                // The list is read through getValue once per run, so entries added later appear
                // only when this builder runs again.
                final tm3 entriesState = (wd2) state;
                final l71 itemCallback = (l71) callback;
                final EntryConfig entryConfig = (EntryConfig) config;
                final p71 itemContent = (p71) scope;
                final lw1 listScope = (lw1) obj;
                listScope.getClass();
                final List items = ( (EntryListState) entriesState.getValue() ).items;
                final EntryKeySelector keySelector = new EntryKeySelector( 19 );
                final int size = items.size();
                final EntryKeyFactory key = new EntryKeyFactory( keySelector, 15, items );
                final ItemContentType contentType = new ItemContentType( 13, items );
                final KeyedItemContent content = new KeyedItemContent( items, itemCallback, entryConfig, itemContent, 1 );
                listScope.Z( size, key, contentType, new p90( -632812321, content, true ) );
                return unit;
            }
            case 3:
            {
                final IndexedCollectionBase collection = (IndexedCollectionBase) state;
                final y41 focusRequester = (y41) scope;
                final me0 coroutineScope = (me0) config;
                final HandlerRegistry registry = (HandlerRegistry) callback;
                final b51 focusState = (b51) obj;
                focusState.getClass();
                // Nothing happens unless b() is true. The getClass calls then throw if collection
                // or focusRequester is null. Only after that is a MigrationAction over the
                // registry passed to ej4.A with config.
                if( focusState.b() )
                {
                    collection.getClass();
                    focusRequester.getClass();
                    ej4.A( coroutineScope, null, null, new MigrationAction( registry, null, 20 ), 3 );
                }
                return unit;
            }
            case 4:
            {
                final List list = (List) state;
                // config is the selected index here; the cast accepts null, which is passed on to
                // KeyedItemContent as is.
                final Integer selectedIndex = (Integer) config;
                final l71 itemCallback = (l71) callback;
                final y41 focusRequester = (y41) scope;
                final lu1 gridScope = (lu1) obj;
                gridScope.getClass();
                final ItemKeySelector keySelector = new ItemKeySelector( 21 );
                final int size = list.size();
                final IndexedKeyFactory key = new IndexedKeyFactory( keySelector, 12, list );
                final ItemContentType contentType = new ItemContentType( 17, list );
                final KeyedItemContent content = new KeyedItemContent( list, selectedIndex, itemCallback, focusRequester );
                // Grid items go through lu1 rather than lw1, with the same count, key,
                // content-type and p90 shape as the list kinds.
                gridScope.Z( size, key, contentType, new p90( 1229287273, content, true ) );
                return unit;
            }
            case 5:
            {
                final PagedItems paged = (PagedItems) state;
                final l71 itemCallback = (l71) callback;
                final ItemConfig itemConfig = (ItemConfig) config;
                final l71 secondCallback = (l71) scope;
                final lw1 listScope = (lw1) obj;
                listScope.getClass();
                final SectionHeaderContent header = new SectionHeaderContent( 11, paged );
                lw1.Y( listScope, null, new p90( 1045110919, header, true ), 3 );
                final List items = paged.items;
                final ItemKeySelector keySelector = new ItemKeySelector( 22 );
                final int size = items.size();
                final IndexedKeyFactory key = new IndexedKeyFactory( keySelector, 16, items );
                final ItemContentType contentType = new ItemContentType( 19, items );
                final EntryItemContent content = new EntryItemContent( items, itemCallback, itemConfig, paged, secondCallback, 2 );
                // This uses the same p90 id as the section and default kinds. Each wraps
                // EntryItemContent, whose last argument differs per kind: 1, 2 or 4.
                listScope.Z( size, key, contentType, new p90( -1091073711, content, true ) );
                // Footer item while more entries are loading
                if( paged.loadingMore )
                {
                    // The footer is the fixed k32.t content added after the entries, so it appears
                    // last.
                    lw1.Y( listScope, null, k32.t, 3 );
                }
                return unit;
            }
            default:
            {
                final wd2 uiState = (wd2) state;
                final l71 itemCallback = (l71) callback;
                final ItemConfig itemConfig = (ItemConfig) config;
                final StateOwner owner = (StateOwner) scope;
                final lw1 listScope = (lw1) obj;
                listScope.getClass();
                final StateHeaderContent header = new StateHeaderContent( 4, uiState );
                lw1.Y( listScope, null, new p90( -1683749957, header, true ), 3 );
                // Unlike kind 2, the header also receives the state holder, and items are read
                // from its current UiState value.
                final List items = ( (UiState) uiState.getValue() ).items;
                final ItemKeySelector keySelector = new ItemKeySelector( 25 );
                final int size = items.size();
                final IndexedKeyFactory key = new IndexedKeyFactory( keySelector, 18, items );
                final ItemContentType contentType = new ItemContentType( 21, items );
                final EntryItemContent content = new EntryItemContent( items, itemCallback, itemConfig, uiState, owner, 4 );
                listScope.Z( size, key, contentType, new p90( -1091073711, content, true ) );
                return unit;
            }
        }
    }
}
