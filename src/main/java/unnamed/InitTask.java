/*
 * Runnable that makes one startup call chosen by taskId. 0 runs ProfileInstallerInitializer.b and
 * every other id runs ActionManager.a, both with the stored context.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.obsalio.ActionManager;

public final class InitTask implements Runnable {
    public final int taskId;
    public final Context context;

    public InitTask(Context context, int taskId) {
        this.taskId = taskId;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                ProfileInstallerInitializer.b(context);
                break;
            default:
                ActionManager.a(context);
                break;
        }
    }
}
