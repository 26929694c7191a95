package inject;

/** The members injector of the DI graph under the name these files use (see injector.MembersInjector). */
public interface Injector extends injector.MembersInjector<Object> {
}
