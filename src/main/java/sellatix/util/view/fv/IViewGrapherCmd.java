/*
 * The receiving side of GrapherViewCommand: its execute calls one of these according to the
 * command's type, and the implementer reads the value from the command.
 */
package sellatix.util.view.fv;

/**
 * What a grapher of a functional view does with the commands that add, delete or change what it
 * shows (the value of the command: as a rule a node of the view's tree).
 */
public interface IViewGrapherCmd {

    public void doAdd(GrapherViewCommand cmd);

    public void doDelete(GrapherViewCommand cmd);

    public void doChange(GrapherViewCommand cmd);
}
