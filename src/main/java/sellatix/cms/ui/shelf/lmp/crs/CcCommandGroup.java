package sellatix.cms.ui.shelf.lmp.crs;

import java.util.List;
import java.util.ListIterator;

/**
 * Class that defines a group of commands.
 *
 * It behaves as a command.
 */
class CcCommandGroup extends CcCommand
{
    /**
     * A single iterator is shared by execute() and undo(). undo() therefore walks back only over
     * the commands that execute() reached, including the one that failed. A group can be executed
     * only once, because the iterator stays exhausted afterwards.
     */
    private ListIterator<CcCommand> litr;

    /**
     * Initializes the group of commands.
     * 
     * @param mgr the associated mgr - class that send the command.
     * @param cmd the commands of the group.
     */
    CcCommandGroup(CrsControlChannelManager mgr, List <CcCommand> cmd)
    {
        super(mgr);
        litr = cmd.listIterator();
    }

    /**
     * Implements CcCommandGroup.execute().
     *
     * Executes the group of commands from beginning to end.
     * If any command returns false, then it will return false immediately.
     * If any command returns false, no more command will be executed.
     *
     * @return false if at least 1 command failed, true otherwise.
     */
    @Override
    public boolean execute()
    {
        // Stops at the first failure and leaves the iterator just past the failed command. A
        // following undo() starts with that command.
        while (litr.hasNext()) {
            if (!litr.next().execute()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Implements CcCommandGroup.undo().
     *
     * Executes undo() on all commands from end to beginning.
     * If any command returns false, then it will return false immediately
     * and no other command will be undone.
     *
     * @return false if at least 1 command failed, true otherwise.
     */
    @Override
    public boolean undo()
    {
        // Undo the commands from the end
        while (litr.hasPrevious()) {
            // Stops at the first undo that fails. Commands before it in the list stay applied.
            if (!litr.previous().undo()) {
                return false;
            }
        }

        return true;
    }
}
