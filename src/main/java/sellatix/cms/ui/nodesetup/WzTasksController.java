/*
 * Runs wizard tasks one after another on its own thread by polling their status every wakeupTime
 * milliseconds (500), bracketing the loop with WzTask.begin and WzTask.end, then reports the
 * outcome and closes the wizard log stream.
 */
package sellatix.cms.ui.nodesetup;

import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;

import java.util.Vector;

/**
 * Manager for wizard tasks. It controls the flow.
 **/
public class WzTasksController implements Runnable {

    private Vector<WzTask> tasks = null;
    private NsdWizardInfo wzInfo = null;
    private boolean isCtm;
    private int wakeupTime;

    private static final SDebug db = new SDebug("WzTaskController");

    public WzTasksController(Vector<WzTask> tasks, NsdWizardInfo wzInfo, boolean isCtm) {
        this.tasks = tasks;
        this.wzInfo = wzInfo;
        this.isCtm = isCtm;
        wakeupTime = 500;
    }

    public void run() {
        try {
            WzTask.begin(wzInfo);
            // The loop ends when checkTasks finds no non-null task idle or working.
            while (checkTasks() == true) {
                Thread.sleep(wakeupTime);
            }
            WzTask.end(wzInfo);
        } catch (InterruptedException ie) {
            db.println("InterruptedException during WzTasksCotroller thread execution: " + ie);
            if (db.on()) {
                SDebug.printStackTrace(ie);
            }
        }
        // The result dialog is skipped when isCtm is set; an interruption skips the end stamp but
        // still reaches the dialog and the log close.
        if (!isCtm) {
            if (wzInfo.getErrCnt() > 0) {
                SellatixDialog.warningDialog(null, "The wizard completed import with some error!\nCheck log for details.",
                        "Wizard End");
            } else {
                SellatixDialog.infoDialog(null, "The wizard successfully completed the import.", "Wizard End");
            }
        }
        wzInfo.getLogPs().close();
    }

    private boolean checkTasks() {
        boolean working = false;
        WzTask wt = null;
        // Stops at the first idle or working task, so each task starts only after every earlier
        // one completed; completed ones are removed and i stepped back so the next element is not
        // skipped. An idle task whose doTask leaves it idle is started again on the next poll.
        for (int i = 0; i < tasks.size(); i++) {
            wt = tasks.elementAt(i);
            if (wt != null) {
                if (wt.isIdle()) {
                    wt.doTask();
                    return true;
                } else if (wt.isCompleted()) {
                    tasks.remove(i);
                    i--;
                } else if (wt.isWorking()) {
                    return true;
                }
            }
        }
        return working;
    }
}
