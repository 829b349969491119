/*
 * Gathers several bound one-argument functions into one Function1, with functionId choosing the
 * behaviour and the bound receiver supplying its target. One id updates a profile view model's
 * state flow, most handled ids navigate a controller to a movie id, and one starts a coroutine on
 * a list view model's scope. Every handled branch returns Unit, and any other id throws
 * IllegalArgumentException.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavHostController;
import com.jalbemex.core.data.dto.MovieListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SettingsStateUpdater extends FunctionReferenceImpl implements Function1 {
   // selects which bound function this instance stands for
   public final int functionId;

   /**
    * The first six arguments describe the referenced function to FunctionReferenceImpl, and only
    * functionId decides what invoke does.
    */
   public SettingsStateUpdater(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int functionId) {
      super(arity, receiver, owner, name, signature, flags);
      this.functionId = functionId;
   }

   @Override
   public final Object invoke(Object arg) {
      int functionId = this.functionId;
      boolean handled = true;
      int index = 0;
      String filePath = null;
      Unit unit = Unit.INSTANCE;
      Object receiver = this.receiver;
      switch (functionId) {
      case 11: {
         // The argument comes boxed, so longValue accepts any Number subtype.
         long number = ((Number) arg).longValue();
         MutableStateFlow state = ((ProfileViewModel) receiver).state;
         Object value;
         // Reads the current state and retries compareAndSet until a copy carrying the new number
         // replaces an unchanged value, so an update made by another writer between the read and
         // the write is not lost.
         while (!state.compareAndSet(value = state.getValue(), ProfileUiState.copy$default((ProfileUiState) value, null, null, null, null, false, false, false, null, number, null, 12287))) {
         }

         return unit;
      }
      case 14: {
         int selected = ((Number) arg).intValue();
         // Cases 14 to 22 are identical: each passes the selected index to navigateToMovie on its
         // receiver.
         CheckUtils.navigateToMovie((NavHostController) receiver, selected);
         return unit;
      }
      case 15: {
         int selected = ((Number) arg).intValue();
         CheckUtils.navigateToMovie((NavHostController) receiver, selected);
         return unit;
      }
      case 16: {
         int selected = ((Number) arg).intValue();
         CheckUtils.navigateToMovie((NavHostController) receiver, selected);
         return unit;
      }
      case 17: {
         int selected = ((Number) arg).intValue();
         CheckUtils.navigateToMovie((NavHostController) receiver, selected);
         return unit;
      }
      case 18: {
         int selected = ((Number) arg).intValue();
         CheckUtils.navigateToMovie((NavHostController) receiver, selected);
         return unit;
      }
      case 19: {
         int selected = ((Number) arg).intValue();
         CheckUtils.navigateToMovie((NavHostController) receiver, selected);
         return unit;
      }
      case 20: {
         int selected = ((Number) arg).intValue();
         CheckUtils.navigateToMovie((NavHostController) receiver, selected);
         return unit;
      }
      case 21: {
         // The catalogue's card hands its MovieListItem (CatalogScreen's onMovieClick).
         int selected = ((MovieListItem) arg).getId();
         CheckUtils.navigateToMovie((NavHostController) receiver, selected);
         return unit;
      }
      case 22: {
         int selected = ((Number) arg).intValue();
         CheckUtils.navigateToMovie((NavHostController) receiver, selected);
         return unit;
      }
      case 27: {
         int selected = ((Number) arg).intValue();
         ListViewModel viewModel = (ListViewModel) receiver;
         // getClass() serves only as a null check, throwing NullPointerException before any
         // coroutine is launched.
         viewModel.getClass();
         // The update runs asynchronously, so invoke returns Unit before MovieListUpdater
         // finishes, and the work is cancelled when the view model is cleared.
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MovieListUpdater(selected, null, viewModel));
         return unit;
      }
      default: {
         // Cases 0-7, 10, 23-26 and the default case: SettingsStateUpdaterRest.java (out of the build).
         throw new IllegalArgumentException("SettingsStateUpdater " + functionId);
      }
      }
   }
}
