package app.injection;

/** An activity's component under the name some of the screens' injectors use for it. */
public abstract class FragmentComponent extends ActivityInjector {
    protected FragmentComponent(AppComponent appComponent) {
        super(appComponent);
    }
}
