package sellatix.util.view.fv;

/**
 * What handles the selections made in the tree of a functional view.
 */
public interface IViewGrapherTreeEvt {

    /** A node of the tree was clicked. */
    public void doTreeClick(TreeViewCommand cmd);
}
