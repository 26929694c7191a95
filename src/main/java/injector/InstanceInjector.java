package injector;

/** The members injector of the DI graph under the name these files use (see injector.MembersInjector). */
public interface InstanceInjector extends injector.MembersInjector<Object> {
}
