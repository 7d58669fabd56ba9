/*
 * A checked exception with a message; ProtectedPathFilter turns it into xNoAlternatePath for
 * alternate routes.
 */
package sellatix.cms.route;

/**
 * Thrown when no route joins the source and the destination of a circuit under its preferences.
 */
public class NoRoute extends Exception {

    public NoRoute(String msg) {
        super(msg);
    }
}
