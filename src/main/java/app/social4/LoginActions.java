package app.social4;

/**
 * The feed list's login row: a tap on its sign-in link opens the login sheet.
 */
public interface LoginActions {
    Object showLoginSheet();
}
