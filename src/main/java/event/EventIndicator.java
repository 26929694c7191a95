package event;

/** The indicators an event row shows (its switch map gives each its case). */
public enum EventIndicator {
    LiveStream, IsInCoupon, ResultLive, ResultChronoMeter, Favourite
}
