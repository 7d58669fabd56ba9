/*
 * Asks the CRS router at the given address, over the CLI, for the current user's task list. The
 * check passes only if the "interface" task is writable. It sets _ok, passes the shared map
 * through untouched, and undo has nothing to reverse.
 */
package sellatix.cms.ui.shelf.lmp.crs;

import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.tty.CLIUserTasksAction;

import java.util.HashMap;
import java.util.List;

class DlCheckPrivilegesCmd extends DlCommand {

    private String crsIpAddr;

    public DlCheckPrivilegesCmd(CrsDataLinkManager mgr, String crsIpAddr) {
        super(mgr);
        this.crsIpAddr = crsIpAddr;
    }

    @Override
    public HashMap<DlCommand.Key, Object> execute(HashMap<DlCommand.Key, Object> input) {
        // The flag starts false, so a failed query, or a list with no "interface" entry, fails the
        // check.
        _ok = false;

        CLIUserTasksAction action = new CLIUserTasksAction(crsIpAddr, mgr.db);
        List<CLIUserTasksAction.TaskInfo> tasks = action.getUserTasks();

        // A null list means the CLI query failed. The CLI errors are shown instead, and the
        // privilege dialog is skipped.
        if (tasks == null) {
            showCliError(action);
            return input;
        }

        // is interface task bit on?
        for (CLIUserTasksAction.TaskInfo t : tasks) {
            // The first entry named "interface" decides the result, and any later duplicates are
            // ignored.
            if (t.getName().equals("interface")) {
                _ok = t.canWrite();
                break;
            }
        }

        if (!_ok) {
            ErrorMsg.displayError(mgr.pane, EMC.EID_CRS_TASK_PRIVILEGES_ERROR_PARAM_1, crsIpAddr);
        }

        return input;
    }

    // no op
    @Override
    public boolean undo() {
        return true;
    }
}
