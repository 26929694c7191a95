package app.injection;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.Dispatchers;

public final class ConstantProvider implements Provider {
   public final int index;

   /**
    * setProvider is never stored; only index decides what get() returns.
    */
   public ConstantProvider(SetProvider setProvider, int index) {
      this.index = index;
   }

   @Override
   public final Object get() {
      // Index 0 yields Dispatchers.Default, 1 yields Dispatchers.IO, and any other value yields
      // Dispatchers.Main, each first passed to checkNotNull with the same message.
      switch(this.index) {
      case 0:
         Object value = Dispatchers.getDefault();
         Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
         return value;
      case 1:
         // Dispatchers.Default is read first; its value is not the one returned
         value = Dispatchers.getDefault();
         value = Dispatchers.getIO();
         Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
         return value;
      default:
         value = Dispatchers.getDefault();
         value = Dispatchers.getMain();
         Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
         return value;
      }
   }
}
