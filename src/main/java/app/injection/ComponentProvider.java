/*
 * Supplies a new ActivityFactory on each get() call, bound to the shared AppComponent and to a
 * number derived from kind. Nothing is cached, so two calls return two distinct objects.
 */
package app.injection;

import app.inject.Provider;

public final class ComponentProvider implements Provider {
    public final int kind;
    public final AppComponent owner;

    public ComponentProvider(AppComponent appComponent, int factoryKind) {
        this.kind = factoryKind;
        this.owner = appComponent;
    }

    @Override
    public Object get() {
        // kind is remapped, not passed through: 0 gives 4, 9 gives 0, 12 gives 3, and 14 or any
        // value outside 0 to 13 gives 1. The fifteen results cover 0 to 14 once each, so each
        // ActivityFactory number is reachable from exactly one kind.
        switch (this.kind) {
            case 0:
                return new ActivityFactory(this.owner, 4);
            case 1:
                return new ActivityFactory(this.owner, 12);
            case 2:
                return new ActivityFactory(this.owner, 14);
            case 3:
                return new ActivityFactory(this.owner, 13);
            case 4:
                return new ActivityFactory(this.owner, 11);
            case 5:
                return new ActivityFactory(this.owner, 10);
            case 6:
                return new ActivityFactory(this.owner, 6);
            case 7:
                return new ActivityFactory(this.owner, 9);
            case 8:
                return new ActivityFactory(this.owner, 8);
            case 9:
                return new ActivityFactory(this.owner, 0);
            case 10:
                return new ActivityFactory(this.owner, 2);
            case 11:
                return new ActivityFactory(this.owner, 7);
            case 12:
                return new ActivityFactory(this.owner, 3);
            case 13:
                return new ActivityFactory(this.owner, 5);
            default:
                return new ActivityFactory(this.owner, 1);
        }
    }
}
