package actions;

/** How a dashboard event changed. */
public enum EventAction {
    RemoveItem, ModifyItem, AddItem
}
