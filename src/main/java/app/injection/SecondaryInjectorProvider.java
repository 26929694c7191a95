/*
 * Stores a QuaveNixFragment from seedInstance and, when build runs, picks an injector class by the
 * index given at construction. Each injector receives the component cast to ActivityInjector and
 * the constant 29. seedInstance must come first, because target starts null and build passes it to
 * LinearBarcodeWriter.requireSet. The target itself is never handed to the built injector.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.barcode.LinearBarcodeWriter;
import app.core.MembersInjector;
import app.quavenix.QuaveNixFragment;

/**
 * Same shape as InjectorProvider, but bound to QuaveNixFragment and the fixed 29. The component
 * must be an ActivityInjector, or create() throws ClassCastException.
 */
public final class SecondaryInjectorProvider extends ScopedProvider {

   /**
    * Fixed at construction. Only build branches on it, since every seedInstance branch is
    * identical.
    */
   public final int index;

   /**
    * This is app.quavenix.QuaveNixFragment, a different class from the app.social.feed
    * QuaveNixFragment that MembersInjector3 fills at index 28. It stays null until seedInstance
    * runs, and it is public and non-final.
    */
   public QuaveNixFragment target;

   /**
    * The constructor accepts any MembersInjector. The cast to ActivityInjector happens on each
    * build call, so a wrong type surfaces there rather than when the provider is created.
    */
   public final MembersInjector component;

   public SecondaryInjectorProvider(MembersInjector component, int index) {
      this.index = index;
      this.component = component;
   }

   // Every index checks that the target was set, then builds its own members injector.
   @Override
   public final AndroidInjector build() {
      // Indexes 0 to 10 each pick a distinct class. Any other value, negatives included, reaches
      // default and returns MembersInjectorProvider2.
      switch (index) {
         case 0: {
            LinearBarcodeWriter.requireSet(target, QuaveNixFragment.class);
            return new MembersInjectorImpl((ActivityInjector)this.component, 29);
         }
         case 1: {
            LinearBarcodeWriter.requireSet(target, QuaveNixFragment.class);
            return new MemberInjector4((ActivityInjector)this.component, 29);
         }
         case 2: {
            LinearBarcodeWriter.requireSet(target, QuaveNixFragment.class);
            return new SwitchMembersInjector9((ActivityInjector)this.component, 29);
         }
         case 3: {
            LinearBarcodeWriter.requireSet(target, QuaveNixFragment.class);
            return new MembersInjector4((ActivityInjector)this.component, 29);
         }

         case 4: {
            LinearBarcodeWriter.requireSet(target, QuaveNixFragment.class);
            return new MembersInjector7((ActivityInjector)this.component, 29);
         }

         case 5: {
            LinearBarcodeWriter.requireSet(target, QuaveNixFragment.class);
            return new FieldInjector8((ActivityInjector)this.component, 29);
         }
         case 6: {
            LinearBarcodeWriter.requireSet(target, QuaveNixFragment.class);
            // The name is package-qualified because the simple name MembersInjector already refers
            // to the imported app.core interface. This line constructs the class from the
            // injection package instead.
            return new injection.MembersInjector((ActivityInjector)this.component, 29);
         }

         case 7: {
            LinearBarcodeWriter.requireSet(target, QuaveNixFragment.class);
            return new InjectorDispatcher((ActivityInjector)this.component, 29);
         }

         case 8: {
            LinearBarcodeWriter.requireSet(target, QuaveNixFragment.class);
            return new SwitchMembersInjector4((ActivityInjector)this.component, 29);
         }


         case 9: {
            LinearBarcodeWriter.requireSet(target, QuaveNixFragment.class);
            return new FieldInjector9((ActivityInjector)this.component, 29);
         }
         case 10: {
            LinearBarcodeWriter.requireSet(target, QuaveNixFragment.class);
            return new SwitchMembersInjector((ActivityInjector)this.component, 29);
         }


         default: {
            LinearBarcodeWriter.requireSet(target, QuaveNixFragment.class);
            return new MembersInjectorProvider2((ActivityInjector)this.component, 29);
         }
      }
   }


   // getClass() throws on a null target.
   @Override
   public final void seedInstance(Object target) {

      // The cast throws ClassCastException for anything that is not this QuaveNixFragment type,
      // before the field is written, so a failed seed keeps the previous target. A later
      // successful call replaces it.
      switch (index) {
         case 0: {
            final QuaveNixFragment t = ((QuaveNixFragment) target);
            t.getClass();
            this.target = t;
            break;
         }

         case 1: {
            final QuaveNixFragment t = ((QuaveNixFragment) target);
            t.getClass();
            this.target = t;
            break;
         }

         case 2: {
            final QuaveNixFragment t = ((QuaveNixFragment) target);
            t.getClass();
            this.target = t;
            break;
         }
         case 3: {
            final QuaveNixFragment t = ((QuaveNixFragment) target);
            t.getClass();
            this.target = t;
            break;
         }

         case 4: {
            final QuaveNixFragment t = ((QuaveNixFragment) target);
            t.getClass();
            this.target = t;
            break;
         }

         case 5: {
            final QuaveNixFragment t = ((QuaveNixFragment) target);
            t.getClass();
            this.target = t;
            break;
         }

         case 6: {
            final QuaveNixFragment t = ((QuaveNixFragment) target);
            t.getClass();
            this.target = t;
            break;
         }

         case 7: {
            final QuaveNixFragment t = ((QuaveNixFragment) target);
            t.getClass();
            this.target = t;
            break;
         }
         case 8: {
            final QuaveNixFragment t = ((QuaveNixFragment) target);
            t.getClass();
            this.target = t;
            break;
         }
         case 9: {
            final QuaveNixFragment t = ((QuaveNixFragment) target);
            t.getClass();
            this.target = t;
            break;
         }
         case 10: {
            final QuaveNixFragment t = ((QuaveNixFragment) target);
            t.getClass();
            this.target = t;
            break;
         }

         default: {
            final QuaveNixFragment t = ((QuaveNixFragment) target);
            t.getClass();
            this.target = t;
            break;
         }
      }
   }
}
