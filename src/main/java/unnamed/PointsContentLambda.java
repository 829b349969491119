package unnamed;

import com.jalbemex.R;
import com.jalbemex.core.data.dto.GenreItem;
import com.jalbemex.core.data.dto.MovieDetail;
import com.jalbemex.core.data.dto.MovieListItem;
import com.jalbemex.core.data.dto.UserPointsProfile;

import java.util.List;
import java.util.Locale;

// Shared two-argument lambda; caseIndex selects which body runs and payload carries its captured value.
public final class PointsContentLambda implements Function2 {
    /**
     * Chooses the switch branch in invoke. Values 0 to 14 map to explicit cases. Any other value,
     * negative ones included, runs the default branch, which casts the payload to
     * ListScreenContentHolder.
     */
    public final int caseIndex;
    /**
     * The captured value for the selected branch. Its runtime type must match what that branch
     * casts to, or invoke throws ClassCastException. For example, case 0 needs a UserPointsProfile
     * or null, and case 11 needs a char[].
     */
    public final Object payload;

    /**
     * Both fields are final, so a lambda instance always runs the same branch with the same
     * captured value.
     */
    public PointsContentLambda(int ignored, int index, Object value) {
        caseIndex = index;
        payload = value;
    }

    /**
     * The meaning of first and second depends on caseIndex. Most branches take a Composer and an
     * Integer of changed flags. Case 4 takes a drag change and a Float delta. Case 10 takes an
     * Integer count and a context element. Case 11 takes a CharSequence and an Integer start
     * index. Branches return Unit, except case 10, which returns the new count, and case 11, which
     * returns a match or null.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int caseIndex = this.caseIndex;
        unnamed.ModifierSource modifier = unnamed.ModifierSource.INSTANCE;
        unnamed.Unit unit = unnamed.Unit.INSTANCE;
        Object payload = this.payload;
        // Each case opens and closes all of its own groups before returning. A branch must never
        // leave a group open for the caller to close.
        switch (caseIndex) {
            case 0:
                {
                    UserPointsProfile profile = (UserPointsProfile) payload;
                    unnamed.Composer composer = (unnamed.Composer) first;
                    int intValue = (Integer) second;
                    unnamed.SlotKey spacingAlign = unnamed.SlotKey.SPACING_ALIGN;
                    // When the low two bits of the changed flags equal 2 and the composer reports
                    // it may skip, the whole card is left as previously composed. No groups are
                    // opened on this path, so no endGroup calls are needed either.
                    if ((intValue & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        unnamed.ActionSink fullWidth = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
                        unnamed.ColorValues[] gradientColors = new unnamed.ColorValues[2];
                        // The two gradient stops are wrapped as color values and passed as a list
                        // to the gradient brush that paints the card background.
                        long startColor = unnamed.PointsWidgets.GRADIENT_START;
                        gradientColors[0] = new unnamed.ColorValues(startColor);
                        long endColor = unnamed.PointsWidgets.GRADIENT_END;
                        gradientColors[1] = new unnamed.ColorValues(endColor);
                        List colorList = unnamed.ComposeColorsHolder.toList(gradientColors);
                        unnamed.ActionSink cardModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.a(fullWidth,
                                new unnamed.GradientBrush(colorList, 0L, 9187343241974906880L), unnamed.CornerShapeFactory.rounded(20.0F), 4), 20.0F);
                        unnamed.BoxLayoutPolicy boxPolicy = unnamed.CardComponent.measurePolicy(unnamed.MediaHelper.TOP_START, false);
                        int boxHash = composer.compoundKeyHash;
                        unnamed.ComposeApplier boxLocals = composer.getApplier();
                        unnamed.ActionSink boxModifier = unnamed.ModifierMaterializer.materialize(composer, cardModifier);
                        unnamed.ComposeNodeFactory.COMPANION.getClass();
                        unnamed.ComposeNodeInitializer nodeConstructor = unnamed.ComposeNodeSlots.CONSTRUCTOR;
                        // Each startNode here must be closed later by exactly one endGroup(true),
                        // in reverse order of opening. This branch opens six nodes: box, column,
                        // header row, points column, stats row, and the calendar statCard's nodes,
                        // which are balanced inside it. The endGroup calls further down close them
                        // in that order.
                        composer.startNode();
                        // While inserting, a fresh layout node is created. On recomposition the
                        // existing node at this position is reused, so the node sequence must stay
                        // the same between runs.
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        unnamed.SlotKey setPolicy = unnamed.ComposeNodeSlots.SET_MEASURE_POLICY;
                        unnamed.UiHelpers.updateComposeValue(composer, setPolicy, boxPolicy);
                        unnamed.SlotKey setLocals = unnamed.ComposeNodeSlots.SET_LOCALS;
                        unnamed.UiHelpers.updateComposeValue(composer, setLocals, boxLocals);
                        unnamed.SlotKey setHash = unnamed.ComposeNodeSlots.SET_COMPOSITE_HASH;
                        // The composite hash is written only on first insertion or when it has
                        // changed. This avoids a redundant slot write on every recomposition.
                        if (composer.inserting || !unnamed.ComposeValidator.areEqual(composer.currentHash(), boxHash)) {
                            unnamed.ComposeNodeUpdater.updateHash(boxHash, composer, boxHash, setHash);
                        }
                        unnamed.SlotKey setModifier = unnamed.ComposeNodeSlots.SET_MODIFIER;
                        unnamed.UiHelpers.updateComposeValue(composer, setModifier, boxModifier);
                        unnamed.RoundedCornersHolder columnSpacing = new unnamed.RoundedCornersHolder(16.0F, spacingAlign);
                        unnamed.HorizontalAlignment startAlign = unnamed.MediaHelper.HORIZONTAL_START;
                        unnamed.ColumnLayoutPolicy columnPolicy = unnamed.ColumnLayouts.measurePolicy(columnSpacing, startAlign, composer, 6);
                        int columnHash = composer.compoundKeyHash;
                        unnamed.ComposeApplier columnLocals = composer.getApplier();
                        unnamed.ActionSink columnModifier = unnamed.ModifierMaterializer.materialize(composer, modifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        unnamed.UiHelpers.updateComposeValue(composer, setPolicy, columnPolicy);
                        unnamed.UiHelpers.updateComposeValue(composer, setLocals, columnLocals);
                        if (composer.inserting || !unnamed.ComposeValidator.areEqual(composer.currentHash(), columnHash)) {
                            unnamed.ComposeNodeUpdater.updateHash(columnHash, composer, columnHash, setHash);
                        }
                        unnamed.UiHelpers.updateComposeValue(composer, setModifier, columnModifier);
                        unnamed.ActionSink headerWidth = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
                        unnamed.RowLayoutPolicy headerPolicy = unnamed.BoxMeasurer.measurePolicy(unnamed.ContentScaffold.SPACE_BETWEEN, unnamed.MediaHelper.TOP_CENTER, composer, 54);
                        int headerHash = composer.compoundKeyHash;
                        unnamed.ComposeApplier headerLocals = composer.getApplier();
                        unnamed.ActionSink headerModifier = unnamed.ModifierMaterializer.materialize(composer, headerWidth);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        unnamed.UiHelpers.updateComposeValue(composer, setPolicy, headerPolicy);
                        unnamed.UiHelpers.updateComposeValue(composer, setLocals, headerLocals);
                        if (composer.inserting || !unnamed.ComposeValidator.areEqual(composer.currentHash(), headerHash)) {
                            unnamed.ComposeNodeUpdater.updateHash(headerHash, composer, headerHash, setHash);
                        }
                        unnamed.UiHelpers.updateComposeValue(composer, setModifier, headerModifier);
                        unnamed.ColumnLayoutPolicy pointsPolicy = unnamed.ColumnLayouts.measurePolicy(unnamed.ContentScaffold.TOP, startAlign, composer, 0);
                        int pointsHash = composer.compoundKeyHash;
                        unnamed.ComposeApplier pointsLocals = composer.getApplier();
                        unnamed.ActionSink pointsModifier = unnamed.ModifierMaterializer.materialize(composer, modifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        unnamed.UiHelpers.updateComposeValue(composer, setPolicy, pointsPolicy);
                        unnamed.UiHelpers.updateComposeValue(composer, setLocals, pointsLocals);
                        if (composer.inserting || !unnamed.ComposeValidator.areEqual(composer.currentHash(), pointsHash)) {
                            unnamed.ComposeNodeUpdater.updateHash(pointsHash, composer, pointsHash, setHash);
                        }
                        unnamed.UiHelpers.updateComposeValue(composer, setModifier, pointsModifier);
                        // The label and the points value stack in the points column. The label is
                        // drawn at 75% alpha of the on-card text color.
                        String pointsLabel = unnamed.StringResources.getString(R.string.activity_points, composer);
                        unnamed.LocalKey typographyKey = unnamed.ThemeKey.LOCAL;
                        unnamed.TextStyleHolder labelStyle = ((unnamed.ThemeHolder) composer.consume(typographyKey)).bodyStyle;
                        long textColor = unnamed.ColorValues.TEXT_ON_CARD;
                        unnamed.TextComponent.text(pointsLabel, null, unnamed.ColorValues.withAlpha(0.75F, textColor), 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 384, 0, 65530);
                        // A null profile is shown as 0 points rather than being skipped. The same
                        // fallback to 0 is used for the streak and for total days below.
                        unnamed.TextComponent.text(unnamed.PointsWidgets.formatPoints(profile != null ? profile.getPoints() : 0L), null, textColor, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0,
                                unnamed.TextStyleHolder.copy(((unnamed.ThemeHolder) composer.consume(typographyKey)).headlineStyle, 0L, 0L, unnamed.FontWeights.BOLD, null, unnamed.ColorResources.sp(-0.5), 0L, null, 16777083), composer,
                                384, 0, 65530);
                        // Closes the points column, so the divider surface that follows becomes a
                        // sibling inside the header row.
                        composer.endGroup(true);
                        // The divider uses the same on-card text color at 12% alpha, so it follows
                        // any change to TEXT_ON_CARD.
                        unnamed.SurfaceLayout.surface(null, unnamed.CornerShapeFactory.DEFAULT_SHAPE, unnamed.ColorValues.withAlpha(0.12F, textColor), 0L, 0.0F, 0.0F, null, unnamed.SurfaceContents.DIVIDER, composer, 12583296, 121);
                        // Closes the header row. The stats row after it is therefore placed in the
                        // outer column, below the header.
                        composer.endGroup(true);
                        unnamed.ActionSink statsWidth = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
                        unnamed.RowLayoutPolicy statsPolicy = unnamed.BoxMeasurer.measurePolicy(new unnamed.RoundedCornersHolder(10.0F, spacingAlign), unnamed.MediaHelper.CENTER, composer, 6);
                        int statsHash = composer.compoundKeyHash;
                        unnamed.ComposeApplier statsLocals = composer.getApplier();
                        unnamed.ActionSink statsModifier = unnamed.ModifierMaterializer.materialize(composer, statsWidth);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        unnamed.UiHelpers.updateComposeValue(composer, setPolicy, statsPolicy);
                        unnamed.UiHelpers.updateComposeValue(composer, setLocals, statsLocals);
                        if (composer.inserting || !unnamed.ComposeValidator.areEqual(composer.currentHash(), statsHash)) {
                            unnamed.ComposeNodeUpdater.updateHash(statsHash, composer, statsHash, setHash);
                        }
                        unnamed.UiHelpers.updateComposeValue(composer, setModifier, statsModifier);
                        unnamed.ImageVectorCache streakIcon = unnamed.ColumnComponent.streakIcon();
                        String streakLabel = unnamed.StringResources.getString(R.string.activity_streak, composer);
                        // The day count is passed as a format argument. The same
                        // activity_days_count string is reused for both the streak and the
                        // total-days cards.
                        String streakValue = unnamed.StringResources.getFormattedString(R.string.activity_days_count,
                                new Object[]{profile != null ? profile.getVisitStreak() : 0}, composer);
                        long streakTint = unnamed.EmptySerializers.fromArgb(4294930499L);
                        unnamed.BoxScopeImpl rowScope = unnamed.BoxScopeImpl.INSTANCE;
                        // Both stat cards take weight 1.0 in the row. They split the width left
                        // after the 10-unit spacing equally.
                        unnamed.PointsWidgets.statCard(streakIcon, streakLabel, streakValue, streakTint, rowScope.weight(modifier, 1.0F), composer, 3072);
                        unnamed.ImageVectorCache calendarIcon = unnamed.ComposeIconTheme.calendarMonth;
                        // The icon is kept in a static field. It is built only on the first
                        // composition that finds it null, and every later call, from any instance,
                        // reuses the same object.
                        if (calendarIcon == null) {
                            // Build and cache the calendar icon on first use
                            unnamed.ImageVectorBuilder builder = new unnamed.ImageVectorBuilder("Filled.CalendarMonth", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = unnamed.VectorDefaults.FILL_TYPE;
                            unnamed.SolidColorBrush fill = new unnamed.SolidColorBrush(unnamed.ColorValues.DEFAULT_FILL);
                            // The path coordinates assume the 24 by 24 viewport given to the
                            // builder above. Changing the builder size without scaling these
                            // points would distort the icon.
                            unnamed.PathBuilder path = new unnamed.PathBuilder(1);
                            path.moveTo(19.0F, 4.0F);
                            path.horizontalLineToRelative(-1.0F);
                            path.verticalLineTo(2.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineTo(8.0F);
                            path.verticalLineTo(2.0F);
                            path.horizontalLineTo(6.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineTo(5.0F);
                            unnamed.PathBuilder curvePath = path;
                            curvePath.curveTo(3.89F, 4.0F, 3.01F, 4.9F, 3.01F, 6.0F);
                            path.lineTo(3.0F, 20.0F);
                            curvePath.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(14.0F);
                            curvePath.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.verticalLineTo(6.0F);
                            curvePath.curveTo(21.0F, 4.9F, 20.1F, 4.0F, 19.0F, 4.0F);
                            path.close();
                            path.moveTo(19.0F, 20.0F);
                            path.horizontalLineTo(5.0F);
                            path.verticalLineTo(10.0F);
                            path.horizontalLineToRelative(14.0F);
                            path.verticalLineTo(20.0F);
                            path.close();
                            path.moveTo(9.0F, 14.0F);
                            path.horizontalLineTo(7.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineTo(14.0F);
                            path.close();
                            path.moveTo(13.0F, 14.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineTo(14.0F);
                            path.close();
                            path.moveTo(17.0F, 14.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineTo(14.0F);
                            path.close();
                            path.moveTo(9.0F, 18.0F);
                            path.horizontalLineTo(7.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineTo(18.0F);
                            path.close();
                            path.moveTo(13.0F, 18.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineTo(18.0F);
                            path.close();
                            path.moveTo(17.0F, 18.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineTo(18.0F);
                            path.close();
                            // The path nodes are added with the solid default fill before build.
                            // Paths added after build would not be part of the cached icon.
                            unnamed.ImageVectorBuilder.addPath(builder, path.nodes, fill);
                            calendarIcon = builder.build();
                            // Stores the icon before use, so the builder runs once per process
                            // unless the field is cleared.
                            unnamed.ComposeIconTheme.calendarMonth = calendarIcon;
                        }
                        // The second stat card uses the accent color and the total visit days,
                        // with the same 0 fallback when there is no profile.
                        unnamed.PointsWidgets.statCard(calendarIcon, unnamed.StringResources.getString(R.string.activity_total_days, composer),
                                unnamed.StringResources.getFormattedString(R.string.activity_days_count,
                                new Object[]{profile != null ? profile.getTotalVisitDays() : 0}, composer), unnamed.ColorSource.ACCENT,
                                rowScope.weight(modifier, 1.0F), composer, 3072);
                        // These three calls close the stats row, the outer column and the gradient
                        // box, matching the first three startNode calls in reverse.
                        composer.endGroup(true);
                        composer.endGroup(true);
                        composer.endGroup(true);
                    }
                    return unit;
                }
            case 1:
                {
                    unnamed.TransactionReasonMeta meta = (unnamed.TransactionReasonMeta) payload;
                    unnamed.Composer composer = (unnamed.Composer) first;
                    // Same skip rule as case 0. The icon is drawn only when the composer cannot
                    // reuse the previous result.
                    if ((((Integer) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        unnamed.ImageVectorCache icon = meta.icon;
                        long tint = meta.tint;
                        unnamed.IconComponent.icon(icon, null,
                                androidx.compose.foundation.layout.d.m(androidx.compose.foundation.layout.a.i(modifier, 10.0F),
                                22.0F), tint, composer, 432, 0);
                    }
                    return unit;
                }
            case 2:
                {
                    unnamed.UpdateStatus status = (unnamed.UpdateStatus) payload;
                    unnamed.Composer composer = (unnamed.Composer) first;
                    ((Integer) second).getClass();
                    // Forwards to the renderer with changed flags of 1 rather than the incoming
                    // value. The incoming Integer is only checked for null by the getClass call.
                    unnamed.ComposeStateHelper.render(status, composer, unnamed.ComposeUtils.updateChangedFlags(1));
                    return unit;
                }
            case 3:
                {
                    GenreItem item = (GenreItem) payload;
                    unnamed.Composer composer = (unnamed.Composer) first;
                    if ((((Integer) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        unnamed.ActionSink paddedWidth = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.d.c, 12.0F,
                                14.0F);
                        unnamed.HorizontalAlignment centerAlign = unnamed.MediaHelper.HORIZONTAL_CENTER;
                        unnamed.ColumnLayoutPolicy columnPolicy = unnamed.ColumnLayouts.measurePolicy(unnamed.ContentScaffold.CENTER, centerAlign, composer, 54);
                        int columnHash = composer.compoundKeyHash;
                        unnamed.ComposeApplier columnLocals = composer.getApplier();
                        unnamed.ActionSink columnModifier = unnamed.ModifierMaterializer.materialize(composer, paddedWidth);
                        unnamed.ComposeNodeFactory.COMPANION.getClass();
                        unnamed.ComposeNodeInitializer nodeConstructor = unnamed.ComposeNodeSlots.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        unnamed.SlotKey setPolicy = unnamed.ComposeNodeSlots.SET_MEASURE_POLICY;
                        unnamed.UiHelpers.updateComposeValue(composer, setPolicy, columnPolicy);
                        unnamed.SlotKey setLocals = unnamed.ComposeNodeSlots.SET_LOCALS;
                        unnamed.UiHelpers.updateComposeValue(composer, setLocals, columnLocals);
                        unnamed.SlotKey setHash = unnamed.ComposeNodeSlots.SET_COMPOSITE_HASH;
                        if (composer.inserting || !unnamed.ComposeValidator.areEqual(composer.currentHash(), columnHash)) {
                            unnamed.ComposeNodeUpdater.updateHash(columnHash, composer, columnHash, setHash);
                        }
                        unnamed.SlotKey setModifier = unnamed.ComposeNodeSlots.SET_MODIFIER;
                        unnamed.UiHelpers.updateComposeValue(composer, setModifier, columnModifier);
                        String iconUrl = item.getIconUrl();
                        String url;
                        // A null or blank icon URL is treated as missing. Either way the
                        // placeholder path below is taken instead of a remote image load.
                        if (iconUrl != null && !unnamed.StringOps.isBlank(iconUrl)) {
                            url = iconUrl;
                        } else {
                            url = null;
                        }
                        unnamed.ModifierSource baseModifier = unnamed.ModifierSource.INSTANCE;
                        // The two branches open replaceable groups with different keys. When the
                        // URL appears or disappears, the composer replaces one subtree with the
                        // other instead of trying to reuse it.
                        if (url != null) {
                            composer.startReplaceableGroup(-1754647814);
                            // The remote image and the placeholder use the same size and clip.
                            // Only the content differs between the two branches.
                            unnamed.SerializerFactory.remoteImage(url, null, unnamed.ClipHelper.clip(androidx.compose.foundation.layout.d.m(baseModifier, 36.0F), unnamed.CornerShapeFactory.rounded(8.0F)), unnamed.ContentScales.ICON_SCALE,
                                    composer, 1572912, 4024);
                            composer.endGroup(false);
                        } else {
                            // The placeholder box uses the same 36-unit size and 8-unit rounded
                            // clip as the remote image. This keeps the tile layout stable whether
                            // or not an icon exists.
                            composer.startReplaceableGroup(-1754307279);
                            unnamed.ActionSink placeholderShape = unnamed.ClipHelper.clip(androidx.compose.foundation.layout.d.m(baseModifier, 36.0F), unnamed.CornerShapeFactory.rounded(8.0F));
                            unnamed.BoxLayoutPolicy boxPolicy = unnamed.CardComponent.measurePolicy(unnamed.MediaHelper.BOX_CENTER, false);
                            int boxHash = composer.compoundKeyHash;
                            unnamed.ComposeApplier boxLocals = composer.getApplier();
                            unnamed.ActionSink boxModifier = unnamed.ModifierMaterializer.materialize(composer, placeholderShape);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            unnamed.UiHelpers.updateComposeValue(composer, setPolicy, boxPolicy);
                            unnamed.UiHelpers.updateComposeValue(composer, setLocals, boxLocals);
                            if (composer.inserting || !unnamed.ComposeValidator.areEqual(composer.currentHash(), boxHash)) {
                                unnamed.ComposeNodeUpdater.updateHash(boxHash, composer, boxHash, setHash);
                            }
                            unnamed.UiHelpers.updateComposeValue(composer, setModifier, boxModifier);
                            // The first character of the label is upper-cased with Locale.ROOT, so
                            // the result does not depend on the device language.
                            String initial = unnamed.StringOps.take(1, item.label()).toUpperCase(Locale.ROOT);
                            initial.getClass();
                            unnamed.TextStyleHolder initialStyle = ((unnamed.ThemeHolder) composer.consume(unnamed.ThemeKey.LOCAL)).titleStyle;
                            unnamed.TextComponent.text(initial, null, unnamed.ColorSource.PLACEHOLDER_TEXT, 0L, null, 0L, null, 0L, 0, false, 0, 0, initialStyle, composer, 384, 0, 65530);
                            // Closes the placeholder box node. The endGroup(false) on the next
                            // line then closes the replaceable group opened for this branch.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        }
                        String label = item.label();
                        unnamed.TextStyleHolder labelStyle = ((unnamed.ThemeHolder) composer.consume(unnamed.ThemeKey.LOCAL)).bodyStyle;
                        unnamed.FontWeights weight = unnamed.FontWeights.MEDIUM;
                        // The label is centered, limited to two lines, and pushed 10 units down
                        // from the icon tile.
                        unnamed.TextComponent.text(label, androidx.compose.foundation.layout.a.l(baseModifier, 0.0F, 10.0F, 0.0F, 0.0F, 13), 0L, 0L, weight,
                                0L, new unnamed.TextStyleFactory(3), 0L, 2, false, 2, 0, labelStyle, composer, 196656, 3120, 54748);
                        // Closes the outer column opened at the start of this branch. The label
                        // text is its last child.
                        composer.endGroup(true);
                    }
                    return unit;
                }
            case 4:
                {
                    unnamed.MathUtilsHolder total = (unnamed.MathUtilsHolder) payload;
                    unnamed.DragChange change = (unnamed.DragChange) first;
                    float floatValue = (Float) second;
                    // Adds each drag delta into the shared holder, so the holder keeps a running
                    // total across calls. For example, deltas of 3.5 and -1.0 leave value raised
                    // by 2.5. The first argument is not read.
                    total.value += floatValue;
                    return unit;
                }
            case 5:
                {
                    MovieListItem item = (MovieListItem) payload;
                    unnamed.Composer composer = (unnamed.Composer) first;
                    if ((((Integer) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        unnamed.VerticalArrangement top = unnamed.ContentScaffold.TOP;
                        unnamed.HorizontalAlignment startAlign = unnamed.MediaHelper.HORIZONTAL_START;
                        unnamed.ColumnLayoutPolicy cardPolicy = unnamed.ColumnLayouts.measurePolicy(top, startAlign, composer, 0);
                        int cardHash = composer.compoundKeyHash;
                        unnamed.ComposeApplier cardLocals = composer.getApplier();
                        unnamed.ActionSink cardModifier = unnamed.ModifierMaterializer.materialize(composer, modifier);
                        unnamed.ComposeNodeFactory.COMPANION.getClass();
                        unnamed.ComposeNodeInitializer nodeConstructor = unnamed.ComposeNodeSlots.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        unnamed.SlotKey setPolicy = unnamed.ComposeNodeSlots.SET_MEASURE_POLICY;
                        unnamed.UiHelpers.updateComposeValue(composer, setPolicy, cardPolicy);
                        unnamed.SlotKey setLocals = unnamed.ComposeNodeSlots.SET_LOCALS;
                        unnamed.UiHelpers.updateComposeValue(composer, setLocals, cardLocals);
                        unnamed.SlotKey setHash = unnamed.ComposeNodeSlots.SET_COMPOSITE_HASH;
                        if (composer.inserting || !unnamed.ComposeValidator.areEqual(composer.currentHash(), cardHash)) {
                            unnamed.ComposeNodeUpdater.updateHash(cardHash, composer, cardHash, setHash);
                        }
                        unnamed.SlotKey setModifier = unnamed.ComposeNodeSlots.SET_MODIFIER;
                        unnamed.UiHelpers.updateComposeValue(composer, setModifier, cardModifier);
                        unnamed.ActionSink posterArea = androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.d.c(modifier, 1.0F),
                                0.6666667F);
                        unnamed.BoxAlignment topStart = unnamed.MediaHelper.TOP_START;
                        unnamed.BoxLayoutPolicy posterPolicy = unnamed.CardComponent.measurePolicy(topStart, false);
                        int posterHash = composer.compoundKeyHash;
                        unnamed.ComposeApplier posterLocals = composer.getApplier();
                        unnamed.ActionSink posterModifier = unnamed.ModifierMaterializer.materialize(composer, posterArea);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        unnamed.UiHelpers.updateComposeValue(composer, setPolicy, posterPolicy);
                        unnamed.UiHelpers.updateComposeValue(composer, setLocals, posterLocals);
                        if (composer.inserting || !unnamed.ComposeValidator.areEqual(composer.currentHash(), posterHash)) {
                            unnamed.ComposeNodeUpdater.updateHash(posterHash, composer, posterHash, setHash);
                        }
                        unnamed.UiHelpers.updateComposeValue(composer, setModifier, posterModifier);
                        // The poster is clipped with only the top corners rounded. The info area
                        // below it supplies the bottom edge of the card.
                        unnamed.SerializerFactory.posterImage(item.getPosterUrl(), item.getTitle(),
                                unnamed.ClipHelper.clip(androidx.compose.foundation.layout.d.c, unnamed.CornerShapeFactory.roundedTop(12.0F, 12.0F)), unnamed.ContentScales.POSTER_SCALE, composer, 3072, 0);
                        // The badge is drawn after the poster inside the same box, so it paints on
                        // top at the top-start corner.
                        unnamed.ColorResources.movieBadge(item,
                                androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.b.a.a(modifier, topStart),
                                6.0F), composer, 0);
                        // Closes the poster box before the info column opens, so the two stack
                        // vertically in the card column.
                        composer.endGroup(true);
                        unnamed.ActionSink infoArea = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.d.e(androidx.compose.foundation.layout.d.c(modifier,
                                1.0F), 80.0F), 8.0F);
                        unnamed.ColumnLayoutPolicy infoPolicy = unnamed.ColumnLayouts.measurePolicy(top, startAlign, composer, 0);
                        int infoHash = composer.compoundKeyHash;
                        unnamed.ComposeApplier infoLocals = composer.getApplier();
                        unnamed.ActionSink infoModifier = unnamed.ModifierMaterializer.materialize(composer, infoArea);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        unnamed.UiHelpers.updateComposeValue(composer, setPolicy, infoPolicy);
                        unnamed.UiHelpers.updateComposeValue(composer, setLocals, infoLocals);
                        if (composer.inserting || !unnamed.ComposeValidator.areEqual(composer.currentHash(), infoHash)) {
                            unnamed.ComposeNodeUpdater.updateHash(infoHash, composer, infoHash, setHash);
                        }
                        unnamed.UiHelpers.updateComposeValue(composer, setModifier, infoModifier);
                        // The title text is given a fixed 40-unit height and up to two lines, so
                        // cards with one-line and two-line titles keep the same height.
                        String title = item.getTitle();
                        unnamed.LocalKey typographyKey = unnamed.ThemeKey.LOCAL;
                        unnamed.TextStyleHolder titleStyle = ((unnamed.ThemeHolder) composer.consume(typographyKey)).bodyStyle;
                        unnamed.TextComponent.text(title, androidx.compose.foundation.layout.d.e(modifier, 40.0F), 0L, 0L, null, 0L, null, 0L, 2,
                                false, 2, 2, titleStyle, composer, 48, 27696, 38908);
                        // The meta row has a fixed 18-unit height with 4 units of top padding. The
                        // year and the rating sit in it with 6 units between them.
                        unnamed.ActionSink metaArea = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.e(androidx.compose.foundation.layout.d.c(modifier,
                                1.0F), 18.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13);
                        unnamed.RowLayoutPolicy metaPolicy = unnamed.BoxMeasurer.measurePolicy(new unnamed.RoundedCornersHolder(6.0F, unnamed.SlotKey.SPACING_ALIGN), unnamed.MediaHelper.TOP_CENTER, composer, 54);
                        int metaHash = composer.compoundKeyHash;
                        unnamed.ComposeApplier metaLocals = composer.getApplier();
                        unnamed.ActionSink metaModifier = unnamed.ModifierMaterializer.materialize(composer, metaArea);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        unnamed.UiHelpers.updateComposeValue(composer, setPolicy, metaPolicy);
                        unnamed.UiHelpers.updateComposeValue(composer, setLocals, metaLocals);
                        if (composer.inserting || !unnamed.ComposeValidator.areEqual(composer.currentHash(), metaHash)) {
                            unnamed.ComposeNodeUpdater.updateHash(metaHash, composer, metaHash, setHash);
                        }
                        unnamed.UiHelpers.updateComposeValue(composer, setModifier, metaModifier);
                        Number year = item.getYear();
                        // A replaceable group is opened on both paths, even when there is no year.
                        // The group structure then stays the same, and the endGroup below always
                        // has a matching start.
                        if (year == null) {
                            // The group keys differ by one between the null and non-null cases.
                            // Switching between them replaces the group rather than reusing its
                            // contents.
                            composer.startReplaceableGroup(-613522765);
                        } else {
                            composer.startReplaceableGroup(-613522764);
                            String yearText = String.valueOf(year.intValue());
                            unnamed.TextStyleHolder yearStyle = ((unnamed.ThemeHolder) composer.consume(typographyKey)).captionStyle;
                            unnamed.TextComponent.text(yearText, null, ((unnamed.TypographyHolder) composer.consume(unnamed.TypographyKey.LOCAL)).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, yearStyle, composer, 0, 0,
                                    65530);
                        }
                        // This closes whichever year group was opened above. It must stay outside
                        // the if/else.
                        composer.endGroup(false);
                        Number ratingKp = item.getRatingKp();
                        Number number;
                        // Only a positive rating is shown. A null, zero or negative value takes
                        // the empty-group path, just like a missing year.
                        if (ratingKp != null && ratingKp.doubleValue() > 0.0) {
                            number = ratingKp;
                        } else {
                            number = null;
                        }
                        if (number == null) {
                            composer.startReplaceableGroup(-613175844);
                        } else {
                            composer.startReplaceableGroup(-613175843);
                            unnamed.MovieListComposables.rating(number.doubleValue(), null, ((unnamed.ThemeHolder) composer.consume(typographyKey)).captionStyle, null, 0.0F, 0L, composer, 0, 58);
                        }
                        // This closes whichever rating group was opened above. It must stay
                        // outside the if/else as well.
                        composer.endGroup(false);
                        // These three calls close the meta row, the info column and the card
                        // column, in that order.
                        composer.endGroup(true);
                        composer.endGroup(true);
                        composer.endGroup(true);
                    }
                    return unit;
                }
            case 6:
                {
                    MovieDetail detail = (MovieDetail) payload;
                    unnamed.Composer composer = (unnamed.Composer) first;
                    if ((((Integer) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String type = detail.getType();
                        int titleRes;
                        int groupKey;
                        // The tab title depends on the detail type. "series" and "cartoon" get
                        // their own strings, and any other value falls back to the generic
                        // about-tab string.
                        if (unnamed.ComposeValidator.areEqual(type, "series")) {
                            titleRes = R.string.movie_tab_about_series;
                            // Each string choice has its own group key. A change of type between
                            // recompositions then swaps the group instead of reusing the previous
                            // string slot.
                            groupKey = 661590073;
                        } else if (unnamed.ComposeValidator.areEqual(type, "cartoon")) {
                            titleRes = R.string.movie_tab_about_cartoon;
                            groupKey = 661592282;
                        } else {
                            titleRes = R.string.movie_tab_about;
                            groupKey = 661594354;
                        }
                        // The chosen key and resource are passed together so the string lookup
                        // runs inside that keyed group.
                        unnamed.TextComponent.text(unnamed.ComposeNodeUpdater.groupedString(composer, groupKey, titleRes, composer, false), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                                0, 131070);
                    }
                    return unit;
                }
            case 7:
                {
                    unnamed.ContentModel content = (unnamed.ContentModel) payload;
                    unnamed.Composer composer = (unnamed.Composer) first;
                    ((Integer) second).getClass();
                    // Same forwarding pattern as case 2: changed flags of 1 are passed on, and the
                    // incoming Integer is only null-checked.
                    unnamed.MathUtils.content(content, composer, unnamed.ComposeUtils.updateChangedFlags(1));
                    return unit;
                }
            case 8:
                {
                    unnamed.HeaderModel header = (unnamed.HeaderModel) payload;
                    unnamed.Composer composer = (unnamed.Composer) first;
                    ((Integer) second).getClass();
                    // Same forwarding pattern as cases 2 and 7, here for the header model.
                    unnamed.MathUtils.header(header, composer, unnamed.ComposeUtils.updateChangedFlags(1));
                    return unit;
                }
            case 9:
                {
                    unnamed.ProfileMenuEntry entry = (unnamed.ProfileMenuEntry) payload;
                    unnamed.Composer composer = (unnamed.Composer) first;
                    int intValue = (Integer) second;
                    // Passed as the changed flags when the entry's icon content is invoked below.
                    Integer zero = 0;
                    if ((intValue & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        unnamed.ActionSink paddedWidth = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.d.c, 12.0F,
                                18.0F);
                        unnamed.HorizontalAlignment centerAlign = unnamed.MediaHelper.HORIZONTAL_CENTER;
                        unnamed.ColumnLayoutPolicy columnPolicy = unnamed.ColumnLayouts.measurePolicy(unnamed.ContentScaffold.CENTER, centerAlign, composer, 54);
                        int columnHash = composer.compoundKeyHash;
                        unnamed.ComposeApplier columnLocals = composer.getApplier();
                        unnamed.ActionSink columnModifier = unnamed.ModifierMaterializer.materialize(composer, paddedWidth);
                        unnamed.ComposeNodeFactory.COMPANION.getClass();
                        unnamed.ComposeNodeInitializer nodeConstructor = unnamed.ComposeNodeSlots.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        unnamed.SlotKey setPolicy = unnamed.ComposeNodeSlots.SET_MEASURE_POLICY;
                        unnamed.UiHelpers.updateComposeValue(composer, setPolicy, columnPolicy);
                        unnamed.SlotKey setLocals = unnamed.ComposeNodeSlots.SET_LOCALS;
                        unnamed.UiHelpers.updateComposeValue(composer, setLocals, columnLocals);
                        unnamed.SlotKey setHash = unnamed.ComposeNodeSlots.SET_COMPOSITE_HASH;
                        if (composer.inserting || !unnamed.ComposeValidator.areEqual(composer.currentHash(), columnHash)) {
                            unnamed.ComposeNodeUpdater.updateHash(columnHash, composer, columnHash, setHash);
                        }
                        unnamed.SlotKey setModifier = unnamed.ComposeNodeSlots.SET_MODIFIER;
                        unnamed.UiHelpers.updateComposeValue(composer, setModifier, columnModifier);
                        unnamed.ActionSink iconSize = androidx.compose.foundation.layout.d.m(modifier, 40.0F);
                        unnamed.BoxLayoutPolicy boxPolicy = unnamed.CardComponent.measurePolicy(unnamed.MediaHelper.BOX_CENTER, false);
                        int boxHash = composer.compoundKeyHash;
                        unnamed.ComposeApplier boxLocals = composer.getApplier();
                        unnamed.ActionSink boxModifier = unnamed.ModifierMaterializer.materialize(composer, iconSize);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        unnamed.UiHelpers.updateComposeValue(composer, setPolicy, boxPolicy);
                        unnamed.UiHelpers.updateComposeValue(composer, setLocals, boxLocals);
                        if (composer.inserting || !unnamed.ComposeValidator.areEqual(composer.currentHash(), boxHash)) {
                            unnamed.ComposeNodeUpdater.updateHash(boxHash, composer, boxHash, setHash);
                        }
                        unnamed.UiHelpers.updateComposeValue(composer, setModifier, boxModifier);
                        // The entry supplies its own icon content. It is composed inside the
                        // centered 40-unit box, so any icon size up to that is centered.
                        entry.icon.invoke(composer, zero);
                        // An empty replaceable group with a fixed key. It keeps the group sequence
                        // after the icon the same on every recomposition.
                        composer.startReplaceableGroup(-2133434423);
                        composer.endGroup(false);
                        // Closes the icon box. The spacer and title that follow are children of
                        // the outer column.
                        composer.endGroup(true);
                        unnamed.ComposeUtils.spacer(composer, androidx.compose.foundation.layout.d.e(modifier, 10.0F));
                        String title = entry.title;
                        unnamed.TextStyleHolder titleStyle = ((unnamed.ThemeHolder) composer.consume(unnamed.ThemeKey.LOCAL)).labelStyle;
                        // The title is centered and limited to two lines, so long menu labels wrap
                        // under the icon rather than widening the tile.
                        unnamed.TextStyleFactory centered = new unnamed.TextStyleFactory(3);
                        unnamed.Composer textComposer = composer;
                        unnamed.TextComponent.text(title, null, 0L, 0L, null, 0L, centered, 0L, 2, false, 2, 0, titleStyle, textComposer, 0, 3120, 54782);
                        // Closes the outer column opened at the start of this branch.
                        textComposer.endGroup(true);
                    }
                    return unit;
                }
            case 10:
                {
                    // Counts context elements matching the collect context; fails when a different job emits.
                    unnamed.CheckedCollector collector = (unnamed.CheckedCollector) payload;
                    // The first argument is the running count carried through the fold. The
                    // returned value becomes the next count.
                    int count = (Integer) first;
                    unnamed.CoroutineContextElement element = (unnamed.CoroutineContextElement) second;
                    unnamed.CoroutineKey key = element.getKey();
                    unnamed.CoroutineContextElement collected = collector.collectContext.get(key);
                    // Only the job element gets the parent-chain check below. For every other key,
                    // the emitting element must be the same instance as the one in the collect
                    // context.
                    if (key == unnamed.MediaHelper.JOB_KEY) {
                        unnamed.ContextElement expectedJob = (unnamed.ContextElement) collected;
                        unnamed.ContextElement current = (unnamed.ContextElement) element;
                        unnamed.ContextElement emissionJob;
                        // Walks up from the emitting job toward the collecting job. It stops at
                        // the expected job, at the first element that is not a ScopeElement, or at
                        // the top of the chain. Scope wrappers are passed through, so a flow that
                        // runs inside a child scope of the collector still counts as the same
                        // coroutine.
                        while (true) {
                            if (current == null) {
                                emissionJob = null;
                                break;
                            }
                            // Identity comparison: only the exact job instance from the collect
                            // context ends the walk as a match.
                            if (current == expectedJob || !(current instanceof unnamed.ScopeElement)) {
                                emissionJob = current;
                                break;
                            }
                            // A ScopeElement with no parent handle ends the walk with null. That
                            // matches only when the collect context also has no job.
                            unnamed.CancellableHandler handle = ((unnamed.ScopeElement) current).parentHandle();
                            if (handle != null) {
                                current = handle.getParent();
                                continue;
                            }
                            current = null;
                        }
                        // Any other result means the value was emitted from a different coroutine
                        // than the one collecting. The exception is thrown right away, inside the
                        // context fold, so no further elements are checked.
                        if (emissionJob != expectedJob) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + emissionJob + ", expected child of " + expectedJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString());
                        }
                        // A collect context without a job adds nothing to the count for this key,
                        // even though the check above passed.
                        if (expectedJob != null) {
                            count++;
                        }
                    } else if (element != collected) {
                        // This poisons the running total. Later increments start from
                        // Integer.MIN_VALUE, so the count stays far negative, below any real
                        // element count. For example, MIN_VALUE plus 3 is still about minus two
                        // billion.
                        count = Integer.MIN_VALUE;
                    } else {
                        // Same element instance as in the collect context, so it counts as one
                        // matching element.
                        count++;
                    }
                    return count;
                }
            case 11:
                {
                    char[] chars = (char[]) payload;
                    CharSequence sequence = (CharSequence) first;
                    int startIndex = (Integer) second;
                    sequence.getClass();
                    // The search is case-sensitive (false) and starts at startIndex. It looks for
                    // any one of the payload characters.
                    int index = unnamed.StringOps.indexOfAny(sequence, chars, startIndex, false);
                    unnamed.FocusCandidate match;
                    // A negative index means none of the characters occur at or after startIndex.
                    // The caller then gets null instead of a pair.
                    if (index < 0) {
                        match = null;
                    } else {
                        // The pair is (position, 1) because each delimiter is a single char. For
                        // example, if a comma sits at index 5, the result is (5, 1).
                        Integer found = index;
                        Integer length = 1;
                        match = new unnamed.FocusCandidate(found, length);
                    }
                    return match;
                }
            case 12:
                {
                    unnamed.FileEntry file = (unnamed.FileEntry) payload;
                    unnamed.Composer composer = (unnamed.Composer) first;
                    if ((((Integer) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The confirmation message includes the file name as a format argument.
                        // The file's name field is read on every composition that is not skipped.
                        unnamed.TextComponent.text(unnamed.StringResources.getFormattedString(R.string.torrent_delete_file_confirm_message, new Object[]{file.name}, composer), null, 0L, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 13:
                {
                    unnamed.TvChannelsViewModel viewModel = (unnamed.TvChannelsViewModel) payload;
                    unnamed.Composer composer = (unnamed.Composer) first;
                    ((Integer) second).getClass();
                    // Forwards to the channels screen with changed flags of 1. The incoming
                    // Integer is only null-checked.
                    unnamed.TvChannelsScreenKt.channelsScreen(viewModel, composer, unnamed.ComposeUtils.updateChangedFlags(1));
                    return unit;
                }
            case 14:
                {
                    unnamed.ListsHeaderState header = (unnamed.ListsHeaderState) payload;
                    unnamed.Composer composer = (unnamed.Composer) first;
                    if ((((Integer) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Wraps the fallback string lookup in a keyed group, so the resource read
                        // is tracked consistently whether or not the title is blank.
                        composer.startReplaceableGroup(1957773787);
                        String title = header.title;
                        // A blank header title is replaced by the my_lists resource string. A
                        // non-blank title is shown as it is.
                        String text = unnamed.StringOps.isBlank(title) ? unnamed.StringResources.getString(R.string.my_lists, composer) : title;
                        // Closes the group before the text is drawn. The Text call sits outside
                        // the replaceable group.
                        composer.endGroup(false);
                        // The title is limited to one line.
                        unnamed.TextComponent.text(text, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120830);
                    }
                    return unit;
                }
            default:
                {
                    unnamed.ListScreenContentHolder holder = (unnamed.ListScreenContentHolder) payload;
                    unnamed.Composer composer = (unnamed.Composer) first;
                    if ((((Integer) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The list name is inserted into the delete confirmation message. This
                        // default branch runs for any caseIndex outside 0 to 14.
                        unnamed.TextComponent.text(unnamed.StringResources.getFormattedString(R.string.delete_list_confirm, new Object[]{holder.listName}, composer), null, 0L, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
        }
    }

    /**
     * Sets the same two fields as the three-argument constructor.
     */
    public PointsContentLambda(int index, Object value) {
        caseIndex = index;
        payload = value;
    }
}
