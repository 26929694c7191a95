package app.injection;
import dagger.internal.Preconditions;
import javax.inject.Provider;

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
      // Index 0 yields Ua.F.a, 1 yields bb.e_2.c, and any other value yields Za.m_2.a, each first
      // passed to c2.v_2.c with the same message.
      switch(this.index) {
      case 0:
         Object value = Ua.F.a;
         Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
         return value;
      case 1:
         // Ua.F.a is read first; its value is not the one returned
         value = Ua.F.a;
         value = bb.e_2.c;
         Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
         return value;
      default:
         value = Ua.F.a;
         value = Za.m_2.a;
         Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
         return value;
      }
   }
}
