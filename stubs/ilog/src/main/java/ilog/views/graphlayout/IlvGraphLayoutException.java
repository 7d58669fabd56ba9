// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views.graphlayout;

/** A graph layout could not be done. */
public class IlvGraphLayoutException extends Exception {
    public IlvGraphLayoutException(String message) {
        super(message);
    }
}
