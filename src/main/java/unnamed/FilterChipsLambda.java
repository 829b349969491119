/*
 * Each body reads the current FilterState from selectionState, marks which chips are selected, and
 * attaches a click lambda that updates that state. Click lambdas are kept in the composer's
 * remembered slots and rebuilt only when the state object or the chip's value changes, so
 * recompositions reuse them. The focus requester and exit navigation come from the shared focus
 * navigator and catalog state, and the finished chip list goes to filterChipRow.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.res.StringResources_androidKt;

import com.jalbemex.R;
import com.jalbemex.core.data.dto.CountryCatalogItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Composable body for one filter section, chosen by kind: 0 for years, 1 for countries, any other
 * value for type. Each body builds CatalogFilterItem chips and hands them to filterSection.
 */
public final class FilterChipsLambda implements Function2 {
    public final int kind;
    /**
     * Supplies the focus requester for each section's chip row.
     */
    public final FocusNavigator focusTargets;
    public final CatalogState options;
    public final FilterFocusState modifier;
    public final ItemStateCache expandState;
    /**
     * Holds the FilterState that every chip reads for its selected mark and that its click lambda
     * changes.
     */
    public final MutableState selectionState;

    /**
     * Builds the type section; kind is fixed at 2.
     */
    public FilterChipsLambda(FocusNavigator focusTargets, CatalogState options, MutableState selectionState,
            FilterFocusState modifier, ItemStateCache expandState) {
        kind = 2;
        this.focusTargets = focusTargets;
        this.options = options;
        this.selectionState = selectionState;
        this.modifier = modifier;
        this.expandState = expandState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // The composer's marker for an unfilled remembered slot; comparing against it detects the
        // first composition of each slot.
        Object empty = Composer.Companion.getEmpty();
        ItemStateCache expandState = this.expandState;
        MutableState selectionState = this.selectionState;
        CatalogState options = this.options;
        FocusNavigator focusTargets = this.focusTargets;
        switch (kind) {
            case 0:
                {
                    Composer context = (Composer) composer;
                    // Low two bits of changed equal to 2 mean no input changed; if the composer
                    // also allows skipping, the whole group is skipped and the previous output
                    // kept.
                    if ((((Integer) changed).intValue() & 3) == 2 && context.getSkipping()) {
                        context.skipToGroupEnd();
                    } else {
                        FocusRequester focus = focusTargets.yearsItemsRequester;
                        Object remembered = context.rememberedValue();
                        if (remembered == empty) {
                            remembered = new ExpandLambda(expandState, 20);
                            context.updateRememberedValue(remembered);
                        }
                        Function2 onExpand = (Function2) (Lambda) remembered;
                        // Builds the exit navigation for the years row from the focus targets and
                        // catalog state.
                        VerticalNavFilter navigation = CollectionUtils.createFilterExitTransition(focusTargets, options, FilterKind.Years);
                        // A replace group wraps the loop because it remembers one click lambda per
                        // year, and the number of years can change between compositions.
                        context.startReplaceGroup(-159051968);
                        Iterable years = options.catalogYears;
                        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(years, 10));
                        // Each year becomes a chip keyed by the year and labelled with its decimal
                        // text: years 2020 and 2021 with {2021} selected give "2020" unselected
                        // and "2021" selected.
                        for (Number number : (Iterable<Number>) years) {
                            int intValue = number.intValue();
                            Integer key = intValue;
                            String label = String.valueOf(intValue);
                            boolean selected = ((FilterState) selectionState.getValue()).years.contains(intValue);
                            // The non-short-circuit | makes both changed() calls run, since each
                            // one records its value in the composer. The lambda is rebuilt when
                            // either the state object or the year differs.
                            boolean invalid = context.changed(selectionState) | context.changed(intValue);
                            Object onClickValue = context.rememberedValue();
                            if (invalid || onClickValue == empty) {
                                onClickValue = new ToggleYearLambda(intValue, selectionState);
                                context.updateRememberedValue(onClickValue);
                            }
                            Function0 onClick = (Function0) onClickValue;
                            list.add(new CatalogFilterItem(key, label, selected, onClick, null));
                        }
                        context.endReplaceGroup();
                        // The chips go to the row together with the years focus requester and exit
                        // navigation.
                        CollectionUtils.filterChipRow(modifier, list, focus, navigation, context, 384);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer context = (Composer) composer;
                    if ((((Integer) changed).intValue() & 3) == 2 && context.getSkipping()) {
                        context.skipToGroupEnd();
                    } else {
                        FocusRequester focus = focusTargets.countriesItemsRequester;
                        Object remembered = context.rememberedValue();
                        if (remembered == empty) {
                            remembered = new ExpandLambda(expandState, 1);
                            context.updateRememberedValue(remembered);
                        }
                        Function2 onExpand = (Function2) (Lambda) remembered;
                        VerticalNavFilter navigation = CollectionUtils.createFilterExitTransition(focusTargets, options, FilterKind.Country);
                        // Same replace-group reasoning as for years: one remembered click lambda
                        // per country, with a count that can vary.
                        context.startReplaceGroup(1788679009);
                        Iterable countries = options.countries;
                        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(countries, 10));
                        for (CountryCatalogItem item : (Iterable<CountryCatalogItem>) countries) {
                            String value = item.filterValue();
                            Integer id = item.getId();
                            // Keyed by id when present, otherwise by the filter value.
                            Object key = id == null ? value : id;
                            String label = item.label();
                            // A country counts as selected when the stored country matches either
                            // its filter value or its code, so a selection stored in either form
                            // highlights the chip.
                            boolean selected = Intrinsics.areEqual(((FilterState) selectionState.getValue()).getCountry(), value)
                                    || Intrinsics.areEqual(((FilterState) selectionState.getValue()).getCountry(), item.getCode());
                            // The click lambda is rebuilt when the state object or the country's
                            // filter value changes.
                            boolean invalid = context.changed(selectionState) | context.changed(value);
                            Object onClickValue = context.rememberedValue();
                            if (invalid || onClickValue == empty) {
                                onClickValue = new ToggleValueLambda(value, selectionState, 2);
                                context.updateRememberedValue(onClickValue);
                            }
                            Function0 onClick = (Function0) onClickValue;
                            list.add(new CatalogFilterItem(key, label, selected, onClick, null));
                        }
                        context.endReplaceGroup();
                        CollectionUtils.filterChipRow(modifier, list, focus, navigation, context, 384);
                    }
                    return unit;
                }
            default:
                {
                    Composer context = (Composer) composer;
                    if ((((Integer) changed).intValue() & 3) == 2 && context.getSkipping()) {
                        context.skipToGroupEnd();
                    } else {
                        FocusRequester focus = focusTargets.typeItemsRequester;
                        Object remembered = context.rememberedValue();
                        if (remembered == empty) {
                            remembered = new ExpandLambda(expandState, 5);
                            context.updateRememberedValue(remembered);
                        }
                        Function2 onExpand = (Function2) (Lambda) remembered;
                        VerticalNavFilter navigation = CollectionUtils.createFilterExitTransition(focusTargets, options, FilterKind.Type);
                        // The type row is a fixed list of four chips, so no replace group is used;
                        // each remembered click lambda depends only on selectionState.
                        String allLabel = StringResources_androidKt.stringResource(R.string.all_types, context, 0);
                        // "all" is selected exactly when no type is stored.
                        boolean allSelected = ((FilterState) selectionState.getValue()).getType() == null;
                        boolean allChanged = context.changed(selectionState);
                        Object allClick = context.rememberedValue();
                        if (allChanged || allClick == empty) {
                            allClick = new SelectTypeLambda(4, selectionState);
                            context.updateRememberedValue(allClick);
                        }
                        Function0 onAll = (Function0) allClick;
                        CatalogFilterItem allOption = new CatalogFilterItem("all", allLabel, allSelected, onAll, null);
                        String filmLabel = StringResources_androidKt.stringResource(R.string.type_film, context, 0);
                        // film, series and cartoon each compare the stored type against their own
                        // literal; their click lambdas differ only in the kind passed to
                        // SelectTypeLambda.
                        boolean filmSelected = Intrinsics.areEqual(((FilterState) selectionState.getValue()).getType(), "film");
                        boolean filmChanged = context.changed(selectionState);
                        Object filmClick = context.rememberedValue();
                        if (filmChanged || filmClick == empty) {
                            filmClick = new SelectTypeLambda(5, selectionState);
                            context.updateRememberedValue(filmClick);
                        }
                        Function0 onFilm = (Function0) filmClick;
                        CatalogFilterItem filmOption = new CatalogFilterItem("film", filmLabel, filmSelected, onFilm, null);
                        String seriesLabel = StringResources_androidKt.stringResource(R.string.type_series, context, 0);
                        boolean seriesSelected = Intrinsics.areEqual(((FilterState) selectionState.getValue()).getType(), "series");
                        boolean seriesChanged = context.changed(selectionState);
                        Object seriesClick = context.rememberedValue();
                        if (seriesChanged || seriesClick == empty) {
                            seriesClick = new SelectTypeLambda(6, selectionState);
                            context.updateRememberedValue(seriesClick);
                        }
                        Function0 onSeries = (Function0) seriesClick;
                        CatalogFilterItem seriesOption = new CatalogFilterItem("series", seriesLabel, seriesSelected, onSeries, null);
                        String cartoonLabel = StringResources_androidKt.stringResource(R.string.type_cartoon, context, 0);
                        boolean cartoonSelected = Intrinsics.areEqual(((FilterState) selectionState.getValue()).getType(), "cartoon");
                        boolean cartoonChanged = context.changed(selectionState);
                        Object cartoonClick = context.rememberedValue();
                        if (cartoonChanged || cartoonClick == empty) {
                            cartoonClick = new SelectTypeLambda(7, selectionState);
                            context.updateRememberedValue(cartoonClick);
                        }
                        CatalogFilterItem[] typeOptions = new CatalogFilterItem[4];
                        typeOptions[0] = allOption;
                        typeOptions[1] = filmOption;
                        typeOptions[2] = seriesOption;
                        Function0 onCartoon = (Function0) cartoonClick;
                        typeOptions[3] = new CatalogFilterItem("cartoon", cartoonLabel, cartoonSelected, onCartoon, null);
                        // Array order sets chip order: all, film, series, cartoon.
                        List list = CollectionsKt.listOf(typeOptions);
                        CollectionUtils.filterChipRow(modifier, list, focus, navigation, context, 384);
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor; kind picks the section, and kind 2 gives the same type section as the
     * five-argument constructor.
     */
    public FilterChipsLambda(FocusNavigator focusTargets, CatalogState options, FilterFocusState modifier,
            ItemStateCache expandState, MutableState selectionState, int kind) {
        this.kind = kind;
        this.focusTargets = focusTargets;
        this.options = options;
        this.modifier = modifier;
        this.expandState = expandState;
        this.selectionState = selectionState;
    }
}
