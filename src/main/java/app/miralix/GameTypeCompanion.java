package app.miralix;

/** GameType's companion; nothing reads a member of it. */
public final class GameTypeCompanion {
}
