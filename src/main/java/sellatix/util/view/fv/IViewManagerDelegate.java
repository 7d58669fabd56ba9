package sellatix.util.view.fv;

/**
 * The view manager of a node's functional view, as the actions opened from it see it.
 */
public interface IViewManagerDelegate {
}
