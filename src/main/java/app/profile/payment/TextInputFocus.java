/*
 * Runnable that moves focus to the IBAN TextInputLayout of a BankAccountsFragment. The binding is
 * fetched through getBinding2 and cast to LinearRootBinding at run time, so the view it finds is
 * whatever the fragment holds when the runnable executes.
 */
package app.profile.payment;

import com.google.android.material.textfield.TextInputLayout;

import app.binding.LinearRootBinding;

/**
 * Deferred focus for BankAccountsFragment. Every kind focuses the same IBAN layout, so the kind value
 * does not change the result.
 */
public final class TextInputFocus implements Runnable {
    public final int kind;
    public final BankAccountsFragment hostFragment;

    /**
     * The int argument is stored as kind only to pick a switch branch.
     */
    public TextInputFocus(BankAccountsFragment ibanFragment4, int i2) {
        this.kind = i2;
        this.hostFragment = ibanFragment4;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((TextInputLayout) ((LinearRootBinding) this.hostFragment.getBinding2()).ibanSection.ibanLayout).requestFocus();
                return;
            case 1:
                ((TextInputLayout) ((LinearRootBinding) this.hostFragment.getBinding2()).ibanSection.ibanLayout).requestFocus();
                return;
            default:
                ((TextInputLayout) ((LinearRootBinding) this.hostFragment.getBinding2()).ibanSection.ibanLayout).requestFocus();
                return;
        }
    }
}
