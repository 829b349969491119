/*
 * Draws the navigation destination chosen by screenIndex; it is called with an animation scope, a
 * back-stack entry, a Composer and a changed-flags value that is never read. Every branch follows
 * one pattern for each callback: read a slot with rememberedValue, and rebuild the callback only
 * when a captured value changed or the slot is empty. The stored callbacks are then passed, in
 * build order, to a single screen composable. Only index 0 also resolves a MoviesViewModel,
 * through a Hilt factory taken from the current view-model store owner.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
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
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Content for one destination, picked by screenIndex. Indexes 0 to 4 need a SearchRequest argument and any
 * other index a Function2 argument; a wrong argument type fails with ClassCastException at the cast.
 */
public final class ScreenContentLambda3 implements Function4 {
    public final Object argument;
    /**
     * Chooses the branch in invoke. Only 0 to 4 have their own cases, so every other value,
     * negative ones included, gets the movie detail screen.
     */
    public final int screenIndex;
    /**
     * Every callback built in invoke captures this controller. A different instance on a later
     * pass makes changedInstance report a change, which rebuilds those callbacks.
     */
    public final NavHostController navController;

    public ScreenContentLambda3(NavHostController navController, Object argument, int screenIndex) {
        this.screenIndex = screenIndex;
        this.navController = navController;
        this.argument = argument;
    }

    /**
     * Returns Unit.INSTANCE after drawing, or null when index 0 finds no view-model owner. The scope and
     * entry casts serve only as type and null checks; their values are not used.
     */
    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
        int screenIndex = this.screenIndex;
        NavHostController navController = this.navController;
        Unit unit = Unit.INSTANCE;
        // This is the marker rememberedValue returns before anything is stored in a slot;
        // comparing against it detects the first pass for each slot.
        Object empty = Composer.Companion.getEmpty();
        Object argument = this.argument;
        switch (screenIndex) {
            case 0:
                // The argument is cast before the composer is touched, so a wrong type fails
                // before any group is opened.
                SearchRequest holder = (SearchRequest) argument;
                ((AnimatedContentScope) scope).getClass();
                ((NavBackStackEntry) entry).getClass();
                // changedArg is never read. Every screen composable below receives 0 as its
                // changed flags, whatever the caller passed.
                Composer composer = (Composer) composerArg;
                // Two startReplaceableGroup calls open here and two endReplaceableGroup calls
                // follow viewModel; keep the counts matched when editing this block.
                composer.startReplaceableGroup(1890788296);
                // The owner comes from the composition local. The factory, the store and the
                // extras below all come from this same owner.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                // Without an owner nothing is drawn: the error is logged and null is returned
                // instead of Unit.INSTANCE.
                if (owner != null) {
                    ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
                    composer.startReplaceableGroup(1729797275);
                    CreationExtras extras;
                    // Owners with default extras give their own extras; any other owner falls
                    // back to the empty extras.
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                    } else {
                        extras = CreationExtras.Empty.INSTANCE;
                    }
                    // Asks the owner's store for a MoviesViewModel with no key. ViewModelProvider
                    // returns the stored instance on later passes, so the same view model survives
                    // recomposition.
                    ViewModel viewModel = ViewModelKt.viewModel(MoviesViewModel.class, owner, null, factory, extras, composer, 0, 0);
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    MoviesViewModel moviesViewModel = (MoviesViewModel) viewModel;
                    // This is the same object as the local navController; the callbacks below
                    // capture it under this name.
                    NavHostController controller = this.navController;
                    // Each callback is rebuilt only when changedInstance reports a change in a captured value or
                    // the slot still holds the empty marker. Otherwise the stored object is
                    // reused, so the callback keeps its identity between passes.
                    boolean changed = composer.changedInstance(controller);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        // The signature string names navigateToMovie taking a NavHostController
                        // and an int. The stored object is cast through FunctionReferenceImpl and
                        // used as a Function1.
                        cached = new SettingsStateUpdater(1, controller, CheckUtils.class, "navigateToMovie", "navigateToMovie(Landroidx/navigation/NavHostController;I)V", 1, 0, 14);
                        composer.updateRememberedValue(cached);
                    }
                    Function1 function1 = (Function1) ((FunctionReferenceImpl) cached);
                    // The non-short-circuit | runs changedInstance for both values on every pass; with || the
                    // second check would be skipped whenever the first reports a change.
                    changed = composer.changedInstance(holder) | composer.changedInstance(controller);
                    // rememberedValue is called with no key and returns a different stored callback each time,
                    // so reads follow call order. Adding, dropping or reordering one of these
                    // blocks shifts every value read after it.
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        // su3, ku3 and NavActionLambdaAlt are built with the same captured values
                        // and differ only in the trailing int. Keep each int tied to its argument
                        // position in showHomeSection.
                        cached = new su3(holder, controller, 0);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 action = (Function0) cached;
                    changed = composer.changedInstance(holder) | composer.changedInstance(controller);
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new su3(holder, controller, 1);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 action2 = (Function0) cached;
                    changed = composer.changedInstance(holder) | composer.changedInstance(controller);
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new ku3(holder, controller, 2);
                        composer.updateRememberedValue(cached);
                    }
                    Function1 function12 = (Function1) cached;
                    // Callbacks 23 to 27 capture only the controller, so unlike the three above, a
                    // new holder alone does not rebuild them.
                    changed = composer.changedInstance(controller);
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        // The five NavActionLambdaAlt callbacks differ only in their int, 23 to
                        // 27. Each one still takes its own slot even though all five depend on the
                        // same controller.
                        cached = new NavActionLambdaAlt(controller, 23);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 action3 = (Function0) cached;
                    changed = composer.changedInstance(controller);
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new NavActionLambdaAlt(controller, 24);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 action4 = (Function0) cached;
                    changed = composer.changedInstance(controller);
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new NavActionLambdaAlt(controller, 25);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 action5 = (Function0) cached;
                    changed = composer.changedInstance(controller);
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new NavActionLambdaAlt(controller, 26);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 action6 = (Function0) cached;
                    changed = composer.changedInstance(controller);
                    cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new NavActionLambdaAlt(controller, 27);
                        composer.updateRememberedValue(cached);
                    }
                    // Arguments follow build order: the navigateToMovie reference, the two su3
                    // actions, the ku3 callback, the five actions 23 to 27, then null, the view
                    // model, the composer and 0. Swapping two Function0 values here still
                    // compiles, so check positions by hand.
                    HomeSections.showHomeSection(function1, action, action2, function12, action3, action4, action5, action6, (Function0) cached, null, moviesViewModel, composer, 0);
                    return unit;
                }
                ErrorLog.p("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            // Cases 1 to 4 open no replaceable groups and remember two callbacks each: a
            // NavActionLambda over the controller, then a ku3 over the holder and the controller.
            case 1:
                SearchRequest holder2 = (SearchRequest) argument;
                ((AnimatedContentScope) scope).getClass();
                ((NavBackStackEntry) entry).getClass();
                Composer composer2 = (Composer) composerArg;
                // One local holds both slots in turn. The second rememberedValue result replaces
                // the first only after the first has been cast into its own variable.
                boolean changed2 = composer2.changedInstance(navController);
                Object cached2 = composer2.rememberedValue();
                if (changed2 || cached2 == empty) {
                    cached2 = new NavActionLambda(navController, 19);
                    composer2.updateRememberedValue(cached2);
                }
                Function0 action7 = (Function0) cached2;
                changed2 = composer2.changedInstance(holder2) | composer2.changedInstance(navController);
                cached2 = composer2.rememberedValue();
                if (changed2 || cached2 == empty) {
                    cached2 = new ku3(holder2, navController, 0);
                    composer2.updateRememberedValue(cached2);
                }
                // Cases 1 and 3 both show HomeStudiosScreen but with different callbacks:
                // NavActionLambda 19 and ku3 index 0 here, against 15 and index 4 in case 3.
                HomeCatalogScreensKt.HomeStudiosScreen(action7, (Function1) cached2, null, composer2, 0, 4);
                return unit;
            // Cases 2 and 4 both show HomeCollectionsScreen: NavActionLambda 18 with ku3 index 5
            // here, against 0 with index 3 in case 4.
            case 2:
                SearchRequest holder3 = (SearchRequest) argument;
                ((AnimatedContentScope) scope).getClass();
                ((NavBackStackEntry) entry).getClass();
                Composer composer3 = (Composer) composerArg;
                boolean changed3 = composer3.changedInstance(navController);
                Object cached3 = composer3.rememberedValue();
                if (changed3 || cached3 == empty) {
                    cached3 = new NavActionLambda(navController, 18);
                    composer3.updateRememberedValue(cached3);
                }
                Function0 action8 = (Function0) cached3;
                changed3 = composer3.changedInstance(holder3) | composer3.changedInstance(navController);
                cached3 = composer3.rememberedValue();
                if (changed3 || cached3 == empty) {
                    cached3 = new ku3(holder3, navController, 5);
                    composer3.updateRememberedValue(cached3);
                }
                HomeCatalogScreensKt.HomeCollectionsScreen(action8, (Function1) cached3, null, composer3, 0, 4);
                return unit;
            case 3:
                SearchRequest holder4 = (SearchRequest) argument;
                ((AnimatedContentScope) scope).getClass();
                ((NavBackStackEntry) entry).getClass();
                Composer composer4 = (Composer) composerArg;
                boolean changed4 = composer4.changedInstance(navController);
                Object cached4 = composer4.rememberedValue();
                if (changed4 || cached4 == empty) {
                    cached4 = new NavActionLambda(navController, 15);
                    composer4.updateRememberedValue(cached4);
                }
                Function0 action9 = (Function0) cached4;
                changed4 = composer4.changedInstance(holder4) | composer4.changedInstance(navController);
                cached4 = composer4.rememberedValue();
                if (changed4 || cached4 == empty) {
                    cached4 = new ku3(holder4, navController, 4);
                    composer4.updateRememberedValue(cached4);
                }
                HomeCatalogScreensKt.HomeStudiosScreen(action9, (Function1) cached4, null, composer4, 0, 4);
                return unit;
            case 4:
                SearchRequest holder5 = (SearchRequest) argument;
                ((AnimatedContentScope) scope).getClass();
                ((NavBackStackEntry) entry).getClass();
                Composer composer5 = (Composer) composerArg;
                boolean changed5 = composer5.changedInstance(navController);
                Object cached5 = composer5.rememberedValue();
                if (changed5 || cached5 == empty) {
                    cached5 = new NavActionLambda(navController, 0);
                    composer5.updateRememberedValue(cached5);
                }
                Function0 action10 = (Function0) cached5;
                changed5 = composer5.changedInstance(holder5) | composer5.changedInstance(navController);
                cached5 = composer5.rememberedValue();
                if (changed5 || cached5 == empty) {
                    cached5 = new ku3(holder5, navController, 3);
                    composer5.updateRememberedValue(cached5);
                }
                HomeCatalogScreensKt.HomeCollectionsScreen(action10, (Function1) cached5, null, composer5, 0, 4);
                return unit;
            default:
                // This branch expects a Function2 rather than a SearchRequest and passes it unchanged to
                // MovieDetailScreen.
                Function2 function2 = (Function2) argument;
                ((AnimatedContentScope) scope).getClass();
                ((NavBackStackEntry) entry).getClass();
                // All four callbacks in this branch capture only navController, so they are
                // rebuilt together, and only when it changes.
                Composer composer6 = (Composer) composerArg;
                boolean changed6 = composer6.changedInstance(navController);
                Object cached6 = composer6.rememberedValue();
                if (changed6 || cached6 == empty) {
                    cached6 = new NavActionLambda(navController, 4);
                    composer6.updateRememberedValue(cached6);
                }
                Function0 action11 = (Function0) cached6;
                changed6 = composer6.changedInstance(navController);
                cached6 = composer6.rememberedValue();
                if (changed6 || cached6 == empty) {
                    cached6 = new NavActionLambda(navController, 5);
                    composer6.updateRememberedValue(cached6);
                }
                Function0 action12 = (Function0) cached6;
                changed6 = composer6.changedInstance(navController);
                cached6 = composer6.rememberedValue();
                if (changed6 || cached6 == empty) {
                    // This is the same navigateToMovie reference as in case 0, but with trailing
                    // int 20 instead of 14.
                    cached6 = new SettingsStateUpdater(1, navController, CheckUtils.class, "navigateToMovie", "navigateToMovie(Landroidx/navigation/NavHostController;I)V", 1, 0, 20);
                    composer6.updateRememberedValue(cached6);
                }
                Function1 function13 = (Function1) ((FunctionReferenceImpl) cached6);
                changed6 = composer6.changedInstance(navController);
                Object cached7 = composer6.rememberedValue();
                if (changed6 || cached7 == empty) {
                    cached7 = new NavFunctionLambda(navController, 1);
                    composer6.updateRememberedValue(cached7);
                }
                // The view model is left to its default (default mask bit 5).
                MovieDetailScreenKt.MovieDetailScreen(action11, action12, function2, function13, (Function2) cached7, null, composer6, 0, 32);
                return unit;
        }
    }
}
