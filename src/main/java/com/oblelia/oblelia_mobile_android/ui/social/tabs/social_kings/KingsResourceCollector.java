/*
 * For each Resource it receives, posts the fixed loading flag paired with that resource to the
 * view model's resultLiveData. create copies the lambda with the received value, invoke builds
 * such a copy and runs it, and invokeSuspend does the post without suspending.
 */
package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings;

import com.oblelia.data.util.Resource;

public final class KingsResourceCollector extends Da.h_2 implements Ka.o_2 {
    public final boolean loading;
    public Object value;
    public final SocialKingsViewModel viewModel;

    public KingsResourceCollector(SocialKingsViewModel socialKingsViewModel, boolean loading, Ba.f_2 continuation) {
        super(2, continuation);
        this.viewModel = socialKingsViewModel;
        this.loading = loading;
    }

    @Override
    public final Ba.f_2 create(Object obj, Ba.f_2 continuation) {
        KingsResourceCollector kingsResourceCollector = new KingsResourceCollector(this.viewModel, this.loading, continuation);
        // Every call works on its own new instance with its own value, so calls never share the
        // value field.
        kingsResourceCollector.value = obj;
        return kingsResourceCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((KingsResourceCollector) create((Resource) obj, (Ba.f_2) obj2)).invokeSuspend(ya.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m5.c_2.B(obj);
        // postValue can be called from any thread. The loading flag is the same for every resource
        // this collector posts.
        this.viewModel.resultLiveData.postValue(new ya.g_2(this.loading, (Resource) this.value));
        return ya.n_2.a;
    }
}
