package statuses;

/** Whether a filter is active. */
public enum ActivityStatus {
    Active, Passive
}
