/*
 * Flow collector whose kind decides both how the emitted value is read and what target is. With
 * kind 3 the target is a ContactInfoBottomSheet and the value a Boolean; with kind 4 the target is
 * a ContactInfoViewModel and the value a Resource. A mismatched target or value throws
 * ClassCastException. emit never suspends and returns Unit.INSTANCE whenever it returns.
 */
package app.social2;

import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

import kotlin.Unit;


import contactinfo.ContactInfoBottomSheet;

import contactinfo.ContactInfoViewModel;


import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource;
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status;

import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;

public final class ResourceCollector implements FlowCollector {

    public final int kind;
    public final Object target;

    public ResourceCollector(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The app constructs kinds 3 and 4 (the contact-info sheet); kinds 0 to 2 and the default
        // branch (a FeedViewModel) stand in ResourceCollectorOtherRoles, out of the build.
        switch (kind) {

            case 3:
                // True dismisses the sheet; false leaves it open, and a null value fails on
                // unboxing.
                if (((Boolean) value).booleanValue()) {
                    ((ContactInfoBottomSheet) target).dismiss();
                }
                return Unit.INSTANCE;

            case 4: {
                Status status = ((Resource) value).getStatus();
                int ordinal = status.ordinal();
                // Status ordinal 2 returns early and leaves loading unchanged.
                if (ordinal == 2) {
                    return Unit.INSTANCE;
                }
                MutableStateFlow loading = ((ContactInfoViewModel) target).loading;
                // Ordinals 0, 1 and 3 all set loading to true, so a Resource at ordinal 3, for
                // example, leaves loading true.
                switch (ordinal) {
                    case 0: {
                        Boolean bool = Boolean.TRUE;
                        loading.setValue(bool);
                        return Unit.INSTANCE;
                    }
                    case 1: {
                        Boolean bool2 = Boolean.TRUE;
                        loading.setValue(bool2);
                        return Unit.INSTANCE;
                    }
                    case 3: {
                        Boolean bool3 = Boolean.TRUE;
                        loading.setValue(bool3);
                        return Unit.INSTANCE;
                    }
                    default:
                        // Any ordinal above 3 ends up here and throws.
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
        // Reached only for kinds other than 3 and 4, which leave the target untouched.
        return Unit.INSTANCE;
    }
}
