package app.injection;

import java.util.Objects;
import app.othergame.OtherGameFragment;

/**
 * Same shape as ProviderFactory5, but for OtherGameFragment. index 0 to 10 picks its own injector
 * class, and any other value picks MembersInjectorImpl11.
 */
public final class TargetProviderFactory extends OtherGameInjectorFactory {
  /**
   * Written only by b() and read by a(). Calling a() before b() passes null to c2.v_2.b.
   */
  public OtherGameFragment target;

  public final int index;

  public final B9.b_2 component;

  public TargetProviderFactory(B9.b_2 component, int index) {
    this.index = index;
    this.component = component;
  }

  @Override
  public final B9.b_2 a() {
    // Every branch passes 12 to the injector constructor. For MembersInjectorImpl, 12 selects the
    // OtherGameFragment branch, which sets only navigation, snackBarModule and fireStoreManager.
    switch (index) {
      case 0:
        c2.v_2.b(target, OtherGameFragment.class);
        return new MembersInjectorImpl((ActivityInjector) component, 12);
      case 1:
        c2.v_2.b(target, OtherGameFragment.class);
        return new MembersInjectorImpl1((ActivityInjector) component, 12);
      case 2:
        c2.v_2.b(target, OtherGameFragment.class);
        return new MembersInjectorImpl2((ActivityInjector) component, 12);
      case 3:
        c2.v_2.b(target, OtherGameFragment.class);
        return new MembersInjectorImpl3((ActivityInjector) component, 12);
      case 4:
        c2.v_2.b(target, OtherGameFragment.class);
        return new MembersInjectorImpl4((ActivityInjector) component, 12);
      case 5:
        c2.v_2.b(target, OtherGameFragment.class);
        return new MembersInjectorImpl5((ActivityInjector) component, 12);
      case 6:
        c2.v_2.b(target, OtherGameFragment.class);
        return new MembersInjectorImpl6((ActivityInjector) component, 12);
      case 7:
        c2.v_2.b(target, OtherGameFragment.class);
        return new MembersInjectorImpl7((ActivityInjector) component, 12);
      case 8:
        c2.v_2.b(target, OtherGameFragment.class);
        return new MembersInjectorImpl8((ActivityInjector) component, 12);
      case 9:
        c2.v_2.b(target, OtherGameFragment.class);
        return new MembersInjectorImpl9((ActivityInjector) component, 12);
      case 10:
        c2.v_2.b(target, OtherGameFragment.class);
        return new MembersInjectorImpl10((ActivityInjector) component, 12);
      default:
        c2.v_2.b(target, OtherGameFragment.class);
        return new MembersInjectorImpl11((ActivityInjector) component, 12);
    }
  }

  @Override
  public final void b(Object target) {
    // All branches are identical. A null target throws NullPointerException, and a
    // non-OtherGameFragment throws ClassCastException, so the stored target is left unchanged.
    switch (index) {
      case 0:
        this.target = Objects.requireNonNull((OtherGameFragment) target);
        return;
      case 1:
        this.target = Objects.requireNonNull((OtherGameFragment) target);
        return;
      case 2:
        this.target = Objects.requireNonNull((OtherGameFragment) target);
        return;
      case 3:
        this.target = Objects.requireNonNull((OtherGameFragment) target);
        return;
      case 4:
        this.target = Objects.requireNonNull((OtherGameFragment) target);
        return;
      case 5:
        this.target = Objects.requireNonNull((OtherGameFragment) target);
        return;
      case 6:
        this.target = Objects.requireNonNull((OtherGameFragment) target);
        return;
      case 7:
        this.target = Objects.requireNonNull((OtherGameFragment) target);
        return;
      case 8:
        this.target = Objects.requireNonNull((OtherGameFragment) target);
        return;
      case 9:
        this.target = Objects.requireNonNull((OtherGameFragment) target);
        return;
      case 10:
        this.target = Objects.requireNonNull((OtherGameFragment) target);
        return;
      default:
        this.target = Objects.requireNonNull((OtherGameFragment) target);
        return;
    }
  }
}
