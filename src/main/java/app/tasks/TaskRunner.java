package app.tasks;

import android.widget.AutoCompleteTextView;

/**
 * Runs one of several unrelated jobs chosen by taskType. Each case casts target to its own type,
 * so a target that does not match taskType throws ClassCastException. Any taskType outside 0 to 28
 * falls to the default upgrade case. The cases over library internals stand in TaskRunnerLibraryRoles, out
 * of the build; the app starts only case 21.
 */
public final class TaskRunner implements Runnable {
    public final int taskType;
    public final Object target;

    /**
     * target must be of the type that the case for taskType casts it to.
     */
    public TaskRunner(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 21:
                ((AutoCompleteTextView) this.target).setSelection(0);
                return;
        }
    }
}
