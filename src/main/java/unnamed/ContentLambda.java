/*
 * Packs many small Compose callbacks into one two-argument function, and the id given at
 * construction picks which one runs. Most ids render one piece of UI, such as a text label, an
 * icon, or a whole sign-in or sign-up form, and take a Composer plus an Integer of changed flags.
 * Ids 2 to 4 instead take a list index and an item and return that item's key. Id 5 folds items
 * into a comma-separated string. The rendering branches return Unit, and every id outside 0 to 28
 * falls through to the close icon in the default branch.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.jalbemex.R;
import com.jalbemex.core.data.dto.GenreItem;
import com.jalbemex.core.data.dto.MovieListItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Набор компонуемых лямбд и селекторов ключей, выбираемых по {@code id}.
 */
public final class ContentLambda implements Function2 {

    /**
     * Chooses the branch of invoke and is fixed for the life of the instance, so one object always
     * performs the same task.
     */
    public final int id;

    public ContentLambda(int id) {
        this.id = id;
    }

    /**
     * The meaning of p1 and p2 depends on id: a Composer and changed flags for the UI branches, an
     * index and an item for the key branches, and accumulated text and the next item for id 5.
     * Passing the wrong types fails with ClassCastException at the first cast.
     */
    @Override
    public Object invoke(Object p1, Object p2) {

        // Base modifier that the padded icon branches build on.
        final Modifier modifier = Modifier.Companion;
        // Sentinel that rememberedValue returns for a slot that has not been filled yet; the form
        // branches compare against it so that each callback is created only once.
        Object changedInstance = Composer.Companion.getEmpty();
        // Shared return value for every branch that only emits UI.
        Unit result = Unit.INSTANCE;

        switch (this.id) {
            case 0: { //@Composable
                // Delegates to ContentScaffold.render. The caller's flags are only cast and
                // null-checked, and updateChangedFlags(1) is passed in their place.
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ContentScaffold.render(changed, composer);
                return result;
            }
            case 1: {
                // Same pattern as id 0, but delegating to OptionalSerializers.render.
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                OptionalSerializers.render(changed, composer);
                return result;
            }
            case 2: {
                ((Integer) p1).intValue();
                // Key selector for genre items. The index in p1 is unboxed but not used, and the
                // key is the item's id, or its label() when the id is null, so items without an id
                // are told apart by label.
                GenreItem it = (GenreItem) p2;
                it.getClass();
                Object id = it.getId();
                return id == null ? it.label() : id;
            }
            case 3: {
                ((Integer) p1).intValue();
                // Key selector that returns the filter item's key field as it is.
                CatalogFilterItem it = (CatalogFilterItem) p2;
                it.getClass();
                return it.key;
            }
            case 4: {
                ((Integer) p1).intValue();
                // Key selector that returns the movie item's id.
                MovieListItem it = (MovieListItem) p2;
                it.getClass();
                return it.getId();
            }
            case 5: {
                // Folding step that builds a comma-separated list. An empty accumulator yields
                // just the item's text; otherwise ", " and the item are appended. Items A then B
                // give "A", then "A, B". A null accumulator or item fails at the getClass checks.
                String acc = (String) p1;
                DisplayItem newItem = (DisplayItem) p2;
                acc.getClass();
                newItem.getClass();
                return acc.length() == 0 ? newItem.toString() : acc + ", " + newItem;
            }
            case 6: { //@Composable
                Composer composer = (Composer) p1;
                // Only the low two bits of the flags matter. When they equal 2 and the composer
                // reports it may skip, the group is skipped and the previous output stays;
                // otherwise the activity title is emitted. Flags 6 give 6 & 3 = 2 and can skip,
                // while flags 7 give 3 and always render.
                final int changed = (((Integer) p2).intValue()) & 3;
                if ((changed == 2) && composer.getSkipping()) composer.skipToGroupEnd();
                else TextShims.text(StringResources_androidKt.stringResource(R.string.activity_title, composer, 0), null, 0L, null, 0, 0, false, null, composer, 0);
                return result;
            }
            case 7: { //@Composable
                // Back-arrow icon with the localized back description; ids 16, 21 and 25 draw the
                // same icon.
                Composer composer = (Composer) p1;
                final int changed = (((Integer) p2).intValue()) & 3;
                if ((changed == 2) && composer.getSkipping()) composer.skipToGroupEnd();
                else Material3Shims.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.back, composer, 0), composer, 0);
                return result;
            }
            case 8: { //@Composable
                // Label for the history tab.
                Composer composer = (Composer) p1;
                final int changed = (((Integer) p2).intValue()) & 3;
                if ((changed == 2) && composer.getSkipping()) composer.skipToGroupEnd();
                else TextShims.text(StringResources_androidKt.stringResource(R.string.activity_tab_history, composer, 0), null, 0L, null, 0, 0, false, null, composer, 0);
                return result;
            }
            case 9: { //@Composable
                // Label for the leaderboard tab.
                Composer composer = (Composer) p1;
                final int changed = (((Integer) p2).intValue()) & 3;
                if ((changed == 2) && composer.getSkipping()) composer.skipToGroupEnd();
                else TextShims.text(StringResources_androidKt.stringResource(R.string.activity_tab_leaderboard, composer, 0), null, 0L, null, 0, 0, false, null, composer, 0);
                return result;
            }
            case 10: { //@Composable
                Composer composer = (Composer) p1;
                final int changed = (((Integer) p2).intValue()) & 3;
                if ((changed == 2) && composer.getSkipping()) composer.skipToGroupEnd();
                else {
                    // Icon from ResourceUtils, tinted with ColorSource.iconTint and given no
                    // content description. Padding of 14 and then size 32 are applied, in that
                    // order, to the base modifier.
                    final ImageVector icon = ResourceUtils.icon();
                    final long color = ColorSource.iconTint;
                    final var padded = LayoutShims.padding(modifier, 14.0F);
                    Material3Shims.icon(icon, null, LayoutShims.size(padded, 32.0F), color, composer, 3504);
                }
                return result;
            }
            case 11: { //@Composable
                Composer composer = (Composer) p1;
                final int changed = (((Integer) p2).intValue()) & 3;
                if ((changed == 2) && composer.getSkipping()) composer.skipToGroupEnd();
                else {
                    // Same layout as id 10 but smaller, using the IconSource icon with padding 10
                    // and size 22.
                    final ImageVector icon = IconSource.icon();
                    final long color = ColorSource.iconTint;
                    final var padded = LayoutShims.padding(modifier, 10.0F);
                    Material3Shims.icon(icon, null, LayoutShims.size(padded, 22.0F), color, composer, 3504);
                }
                return result;
            }
            case 12: { //@Composable
                // Hint text for a list-name field.
                Composer composer = (Composer) p1;
                final int changed = (((Integer) p2).intValue()) & 3;
                if ((changed == 2) && composer.getSkipping()) composer.skipToGroupEnd();
                else TextShims.text(StringResources_androidKt.stringResource(R.string.list_name_hint, composer, 0), null, 0L, null, 0, 0, false, null, composer, 0);
                return result;
            }
            case 13: { //@Composable
                // Title of the cache-clear confirmation; id 14 supplies its message.
                Composer composer = (Composer) p1;
                final int changed = (((Integer) p2).intValue()) & 3;
                if ((changed == 2) && composer.getSkipping()) composer.skipToGroupEnd();
                else TextShims.text(StringResources_androidKt.stringResource(R.string.settings_cache_clear_confirm_title, composer, 0), null, 0L, null, 0, 0, false, null, composer, 0);
                return result;
            }
            case 14: { //@Composable
                Composer composer = (Composer) p1;
                final int changed = (((Integer) p2).intValue()) & 3;
                if ((changed == 2) && composer.getSkipping()) composer.skipToGroupEnd();
                else TextShims.text(StringResources_androidKt.stringResource(R.string.settings_cache_clear_confirm_message, composer, 0), null, 0L, null, 0, 0, false, null, composer, 0);
                return result;
            }
            case 15: { //@Composable
                // Title of the app settings screen.
                Composer composer = (Composer) p1;
                final int changed = (((Integer) p2).intValue()) & 3;
                if ((changed == 2) && composer.getSkipping()) composer.skipToGroupEnd();
                else TextShims.text(StringResources_androidKt.stringResource(R.string.app_settings_title, composer, 0), null, 0L, null, 0, 0, false, null, composer, 0);
                return result;
            }
            case 16: { //@Composable
                Composer composer = (Composer) p1;
                final int changed = (((Integer) p2).intValue()) & 3;
                if ((changed == 2) && composer.getSkipping()) composer.skipToGroupEnd();
                else Material3Shims.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.back, composer, 0), composer, 0);
                return result;
            }
            case 17: { //@Composable
                Composer composer = (Composer) p1;
                final int changed = (((Integer) p2).intValue()) & 3;
                if ((changed == 2) && composer.getSkipping()) composer.skipToGroupEnd();
                else {
                    // Tune icon drawn on a 24 by 24 viewport from six closed sub-paths and stored
                    // in the static TuneIcon.cachedTune. The first composition that finds the
                    // cache null builds it, and later calls reuse the stored vector, so edits to
                    // the path data appear only after the cache is empty again, as in a fresh
                    // process.
                    ImageVector icon = TuneIcon.cachedTune;

                    // Иконка строится один раз и кэшируется
                    if (icon == null) {
                        final ImageVector.Builder builder2 = GraphicsShims.imageVectorBuilder("Filled.Tune", 24.0F, 24.0F, 24.0F, 24.0F);
                        final int tint = VectorKt.getDefaultFillType();
                        final Brush brush = GraphicsShims.solidColor(GraphicsShims.BLACK);
                        final PathBuilder pathBuilder = new PathBuilder();
                        // Each moveTo starts a new bar or knob and close ends it, while the
                        // relative calls are offsets from the current point. This first shape goes
                        // (3,17) to (3,19) to (9,19) to (9,17) and back, a 6 by 2 bar.
                        pathBuilder.moveTo(3.0F, 17.0F);
                        pathBuilder.verticalLineToRelative(2.0F);
                        pathBuilder.horizontalLineToRelative(6.0F);
                        pathBuilder.verticalLineToRelative(-2.0F);
                        pathBuilder.lineTo(3.0F, 17.0F);
                        pathBuilder.close();
                        pathBuilder.moveTo(3.0F, 5.0F);
                        pathBuilder.verticalLineToRelative(2.0F);
                        pathBuilder.horizontalLineToRelative(10.0F);
                        pathBuilder.lineTo(13.0F, 5.0F);
                        pathBuilder.lineTo(3.0F, 5.0F);
                        pathBuilder.close();
                        pathBuilder.moveTo(13.0F, 21.0F);
                        pathBuilder.verticalLineToRelative(-2.0F);
                        pathBuilder.horizontalLineToRelative(8.0F);
                        pathBuilder.verticalLineToRelative(-2.0F);
                        pathBuilder.horizontalLineToRelative(-8.0F);
                        pathBuilder.verticalLineToRelative(-2.0F);
                        pathBuilder.horizontalLineToRelative(-2.0F);
                        pathBuilder.verticalLineToRelative(6.0F);
                        pathBuilder.horizontalLineToRelative(2.0F);
                        pathBuilder.close();
                        pathBuilder.moveTo(7.0F, 9.0F);
                        pathBuilder.verticalLineToRelative(2.0F);
                        pathBuilder.lineTo(3.0F, 11.0F);
                        pathBuilder.verticalLineToRelative(2.0F);
                        pathBuilder.horizontalLineToRelative(4.0F);
                        pathBuilder.verticalLineToRelative(2.0F);
                        pathBuilder.horizontalLineToRelative(2.0F);
                        pathBuilder.lineTo(9.0F, 9.0F);
                        pathBuilder.lineTo(7.0F, 9.0F);
                        pathBuilder.close();
                        pathBuilder.moveTo(21.0F, 13.0F);
                        pathBuilder.verticalLineToRelative(-2.0F);
                        pathBuilder.lineTo(11.0F, 11.0F);
                        pathBuilder.verticalLineToRelative(2.0F);
                        pathBuilder.horizontalLineToRelative(10.0F);
                        pathBuilder.close();
                        pathBuilder.moveTo(15.0F, 9.0F);
                        pathBuilder.horizontalLineToRelative(2.0F);
                        pathBuilder.lineTo(17.0F, 7.0F);
                        pathBuilder.horizontalLineToRelative(4.0F);
                        pathBuilder.lineTo(21.0F, 5.0F);
                        pathBuilder.horizontalLineToRelative(-4.0F);
                        pathBuilder.lineTo(17.0F, 3.0F);
                        pathBuilder.horizontalLineToRelative(-2.0F);
                        pathBuilder.verticalLineToRelative(6.0F);
                        pathBuilder.close();
                        // All six sub-paths go into a single path filled with the solid black
                        // brush before the vector is built.
                        GraphicsShims.addPath(builder2, pathBuilder.getNodes(), brush);

                        icon = builder2.build();
                        TuneIcon.cachedTune = icon;
                    }

                    Material3Shims.icon(icon, null, composer, 48);
                }
                return result;
            }
            case 18: { //@Composable
                Composer composer = (Composer) p1;
                final int changed = (((Integer) p2).intValue()) & 3;
                if ((changed == 2) && composer.getSkipping()) composer.skipToGroupEnd();
                else {
                    // Storage icon, cached the same way in StorageIcon.cachedStorage. It has three
                    // 20 by 4 bars, with tops at y 4, 10 and 16, and each bar is followed by a 2
                    // by 2 square near its left edge.
                    ImageVector icon = StorageIcon.cachedStorage;

                    // Иконка строится один раз и кэшируется
                    if (icon == null) {
                        ImageVector.Builder builder2 = GraphicsShims.imageVectorBuilder("Filled.Storage", 24.0F, 24.0F, 24.0F, 24.0F);
                        int tint = VectorKt.getDefaultFillType();
                        Brush brush = GraphicsShims.solidColor(GraphicsShims.BLACK);
                        PathBuilder pathBuilder = new PathBuilder();
                        pathBuilder.moveTo(2.0F, 20.0F);
                        pathBuilder.horizontalLineToRelative(20.0F);
                        pathBuilder.verticalLineToRelative(-4.0F);
                        pathBuilder.lineTo(2.0F, 16.0F);
                        pathBuilder.verticalLineToRelative(4.0F);
                        pathBuilder.close();
                        pathBuilder.moveTo(4.0F, 17.0F);
                        pathBuilder.horizontalLineToRelative(2.0F);
                        pathBuilder.verticalLineToRelative(2.0F);
                        pathBuilder.lineTo(4.0F, 19.0F);
                        pathBuilder.verticalLineToRelative(-2.0F);
                        pathBuilder.close();
                        pathBuilder.moveTo(2.0F, 4.0F);
                        pathBuilder.verticalLineToRelative(4.0F);
                        pathBuilder.horizontalLineToRelative(20.0F);
                        pathBuilder.lineTo(22.0F, 4.0F);
                        pathBuilder.lineTo(2.0F, 4.0F);
                        pathBuilder.close();
                        pathBuilder.moveTo(6.0F, 7.0F);
                        pathBuilder.lineTo(4.0F, 7.0F);
                        pathBuilder.lineTo(4.0F, 5.0F);
                        pathBuilder.horizontalLineToRelative(2.0F);
                        pathBuilder.verticalLineToRelative(2.0F);
                        pathBuilder.close();
                        pathBuilder.moveTo(2.0F, 14.0F);
                        pathBuilder.horizontalLineToRelative(20.0F);
                        pathBuilder.verticalLineToRelative(-4.0F);
                        pathBuilder.lineTo(2.0F, 10.0F);
                        pathBuilder.verticalLineToRelative(4.0F);
                        pathBuilder.close();
                        pathBuilder.moveTo(4.0F, 11.0F);
                        pathBuilder.horizontalLineToRelative(2.0F);
                        pathBuilder.verticalLineToRelative(2.0F);
                        pathBuilder.lineTo(4.0F, 13.0F);
                        pathBuilder.verticalLineToRelative(-2.0F);
                        pathBuilder.close();
                        GraphicsShims.addPath(builder2, pathBuilder.getNodes(), brush);
                        icon = builder2.build();

                        StorageIcon.cachedStorage = icon;
                    }
                    Material3Shims.icon(icon, null, composer, 48);
                }
                return result;
            }
            case 19: { //@Composable
                // Reminder title for an app update; id 20 shows the update title itself.
                Composer composer = (Composer) p1;
                final int changed = (((Integer) p2).intValue()) & 3;
                if ((changed == 2) && composer.getSkipping()) composer.skipToGroupEnd();
                else TextShims.text(StringResources_androidKt.stringResource(R.string.app_update_reminder_title, composer, 0), null, 0L, null, 0, 0, false, null, composer, 0);
                return result;
            }
            case 20: { //@Composable
                Composer composer = (Composer) p1;
                final int changed = (((Integer) p2).intValue()) & 3;
                if ((changed == 2) && composer.getSkipping()) composer.skipToGroupEnd();
                else TextShims.text(StringResources_androidKt.stringResource(R.string.app_update_title, composer, 0), null, 0L, null, 0, 0, false, null, composer, 0);
                return result;
            }
            case 21: { //@Composable
                Composer composer = (Composer) p1;
                final int changed = (((Integer) p2).intValue()) & 3;
                if ((changed == 2) && composer.getSkipping()) composer.skipToGroupEnd();
                else Material3Shims.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.back, composer, 0), composer, 0);
                return result;
            }
            case 22: { //@Composable
                Composer composer = (Composer) p1;
                final int changed = (((Integer) p2).intValue()) & 3;
                if ((changed == 2) && composer.getSkipping()) composer.skipToGroupEnd();
                else {
                    // Sign-in form. It reads AuthForm.preset and AuthForm.entries, remembers four
                    // callbacks, and then renders AuthForm.
                    final AuthPreset info = AuthForm.preset;
                    final List entries = AuthForm.entries;
                    // Remembered slots are positional, so these four rememberedValue reads must
                    // stay in this order on every composition. Reordering them would hand a stored
                    // callback to the wrong cast. Each slot is filled only on first composition,
                    // so the same lambda objects are reused across recompositions.
                    Object backSlot = composer.rememberedValue();

                    if (backSlot == changedInstance) {
                        // ActionLambda(6) is the back action; the sign-up branch remembers the
                        // same id.
                        backSlot = new ActionLambda(6);
                        composer.updateRememberedValue(backSlot);
                    }

                    final Function0 onBack = (Function0) backSlot;
                    final Function2 loginContent = FlowUtils.loginContent;
                    Object successSlot = composer.rememberedValue();

                    if (successSlot == changedInstance) {
                        successSlot = new CallbackLambda(19);
                        composer.updateRememberedValue(successSlot);
                    }

                    Function1 onLoginSuccess = (Function1) successSlot;
                    Object secondSlot = composer.rememberedValue();

                    if (secondSlot == changedInstance) {
                        secondSlot = new CallbackLambda(20);
                        composer.updateRememberedValue(secondSlot);
                    }

                    Function1 secondCallback = (Function1) secondSlot;
                    Object thirdSlot = composer.rememberedValue();

                    if (thirdSlot == changedInstance) {
                        thirdSlot = new CallbackLambda(21);
                        composer.updateRememberedValue(thirdSlot);
                    }

                    // Passes false and the label "Войти", where the sign-up branch passes true and
                    // "Регистрация". It also forwards the preset's three texts and the entries
                    // list, which sign-up replaces with null.
                    AuthForm.render(info, false, "Войти", onBack, loginContent, info.primaryText, info.secondaryText, info.tertiaryText, onLoginSuccess, secondCallback, (Function1) thirdSlot, entries, null, null, composer, 905997744, 6, 12288);
                }
                return result;
            }
            case 23: { //@Composable
                Composer composer = (Composer) p1;
                final int changed = (((Integer) p2).intValue()) & 3;
                // Performs only the skip check and emits nothing in either case.
                if ((changed == 2) && composer.getSkipping()) composer.skipToGroupEnd();
                return result;
            }
            case 24: { //@Composable
                Composer composer = (Composer) p1;
                final int changed = (((Integer) p2).intValue()) & 3;
                if ((changed == 2) && composer.getSkipping()) composer.skipToGroupEnd();
                else {
                    // Sign-up form built like id 22, but with FlowUtils.registerContent and the
                    // callbacks CallbackLambda(22) to CallbackLambda(24).
                    final AuthPreset info = AuthForm.preset;
                    // Same four positional slots, read in the same order as in id 22.
                    Object backSlot = composer.rememberedValue();

                    if (backSlot == changedInstance) {
                        backSlot = new ActionLambda(6);
                        composer.updateRememberedValue(backSlot);
                    }

                    final Function0 onBack = (Function0) backSlot;
                    final Function2 registerContent = FlowUtils.registerContent;
                    Object successSlot = composer.rememberedValue();

                    if (successSlot == changedInstance) {
                        successSlot = new CallbackLambda(22);
                        composer.updateRememberedValue(successSlot);
                    }
                    Function1 onLoginSuccess = (Function1) successSlot;
                    Object secondSlot = composer.rememberedValue();

                    if (secondSlot == changedInstance) {
                        secondSlot = new CallbackLambda(23);
                        composer.updateRememberedValue(secondSlot);
                    }

                    Function1 secondCallback = (Function1) secondSlot;
                    Object thirdSlot = composer.rememberedValue();

                    if (thirdSlot == changedInstance) {
                        thirdSlot = new CallbackLambda(24);
                        composer.updateRememberedValue(thirdSlot);
                    }
                    // Besides true and its own label, this call passes null for entries and 14336
                    // as the last flag word instead of 12288.
                    AuthForm.render(info, true, "Регистрация", onBack, registerContent, info.primaryText, info.secondaryText, info.tertiaryText, onLoginSuccess, secondCallback, (Function1) thirdSlot, null, null, null, composer, 905997744, 6, 14336);
                }
                return result;
            }
            case 25: { //@Composable
                Composer composer = (Composer) p1;
                final int changed = (((Integer) p2).intValue()) & 3;
                if ((changed == 2) && composer.getSkipping()) composer.skipToGroupEnd();
                else Material3Shims.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.back, composer, 0), composer, 0);
                return result;
            }
            case 26: { //@Composable
                // Labels for the name, email and password inputs occupy ids 26 to 28.
                Composer composer = (Composer) p1;
                final int changed = (((Integer) p2).intValue()) & 3;
                if ((changed == 2) && composer.getSkipping()) composer.skipToGroupEnd();
                else TextShims.text(StringResources_androidKt.stringResource(R.string.name, composer, 0), null, 0L, null, 0, 0, false, null, composer, 0);
                return result;
            }
            case 27: { //@Composable
                Composer composer = (Composer) p1;
                final int changed = (((Integer) p2).intValue()) & 3;
                if ((changed == 2) && composer.getSkipping()) composer.skipToGroupEnd();
                else TextShims.text(StringResources_androidKt.stringResource(R.string.email, composer, 0), null, 0L, null, 0, 0, false, null, composer, 0);
                return result;
            }
            case 28: { //@Composable
                Composer composer = (Composer) p1;
                final int changed = (((Integer) p2).intValue()) & 3;
                if ((changed == 2) && composer.getSkipping()) composer.skipToGroupEnd();
                else TextShims.text(StringResources_androidKt.stringResource(R.string.password, composer, 0), null, 0L, null, 0, 0, false, null, composer, 0);
                return result;
            }
            default: { //@Composable
                // Every id not matched above, including negatives and anything past 28, draws the
                // Close icon in ColorSource.removeActionTint with the remove-saved-account
                // description.
                Composer composer = (Composer) p1;
                final int changed = (((Integer) p2).intValue()) & 3;
                if ((changed == 2) && composer.getSkipping()) composer.skipToGroupEnd();
                else Material3Shims.icon(CloseKt.getClose(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.remove_saved_account, composer, 0), Modifier.Companion, ColorSource.removeActionTint, composer, 3072);
                return result;
            }
        }
    }

    public ContentLambda(int arity, int id) {
        // Sets id the same way as the one-argument constructor.
        this.id = id;
    }
}
