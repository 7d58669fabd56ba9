package sellatix.util.view.fv;

/**
 * Marks what a view command acts on: the grapher (or link) that a mouse, tree or grapher command
 * of a functional view is sent to.
 */
public interface IViewCommand {
}
