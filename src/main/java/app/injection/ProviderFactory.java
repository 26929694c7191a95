package app.injection;

import xa.Provider2;

/**
 * Each get() call builds a new factory. caseIndex picks the class, and every result shares this
 * component and the argument 3.
 */
public final class ProviderFactory implements Provider2 {
    public final int caseIndex;
    public final ActivityInjector component;

    public ProviderFactory(ActivityInjector activityInjector, int i10) {
        this.caseIndex = i10;
        this.component = activityInjector;
    }

    @Override // xa.Provider2
    public final Object get() {
        // Nothing is cached, so two get() calls return two distinct objects.
        switch (this.caseIndex) {
            case 0:
                return new DelegateFactory(this.component, 3);
            case 1:
                return new SubcomponentFactory1(this.component, 3);
            case 2:
                return new SubcomponentFactory2(this.component, 3);
            case 3:
                return new SubcomponentFactory3(this.component, 3);
            case 4:
                return new SubcomponentFactory4(this.component, 3);
            case 5:
                return new SubcomponentFactory5(this.component, 3);
            case 6:
                return new SubcomponentFactory6(this.component, 3);
            case 7:
                return new SubcomponentFactory7(this.component, 3);
            case 8:
                return new SubcomponentFactory8(this.component, 3);
            case 9:
                return new SubcomponentFactory9(this.component, 3);
            case 10:
                // A ViewModelProvider built with 3 takes its case 3 branch, so its create()
                // returns ScreenSubcomponent3. The component is passed here where a
                // MembersInjector is expected.
                return new ViewModelProvider(this.component, 3);
            case 11:
                return new SubcomponentFactory11(this.component, 3);
            case 12:
                return new SubcomponentFactory12(this.component, 3);
            case 13:
                return new SubcomponentFactory13(this.component, 3);
            case 14:
                return new SubcomponentFactory14(this.component, 3);
            case 15:
                return new SubcomponentFactory15(this.component, 3);
            case 16:
                return new SubcomponentFactory16(this.component, 3);
            case 17:
                return new SubcomponentFactory17(this.component, 3);
            case 18:
                return new SubcomponentFactory18(this.component, 3);
            case 19:
                return new SubcomponentFactory19(this.component, 3);
            case 20:
                return new SubcomponentFactory20(this.component, 3);
            case 21:
                return new SubcomponentFactory21(this.component, 3);
            case 22:
                return new SubcomponentFactory22(this.component, 3);
            case 23:
                return new SubcomponentFactory23(this.component, 3);
            case 24:
                return new SubcomponentFactory24(this.component, 3);
            case 25:
                return new SubcomponentFactory25(this.component, 3);
            case 26:
                return new SubcomponentFactory26(this.component, 3);
            case 27:
                return new SubcomponentFactory27(this.component, 3);
            case 28:
                return new SubcomponentFactory28(this.component, 3);
            // Covers 29 and any value outside 0 to 28.
            default:
                return new SubcomponentFactory29(this.component, 3);
        }
    }
}
