/*
 * Eighteen branches, 0 to 16 plus a default, each cast the same three invoke arguments and then
 * call one screen function, passing the remembered callbacks positionally followed by nulls, the
 * Composer and int flags. The exception is branch 15 when no ViewModelStoreOwner is present.
 * Several screens appear in two branches with different callback numbers: FavoritesScreen,
 * watchHistoryScreen, AppSettingsScreen and ListDialogsHost. Branch 15 alone obtains a
 * CatalogViewModel through a Hilt factory, launches an effect on it and builds an extra callback
 * only when the back stack has a previous entry.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KFunction;

/**
 * Renders one destination chosen by caseIndex and hands it callbacks built around the stored
 * controller. Every callback follows one pattern: the object already stored is reused unless
 * changedInstance reports a change for the key or rememberedValue returns the Composer.Empty
 * marker, and only then is a new one built and stored with updateRememberedValue.
 */
public final class NavGraphComposable implements Function4 {
    /**
     * Selects the branch in invoke. Values 0 to 16 each have their own branch, and every other
     * value, negative ones included, falls into the default branch, which shows ListDialogsHost as
     * branch 7 does.
     */
    public final int caseIndex;
    /**
     * The single key checked by changedInstance in every controller-keyed remember step, and the
     * object each callback is constructed with. In branch 2 it is also handed to ActivityScreen
     * directly.
     */
    public final NavHostController navController;

    /**
     * No index is rejected here; an unknown value only shows up later as the default screen.
     */
    public NavGraphComposable(NavHostController navController, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navController = navController;
    }

    /**
     * The first three arguments are cast to the scope, the back stack entry and the Composer, so a
     * wrong type fails with ClassCastException before any slot is read. Every branch returns
     * Unit.INSTANCE except branch 15 when no ViewModelStoreOwner exists.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (caseIndex) {
            case 0: {
                AnimatedContentScope animatedScope = (AnimatedContentScope) obj;
                NavBackStackEntry mediaItemRef = (NavBackStackEntry) obj2;
                Composer current = (Composer) obj3;
                // These getClass calls throw NullPointerException when the scope or the entry is
                // null, so both must be non-null even though neither is read again in the branch;
                // every branch repeats this check.
                animatedScope.getClass();
                mediaItemRef.getClass();
                NavHostController navHostController = this.navController;
                // Every remember step in this case is keyed on the same controller, so passing a
                // different controller instance rebuilds all of this case's callbacks. The steps
                // run unconditionally and always in the same order.
                boolean firstChanged = current.changedInstance(navHostController);
                // changedInstance has already recorded the controller in a slot of its own, so
                // this rememberedValue reads the following slot, where the callback object lives.
                Object rememberedValue = current.rememberedValue();
                // The Empty marker is fetched once per branch and compared by identity in each
                // step, so only that exact object, and not a stored null, causes a new callback to
                // be built.
                Object object = Composer.Companion.getEmpty();
                if (firstChanged || rememberedValue == object) {
                    // The two strings name navigateToMovie on CheckUtils with a JVM descriptor for
                    // a method taking a NavHostController and an int and returning void. The last
                    // constructor number differs between branches, for example 15 here, 16 in
                    // branch 4 and 22 in branch 16.
                    rememberedValue = new SettingsStateUpdater(1, navHostController, CheckUtils.class, "navigateToMovie", "navigateToMovie(Landroidx/navigation/NavHostController;I)V", 1, 0, 15);
                    current.updateRememberedValue(rememberedValue);
                }
                // The stored object is cast through KFunction and then to Function1. An object that is not
                // both fails here with ClassCastException, not when it is built.
                Function1 function1 = (Function1) (KFunction) rememberedValue;
                // Each changedInstance call compares against its own slot, and all of them hold
                // the same controller, so on a given recomposition every step in this branch sees
                // the same changed result.
                boolean secondChanged = current.changedInstance(navHostController);
                Object rememberedValue2 = current.rememberedValue();
                if (secondChanged || rememberedValue2 == object) {
                    // NavActionLambda and NavActionLambdaAlt are separate classes, so the same
                    // number passed to each, such as 13 in branch 4 and in branch 1, need not
                    // select the same action.
                    rememberedValue2 = new NavActionLambda(navHostController, 1);
                    current.updateRememberedValue(rememberedValue2);
                }
                // The two nulls fill the third and fourth parameters, and the final 12 is 4 + 8,
                // setting bits 2 and 3. Branch 6 calls the same screen with a real third callback
                // and a final 8.
                FavoritesScreenKt.FavoritesScreen(function1, (Function0) rememberedValue2, null, null, current, 0, 12);
                return Unit.INSTANCE;
            }
            case 1: {
                AnimatedContentScope animatedScope = (AnimatedContentScope) obj;
                NavBackStackEntry mediaItemRef = (NavBackStackEntry) obj2;
                Composer current = (Composer) obj3;
                animatedScope.getClass();
                mediaItemRef.getClass();
                NavHostController navHostController = this.navController;
                // This branch runs ten remember steps in a row. NavActionLambdaAlt numbers 13 to
                // 22 go in ascending order to profileScreen's ten callback parameters, so action1
                // gets 13 and the tenth, passed inline, gets 22.
                boolean firstChanged = current.changedInstance(navHostController);
                Object rememberedValue = current.rememberedValue();
                Object object = Composer.Companion.getEmpty();
                if (firstChanged || rememberedValue == object) {
                    rememberedValue = new NavActionLambdaAlt(navHostController, 13);
                    current.updateRememberedValue(rememberedValue);
                }
                Function0 action1 = (Function0) rememberedValue;
                boolean secondChanged = current.changedInstance(navHostController);
                Object rememberedValue2 = current.rememberedValue();
                if (secondChanged || rememberedValue2 == object) {
                    rememberedValue2 = new NavActionLambdaAlt(navHostController, 14);
                    current.updateRememberedValue(rememberedValue2);
                }
                Function0 action2 = (Function0) rememberedValue2;
                boolean thirdChanged = current.changedInstance(navHostController);
                Object rememberedValue3 = current.rememberedValue();
                if (thirdChanged || rememberedValue3 == object) {
                    rememberedValue3 = new NavActionLambdaAlt(navHostController, 15);
                    current.updateRememberedValue(rememberedValue3);
                }
                Function0 action3 = (Function0) rememberedValue3;
                boolean fourthChanged = current.changedInstance(navHostController);
                Object rememberedValue4 = current.rememberedValue();
                if (fourthChanged || rememberedValue4 == object) {
                    rememberedValue4 = new NavActionLambdaAlt(navHostController, 16);
                    current.updateRememberedValue(rememberedValue4);
                }
                Function0 action4 = (Function0) rememberedValue4;
                boolean fifthChanged = current.changedInstance(navHostController);
                Object rememberedValue5 = current.rememberedValue();
                if (fifthChanged || rememberedValue5 == object) {
                    rememberedValue5 = new NavActionLambdaAlt(navHostController, 17);
                    current.updateRememberedValue(rememberedValue5);
                }
                Function0 action5 = (Function0) rememberedValue5;
                boolean sixthChanged = current.changedInstance(navHostController);
                Object rememberedValue6 = current.rememberedValue();
                if (sixthChanged || rememberedValue6 == object) {
                    rememberedValue6 = new NavActionLambdaAlt(navHostController, 18);
                    current.updateRememberedValue(rememberedValue6);
                }
                Function0 action6 = (Function0) rememberedValue6;
                boolean seventhChanged = current.changedInstance(navHostController);
                Object rememberedValue7 = current.rememberedValue();
                if (seventhChanged || rememberedValue7 == object) {
                    rememberedValue7 = new NavActionLambdaAlt(navHostController, 19);
                    current.updateRememberedValue(rememberedValue7);
                }
                Function0 action7 = (Function0) rememberedValue7;
                boolean eighthChanged = current.changedInstance(navHostController);
                Object rememberedValue8 = current.rememberedValue();
                if (eighthChanged || rememberedValue8 == object) {
                    rememberedValue8 = new NavActionLambdaAlt(navHostController, 20);
                    current.updateRememberedValue(rememberedValue8);
                }
                Function0 action8 = (Function0) rememberedValue8;
                boolean ninthChanged = current.changedInstance(navHostController);
                Object rememberedValue9 = current.rememberedValue();
                if (ninthChanged || rememberedValue9 == object) {
                    rememberedValue9 = new NavActionLambdaAlt(navHostController, 21);
                    current.updateRememberedValue(rememberedValue9);
                }
                Function0 action9 = (Function0) rememberedValue9;
                boolean tenthChanged = current.changedInstance(navHostController);
                Object rememberedValue10 = current.rememberedValue();
                if (tenthChanged || rememberedValue10 == object) {
                    rememberedValue10 = new NavActionLambdaAlt(navHostController, 22);
                    current.updateRememberedValue(rememberedValue10);
                }
                // Ten callbacks are followed by two nulls, the Composer and a single 0, with no
                // further int after it.
                ProfileContent.profileScreen(action1, action2, action3, action4, action5, action6, action7, action8, action9, (Function0) rememberedValue10, null, null, current, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                AnimatedContentScope animatedScope2 = (AnimatedContentScope) obj;
                NavBackStackEntry mediaItemRef2 = (NavBackStackEntry) obj2;
                Composer current = (Composer) obj3;
                animatedScope2.getClass();
                mediaItemRef2.getClass();
                NavHostController navHostController = this.navController;
                boolean firstChanged = current.changedInstance(navHostController);
                Object rememberedValue = current.rememberedValue();
                Object object = Composer.Companion.getEmpty();
                if (firstChanged || rememberedValue == object) {
                    rememberedValue = new NavActionLambdaAlt(navHostController, 0);
                    current.updateRememberedValue(rememberedValue);
                }
                Function0 action1 = (Function0) rememberedValue;
                boolean secondChanged = current.changedInstance(navHostController);
                Object rememberedValue2 = current.rememberedValue();
                if (secondChanged || rememberedValue2 == object) {
                    rememberedValue2 = new NavActionLambdaAlt(navHostController, 1);
                    current.updateRememberedValue(rememberedValue2);
                }
                // Besides the two callbacks built on it, the controller itself goes in as the
                // third argument; the null after it fills the fourth parameter.
                ClickHandlerKt.ActivityScreen(action1, (Function0) rememberedValue2, navHostController, null, current, 0);
                return Unit.INSTANCE;
            }
            case 3: {
                AnimatedContentScope animatedScope2 = (AnimatedContentScope) obj;
                NavBackStackEntry mediaItemRef2 = (NavBackStackEntry) obj2;
                Composer current = (Composer) obj3;
                animatedScope2.getClass();
                mediaItemRef2.getClass();
                NavHostController navHostController = this.navController;
                boolean firstChanged = current.changedInstance(navHostController);
                Object rememberedValue = current.rememberedValue();
                Object object = Composer.Companion.getEmpty();
                if (firstChanged || rememberedValue == object) {
                    rememberedValue = new NavActionLambdaAlt(navHostController, 12);
                    current.updateRememberedValue(rememberedValue);
                }
                // Only one callback is needed, so this branch uses a single changedInstance slot
                // and a single callback slot.
                SettingsScreens.AppUpdateScreen((Function0) rememberedValue, null, current, 0);
                return Unit.INSTANCE;
            }
            case 4: {
                AnimatedContentScope animatedScope2 = (AnimatedContentScope) obj;
                NavBackStackEntry mediaItemRef2 = (NavBackStackEntry) obj2;
                Composer current = (Composer) obj3;
                animatedScope2.getClass();
                mediaItemRef2.getClass();
                NavHostController navHostController = this.navController;
                boolean firstChanged = current.changedInstance(navHostController);
                Object rememberedValue = current.rememberedValue();
                Object object = Composer.Companion.getEmpty();
                if (firstChanged || rememberedValue == object) {
                    // Branches 4 and 16 both render watchHistoryScreen. This one uses
                    // NavActionLambda 13 and 14 with navigateToMovie number 16; branch 16 uses 9,
                    // 10 and 22.
                    rememberedValue = new NavActionLambda(navHostController, 13);
                    current.updateRememberedValue(rememberedValue);
                }
                Function0 action1 = (Function0) rememberedValue;
                boolean secondChanged = current.changedInstance(navHostController);
                Object rememberedValue2 = current.rememberedValue();
                if (secondChanged || rememberedValue2 == object) {
                    rememberedValue2 = new SettingsStateUpdater(1, navHostController, CheckUtils.class, "navigateToMovie", "navigateToMovie(Landroidx/navigation/NavHostController;I)V", 1, 0, 16);
                    current.updateRememberedValue(rememberedValue2);
                }
                Function1 function1 = (Function1) (KFunction) rememberedValue2;
                boolean thirdChanged = current.changedInstance(navHostController);
                Object rememberedValue3 = current.rememberedValue();
                if (thirdChanged || rememberedValue3 == object) {
                    rememberedValue3 = new NavActionLambda(navHostController, 14);
                    current.updateRememberedValue(rememberedValue3);
                }
                // The final 8 sets bit 3, matching the null fourth parameter; the first three
                // parameters all receive callbacks.
                AppUtilsKt.watchHistoryScreen(action1, function1, (Function0) rememberedValue3, null, current, 0, 8);
                return Unit.INSTANCE;
            }
            case 5: {
                AnimatedContentScope animatedScope2 = (AnimatedContentScope) obj;
                NavBackStackEntry mediaItemRef2 = (NavBackStackEntry) obj2;
                Composer current = (Composer) obj3;
                animatedScope2.getClass();
                mediaItemRef2.getClass();
                NavHostController navHostController = this.navController;
                boolean firstChanged = current.changedInstance(navHostController);
                Object rememberedValue = current.rememberedValue();
                Object object = Composer.Companion.getEmpty();
                if (firstChanged || rememberedValue == object) {
                    // The callbacks are remembered in the same order downloadsList takes them:
                    // NavActionLambdaAlt 11, then navigateToMovie number 17, then the Function2
                    // below.
                    rememberedValue = new NavActionLambdaAlt(navHostController, 11);
                    current.updateRememberedValue(rememberedValue);
                }
                Function0 action1 = (Function0) rememberedValue;
                boolean secondChanged = current.changedInstance(navHostController);
                Object rememberedValue2 = current.rememberedValue();
                if (secondChanged || rememberedValue2 == object) {
                    rememberedValue2 = new SettingsStateUpdater(1, navHostController, CheckUtils.class, "navigateToMovie", "navigateToMovie(Landroidx/navigation/NavHostController;I)V", 1, 0, 17);
                    current.updateRememberedValue(rememberedValue2);
                }
                Function1 function1 = (Function1) (KFunction) rememberedValue2;
                boolean thirdChanged = current.changedInstance(navHostController);
                Object rememberedValue3 = current.rememberedValue();
                if (thirdChanged || rememberedValue3 == object) {
                    // This third callback is a NavFunctionLambda and is passed as Function2, unlike the
                    // Function0 actions that fill that position in the other cases.
                    rememberedValue3 = new NavFunctionLambda(navHostController, 0);
                    current.updateRememberedValue(rememberedValue3);
                }
                // Unlike most branches, no null and no trailing flag follow; only the three
                // callbacks, the Composer and 0 are passed.
                DownloadsScreenKt.downloadsList(action1, function1, (Function2) rememberedValue3, current, 0);
                return Unit.INSTANCE;
            }
            case 6: {
                AnimatedContentScope animatedScope2 = (AnimatedContentScope) obj;
                NavBackStackEntry mediaItemRef4 = (NavBackStackEntry) obj2;
                Composer current = (Composer) obj3;
                animatedScope2.getClass();
                mediaItemRef4.getClass();
                NavHostController navHostController = this.navController;
                boolean firstChanged = current.changedInstance(navHostController);
                Object rememberedValue = current.rememberedValue();
                Object object = Composer.Companion.getEmpty();
                if (firstChanged || rememberedValue == object) {
                    // As in branch 0, navigateToMovie is remembered first, so the Function1 comes
                    // from the first callback slot and the two NavActionLambda callbacks, 2 and 3,
                    // from the next ones.
                    rememberedValue = new SettingsStateUpdater(1, navHostController, CheckUtils.class, "navigateToMovie", "navigateToMovie(Landroidx/navigation/NavHostController;I)V", 1, 0, 18);
                    current.updateRememberedValue(rememberedValue);
                }
                Function1 function1 = (Function1) (KFunction) rememberedValue;
                boolean secondChanged = current.changedInstance(navHostController);
                Object rememberedValue2 = current.rememberedValue();
                if (secondChanged || rememberedValue2 == object) {
                    rememberedValue2 = new NavActionLambda(navHostController, 2);
                    current.updateRememberedValue(rememberedValue2);
                }
                Function0 action1 = (Function0) rememberedValue2;
                boolean thirdChanged = current.changedInstance(navHostController);
                Object rememberedValue3 = current.rememberedValue();
                if (thirdChanged || rememberedValue3 == object) {
                    rememberedValue3 = new NavActionLambda(navHostController, 3);
                    current.updateRememberedValue(rememberedValue3);
                }
                // The final 8 flags only the fourth parameter, which is null, while the third
                // receives NavActionLambda 3 where branch 0 passed null.
                FavoritesScreenKt.FavoritesScreen(function1, action1, (Function0) rememberedValue3, null, current, 0, 8);
                return Unit.INSTANCE;
            }
            case 7: {
                AnimatedContentScope animatedScope3 = (AnimatedContentScope) obj;
                NavBackStackEntry mediaItemRef5 = (NavBackStackEntry) obj2;
                Composer current = (Composer) obj3;
                animatedScope3.getClass();
                mediaItemRef5.getClass();
                NavHostController navHostController = this.navController;
                boolean firstChanged = current.changedInstance(navHostController);
                Object rememberedValue = current.rememberedValue();
                Object object = Composer.Companion.getEmpty();
                if (firstChanged || rememberedValue == object) {
                    // Branch 7 and the default branch both show ListDialogsHost. This one wraps
                    // NavFunctionLambdaAlt 2 between NavActionLambdaAlt 5 and 6; the default
                    // branch uses 3 between 28 and 29.
                    rememberedValue = new NavActionLambdaAlt(navHostController, 5);
                    current.updateRememberedValue(rememberedValue);
                }
                Function0 action1 = (Function0) rememberedValue;
                boolean secondChanged = current.changedInstance(navHostController);
                Object rememberedValue2 = current.rememberedValue();
                if (secondChanged || rememberedValue2 == object) {
                    // NavFunctionLambdaAlt is cast straight to Function1, with no KFunction step as there is
                    // for SettingsStateUpdater.
                    rememberedValue2 = new NavFunctionLambdaAlt(navHostController, 2);
                    current.updateRememberedValue(rememberedValue2);
                }
                Function1 function1 = (Function1) rememberedValue2;
                boolean thirdChanged = current.changedInstance(navHostController);
                Object rememberedValue3 = current.rememberedValue();
                if (thirdChanged || rememberedValue3 == object) {
                    rememberedValue3 = new NavActionLambdaAlt(navHostController, 6);
                    current.updateRememberedValue(rememberedValue3);
                }
                MovieListComposables.ListDialogsHost(action1, function1, (Function0) rememberedValue3, null, current, 0);
                return Unit.INSTANCE;
            }
            case 8: {
                AnimatedContentScope animatedScope3 = (AnimatedContentScope) obj;
                NavBackStackEntry mediaItemRef5 = (NavBackStackEntry) obj2;
                Composer current = (Composer) obj3;
                animatedScope3.getClass();
                mediaItemRef5.getClass();
                NavHostController navHostController = this.navController;
                boolean firstChanged = current.changedInstance(navHostController);
                Object rememberedValue = current.rememberedValue();
                Object object = Composer.Companion.getEmpty();
                if (firstChanged || rememberedValue == object) {
                    rememberedValue = new NavActionLambdaAlt(navHostController, 3);
                    current.updateRememberedValue(rememberedValue);
                }
                Function0 action1 = (Function0) rememberedValue;
                boolean secondChanged = current.changedInstance(navHostController);
                Object rememberedValue2 = current.rememberedValue();
                if (secondChanged || rememberedValue2 == object) {
                    // navigateToMovie number 19 becomes the middle argument of movieListScreen,
                    // between NavActionLambdaAlt 3 and 4.
                    rememberedValue2 = new SettingsStateUpdater(1, navHostController, CheckUtils.class, "navigateToMovie", "navigateToMovie(Landroidx/navigation/NavHostController;I)V", 1, 0, 19);
                    current.updateRememberedValue(rememberedValue2);
                }
                Function1 function1 = (Function1) (KFunction) rememberedValue2;
                boolean thirdChanged = current.changedInstance(navHostController);
                Object rememberedValue3 = current.rememberedValue();
                if (thirdChanged || rememberedValue3 == object) {
                    rememberedValue3 = new NavActionLambdaAlt(navHostController, 4);
                    current.updateRememberedValue(rememberedValue3);
                }
                // The fourth argument is null, and only a single 0 follows the Composer, with no
                // extra int.
                CommonUtils.movieListScreen(action1, function1, (Function0) rememberedValue3, null, current, 0);
                return Unit.INSTANCE;
            }
            case 9: {
                AnimatedContentScope animatedScope4 = (AnimatedContentScope) obj;
                NavBackStackEntry mediaItemRef6 = (NavBackStackEntry) obj2;
                Composer current = (Composer) obj3;
                animatedScope4.getClass();
                mediaItemRef6.getClass();
                NavHostController navHostController = this.navController;
                boolean firstChanged = current.changedInstance(navHostController);
                Object rememberedValue = current.rememberedValue();
                Object object = Composer.Companion.getEmpty();
                if (firstChanged || rememberedValue == object) {
                    rememberedValue = new NavActionLambda(navHostController, 16);
                    current.updateRememberedValue(rememberedValue);
                }
                Function0 action1 = (Function0) rememberedValue;
                boolean secondChanged = current.changedInstance(navHostController);
                Object rememberedValue2 = current.rememberedValue();
                if (secondChanged || rememberedValue2 == object) {
                    rememberedValue2 = new NavActionLambda(navHostController, 17);
                    current.updateRememberedValue(rememberedValue2);
                }
                // NavActionLambda 16 and 17 fill the first two parameters; the final 4 sets bit 2,
                // matching the null third parameter.
                AuthForm.loginScreen(action1, (Function0) rememberedValue2, null, current, 0, 4);
                return Unit.INSTANCE;
            }
            case 10: {
                AnimatedContentScope animatedScope4 = (AnimatedContentScope) obj;
                NavBackStackEntry mediaItemRef6 = (NavBackStackEntry) obj2;
                Composer current = (Composer) obj3;
                animatedScope4.getClass();
                mediaItemRef6.getClass();
                NavHostController navHostController = this.navController;
                boolean firstChanged = current.changedInstance(navHostController);
                Object rememberedValue = current.rememberedValue();
                Object object = Composer.Companion.getEmpty();
                if (firstChanged || rememberedValue == object) {
                    rememberedValue = new NavActionLambdaAlt(navHostController, 7);
                    current.updateRememberedValue(rememberedValue);
                }
                // The final 2 sets bit 1, matching the null second parameter; the single callback
                // is NavActionLambdaAlt 7.
                ProfileScreen.profileEditScreen((Function0) rememberedValue, null, current, 0, 2);
                return Unit.INSTANCE;
            }
            case 11: {
                AnimatedContentScope animatedScope4 = (AnimatedContentScope) obj;
                NavBackStackEntry mediaItemRef6 = (NavBackStackEntry) obj2;
                Composer current = (Composer) obj3;
                animatedScope4.getClass();
                mediaItemRef6.getClass();
                NavHostController navHostController = this.navController;
                boolean firstChanged = current.changedInstance(navHostController);
                Object rememberedValue = current.rememberedValue();
                Object object = Composer.Companion.getEmpty();
                if (firstChanged || rememberedValue == object) {
                    rememberedValue = new NavActionLambda(navHostController, 12);
                    current.updateRememberedValue(rememberedValue);
                }
                // Same call shape as branch 10, with 2 flagging the null second parameter, but the
                // callback is NavActionLambda 12 rather than a NavActionLambdaAlt.
                AuthForm.registerScreen((Function0) rememberedValue, null, current, 0, 2);
                return Unit.INSTANCE;
            }
            case 12: {
                AnimatedContentScope animatedScope5 = (AnimatedContentScope) obj;
                NavBackStackEntry mediaItemRef7 = (NavBackStackEntry) obj2;
                Composer current = (Composer) obj3;
                animatedScope5.getClass();
                mediaItemRef7.getClass();
                NavHostController navHostController = this.navController;
                boolean firstChanged = current.changedInstance(navHostController);
                Object rememberedValue = current.rememberedValue();
                Object object = Composer.Companion.getEmpty();
                if (firstChanged || rememberedValue == object) {
                    // NavActionLambda 6, 7 and 8 are remembered in that order and fill
                    // AppSettingsScreen's first three parameters in the same order.
                    rememberedValue = new NavActionLambda(navHostController, 6);
                    current.updateRememberedValue(rememberedValue);
                }
                Function0 action1 = (Function0) rememberedValue;
                boolean secondChanged = current.changedInstance(navHostController);
                Object rememberedValue2 = current.rememberedValue();
                if (secondChanged || rememberedValue2 == object) {
                    rememberedValue2 = new NavActionLambda(navHostController, 7);
                    current.updateRememberedValue(rememberedValue2);
                }
                Function0 action2 = (Function0) rememberedValue2;
                boolean thirdChanged = current.changedInstance(navHostController);
                Object rememberedValue3 = current.rememberedValue();
                if (thirdChanged || rememberedValue3 == object) {
                    rememberedValue3 = new NavActionLambda(navHostController, 8);
                    current.updateRememberedValue(rememberedValue3);
                }
                // The same screen as case 13 (profile/settings), with the callbacks built
                // from NavActionLambda 6 to 8 rather than NavActionLambdaAlt 8 to 10.
                SettingsScreens.AppSettingsScreen(action1, action2, (Function0) rememberedValue3, null, current, 0);
                return Unit.INSTANCE;
            }
            case 13: {
                AnimatedContentScope animatedScope5 = (AnimatedContentScope) obj;
                NavBackStackEntry mediaItemRef7 = (NavBackStackEntry) obj2;
                Composer current = (Composer) obj3;
                animatedScope5.getClass();
                mediaItemRef7.getClass();
                NavHostController navHostController = this.navController;
                boolean firstChanged = current.changedInstance(navHostController);
                Object rememberedValue = current.rememberedValue();
                Object object = Composer.Companion.getEmpty();
                if (firstChanged || rememberedValue == object) {
                    rememberedValue = new NavActionLambdaAlt(navHostController, 8);
                    current.updateRememberedValue(rememberedValue);
                }
                Function0 action1 = (Function0) rememberedValue;
                boolean secondChanged = current.changedInstance(navHostController);
                Object rememberedValue2 = current.rememberedValue();
                if (secondChanged || rememberedValue2 == object) {
                    rememberedValue2 = new NavActionLambdaAlt(navHostController, 9);
                    current.updateRememberedValue(rememberedValue2);
                }
                Function0 action2 = (Function0) rememberedValue2;
                boolean thirdChanged = current.changedInstance(navHostController);
                Object rememberedValue3 = current.rememberedValue();
                if (thirdChanged || rememberedValue3 == object) {
                    rememberedValue3 = new NavActionLambdaAlt(navHostController, 10);
                    current.updateRememberedValue(rememberedValue3);
                }
                SettingsScreens.AppSettingsScreen(action1, action2, (Function0) rememberedValue3, null, current, 0);
                return Unit.INSTANCE;
            }
            case 14: {
                AnimatedContentScope animatedScope5 = (AnimatedContentScope) obj;
                NavBackStackEntry mediaItemRef8 = (NavBackStackEntry) obj2;
                Composer current = (Composer) obj3;
                animatedScope5.getClass();
                mediaItemRef8.getClass();
                NavHostController navHostController = this.navController;
                boolean firstChanged = current.changedInstance(navHostController);
                Object rememberedValue = current.rememberedValue();
                Object object = Composer.Companion.getEmpty();
                if (firstChanged || rememberedValue == object) {
                    rememberedValue = new NavActionLambdaAlt(navHostController, 2);
                    current.updateRememberedValue(rememberedValue);
                }
                // One callback, then a null and the Composer, with only a single 0 after it.
                SettingsScreens.FeedbackScreen((Function0) rememberedValue, null, current, 0);
                return Unit.INSTANCE;
            }
            case 15: {
                AnimatedContentScope scope = (AnimatedContentScope) obj;
                NavBackStackEntry item = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                scope.getClass();
                item.getClass();
                // The two startReplaceableGroup calls here are followed by exactly two
                // endReplaceableGroup calls after viewModel. Add or remove them as pairs.
                composer.startReplaceableGroup(1890788296);
                // getCurrent yields null when no ViewModelStoreOwner is in scope, which skips the
                // whole block below and leads to the error path at the end of this branch.
                ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (current != null) {
                    // The factory is built by Hilt for this owner, so the view model is created
                    // through it the first time and then taken from the owner's store.
                    ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(current, composer, 0);
                    composer.startReplaceableGroup(1729797275);
                    // Extras come from the owner's default extras only when it has them. Any
                    // other owner gets the empty extras.
                    CreationExtras extras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    // With a null key, ViewModelProvider stores the view model under a key derived
                    // from CatalogViewModel's class, so repeated calls with the same owner return
                    // the same instance.
                    ViewModel createViewModel = ViewModelKt.viewModel(CatalogViewModel.class, current, null, factory, extras, composer, 0, 0);
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    CatalogViewModel catalogViewModel = (CatalogViewModel) createViewModel;
                    // This step is keyed on the view model rather than the controller, so
                    // TorrentCacheJob is rebuilt only when a different CatalogViewModel instance
                    // comes back.
                    boolean firstChanged = composer.changedInstance(catalogViewModel);
                    Object rememberedValue = composer.rememberedValue();
                    Object object = Composer.Companion.getEmpty();
                    if (firstChanged || rememberedValue == object) {
                        rememberedValue = new TorrentCacheJob(catalogViewModel, null, 7);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The key passed here is Unit.INSTANCE, which is the same object on every call.
                    EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedValue, composer, 6);
                    NavHostController navHostController = this.navController;
                    // The controller-keyed steps below reuse the Empty marker fetched at the view
                    // model step, since the branch fetches it only once.
                    boolean secondChanged = composer.changedInstance(navHostController);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (secondChanged || rememberedValue2 == object) {
                        rememberedValue2 = new SettingsStateUpdater(1, navHostController, CheckUtils.class, "navigateToMovie", "navigateToMovie(Landroidx/navigation/NavHostController;I)V", 1, 0, 21);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function1 function1 = (Function1) (KFunction) rememberedValue2;
                    // The entry below the current one on the back stack (navigation groups
                    // skipped), or null when the catalog is the only destination on it.
                    Object entry = navHostController.getPreviousBackStackEntry();
                    // Stays null when there is no previous entry, in which case CatalogScreen
                    // receives null as its third argument.
                    Function0 action1 = null;
                    if (entry == null) {
                        // Each branch starts a group with its own number before the shared
                        // endReplaceGroup below. The extra remember step exists only in the
                        // non-null branch.
                        composer.startReplaceGroup(-513487041);
                    } else {
                        composer.startReplaceGroup(-513487040);
                        // Only this branch runs a third remember step. Keeping it inside its own
                        // group lets the slots that follow the group line up whether or not the
                        // step ran.
                        boolean thirdChanged = composer.changedInstance(navHostController);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (thirdChanged || rememberedValue3 == object) {
                            rememberedValue3 = new NavActionLambda(navHostController, 11);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        action1 = (Function0) rememberedValue3;
                    }
                    composer.endReplaceGroup();
                    // The final 2 flags the null second parameter, and the view model passed is
                    // the same instance the effect block was built with.
                    CatalogScreenKt.CatalogScreen(function1, null, action1, catalogViewModel, composer, 0, 2);
                    return Unit.INSTANCE;
                }
                // This is reached only when there is no ViewModelStoreOwner. It returns null instead of Unit.INSTANCE.
                ErrorLog.log("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            }
            case 16: {
                AnimatedContentScope animatedScope5 = (AnimatedContentScope) obj;
                NavBackStackEntry mediaItemRef7 = (NavBackStackEntry) obj2;
                Composer current = (Composer) obj3;
                animatedScope5.getClass();
                mediaItemRef7.getClass();
                NavHostController navHostController = this.navController;
                boolean firstChanged = current.changedInstance(navHostController);
                Object rememberedValue = current.rememberedValue();
                Object object = Composer.Companion.getEmpty();
                if (firstChanged || rememberedValue == object) {
                    rememberedValue = new NavActionLambda(navHostController, 9);
                    current.updateRememberedValue(rememberedValue);
                }
                Function0 action1 = (Function0) rememberedValue;
                boolean secondChanged = current.changedInstance(navHostController);
                Object rememberedValue2 = current.rememberedValue();
                if (secondChanged || rememberedValue2 == object) {
                    rememberedValue2 = new SettingsStateUpdater(1, navHostController, CheckUtils.class, "navigateToMovie", "navigateToMovie(Landroidx/navigation/NavHostController;I)V", 1, 0, 22);
                    current.updateRememberedValue(rememberedValue2);
                }
                Function1 function1 = (Function1) (KFunction) rememberedValue2;
                boolean thirdChanged = current.changedInstance(navHostController);
                Object rememberedValue3 = current.rememberedValue();
                if (thirdChanged || rememberedValue3 == object) {
                    rememberedValue3 = new NavActionLambda(navHostController, 10);
                    current.updateRememberedValue(rememberedValue3);
                }
                // Same call shape as branch 4, with the final 8 flagging the null fourth
                // parameter; only the callback numbers differ.
                AppUtilsKt.watchHistoryScreen(action1, function1, (Function0) rememberedValue3, null, current, 0, 8);
                return Unit.INSTANCE;
            }
            default: {
                AnimatedContentScope animatedScope6 = (AnimatedContentScope) obj;
                NavBackStackEntry mediaItemRef9 = (NavBackStackEntry) obj2;
                Composer current = (Composer) obj3;
                animatedScope6.getClass();
                mediaItemRef9.getClass();
                NavHostController navHostController = this.navController;
                boolean firstChanged = current.changedInstance(navHostController);
                Object rememberedValue = current.rememberedValue();
                Object object = Composer.Companion.getEmpty();
                if (firstChanged || rememberedValue == object) {
                    rememberedValue = new NavActionLambdaAlt(navHostController, 28);
                    current.updateRememberedValue(rememberedValue);
                }
                Function0 action1 = (Function0) rememberedValue;
                boolean secondChanged = current.changedInstance(navHostController);
                Object rememberedValue2 = current.rememberedValue();
                if (secondChanged || rememberedValue2 == object) {
                    // As in branch 7, NavFunctionLambdaAlt is cast straight to Function1; this
                    // branch passes it number 3 where branch 7 passes 2.
                    rememberedValue2 = new NavFunctionLambdaAlt(navHostController, 3);
                    current.updateRememberedValue(rememberedValue2);
                }
                Function1 function1 = (Function1) rememberedValue2;
                boolean thirdChanged = current.changedInstance(navHostController);
                Object rememberedValue3 = current.rememberedValue();
                if (thirdChanged || rememberedValue3 == object) {
                    rememberedValue3 = new NavActionLambdaAlt(navHostController, 29);
                    current.updateRememberedValue(rememberedValue3);
                }
                MovieListComposables.ListDialogsHost(action1, function1, (Function0) rememberedValue3, null, current, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
