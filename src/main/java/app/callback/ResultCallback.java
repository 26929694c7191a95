/*
 * ValueCallback for string results: kind 0 reads RaffleFragment.Companion, which can trigger that
 * class's static initialisation, and every kind ignores the received string.
 */
package app.callback;

import android.webkit.ValueCallback;

public final class ResultCallback implements ValueCallback<String> {

    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onReceiveValue(String result) {
        int i = kind;
        String value = result;
        switch (i) {
            case 0:
                // The returned value is not used; only the companion is read.
                Object companion = RaffleFragment.Companion;
                return;
            default:
                return;
        }
    }
}
