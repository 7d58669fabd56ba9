/*
 * The receiving side of MouseViewCommand: its execute calls one of these according to the
 * command's type and passes itself, so the handler can read the mouse event and the modifier keys.
 */
package sellatix.util.view.fv;

/**
 * What a graphic of a functional view does with the mouse events the view manager sends it.
 */
public interface IViewGrapherMouseEvt {

    public void doMouseClick(MouseViewCommand cmd);

    public void doMouseDoubleClick(MouseViewCommand cmd);

    /** Shows the graphic's popup menu at the event's place. */
    public void doMousePopup(MouseViewCommand cmd);

    /** The graphic has been dragged to a new place. */
    public void doMouseDrag(MouseViewCommand cmd);

    /** The mouse has been released over the graphic. */
    public void doMouseUpdate(MouseViewCommand cmd);
}
