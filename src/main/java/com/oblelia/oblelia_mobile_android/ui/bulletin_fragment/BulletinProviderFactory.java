/*
 * Provider that builds one of two string helpers, each on a fresh StringResourceProvider.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment;

import com.oblelia.data.util.StringResourceProvider;
import com.oblelia.data.util.StringResourceProvider_Factory;
import com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver;

import inject.InstanceFactory;

public final class BulletinProviderFactory implements InstanceFactory {
    /**
     * 0 builds BulletinStrings; any other value builds ErrorMessageResolver.
     */
    public final int kind;
    public final StringResourceProvider_Factory resourceProviderFactory;

    public BulletinProviderFactory(StringResourceProvider_Factory stringResourceProvider_Factory, int i) {
        this.kind = i;
        this.resourceProviderFactory = stringResourceProvider_Factory;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // resourceProviderFactory.get builds a new StringResourceProvider, so each helper
                // gets its own provider.
                return new BulletinStrings((StringResourceProvider) this.resourceProviderFactory.get());
            default:
                return new ErrorMessageResolver((StringResourceProvider) this.resourceProviderFactory.get());
        }
    }
}
