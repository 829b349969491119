package unnamed;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.Parcelable;
import android.webkit.WebView;

import com.jalbemex.core.data.dto.MovieListItem;

import java.io.File;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Stateless helpers shared by the Compose screens, the WebView D-pad bridge and torrent file
 * lookup; the only state is the lazily filled static icon fields.
 */
public abstract class UiHelpers {
    public static ImageResource iconCache;
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Stores and applies the value only on first insertion or when it differs from the remembered
     * one, so an unchanged value never re-runs the block.
     */
    public static final void updateComposeValue(Composer composer, Function2 block, Object value) {
        if (composer.inserting || !ComposeValidator.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static final Rect toRect(SourceRect sourceRect) {
        return new Rect(sourceRect.left, sourceRect.top, sourceRect.right, sourceRect.bottom);
    }

    /**
     * Only types 19 to 22 map to a component; every other type returns null.
     */
    public static final ColumnComponent mapIconType(int type) {
        switch (type) {
            case 19: return new ColumnComponent(5);
            case 20: return new ColumnComponent(6);
            case 21: return new ColumnComponent(3);
            case 22: return new ColumnComponent(4);
            default: return null;
        }
    }

    // Depth-first walk that reports every visible node with a scroll action and a positive scroll range.
    public static final void traverseSemantics(SemanticsNode node, int depth, SemanticsVisitor visitor) {
        // LIFO stack with initial room for 16 nodes; it grows as children are pushed.
        NodeStack stack = new NodeStack(new SemanticsNode[16]);
        List children = node.getChildren(false, false);

        nextLevel:
        while (true) {
            // Children of a visible, non-scrollable node are pushed onto the same stack and keep
            // the current depth, so only scrollable ancestors raise the depth.
            stack.addAll(stack.size, children);
            while (stack.isNotEmpty()) {
                // Popping the last element means the most recently pushed children are handled
                // before the remaining siblings, which keeps the walk depth-first.
                SemanticsNode mount = (SemanticsNode) stack.removeAt(stack.size - 1);
                boolean attached = ComposeTypography.isAttached(mount);
                SemanticsConfig config = mount.config;
                LinkedHashMap props = config.props;
                // Detached or invisible nodes are dropped together with their whole subtree.
                if (attached && !props.containsKey(SemanticsProperties.invisibleToUser)) {
                    NodeCoordinator coordinator = mount.findCoordinator();
                    if (coordinator == null) {
                        Preconditions.throwIllegalState("Expected semantics node to have a coordinator.");
                        throw null;
                    }
                    Bounds bounds = ComposeTypography.toBounds(ComposeHelpers.boundsInRoot(coordinator));
                    // Empty or inverted bounds, for example left 10 and right 10, also drop the
                    // subtree.
                    if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                        Function2 clickAction = (Function2) config.props.get(SemanticsActions.scrollBy);
                        SemanticsRange range = (SemanticsRange) props.get(SemanticsProperties.scrollRange);

                        // A node needs both a scrollBy action and a scroll range whose max is
                        // above 0 to be reported; a range of 0 means there is nothing to scroll.
                        if (clickAction != null && range != null && ((Number) range.maxValue.invoke()).floatValue() > 0.0f) {
                            int nextDepth = depth + 1;
                            visitor.invoke(new SemanticsItem(mount, nextDepth, bounds, coordinator));
                            traverseSemantics(mount, nextDepth, visitor);
                            continue;
                        }
                        // A scrollable node's children are walked by the recursive call with their
                        // own depth and are never pushed here, so no node is reported twice.
                        children = mount.getChildren(false, false);
                        continue nextLevel;
                    }
                }
            }
            return;
        }
    }

    public static final void LazyListContent(Action action, Combinable modifier, FocusHandle focusRequester, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(2002163445);
        // Each parameter has a 3-bit slot; 1171 masks bit 0 plus the 'unchanged' bit of slots 2,
        // 16, 128 and 1024. The body is skipped only when all four read unchanged (sum 1170), bit
        // 0 is clear and the composer allows skipping.
        if ((((composer.changedInstance(action) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | (composer.changed(focusRequester) ? 256 : 128) | (composer.changedInstance(content) ? 2048 : 1024)) & 1171) != 1170 || !composer.getSkipping()) {
            // The lambda reads the latest action through this state, so a new action does not need
            // a new lambda.
            UpdatedState rememberUpdatedAction = MovieListComposables.rememberUpdatedState(action, composer);
            MovieUiHelpers.ProvideDisplayContext(ComposeButtonStyle.composableLambda(-1488997347, new androidx.compose.foundation.lazy.layout.b(focusRequester, modifier, content, rememberUpdatedAction), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate t = composer.endRestartGroup();
        if (t != null) {
            t.updateBlock = new LazyListContentRestart(action, modifier, focusRequester, content, changed);
        }
    }

    public static final void MovieCard(MovieListItem movie, Action onClick, Combinable modifier, ErrorDialogContent itemSize, FocusRequester2 focusRequester, Composer composer, int changed) {
        movie.getClass();
        onClick.getClass();
        composer.startRestartGroup(1918521648);
        Combinable cardModifier;
        // 9363 covers bit 0 plus five slots (2, 16, 128, 1024, 8192); 384 always fills the
        // modifier slot, so the modifier argument alone never forces this body to run.
        if ((((composer.changedInstance(movie) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16) | 384 | (composer.changed(focusRequester) ? 16384 : 8192)) & 9363) != 9362 || !composer.getSkipping()) {
            float posterWidth;
            // Ordinal 0 gives poster 124 by 48, padding 22 and 18, and gap 12; ordinal 1 gives 88
            // by 36, 18 and 16, and 8. Any other ordinal returns before anything is drawn.
            switch (itemSize.ordinal()) {
                case 0: posterWidth = 124f; break;
                case 1: posterWidth = 88f; break;
                default: ErrorLog.noWhenBranchMatched(); return;
            }
            float posterHeight;
            switch (itemSize.ordinal()) {
                case 0: posterHeight = 48f; break;
                case 1: posterHeight = 36f; break;
                default: ErrorLog.noWhenBranchMatched(); return;
            }
            float titleBottomPadding;
            switch (itemSize.ordinal()) {
                case 0: titleBottomPadding = 22f; break;
                case 1: titleBottomPadding = 18f; break;
                default: ErrorLog.noWhenBranchMatched(); return;
            }
            float genreTopPadding;
            switch (itemSize.ordinal()) {
                case 0: genreTopPadding = 18f; break;
                case 1: genreTopPadding = 16f; break;
                default: ErrorLog.noWhenBranchMatched(); return;
            }
            
            TextStyleHolder titleStyle;
            switch (itemSize.ordinal()) {
                case 0:
                    // Each branch uses its own replace-group key, so switching size does not reuse
                    // the other branch's slots.
                    composer.startReplaceGroup(1158363739);
                    titleStyle = ((ThemeHolder) composer.consume(ThemeKey.local)).headline;
                    composer.end(false);
                    break;
                case 1:
                    composer.startReplaceGroup(1158365978);
                    titleStyle = ((ThemeHolder) composer.consume(ThemeKey.local)).headlineSmall;
                    composer.end(false);
                    break;
                default:
                    composer.startReplaceGroup(1158361582);
                    composer.end(false);
                    ErrorLog.noWhenBranchMatched();
                    return;
            }
            
            TextStyleHolder genreStyle;
            switch (itemSize.ordinal()) {
                case 0:
                    composer.startReplaceGroup(1158369465);
                    genreStyle = ((ThemeHolder) composer.consume(ThemeKey.local)).body;
                    composer.end(false);
                    break;
                case 1:
                    composer.startReplaceGroup(1158371642);
                    genreStyle = ((ThemeHolder) composer.consume(ThemeKey.local)).bodySmall;
                    composer.end(false);
                    break;
                default:
                    composer.startReplaceGroup(1158367308);
                    composer.end(false);
                    ErrorLog.noWhenBranchMatched();
                    return;
            }
            
            float gap;
            switch (itemSize.ordinal()) {
                case 0: gap = 12f; break;
                case 1: gap = 8f; break;
                default: ErrorLog.noWhenBranchMatched(); return;
            }

            // The passed modifier is replaced by the empty one.
            cardModifier = ModifierSource.empty;
            // Full width, the focus requester and the click are applied in this order. The 12
            // corner radius matches the surface shape, so the click ripple is clipped like the
            // card.
            Combinable surfaceBase = AppUtilsKt.clickableWithShape(AppUtilsKt.withFocusRequester(androidx.compose.foundation.layout.d.c(cardModifier, 1.0f), focusRequester), onClick, ShapeFactory.roundedCorner(12.0f), null, 28);
            
            SurfaceComponent.surface(surfaceBase, ShapeFactory.roundedCorner(12.0f), ColorSource.cardBackground, 0L, 0.0f, 0.0f, null, ComposeButtonStyle.composableLambda(2089682229, new MovieItemContent(posterWidth, gap, movie, posterHeight, titleStyle, titleBottomPadding, itemSize, genreTopPadding, genreStyle), composer), composer, 12583296, 120);
        } else {
            composer.skipToGroupEnd();
            cardModifier = modifier;
        }
        ScopeUpdate t2 = composer.endRestartGroup();
        if (t2 != null) {
            // The restart gets cardModifier, the empty one, when the body ran, and the caller's
            // modifier when it was skipped.
            t2.updateBlock = new RestartLambda(movie, onClick, cardModifier, itemSize, focusRequester, changed, 3);
        }
    }

    public static final void TitledListSection(String title, List items, GridColumns columns, Function2 itemContent, Combinable modifier, Composer composer, int changed) {
        title.getClass();
        items.getClass();
        itemContent.getClass();
        composer.startRestartGroup(-1319390885);
        
        int c = changed;
        // A slot is computed only when the caller left its bits at 0; bits set by the caller are
        // trusted as they are.
        if ((changed & 6) == 0) {
            c |= composer.changed(title) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            c |= composer.changedInstance(items) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            c |= composer.changedInt(columns.ordinal()) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            c |= composer.changedInstance(itemContent) ? 2048 : 1024;
        }
        // 24576 fills the modifier slot, so a new modifier never forces the body to run.
        c |= 24576;
        Combinable sectionModifier;
        if ((c & 9363) != 9362 || !composer.getSkipping()) {
            // With no items nothing is emitted. The restart group is closed here, and the restart
            // lambda does not include the modifier.
            if (items.isEmpty()) {
                ScopeUpdate t = composer.endRestartGroup();
                if (t != null) {
                    t.updateBlock = new EmptySectionRestart(title, items, columns, itemContent, changed);
                    return;
                }
                return;
            }
            
            ModifierSource base = ModifierSource.empty;
            Combinable fillMaxW = androidx.compose.foundation.layout.d.c(base, 1.0f);
            ColumnPolicy measurePolicy = ColumnLayout.columnMeasurePolicy(ArrangementValues.top, AlignmentValues.start, composer, 0);
            int currentCompositeKeyHash = composer.compoundKeyHash;
            ComposeApplier applier = composer.currentLocalMap();
            Combinable materialized = ComposeNodeUtils.materializeModifier(composer, fillMaxW);
            
            ComposeNodeHolder.companion.getClass();
            ComposeNodeFactory constructor = ComposeNodeTags.constructor;
            // Reuses the existing layout node on recomposition and creates one only while
            // inserting; the matching end(true) closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            
            updateComposeValue(composer, ComposeNodeTags.setMeasurePolicy, measurePolicy);
            updateComposeValue(composer, ComposeNodeTags.setLocalMap, applier);
            ComposeNodeSlots updateBlock = ComposeNodeTags.setCompositeKeyHash;
            // The compound key hash is written only when it changed or the node is new, like
            // updateComposeValue.
            if (composer.inserting || !ComposeValidator.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                ComposeNodeUpdater.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, updateBlock);
            }
            
            updateComposeValue(composer, ComposeNodeTags.setModifier, materialized);

            TextStyleHolder titleStyle = ((ThemeHolder) composer.consume(ThemeKey.local)).headline;
            FontWeights weight = FontWeights.bold;
            TextComponent.text(title, androidx.compose.foundation.layout.a.l(base, 0.0f, 0.0f, 0.0f, 12.0f, 7), 0L, 0L, weight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, (c & 14) | 196656, 0, 65500);

            Spacing constraints = new Spacing(16.0f, ComposeNodeSlots.startAlignment);
            // (c & 7168) == 2048 and (c & 896) == 256 test the 'changed' code of the itemContent
            // and columns slots. The list lambda is rebuilt when the items instance, itemContent
            // or columns change.
            boolean change = composer.changedInstance(items) | ((c & 7168) == 2048) | ((c & 896) == 256);
            Object rememberedValue = composer.rememberedValue();
            if (change || rememberedValue == ComposableSingletonsMain.empty) {
                CompositeLambda block = new CompositeLambda(items, itemContent, columns, 2);
                composer.updateRememberedValue(block);
                rememberedValue = block;
            }
            LazyListComponent.lazyColumn(null, null, null, constraints, null, null, false, (Function1) rememberedValue, composer, 24576, 239);
            
            // Must pair with startReusableNode above; leaving it out would unbalance the slot
            // table.
            composer.end(true);
            sectionModifier = base;
        } else {
            composer.skipToGroupEnd();
            sectionModifier = modifier;
        }
        
        ScopeUpdate t2 = composer.endRestartGroup();
        if (t2 != null) {
            t2.updateBlock = new SectionRestart(title, items, columns, itemContent, sectionModifier, changed);
        }
    }

    /**
     * Element (row, col) of A times B for 4x4 matrices stored row-major with stride 4. For
     * example, row 1 and col 2 use a[4..7] against b[2], b[6], b[10], b[14].
     */
    public static final float multiplyMatrixElement(int row, int col, float[] aVals, float[] bVals) {
        return (aVals[row * 4] * bVals[col]) +
               (aVals[(row * 4) + 1] * bVals[col + 4]) +
               (aVals[(row * 4) + 2] * bVals[col + 8]) +
               (aVals[(row * 4) + 3] * bVals[col + 12]);
    }

    /**
     * Rounds away from zero, then negates: 2.3 gives -3, -2.3 gives 3, and 0 and NaN give 0.
     */
    public static final int negatedCeil(float value) {
        float ceilVal = value >= 0.0f ? (float) Math.ceil(value) : (float) Math.floor(value);
        // The cast happens before the multiply. Values beyond int range saturate, and a saturated
        // Integer.MIN_VALUE stays MIN_VALUE after negation.
        return (int) ceilVal * -1;
    }

    /**
     * Encodes with the media type's charset if it has one; otherwise with UTF-8, and the type gets
     * an explicit charset.
     */
    public static ByteArrayBody toRequestBody(String str, MediaType mediaType) {
        str.getClass();
        Charset utf8 = PathUtilsCharsets.UTF_8;
        Pattern parameterPattern = MediaType.parameterPattern;
        MediaType finalType = mediaType;
        Charset charset = mediaType.charset(null);
        
        // For example, "text/plain" becomes "text/plain; charset=utf-8". The bytes are UTF-8
        // either way.
        if (charset == null) {
            StringBuilder sb = new StringBuilder();
            sb.append(mediaType);
            sb.append("; charset=utf-8");
            try {
                finalType = ValueUtils.parseMediaType(sb.toString());
            } catch (IllegalArgumentException e) {
                // If the extended type does not parse, the body is built with a null media type
                // while still holding UTF-8 bytes.
                finalType = null;
            }
        } else {
            utf8 = charset;
        }
        
        byte[] bytes = str.getBytes(utf8);
        bytes.getClass();
        int len = bytes.length;
        Util.checkOffsetAndCount(bytes.length, 0L, len);
        return new ByteArrayBody(finalType, len, bytes);
    }

    /**
     * Deep-copies a vector group into builder. Each child is inserted at its source index, so
     * drawing order is kept.
     */
    public static final void copyNodeTree(PathBuilder builder, ScrollPath targetBranch) {
        List children = targetBranch.children;
        int size = children.size();
        
        for (int i = 0; i < size; i++) {
            ScrollSegment child = (ScrollSegment) children.get(i);
            
            if (child instanceof PathLeaf) {
                ColorResources newGlyphObj = new ColorResources();
                PathLeaf aAtom = (PathLeaf) child;
                // Every property is copied together with its dirty flag and an invalidate, so the
                // copied path, stroke, trim and matrix caches are rebuilt rather than left empty.
                newGlyphObj.pathData = aAtom.pathData;
                newGlyphObj.isPathDirty = true;
                newGlyphObj.invalidate();
                newGlyphObj.path.setFillType(aAtom.fillType);
                newGlyphObj.invalidate();
                newGlyphObj.invalidate();
                newGlyphObj.fill = aAtom.fill;
                newGlyphObj.invalidate();
                newGlyphObj.fillAlpha = aAtom.fillAlpha;
                newGlyphObj.invalidate();
                newGlyphObj.stroke = aAtom.stroke;
                newGlyphObj.invalidate();
                newGlyphObj.strokeAlpha = aAtom.strokeAlpha;
                newGlyphObj.invalidate();
                newGlyphObj.strokeLineWidth = aAtom.strokeLineWidth;
                newGlyphObj.isStrokeDirty = true;
                newGlyphObj.invalidate();
                newGlyphObj.strokeLineCap = aAtom.strokeLineCap;
                newGlyphObj.isStrokeDirty = true;
                newGlyphObj.invalidate();
                newGlyphObj.strokeLineJoin = aAtom.strokeLineJoin;
                newGlyphObj.isStrokeDirty = true;
                newGlyphObj.invalidate();
                newGlyphObj.strokeLineMiter = aAtom.strokeLineMiter;
                newGlyphObj.isStrokeDirty = true;
                newGlyphObj.invalidate();
                newGlyphObj.trimPathStart = aAtom.trimPathStart;
                newGlyphObj.isTrimPathDirty = true;
                newGlyphObj.invalidate();
                newGlyphObj.trimPathEnd = aAtom.trimPathEnd;
                newGlyphObj.isTrimPathDirty = true;
                newGlyphObj.invalidate();
                newGlyphObj.trimPathOffset = aAtom.trimPathOffset;
                newGlyphObj.isTrimPathDirty = true;
                newGlyphObj.invalidate();
                
                builder.insertAt(i, newGlyphObj);
                
            } else if (child instanceof ScrollPath) {
                PathBuilder newTreeObj = new PathBuilder();
                ScrollPath bAtom = (ScrollPath) child;
                newTreeObj.name = bAtom.name;
                newTreeObj.invalidate();
                newTreeObj.rotation = bAtom.rotation;
                newTreeObj.isMatrixDirty = true;
                newTreeObj.invalidate();
                newTreeObj.scaleX = bAtom.scaleX;
                newTreeObj.isMatrixDirty = true;
                newTreeObj.invalidate();
                newTreeObj.scaleY = bAtom.scaleY;
                newTreeObj.isMatrixDirty = true;
                newTreeObj.invalidate();
                newTreeObj.translationX = bAtom.translationX;
                newTreeObj.isMatrixDirty = true;
                newTreeObj.invalidate();
                newTreeObj.translationY = bAtom.translationY;
                newTreeObj.isMatrixDirty = true;
                newTreeObj.invalidate();
                newTreeObj.pivotX = bAtom.pivotX;
                newTreeObj.isMatrixDirty = true;
                newTreeObj.invalidate();
                newTreeObj.pivotY = bAtom.pivotY;
                newTreeObj.isMatrixDirty = true;
                newTreeObj.invalidate();
                newTreeObj.clipPathData = bAtom.clipPathData;
                newTreeObj.isClipPathDirty = true;
                newTreeObj.invalidate();
                
                // The subgroup is filled before it is inserted, so the parent never holds a
                // half-copied group.
                copyNodeTree(newTreeObj, bAtom);
                builder.insertAt(i, newTreeObj);
            }
        }
    }

    public static final void runDpadScript(WebView webView, String dirRaw, String vhRaw) {
        // Tag key marking that the script was already posted to this WebView.
        if (ComposeValidator.areEqual(webView.getTag(1470615577), Boolean.TRUE)) return;
        webView.setTag(1470615577, Boolean.TRUE);

        // Only letters are kept, so quotes, backslashes and brackets in the arguments cannot leave
        // the single-quoted JS strings or the JSON literal.
        StringBuilder dirBuilder = new StringBuilder();
        for (int i = 0; i < dirRaw.length(); i++) {
            char letter = dirRaw.charAt(i);
            if (Character.isLetter(letter)) dirBuilder.append(letter);
        }
        String safeDir = dirBuilder.toString();

        String safeVh = null;
        if (vhRaw != null) {
            StringBuilder vhBuilder = new StringBuilder();
            for (int i = 0; i < vhRaw.length(); i++) {
                char letter = vhRaw.charAt(i);
                if (Character.isLetter(letter)) vhBuilder.append(letter);
            }
            safeVh = vhBuilder.toString();
        }
        String hint = safeVh != null ? safeVh : "";
        // A hint that is null or has no letters calls the runner with the direction only.
        boolean hasHint = hint.length() > 0;
        
        String js;
        if (hasHint) {
            js = StringTrim.trimIndent("\n        (function(){\n          try{\n            if(window.__stromTvRunDpad){window.__stromTvRunDpad('" + safeDir + "','" + hint + "');return;}\n            if(window.StromTvDpad)window.StromTvDpad.report('{\"op\":\"" + safeDir + "\",\"err\":\"no-runner\"}');\n          }catch(e){\n            if(window.StromTvDpad)window.StromTvDpad.report('{\"op\":\"" + safeDir + "\",\"err\":\"'+String(e)+'\"}');\n          }\n        })();\n        ");
        } else {
            js = StringTrim.trimIndent("\n        (function(){\n          try{\n            if(window.__stromTvRunDpad){window.__stromTvRunDpad('" + safeDir + "');return;}\n            if(window.StromTvDpad)window.StromTvDpad.report('{\"op\":\"" + safeDir + "\",\"err\":\"no-runner\"}');\n          }catch(e){\n            if(window.StromTvDpad)window.StromTvDpad.report('{\"op\":\"" + safeDir + "\",\"err\":\"'+String(e)+'\"}');\n          }\n        })();\n        ");
        }

        // Posted to the view's queue rather than evaluated inline. This method never clears the
        // tag, so later calls on the same WebView return at the first check.
        webView.post(new ScriptRunnable(webView, js, 1));
    }

    public static final void findPolymorphicDeserializer(PolymorphicHandler handler, DecoderContext decoder, String className) {
        handler.getClass();
        SerializerRegistry registry = decoder.getSerializersModule();
        TypeReference baseClass = handler.baseClass;
        registry.getClass();
        ComposeTypography.checkCastArity(1, null);
        // Always throws.
        ComposeNodeUtils.throwSubtypeNotRegistered(baseClass, className);
        throw null;
    }

    public static final void findPolymorphicSerializer(PolymorphicHandler handler, EncoderContext encoder, Object value) {
        handler.getClass();
        value.getClass();
        SerializerRegistry registry = encoder.getSerializersModule();
        TypeReference baseClass = handler.baseClass;
        registry.getClass();
        if (baseClass.isInstance(value)) {
            ComposeTypography.checkCastArity(1, null);
        }
        // Falls back to the class's string form when it has no simple name, for example an
        // anonymous class.
        TypeReference valueClass = ClassRefs.of(value.getClass());
        String simpleName = valueClass.getSimpleName();
        // Always throws.
        ComposeNodeUtils.throwSubtypeNotRegistered(baseClass, simpleName == null ? String.valueOf(valueClass) : simpleName);
        throw null;
    }

    /**
     * Expects left, top, right, bottom. For {0, 0, 30, 20} this gives 20; inverted bounds give a
     * negative length.
     */
    public static final int minSideLength(int[] bounds) {
        return Math.min(bounds[2] - bounds[0], bounds[3] - bounds[1]);
    }

    // Last element of the progression from start to end with the given step.
    public static final int progressionLastElement(int start, int end, int step) {
        // Works only with remainders normalised to 0..step-1 and never forms end - start, so it
        // cannot overflow. Start 0, end 10, step 3: endMod 1, startMod 0, diff 1, result 9.
        if (step > 0) {
            if (start < end) {
                int endRem = end % step;
                int endMod = endRem < 0 ? endRem + step : endRem;
                int startRem = start % step;
                int diff = (endMod - (startRem < 0 ? startRem + step : startRem)) % step;
                return end - (diff < 0 ? diff + step : diff);
            }
        } else {
            // Step 0 reports an illegal argument; 0 is returned only if that call comes back.
            if (step >= 0) {
                ErrorLog.illegalArgument("Step is zero.");
                return 0;
            }
            // Mirror of the positive case. Start 10, end 0, step -3: startMod 1, endMod 0, diff 1,
            // result 1, which is the last of 10, 7, 4, 1.
            if (start > end) {
                int negStep = -step;
                int startRem = start % negStep;
                int startMod = startRem < 0 ? startRem + negStep : startRem;
                int endRem = end % negStep;
                int diff = (startMod - (endRem < 0 ? endRem + negStep : endRem)) % negStep;
                return (diff < 0 ? diff + negStep : diff) + end;
            }
        }
        // An empty progression, such as start at or past end for a positive step, returns end
        // unchanged.
        return end;
    }

    public static ImageResource warningIconCache;
    /**
     * Built on first use and kept in the static field for later calls.
     */
    public static final ImageResource getWarningIcon() {
        if (warningIconCache != null) return warningIconCache;
        
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Warning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultFillType = VectorDefaults.fillType;
        SolidColorBrush sourceColor = new SolidColorBrush(ColorValues.black);
        
        PathBuilderCompat pathData = new PathBuilderCompat(1);
        // A triangle across the 24 by 24 viewport, then a 2 by 2 square at y 16 to 18 and a 2 by 4
        // bar at y 10 to 14 for the exclamation mark.
        pathData.moveTo(1.0f, 21.0f);
        pathData.horizontalLineRelative(22.0f);
        pathData.lineTo(12.0f, 2.0f);
        pathData.lineTo(1.0f, 21.0f);
        pathData.close();

        pathData.moveTo(13.0f, 18.0f);
        pathData.horizontalLineRelative(-2.0f);
        pathData.verticalLineRelative(-2.0f);
        pathData.horizontalLineRelative(2.0f);
        pathData.verticalLineRelative(2.0f);
        pathData.close();

        pathData.moveTo(13.0f, 14.0f);
        pathData.horizontalLineRelative(-2.0f);
        pathData.verticalLineRelative(-4.0f);
        pathData.horizontalLineRelative(2.0f);
        pathData.verticalLineRelative(4.0f);
        pathData.close();

        ImageVectorBuilder.addPath(builder, pathData.nodes, sourceColor);
        warningIconCache = builder.build();
        return warningIconCache;
    }

    /**
     * Indexes refer to the sorted order from getEntries, not to torrentJob.files. Returns -1 when
     * nothing matches.
     */
    public static int indexOfFileEntry(TorrentJob torrentJob, String requestedPath) {
        requestedPath.getClass();
        String targetCanon = canonicalize(requestedPath);
        List entries = getEntries(torrentJob);
        
        // First pass: exact canonical match on the resolved path, then on the relative path; the
        // first entry in sorted order wins.
        Integer indexFound = null;
        for (int i = 0; i < entries.size(); i++) {
            FileEntry entry = (FileEntry) entries.get(i);
            String localPath = entry.resolvedPath();
            if (localPath != null && canonicalize(localPath).equals(targetCanon)) {
                indexFound = i;
                break;
            }
            String fallbackPath = entry.relativePath;
            if (fallbackPath != null && canonicalize(fallbackPath).equals(targetCanon)) {
                indexFound = i;
                break;
            }
        }
        if (indexFound != null) return indexFound;
        
        // Second pass, only when no exact match: the file name alone, compared with the entry name
        // or the end of its relative path.
        String targetBasename = (new File(requestedPath)).getName();
        for (int i = 0; i < entries.size(); i++) {
            FileEntry entry = (FileEntry) entries.get(i);
            if (entry.name.equals(targetBasename)) return i;
            String fallbackPath = entry.relativePath;
            if (fallbackPath != null) {
                targetBasename.getClass();
                if (TextUtils2.endsWith(fallbackPath, targetBasename, false)) return i;
            }
        }
        return -1;
    }

    public static void attachAndroidTvBridge(WebView view) {
        view.getClass();
        // The tag holds the bridge itself and is checked by type, so a WebView gets at most one
        // "AndroidTV" interface.
        if (view.getTag(1470611479) instanceof AndroidTvBridge) return;
        AndroidTvBridge bridge = new AndroidTvBridge(view);
        view.setTag(1470611479, bridge);
        view.addJavascriptInterface(bridge.jsInterface, "AndroidTV");
    }

    public static void attachDpadBridge(WebView view) {
        view.getClass();
        // Uses a tag key distinct from runDpadScript's. The "StromTvDpad" name must match the
        // object the injected script reports to.
        if (view.getTag(1470615576) != null) return;
        view.setTag(1470615576, Boolean.TRUE);
        view.addJavascriptInterface(new DpadBridge(view), "StromTvDpad");
    }

    public static final void invalidateSemantics(SemanticsNodeModifier node) {
        ComposeButtonStyle.requireLayoutNode(node).invalidateSemantics();
    }

    public static final boolean isOutermostLookaheadRoot(TreeNode node) {
        if (node.lookaheadRoot != null) {
            TreeNode parent = node.parent();
            // True for a lookahead root whose parent has none, has no parent, or is detached.
            if ((parent != null ? parent.lookaheadRoot : null) == null || node.layoutState.detached) {
                return true;
            }
        }
        return false;
    }

    public static final StateHolder createStateHolder(Function2 producer, Function1 mainDispatcher) {
        ReplayCache sharedFlow = new ReplayCache(producer, 2);
        ComposeTypography.checkFunctionArity(1, mainDispatcher);
        StateHolder defaultHolder = StateHolders.empty;
        return new StateHolder(sharedFlow, 10, mainDispatcher);
    }

    public static final NamedArgument createNamedSetting(String name, Function1 block) {
        ArgumentBuilder builder = new ArgumentBuilder();
        block.invoke(builder);
        ArgumentSpec b = builder.spec;

        ArgType type = (ArgType) b.type;
        // An explicit type wins. Otherwise the first matching check decides, so a Parcelable array
        // is checked before a Serializable one, and a null default becomes the string type.
        if (type == null) {
             Object sourceVal = b.defaultValue;
             if (sourceVal instanceof Integer) type = ArgType.intType;
             else if (sourceVal instanceof int[]) type = ArgType.intArrayType;
             else if (sourceVal instanceof Long) type = ArgType.longType;
             else if (sourceVal instanceof long[]) type = ArgType.longArrayType;
             else if (sourceVal instanceof Float) type = ArgType.floatType;
             else if (sourceVal instanceof float[]) type = ArgType.floatArrayType;
             else if (sourceVal instanceof Boolean) type = ArgType.boolType;
             else if (sourceVal instanceof boolean[]) type = ArgType.boolArrayType;
             else if (sourceVal instanceof String || sourceVal == null) type = ArgType.stringType;
             else if (sourceVal instanceof Object[] && ((Object[])sourceVal) instanceof String[]) type = ArgType.stringArrayType;
             else if (sourceVal.getClass().isArray() && Parcelable.class.isAssignableFrom(sourceVal.getClass().getComponentType())) type = new ParcelableArrayArgType(Objects.requireNonNull(sourceVal.getClass().getComponentType()));
             else if (sourceVal.getClass().isArray() && Serializable.class.isAssignableFrom(sourceVal.getClass().getComponentType())) type = new SerializableArrayArgType(Objects.requireNonNull(sourceVal.getClass().getComponentType()));
             else if (sourceVal instanceof Parcelable) type = new ParcelableArgType(sourceVal.getClass());
             else if (sourceVal instanceof Enum) type = new EnumArgType(sourceVal.getClass());
             else type = new SerializableArgType(sourceVal.getClass());
        }
        
        // The default value and nullability are kept even when the type was inferred from them.
        TypedArgument typedValue = new TypedArgument(type, b.defaultValue, b.nullable);
        return new NamedArgument(name, typedValue);
    }

    /**
     * Any failure, including I/O errors, falls back to the input unchanged.
     */
    public static final String canonicalize(String path) {
        String canonized;
        try {
            canonized = new File(path).getCanonicalPath();
        } catch (Throwable th) {
            canonized = null;
        }
        if (canonized != null) return canonized;
        return path;
    }

    public static final boolean pathsEqual(String pathA, String pathB) {
        if (pathA != null && pathB != null) {
            return canonicalize(pathA).equals(canonicalize(pathB));
        }
        // Two nulls are equal; one null is never equal to a path.
        return Objects.equals(pathA, pathB);
    }

    public static final void applyCursorUpdate(RawWindowState rawWindowState, TextLayoutCache textLayoutCache, 
            TextState textState, SearchQueryValue searchQueryValue, TextFieldState textFieldState, 
            boolean enabled, TextRangeState textRangeState) {
        if (enabled) {
            int n2 = textRangeState.originalToTransformed(TextRangeUtils.end(rawWindowState.selection));
            
            int strLen = textState.layoutInput.annotatedText.text.length();
            Rect2 rect;
            // A cursor at or past the end uses the last character's rect; with empty text a 1-wide
            // rect is built from the measured empty line.
            if (n2 >= strLen) {
                if (n2 != 0) {
                    n2--;
                    rect = textState.getCursorRect(n2);
                } else {
                    // The height comes from the low 32 bits of the packed measurement.
                    long bounds = TextUtils3.measureEmptySize(textLayoutCache.style, textLayoutCache.density, textLayoutCache.fontResolver);
                    rect = new Rect2(0.0f, 0.0f, 1.0f, (int) (bounds & 4294967295L));
                }
            } else {
                rect = textState.getCursorRect(n2);
            }
            
            long globalP = searchQueryValue.localToRoot(ValueUtils.packOffset(rect.left, rect.top));
            long size = TranslationUtils.packSize(rect.getWidth(), rect.getHeight());
            Rect2 targetRect = RectUtils.fromOffsetAndSize(ValueUtils.packOffset(OffsetKt.getX(globalP), OffsetKt.getY(globalP)), size);
            
            TextFieldState current = (TextFieldState) textFieldState.owner.currentState.get();
            // Emits only if this state is still the owner's current one, so a replaced field does
            // not move the cursor.
            if (ComposeValidator.areEqual(current, textFieldState)) {
                textFieldState.cursorRect.emit(targetRect);
            }
        }
    }

    /**
     * findNextEntry and indexOfFileEntry both index into this order, so they must keep using the
     * same comparator.
     */
    public static List getEntries(TorrentJob torrentJob) {
        return ListUtils.sortedWith(torrentJob.files, new DirectionComparator(27));
    }

    public static FileEntry findNextEntry(TorrentJob torrentJob, String currentPath) {
        currentPath.getClass();
        List entries = getEntries(torrentJob);
        int targetIndex = indexOfFileEntry(torrentJob, currentPath);
        // An unknown current path starts the search at the first entry.
        int searchFrom = targetIndex >= 0 ? targetIndex + 1 : 0;
        for (int i = searchFrom; i < entries.size(); i++) {
            FileEntry ev = (FileEntry) entries.get(i);
            // The next entry with no resolved path and a valid file index is returned; null when
            // none remain.
            if (ev.resolvedPath() == null && ev.fileIndex >= 0) return ev;
        }
        return null;
    }


    public static final IconPainter rememberVectorPainter(ImageResource image, Composer composer) {
        DensityHolder density = (DensityHolder) composer.consume(DensityKey.localDensity);
        float viewportW = image.cacheKey;
        float density_val = density.getDensity();
        // Key: image key in the high 32 bits, density in the low 32 bits.
        boolean shouldRecompute = composer.changedLong(Float.floatToRawIntBits(density_val) & 4294967295L | ((long) Float.floatToRawIntBits(viewportW) << 32));
        
        Object rememberedValue = composer.rememberedValue();
        if (shouldRecompute || rememberedValue == ComposableSingletonsMain.empty) {
            PathBuilder root = new PathBuilder();
            copyNodeTree(root, image.root);
            
            float baseW = image.defaultWidth;
            float baseH = image.defaultHeight;
            // Intrinsic size in px is dp times density; for example, 24 dp at density 2 gives 48
            // px.
            float finalSize = density.dpToPx(baseW);
            long calcSize = TranslationUtils.packSize(finalSize, density.dpToPx(baseH));
            float viewW = image.viewportWidth;
            float viewH = image.viewportHeight;
            
            // A NaN viewport side falls back to the pixel size.
            float widthInfo = Float.isNaN(viewW) ? DensityUtilsKt.width(calcSize) : viewW;
            float heightInfo = Float.isNaN(viewH) ? DensityUtilsKt.height(calcSize) : viewH;
            long bestDimensions = TranslationUtils.packSize(widthInfo, heightInfo);
            
            IconPainter newPainter = new IconPainter(root);
            String imgName = image.name;
            long canvasSlotId = image.tintColor;
            int renderMode = image.tintBlendMode;
            TintFilter preUsedArt = null;
            
            // 16L marks an unspecified tint colour.
            if (canvasSlotId != 16L) {
                // API 29 and up build the filter from the blend mode; older levels map it to a
                // PorterDuff mode.
                if (Build.VERSION.SDK_INT >= 29) {
                    preUsedArt = new TintFilter(canvasSlotId, renderMode, BlendFilterFactory.instance.create(canvasSlotId, renderMode));
                } else {
                    preUsedArt = new TintFilter(canvasSlotId, renderMode, new PorterDuffColorFilter(ColorConverter.toArgb(canvasSlotId), ColorConverter.toPorterDuffMode(renderMode)));
                }
            }
            
            boolean autoMirror = image.autoMirror;
            DensityUtilsKt sizeVec = new DensityUtilsKt(calcSize);
            newPainter.size.setValue(sizeVec);
            newPainter.autoMirror.setValue(autoMirror);
            VectorRenderer underlyingLayer = newPainter.renderer;
            underlyingLayer.tintFilter.setValue(preUsedArt);
            underlyingLayer.viewportSize.setValue(new DensityUtilsKt(bestDimensions));
            underlyingLayer.name = imgName;
            
            composer.updateRememberedValue(newPainter);
            rememberedValue = newPainter;
        }
        return (IconPainter) rememberedValue;
    }

}
