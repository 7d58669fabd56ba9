// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views;

/** A change made to a graphic object through its bag (see IlvGraphicBag.applyToObject). */
public interface IlvApplyObject {
    void apply(IlvGraphic obj, Object arg);
}
