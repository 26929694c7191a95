/*
 * Stores the locals and the step label of a suspended updateBasketResponse call, so the call can
 * resume on the sheet that owns it.
 */
package com.oblelia.oblelia_mobile_android.widgets.jalvedor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorBasketResponse;

import java.util.List;

/**
 * Continuation for the updateBasketResponse suspend method
 */
public final class JalveDorSheetContinuation extends ContinuationImpl {
    public JalveDorBasketResponse basket;
    public JalveDorSheetViewNew sheet;
    public List items;
    public int label;
    public Object result;
    public final JalveDorSheetViewNew owner;
    
    public JalveDorSheetContinuation(
            JalveDorSheetViewNew sheetView,
            ContinuationImpl continuation
    ) {
        super(continuation);
        this.owner = sheetView;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps the low bits, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the method with null arguments and this object as its continuation, carrying
        // the saved fields.
        return owner.updateBasketResponse(null, null, this);
    }
}
