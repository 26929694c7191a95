package status;

/** Whether a filter is active. */
public enum State {
    Active, Passive
}
