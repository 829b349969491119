package unnamed;

public final class SimpleViewModelFactory implements ViewModelFactory {
   @Override
   public final ViewModelBase create(Class modelClass, CreationParams params) {
      modelClass.getClass();
      params.getClass();
      return new SimpleViewModel();
   }
}
