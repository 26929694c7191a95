package inject;

/**
 * A members injector as the DI code names it (injector.MembersInjector).
 */
public interface MembersInjector<T> extends injector.MembersInjector<T> {
}
