/*
 * Holds two flags from a mobile payment reply, status and unregistered, each read and written
 * through plain accessors.
 */
package com.oblelia.tutturmobile.service.call;

import com.oblelia.tutturmobile.service.AbstractResponse;

// Mobil ödeme response
public class MobilePaymentResponse extends AbstractResponse {

    /**
     * These are primitive booleans, so an unset flag reads as false rather than null.
     */
    private boolean status;
    private boolean unregistered;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean isUnregistered() {
        return unregistered;
    }

    public void setUnregistered(boolean unregistered) {
        this.unregistered = unregistered;
    }
}
