// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views;

/** An enumeration of graphic objects. */
public interface IlvGraphicEnumeration {
    boolean hasMoreElements();

    IlvGraphic nextElement();
}
