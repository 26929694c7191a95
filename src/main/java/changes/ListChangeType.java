package changes;

/** How a bulletin list item changed. */
public enum ListChangeType {
    RemoveItem, ModifyItem, AddItem
}
