/*
 * Subclass of AddIbanFragment whose only member is a constructor that passes the dialog companion
 * up.
 */
package wrapper;

public final class Wrapper extends AddIbanFragment {
   public Wrapper(DeleteIbanDialogCompanion dialogCompanion) {
      super(dialogCompanion);
   }
}
