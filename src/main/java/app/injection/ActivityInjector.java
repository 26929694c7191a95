package app.injection;

import injector.MembersInjector;

/**
 * What the screens' injectors read from an activity's component: the app component, under each
 * name they use for it. AppComponent2 is the one implementation; it is handed to the builders
 * under each of the injector types they are typed with.
 */
public abstract class ActivityInjector implements MembersInjector<Object>, app.di.Injector, app.di.MembersInjector,
        app.inject.Injector, app.inject.MembersInjector, app.injection.core.Injector, app.injection.core.MembersInjector,
        app.injector.MembersInjector, app.members.Injector, app.members.MembersInjector, app.core.MembersInjector,
        di.Injector, di.MembersInjector, di.FragmentInjector, injection.Injector, injector.Injector,
        injector.InstanceInjector, inject.Injector, inject.MembersInjector<Object>, app.injection.MembersInjector<Object> {
    public final AppComponent appComponent;
    public final AppComponent appInjector;
    public final AppComponent singletonComponent;
    public final AppComponent component;

    protected ActivityInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
        this.appInjector = appComponent;
        this.singletonComponent = appComponent;
        this.component = appComponent;
    }
}
