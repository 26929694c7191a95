package analytics;

/** The companion object of the analytics events (BetSuccess.Companion); the events read nothing from it. */
public final class EventCompanion {
}
