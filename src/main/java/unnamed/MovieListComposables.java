package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Trace;
import android.view.View;

import androidx.compose.ui.ZIndexElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.jalbemex.R;
import com.jalbemex.core.data.dto.MovieListItem;
import com.jalbemex.core.data.dto.PaginationMeta;
import com.jalbemex.core.data.dto.UserMovieListBrief;
import com.jalbemex.core.data.dto.WatchProgress;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class MovieListComposables {

   public static ImageResource arrowLeftIcon;
   public static ImageResource lockIcon;
   public static ImageResource playlistAddIcon;
   public static ImageResource shieldIcon;
   public static long traceTagAppValue;
   public static Method isTagEnabledMethod;
   public static final int unset = 0;
   public final int typeId;

   public MovieListComposables() {
      typeId = 14;
   }

   /**
    * Whether app-tag tracing is enabled; below API 29 this is looked up through reflection.
    */
   public static boolean isTraceEnabled() {
      if (Build.VERSION.SDK_INT >= 29) {
         return Api29Impl.isTraceEnabled();
      }

      try {
         // The tag value is stored before the method, so a non-null method always has its tag
         // loaded. If either lookup fails, the method stays null and the lookup is retried on the
         // next call.
         if (isTagEnabledMethod == null) {
            traceTagAppValue = Trace.class.getField("TRACE_TAG_APP").getLong(null);
            isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", Long.TYPE);
         }
         return (Boolean) isTagEnabledMethod.invoke(null, traceTagAppValue);
      } catch (Exception e) {
         // An exception thrown by isTagEnabled itself is rethrown, unwrapped when unchecked.
         // Lookup and access failures only report tracing as off.
         if (e instanceof InvocationTargetException) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
               throw (RuntimeException) cause;
            } else {
               throw new RuntimeException(cause);
            }
         }
         return false;
      }
   }

   /**
    * Returns true only when both components of all four radii equal the top-left x radius, so
    * every corner is circular with one shared radius.
    */
   public static final boolean isEdgeInsetsUniform(RoundedRect $this$equalTo) {
      long topLeft = $this$equalTo.topLeftRadius;
      long bottomLeft = $this$equalTo.bottomLeftRadius;
      long bottomRight = $this$equalTo.bottomRightRadius;
      long topRight = $this$equalTo.topRightRadius;
      float x = PackedCornerRadius.x(topLeft);
      long first = $this$equalTo.topLeftRadius;
      return x == PackedCornerRadius.y(first) && PackedCornerRadius.x(first) == PackedCornerRadius.x(topRight)
              && PackedCornerRadius.x(first) == PackedCornerRadius.y(topRight)
              && PackedCornerRadius.x(first) == PackedCornerRadius.x(bottomRight)
              && PackedCornerRadius.x(first) == PackedCornerRadius.y(bottomRight)
              && PackedCornerRadius.x(first) == PackedCornerRadius.x(bottomLeft)
              && PackedCornerRadius.x(first) == PackedCornerRadius.y(bottomLeft);
   }

   /**
    * Replaces each "%s" in the template with the next argument; extra arguments are appended in brackets.
    */
   public static String lenientFormat(String template, Object... args) {
      int index = 0;
      for (int argIndex = 0; argIndex < args.length; argIndex++) {
         Object arg = args[argIndex];
         if (arg == null) {
            arg = "null";
         } else {
            try {
               arg = arg.toString();
            } catch (Exception e) {
               // A toString that throws is replaced by the class name, identity hash and exception
               // name, and logged, so a bad argument never makes formatting fail.
               String objectToString = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
               Logger.getLogger("com.google.common.base.Strings")
                       .log(Level.WARNING, "Exception during lenientFormat for ".concat(objectToString), e);
               arg = "<" + objectToString + " threw " + e.getClass().getName() + ">";
            }
         }
         // The caller's array is overwritten with the string forms.
         args[argIndex] = arg;
      }
      // A null template throws NullPointerException here, after the arguments were already
      // converted.
      int length = template.length();
      // Reserves 16 characters per argument on top of the template. The builder grows if that is
      // too little.
      int capacity = args.length * 16 + length;
      StringBuilder builder = new StringBuilder(capacity);
      int templateStart = 0;
      for (; index < args.length; index++) {
         int placeholderStart = template.indexOf("%s", templateStart);
         if (placeholderStart == -1) {
            break;
         }
         builder.append(template, templateStart, placeholderStart);
         builder.append(args[index]);
         templateStart = placeholderStart + 2;
      }
      builder.append(template, templateStart, template.length());
      // For example, "a %s b" with (1, 2) gives "a 1 b [2]". Unused placeholders stay literal, so
      // "%s %s" with (1) gives "1 %s".
      if (index < args.length) {
         builder.append(" [");
         builder.append(args[index]);
         for (int rest = index + 1; rest < args.length; rest++) {
            builder.append(", ");
            builder.append(args[rest]);
         }
         builder.append(']');
      }
      return builder.toString();
   }

   public static void setIntegerIfValid(MediaFormat $this$setIntegerIfValid, String key, int value) {
      // -1 means no value, so the key is left unset rather than written as -1.
      if(value != -1) {
         $this$setIntegerIfValid.setInteger(key, value);
      }
   }

   public static final FloatStateHolder createMutableState(Object initialValue, InitialValue invocation) {
      int marker = SnapshotInit.marker;
      return new FloatStateHolder(initialValue, invocation);
   }

   public static FloatStateHolder createDefaultState(Object initialValue) {
      return createMutableState(initialValue, InitialValue.STRUCTURAL_EQUALITY);
   }

   public static final void observeReads(BaseSelector node, Action block) {
      // The observer holder is created on first use and kept on the node, so later calls reuse it.
      ObserverHolder holder = node.observer;
      if (holder == null) {
         holder = new ObserverHolder((ObservableNode) node);
         node.observer = holder;
      }
      ((SnapshotOwner) ComposeTextStyles.requireOwner(node)).getSnapshotObserver()
              .observeReads(holder, ObserveCallbacks.INVALIDATE, block);
   }

   /**
    * The state is created once per call site and its value replaced on every composition.
    */
   public static final MutableState rememberUpdatedState(Object value, Composer $composer) {
      Object it$iv = $composer.rememberedValue();
      if (it$iv == EmptyComposerSlot.EMPTY) {
         it$iv = createMutableState(value, InitialValue.STRUCTURAL_EQUALITY);
         $composer.updateRememberedValue(it$iv);
      }

      MutableState state = (MutableState) it$iv;
      state.setValue(value);
      return state;
   }

   public static void setCodecSpecificData(MediaFormat $this$setCodecSpecificData, List csd) {
      // Each buffer goes under a key built from "csd-" and its index, in list order. Elements must
      // be byte[]. ByteBuffer.wrap shares the array, so later writes to it show through.
      for(int index = 0; index < csd.size(); ++index) {
         $this$setCodecSpecificData.setByteBuffer(HashUtilsKt.concatIntString(index, "csd-"), ByteBuffer.wrap((byte[]) csd.get(index)));
      }
   }

   public static final Thunk createCoroutineRunner(Action action) {
      RunnableHolder holder = new RunnableHolder(action, null);
      return new Thunk(2, holder);
   }

   public static final long getSystemPropertyLong(String key, long defaultValue, long minValue, long maxValue) {
      int marker = SystemPropsInit.marker;
      String value = null;

      // A SecurityException is treated as the property being absent.
      try {
         value = System.getProperty(key);
      } catch (SecurityException e) {
         value = null;
      }

      // The default is returned as is, without the range check.
      if(value == null) {
         return defaultValue;
      } else {
         Long target = StringOps.toLongOrNull(value);
         long longVar = 0,result;
         if(target == null) {
            // A value that does not parse as a long throws instead of falling back to the default.
            throw new IllegalStateException("System property \'" + key + "\' has unrecognized value \'" + value + '\'');
         } else {
            longVar = (long)target;
            // Both bounds are inclusive. With a range of 1..10, "10" passes and "11" throws.
            if(minValue <= longVar && longVar <= maxValue) {
               result = longVar;
            } else {
               throw new IllegalStateException("System property \'" + key + "\' should be in range " + minValue + ".." + maxValue + ", but is \'" + longVar + '\'');
            }
         }
         return result;
      }
   }

   public static int getSystemPropertyInt(String key, int defaultValue, int uncheckedThreshold){
      long minValue = 1L;
      // Bit 8 of uncheckedThreshold lifts the upper bound from 2097150 to Integer.MAX_VALUE. The
      // lower bound is always 1.
      long maxValue = (uncheckedThreshold & 8) != 0? Integer.MAX_VALUE: 2097150;
      return (int) getSystemPropertyLong(key, defaultValue, minValue, maxValue);
   }

   public static final void throwIllegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   public static final void throwIllegalState(String message) {
      throw new IllegalStateException(message);
   }

   /**
    * Forces the view to rebuild its display list through hidden View members.
    */
   public static void invalidateDisplayList(View view){
      try {
         if(!DisplayListCache.initialized){
            // The cache is marked initialized before the lookups, so a failing lookup is not
            // retried. The cached members stay as far as the lookups got.
            DisplayListCache.initialized = true;
            if(android.os.Build.VERSION.SDK_INT < 28){
               DisplayListCache.updateMethod = View.class.getDeclaredMethod("updateDisplayListIfDirty", (Class[]) null);
               DisplayListCache.recreateField = View.class.getDeclaredField("mRecreateDisplayList");
            }
            else{
               // From API 28 the lookups go through Class's own getDeclaredMethod and
               // getDeclaredField, invoked by reflection instead of called directly.
               Method getDeclaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, Class[].class);
               DisplayListCache.updateMethod = (Method) getDeclaredMethod.invoke(View.class, "updateDisplayListIfDirty", new Class[0]);
               Method getDeclaredField = Class.class.getDeclaredMethod("getDeclaredField", String.class);
               DisplayListCache.recreateField = (Field) getDeclaredField.invoke(View.class, "mRecreateDisplayList");
            }
            if(DisplayListCache.updateMethod != null){
               DisplayListCache.updateMethod.setAccessible(true);
            }
            if(DisplayListCache.recreateField != null){
               DisplayListCache.recreateField.setAccessible(true);
            }
         }
         // The recreate flag is set before updateDisplayListIfDirty runs, so the update rebuilds
         // the list instead of treating it as clean.
         if(DisplayListCache.recreateField != null){
            DisplayListCache.recreateField.setBoolean(view, true);
         }
         if(DisplayListCache.updateMethod != null){
            DisplayListCache.updateMethod.invoke(view, (Object[]) null);
         }
      } catch (Throwable e){
         DisplayListCache.failed = true;
      }
   }

   public static final Combinable zIndex(Combinable $this$zIndex, float zIndex) {
      return $this$zIndex.then(new ZIndexElement(zIndex));
   }

   public static final void LazyListSection(
           Combinable modifier,
           ListItemParams params,
           PageRange range,
           PageSpec spec,
           ScrollState scroll,
           boolean favourited,
           PageLayout layout,
           PageScroll focus,
           Action1 onItemClick,
           Composer $composer,
           int $changed,
           int $default
   ) {
      $composer.startRestartGroup(-649686062);
      int $dirty;
      // A non-zero group in $changed means the caller already knows this argument's state, so the
      // composer is asked only when the group is 0.
      if(($changed & 6) == 0) {
         $dirty = ($composer.changed(modifier)? 4: 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if(($changed & 0x30) == 0) {
         $dirty |= $composer.changed(params)? 32: 16;
      }

      if(($changed & 0x180) == 0) {
         $dirty |= (($changed & 0x200) == 0 ? $composer.changed(range) : $composer.changedInstance(range))? 256: 128;
      }

      if(($changed & 0xc00) == 0) {
         $dirty |= $composer.changed(spec)? 2048: 1024;
      }

      if(($changed & 0x6000) == 0) {
         $dirty |= $composer.changedBoolean(false)? 16384: 8192;
      }

      if(($changed & 0x30000) == 0) {
         $dirty |= $composer.changedBoolean(true)? 131072: 65536;
      }

      if(($changed & 0x180000) == 0) {
         $dirty |= $composer.changed(scroll)? 1048576: 524288;
      }

      if(($changed & 0xc00000) == 0) {
         $dirty |= $composer.changedBoolean(favourited)? 8388608: 4194304;
      }

      if(($changed & 0x6000000) == 0) {
         $dirty |= $composer.changed(layout)? 67108864: 33554432;
      }

      if(($changed & 0x30000000) == 0) {
         $dirty |= $composer.changed(focus)? 536870912: 268435456;
      }

      int $dirty1;
      if(($default & 6) == 0) {
         $dirty1 = $default | ($composer.changedInstance(onItemClick)? 4: 2);
      } else {
         $dirty1 = $default;
      }

      // Each of the ten parameters owns a 3-bit group starting at bit 1, where 2 in a group means
      // unchanged and 4 means changed. The mask 0x12492493 tests the low bit of every group plus
      // bit 0. The body is skipped only when all ten groups read unchanged, onItemClick reads
      // unchanged too, and the composer allows skipping.
      if(($dirty & 0x12492493) == 306783378 && ($dirty1 & 3) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         $composer.startDefaults();
         if(($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
         }

         $composer.endDefaults();
         // Shifting by 3 moves params' group from bits 4-6 down to bits 1-3, where the remember
         // checks below read their first key.
         int shifted = $dirty >> 3;
         int paramsBits = shifted & 0xe;
         // $dirty1 << 3 places onItemClick's group in bits 4-6, next to params.
         int providerBits = paramsBits | $dirty1 << 3 & 0x70;
         // One state keeps the latest onItemClick, so lambdas built once still call the newest
         // callback.
         MutableState latestContent = rememberUpdatedState(onItemClick, $composer);
         // The item provider is rebuilt only when params changes. A new click lambda reaches it
         // through latestContent instead of discarding the provider.
         boolean providerChanged = (providerBits & 0xe ^ 6) > 4 && $composer.changed(params) || (providerBits & 6) == 4;
         // rememberedValue reads slots in call order. Every remembered value in this body must be
         // read in the same order on each composition, or a read gets another slot's object.
         Object providerSlot = $composer.rememberedValue();
         SlotSentinel empty = EmptyComposerSlot.EMPTY;
         if(providerChanged || providerSlot == empty) {
            Class<StateValue> stateClass = StateValue.class;
            InitialValue referential = InitialValue.REFERENTIAL_EQUALITY;
            EffectScope intervalContent = createEffectScopeWith(new StateValueLambda(2, latestContent), referential);
            EffectScope itemProviderState = createEffectScopeWith(new ItemContentLambda(intervalContent, 15, params), referential);
            providerSlot = new PropertyRef(0, 0, stateClass, itemProviderState, "value", "getValue()Ljava/lang/Object;");
            $composer.updateRememberedValue(providerSlot);
         }

         ItemProviderRef itemProvider = (ItemProviderRef) providerSlot;
         int shifted9 = $dirty >> 9;
         int semanticBits = paramsBits | shifted9 & 0x70;
         boolean semanticChanged = ((semanticBits & 0xe ^ 6) > 4 && $composer.changed(params) || (semanticBits & 6) == 4)
                 | ((semanticBits & 0x70 ^ 0x30) > 32 && $composer.changedBoolean(false) || (semanticBits & 0x30) == 32);
         Object semanticSlot = $composer.rememberedValue();
         if(semanticChanged || semanticSlot == empty) {
            semanticSlot = new LazyItemProvider(params);
            $composer.updateRememberedValue(semanticSlot);
         }

         LazyItemProvider semanticState = (LazyItemProvider) semanticSlot;
         Object scopeSlot = $composer.rememberedValue();
         // The task scope is remembered once and kept for the life of this call site.
         if(scopeSlot == empty) {
            TaskScope taskScope = ComposeUtils.rememberTaskScope($composer);
            ScopeHolder holder = new ScopeHolder(taskScope);
            $composer.updateRememberedValue(holder);
            scopeSlot = holder;
         }

         TaskScope scope = ((ScopeHolder) scopeSlot).scope;
         GraphicsHandle graphics = (GraphicsHandle) $composer.consume(ComposeDividerStyle.GRAPHICS);
         // Regroups bits so each remember key has its own group. Params, range, spec and the two
         // constant flags keep their $dirty positions, focus moves from bits 28-30 to 19-21, and
         // layout moves from bits 25-27 to 22-24.
         int policyBits = $dirty & 0x7fff0 | shifted9 & 0x380000 | shifted & 0x1c00000;
         boolean paramsChanged = (policyBits & 0x70 ^ 0x30) > 32 && $composer.changed(params) || (policyBits & 0x30) == 32;
         boolean inputsChanged = ((policyBits & 0x380 ^ 0x180) > 256 && $composer.changed(range) || (policyBits & 0x180) == 256) | paramsChanged
                 | ((policyBits & 0x1c00 ^ 0xc00) > 2048 && $composer.changed(spec) || (policyBits & 0xc00) == 2048)
                 | ((0xe000 & policyBits ^ 0x6000) > 16384 && $composer.changedBoolean(false) || (policyBits & 0x6000) == 16384)
                 | ((0x70000 & policyBits ^ 0x30000) > 131072 && $composer.changedBoolean(true) || (policyBits & 0x30000) == 131072)
                 | ((policyBits & 0x380000 ^ 0x180000) > 1048576 && $composer.changed(focus) || (policyBits & 0x180000) == 1048576);
         // The measure policy also depends on the graphics handle read from the composition, so a
         // new handle rebuilds it even when no parameter changed.
         boolean policyChanged = ((policyBits & 0x1c00000 ^ 0xc00000) > 8388608 && $composer.changed(layout) || (policyBits & 0xc00000) == 8388608) | inputsChanged
                 | $composer.changed(graphics);
         Object policySlot = $composer.rememberedValue();
         Object measurePolicySlot;
         if(!policyChanged && policySlot != empty) {
            measurePolicySlot = policySlot;
         } else {
            // LazyItemLambda captures every key tested above. A captured value that is not also
            // part of policyChanged would leave a stale policy in the slot.
            measurePolicySlot = new LazyItemLambda(params, spec, itemProvider, range, layout, focus, scope, graphics);
            $composer.updateRememberedValue(measurePolicySlot);
         }

         Action2 measurePolicy = (Action2) measurePolicySlot;
         Combinable stateModifier = modifier.then(params.remeasurementModifier).then(params.awaitLayoutModifier);
         Orientation orientation = Orientation.Vertical;
         Combinable semanticsModifier = androidx.compose.foundation.lazy.layout.c.a(stateModifier, itemProvider, semanticState, orientation, favourited);
         // paramsBits holds params' group in bits 1-3, the same group the check on shifted reads.
         boolean beyondBoundsChanged = (paramsBits ^ 6) > 4 && $composer.changed(params) || (shifted & 6) == 4;
         Object focusSlot = $composer.rememberedValue();
         if(beyondBoundsChanged || focusSlot == empty) {
            focusSlot = new LazyFocusLambda(params);
            $composer.updateRememberedValue(focusSlot);
         }

         UiHelpers.lazyLayout(itemProvider,
                 BoxMeasurer.scrollable(TranslationUtils.beyondBounds(semanticsModifier, (LazyFocusLambda) focusSlot, params.beyondBoundsInfo,
                         (LayoutDirectionValue) $composer.consume(ComposeDividerStyle.LAYOUT_DIRECTION), orientation, favourited, $composer,
                         shifted & 0x380000 | (shifted & 0x1c00 | 0x200)).then(params.itemAnimator.modifier),
                         params, orientation, favourited, scroll, params.interactionSource, $composer),
                 params.prefetchState, measurePolicy, $composer, 0);
      }

      // When a restart scope exists, it re-runs this function with the original arguments,
      // $changed and $default.
      Composer1 it = $composer.endRestartGroup();
      if(it != null) {
         it.block = new LazyListSectionLambda(
                 modifier, params, range, spec, scroll,
                 favourited, layout, focus, onItemClick, $changed, $default);
      }

   }

   public static final void AlertDialogContent(String title, String message, boolean confirmEnabled, Action1 onConfirm, Action onCancel, Action onDismiss, Composer $composer, int $changed) {
      $composer.startRestartGroup(1927803745);
      int $dirty;
      if(($changed & 6) == 0) {
         $dirty = ($composer.changed(title)? 4: 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if(($changed & 48) == 0) {
         $dirty |= $composer.changed(message)? 32: 16;
      }

      if(($changed & 384) == 0) {
         $dirty |= $composer.changedBoolean(confirmEnabled)? 256: 128;
      }

      if(($changed & 3072) == 0) {
         $dirty |= $composer.changedInstance(onConfirm)? 2048: 1024;
      }

      if(($changed & 0x6000) == 0) {
         $dirty |= $composer.changedInstance(onCancel)? 16384: 8192;
      }

      if(($changed & 196608) == 0) {
         $dirty |= $composer.changedInstance(onDismiss)? 131072: 65536;
      }

      // 74898 is 0x12492, six unchanged groups. With bit 0 clear and skipping allowed, the dialog
      // is not rebuilt.
      if(($dirty & 74899) == 74898 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         // $dirty >> 15 & 14 moves onDismiss's group from bits 16-18 into bits 1-3 of the callee's
         // flags. For example, a changed flag 0x20000 becomes 4.
         AlertDefaults.alertDialog(onDismiss, ComposeTextStyles.rememberLambda(-1243268183, new AlertLambda(onCancel, message, confirmEnabled), $composer), null,
                 ComposeTextStyles.rememberLambda(203312683, new DismissLambda(onDismiss, 19), $composer),
                 ComposeTextStyles.rememberLambda(1649893549, new ConfirmLambda(title, 20), $composer),
                 ComposeTextStyles.rememberLambda(-1921783314, new ConfirmLambdaB(message, onConfirm, 2, (byte)0), $composer),
                 null, 0L, 0L, 0L, 0L, null, $composer, $dirty >> 15 & 14 | 1772592, 16276);
      }

      Composer1 scope = $composer.endRestartGroup();
      if(scope != null) {
         scope.block = new AlertDialogContentLambda(title, message, confirmEnabled, onConfirm, onCancel, onDismiss, $changed);
      }

   }

   public static final void NumberLabel(double value, Combinable modifier, TextStyleHolder textStyle, ColorSource iconTint, float iconSpacing, long textColor, Composer $composer, int $changed, int $default) {
      $composer.startRestartGroup(-1641891210);
      Object cached = $composer.nextSlotForCache();
      int valueBits;
      // The double is compared through a cache slot rather than changed(). NaN never equals
      // itself, so a NaN value reports a change on every composition.
      if(cached instanceof Double && value == ((Number) cached).doubleValue()) {
         valueBits = 2;
      } else {
         $composer.updateCachedValue(value);
         valueBits = 4;
      }

      // 0x30 fills modifier's group so it reads as unchanged without asking the composer. The
      // 0x10000 below does the same for textColor.
      int $dirty = valueBits | $changed | 0x30 | ($composer.changed(textStyle)? 256: 128);
      int tintDefault = $default & 8;
      ColorSource iconTint1 = iconTint;
      if(tintDefault != 0) {
         $dirty |= 0xc00;
      } else if(($changed & 0xc00) == 0) {
         $dirty |= $composer.changed(iconTint)? 2048: 1024;
      }

      int spacingDefault = $default & 0x10;
      if(spacingDefault != 0) {
         $dirty |= 0x6000;
      } else if(($changed & 0x6000) == 0) {
         $dirty |= $composer.changedFloat(iconSpacing)? 16384: 8192;
      }

      int $dirty1 = $dirty | 0x10000;
      Combinable modifier1;
      if((0x12493 & $dirty1) == 74898 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
         modifier1 = modifier;
      } else {
         $composer.startDefaults();
         Combinable emptyModifier = ButtonDefaults.EMPTY;
         int $dirty2;
         if(($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            $dirty2 = $dirty1 & ~0x70000;
            modifier1 = modifier;
         } else {
            iconTint1 = tintDefault != 0? null: iconTint1;
            if(spacingDefault != 0) {
               iconSpacing = 2.0F;
            }
            // On a fresh defaults pass, textColor is derived from the rating value and the
            // modifier falls back to the empty modifier.
            textColor = ThemeColors.ratingColor(value);
            $dirty2 = $dirty1 & ~0x70000;
            modifier1 = emptyModifier;
         }

         $composer.endDefaults();
         VerticalAlignment alignment = Alignments.CENTER_VERTICALLY;
         RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(ComposeUtils.START_ARRANGEMENT, alignment, $composer, 48);
         int keyHash = $composer.compoundKeyHash;
         LocalValuesMap locals = $composer.currentCompositionLocalMap();
         Combinable materialized = ModifierMaterializer.materialize($composer, modifier1);
         NodeFactory factory = ComposeNodeSlots.CONSTRUCTOR;
         $composer.startReusableNode();
         // The node is created on first insertion and reused afterwards. end(true) below closes
         // it.
         if($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         UiHelpers.set($composer, ComposeNodeSlots.SET_MEASURE_POLICY, rowPolicy);
         UiHelpers.set($composer, ComposeNodeSlots.SET_LOCALS, locals);
         SlotKey setCompositeKeyHash = ComposeNodeSlots.SET_COMPOSITE_KEY_HASH;
         // The composite key hash is written only when inserting or when the remembered hash
         // differs.
         if($composer.inserting || !ComposeValidator.isSameKey($composer.rememberedValue(), keyHash)) {
            ComposeNodeUpdater.applyCompositeKeyHash(keyHash, $composer, keyHash, setCompositeKeyHash);
         }

         UiHelpers.set($composer, ComposeNodeSlots.SET_MODIFIER, materialized);
         IconComponent.icon(ScaffoldComponent.starIcon(), null,
                 androidx.compose.foundation.layout.a.l(iconTint1 != null
                         ? androidx.compose.foundation.layout.d.m(emptyModifier, iconTint1.value) : emptyModifier, 0.0F, 0.0F, iconSpacing, 0.0F, 11),
                 textColor, $composer, 48, 0);
         // Uses the default locale, so the decimal separator varies. HALF_UP rounding turns 7.25
         // into "7.3" and 8 into "8.0".
         TextComponent.text(String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1)), null, textColor, 0L, null, 0L,
                 null, 0L, 0, false, 0, 0, textStyle, $composer, 0, $dirty2 << 12 & 0x380000, 65530);
         $composer.end(true);
      }

      Composer1 it$iv = $composer.endRestartGroup();
      if(it$iv != null) {
         it$iv.block = new NumberLabelLambda(value, modifier1, textStyle, iconTint1, iconSpacing, textColor, $changed, $default);
      }

   }

   public static final void AnimatedTintBox(boolean active, Combinable modifier, boolean enabled, Shape2 colors, Composer $composer, int $changed, int $default) {
      $composer.startRestartGroup(408580840);
      int $dirty = $changed | ($composer.changedBoolean(active)? 4: 2);
      int $dirtyWithModifier = $dirty | 0x180;
      int enabledDefault = $default & 8;
      int $dirty1;
      if(enabledDefault != 0) {
         $dirty1 = $dirty | 0xd80;
      } else {
         $dirty1 = $dirtyWithModifier | ($composer.changedBoolean(enabled)? 2048: 1024);
      }

      Shape2 colors1;
      Combinable modifier1;
      if((($dirty1 | 0x32000) & 0x12493) == 74898 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
         colors1 = colors;
         modifier1 = modifier;
      } else {
         $composer.startDefaults();
         Combinable emptyModifier = ButtonDefaults.EMPTY;
         if(($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            colors1 = colors;
            modifier1 = modifier;
         } else {
            if(enabledDefault != 0) {
               enabled = true;
            }

            ColorScheme2 scheme = (ColorScheme2) $composer.consume(ColorSchemeKey.LOCAL);
            colors1 = scheme.tintColors;
            if(colors1 == null) {
               // The four tint colors are built once and stored on the scheme, and later
               // compositions reuse them. The two disabled colors use 38% alpha.
               colors1 = scheme.tintColors = new Shape2(ColorSchemeKey.colorFor(scheme, 26), ColorSchemeKey.colorFor(scheme, 19),
                       ColorValues.withAlpha(0.38F, ColorSchemeKey.colorFor(scheme, 18)),
                       ColorValues.withAlpha(0.38F, ColorSchemeKey.colorFor(scheme, 18)));
            }

            modifier1 = emptyModifier;
         }

         $composer.endDefaults();
         StateValue inset = AnimationState.animateFloat(active? 6.0F: 0.0F, AlertDefaults.tween(100, 6, null), $composer);
         long color;
         if(enabled && active) {
            color = colors1.activeEnabledColor;
         } else if(enabled && !active) {
            color = colors1.inactiveEnabledColor;
         } else if(!enabled && active) {
            color = colors1.activeDisabledColor;
         } else {
            color = colors1.inactiveDisabledColor;
         }

         StateValue tint;
         // Separate replace groups give the animated branch and the static branch their own slots.
         // Toggling enabled therefore never reuses the other branch's state.
         if(enabled) {
            $composer.startReplaceGroup(350067971);
            tint = ColorAnimation.animateColor(color, AlertDefaults.tween(100, 6, null), $composer);
            $composer.end(false);
         } else {
            $composer.startReplaceGroup(350170674);
            tint = rememberUpdatedState(new ColorValues(color), $composer);
            $composer.end(false);
         }

         $composer.startReplaceGroup(1327106656);
         $composer.end(false);
         Combinable boxModifier = androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.a.i(
                 androidx.compose.foundation.layout.d.s(modifier1.then(emptyModifier).then(emptyModifier)), 2.0F));
         // The state objects, not their values, key the draw lambda. It is rebuilt only when a
         // different tint or inset state arrives.
         boolean changed = $composer.changed(tint) | $composer.changed(inset);
         Object drawSlot = $composer.rememberedValue();
         if(changed || drawSlot == EmptyComposerSlot.EMPTY) {
            drawSlot = new TintDrawLambda(tint, 22, inset);
            $composer.updateRememberedValue(drawSlot);
         }

         CanvasComponent.canvas(0, $composer, (Action1) drawSlot, boxModifier);
      }

      Composer1 scope = $composer.endRestartGroup();
      if(scope != null) {
         scope.block = new AnimatedTintBoxLambda(active, modifier1, enabled, colors1, $changed, $default);
      }

   }

   public static final void DeleteListDialog(UserMovieListBrief list, Action onConfirm, Action onDismiss, Action onCancel, ClickHandler isDeleting, Composer $composer, int $changed) {
      $composer.startRestartGroup(-977235535);
      int $dirty = ($composer.changedInstance(list)? 4: 2) | $changed | ($composer.changedInstance(onConfirm)? 32: 16) | ($composer.changedInstance(onDismiss)? 256: 128) | ($composer.changedInstance(onCancel)? 2048: 1024) | ($composer.changed(isDeleting)? 16384: 8192);
      // 9362 is 0x2492, five unchanged groups, one for each parameter.
      if(($dirty & 9363) == 9362 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         String title = StringResources.stringResource(R.string.delete_list, $composer);
         ComposableLambda text = ComposeTextStyles.rememberLambda(841059119, new DeleteListLambda(12, list), $composer);
         int shifted = $dirty >> 3;
         // Repacks the flags for confirmDialog. The callbacks move down one group, and isDeleting
         // moves from bits 13-15 to bits 16-18.
         ListDialogs.confirmDialog(onConfirm, onDismiss, onCancel, title, null, isDeleting, text, $composer,
                 shifted & 0x380 | (shifted & 0xe | 0xd80000 | shifted & 0x70) | $dirty << 3 & 0x70000);
      }

      Composer1 scope = $composer.endRestartGroup();
      if(scope != null) {
         scope.block = new DeleteListDialogLambda(list, onConfirm, onDismiss, onCancel, isDeleting, $changed, 7);
      }

   }

   public static final void ListDialogsHost(Action onConfirm, Action1 onCancel, Action onDismiss, ListScreenState state, Composer $composer, int $changed) {
      // getClass() throws NullPointerException at once for a null callback.
      onConfirm.getClass();
      onCancel.getClass();
      onDismiss.getClass();
      $composer.startRestartGroup(1825471570);
      // The 1024 makes state's group read as unchanged. The skip test against 1170 (0x492) then
      // needs all four groups unchanged.
      int $dirty = $changed | ($composer.changedInstance(onConfirm)? 4: 2) | ($composer.changedInstance(onCancel)? 32: 16) | ($composer.changedInstance(onDismiss)? 256: 128) | 1024;
      ListScreenState state1;
      if(($dirty & 1171) == 1170 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
         state1 = state;
      } else {
         $composer.startDefaults();
         ListScreenState viewModel;
         int $dirty1;
         if(($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            // State's group is cleared because the resolved ViewModel may differ from the
            // argument.
            $dirty1 = $dirty & ~0x1c00;
            viewModel = state;
         } else {
            $composer.startReplaceableGroup(1890788296);
            ViewModelStoreOwner viewModelStoreOwner = ViewModelOwnerKt.current($composer);
            // Without a ViewModelStoreOwner the ViewModel cannot be resolved. Failures.fail is
            // called and nothing below runs.
            if(viewModelStoreOwner == null) {
               Failures.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }

            ViewModelFactory factory = ComposeUtils.viewModelFactory(viewModelStoreOwner, $composer);
            $composer.startReplaceableGroup(1729797275);
            // Owners that supply default extras pass them to the factory. All others get empty
            // extras.
            CreationExtras extras = viewModelStoreOwner instanceof ExtrasOwner
                    ? ((ExtrasOwner) viewModelStoreOwner).getDefaultExtras() : EmptyExtras.INSTANCE;
            ViewModelBase created = BoxMeasurer.viewModel(ListScreenState.class, viewModelStoreOwner, factory, extras, $composer);
            $composer.end(false);
            $composer.end(false);
            viewModel = (ListScreenState) created;
            $dirty1 = $dirty & ~0x1c00;
         }

         $composer.endDefaults();
         MutableState contentState = ComposeExtras.collectWithLifecycle(viewModel.uiState, $composer);
         StateValue readyState = ComposeExtras.collectWithLifecycle(viewModel.ready, $composer);
         Object hostSlot = $composer.rememberedValue();
         SlotSentinel empty = EmptyComposerSlot.EMPTY;
         if(hostSlot == empty) {
            hostSlot = new LockedRequester();
            $composer.updateRememberedValue(hostSlot);
         }

         LockedRequester lockedRequester = (LockedRequester) hostSlot;
         String createdMessage = StringResources.stringResource(R.string.list_created, $composer);
         String renamedMessage = StringResources.stringResource(R.string.list_renamed, $composer);
         String deletedMessage = StringResources.stringResource(R.string.list_deleted, $composer);
         Boolean value = (Boolean) readyState.getValue();
         boolean backChanged = $composer.changed(readyState) | $composer.changedInstance(viewModel);
         Object backSlot = $composer.rememberedValue();
         if(backChanged || backSlot == empty) {
            backSlot = new DispatchLambda(viewModel, 16, readyState);
            $composer.updateRememberedValue(backSlot);
         }

         TranslationUtils.backHandler(value, null, (Action1) backSlot, $composer, 0);
         // The message effect restarts when the pending event or any of the three localized
         // strings changes.
         Object[] keys = {((ListScreenContentState) contentState.getValue()).event, createdMessage, renamedMessage, deletedMessage};
         boolean messagesChanged = $composer.changed(contentState) | $composer.changed(createdMessage) | $composer.changed(renamedMessage)
                 | $composer.changed(deletedMessage) | $composer.changedInstance(viewModel);
         Object messageSlot = $composer.rememberedValue();
         if(messagesChanged || messageSlot == empty) {
            messageSlot = new MessageEffectLambda(createdMessage, renamedMessage, deletedMessage, lockedRequester, viewModel, contentState, null, 10);
            $composer.updateRememberedValue(messageSlot);
         }

         ComposeUtils.launchedEffect(keys, (Action2) messageSlot, $composer);
         ListScreenContentState value1 = (ListScreenContentState) contentState.getValue();
         boolean ready = (Boolean) readyState.getValue();

         Object loadSlot = $composer.rememberedValue();
         // Each method reference is remembered per ViewModel instance. ListScreenContent therefore
         // receives the same callbacks while the ViewModel stays the same.
         if($composer.changedInstance(viewModel) || loadSlot == empty) {
            loadSlot = new ListFunctionRef(0, viewModel, ListScreenState.class, "load", "load()V", 0, 0, 8);
            $composer.updateRememberedValue(loadSlot);
         }

         Action onLoad = (Action) loadSlot;
         boolean createChanged = $composer.changedInstance(viewModel);
         Object createDialogSlot = $composer.rememberedValue();
         if(createChanged || createDialogSlot == empty) {
            createDialogSlot = new ListFunctionRef(0, viewModel, ListScreenState.class, "showCreateDialog", "showCreateDialog()V", 0, 0, 9);
            $composer.updateRememberedValue(createDialogSlot);
         }

         Action onShowCreateDialog = (Action) createDialogSlot;
         boolean renameChanged = $composer.changedInstance(viewModel);
         Object renameDialogSlot = $composer.rememberedValue();
         if(renameChanged || renameDialogSlot == empty) {
            renameDialogSlot = new ListFunctionRefB(2, viewModel, ListScreenState.class, "showRenameDialog", "showRenameDialog(ILjava/lang/String;)V", 0, 0, 7);
            $composer.updateRememberedValue(renameDialogSlot);
         }

         Action2 onShowRenameDialog = (Action2) renameDialogSlot;
         boolean deleteChanged = $composer.changedInstance(viewModel);
         Object deleteDialogSlot = $composer.rememberedValue();
         if(deleteChanged || deleteDialogSlot == empty) {
            deleteDialogSlot = new ListFunctionRefB(2, viewModel, ListScreenState.class, "showDeleteDialog", "showDeleteDialog(ILjava/lang/String;)V", 0, 0, 8);
            $composer.updateRememberedValue(deleteDialogSlot);
         }

         Action2 onShowDeleteDialog = (Action2) deleteDialogSlot;
         boolean nameChanged = $composer.changedInstance(viewModel);
         Object nameSlot = $composer.rememberedValue();
         if(nameChanged || nameSlot == empty) {
            nameSlot = new ListFunctionRefC(1, viewModel, ListScreenState.class, "onDialogNameChange", "onDialogNameChange(Ljava/lang/String;)V", 0, 0,
                    28);
            $composer.updateRememberedValue(nameSlot);
         }

         Action1 onDialogNameChange = (Action1) nameSlot;
         boolean createListChanged = $composer.changedInstance(viewModel);
         Object createListSlot = $composer.rememberedValue();
         if(createListChanged || createListSlot == empty) {
            createListSlot = new ListFunctionRef(0, viewModel, ListScreenState.class, "createList", "createList()V", 0, 0, 10);
            $composer.updateRememberedValue(createListSlot);
         }

         Action onCreateList = (Action) createListSlot;
         boolean renameListChanged = $composer.changedInstance(viewModel);
         Object renameListSlot = $composer.rememberedValue();
         if(renameListChanged || renameListSlot == empty) {
            renameListSlot = new ListFunctionRef(0, viewModel, ListScreenState.class, "renameList", "renameList()V", 0, 0, 11);
            $composer.updateRememberedValue(renameListSlot);
         }

         Action onRenameList = (Action) renameListSlot;
         boolean deleteListChanged = $composer.changedInstance(viewModel);
         Object deleteListSlot = $composer.rememberedValue();
         if(deleteListChanged || deleteListSlot == empty) {
            deleteListSlot = new ListFunctionRef(0, viewModel, ListScreenState.class, "deleteList", "deleteList()V", 0, 0, 6);
            $composer.updateRememberedValue(deleteListSlot);
         }

         Action onDeleteList = (Action) deleteListSlot;
         boolean dismissChanged = $composer.changedInstance(viewModel);
         Object dismissSlot = $composer.rememberedValue();
         // state1 carries the resolved ViewModel into the restart lambda.
         state1 = viewModel;
         if(dismissChanged || dismissSlot == empty) {
            dismissSlot = new ListFunctionRef(0, viewModel, ListScreenState.class, "dismissDialogs", "dismissDialogs()V", 0, 0, 7);
            $composer.updateRememberedValue(dismissSlot);
         }

         Action onDismissDialogs = (Action) dismissSlot;
         // Shifting by 9 moves the groups of onConfirm, onCancel and onDismiss from bits 1-9 to
         // bits 10-18, their positions in ListScreenContent. The 0x180 marks snackbarHost's group
         // as known.
         int $changedShifted = $dirty1 << 9;
         ListScreenContent(value1, ready, lockedRequester, onConfirm, onCancel, onDismiss, onLoad, onShowCreateDialog,
                 onShowRenameDialog, onShowDeleteDialog, onDialogNameChange, onCreateList, onRenameList, onDeleteList,
                 onDismissDialogs, $composer,
                 $changedShifted & 0x1c00 | 0x180 | $changedShifted & 0xe000 | $changedShifted & 0x70000);
      }

      Composer1 scope = $composer.endRestartGroup();
      if(scope != null) {
         scope.block = new ListDialogsHostLambda(onConfirm, onCancel, onDismiss, state1, $changed, 15);
      }

   }

   public static final void ListScreenContent(
           ListScreenContentState state,
           boolean ready,
           LockedRequester snackbarHost,
           Action onConfirm,
           Action1 onCancel,
           Action onDismiss,
           Action onLoad,
           Action onShowCreateDialog,
           Action2 onShowRenameDialog,
           Action2 onShowDeleteDialog,
           Action1 onDialogNameChange,
           Action onCreateList,
           Action onRenameList,
           Action onDeleteList,
           Action onDismissDialogs,
           Composer $composer,
           int $changed
   ) {
      state.getClass();
      boolean showCreateDialog = state.showCreateDialog;
      boolean isMutating = state.isMutating;
      snackbarHost.getClass();
      onConfirm.getClass();
      onCancel.getClass();
      onDismiss.getClass();
      onLoad.getClass();
      onShowCreateDialog.getClass();
      onShowRenameDialog.getClass();
      onShowDeleteDialog.getClass();
      onDialogNameChange.getClass();
      onCreateList.getClass();
      onRenameList.getClass();
      onDeleteList.getClass();
      onDismissDialogs.getClass();
      $composer.startRestartGroup(-702931215);
      int $dirty;
      if(($changed & 6) == 0) {
         $dirty = ($composer.changedInstance(state)? 4: 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if(($changed & 48) == 0) {
         $dirty |= $composer.changedBoolean(ready)? 32: 16;
      }

      if(($changed & 384) == 0) {
         $dirty |= $composer.changed(snackbarHost)? 256: 128;
      }

      if(($changed & 3072) == 0) {
         $dirty |= $composer.changedInstance(onConfirm)? 2048: 1024;
      }

      if(($changed & 0x6000) == 0) {
         $dirty |= $composer.changedInstance(onCancel)? 16384: 8192;
      }

      if(($changed & 196608) == 0) {
         $dirty |= $composer.changedInstance(onDismiss)? 131072: 65536;
      }

      if(($changed & 1572864) == 0) {
         $dirty |= $composer.changedInstance(onLoad)? 1048576: 524288;
      }

      if(($changed & 12582912) == 0) {
         $dirty |= $composer.changedInstance(onShowCreateDialog)? 8388608: 4194304;
      }

      if(($changed & 100663296) == 0) {
         $dirty |= $composer.changedInstance(onShowRenameDialog)? 67108864: 33554432;
      }

      int $dirty1 = ($changed & 805306368) == 0 ? $dirty | ($composer.changedInstance(onShowDeleteDialog)? 536870912: 268435456) : $dirty;
      int $dirty2 = ($composer.changedInstance(onDialogNameChange)? 4: 2) | ($composer.changedInstance(onCreateList)? 32: 16)
              | ($composer.changedInstance(onRenameList)? 256: 128) | ($composer.changedInstance(onDeleteList)? 2048: 1024)
              | ($composer.changedInstance(onDismissDialogs)? 16384: 8192);
      // 306783378 is 0x12492492, meaning ten unchanged groups. The five remaining callbacks are
      // tested separately in $dirty2 against 9362 (0x2492).
      if(($dirty1 & 306783379) == 306783378 && ($dirty2 & 9363) == 9362 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         ListStateHolder listState = ScrollHelpers.rememberListState($composer);
         FocusTracker focusTracker = FocusTrackers.remember($composer);
         Object requesterSlot = $composer.rememberedValue();
         SlotSentinel empty = EmptyComposerSlot.EMPTY;
         ClickHandler requester = (ClickHandler) (requesterSlot == empty ? ComposeNodeUpdater.rememberFocusRequester($composer) : requesterSlot);
         // Not being ready counts as loading.
         boolean loading = state.isLoading || !ready;
         boolean dpadMode = ScrollHelpers.isDpadMode($composer);
         Iterable lists = state.lists;
         ArrayList listIds = new ArrayList<>(AlertDefaults.collectionSizeOrDefault(lists, 10));
         for (UserMovieListBrief brief : (Iterable<UserMovieListBrief>) lists) {
            listIds.add(Integer.valueOf(brief.getId()));
         }

         boolean idsChanged = $composer.changed(listState) | $composer.changedInstance(listIds);
         Object effectSlot = $composer.rememberedValue();
         if(idsChanged || effectSlot == empty) {
            effectSlot = new FocusSideEffectLambda(listState, listIds, 2);
            $composer.updateRememberedValue(effectSlot);
         }

         ComposeUtils.sideEffect((Action) effectSlot, $composer);
         // In D-pad mode this focuses the screen requester whenever loading toggles.
         ScrollHelpers.requestFocusOnChange(requester, new Object[]{loading}, loading && dpadMode, false, $composer, 6, 8);
         // The list is focused only in D-pad mode, when nothing is loading or mutating and the
         // list has items. Keying on the first id and isMutating refocuses it when the head item
         // changes or a mutation ends.
         ScrollHelpers.requestFocusOnChange(listState.requester, new Object[]{CollectionUtils.firstOrNull(listIds), isMutating},
                 dpadMode && !loading && !isMutating && !listIds.isEmpty(), false, $composer, 0, 8);
         ScrollHelpers.restoreFocus(listState, listIds, focusTracker, 1, dpadMode && !loading && !isMutating, $composer, 3072);
         long containerColor = ThemeColors.TRANSPARENT;
         ScaffoldComponent.scaffold(null, null, null,
                 ComposeTextStyles.rememberLambda(1285110839, new SnackbarHostLambda(snackbarHost, 2), $composer),
                 ComposeTextStyles.rememberLambda(774098680, new AlertLambda(6, state, onShowCreateDialog, ready), $composer), 0,
                 containerColor, 0L, null,
                 ComposeTextStyles.rememberLambda(-114755136, new ListScreenBodyLambda(state, ready, onLoad, focusTracker, onCancel,
                         onShowRenameDialog, onShowDeleteDialog, listState, onConfirm, onDismiss, requester, onShowCreateDialog), $composer),
                 $composer, 806906880, 423);
         // Create and rename share one dialog. When both flags are set, the create title and
         // onCreateList win.
         if(!showCreateDialog && !state.showRenameDialog) {
            // An empty group keeps the slot table's shape stable when no dialog is shown.
            $composer.startReplaceGroup(1231531985);
            $composer.end(false);
         } else {
            $composer.startReplaceGroup(1242960166);
            int groupKey;
            int titleRes;
            if(showCreateDialog) {
               groupKey = 1243020461;
               titleRes = R.string.create_list;
            } else {
               groupKey = 1243093869;
               titleRes = R.string.rename_list;
            }

            // Moves onDialogNameChange's group into AlertDialogContent's onConfirm slot (bits
            // 10-12) and onDismissDialogs' group into its onDismiss slot (bits 16-18). The
            // onCancel slot is left 0, so the composer is asked about it.
            AlertDialogContent(ComposeNodeUpdater.replaceGroupString($composer, groupKey, titleRes, $composer, false), state.dialogName,
                    state.dialogValid, onDialogNameChange, showCreateDialog? onCreateList: onRenameList, onDismissDialogs, $composer,
                    $dirty2 << 9 & 0x1c00 | 0x70000 & $dirty2 << 3);
            $composer.end(false);
         }

         if(state.showDeleteDialog) {
            $composer.startReplaceGroup(1243507130);
            AlertDefaults.alertDialog(onDismissDialogs,
                    ComposeTextStyles.rememberLambda(-518018565, new DeleteDialogConfirmLambda(state, listState, onDeleteList, 15), $composer), null,
                    ComposeTextStyles.rememberLambda(-1836150727, new DismissLambda(onDismissDialogs, 20), $composer),
                    DeleteDialogDefaults.ICON,
                    ComposeTextStyles.rememberLambda(481618326, new DeleteDialogTextLambda(15, state), $composer),
                    null, 0L, 0L, 0L, 0L, null, $composer, $dirty2 >> 12 & 0xe | 0x1b0c30, 16276);
         } else {
            $composer.startReplaceGroup(1231531985);
         }

         // Closes whichever delete-dialog group was opened above.
         $composer.end(false);
      }

      Composer1 scope = $composer.endRestartGroup();
      if(scope != null) {
         scope.block = new ListScreenContentLambda(state, ready, snackbarHost, onConfirm, onCancel, onDismiss, onLoad, onShowCreateDialog,
                 onShowRenameDialog, onShowDeleteDialog, onDialogNameChange, onCreateList, onRenameList, onDeleteList, onDismissDialogs, $changed);
      }

   }

   public static final void WatchResumeLabel(WatchProgressParams params, boolean preferEnglish, Action onClick, Action onDismiss, Composer $composer, int $changed) {
      params.getClass();
      onClick.getClass();
      onDismiss.getClass();
      $composer.startRestartGroup(629686615);
      int $dirty;
      if(($changed & 6) == 0) {
         $dirty = ($composer.changed(params)? 4: 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if(($changed & 48) == 0) {
         $dirty |= $composer.changedBoolean(preferEnglish)? 32: 16;
      }

      if(($changed & 384) == 0) {
         $dirty |= $composer.changedInstance(onClick)? 256: 128;
      }

      int $dirty1 = ($changed & 3072) == 0 ? $dirty | ($composer.changedInstance(onDismiss)? 2048: 1024) : $dirty;
      if(($dirty1 & 1171) == 1170 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         Resources resources = ((Context) $composer.consume(AndroidCompositionLocals_androidKt.b)).getResources();
         Object requesterSlot = $composer.rememberedValue();
         ClickHandler requester = (ClickHandler) (requesterSlot == EmptyComposerSlot.EMPTY ? ComposeNodeUpdater.rememberFocusRequester($composer) : requesterSlot);
         // In D-pad mode this requests focus once on entry, because the empty key array never
         // changes.
         ScrollHelpers.requestFocusOnChange(requester, new Object[0], ScrollHelpers.isDpadMode($composer), false, $composer, 6, 8);
         Integer positionSec = params.positionSec;
         Integer season = params.season;
         int episode = params.episode;
         // Only season, episode and position go into this progress object. The translation is read
         // from params directly.
         WatchProgress progress = new WatchProgress(false, null, season, Integer.valueOf(episode), positionSec, null, 35, null);
         String translation = params.translation;
         resources.getClass();
         ArrayList resumeParts = new ArrayList<>();
         // Season and episode are shown only when preferEnglish is true.
         if(preferEnglish) {
            Integer progressSeason = progress.getSeason();
            int seasonNumber;
            if(progressSeason != null) {
               // A season of 0 or below is treated like a missing one and shown as season 1.
               if(progressSeason.intValue() <= 0) {
                  progressSeason = null;
               }
               if(progressSeason != null) {
                  seasonNumber = progressSeason;
               } else {
                  seasonNumber = 1;
               }
            } else {
               seasonNumber = 1;
            }

            Number progressEpisode = progress.getEpisode();
            // Episodes below 1 are left out, and with them the season text.
            if(progressEpisode == null || progressEpisode.intValue() <= 0) {
               progressEpisode = null;
            }

            if(progressEpisode != null) {
               resumeParts.add(resources.getString(R.string.watch_resume_series_episode, progressEpisode,
                       Integer.valueOf(seasonNumber)));
            }
         }

         Number progressPosition = progress.getPositionSec();
         if(progressPosition != null) {
            // Positions under 10 seconds are dropped. A position of 9 adds nothing, while 10 adds
            // a duration.
            if(progressPosition.intValue() < 10) {
               progressPosition = null;
            }
            if(progressPosition != null) {
               resumeParts.add(StringResources.formatDuration(progressPosition.intValue()));
            }
         }

         if(translation != null) {
            // A blank translation is omitted.
            if(StringChecks.isBlank(translation)) {
               translation = null;
            }
            if(translation != null) {
               resumeParts.add(resources.getString(R.string.watch_resume_translation, translation));
            }
         }

         // Parts are joined with single spaces in the order episode, position, translation.
         String resumeSummary = CollectionUtils.joinToString(resumeParts, " ", null, null, null, 62);
         ComposeExtras.clickableCard(onDismiss, null,
                 ComposeTextStyles.rememberLambda(-1469018578, new WatchLambda(resumeSummary, onClick, requester, onDismiss, 0), $composer),
                 $composer, $dirty1 >> 9 & 14 | 384, 2);
      }

      Composer1 scope = $composer.endRestartGroup();
      if(scope != null) {
         scope.block = new WatchResumeLabelLambda(params, preferEnglish, onClick, onDismiss, $changed, 1);
      }

   }

   public static final ImageLoader createImageLoader(Context context) {
      // A null context fails here with NullPointerException before the loader is built.
      ImageLoader loader = new ImageLoader(Objects.requireNonNull(context));
      ComponentRegistry registry = loader.components;
      registry.add(new OkHttpFetcher(registry));
      registry.add(new VideoFetcher());
      registry.add(new ImageFetcher());
      return loader;
   }

   /**
    * Appends incoming items whose id is not yet present, keeping their order. Duplicates within
    * incoming are dropped too, since each accepted id joins the set. For example, ids [1, 2] plus
    * [2, 3, 3] give [1, 2, 3]. Duplicates already in the existing list remain.
    */
   public static final List mergeDistinctItems(List $this$mergeDistinctItems, List incoming) {

      if (!incoming.isEmpty()) {
         LinkedHashSet existingIds = new LinkedHashSet<>();
         for (MovieListItem item : (List<MovieListItem>) $this$mergeDistinctItems) {
            item.getClass();
            existingIds.add(item.getId());
         }
         ArrayList distinctNew = new ArrayList<>();
         Iterator iterator = incoming.iterator();
         while (iterator.hasNext()) {
            Object item = iterator.next();
            if (existingIds.add(((MovieListItem) item).getId())) {
               distinctNew.add(item);
            }
         }
         if (!distinctNew.isEmpty()) {
            return CollectionUtils.plus($this$mergeDistinctItems, distinctNew);
         }
      }
      // When nothing new arrives, the original list instance itself is returned.
      return $this$mergeDistinctItems;
   }

   /**
    * Opens a trace section; names longer than 127 characters are truncated.
    */
   public static void beginTraceSection(String sectionName) {
      // android.os.Trace rejects names longer than 127 characters with IllegalArgumentException,
      // so longer names are cut. A null name throws NullPointerException.
      Trace.beginSection(sectionName.length() > 127 ? sectionName.substring(0, 127) : sectionName);
   }

   public static final MutableState collectAsState(DataFlow flow, Object initial, TaskContext context, Composer $composer, int $changed, int $default) {
      // Bit 2 of $default means no context was passed, so the empty context is used.
      if(($default & 2) != 0) {
         context = EmptyTaskContext.INSTANCE;
      }

      boolean collectorChanged = $composer.changedInstance(context) | $composer.changedInstance(flow);
      Object collectorSlot = $composer.rememberedValue();
      SlotSentinel empty = EmptyComposerSlot.EMPTY;
      if(collectorChanged || collectorSlot == empty) {
         collectorSlot = new CollectFlowLambda(context, flow, null, 3);
         $composer.updateRememberedValue(collectorSlot);
      }

      Action2 collector = (Action2) collectorSlot;
      Object stateSlot = $composer.rememberedValue();
      // The state is created only once, so a later initial value is ignored.
      if(stateSlot == empty) {
         stateSlot = createMutableState(initial, InitialValue.STRUCTURAL_EQUALITY);
         $composer.updateRememberedValue(stateSlot);
      }

      MutableState state = (MutableState) stateSlot;
      boolean producerChanged = $composer.changedInstance(collector);
      Object producerSlot = $composer.rememberedValue();
      if(producerChanged || producerSlot == empty) {
         producerSlot = new ProduceStateLambda(collector, state, null, 1);
         $composer.updateRememberedValue(producerSlot);
      }

      // The effect restarts when the flow or the context changes.
      ComposeUtils.launchedEffectWithContext(flow, context, (Action2) producerSlot, $composer);
      return state;
   }

   public static final MutableState collectStateAsState(StateDataFlow flow, Composer $composer) {
      // Starts from the flow's current value, so the first composition shows it without waiting
      // for collection.
      return collectAsState(flow, flow.getValue(), EmptyTaskContext.INSTANCE, $composer, 0, 0);
   }

   public static int getItemCountBetween(ListRange iteration, EdgeHelper helper, View startView, View endView, LayoutInfo layout, boolean reverse) {
      // Returns 0 when the layout has no children, there are no items, or either view is null.
      if(layout.getChildCount() != 0 && iteration.getItemCount() != 0 && startView != null && endView != null) {
         if(!reverse) {
            // Counts positions inclusively, so views at 3 and 7 give 5. With reverse set, the
            // result is instead the pixel span of the two views, capped at the total space.
            return Math.abs(LayoutInfo.getPosition(startView) - LayoutInfo.getPosition(endView)) + 1;
         }
         int extent = helper.getDecoratedEnd(endView) - helper.getDecoratedStart(startView);
         return Math.min(helper.getTotalSpace(), extent);
      }
      return 0;
   }

   public static int getScrollOffsetBetween(ListRange iteration, EdgeHelper helper, View startView, View endView, LayoutInfo layout, boolean reverse, boolean isReversedLayout) {
      if(layout.getChildCount() != 0 && iteration.getItemCount() != 0 && startView != null && endView != null) {
         int minPosition = Math.min(LayoutInfo.getPosition(startView), LayoutInfo.getPosition(endView));
         int maxPosition = Math.max(LayoutInfo.getPosition(startView), LayoutInfo.getPosition(endView));
         int itemsBefore;
         if(isReversedLayout) {
            // In a reversed layout the count runs from the end. With 20 items and a larger
            // position of 7, 12 items come before.
            itemsBefore = Math.max(0, iteration.getItemCount() - maxPosition - 1);
         } else {
            itemsBefore = Math.max(0, minPosition);
         }

         if(!reverse) {
            return itemsBefore;
         }
         // Estimates pixels as itemsBefore times the average visible item size, plus how far the
         // start view sits before the padded start. For example, 3 items with 500 px over 5 views
         // gives 300 plus that offset. The + 1 keeps the divisor at least 1.
         return Math.round(itemsBefore
                 * ((float) Math.abs(helper.getDecoratedEnd(endView) - helper.getDecoratedStart(startView))
                 / (Math.abs(LayoutInfo.getPosition(startView) - LayoutInfo.getPosition(endView)) + 1))
                 + (helper.getStartAfterPadding() - helper.getDecoratedStart(startView)));
      }
      return 0;
   }

   public static int getItemSizeBetween(ListRange iteration, EdgeHelper helper, View startView, View endView, LayoutInfo layout, boolean reverse) {
      if(layout.getChildCount() != 0 && iteration.getItemCount() != 0 && startView != null && endView != null) {
         if(!reverse) {
            return iteration.getItemCount();
         }
         // Average visible item size times the item count, truncated. For example, 500 px over 5
         // views with 20 items gives 2000.
         return (int) ((float) (helper.getDecoratedEnd(endView) - helper.getDecoratedStart(startView))
                 / (Math.abs(LayoutInfo.getPosition(startView) - LayoutInfo.getPosition(endView)) + 1) * iteration.getItemCount());
      }
      return 0;
   }

   public static final boolean containsPoint(Rect2 $this$containsPoint, float x, float y) {
      float left = $this$containsPoint.left;
      // Edges count as inside, and a NaN coordinate is never inside.
      if (x <= $this$containsPoint.right && left <= x) {
         float top = $this$containsPoint.top;
         if (y <= $this$containsPoint.bottom && top <= y) {
            return true;
         }
      }
      return false;
   }

   public static final CompositionCache getDefaultCompositionCache() {
      ThreadLocalHolder cacheHolder = CompositionThreadLocals.CACHE;
      CompositionCache cache = (CompositionCache) cacheHolder.get();
      // One cache per thread, created on first request.
      if(cache == null) {
         cache = new CompositionCache(new ComposerCache[0]);
         cacheHolder.set(cache);
      }

      return cache;
   }

   public static final EffectScope createEffectScope(Action block) {
      ThreadLocalHolder calculations = CompositionThreadLocals.CALCULATIONS;
      return new EffectScope(block, null);
   }

   public static final EffectScope createEffectScopeWith(Action block, InitialValue with) {
      ThreadLocalHolder calculations = CompositionThreadLocals.CALCULATIONS;
      return new EffectScope(block, with);
   }

   /**
    * Writes each byte of the sequence in a printable form using C-style escapes. An empty sequence
    * yields an empty string.
    */
   public static String escapeBytes(ByteSequence input) {
      StringBuilder builder = new StringBuilder(input.size());
      for (int i = 0; i < input.size(); i++) {
         byte b = input.byteAt(i);
         switch (b) {
            case 0x07:
               builder.append("\\a");
               break;
            case '\b':
               builder.append("\\b");
               break;
            case '\f':
               builder.append("\\f");
               break;
            case '\n':
               builder.append("\\n");
               break;
            case '\r':
               builder.append("\\r");
               break;
            case '\t':
               builder.append("\\t");
               break;
            case 0x0B:
               builder.append("\\v");
               break;
            case '\\':
               builder.append("\\\\");
               break;
            case '\'':
               builder.append("\\'");
               break;
            case '"':
               builder.append("\\\"");
               break;
            default:
               // Only 0x20..0x7e are copied as themselves. 0x7f and every negative byte fall
               // through to the octal form.
               if (b >= 0x20 && b <= 0x7e) {
                  builder.append((char) b);
               } else {
                  // Non-printable bytes are written as three-digit octal escapes.
                  builder.append('\\');
                  // Negative bytes are sign-extended to int, so the masks keep only the byte's own
                  // bits. 0xFF gives the digits 3, 7, 7 and is written "\377", and 0x00 becomes
                  // "\000".
                  builder.append((char) ('0' + ((b >>> 6) & 3)));
                  builder.append((char) ('0' + ((b >>> 3) & 7)));
                  builder.append((char) ('0' + (b & 7)));
               }
               break;
         }
      }
      return builder.toString();
   }

   public static final ImageResource getArrowLeftIcon() {
      // Built once and cached in the static field. Two threads calling at once may each build one,
      // and the last store wins.
      ImageResource icon = arrowLeftIcon;
      if (icon != null) {
         return icon;
      }
      ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.KeyboardArrowLeft", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
      int marker = VectorDefaults.marker;
      SolidFill fill = new SolidFill(ColorValues.BLACK);
      ArrayList nodes = new ArrayList<>(32);
      nodes.add(new PathMoveTo(15.41F, 16.59F));
      nodes.add(new PathLineTo(10.83F, 12.0F));
      nodes.add(new PathRelativeLineTo(4.58F, -4.59F));
      nodes.add(new PathLineTo(14.0F, 6.0F));
      nodes.add(new PathRelativeLineTo(-6.0F, 6.0F));
      nodes.add(new PathRelativeLineTo(6.0F, 6.0F));
      nodes.add(new PathRelativeLineTo(1.41F, -1.41F));
      nodes.add(PathClose.INSTANCE);
      ImageVectorBuilder.addPath(builder, nodes, fill);
      return arrowLeftIcon = builder.build();
   }

   public static final ImageResource getLockIcon() {
      ImageResource icon = lockIcon;
      if (icon != null) {
         return icon;
      }
      ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Lock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
      int marker = VectorDefaults.marker;
      SolidFill fill = new SolidFill(ColorValues.BLACK);
      PathBuilder path = new PathBuilder(1);
      path.moveTo(18.0F, 8.0F);
      path.horizontalLineToRelative(-1.0F);
      path.lineTo(17.0F, 6.0F);
      path.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
      path.reflectiveCurveTo(7.0F, 3.24F, 7.0F, 6.0F);
      path.verticalLineToRelative(2.0F);
      path.lineTo(6.0F, 8.0F);
      path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
      path.verticalLineToRelative(10.0F);
      path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
      path.horizontalLineToRelative(12.0F);
      path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
      path.lineTo(20.0F, 10.0F);
      path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
      path.close();
      path.moveTo(12.0F, 17.0F);
      path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
      path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
      path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
      path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
      path.close();
      path.moveTo(15.1F, 8.0F);
      path.lineTo(8.9F, 8.0F);
      path.lineTo(8.9F, 6.0F);
      path.curveToRelative(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
      path.curveToRelative(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
      path.verticalLineToRelative(2.0F);
      path.close();
      ImageVectorBuilder.addPath(builder, path.nodes, fill);
      return lockIcon = builder.build();
   }

   public static final ImageResource getPlaylistAddIcon() {
      ImageResource icon = playlistAddIcon;
      if (icon != null) {
         return icon;
      }
      ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.PlaylistAdd", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
      int marker = VectorDefaults.marker;
      SolidFill fill = new SolidFill(ColorValues.BLACK);
      PathBuilder path = new PathBuilder(1);
      path.moveTo(14.0F, 10.0F);
      path.horizontalLineTo(3.0F);
      path.verticalLineToRelative(2.0F);
      path.horizontalLineToRelative(11.0F);
      path.verticalLineTo(10.0F);
      path.close();
      path.moveTo(14.0F, 6.0F);
      path.horizontalLineTo(3.0F);
      path.verticalLineToRelative(2.0F);
      path.horizontalLineToRelative(11.0F);
      path.verticalLineTo(6.0F);
      path.close();
      path.moveTo(18.0F, 14.0F);
      path.verticalLineToRelative(-4.0F);
      path.horizontalLineToRelative(-2.0F);
      path.verticalLineToRelative(4.0F);
      path.horizontalLineToRelative(-4.0F);
      path.verticalLineToRelative(2.0F);
      path.horizontalLineToRelative(4.0F);
      path.verticalLineToRelative(4.0F);
      path.horizontalLineToRelative(2.0F);
      path.verticalLineToRelative(-4.0F);
      path.horizontalLineToRelative(4.0F);
      path.verticalLineToRelative(-2.0F);
      path.horizontalLineTo(18.0F);
      path.close();
      path.moveTo(3.0F, 16.0F);
      path.horizontalLineToRelative(7.0F);
      path.verticalLineToRelative(-2.0F);
      path.horizontalLineTo(3.0F);
      path.verticalLineTo(16.0F);
      path.close();
      ImageVectorBuilder.addPath(builder, path.nodes, fill);
      return playlistAddIcon = builder.build();
   }

   public static final ImageResource getShieldIcon() {
      ImageResource icon = shieldIcon;
      if (icon != null) {
         return icon;
      }
      ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Shield", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
      int marker = VectorDefaults.marker;
      SolidFill fill = new SolidFill(ColorValues.BLACK);
      ArrayList nodes = new ArrayList<>(32);
      nodes.add(new PathMoveTo(12.0F, 1.0F));
      nodes.add(new PathLineTo(3.0F, 5.0F));
      nodes.add(new PathRelativeVerticalTo(6.0F));
      nodes.add(new PathRelativeCurveTo(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F));
      nodes.add(new PathRelativeCurveTo(5.16F, -1.26F, 9.0F, -6.45F, 9.0F, -12.0F));
      nodes.add(new PathVerticalTo(5.0F));
      nodes.add(new PathRelativeLineTo(-9.0F, -4.0F));
      nodes.add(PathClose.INSTANCE);
      ImageVectorBuilder.addPath(builder, nodes, fill);
      return shieldIcon = builder.build();
   }

   public static final boolean hasNextPage(PaginationMeta $this$hasNextPage, int page, int itemsCount, int totalCount) {
      // With metadata, the page is compared against its total, so page 3 of 3 gives false.
      return $this$hasNextPage != null?page < $this$hasNextPage.getTotalPages():itemsCount >= totalCount;
   }

   @Override
   public int hashCode() {
      // The only constructor sets typeId to 14, so instances hash by their simple class name. Two
      // objects of one class hash alike, consistent with toString.
      switch (typeId) {
         case 14:
            return toString().hashCode();
         default:
            return super.hashCode();
      }
   }

   @Override
   public String toString() {
      switch (typeId) {
         case 14:
            return ReflectionHelper.classOf(getClass()).getSimpleName();
         default:
            return super.toString();
      }
   }

}
