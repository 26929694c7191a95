package changes;

/** How a list item changed. */
public enum ChangeType {
    RemoveItem, ModifyItem, AddItem
}
