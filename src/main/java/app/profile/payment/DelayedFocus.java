package app.profile.payment;

import app.binding.FragmentIbanBinding;

/**
 * Deferred focus for AddIbanFragment. Kinds 0 and 1 both focus the IBAN field, and any other kind
 * focuses the next field.
 */
public final class DelayedFocus implements Runnable {
    public final int kind;
    public final AddIbanFragment hostFragment;

    public DelayedFocus(AddIbanFragment ibanFragment3, int i2) {
        this.kind = i2;
        this.hostFragment = ibanFragment3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((FragmentIbanBinding) this.hostFragment.getBinding2()).ibanField.requestFocus();
                return;
            case 1:
                ((FragmentIbanBinding) this.hostFragment.getBinding2()).ibanField.requestFocus();
                return;
            default:
                ((FragmentIbanBinding) this.hostFragment.getBinding2()).nextField.requestFocus();
                return;
        }
    }
}
