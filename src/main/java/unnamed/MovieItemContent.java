/*
 * Draws one movie card as a column: a poster box with a 2:3 width-to-height ratio, then a text
 * block of fixed heights. The poster box stacks the image, a badge at the top-start corner and,
 * for items whose type is exactly "cartoon", a label chip in that same corner. The text block
 * holds the title, a row with the year and the ratingKp value, and a line of at most two genres.
 * Heights and text styles come from the constructor, and CardStyle.Compact only shrinks the top
 * offsets of the row and the genre line. Absent year or rating values simply leave their slot out
 * of the row.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.jalbemex.R;
import com.jalbemex.core.data.dto.MovieListItem;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the sizes and styles worked out beforehand, so invoke only lays them out; every field is
 * final.
 */
public final class MovieItemContent implements Function2 {
    /**
     * Used as the height of the whole text block under the poster, not of the poster, whose height
     * follows from its width.
     */
    public final float posterHeight;
    public final float contentPadding;
    public final MovieListItem item;
    public final float titleHeight;
    /**
     * Complete text style for the title, applied as given.
     */
    public final TextStyle titleColor;
    public final float rowHeight;
    /**
     * Only compared with CardStyle.Compact, which picks the smaller top offsets in the text block.
     */
    public final CardStyle layoutMode;
    public final float genresHeight;
    /**
     * Text style shared by the year, the rating and the genre line.
     */
    public final TextStyle secondaryColor;

    public MovieItemContent(float f, float f2, MovieListItem movieListItem, float f3, TextStyle textStyleHolder, float f4, CardStyle layoutMode2, float f5, TextStyle textStyleHolder2) {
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

    /**
     * Skips when the low two flag bits equal 2 and the composer allows it: flags 2 skip, flags 0
     * or 3 recompose.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Outer column: poster box above the text block
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnMeasurer = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int temp = composer.getCompoundKeyHash();
            CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierSource = Modifier.Companion;
            // The outer column has no size modifier, so it wraps its children within the
            // constraints given by the caller.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierSource);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurer = ComposeUiNode.Companion.getSetMeasurePolicy();
            UiHelpers.updateComposeValue(composer, setMeasurer, columnMeasurer);
            Function2 setApplier = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UiHelpers.updateComposeValue(composer, setApplier, applier);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), temp)) {
                UiHelpers.setCompositeKeyHash(temp, composer, temp, setCompositeKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UiHelpers.updateComposeValue(composer, setModifier, materialized);
            // aspectRatio takes width over height, so 0.6666667 makes the poster 1.5 times as tall
            // as it is wide; a card 200 wide gets a poster 300 tall.
            Modifier occupied = AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(modifierSource, 1.0F), 0.6666667F, false);
            Alignment badgeAlignment = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(badgeAlignment, false);
            int temp2 = composer.getCompoundKeyHash();
            CompositionLocalMap applier2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, occupied);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.updateComposeValue(composer, setMeasurer, boxPolicy);
            UiHelpers.updateComposeValue(composer, setApplier, applier2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), temp2)) {
                UiHelpers.setCompositeKeyHash(temp2, composer, temp2, setCompositeKey);
            }
            UiHelpers.updateComposeValue(composer, setModifier, materialized2);
            MovieListItem movieListItem = this.item;
            // The image fills the box and is cropped to fill it, so posters of other shapes still
            // cover the whole 2:3 area.
            PosterImage.show(movieListItem.getPosterUrl(), movieListItem.getTitle(), ClipKt.clip(SizeKt.fillMaxSize(modifierSource, 1.0F), FoundationShims.roundedCornerShape(12.0F, 12.0F, 0.0F, 0.0F)), ContentScale.Companion.getCrop(), composer, 3072, 0);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The badge is aligned through the box scope to top-start with 8 of padding.
            HomeFeedUi.posterBadge(movieListItem, LayoutShims.padding(boxScope.align(modifierSource, badgeAlignment), 8.0F), composer, 0);
            // An exact, case-sensitive match on the type string; "Cartoon" would not show the
            // label.
            if (Intrinsics.areEqual(movieListItem.getType(), "cartoon")) {
                composer.startReplaceGroup(1134842294);
                String cartoonLabel = StringResources_androidKt.stringResource(R.string.type_cartoon, composer, 0);
                // The label chip is aligned to the same top-start corner as the badge, with its
                // background and a rounded shape of 6.
                Modifier labelModifier = LayoutShims.padding(FoundationShims.background(LayoutShims.padding(boxScope.align(modifierSource,
                        badgeAlignment), 8.0F), MovieCardColors.labelBackground(composer, 0), FoundationShims.roundedShape(6.0F)), 8.0F, 4.0F);
                TextStyle labelStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                TextShims.text(cartoonLabel, labelModifier, MovieCardColors.labelText(composer, 0), Integer.MAX_VALUE, 1, false, labelStyle, composer, 0);
            } else {
                // An empty group in the non-cartoon case means one group is opened on every pass,
                // so the shared endReplaceGroup below always has a matching start.
                composer.startReplaceGroup(1130641329);
            }
            composer.endReplaceGroup();
            // Closes the poster box, so the next node becomes the column's second child.
            composer.endNode();
            // Text block: title, year/rating row and genres
            Modifier modifier2 = LayoutShims.padding(LayoutShims.height(SizeKt.fillMaxWidth(modifierSource,
                    1.0F), this.posterHeight), this.contentPadding);
            // The text block uses the same top-start column policy, sized by posterHeight and
            // padded by contentPadding, so its height does not change with its text.
            MeasurePolicy infoMeasurer = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int temp3 = composer.getCompoundKeyHash();
            CompositionLocalMap applier3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, modifier2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.updateComposeValue(composer, setMeasurer, infoMeasurer);
            UiHelpers.updateComposeValue(composer, setApplier, applier3);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), temp3)) {
                UiHelpers.setCompositeKeyHash(temp3, composer, temp3, setCompositeKey);
            }
            UiHelpers.updateComposeValue(composer, setModifier, materialized3);
            // The title box has the fixed titleHeight, so short and long titles take the same
            // space.
            TextShims.text(movieListItem.getTitle(), LayoutShims.height(modifierSource, this.titleHeight), 0L, 2,
                    2, true, this.titleColor, composer, 0);
            Modifier rowSize = LayoutShims.height(SizeKt.fillMaxWidth(modifierSource, 1.0F), this.rowHeight);
            CardStyle layoutMode = this.layoutMode;
            CardStyle compact = CardStyle.Compact;
            // Example: Compact gives the year and rating row a top offset of 4, any other style 6.
            Modifier a = LayoutShims.paddingOnly(rowSize, 0.0F, layoutMode == compact ? 4.0F : 6.0F, 0.0F, 0.0F);
            // Row items are spaced 8 apart and centered vertically.
            MeasurePolicy rowMeasurer = RowKt.rowMeasurePolicy(LayoutShims.spacedBy(8.0F), Alignment.Companion.getCenterVertically(), composer, 54);
            int temp4 = composer.getCompoundKeyHash();
            CompositionLocalMap applier4 = composer.getCurrentCompositionLocalMap();
            Modifier materialized4 = ComposedModifierKt.materializeModifier(composer, a);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.updateComposeValue(composer, setMeasurer, rowMeasurer);
            UiHelpers.updateComposeValue(composer, setApplier, applier4);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), temp4)) {
                UiHelpers.setCompositeKeyHash(temp4, composer, temp4, setCompositeKey);
            }
            UiHelpers.updateComposeValue(composer, setModifier, materialized4);
            Number year = movieListItem.getYear();
            TextStyle textStyleHolder = this.secondaryColor;
            // A null year emits an empty group; otherwise intValue truncates, so a year stored as
            // 2010.0 prints "2010".
            if (year == null) {
                composer.startReplaceGroup(1012442008);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1012442009);
                TextShims.text(String.valueOf(year.intValue()), Modifier.Companion, MovieCardColors.secondaryText(composer, 0), Integer.MAX_VALUE,
                        1, false, textStyleHolder, composer, 0);
                composer.endReplaceGroup();
            }
            Number ratingKp = movieListItem.getRatingKp();
            // The rating group is opened in both cases and closed by the single endReplaceGroup
            // after the branch.
            if (ratingKp == null) {
                composer.startReplaceGroup(1012732106);
            } else {
                composer.startReplaceGroup(1012732107);
                HomeFeedUi.ratingLabel(ratingKp.doubleValue(), textStyleHolder, composer, 0);
            }
            composer.endReplaceGroup();
            // Closes the year and rating row.
            composer.endNode();
            // Only the first two genres are joined with a middle dot: [Drama, Comedy, Crime] gives
            // "Drama · Comedy", one genre gives it alone, and an empty list gives an empty string.
            String genresText = String.join(" · ", (List<String>) CollectionsKt.take(movieListItem.getGenres(), 2));
            long j = MovieCardColors.secondaryText(composer, 0);
            // The genre line has the fixed genresHeight, a top offset of 2 for Compact and 4
            // otherwise, and the same secondary colour as the year.
            TextShims.text(genresText,
                    LayoutShims.paddingOnly(LayoutShims.height(SizeKt.fillMaxWidth(modifierSource,
                    1.0F), this.genresHeight), 0.0F, layoutMode == compact ? 2.0F : 4.0F, 0.0F, 0.0F), j, 1, 1, true,
                    textStyleHolder, composer, 0);
            // Closes the text block and then the outer card column; dropping either leaves the
            // node stack unbalanced.
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
