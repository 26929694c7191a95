package di;

/** The members injector of the DI graph under the name these files use (see injector.MembersInjector). */
public interface MembersInjector extends injector.MembersInjector<Object> {
}
