package sellatix.cms.ui.shelf.lmp.crs;

import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

/*
 * A class for grouping a collection of DlCommands into one larger command
 * 
 * This class will execute all commands in the list in order, stopping at the
 * first failure. undo() rolls back the commands reached so far in reverse order.
 */
class DlCommandGroup extends DlCommand {

    /**
     * The iterator is used only once. execute moves it forward, and undo walks back from where it
     * stopped, including a step that failed.
     */
    private ListIterator<DlCommand> litr;

    DlCommandGroup(CrsDataLinkManager mgr, List<DlCommand> cmds) {
        super(mgr);
        litr = cmds.listIterator(); // Iterator so we can undo in reverse
    }

    @Override
    HashMap<DlCommand.Key, Object> execute(HashMap<DlCommand.Key, Object> input) {
        _ok = true;
        while (litr.hasNext()) {
            DlCommand cmd = litr.next();
            input = cmd.execute(input);
            if (!cmd.ok()) { // stop at first failure
                _ok = false;
                break;
            }
        }
        return input;
    }

    @Override
    boolean undo() {
        // Stops at the first undo that fails, leaving the earlier steps without rollback.
        while (litr.hasPrevious()) {
            if (!litr.previous().undo()) {
                return false;
            }
        }
        return true;
    }
}
