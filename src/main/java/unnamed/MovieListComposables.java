/*
 * Builds the user's movie-list screen in Compose and also holds a set of unrelated static helpers.
 * ListDialogsHost gets a Hilt view model, collects its uiState and ready flows, and wraps its
 * actions in remembered ListActionRef callbacks. It hands all of this to ListScreenContent, which
 * draws the scaffold, keeps focus and scrolling in step with the list ids, and shows the
 * create/rename dialog or the delete dialog according to flags in the state. NumberLabel,
 * WatchResumeLabel and DeleteListDialog use the same restart-group pattern: per-argument change
 * flags decide whether the body is skipped, and a restart lambda calls the function again with its
 * captured arguments. The remaining helpers cover trace checks, lenient formatting, MediaFormat
 * keys, bounded system-property reads, RecyclerView scroll arithmetic, byte escaping, pagination
 * and de-duplicated merging, with static caches for icons, reflected members and a per-thread
 * vector.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Trace;
import android.view.View;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeftKt;
import androidx.compose.material.icons.automirrored.filled.PlaylistAddKt;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.material.icons.filled.ShieldKt;
import androidx.compose.material.icons.filled.StarKt;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxDefaults;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.DerivedStateObserver;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.geometry.RoundRectKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.ObserverModifierNodeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import coil.ImageLoader;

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

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import okio.ByteString;

/**
 * Abstract holder of static helpers; an instance carries only typeId, which the constructor sets
 * to 14 so that toString and hashCode take their class-name branch.
 */
public abstract class MovieListComposables {

   /**
    * Icon caches start as null and are filled by the matching getter on its first call; each later
    * call returns the same ImageVector.
    */
   public static ImageVector arrowLeftIcon;
   public static ImageVector lockIcon;
   public static ImageVector playlistAddIcon;
   public static ImageVector shieldIcon;
   /**
    * Reflection cache for isTraceEnabled below API 29; traceTagAppValue is only meaningful once
    * isTagEnabledMethod is non-null, because the null check on the method is what triggers the
    * lookup of both.
    */
   public static long traceTagAppValue;
   public static Method isTagEnabledMethod;
   public static final int unset = 0;
   /**
    * Final and set only by the constructor, so every instance has the value 14 and the switch
    * statements in hashCode and toString always reach their first case.
    */
   public final int typeId;

   public MovieListComposables() {
      typeId = 14;
   }

   /**
    * Whether app-tag tracing is enabled; below API 29 this is looked up through reflection.
    */
   public static boolean isTraceEnabled() {
      // From API 29 the check is delegated to TraceStatus, so no reflection is needed.
      if (Build.VERSION.SDK_INT >= 29) {
         return TraceStatus.isTraceEnabled();
      }

      try {
         // Both members are looked up together on the first call. If getField succeeds but
         // getMethod throws, the method stays null and the next call repeats the whole lookup.
         if (isTagEnabledMethod == null) {
            traceTagAppValue = Trace.class.getField("TRACE_TAG_APP").getLong(null);
            isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", Long.TYPE);
         }
         // A null receiver is used because isTagEnabled is static; the boxed Boolean it returns is
         // unboxed into the result.
         return (Boolean) isTagEnabledMethod.invoke(null, traceTagAppValue);
      } catch (Exception e) {
         // Lookup and access failures such as a missing field or method fall through to false.
         // Only an exception thrown inside isTagEnabled itself arrives wrapped in
         // InvocationTargetException; it is rethrown as-is when it is a RuntimeException and
         // wrapped otherwise.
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

   public static final boolean isEdgeInsetsUniform(RoundRect $this$equalTo) {
      // The library's RoundRect.isSimple (its corner radii are value classes Java can't read).
      return RoundRectKt.isSimple($this$equalTo);
   }

   /**
    * Replaces each "%s" in the template with the next argument; extra arguments are appended in brackets.
    */
   public static String lenientFormat(String template, Object... args) {
      // Declared outside the second loop because its final value, the number of placeholders that
      // were filled, decides whether a bracketed tail of leftover arguments is appended.
      int index = 0;
      for (int argIndex = 0; argIndex < args.length; argIndex++) {
         Object arg = args[argIndex];
         // Each argument is turned into its string in place, so the caller's varargs array ends up
         // holding strings. A null becomes the text "null".
         if (arg == null) {
            arg = "null";
         } else {
            try {
               arg = arg.toString();
            } catch (Exception e) {
               // When toString throws, the failure is logged under the Guava Strings logger name
               // and the argument is replaced with a marker built from its class name, its
               // identity hash in hex and the exception class, so formatting itself never fails.
               String objectToString = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
               Logger.getLogger("com.google.common.base.Strings")
                       .log(Level.WARNING, "Exception during lenientFormat for ".concat(objectToString), e);
               arg = "<" + objectToString + " threw " + e.getClass().getName() + ">";
            }
         }
         args[argIndex] = arg;
      }
      int length = template.length();
      // Pre-sizes the builder at 16 characters per argument plus the template length; a longer
      // result only makes the builder grow.
      int capacity = args.length * 16 + length;
      StringBuilder builder = new StringBuilder(capacity);
      int templateStart = 0;
      for (; index < args.length; index++) {
         // The search starts after the previous placeholder and runs over the template only. Any
         // "%s" inside a substituted argument is therefore never expanded.
         int placeholderStart = template.indexOf("%s", templateStart);
         // Fewer placeholders than arguments ends the loop early; the unused arguments go into the
         // bracketed tail below.
         if (placeholderStart == -1) {
            break;
         }
         builder.append(template, templateStart, placeholderStart);
         builder.append(args[index]);
         templateStart = placeholderStart + 2;
      }
      // Copies the rest of the template. Placeholders without a matching argument stay literal:
      // template "x%sy%s" with the single argument 1 gives "x1y%s".
      builder.append(template, templateStart, template.length());
      // Leftover arguments are listed in brackets after the text: template "a=%s" with arguments 1
      // and 2 gives "a=1 [2]".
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

   /**
    * A value of -1 means no value, so the key is left out of the format instead of being written
    * as -1.
    */
   public static void setIntegerIfValid(MediaFormat $this$setIntegerIfValid, String key, int value) {
      if(value != -1) {
         $this$setIntegerIfValid.setInteger(key, value);
      }
   }

   public static final MutableState createMutableState(Object initialValue, SnapshotMutationPolicy invocation) {
      return SnapshotStateKt.mutableStateOf(initialValue, invocation);
   }

   /**
    * With structural equality, setting a value equal to the current one does not count as a change
    * and does not invalidate readers.
    */
   public static MutableState createDefaultState(Object initialValue) {
      return createMutableState(initialValue, SnapshotStateKt.structuralEqualityPolicy());
   }

   public static final void observeReads(ObserverModifierNode node, Function0 block) {
      // The library's observeReads keeps one observer holder on the node and reuses it.
      ObserverModifierNodeKt.observeReads((Modifier.Node & ObserverModifierNode) node, block);
   }

   /**
    * Takes one remembered slot, so it must be called at the same position in every composition.
    * The first composition creates the state and stores it. Every later composition writes the new
    * value into that same state, so lambdas that captured the state read the latest value without
    * being recreated.
    */
   public static final MutableState rememberUpdatedState(Object value, Composer $composer) {
      Object it$iv = $composer.rememberedValue();
      if (it$iv == Composer.Companion.getEmpty()) {
         it$iv = createMutableState(value, SnapshotStateKt.structuralEqualityPolicy());
         $composer.updateRememberedValue(it$iv);
      }

      MutableState state = (MutableState) it$iv;
      // Runs on every composition. Under the structural policy, an equal value does not invalidate
      // readers.
      state.setValue(value);
      return state;
   }

   /**
    * Writes the entries under "csd-0", "csd-1" and so on, in list order. Every element must be a
    * byte[] or the cast throws ClassCastException. ByteBuffer.wrap shares the array instead of
    * copying it, so later changes to the array reach the format's buffer.
    */
   public static void setCodecSpecificData(MediaFormat $this$setCodecSpecificData, List csd) {
      for(int index = 0; index < csd.size(); ++index) {
         $this$setCodecSpecificData.setByteBuffer("csd-" + index, ByteBuffer.wrap((byte[]) csd.get(index)));
      }
   }

   public static final Lazy createCoroutineRunner(Function0 action) {
      // A synchronized lazy value of the action's result.
      return LazyKt.lazy(action);
   }

   /**
    * Returns defaultValue when the property is absent or unreadable; the default is not
    * range-checked. A present value must parse as a long and lie in the inclusive range
    * minValue..maxValue, otherwise IllegalStateException is thrown. With range 1..10, "5" gives 5,
    * while "0" and "abc" both throw.
    */
   public static final long getSystemPropertyLong(String key, long defaultValue, long minValue, long maxValue) {
      String value = null;

      try {
         value = System.getProperty(key);
      } catch (SecurityException e) {
         value = null;
      }

      if(value == null) {
         return defaultValue;
      } else {
         Long target = StringsKt.toLongOrNull(value);
         long longVar = 0,result;
         if(target == null) {
            throw new IllegalStateException("System property \'" + key + "\' has unrecognized value \'" + value + '\'');
         } else {
            longVar = (long)target;
            if(minValue <= longVar && longVar <= maxValue) {
               result = longVar;
            } else {
               throw new IllegalStateException("System property \'" + key + "\' should be in range " + minValue + ".." + maxValue + ", but is \'" + longVar + '\'');
            }
         }
         return result;
      }
   }

   /**
    * The minimum is fixed at 1. Bit 8 of the third argument raises the maximum from 2097150 to
    * Integer.MAX_VALUE; for example, passing 8 allows up to 2147483647. Both upper bounds fit in
    * an int, so the cast keeps a validated value unchanged, and the int default survives the round
    * trip through long.
    */
   public static int getSystemPropertyInt(String key, int defaultValue, int uncheckedThreshold){
      long minValue = 1L;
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
         // The flag is set before the lookup, so the lookup runs once per process even when it
         // throws; later calls use whatever members were found.
         if(!DisplayListCache.initialized){
            DisplayListCache.initialized = true;
            // Below API 28 the hidden members are read straight from View.class. From API 28 the
            // code first reflects Class.getDeclaredMethod and Class.getDeclaredField themselves,
            // then invokes them on View.class to get the same two members.
            if(android.os.Build.VERSION.SDK_INT < 28){
               DisplayListCache.updateMethod = View.class.getDeclaredMethod("updateDisplayListIfDirty", (Class[]) null);
               DisplayListCache.recreateField = View.class.getDeclaredField("mRecreateDisplayList");
            }
            else{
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
         // Each step is guarded on its own because a partial lookup can leave one member null. The
         // hidden boolean is set to true before the hidden update method is called on the view.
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

   public static final Modifier zIndex(Modifier $this$zIndex, float zIndex) {
      return ZIndexModifierKt.zIndex($this$zIndex, zIndex);
   }

   /**
    * A vertical lazy list (the library's LazyList under LazyColumn): modifier, state, content
    * padding, arrangement, fling behaviour, whether the user may scroll, horizontal alignment and
    * the items. focus is not used.
    */
   public static final void LazyListSection(
           Modifier modifier,
           LazyListState params,
           PaddingValues range,
           Arrangement.Vertical spec,
           FlingBehavior scroll,
           boolean favourited,
           Alignment.Horizontal layout,
           Object focus,
           Function1 onItemClick,
           Composer $composer,
           int $changed,
           int $default
   ) {
      // The argument order differs from this method's: arrangement comes before alignment and
      // fling, reverse layout is always false, and the incoming change flags are dropped in favour
      // of 0, so LazyColumn compares every argument itself.
      LazyDslKt.LazyColumn(modifier, params, range, false, spec, layout, scroll, favourited, onItemClick, $composer, 0, 0);
   }

   /**
    * Each argument gets a 3-bit slot in $changed, starting at bit 1: title uses bits 1-3, message
    * 4-6, and so on up to onDismiss at 16-18. Bit 0 forces the body to run again.
    */
   public static final void AlertDialogContent(String title, String message, boolean confirmEnabled, Function1 onConfirm, Function0 onCancel, Function0 onDismiss, Composer $composer, int $changed) {
      $composer.startRestartGroup(1927803745);
      int $dirty;
      // A slot the caller already filled is trusted; only an empty slot is checked with the
      // composer. The check stores 4 in the slot (0b100) when the argument changed and 2 (0b010)
      // when it did not; for message the same values are shifted to 32 or 16.
      if(($changed & 6) == 0) {
         $dirty = ($composer.changed(title)? 4: 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if(($changed & 48) == 0) {
         $dirty |= $composer.changed(message)? 32: 16;
      }

      if(($changed & 384) == 0) {
         $dirty |= $composer.changed(confirmEnabled)? 256: 128;
      }

      if(($changed & 3072) == 0) {
         // Lambdas are compared by identity through changedInstance, while the strings and the
         // boolean use changed.
         $dirty |= $composer.changedInstance(onConfirm)? 2048: 1024;
      }

      if(($changed & 0x6000) == 0) {
         $dirty |= $composer.changedInstance(onCancel)? 16384: 8192;
      }

      if(($changed & 196608) == 0) {
         $dirty |= $composer.changedInstance(onDismiss)? 131072: 65536;
      }

      // 74899 keeps bit 0 and the low bit of each of the six slots. When all six are unchanged,
      // $dirty holds 2+16+128+1024+8192+65536 = 74898, so the test passes and, if the composer
      // allows skipping, the body is skipped. Any changed argument or a set bit 0 makes the body
      // run.
      if(($dirty & 74899) == 74898 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         // $dirty >> 15 & 14 moves onDismiss's group from bits 16-18 into bits 1-3 of the callee's
         // flags. For example, a changed flag 0x20000 becomes 4.
         // The confirm button runs onCancel (create or rename), the text holds the name field
         // (message, changed through onConfirm).
         ListsUi.alertDialog(onDismiss, (Function2) ComposableLambdaKt.rememberComposableLambda(-1243268183, true, ListsUi.confirmButton(onCancel, confirmEnabled), $composer, 54),
                 (Function2) ComposableLambdaKt.rememberComposableLambda(203312683, true, ListsUi.dismissButton(onDismiss), $composer, 54),
                 (Function2) ComposableLambdaKt.rememberComposableLambda(1649893549, true, ListsUi.title(title), $composer, 54),
                 (Function2) ComposableLambdaKt.rememberComposableLambda(-1921783314, true, ListsUi.nameField(message, onConfirm), $composer, 54),
                 $composer, $dirty >> 15 & 14);
      }

      // endRestartGroup returns null when the runtime needs no restart lambda for this group;
      // otherwise the lambda lets the group recompose alone.
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if(scope != null) {
         scope.updateScope((c, ignored) -> {
            // The restart passes the captured arguments with bit 0 set, so the skip test fails and
            // the body runs again.
            AlertDialogContent(title, message, confirmEnabled, onConfirm, onCancel, onDismiss, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            return Unit.INSTANCE;
         });
      }

   }

   /**
    * Draws a star icon and the value with one decimal in a Row. iconTint is used as the icon's
    * size and iconSpacing as the padding after the icon. $default bit 3 marks iconTint as omitted
    * and bit 4 marks iconSpacing as omitted.
    */
   public static final void NumberLabel(double value, Modifier modifier, TextStyle textStyle, Dp iconTint, float iconSpacing, long textColor, Composer $composer, int $changed, int $default) {
      $composer.startRestartGroup(-1641891210);
      // The value's change is decided by comparing against a Double remembered in this group's
      // first slot, not by the caller's flags. An equal value gives 2; otherwise the new value is
      // stored and 4 is used.
      Object cached = $composer.rememberedValue();
      int valueBits;
      if(cached instanceof Double && value == ((Number) cached).doubleValue()) {
         valueBits = 2;
      } else {
         $composer.updateRememberedValue(value);
         valueBits = 4;
      }

      // 0x30 fills both low bits of the modifier's slot and 0x10000 below fills the low bit of
      // textColor's slot. Neither argument is ever compared, so neither can stop the skip.
      int $dirty = valueBits | $changed | 0x30 | ($composer.changed(textStyle)? 256: 128);
      int tintDefault = $default & 8;
      Dp iconTint1 = iconTint;
      // An omitted tint fills its slot with 0xc00 so that it counts as unchanged; a passed tint is
      // compared only when the caller left its slot empty. The same is done for iconSpacing with
      // 0x6000.
      if(tintDefault != 0) {
         $dirty |= 0xc00;
      } else if(($changed & 0xc00) == 0) {
         $dirty |= $composer.changed(iconTint)? 2048: 1024;
      }

      int spacingDefault = $default & 0x10;
      if(spacingDefault != 0) {
         $dirty |= 0x6000;
      } else if(($changed & 0x6000) == 0) {
         $dirty |= $composer.changed(iconSpacing)? 16384: 8192;
      }

      int $dirty1 = $dirty | 0x10000;
      Modifier modifier1;
      // Same test as in the other composables, using mask 0x12493. For example, an unchanged value
      // (2), modifier (16 after masking), textStyle (128), tint (1024), spacing (8192) and color
      // (65536) sum to 74898, so the body is skipped.
      if((0x12493 & $dirty1) == 74898 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
         modifier1 = modifier;
      } else {
         $composer.startDefaults();
         Modifier emptyModifier = Modifier.Companion;
         int $dirty2;
         // On a restart (bit 0 set) with defaults still valid, the arguments captured by the
         // restart lambda already hold the resolved values, so no default is recomputed.
         if(($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            $dirty2 = $dirty1 & ~0x70000;
            modifier1 = modifier;
         } else {
            // On a fresh evaluation an omitted tint becomes null and an omitted spacing becomes 2;
            // the color is taken from ListsUi.ratingColor for the value, and the modifier becomes
            // the empty Modifier.
            iconTint1 = tintDefault != 0? null: iconTint1;
            if(spacingDefault != 0) {
               iconSpacing = 2.0F;
            }
            textColor = ListsUi.ratingColor(value);
            $dirty2 = $dirty1 & ~0x70000;
            modifier1 = emptyModifier;
         }

         $composer.endDefaults();
         Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
         // Inlined Row: start arrangement with children centred vertically.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, $composer, 48);
         int keyHash = $composer.getCompoundKeyHash();
         CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier1);
         Function0 factory = ComposeUiNode.Companion.getConstructor();
         // The layout node is created on first insertion and reused afterwards. Its measure
         // policy, composition locals and modifier are then set in place.
         $composer.startReusableNode();
         if($composer.getInserting()) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         UiHelpers.updateComposeValue($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
         UiHelpers.updateComposeValue($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
         Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The compound key hash is written only when the node is new or the hash differs from the
         // remembered one.
         if($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
            UiHelpers.setCompositeKeyHash(keyHash, $composer, keyHash, setCompositeKeyHash);
         }

         UiHelpers.updateComposeValue($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
         // When iconTint is null no size modifier is added, so the icon keeps its default size.
         // The icon has only end padding and is tinted with textColor.
         Material3Shims.icon(StarKt.getStar(Icons.Filled.INSTANCE), null,
                 LayoutShims.paddingOnly(iconTint1 != null
                         ? LayoutShims.size(emptyModifier, iconTint1.getValue()) : emptyModifier, 0.0F, 0.0F, iconSpacing, 0.0F),
                 textColor, $composer, 48);
         // "%.1f" rounds to one decimal and follows the default locale, so 8.46 shows as "8.5", or
         // "8,5" in a locale with a decimal comma.
         Material3Shims.text(String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1)), Modifier.Companion, textColor, 0, textStyle, $composer, 0);
         $composer.endNode();
      }

      ScopeUpdateScope it$iv = $composer.endRestartGroup();
      if(it$iv != null) {
         // The resolved modifier, tint, spacing and color are captured, so the restart reuses them
         // through the bit-0 path above instead of recomputing the defaults.
         Modifier restartModifier = modifier1;
         Dp restartTint = iconTint1;
         float restartSpacing = iconSpacing;
         long restartColor = textColor;
         it$iv.updateScope((c, ignored) -> {
            NumberLabel(value, restartModifier, textStyle, restartTint, restartSpacing, restartColor, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            return Unit.INSTANCE;
         });
      }

   }

   /**
    * A checkbox box (material3's CheckboxImpl): checked when active, in colors (the theme's when
    * null).
    */
   public static final void AnimatedTintBox(boolean active, Modifier modifier, boolean enabled, CheckboxColors colors, Composer $composer, int $changed, int $default) {
      // A null onCheckedChange gives a checkbox with no click handling of its own. A null modifier
      // becomes the empty Modifier, and null colors become the theme's checkbox colors.
      CheckboxKt.Checkbox(active, null, modifier == null ? Modifier.Companion : modifier, enabled, colors == null ? CheckboxDefaults.INSTANCE.colors($composer, 6) : colors, null, $composer, 48, 0);
   }

   /**
    * All five slots are computed from the composer every time and then ORed with $changed. list
    * and the three callbacks are compared by identity, and isDeleting with changed.
    */
   public static final void DeleteListDialog(UserMovieListBrief list, Function0 onConfirm, Function0 onDismiss, Function0 onCancel, FocusRequester isDeleting, Composer $composer, int $changed) {
      $composer.startRestartGroup(-977235535);
      int $dirty = ($composer.changedInstance(list)? 4: 2) | $changed | ($composer.changedInstance(onConfirm)? 32: 16) | ($composer.changedInstance(onDismiss)? 256: 128) | ($composer.changedInstance(onCancel)? 2048: 1024) | ($composer.changed(isDeleting)? 16384: 8192);
      // 9363 keeps bit 0 and the low bit of five slots; all five unchanged give 2+16+128+1024+8192
      // = 9362, which allows the skip.
      if(($dirty & 9363) == 9362 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         String title = StringResources_androidKt.stringResource(R.string.delete_list, $composer, 0);
         Function2 text = (Function2) ComposableLambdaKt.rememberComposableLambda(841059119, true, ListsUi.deleteListText(list), $composer, 54);
         // Shifting right by 3 drops list's slot, so onConfirm lands in bits 1-3, onDismiss in 4-6
         // and onCancel in 7-9; the three masks keep exactly those slots. For example, a changed
         // onConfirm (32) becomes 4. The title, isDeleting and text slots are passed as 0, so
         // confirmDialog compares them itself.
         int shifted = $dirty >> 3;
         ListsUi.confirmDialog(onConfirm, onDismiss, onCancel, title, isDeleting, text, $composer,
                 shifted & 0x380 | (shifted & 0xe | shifted & 0x70));
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if(scope != null) {
         scope.updateScope((c, ignored) -> {
            DeleteListDialog(list, onConfirm, onDismiss, onCancel, isDeleting, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            return Unit.INSTANCE;
         });
      }

   }

   public static final void ListDialogsHost(Function0 onConfirm, Function1 onCancel, Function0 onDismiss, MovieListsViewModel state, Composer $composer, int $changed) {
      // getClass acts as a null check: a null callback throws NullPointerException before
      // composition starts.
      onConfirm.getClass();
      onCancel.getClass();
      onDismiss.getClass();
      $composer.startRestartGroup(1825471570);
      // 1024 fills the low bit of the view-model slot, so state never blocks the skip. Mask 1171
      // with target 1170 then skips only when the three callbacks are unchanged and bit 0 is
      // clear.
      int $dirty = $changed | ($composer.changedInstance(onConfirm)? 4: 2) | ($composer.changedInstance(onCancel)? 32: 16) | ($composer.changedInstance(onDismiss)? 256: 128) | 1024;
      MovieListsViewModel state1;
      if(($dirty & 1171) == 1170 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
         state1 = state;
      } else {
         $composer.startDefaults();
         MovieListsViewModel viewModel;
         int $dirty1;
         if(($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            $dirty1 = $dirty & ~0x1c00;
            viewModel = state;
         } else {
            // On a fresh evaluation the state argument is replaced by a view model from the
            // current ViewModelStoreOwner through Hilt's factory. Creation extras come from the
            // owner when it provides defaults, and a missing owner throws IllegalStateException.
            $composer.startReplaceableGroup(1890788296);
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, 0);
            if(viewModelStoreOwner == null) {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, $composer, 0);
            $composer.startReplaceableGroup(1729797275);
            CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            ViewModel created = ViewModelKt.viewModel(MovieListsViewModel.class, viewModelStoreOwner, null, factory, extras, $composer, 0, 0);
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            viewModel = (MovieListsViewModel) created;
            // Clears the view-model slot, bits 10-12, once the view model has been resolved here.
            $dirty1 = $dirty & ~0x1c00;
         }

         $composer.endDefaults();
         // The trailing 7 marks the lifecycle owner, minimum state and context as omitted, so the
         // library defaults apply and collection pauses while the lifecycle is below its active
         // state.
         State contentState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) viewModel.uiState, (androidx.lifecycle.LifecycleOwner) null, null, null, $composer, 0, 7);
         State readyState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) viewModel.ready, (androidx.lifecycle.LifecycleOwner) null, null, null, $composer, 0, 7);
         // The snackbar host is created once and kept in the slot table, so the same instance
         // survives recomposition.
         Object hostSlot = $composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if(hostSlot == empty) {
            hostSlot = new SnackbarHostState();
            $composer.updateRememberedValue(hostSlot);
         }

         SnackbarHostState lockedRequester = (SnackbarHostState) hostSlot;
         // The three messages are resolved here so that they can act as effect keys and be
         // compared below.
         String createdMessage = StringResources_androidKt.stringResource(R.string.list_created, $composer, 0);
         String renamedMessage = StringResources_androidKt.stringResource(R.string.list_renamed, $composer, 0);
         String deletedMessage = StringResources_androidKt.stringResource(R.string.list_deleted, $composer, 0);
         Boolean value = (Boolean) readyState.getValue();
         boolean backChanged = $composer.changed(readyState) | $composer.changedInstance(viewModel);
         Object backSlot = $composer.rememberedValue();
         // The resume callback is rebuilt only when readyState or the view model changes;
         // otherwise the remembered one is reused.
         if(backChanged || backSlot == empty) {
            backSlot = ListsUi.onResume(readyState, new ListActionRef(0, viewModel, MovieListsViewModel.class, "load", "load()V", 0));
            $composer.updateRememberedValue(backSlot);
         }

         // Each resume while signed in loads the lists again.
         LifecycleEffectKt.LifecycleResumeEffect(value, null, (Function1) backSlot, $composer, 0, 2);
         // The effect keys are the current uiState message plus the three resolved strings.
         // LaunchedEffect cancels and relaunches its block whenever any key changes, for example
         // when a new message arrives.
         Object[] keys = {((ListScreenContentState) contentState.getValue()).message, createdMessage, renamedMessage, deletedMessage};
         boolean messagesChanged = $composer.changed(contentState) | $composer.changed(createdMessage) | $composer.changed(renamedMessage)
                 | $composer.changed(deletedMessage) | $composer.changedInstance(viewModel);
         Object messageSlot = $composer.rememberedValue();
         if(messagesChanged || messageSlot == empty) {
            messageSlot = ListsUi.messageEffect(createdMessage, renamedMessage, deletedMessage, lockedRequester, viewModel, contentState);
            $composer.updateRememberedValue(messageSlot);
         }

         EffectsKt.LaunchedEffect(keys, (Function2) messageSlot, $composer, 0);
         ListScreenContentState value1 = (ListScreenContentState) contentState.getValue();
         boolean ready = (Boolean) readyState.getValue();

         // Each action below is bound to the view model through ListActionRef and rebuilt only
         // when the view-model instance changes. ListScreenContent therefore receives the same
         // instances across compositions and can skip. The leading number matches the parameter
         // count in each descriptor and the FunctionN cast.
         Object loadSlot = $composer.rememberedValue();
         if($composer.changedInstance(viewModel) || loadSlot == empty) {
            loadSlot = new ListActionRef(0, viewModel, MovieListsViewModel.class, "load", "load()V", 0);
            $composer.updateRememberedValue(loadSlot);
         }

         Function0 onLoad = (Function0) loadSlot;
         boolean createChanged = $composer.changedInstance(viewModel);
         Object createDialogSlot = $composer.rememberedValue();
         if(createChanged || createDialogSlot == empty) {
            createDialogSlot = new ListActionRef(0, viewModel, MovieListsViewModel.class, "showCreateDialog", "showCreateDialog()V", 0);
            $composer.updateRememberedValue(createDialogSlot);
         }

         Function0 onShowCreateDialog = (Function0) createDialogSlot;
         boolean renameChanged = $composer.changedInstance(viewModel);
         Object renameDialogSlot = $composer.rememberedValue();
         if(renameChanged || renameDialogSlot == empty) {
            renameDialogSlot = new ListActionRef(2, viewModel, MovieListsViewModel.class, "showRenameDialog", "showRenameDialog(ILjava/lang/String;)V", 0);
            $composer.updateRememberedValue(renameDialogSlot);
         }

         Function2 onShowRenameDialog = (Function2) renameDialogSlot;
         boolean deleteChanged = $composer.changedInstance(viewModel);
         Object deleteDialogSlot = $composer.rememberedValue();
         if(deleteChanged || deleteDialogSlot == empty) {
            deleteDialogSlot = new ListActionRef(2, viewModel, MovieListsViewModel.class, "showDeleteDialog", "showDeleteDialog(ILjava/lang/String;)V", 0);
            $composer.updateRememberedValue(deleteDialogSlot);
         }

         Function2 onShowDeleteDialog = (Function2) deleteDialogSlot;
         boolean nameChanged = $composer.changedInstance(viewModel);
         Object nameSlot = $composer.rememberedValue();
         if(nameChanged || nameSlot == empty) {
            nameSlot = new ListActionRef(1, viewModel, MovieListsViewModel.class, "onDialogNameChange", "onDialogNameChange(Ljava/lang/String;)V", 0);
            $composer.updateRememberedValue(nameSlot);
         }

         Function1 onDialogNameChange = (Function1) nameSlot;
         boolean createListChanged = $composer.changedInstance(viewModel);
         Object createListSlot = $composer.rememberedValue();
         if(createListChanged || createListSlot == empty) {
            createListSlot = new ListActionRef(0, viewModel, MovieListsViewModel.class, "createList", "createList()V", 0);
            $composer.updateRememberedValue(createListSlot);
         }

         Function0 onCreateList = (Function0) createListSlot;
         boolean renameListChanged = $composer.changedInstance(viewModel);
         Object renameListSlot = $composer.rememberedValue();
         if(renameListChanged || renameListSlot == empty) {
            renameListSlot = new ListActionRef(0, viewModel, MovieListsViewModel.class, "renameList", "renameList()V", 0);
            $composer.updateRememberedValue(renameListSlot);
         }

         Function0 onRenameList = (Function0) renameListSlot;
         boolean deleteListChanged = $composer.changedInstance(viewModel);
         Object deleteListSlot = $composer.rememberedValue();
         if(deleteListChanged || deleteListSlot == empty) {
            deleteListSlot = new ListActionRef(0, viewModel, MovieListsViewModel.class, "deleteList", "deleteList()V", 0);
            $composer.updateRememberedValue(deleteListSlot);
         }

         Function0 onDeleteList = (Function0) deleteListSlot;
         boolean dismissChanged = $composer.changedInstance(viewModel);
         Object dismissSlot = $composer.rememberedValue();
         state1 = viewModel;
         if(dismissChanged || dismissSlot == empty) {
            dismissSlot = new ListActionRef(0, viewModel, MovieListsViewModel.class, "dismissDialogs", "dismissDialogs()V", 0);
            $composer.updateRememberedValue(dismissSlot);
         }

         Function0 onDismissDialogs = (Function0) dismissSlot;
         // Shifting left by 9 moves this function's three callback slots (bits 1-9) to bits 10-18,
         // which are ListScreenContent's onConfirm, onCancel and onDismiss slots. For example, an
         // unchanged onConfirm (2) becomes 1024. 0x180 fills the snackbarHost slot so it is not
         // compared, since the host is remembered.
         int $changedShifted = $dirty1 << 9;
         ListScreenContent(value1, ready, lockedRequester, onConfirm, onCancel, onDismiss, onLoad, onShowCreateDialog,
                 onShowRenameDialog, onShowDeleteDialog, onDialogNameChange, onCreateList, onRenameList, onDeleteList,
                 onDismissDialogs, $composer,
                 $changedShifted & 0x1c00 | 0x180 | $changedShifted & 0xe000 | $changedShifted & 0x70000);
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if(scope != null) {
         // The resolved view model is captured for the restart, which with bit 0 set takes the
         // defaults-skipping branch and reuses it.
         MovieListsViewModel restartState = state1;
         scope.updateScope((c, ignored) -> {
            ListDialogsHost(onConfirm, onCancel, onDismiss, restartState, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            return Unit.INSTANCE;
         });
      }

   }

   public static final void ListScreenContent(
           ListScreenContentState state,
           boolean ready,
           SnackbarHostState snackbarHost,
           Function0 onConfirm,
           Function1 onCancel,
           Function0 onDismiss,
           Function0 onLoad,
           Function0 onShowCreateDialog,
           Function2 onShowRenameDialog,
           Function2 onShowDeleteDialog,
           Function1 onDialogNameChange,
           Function0 onCreateList,
           Function0 onRenameList,
           Function0 onDeleteList,
           Function0 onDismissDialogs,
           Composer $composer,
           int $changed
   ) {
      // The reads and getClass calls throw NullPointerException early for a null state or
      // callback.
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
      // The first ten arguments use the 3-bit slots of $changed up to bits 28-30
      // (onShowDeleteDialog). The last five have no incoming flags, so their slots in $dirty2 are
      // always computed from the composer.
      if(($changed & 6) == 0) {
         $dirty = ($composer.changedInstance(state)? 4: 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if(($changed & 48) == 0) {
         $dirty |= $composer.changed(ready)? 32: 16;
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
      // 306783379 is 0x12492493: bit 0 plus the low bit of all ten slots. Together with mask 9363
      // on the second word, the body is skipped only when all fifteen arguments are unchanged and
      // bit 0 is clear.
      if(($dirty1 & 306783379) == 306783378 && ($dirty2 & 9363) == 9362 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         SelectionState listState = AppUtilsKt.rememberSelectionState($composer);
         // Scroll position starts at item 0 with offset 0; the trailing 3 marks both start
         // arguments as omitted.
         LazyListState focusTracker = LazyListStateKt.rememberLazyListState(0, 0, $composer, 0, 3);
         Object requesterSlot = $composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         FocusRequester requester = (FocusRequester) (requesterSlot == empty ? UiHelpers.rememberFocusRequester($composer) : requesterSlot);
         // The screen counts as loading while the state says so or while ready is false.
         boolean loading = state.isLoading || !ready;
         boolean dpadMode = AppUtilsKt.isTvLayout($composer);
         Iterable lists = state.lists;
         // A new id list is built on every composition, in the order of state.lists, so the
         // identity check below reports it as changed each time and the sync lambda is rebuilt
         // before SideEffect runs it after the composition.
         ArrayList listIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lists, 10));
         for (UserMovieListBrief brief : (Iterable<UserMovieListBrief>) lists) {
            listIds.add(Integer.valueOf(brief.getId()));
         }

         boolean idsChanged = $composer.changed(listState) | $composer.changedInstance(listIds);
         Object effectSlot = $composer.rememberedValue();
         if(idsChanged || effectSlot == empty) {
            effectSlot = ListsUi.selectionSync(listState, listIds);
            $composer.updateRememberedValue(effectSlot);
         }

         EffectsKt.SideEffect((Function0) effectSlot, $composer, 0);
         // The first request targets the loading requester when loading in TV layout and is keyed
         // on loading. The second focuses the list's selection only in TV layout, when not loading
         // or mutating and the list is not empty, and is keyed on the first id and isMutating.
         AppUtilsKt.requestFocusOnChange(requester, new Object[]{loading}, loading && dpadMode, false, $composer, 6, 0);
         AppUtilsKt.requestFocusOnChange(listState.focusRequester, new Object[]{CollectionsKt.firstOrNull(listIds), isMutating},
                 dpadMode && !loading && !isMutating && !listIds.isEmpty(), false, $composer, 0, 0);
         AppUtilsKt.scrollToSelection(listState, listIds, focusTracker, 1, dpadMode && !loading && !isMutating, $composer, 3072);
         long containerColor = ListsUi.TRANSPARENT;
         ListsUi.scaffold(
                 (Function2) ComposableLambdaKt.rememberComposableLambda(1285110839, true, ListsUi.snackbarHost(snackbarHost), $composer, 54),
                 (Function2) ComposableLambdaKt.rememberComposableLambda(774098680, true, ListsUi.createButton(state, onShowCreateDialog, ready), $composer, 54), containerColor,
                 ListsUi.listsBody(state, ready, onLoad, listState, onCancel,
                         onShowRenameDialog, onShowDeleteDialog, focusTracker, onConfirm, onDismiss, requester, onShowCreateDialog),
                 $composer, 0);
         // Create and rename share one dialog. Create wins when both flags are set: it picks the
         // create title and onCreateList, and rename gets the rename title and onRenameList.
         if(!showCreateDialog && !state.showRenameDialog) {
            $composer.startReplaceGroup(1231531985);
            $composer.endReplaceGroup();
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

            // Each title gets its own replace group so the slot table stays aligned when the
            // dialog switches between create and rename.
            $composer.startReplaceGroup(groupKey);
            String dialogTitle = StringResources_androidKt.stringResource(titleRes, $composer, 0);
            $composer.endReplaceGroup();
            // The shifts move onDialogNameChange's slot (bits 1-3 of $dirty2) to bits 10-12 and
            // onDismissDialogs' slot (bits 13-15) to bits 16-18, matching AlertDialogContent's
            // fourth and sixth arguments. For example, a changed onDismissDialogs (16384) becomes
            // 0x20000.
            AlertDialogContent(dialogTitle, state.dialogName,
                    state.dialogValid, onDialogNameChange, showCreateDialog? onCreateList: onRenameList, onDismissDialogs, $composer,
                    $dirty2 << 9 & 0x1c00 | 0x70000 & $dirty2 << 3);
            $composer.endReplaceGroup();
         }

         // Each branch opens exactly one replace group, and the shared endReplaceGroup after the
         // if closes whichever was opened.
         if(state.showDeleteDialog) {
            $composer.startReplaceGroup(1243507130);
            ListsUi.alertDialog(onDismissDialogs,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-518018565, true, ListsUi.deleteButton(state, onDeleteList), $composer, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1836150727, true, ListsUi.dismissButton(onDismissDialogs), $composer, 54),
                    ListsUi.titleRes(R.string.delete_list),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(481618326, true, new PointsContentLambda(15, state), $composer, 54),
                    $composer, $dirty2 >> 12 & 0xe);
         } else {
            $composer.startReplaceGroup(1231531985);
         }

         $composer.endReplaceGroup();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if(scope != null) {
         scope.updateScope((c, ignored) -> {
            ListScreenContent(state, ready, snackbarHost, onConfirm, onCancel, onDismiss, onLoad, onShowCreateDialog,
                    onShowRenameDialog, onShowDeleteDialog, onDialogNameChange, onCreateList, onRenameList, onDeleteList, onDismissDialogs,
                    (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            return Unit.INSTANCE;
         });
      }

   }

   public static final void WatchResumeLabel(WatchProgressParams params, boolean preferEnglish, Function0 onClick, Function0 onDismiss, Composer $composer, int $changed) {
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
         $dirty |= $composer.changed(preferEnglish)? 32: 16;
      }

      if(($changed & 384) == 0) {
         $dirty |= $composer.changedInstance(onClick)? 256: 128;
      }

      int $dirty1 = ($changed & 3072) == 0 ? $dirty | ($composer.changedInstance(onDismiss)? 2048: 1024) : $dirty;
      // Same skip test as the other four-argument functions: each slot contributes its unchanged
      // value (2, 16, 128, 1024), summing to 1170.
      if(($dirty1 & 1171) == 1170 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         Resources resources = ((Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
         Object requesterSlot = $composer.rememberedValue();
         FocusRequester requester = (FocusRequester) (requesterSlot == Composer.Companion.getEmpty() ? UiHelpers.rememberFocusRequester($composer) : requesterSlot);
         // With an empty key array the focus request is tied to no changing value, and it applies
         // only in TV layout.
         AppUtilsKt.requestFocusOnChange(requester, new Object[0], AppUtilsKt.isTvLayout($composer), false, $composer, 6, 0);
         Integer positionSec = params.positionSec;
         Integer season = params.season;
         int episode = params.episode;
         WatchProgress progress = new WatchProgress(false, null, Integer.valueOf(episode), positionSec, season, null);
         String translation = params.translation;
         resources.getClass();
         ArrayList resumeParts = new ArrayList<>();
         // The season and episode part is added only when preferEnglish is true. A missing or
         // non-positive season falls back to 1, and a missing or non-positive episode drops the
         // part. For example, season 0 with episode 3 formats episode 3 of season 1.
         if(preferEnglish) {
            Integer progressSeason = progress.getSeason();
            int seasonNumber;
            if(progressSeason != null) {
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
            // Positions below 10 seconds are left out; a position of 9 adds nothing, while 125 is
            // passed to ListsUi.formatDuration.
            if(progressPosition.intValue() < 10) {
               progressPosition = null;
            }
            if(progressPosition != null) {
               resumeParts.add(ListsUi.formatDuration(progressPosition.intValue()));
            }
         }

         if(translation != null) {
            // A blank translation such as "  " is dropped, just like a null one.
            if(StringsKt.isBlank(translation)) {
               translation = null;
            }
            if(translation != null) {
               resumeParts.add(resources.getString(R.string.watch_resume_translation, translation));
            }
         }

         // Parts are joined with single spaces, with no prefix, suffix or length limit (-1). An
         // empty list gives "", and parts "A" and "B" give "A B".
         String resumeSummary = CollectionsKt.joinToString(resumeParts, " ", "", "", -1, "...", null);
         // $dirty1 >> 9 & 14 moves onDismiss's slot from bits 10-12 to bits 1-3. 384 fills the
         // content slot so it is not compared, and the trailing 2 marks the dialog properties as
         // omitted so defaults are used.
         AndroidDialog_androidKt.Dialog(onDismiss, null,
                 (Function2) ComposableLambdaKt.rememberComposableLambda(-1469018578, true, ListsUi.watchResume(resumeSummary, onClick, requester, onDismiss), $composer, 54),
                 $composer, $dirty1 >> 9 & 14 | 384, 2);
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if(scope != null) {
         scope.updateScope((c, ignored) -> {
            WatchResumeLabel(params, preferEnglish, onClick, onDismiss, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            return Unit.INSTANCE;
         });
      }

   }

   public static final ImageLoader createImageLoader(Context context) {
      // A null context fails here with NullPointerException before the loader is built.
      // Coil's builder registers its network (OkHttp) and image fetchers itself.
      ImageLoader loader = new ImageLoader.Builder(Objects.requireNonNull(context)).build();
      return loader;
   }

   /**
    * An empty incoming list returns the receiver itself. Otherwise incoming items whose id already
    * exists, or which repeat an earlier incoming id, are dropped, and order is kept. For example,
    * existing ids [1, 2] and incoming ids [2, 3, 3] give [1, 2, 3].
    */
   public static final List mergeDistinctItems(List $this$mergeDistinctItems, List incoming) {

      if (!incoming.isEmpty()) {
         LinkedHashSet existingIds = new LinkedHashSet<>();
         for (MovieListItem item : (List<MovieListItem>) $this$mergeDistinctItems) {
            // A null element in the existing list throws NullPointerException here.
            item.getClass();
            existingIds.add(item.getId());
         }
         ArrayList distinctNew = new ArrayList<>();
         Iterator iterator = incoming.iterator();
         while (iterator.hasNext()) {
            Object item = iterator.next();
            // Set.add returns false for an id that is already present, so it rejects both existing
            // ids and duplicates within incoming.
            if (existingIds.add(((MovieListItem) item).getId())) {
               distinctNew.add(item);
            }
         }
         // A new combined list is returned only when something was added; otherwise the caller
         // gets the same instance back.
         if (!distinctNew.isEmpty()) {
            return CollectionsKt.plus((java.util.Collection) $this$mergeDistinctItems, (Iterable) distinctNew);
         }
      }
      return $this$mergeDistinctItems;
   }

   /**
    * Opens a trace section; names longer than 127 characters are truncated.
    */
   public static void beginTraceSection(String sectionName) {
      // The platform tracing API limits section names to 127 characters, so a 200-character name
      // is cut to its first 127 characters rather than rejected.
      Trace.beginSection(sectionName.length() > 127 ? sectionName.substring(0, 127) : sectionName);
   }

   public static final State collectAsState(Flow flow, Object initial, CoroutineContext context, Composer $composer, int $changed, int $default) {
      // Bit 2 of $default means no context was passed, so the empty context is used. The library's
      // collectAsState remembers the state once and collects the flow in an effect keyed on the
      // flow and the context.
      if(($default & 2) != 0) {
         context = EmptyCoroutineContext.INSTANCE;
      }
      return SnapshotStateKt.collectAsState(flow, initial, context, $composer, 0, 0);
   }

   public static final State collectStateAsState(StateFlow flow, Composer $composer) {
      // The flow's current value is used as the initial value, so the first frame shows it without
      // waiting for collection to start.
      return collectAsState(flow, flow.getValue(), EmptyCoroutineContext.INSTANCE, $composer, 0, 0);
   }

   /**
    * Returns 0 when there are no children, no items or a missing view. Otherwise, when reverse is
    * false, it counts adapter positions inclusively (positions 3 and 7 give 5). When reverse is
    * true, it returns the pixel span from the start view's decorated start to the end view's
    * decorated end, capped at the total space.
    */
   public static int getItemCountBetween(RecyclerView.State iteration, OrientationHelper helper, View startView, View endView, RecyclerView.LayoutManager layout, boolean reverse) {
      if(layout.getChildCount() != 0 && iteration.getItemCount() != 0 && startView != null && endView != null) {
         if(!reverse) {
            return Math.abs(layout.getPosition(startView) - layout.getPosition(endView)) + 1;
         }
         int extent = helper.getDecoratedEnd(endView) - helper.getDecoratedStart(startView);
         return Math.min(helper.getTotalSpace(), extent);
      }
      return 0;
   }

   public static int getScrollOffsetBetween(RecyclerView.State iteration, OrientationHelper helper, View startView, View endView, RecyclerView.LayoutManager layout, boolean reverse, boolean isReversedLayout) {
      if(layout.getChildCount() != 0 && iteration.getItemCount() != 0 && startView != null && endView != null) {
         // The two positions are ordered so that it does not matter which view comes first.
         int minPosition = Math.min(layout.getPosition(startView), layout.getPosition(endView));
         int maxPosition = Math.max(layout.getPosition(startView), layout.getPosition(endView));
         int itemsBefore;
         // For a reversed layout the items before are counted from the end. With 100 items and
         // positions 10..14, that is 100 - 14 - 1 = 85; in the normal case it is 10.
         if(isReversedLayout) {
            itemsBefore = Math.max(0, iteration.getItemCount() - maxPosition - 1);
         } else {
            itemsBefore = Math.max(0, minPosition);
         }

         if(!reverse) {
            return itemsBefore;
         }
         // In pixels: average item size times items before, plus how far the start view sits above
         // the padded start. For example, 500 px over 5 items is 100 px each; 10 items before give
         // 1000, and a start view at -30 with padding start 0 adds 30, giving 1030.
         return Math.round(itemsBefore
                 * ((float) Math.abs(helper.getDecoratedEnd(endView) - helper.getDecoratedStart(startView))
                 / (Math.abs(layout.getPosition(startView) - layout.getPosition(endView)) + 1))
                 + (helper.getStartAfterPadding() - helper.getDecoratedStart(startView)));
      }
      return 0;
   }

   public static int getItemSizeBetween(RecyclerView.State iteration, OrientationHelper helper, View startView, View endView, RecyclerView.LayoutManager layout, boolean reverse) {
      if(layout.getChildCount() != 0 && iteration.getItemCount() != 0 && startView != null && endView != null) {
         if(!reverse) {
            // When reverse is false the result is the item count. When it is true, the average
            // item size times the item count is truncated to an int, so 100 px per item over 100
            // items gives 10000.
            return iteration.getItemCount();
         }
         return (int) ((float) (helper.getDecoratedEnd(endView) - helper.getDecoratedStart(startView))
                 / (Math.abs(layout.getPosition(startView) - layout.getPosition(endView)) + 1) * iteration.getItemCount());
      }
      return 0;
   }

   /**
    * All four edges are inclusive, so a rectangle from (0, 0) to (10, 10) contains (10, 10); a NaN
    * coordinate fails every comparison and gives false.
    */
   public static final boolean containsPoint(Rect $this$containsPoint, float x, float y) {
      float left = $this$containsPoint.getLeft();
      if (x <= $this$containsPoint.getRight() && left <= x) {
         float top = $this$containsPoint.getTop();
         if (y <= $this$containsPoint.getBottom() && top <= y) {
            return true;
         }
      }
      return false;
   }

   /** The per-thread vector of derived-state observers (the runtime keeps its own, internally). */
   public static final ThreadLocal compositionCache = new ThreadLocal();

   /**
    * The vector is created empty on first use in each thread and reused afterwards, so callers on
    * the same thread share one instance while other threads get their own.
    */
   public static final MutableVector getDefaultCompositionCache() {
      ThreadLocal cacheHolder = compositionCache;
      MutableVector cache = (MutableVector) cacheHolder.get();
      if(cache == null) {
         cache = new MutableVector(new DerivedStateObserver[0], 0);
         cacheHolder.set(cache);
      }

      return cache;
   }

   public static final State createEffectScope(Function0 block) {
      // The derived state reruns block only when a state it read has changed, and returns the
      // cached result otherwise.
      return SnapshotStateKt.derivedStateOf(block);
   }

   public static final State createEffectScopeWith(Function0 block, SnapshotMutationPolicy with) {
      // The policy decides whether a recomputed result counts as a new value; an equal result
      // under it does not notify readers.
      return SnapshotStateKt.derivedStateOf(with, block);
   }

   public static String escapeBytes(ByteString input) {
      // The input size is only a starting capacity, since escaped bytes take two to four
      // characters.
      StringBuilder builder = new StringBuilder(input.size());
      for (int i = 0; i < input.size(); i++) {
         byte b = input.getByte(i);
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
            // Both single and double quotes are escaped, so the output can sit inside either kind
            // of quoted literal.
            case '\'':
               builder.append("\\'");
               break;
            case '"':
               builder.append("\\\"");
               break;
            default:
               // Printable ASCII from space to '~' is copied as-is. Bytes 0x80 and above are
               // negative in Java, so they fail this test and are escaped as well.
               if (b >= 0x20 && b <= 0x7e) {
                  builder.append((char) b);
               } else {
                  // Non-printable bytes are written as three-digit octal escapes.
                  builder.append('\\');
                  // The byte is sign-extended to an int, but the masks keep only its bits 6-7, 3-5
                  // and 0-2. For example, 0xFF (-1) becomes "\377" and 0x00 becomes "\000".
                  builder.append((char) ('0' + ((b >>> 6) & 3)));
                  builder.append((char) ('0' + ((b >>> 3) & 7)));
                  builder.append((char) ('0' + (b & 7)));
               }
               break;
         }
      }
      return builder.toString();
   }

   public static final ImageVector getArrowLeftIcon() {
      // Built once and cached in the static field: the material icon of the same name.
      ImageVector icon = arrowLeftIcon;
      if (icon != null) {
         return icon;
      }
      return arrowLeftIcon = KeyboardArrowLeftKt.getKeyboardArrowLeft(Icons.AutoMirrored.Filled.INSTANCE);
   }

   public static final ImageVector getLockIcon() {
      // Built once and cached in the static field: the material icon of the same name.
      ImageVector icon = lockIcon;
      if (icon != null) {
         return icon;
      }
      return lockIcon = LockKt.getLock(Icons.Filled.INSTANCE);
   }

   public static final ImageVector getPlaylistAddIcon() {
      // Built once and cached in the static field: the material icon of the same name.
      ImageVector icon = playlistAddIcon;
      if (icon != null) {
         return icon;
      }
      return playlistAddIcon = PlaylistAddKt.getPlaylistAdd(Icons.AutoMirrored.Filled.INSTANCE);
   }

   public static final ImageVector getShieldIcon() {
      // Built once and cached in the static field: the material icon of the same name.
      ImageVector icon = shieldIcon;
      if (icon != null) {
         return icon;
      }
      return shieldIcon = ShieldKt.getShield(Icons.Filled.INSTANCE);
   }

   public static final boolean hasNextPage(PaginationMeta $this$hasNextPage, int page, int itemsCount, int totalCount) {
      // With pagination metadata, there is a next page while page is below totalPages, so page 2
      // of 3 gives true. Without metadata the result falls back to itemsCount >= totalCount.
      return $this$hasNextPage != null?page < $this$hasNextPage.getTotalPages():itemsCount >= totalCount;
   }

   @Override
   public int hashCode() {
      // typeId is always 14, so the hash is that of the Kotlin simple class name, and two
      // instances of the same subclass hash alike.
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
            // Uses Kotlin reflection for the simple name of the runtime class, so a subclass
            // reports its own name rather than this class's.
            return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
         default:
            return super.toString();
      }
   }

}
