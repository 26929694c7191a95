/*
 * Passes each cell-info list from TelephonyManager straight on to the wrapped DispatchCallback's
 * onCellScanResult.
 */
package app.network3;

import android.telephony.TelephonyManager;

import java.util.List;

import app.net.DispatchCallback;

public final class CellInfoForwarder extends TelephonyManager.CellInfoCallback {

    public final DispatchCallback delegate;

    public CellInfoForwarder(DispatchCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onCellInfo(List cells) {
        this.delegate.onCellScanResult(cells);
    }
}
