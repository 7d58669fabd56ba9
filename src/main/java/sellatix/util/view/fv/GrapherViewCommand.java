/*
 * A command that carries a value to a grapher. execute dispatches on the type kept by ViewCommand
 * to doAdd, doDelete or doChange, but only when the grapher implements IViewGrapherCmd. The
 * grapher reads the value back through getValue.
 */
package sellatix.util.view.fv;

/**
 * Asks a grapher to add, delete or change what a value (as a rule a node of the view's tree)
 * stands for.
 */
public class GrapherViewCommand extends ViewCommand {

    public static final int ADD = 1;
    public static final int DELETE = 2;
    public static final int CHANGE = 3;

    private final IViewCommand grapher;
    private final Object value;

    /**
     * @param grapher the grapher asked; one that is no IViewGrapherCmd ignores the command
     * @param type ADD, DELETE or CHANGE
     */
    public GrapherViewCommand(ViewManager viewManager, IViewCommand grapher, int type, Object value) {
        super(viewManager, type);
        this.grapher = grapher;
        this.value = value;
    }

    public IViewCommand getGrapher() {
        return grapher;
    }

    public Object getValue() {
        return value;
    }

    public void execute() {
        // A grapher that is not an IViewGrapherCmd is ignored without error.
        if (!(grapher instanceof IViewGrapherCmd)) {
            return;
        }
        IViewGrapherCmd target = (IViewGrapherCmd) grapher;
        switch (getType()) {
        case ADD:
            target.doAdd(this);
            break;
        case DELETE:
            target.doDelete(this);
            break;
        case CHANGE:
            target.doChange(this);
            break;
        // Any type other than 1 to 3 does nothing.
        default:
            break;
        }
    }
}
