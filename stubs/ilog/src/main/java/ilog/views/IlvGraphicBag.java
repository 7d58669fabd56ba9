// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views;

/** Something that holds graphic objects: a manager. */
public interface IlvGraphicBag {
    /** Calls f on obj, then lets the bag take the new shape of obj into account (and redraw it). */
    void applyToObject(IlvGraphic obj, IlvApplyObject f, Object arg, boolean redraw);

    /** Redraws the area of obj in the views. */
    void reDrawObj(IlvGraphic obj);
}
