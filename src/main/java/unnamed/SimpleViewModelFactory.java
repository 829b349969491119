/*
 * Null-checks the requested class and the extras, then ignores both and always returns a new
 * SavedStateHandlesVM.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class SimpleViewModelFactory implements ViewModelProvider.Factory {
   @Override
   public final ViewModel create(Class modelClass, CreationExtras params) {
      modelClass.getClass();
      params.getClass();
      return new SavedStateHandlesVM();
   }
}
