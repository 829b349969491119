package unnamed;

import com.jalbemex.R;
import com.jalbemex.core.data.dto.CountryCatalogItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Composable body for one filter section, chosen by kind: 0 for years, 1 for countries, any other
 * value for type. Each body builds FilterOption chips and hands them to filterSection.
 */
public final class FilterChipsLambda implements Lambda2 {
    public final int kind;
    public final FilterFocusTargets focusTargets;
    public final CatalogOptions options;
    public final SectionModifier modifier;
    public final ExpandState expandState;
    public final ObservableState selectionState;

    public FilterChipsLambda(FilterFocusTargets focusTargets, CatalogOptions options, ObservableState selectionState,
            SectionModifier modifier, ExpandState expandState) {
        // This constructor always builds the type section, because 2 falls to the default branch.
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
        VoidResult unit = VoidResult.INSTANCE;
        EmptyMarker empty = ComposerSlots.EMPTY;
        ExpandState expandState = this.expandState;
        ObservableState selectionState = this.selectionState;
        CatalogOptions options = this.options;
        FilterFocusTargets focusTargets = this.focusTargets;
        switch (kind) {
            case 0:
                {
                    ComposeContext context = (ComposeContext) composer;
                    // When the low two bits of changed are 2 and the composer allows skipping, the
                    // previous output is kept and the body does not run.
                    if ((((Integer) changed).intValue() & 3) == 2 && context.isSkipping()) {
                        context.skipToGroupEnd();
                    } else {
                        FocusTarget focus = focusTargets.yearsFocus;
                        // Remembered values are read in call order. Adding, removing or reordering
                        // rememberedValue calls shifts every later slot.
                        Object remembered = context.rememberedValue();
                        if (remembered == empty) {
                            remembered = new ExpandLambda(expandState, 20);
                            context.updateRememberedValue(remembered);
                        }
                        Lambda2 onExpand = (Lambda2) (LambdaBase) remembered;
                        SectionNavigation navigation = CommonUtils.sectionNavigation(focusTargets, options, FilterSection.Years);
                        // The loop emits a varying number of slots, so it sits in its own replace
                        // group. The group key must stay unique here and be closed by
                        // endReplaceGroup.
                        context.startReplaceGroup(-159051968);
                        Iterable years = options.years;
                        ArrayList list = new ArrayList<>(CommonUtils.sizeOrDefault(years, 10));
                        for (Number number : (Iterable<Number>) years) {
                            int intValue = number.intValue();
                            Integer key = intValue;
                            String label = String.valueOf(intValue);
                            boolean selected = ((FilterSelection) selectionState.getValue()).years.contains(intValue);
                            // The non-short-circuit | makes both changed calls always run. Each
                            // call records its input in a slot, and skipping one would misalign
                            // the slots after it.
                            boolean invalid = context.changed(selectionState) | context.changedInt(intValue);
                            Object onClickValue = context.rememberedValue();
                            // A new click handler is made only when the selection state or the
                            // year changed. Otherwise the cached one is reused.
                            if (invalid || onClickValue == empty) {
                                onClickValue = new ToggleYearLambda(intValue, selectionState);
                                context.updateRememberedValue(onClickValue);
                            }
                            Lambda0 onClick = (Lambda0) onClickValue;
                            list.add(new FilterOption(key, label, selected, onClick, null));
                        }
                        context.endReplaceGroup(false);
                        CommonUtils.filterSection(modifier, list, focus, navigation, context, 384);
                    }
                    return unit;
                }
            case 1:
                {
                    ComposeContext context = (ComposeContext) composer;
                    if ((((Integer) changed).intValue() & 3) == 2 && context.isSkipping()) {
                        context.skipToGroupEnd();
                    } else {
                        FocusTarget focus = focusTargets.countriesFocus;
                        Object remembered = context.rememberedValue();
                        if (remembered == empty) {
                            remembered = new ExpandLambda(expandState, 1);
                            context.updateRememberedValue(remembered);
                        }
                        Lambda2 onExpand = (Lambda2) (LambdaBase) remembered;
                        SectionNavigation navigation = CommonUtils.sectionNavigation(focusTargets, options, FilterSection.Countries);
                        context.startReplaceGroup(1788679009);
                        Iterable countries = options.countries;
                        ArrayList list = new ArrayList<>(CommonUtils.sizeOrDefault(countries, 10));
                        for (CountryCatalogItem item : (Iterable<CountryCatalogItem>) countries) {
                            String value = item.filterValue();
                            Integer id = item.getId();
                            // Chips are keyed by id, and by the filter value when id is null. Keys
                            // should not repeat within the section.
                            Object key = id == null ? value : id;
                            String label = item.label();
                            // A country counts as selected when the selection's countries value
                            // equals either its filter value or its code.
                            boolean selected = MiscUtils.areEqual(((FilterSelection) selectionState.getValue()).countries, value)
                                    || MiscUtils.areEqual(((FilterSelection) selectionState.getValue()).countries, item.getCode());
                            // The bitwise | is used for the same slot-alignment reason as in the
                            // years loop.
                            boolean invalid = context.changed(selectionState) | context.changed(value);
                            Object onClickValue = context.rememberedValue();
                            if (invalid || onClickValue == empty) {
                                onClickValue = new ToggleValueLambda(value, selectionState, 2);
                                context.updateRememberedValue(onClickValue);
                            }
                            Lambda0 onClick = (Lambda0) onClickValue;
                            list.add(new FilterOption(key, label, selected, onClick, null));
                        }
                        context.endReplaceGroup(false);
                        CommonUtils.filterSection(modifier, list, focus, navigation, context, 384);
                    }
                    return unit;
                }
            default:
                {
                    ComposeContext context = (ComposeContext) composer;
                    if ((((Integer) changed).intValue() & 3) == 2 && context.isSkipping()) {
                        context.skipToGroupEnd();
                    } else {
                        FocusTarget focus = focusTargets.typeFocus;
                        Object remembered = context.rememberedValue();
                        if (remembered == empty) {
                            remembered = new ExpandLambda(expandState, 5);
                            context.updateRememberedValue(remembered);
                        }
                        Lambda2 onExpand = (Lambda2) (LambdaBase) remembered;
                        SectionNavigation navigation = CommonUtils.sectionNavigation(focusTargets, options, FilterSection.Type);
                        String allLabel = StringResources.get(R.string.all_types, context);
                        // A null type means no type filter, so "all" shows as selected.
                        boolean allSelected = ((FilterSelection) selectionState.getValue()).type == null;
                        // Each of the four options checks selectionState again. Every remembered
                        // handler has its own slot, and each slot needs its own changed check.
                        boolean allChanged = context.changed(selectionState);
                        Object allClick = context.rememberedValue();
                        if (allChanged || allClick == empty) {
                            allClick = new SelectTypeLambda(4, selectionState);
                            context.updateRememberedValue(allClick);
                        }
                        Lambda0 onAll = (Lambda0) allClick;
                        FilterOption allOption = new FilterOption("all", allLabel, allSelected, onAll, null);
                        String filmLabel = StringResources.get(R.string.type_film, context);
                        boolean filmSelected = MiscUtils.areEqual(((FilterSelection) selectionState.getValue()).type, "film");
                        boolean filmChanged = context.changed(selectionState);
                        Object filmClick = context.rememberedValue();
                        if (filmChanged || filmClick == empty) {
                            filmClick = new SelectTypeLambda(5, selectionState);
                            context.updateRememberedValue(filmClick);
                        }
                        Lambda0 onFilm = (Lambda0) filmClick;
                        FilterOption filmOption = new FilterOption("film", filmLabel, filmSelected, onFilm, null);
                        String seriesLabel = StringResources.get(R.string.type_series, context);
                        boolean seriesSelected = MiscUtils.areEqual(((FilterSelection) selectionState.getValue()).type, "series");
                        boolean seriesChanged = context.changed(selectionState);
                        Object seriesClick = context.rememberedValue();
                        if (seriesChanged || seriesClick == empty) {
                            seriesClick = new SelectTypeLambda(6, selectionState);
                            context.updateRememberedValue(seriesClick);
                        }
                        Lambda0 onSeries = (Lambda0) seriesClick;
                        FilterOption seriesOption = new FilterOption("series", seriesLabel, seriesSelected, onSeries, null);
                        String cartoonLabel = StringResources.get(R.string.type_cartoon, context);
                        boolean cartoonSelected = MiscUtils.areEqual(((FilterSelection) selectionState.getValue()).type, "cartoon");
                        boolean cartoonChanged = context.changed(selectionState);
                        Object cartoonClick = context.rememberedValue();
                        if (cartoonChanged || cartoonClick == empty) {
                            cartoonClick = new SelectTypeLambda(7, selectionState);
                            context.updateRememberedValue(cartoonClick);
                        }
                        // The array order is the order in which the chips are shown.
                        FilterOption[] typeOptions = new FilterOption[4];
                        typeOptions[0] = allOption;
                        typeOptions[1] = filmOption;
                        typeOptions[2] = seriesOption;
                        Lambda0 onCartoon = (Lambda0) cartoonClick;
                        typeOptions[3] = new FilterOption("cartoon", cartoonLabel, cartoonSelected, onCartoon, null);
                        List list = CommonUtils.listOf(typeOptions);
                        CommonUtils.filterSection(modifier, list, focus, navigation, context, 384);
                    }
                    return unit;
                }
        }
    }

    /**
     * Unlike the other constructor, this one takes the section kind from the caller.
     */
    public FilterChipsLambda(FilterFocusTargets focusTargets, CatalogOptions options, SectionModifier modifier,
            ExpandState expandState, ObservableState selectionState, int kind) {
        this.kind = kind;
        this.focusTargets = focusTargets;
        this.options = options;
        this.modifier = modifier;
        this.expandState = expandState;
        this.selectionState = selectionState;
    }
}
