package unnamed;

import java.util.Iterator;

/**
 * Renders one destination chosen by caseIndex and hands it callbacks built around the stored
 * controller. Every callback follows one pattern: the object already stored is reused unless h
 * reports a change for the key or M returns the cb0.a marker, and only then is a new one built and
 * stored with f0.
 */
public final class NavGraphComposable implements r71 {
    public final int caseIndex;
    public final bg2 navController;

    /**
     * caseIndex never changes after construction. Values 0 to 16 each have a case, and any other
     * value, negative ones included, falls to the default branch.
     */
    public NavGraphComposable(bg2 navController, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navController = navController;
    }

    @Override
    public final Object n(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (caseIndex) {
            case 0: {
                fh animatedScope = (fh) obj;
                if2 mediaItemRef = (if2) obj2;
                jb0 current = (jb0) obj3;
                // getClass() is called only to throw NullPointerException on a null argument.
                // Neither value is used after this, and every case opens with the same pair of
                // checks.
                animatedScope.getClass();
                mediaItemRef.getClass();
                bg2 navHostController = this.navController;
                // Every h/M/f0 step in this case is keyed on the same controller, so passing a
                // different controller instance rebuilds all of this case's callbacks. The steps
                // run unconditionally and always in the same order.
                boolean firstChanged = current.h(navHostController);
                Object rememberedValue = current.M();
                Object object = cb0.a;
                if (firstChanged || rememberedValue == object) {
                    // The trailing number is different at each site that builds this updater in
                    // this class: 15 here, then 16, 17, 18, 19, 21 and 22. Carry it along with its
                    // block when moving code.
                    rememberedValue = new SettingsStateUpdater(1, navHostController, CheckUtils.class, "navigateToMovie", "navigateToMovie(Landroidx/navigation/NavHostController;I)V", 1, 0, 15);
                    current.f0(rememberedValue);
                }
                // The stored object is cast through v71 and then to l71. An object that is not
                // both fails here with ClassCastException, not when it is built.
                l71 function1 = (l71) (v71) rememberedValue;
                boolean secondChanged = current.h(navHostController);
                Object rememberedValue2 = current.M();
                if (secondChanged || rememberedValue2 == object) {
                    // NavActionLambda and NavActionLambdaAlt use overlapping index ranges. This
                    // one is NavActionLambda 1, while case 2 builds NavActionLambdaAlt 1, so the
                    // class and the index together pick the action.
                    rememberedValue2 = new NavActionLambda(navHostController, 1);
                    current.f0(rememberedValue2);
                }
                // This is the same screen as case 6, but the third argument is null here and the
                // last argument is 12 where case 6 passes 8.
                ResourceUtils.navGraph(function1, (k71) rememberedValue2, null, null, current, 0, 12);
                return t74.a;
            }
            case 1: {
                fh animatedScope = (fh) obj;
                if2 mediaItemRef = (if2) obj2;
                jb0 current = (jb0) obj3;
                animatedScope.getClass();
                mediaItemRef.getClass();
                bg2 navHostController = this.navController;
                boolean firstChanged = current.h(navHostController);
                Object rememberedValue = current.M();
                Object object = cb0.a;
                if (firstChanged || rememberedValue == object) {
                    // Ten callbacks are built from NavActionLambdaAlt indices 13 to 22, each one
                    // above the last. They are passed to AdWatchScreen in that same order.
                    rememberedValue = new NavActionLambdaAlt(navHostController, 13);
                    current.f0(rememberedValue);
                }
                k71 action1 = (k71) rememberedValue;
                boolean secondChanged = current.h(navHostController);
                Object rememberedValue2 = current.M();
                if (secondChanged || rememberedValue2 == object) {
                    rememberedValue2 = new NavActionLambdaAlt(navHostController, 14);
                    current.f0(rememberedValue2);
                }
                k71 action2 = (k71) rememberedValue2;
                boolean thirdChanged = current.h(navHostController);
                Object rememberedValue3 = current.M();
                if (thirdChanged || rememberedValue3 == object) {
                    rememberedValue3 = new NavActionLambdaAlt(navHostController, 15);
                    current.f0(rememberedValue3);
                }
                k71 action3 = (k71) rememberedValue3;
                boolean fourthChanged = current.h(navHostController);
                Object rememberedValue4 = current.M();
                if (fourthChanged || rememberedValue4 == object) {
                    rememberedValue4 = new NavActionLambdaAlt(navHostController, 16);
                    current.f0(rememberedValue4);
                }
                k71 action4 = (k71) rememberedValue4;
                boolean fifthChanged = current.h(navHostController);
                Object rememberedValue5 = current.M();
                if (fifthChanged || rememberedValue5 == object) {
                    rememberedValue5 = new NavActionLambdaAlt(navHostController, 17);
                    current.f0(rememberedValue5);
                }
                k71 action5 = (k71) rememberedValue5;
                boolean sixthChanged = current.h(navHostController);
                Object rememberedValue6 = current.M();
                if (sixthChanged || rememberedValue6 == object) {
                    rememberedValue6 = new NavActionLambdaAlt(navHostController, 18);
                    current.f0(rememberedValue6);
                }
                k71 action6 = (k71) rememberedValue6;
                boolean seventhChanged = current.h(navHostController);
                Object rememberedValue7 = current.M();
                if (seventhChanged || rememberedValue7 == object) {
                    rememberedValue7 = new NavActionLambdaAlt(navHostController, 19);
                    current.f0(rememberedValue7);
                }
                k71 action7 = (k71) rememberedValue7;
                boolean eighthChanged = current.h(navHostController);
                Object rememberedValue8 = current.M();
                if (eighthChanged || rememberedValue8 == object) {
                    rememberedValue8 = new NavActionLambdaAlt(navHostController, 20);
                    current.f0(rememberedValue8);
                }
                k71 action8 = (k71) rememberedValue8;
                boolean ninthChanged = current.h(navHostController);
                Object rememberedValue9 = current.M();
                if (ninthChanged || rememberedValue9 == object) {
                    rememberedValue9 = new NavActionLambdaAlt(navHostController, 21);
                    current.f0(rememberedValue9);
                }
                k71 action9 = (k71) rememberedValue9;
                boolean tenthChanged = current.h(navHostController);
                Object rememberedValue10 = current.M();
                if (tenthChanged || rememberedValue10 == object) {
                    rememberedValue10 = new NavActionLambdaAlt(navHostController, 22);
                    current.f0(rememberedValue10);
                }
                // The tenth callback, index 22, goes in directly rather than through a named
                // local.
                ComposeHelpers.AdWatchScreen(action1, action2, action3, action4, action5, action6, action7, action8, action9, (k71) rememberedValue10, null, null, current, 0);
                return t74.a;
            }
            case 2: {
                fh animatedScope2 = (fh) obj;
                if2 mediaItemRef2 = (if2) obj2;
                jb0 current = (jb0) obj3;
                animatedScope2.getClass();
                mediaItemRef2.getClass();
                bg2 navHostController = this.navController;
                boolean firstChanged = current.h(navHostController);
                Object rememberedValue = current.M();
                Object object = cb0.a;
                if (firstChanged || rememberedValue == object) {
                    // These two NavActionLambdaAlt indices, 0 and 1, feed handleClick, which also
                    // receives the controller itself.
                    rememberedValue = new NavActionLambdaAlt(navHostController, 0);
                    current.f0(rememberedValue);
                }
                k71 action1 = (k71) rememberedValue;
                boolean secondChanged = current.h(navHostController);
                Object rememberedValue2 = current.M();
                if (secondChanged || rememberedValue2 == object) {
                    rememberedValue2 = new NavActionLambdaAlt(navHostController, 1);
                    current.f0(rememberedValue2);
                }
                ClickHandlerKt.handleClick(action1, (k71) rememberedValue2, navHostController, null, current, 0);
                return t74.a;
            }
            case 3: {
                fh animatedScope2 = (fh) obj;
                if2 mediaItemRef2 = (if2) obj2;
                jb0 current = (jb0) obj3;
                animatedScope2.getClass();
                mediaItemRef2.getClass();
                bg2 navHostController = this.navController;
                boolean firstChanged = current.h(navHostController);
                Object rememberedValue = current.M();
                Object object = cb0.a;
                if (firstChanged || rememberedValue == object) {
                    // This case needs a single callback, NavActionLambdaAlt 12.
                    rememberedValue = new NavActionLambdaAlt(navHostController, 12);
                    current.f0(rememberedValue);
                }
                ToolbarKt.button((k71) rememberedValue, null, current, 0);
                return t74.a;
            }
            case 4: {
                fh animatedScope2 = (fh) obj;
                if2 mediaItemRef2 = (if2) obj2;
                jb0 current = (jb0) obj3;
                animatedScope2.getClass();
                mediaItemRef2.getClass();
                bg2 navHostController = this.navController;
                boolean firstChanged = current.h(navHostController);
                Object rememberedValue = current.M();
                Object object = cb0.a;
                if (firstChanged || rememberedValue == object) {
                    // NavActionLambda 13 and 14 surround an updater numbered 16. Case 16 renders
                    // the same screen with NavActionLambda 9 and 10 and updater number 22.
                    rememberedValue = new NavActionLambda(navHostController, 13);
                    current.f0(rememberedValue);
                }
                k71 action1 = (k71) rememberedValue;
                boolean secondChanged = current.h(navHostController);
                Object rememberedValue2 = current.M();
                if (secondChanged || rememberedValue2 == object) {
                    rememberedValue2 = new SettingsStateUpdater(1, navHostController, CheckUtils.class, "navigateToMovie", "navigateToMovie(Landroidx/navigation/NavHostController;I)V", 1, 0, 16);
                    current.f0(rememberedValue2);
                }
                l71 function1 = (l71) (v71) rememberedValue2;
                boolean thirdChanged = current.h(navHostController);
                Object rememberedValue3 = current.M();
                if (thirdChanged || rememberedValue3 == object) {
                    rememberedValue3 = new NavActionLambda(navHostController, 14);
                    current.f0(rememberedValue3);
                }
                // The argument order is action, then updater, then action. Swapping action1 with
                // the third callback swaps their roles on the screen.
                AppUtilsKt.renderHistoryScreen(action1, function1, (k71) rememberedValue3, null, current, 0);
                return t74.a;
            }
            case 5: {
                fh animatedScope2 = (fh) obj;
                if2 mediaItemRef2 = (if2) obj2;
                jb0 current = (jb0) obj3;
                animatedScope2.getClass();
                mediaItemRef2.getClass();
                bg2 navHostController = this.navController;
                boolean firstChanged = current.h(navHostController);
                Object rememberedValue = current.M();
                Object object = cb0.a;
                if (firstChanged || rememberedValue == object) {
                    rememberedValue = new NavActionLambdaAlt(navHostController, 11);
                    current.f0(rememberedValue);
                }
                k71 action1 = (k71) rememberedValue;
                boolean secondChanged = current.h(navHostController);
                Object rememberedValue2 = current.M();
                if (secondChanged || rememberedValue2 == object) {
                    rememberedValue2 = new SettingsStateUpdater(1, navHostController, CheckUtils.class, "navigateToMovie", "navigateToMovie(Landroidx/navigation/NavHostController;I)V", 1, 0, 17);
                    current.f0(rememberedValue2);
                }
                l71 function1 = (l71) (v71) rememberedValue2;
                boolean thirdChanged = current.h(navHostController);
                Object rememberedValue3 = current.M();
                if (thirdChanged || rememberedValue3 == object) {
                    // This third callback is a NavFunctionLambda and is passed as p71, unlike the
                    // k71 actions that fill that position in the other cases.
                    rememberedValue3 = new NavFunctionLambda(navHostController, 0);
                    current.f0(rememberedValue3);
                }
                // The order of the arguments matches the order of the blocks above:
                // NavActionLambdaAlt 11, updater 17, then NavFunctionLambda 0.
                ComposeHelpers.downloadsList(action1, function1, (p71) rememberedValue3, null, current, 0);
                return t74.a;
            }
            case 6: {
                fh animatedScope2 = (fh) obj;
                if2 mediaItemRef4 = (if2) obj2;
                jb0 current = (jb0) obj3;
                animatedScope2.getClass();
                mediaItemRef4.getClass();
                bg2 navHostController = this.navController;
                boolean firstChanged = current.h(navHostController);
                Object rememberedValue = current.M();
                Object object = cb0.a;
                if (firstChanged || rememberedValue == object) {
                    // Here the updater, number 18, comes first, ahead of NavActionLambda 2 and 3.
                    // This is the reverse of the order of the blocks in case 0.
                    rememberedValue = new SettingsStateUpdater(1, navHostController, CheckUtils.class, "navigateToMovie", "navigateToMovie(Landroidx/navigation/NavHostController;I)V", 1, 0, 18);
                    current.f0(rememberedValue);
                }
                l71 function1 = (l71) (v71) rememberedValue;
                boolean secondChanged = current.h(navHostController);
                Object rememberedValue2 = current.M();
                if (secondChanged || rememberedValue2 == object) {
                    rememberedValue2 = new NavActionLambda(navHostController, 2);
                    current.f0(rememberedValue2);
                }
                k71 action1 = (k71) rememberedValue2;
                boolean thirdChanged = current.h(navHostController);
                Object rememberedValue3 = current.M();
                if (thirdChanged || rememberedValue3 == object) {
                    rememberedValue3 = new NavActionLambda(navHostController, 3);
                    current.f0(rememberedValue3);
                }
                // The third position gets a callback here, where case 0 passes null, and the last
                // argument is 8.
                ResourceUtils.navGraph(function1, action1, (k71) rememberedValue3, null, current, 0, 8);
                return t74.a;
            }
            case 7: {
                fh animatedScope3 = (fh) obj;
                if2 mediaItemRef5 = (if2) obj2;
                jb0 current = (jb0) obj3;
                animatedScope3.getClass();
                mediaItemRef5.getClass();
                bg2 navHostController = this.navController;
                boolean firstChanged = current.h(navHostController);
                Object rememberedValue = current.M();
                Object object = cb0.a;
                if (firstChanged || rememberedValue == object) {
                    rememberedValue = new NavActionLambdaAlt(navHostController, 5);
                    current.f0(rememberedValue);
                }
                k71 action1 = (k71) rememberedValue;
                boolean secondChanged = current.h(navHostController);
                Object rememberedValue2 = current.M();
                if (secondChanged || rememberedValue2 == object) {
                    // NavFunctionLambdaAlt is cast straight to l71, with no v71 step as there is
                    // for SettingsStateUpdater.
                    rememberedValue2 = new NavFunctionLambdaAlt(navHostController, 2);
                    current.f0(rememberedValue2);
                }
                l71 function1 = (l71) rememberedValue2;
                boolean thirdChanged = current.h(navHostController);
                Object rememberedValue3 = current.M();
                if (thirdChanged || rememberedValue3 == object) {
                    rememberedValue3 = new NavActionLambdaAlt(navHostController, 6);
                    current.f0(rememberedValue3);
                }
                // The default branch calls the same host with NavActionLambdaAlt 28 and 29 and
                // NavFunctionLambdaAlt 3, instead of 5, 2 and 6.
                ListDialogsKt.ListDialogsHost(action1, function1, (k71) rememberedValue3, null, current, 0);
                return t74.a;
            }
            case 8: {
                fh animatedScope3 = (fh) obj;
                if2 mediaItemRef5 = (if2) obj2;
                jb0 current = (jb0) obj3;
                animatedScope3.getClass();
                mediaItemRef5.getClass();
                bg2 navHostController = this.navController;
                boolean firstChanged = current.h(navHostController);
                Object rememberedValue = current.M();
                Object object = cb0.a;
                if (firstChanged || rememberedValue == object) {
                    rememberedValue = new NavActionLambdaAlt(navHostController, 3);
                    current.f0(rememberedValue);
                }
                k71 action1 = (k71) rememberedValue;
                boolean secondChanged = current.h(navHostController);
                Object rememberedValue2 = current.M();
                if (secondChanged || rememberedValue2 == object) {
                    // This updater is number 19. MovieListScreen receives it between
                    // NavActionLambdaAlt 3 and 4.
                    rememberedValue2 = new SettingsStateUpdater(1, navHostController, CheckUtils.class, "navigateToMovie", "navigateToMovie(Landroidx/navigation/NavHostController;I)V", 1, 0, 19);
                    current.f0(rememberedValue2);
                }
                l71 function1 = (l71) (v71) rememberedValue2;
                boolean thirdChanged = current.h(navHostController);
                Object rememberedValue3 = current.M();
                if (thirdChanged || rememberedValue3 == object) {
                    rememberedValue3 = new NavActionLambdaAlt(navHostController, 4);
                    current.f0(rememberedValue3);
                }
                MovieListKt.MovieListScreen(action1, function1, (k71) rememberedValue3, null, current, 0);
                return t74.a;
            }
            case 9: {
                fh animatedScope4 = (fh) obj;
                if2 mediaItemRef6 = (if2) obj2;
                jb0 current = (jb0) obj3;
                animatedScope4.getClass();
                mediaItemRef6.getClass();
                bg2 navHostController = this.navController;
                boolean firstChanged = current.h(navHostController);
                Object rememberedValue = current.M();
                Object object = cb0.a;
                if (firstChanged || rememberedValue == object) {
                    rememberedValue = new NavActionLambda(navHostController, 16);
                    current.f0(rememberedValue);
                }
                k71 action1 = (k71) rememberedValue;
                boolean secondChanged = current.h(navHostController);
                Object rememberedValue2 = current.M();
                if (secondChanged || rememberedValue2 == object) {
                    rememberedValue2 = new NavActionLambda(navHostController, 17);
                    current.f0(rememberedValue2);
                }
                // Both callbacks come from NavActionLambda, 16 then 17, in argument order.
                ContentScaffold.scaffold(action1, (k71) rememberedValue2, null, current, 0);
                return t74.a;
            }
            case 10: {
                fh animatedScope4 = (fh) obj;
                if2 mediaItemRef6 = (if2) obj2;
                jb0 current = (jb0) obj3;
                animatedScope4.getClass();
                mediaItemRef6.getClass();
                bg2 navHostController = this.navController;
                boolean firstChanged = current.h(navHostController);
                Object rememberedValue = current.M();
                Object object = cb0.a;
                if (firstChanged || rememberedValue == object) {
                    rememberedValue = new NavActionLambdaAlt(navHostController, 7);
                    current.f0(rememberedValue);
                }
                AppUtilsKt.renderScreen((k71) rememberedValue, null, current, 0);
                return t74.a;
            }
            case 11: {
                fh animatedScope4 = (fh) obj;
                if2 mediaItemRef6 = (if2) obj2;
                jb0 current = (jb0) obj3;
                animatedScope4.getClass();
                mediaItemRef6.getClass();
                bg2 navHostController = this.navController;
                boolean firstChanged = current.h(navHostController);
                Object rememberedValue = current.M();
                Object object = cb0.a;
                if (firstChanged || rememberedValue == object) {
                    // NavActionLambda 12 is the only callback label receives.
                    rememberedValue = new NavActionLambda(navHostController, 12);
                    current.f0(rememberedValue);
                }
                ComposeTypography.label((k71) rememberedValue, null, current, 0);
                return t74.a;
            }
            case 12: {
                fh animatedScope5 = (fh) obj;
                if2 mediaItemRef7 = (if2) obj2;
                jb0 current = (jb0) obj3;
                animatedScope5.getClass();
                mediaItemRef7.getClass();
                bg2 navHostController = this.navController;
                boolean firstChanged = current.h(navHostController);
                Object rememberedValue = current.M();
                Object object = cb0.a;
                if (firstChanged || rememberedValue == object) {
                    rememberedValue = new NavActionLambda(navHostController, 6);
                    current.f0(rememberedValue);
                }
                k71 action1 = (k71) rememberedValue;
                boolean secondChanged = current.h(navHostController);
                Object rememberedValue2 = current.M();
                if (secondChanged || rememberedValue2 == object) {
                    rememberedValue2 = new NavActionLambda(navHostController, 7);
                    current.f0(rememberedValue2);
                }
                k71 action2 = (k71) rememberedValue2;
                boolean thirdChanged = current.h(navHostController);
                Object rememberedValue3 = current.M();
                if (thirdChanged || rememberedValue3 == object) {
                    rememberedValue3 = new NavActionLambda(navHostController, 8);
                    current.f0(rememberedValue3);
                }
                // This has the same three-callback shape as wideActionRow in case 13, but is built
                // from NavActionLambda 6 to 8 rather than NavActionLambdaAlt 8 to 10.
                ActionRowKt.actionRow(action1, action2, (k71) rememberedValue3, null, current, 0);
                return t74.a;
            }
            case 13: {
                fh animatedScope5 = (fh) obj;
                if2 mediaItemRef7 = (if2) obj2;
                jb0 current = (jb0) obj3;
                animatedScope5.getClass();
                mediaItemRef7.getClass();
                bg2 navHostController = this.navController;
                boolean firstChanged = current.h(navHostController);
                Object rememberedValue = current.M();
                Object object = cb0.a;
                if (firstChanged || rememberedValue == object) {
                    rememberedValue = new NavActionLambdaAlt(navHostController, 8);
                    current.f0(rememberedValue);
                }
                k71 action1 = (k71) rememberedValue;
                boolean secondChanged = current.h(navHostController);
                Object rememberedValue2 = current.M();
                if (secondChanged || rememberedValue2 == object) {
                    rememberedValue2 = new NavActionLambdaAlt(navHostController, 9);
                    current.f0(rememberedValue2);
                }
                k71 action2 = (k71) rememberedValue2;
                boolean thirdChanged = current.h(navHostController);
                Object rememberedValue3 = current.M();
                if (thirdChanged || rememberedValue3 == object) {
                    rememberedValue3 = new NavActionLambdaAlt(navHostController, 10);
                    current.f0(rememberedValue3);
                }
                ActionRowKt.wideActionRow(action1, action2, (k71) rememberedValue3, null, current, 0);
                return t74.a;
            }
            case 14: {
                fh animatedScope5 = (fh) obj;
                if2 mediaItemRef8 = (if2) obj2;
                jb0 current = (jb0) obj3;
                animatedScope5.getClass();
                mediaItemRef8.getClass();
                bg2 navHostController = this.navController;
                boolean firstChanged = current.h(navHostController);
                Object rememberedValue = current.M();
                Object object = cb0.a;
                if (firstChanged || rememberedValue == object) {
                    rememberedValue = new NavActionLambdaAlt(navHostController, 2);
                    current.f0(rememberedValue);
                }
                OptionalSerializers.bind((k71) rememberedValue, null, current, 0);
                return t74.a;
            }
            case 15: {
                fh scope = (fh) obj;
                if2 item = (if2) obj2;
                jb0 composer = (jb0) obj3;
                scope.getClass();
                item.getClass();
                // The two X calls here are followed by exactly two p(false) calls after
                // createViewModel. Add or remove them as pairs.
                composer.X(1890788296);
                // When this is null the whole screen is skipped and control goes to the log call
                // at the end of this case.
                se4 current = q02.a(composer);
                if (current != null) {
                    ne4 factory = ContentScaffold.createFactory(current, composer);
                    composer.X(1729797275);
                    // Extras come from current's d() only when current is a ua1. Any other owner
                    // gets gg0.b.
                    ig0 extras = current instanceof ua1 ? ((ua1) current).d() : gg0.b;
                    ke4 createViewModel = MathUtils.createViewModel(CatalogViewModel.class, current, factory, extras, composer);
                    composer.p(false);
                    composer.p(false);
                    CatalogViewModel catalogViewModel = (CatalogViewModel) createViewModel;
                    // This block is keyed on the view model, not the controller. A new
                    // TorrentCacheJob is built only when the view model instance changes or
                    // nothing is stored yet.
                    boolean firstChanged = composer.h(catalogViewModel);
                    Object rememberedValue = composer.M();
                    Object object = cb0.a;
                    if (firstChanged || rememberedValue == object) {
                        rememberedValue = new TorrentCacheJob(catalogViewModel, null, 7);
                        composer.f0(rememberedValue);
                    }
                    // The key passed here is t74.a, which is the same object on every call.
                    ContentScaffold.LaunchedEffect(composer, (p71) rememberedValue, t74.a);
                    bg2 navHostController = this.navController;
                    boolean secondChanged = composer.h(navHostController);
                    Object rememberedValue2 = composer.M();
                    if (secondChanged || rememberedValue2 == object) {
                        rememberedValue2 = new SettingsStateUpdater(1, navHostController, CheckUtils.class, "navigateToMovie", "navigateToMovie(Landroidx/navigation/NavHostController;I)V", 1, 0, 21);
                        composer.f0(rememberedValue2);
                    }
                    l71 function1 = (l71) (v71) rememberedValue2;
                    // The first element of the controller's g is dropped if there is one. An empty
                    // g leaves nothing to hand to first.
                    Iterator iterator = ListUtils.asIterable(navHostController.g).iterator();
                    if (iterator.hasNext()) {
                        iterator.next();
                    }
                    // after skipping the first entry, take the next one whose b is not a yf2
                    Iterator iterator2 = ((zc0) ContextHierarchyKt.first(iterator)).iterator();
                    // entry stays null when no remaining item qualifies, and that includes an
                    // empty sequence.
                    Object entry;
                    while (true) {
                        if (iterator2.hasNext()) {
                            Object next = iterator2.next();
                            if (!(((if2) next).b instanceof yf2)) {
                                entry = next;
                                break;
                            }
                        } else {
                            entry = null;
                            break;
                        }
                    }
                    // With no qualifying entry, action1 stays null and CatalogScreen receives null
                    // as its third argument.
                    k71 action1 = null;
                    if (entry == null) {
                        // Each branch calls W with its own number before the shared p(false)
                        // below. The extra h/M/f0 step exists only in the non-null branch.
                        composer.W(-513487041);
                    } else {
                        composer.W(-513487040);
                        boolean thirdChanged = composer.h(navHostController);
                        Object rememberedValue3 = composer.M();
                        if (thirdChanged || rememberedValue3 == object) {
                            rememberedValue3 = new NavActionLambda(navHostController, 11);
                            composer.f0(rememberedValue3);
                        }
                        action1 = (k71) rememberedValue3;
                    }
                    composer.p(false);
                    // The updater numbered 21 is the first argument, and the view model goes in
                    // fourth.
                    CatalogScreenKt.CatalogScreen(function1, null, action1, catalogViewModel, composer, 0);
                    return t74.a;
                }
                // This is reached only when q02.a returned null. It returns null instead of t74.a.
                ErrorLog.log("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            }
            case 16: {
                fh animatedScope5 = (fh) obj;
                if2 mediaItemRef7 = (if2) obj2;
                jb0 current = (jb0) obj3;
                animatedScope5.getClass();
                mediaItemRef7.getClass();
                bg2 navHostController = this.navController;
                boolean firstChanged = current.h(navHostController);
                Object rememberedValue = current.M();
                Object object = cb0.a;
                if (firstChanged || rememberedValue == object) {
                    // NavActionLambda 9 and 10 surround updater number 22, and the result goes to
                    // the same screen as case 4.
                    rememberedValue = new NavActionLambda(navHostController, 9);
                    current.f0(rememberedValue);
                }
                k71 action1 = (k71) rememberedValue;
                boolean secondChanged = current.h(navHostController);
                Object rememberedValue2 = current.M();
                if (secondChanged || rememberedValue2 == object) {
                    rememberedValue2 = new SettingsStateUpdater(1, navHostController, CheckUtils.class, "navigateToMovie", "navigateToMovie(Landroidx/navigation/NavHostController;I)V", 1, 0, 22);
                    current.f0(rememberedValue2);
                }
                l71 function1 = (l71) (v71) rememberedValue2;
                boolean thirdChanged = current.h(navHostController);
                Object rememberedValue3 = current.M();
                if (thirdChanged || rememberedValue3 == object) {
                    rememberedValue3 = new NavActionLambda(navHostController, 10);
                    current.f0(rememberedValue3);
                }
                AppUtilsKt.renderHistoryScreen(action1, function1, (k71) rememberedValue3, null, current, 0);
                return t74.a;
            }
            default: {
                fh animatedScope6 = (fh) obj;
                if2 mediaItemRef9 = (if2) obj2;
                jb0 current = (jb0) obj3;
                animatedScope6.getClass();
                mediaItemRef9.getClass();
                bg2 navHostController = this.navController;
                boolean firstChanged = current.h(navHostController);
                Object rememberedValue = current.M();
                Object object = cb0.a;
                // Any caseIndex outside 0 to 16 ends up here.
                if (firstChanged || rememberedValue == object) {
                    rememberedValue = new NavActionLambdaAlt(navHostController, 28);
                    current.f0(rememberedValue);
                }
                k71 action1 = (k71) rememberedValue;
                boolean secondChanged = current.h(navHostController);
                Object rememberedValue2 = current.M();
                if (secondChanged || rememberedValue2 == object) {
                    rememberedValue2 = new NavFunctionLambdaAlt(navHostController, 3);
                    current.f0(rememberedValue2);
                }
                l71 function1 = (l71) rememberedValue2;
                boolean thirdChanged = current.h(navHostController);
                Object rememberedValue3 = current.M();
                if (thirdChanged || rememberedValue3 == object) {
                    rememberedValue3 = new NavActionLambdaAlt(navHostController, 29);
                    current.f0(rememberedValue3);
                }
                ListDialogsKt.ListDialogsHost(action1, function1, (k71) rememberedValue3, null, current, 0);
                return t74.a;
            }
        }
    }
}
