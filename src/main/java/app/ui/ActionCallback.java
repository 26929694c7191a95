package app.ui;

/**
 * Stored in JalvedorBridge.callback. ActionClickListener mode 0 calls onPrimaryAction and other
 * modes call onSecondaryAction.
 */
public interface ActionCallback {
    void onPrimaryAction();

    void onSecondaryAction();
}
