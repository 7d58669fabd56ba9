package sellatix.util.view.fv;

/**
 * The view a map or functional view is drawn in.
 */
public interface IViewManagerView {

    /** Whether the view is zoomed in enough to show the details (labels, balloons). */
    public boolean isZoomLevelVisible();
}
