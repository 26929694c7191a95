/*
 * Coroutine block that diffs the owner's old list against a new list of items. create clones the
 * block for a new continuation, keeping the same owner and items. invoke builds such a clone and
 * runs it at once, returning d_2.e applied to a BetListDiffCallback over both lists.
 */
package app.items2;

import Ba.f_2;

import Da.h_2;

import Ka.o_2;

import Ua.t_2;

import java.util.ArrayList;

import app.bets.ui.BetListDiffCallback;

import ya.n_2;

import app.extensions.ViewExtensionsKt;

public final class ItemsLoader extends h_2 implements o_2 {

    public final ItemOwner owner;
    public final ArrayList items;

    @Override
    public final f_2 create(Object obj, f_2 continuation) {
        return new ItemsLoader(owner, items, continuation);
    }

    public ItemsLoader(ItemOwner owner, ArrayList items, f_2 continuation) {
        super(2, continuation);
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemsLoader) create((t_2) obj, (f_2) obj2)).invokeSuspend(n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ca.a coroutineSingletons = Ca.a.COROUTINE_SUSPENDED;
        ViewExtensionsKt.throwIfFailure(obj);
        // owner.oldList is read when the block runs, not when it is created, so if the list is
        // replaced before then, the newer list is the one diffed.
        return androidx.recyclerview.widget.d_2.e(new BetListDiffCallback(owner.oldList, items, 1));
    }
}
