/*
 * Thrown on a refused login and when no login is known. The factory passes it on without telling
 * the observer.
 */
package sellatix.util.tty;

import java.io.IOException;

/**
 * A session on the node's terminal could not be set up or used: the login was refused or the
 * node did not answer as a terminal does.
 */
public class TTYException extends IOException {

    public TTYException(String message) {
        super(message);
    }
}
