/*
 * Stateless screen state: every instance equals every other, hashCode is always that of false, and
 * toString always reports isLoading as false.
 */
package app.miralix;

public final class GameSelectionScreenState {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof GameSelectionScreenState;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "GameSelectionScreenState(isLoading=false)";
    }
}
