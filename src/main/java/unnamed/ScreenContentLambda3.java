package unnamed;

/**
 * Content for one destination, picked by screenIndex. Indexes 0 to 4 need an rr2 argument and any
 * other index a p71 argument; a wrong argument type fails with ClassCastException at the cast.
 */
public final class ScreenContentLambda3 implements r71 {
    public final Object argument;
    public final int screenIndex;
    public final bg2 navController;

    public ScreenContentLambda3(bg2 navController, Object argument, int screenIndex) {
        this.screenIndex = screenIndex;
        this.navController = navController;
        this.argument = argument;
    }

    /**
     * Returns t74.a after drawing, or null when index 0 finds no view-model owner. The scope and
     * entry casts serve only as type and null checks; their values are not used.
     */
    @Override
    public final Object n(Object scope, Object entry, Object composerArg, Object changedArg) {
        int screenIndex = this.screenIndex;
        bg2 navController = this.navController;
        t74 unit = t74.a;
        f3 empty = EmptyComposerSlot.a;
        Object argument = this.argument;
        switch (screenIndex) {
            case 0:
                rr2 holder = (rr2) argument;
                ((fh) scope).getClass();
                ((if2) entry).getClass();
                jb0 composer = (jb0) composerArg;
                // Two X calls open here and two p(false) calls follow br1.d0; keep the counts
                // matched when editing this block.
                composer.X(1890788296);
                se4 owner = q02.a(composer);
                // Without an owner nothing is drawn: the error is logged and null is returned
                // instead of t74.a.
                if (owner != null) {
                    ne4 factory = ContentScaffold.j0(owner, composer);
                    composer.X(1729797275);
                    ig0 extras;
                    // Owners of type ua1 give their own extras; any other owner falls back to
                    // gg0.b.
                    if (owner instanceof ua1) {
                        extras = ((ua1) owner).d();
                    } else {
                        extras = gg0.b;
                    }
                    ke4 viewModel = br1.d0(MoviesViewModel.class, owner, factory, extras, composer);
                    composer.p(false);
                    composer.p(false);
                    MoviesViewModel moviesViewModel = (MoviesViewModel) viewModel;
                    bg2 controller = this.navController;
                    // Each callback is rebuilt only when h reports a change in a captured value or
                    // the slot still holds the empty marker. Otherwise the stored object is
                    // reused, so the callback keeps its identity between passes.
                    boolean changed = composer.h(controller);
                    Object cached = composer.M();
                    if (changed || cached == empty) {
                        // The name and descriptor strings must keep describing
                        // CheckUtils.navigateToMovie taking a NavHostController and an int.
                        cached = new ma2(1, controller, CheckUtils.class, "navigateToMovie", "navigateToMovie(Landroidx/navigation/NavHostController;I)V", 1, 0, 14);
                        composer.f0(cached);
                    }
                    l71 function1 = (l71) ((FunctionReferenceBase) cached);
                    // The non-short-circuit | runs h for both values on every pass; with || the
                    // second check would be skipped whenever the first reports a change.
                    changed = composer.h(holder) | composer.h(controller);
                    // M is called with no key and returns a different stored callback each time,
                    // so reads follow call order. Adding, dropping or reordering one of these
                    // blocks shifts every value read after it.
                    cached = composer.M();
                    if (changed || cached == empty) {
                        // su3, ku3 and qu3 are built with the same captured values and differ only
                        // in the trailing int. Keep each int tied to its argument position in
                        // showHomeSection.
                        cached = new su3(holder, controller, 0);
                        composer.f0(cached);
                    }
                    Action action = (Action) cached;
                    changed = composer.h(holder) | composer.h(controller);
                    cached = composer.M();
                    if (changed || cached == empty) {
                        cached = new su3(holder, controller, 1);
                        composer.f0(cached);
                    }
                    Action action2 = (Action) cached;
                    changed = composer.h(holder) | composer.h(controller);
                    cached = composer.M();
                    if (changed || cached == empty) {
                        cached = new ku3(holder, controller, 2);
                        composer.f0(cached);
                    }
                    l71 function12 = (l71) cached;
                    changed = composer.h(controller);
                    cached = composer.M();
                    if (changed || cached == empty) {
                        cached = new qu3(controller, 23);
                        composer.f0(cached);
                    }
                    Action action3 = (Action) cached;
                    changed = composer.h(controller);
                    cached = composer.M();
                    if (changed || cached == empty) {
                        cached = new qu3(controller, 24);
                        composer.f0(cached);
                    }
                    Action action4 = (Action) cached;
                    changed = composer.h(controller);
                    cached = composer.M();
                    if (changed || cached == empty) {
                        cached = new qu3(controller, 25);
                        composer.f0(cached);
                    }
                    Action action5 = (Action) cached;
                    changed = composer.h(controller);
                    cached = composer.M();
                    if (changed || cached == empty) {
                        cached = new qu3(controller, 26);
                        composer.f0(cached);
                    }
                    Action action6 = (Action) cached;
                    changed = composer.h(controller);
                    cached = composer.M();
                    if (changed || cached == empty) {
                        cached = new qu3(controller, 27);
                        composer.f0(cached);
                    }
                    // The last callback is passed straight from the slot without a named local.
                    HomeSections.showHomeSection(function1, action, action2, function12, action3, action4, action5, action6, (Action) cached, null, moviesViewModel, composer, 0);
                    return unit;
                }
                ErrorLog.p("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            case 1:
                rr2 holder2 = (rr2) argument;
                ((fh) scope).getClass();
                ((if2) entry).getClass();
                jb0 composer2 = (jb0) composerArg;
                // Indexes 1 to 4 share one shape: a controller-only callback, then a callback on
                // holder and controller. They differ only in the ints and in which show method
                // draws them.
                boolean changed2 = composer2.h(navController);
                Object cached2 = composer2.M();
                if (changed2 || cached2 == empty) {
                    cached2 = new tu3(navController, 19);
                    composer2.f0(cached2);
                }
                Action action7 = (Action) cached2;
                changed2 = composer2.h(holder2) | composer2.h(navController);
                cached2 = composer2.M();
                if (changed2 || cached2 == empty) {
                    cached2 = new ku3(holder2, navController, 0);
                    composer2.f0(cached2);
                }
                DtHelper.show(action7, (l71) cached2, null, composer2, 0);
                return unit;
            case 2:
                rr2 holder3 = (rr2) argument;
                ((fh) scope).getClass();
                ((if2) entry).getClass();
                jb0 composer3 = (jb0) composerArg;
                boolean changed3 = composer3.h(navController);
                Object cached3 = composer3.M();
                if (changed3 || cached3 == empty) {
                    cached3 = new tu3(navController, 18);
                    composer3.f0(cached3);
                }
                Action action8 = (Action) cached3;
                changed3 = composer3.h(holder3) | composer3.h(navController);
                cached3 = composer3.M();
                if (changed3 || cached3 == empty) {
                    cached3 = new ku3(holder3, navController, 5);
                    composer3.f0(cached3);
                }
                ComposeUtils.show(action8, (l71) cached3, null, composer3, 0);
                return unit;
            case 3:
                rr2 holder4 = (rr2) argument;
                ((fh) scope).getClass();
                ((if2) entry).getClass();
                jb0 composer4 = (jb0) composerArg;
                boolean changed4 = composer4.h(navController);
                Object cached4 = composer4.M();
                if (changed4 || cached4 == empty) {
                    cached4 = new tu3(navController, 15);
                    composer4.f0(cached4);
                }
                Action action9 = (Action) cached4;
                changed4 = composer4.h(holder4) | composer4.h(navController);
                cached4 = composer4.M();
                if (changed4 || cached4 == empty) {
                    cached4 = new ku3(holder4, navController, 4);
                    composer4.f0(cached4);
                }
                DtHelper.show(action9, (l71) cached4, null, composer4, 0);
                return unit;
            case 4:
                rr2 holder5 = (rr2) argument;
                ((fh) scope).getClass();
                ((if2) entry).getClass();
                jb0 composer5 = (jb0) composerArg;
                boolean changed5 = composer5.h(navController);
                Object cached5 = composer5.M();
                if (changed5 || cached5 == empty) {
                    cached5 = new tu3(navController, 0);
                    composer5.f0(cached5);
                }
                Action action10 = (Action) cached5;
                changed5 = composer5.h(holder5) | composer5.h(navController);
                cached5 = composer5.M();
                if (changed5 || cached5 == empty) {
                    cached5 = new ku3(holder5, navController, 3);
                    composer5.f0(cached5);
                }
                ComposeUtils.show(action10, (l71) cached5, null, composer5, 0);
                return unit;
            default:
                // This branch expects a p71 rather than an rr2 and passes it unchanged to
                // MovieDetailScreen.show.
                p71 function2 = (p71) argument;
                ((fh) scope).getClass();
                ((if2) entry).getClass();
                jb0 composer6 = (jb0) composerArg;
                boolean changed6 = composer6.h(navController);
                Object cached6 = composer6.M();
                if (changed6 || cached6 == empty) {
                    cached6 = new tu3(navController, 4);
                    composer6.f0(cached6);
                }
                Action action11 = (Action) cached6;
                changed6 = composer6.h(navController);
                cached6 = composer6.M();
                if (changed6 || cached6 == empty) {
                    cached6 = new tu3(navController, 5);
                    composer6.f0(cached6);
                }
                Action action12 = (Action) cached6;
                changed6 = composer6.h(navController);
                cached6 = composer6.M();
                if (changed6 || cached6 == empty) {
                    // Same navigateToMovie reference as index 0, but with a trailing 20 instead of
                    // 14.
                    cached6 = new ma2(1, navController, CheckUtils.class, "navigateToMovie", "navigateToMovie(Landroidx/navigation/NavHostController;I)V", 1, 0, 20);
                    composer6.f0(cached6);
                }
                l71 function13 = (l71) ((FunctionReferenceBase) cached6);
                changed6 = composer6.h(navController);
                Object cached7 = composer6.M();
                if (changed6 || cached7 == empty) {
                    cached7 = new ru3(navController, 1);
                    composer6.f0(cached7);
                }
                MovieDetailScreen.show(action11, action12, function2, function13, (p71) cached7, null, composer6, 0);
                return unit;
        }
    }
}
