package unnamed;

import com.jalbemex.R;
import com.jalbemex.core.data.dto.MovieListItem;

/**
 * Card body for one movie: poster box on top, then title, a year and rating row, and genres.
 * Sizes, styles and layout mode are fixed at construction, so a new instance is needed to change
 * them.
 */
public final class MovieItemContent implements Function2 {
    public final float posterHeight;
    public final float contentPadding;
    public final MovieListItem item;
    public final float titleHeight;
    public final TextStyleHolder titleColor;
    public final float rowHeight;
    public final LayoutMode layoutMode;
    public final float genresHeight;
    public final TextStyleHolder secondaryColor;

    public MovieItemContent(float f, float f2, MovieListItem movieListItem, float f3, TextStyleHolder textStyleHolder, float f4, LayoutMode layoutMode2, float f5, TextStyleHolder textStyleHolder2) {
        this.posterHeight = f;
        this.contentPadding = f2;
        this.item = movieListItem;
        this.titleHeight = f3;
        this.titleColor = textStyleHolder;
        this.rowHeight = f4;
        this.layoutMode = layoutMode2;
        this.genresHeight = f5;
        this.secondaryColor = textStyleHolder2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bits 0-1 of the changed flags equal to 2 mean the caller reported no change. Only then,
        // and only while the composer is skipping, is the whole card left as it was.
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Outer column: poster box above the text block
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment start = Alignments.start;
            ColumnMeasurer columnMeasurer = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
            int temp = composer.compoundKeyHash;
            ComposeApplier applier = composer.applier();
            ModifierSource modifierSource = ModifierSource.INSTANCE;
            Modifier materialized = ComposeUtils.materialize(composer, modifierSource);
            NodeFactory constructor = ComposeNodeTags.constructor;
            // Every startNode in this body is closed by an endReplaceableGroup(true) below, in
            // reverse order. Adding or removing a node without its matching end corrupts the slot
            // table.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeLambda setMeasurer = ComposeNodeTags.setMeasurer;
            ComposeSlotWriter.set(composer, setMeasurer, columnMeasurer);
            ComposeLambda setApplier = ComposeNodeTags.setApplier;
            ComposeSlotWriter.set(composer, setApplier, applier);
            ComposeLambda setCompositeKey = ComposeNodeTags.setCompositeKey;
            // The composite key is written only on insert or when the remembered key differs, so
            // an unchanged card does not rewrite it on each recomposition.
            if (composer.inserting || !ComposeValidator.equal(composer.rememberedValue(), temp)) {
                ComposeNodeUpdater.update(temp, composer, temp, setCompositeKey);
            }
            ComposeLambda setModifier = ComposeNodeTags.setModifier;
            ComposeSlotWriter.set(composer, setModifier, materialized);
            Modifier occupied = androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.d.c(modifierSource, 1.0F), 0.6666667F);
            Alignment badgeAlignment = Alignments.badgeAlignment;
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(badgeAlignment, false);
            int temp2 = composer.compoundKeyHash;
            ComposeApplier applier2 = composer.applier();
            Modifier materialized2 = ComposeUtils.materialize(composer, occupied);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSlotWriter.set(composer, setMeasurer, boxPolicy);
            ComposeSlotWriter.set(composer, setApplier, applier2);
            if (composer.inserting || !ComposeValidator.equal(composer.rememberedValue(), temp2)) {
                ComposeNodeUpdater.update(temp2, composer, temp2, setCompositeKey);
            }
            ComposeSlotWriter.set(composer, setModifier, materialized2);
            MovieListItem movieListItem = this.item;
            PosterImage.show(movieListItem.getPosterUrl(), movieListItem.getTitle(), DrawModifiers.clip(androidx.compose.foundation.layout.d.c, RoundedShapes.withCorners(12.0F, 12.0F)), ImageScales.defaultScale, composer, 3072, 0);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            MovieListComposables.posterBadge(movieListItem, androidx.compose.foundation.layout.a.i(boxScope.a(modifierSource, badgeAlignment), 8.0F), composer, 0);
            // Only the exact type "cartoon" adds the label; every other type draws nothing extra.
            if (ComposeValidator.equal(movieListItem.getType(), "cartoon")) {
                // The two branches use different group keys so the composer can tell a label
                // appearing from one disappearing. The single end below closes whichever group was
                // opened.
                composer.startReplaceableGroup(1134842294);
                String cartoonLabel = StringResources.get(R.string.type_cartoon, composer);
                Modifier labelModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.i(boxScope.a(modifierSource,
                        badgeAlignment), 8.0F), Palette.labelBackground, RoundedShapes.withRadius(6.0F)), 8.0F, 4.0F);
                TextStyleHolder labelStyle = ((TypographySet) composer.consume(TypographyLocal.local)).labelStyle;
                TextComponent.text(cartoonLabel, labelModifier, ((ColorSet) composer.consume(ColorSchemeLocal.local)).labelText, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65528);
            } else {
                composer.startReplaceableGroup(1130641329);
            }
            composer.endReplaceableGroup(false);
            // Closes the poster box node opened for the image, badge and label.
            composer.endReplaceableGroup(true);
            // Text block: title, year/rating row and genres
            Modifier modifier2 = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.d.e(androidx.compose.foundation.layout.d.c(modifierSource,
                    1.0F), this.posterHeight), this.contentPadding);
            ColumnMeasurer infoMeasurer = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
            int temp3 = composer.compoundKeyHash;
            ComposeApplier applier3 = composer.applier();
            Modifier materialized3 = ComposeUtils.materialize(composer, modifier2);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSlotWriter.set(composer, setMeasurer, infoMeasurer);
            ComposeSlotWriter.set(composer, setApplier, applier3);
            if (composer.inserting || !ComposeValidator.equal(composer.rememberedValue(), temp3)) {
                ComposeNodeUpdater.update(temp3, composer, temp3, setCompositeKey);
            }
            ComposeSlotWriter.set(composer, setModifier, materialized3);
            TextComponent.text(movieListItem.getTitle(), androidx.compose.foundation.layout.d.e(modifierSource, this.titleHeight), 0L, 0L, null, 0L, null, 0L, 2, false, 2,
                    2, this.titleColor, composer, 0, 27696, 38908);
            Modifier rowSize = androidx.compose.foundation.layout.d.e(androidx.compose.foundation.layout.d.c(modifierSource, 1.0F), this.rowHeight);
            LayoutMode layoutMode = this.layoutMode;
            LayoutMode compact = LayoutMode.Compact;
            // Compact mode uses 4 above the row, other modes 6. The genres line below follows the
            // same rule with 2 and 4.
            Modifier a = androidx.compose.foundation.layout.a.l(rowSize, 0.0F, layoutMode == compact ? 4.0F : 6.0F, 0.0F, 0.0F, 13);
            RowMeasurer rowMeasurer = SizeConstraintsKt.rememberSizedModifier(new SpacedArrangement(8.0F, ComposeLambda.spacingAlignment), Alignments.centerVertically, composer, 54);
            int temp4 = composer.compoundKeyHash;
            ComposeApplier applier4 = composer.applier();
            Modifier materialized4 = ComposeUtils.materialize(composer, a);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSlotWriter.set(composer, setMeasurer, rowMeasurer);
            ComposeSlotWriter.set(composer, setApplier, applier4);
            if (composer.inserting || !ComposeValidator.equal(composer.rememberedValue(), temp4)) {
                ComposeNodeUpdater.update(temp4, composer, temp4, setCompositeKey);
            }
            ComposeSlotWriter.set(composer, setModifier, materialized4);
            Number year = movieListItem.getYear();
            TextStyleHolder textStyleHolder = this.secondaryColor;
            if (year == null) {
                // A null year still opens and closes its own empty group, so the rating that
                // follows keeps the same slot position whether or not a year exists.
                composer.startReplaceableGroup(1012442008);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1012442009);
                TextComponent.text(String.valueOf(year.intValue()), null, ((ColorSet) composer.consume(ColorSchemeLocal.local)).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0,
                        0, textStyleHolder, composer, 0, 0, 65530);
                composer.endReplaceableGroup(false);
            }
            Number ratingKp = movieListItem.getRatingKp();
            // A null rating draws nothing. Both branches share the end call two lines down.
            if (ratingKp == null) {
                composer.startReplaceableGroup(1012732106);
            } else {
                composer.startReplaceableGroup(1012732107);
                RatingView.render(ratingKp.doubleValue(), null, textStyleHolder, null, 0.0F, 0L, composer, 0, 58);
            }
            composer.endReplaceableGroup(false);
            // Closes the year and rating row node.
            composer.endReplaceableGroup(true);
            // At most the first two genres are shown. For example, ["Drama", "Comedy", "Crime"]
            // gives "Drama · Comedy".
            String genresText = CollectionUtils.join(CollectionUtils.take(movieListItem.getGenres(), 2), " · ", null, null, null, 62);
            long j = ((ColorSet) composer.consume(ColorSchemeLocal.local)).secondaryText;
            TextComponent.text(genresText,
                    androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.e(androidx.compose.foundation.layout.d.c(modifierSource,
                    1.0F), this.genresHeight), 0.0F, layoutMode == compact ? 2.0F : 4.0F, 0.0F, 0.0F, 13), j, 0L, null, 0L, null, 0L, 2, false, 1, 1,
                    textStyleHolder, composer, 0, 27696, 38904);
            // Closes the text block node, then the outer column node.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        }
        return Unit.INSTANCE;
    }
}
