package sellatix.util.tty;

import java.io.IOException;

/**
 * A logged-in terminal session on a node, taken from TTYSessionFactory; give it back with
 * releaseMe when done.
 */
public interface ITTYSession {

    /**
     * Sends one command (a CLI line, or an XML request on an XML session) and waits for the
     * node's prompt.
     * @return what the node answered, without the echo of the command and the prompt
     */
    public String sendCommand(String command) throws IOException;

    /**
     * Sends an empty line and waits for the prompt.
     */
    public void sendKeepAlive() throws IOException;

    /**
     * Gives the session back for reuse, or closes it when it failed.
     */
    public void releaseMe();
}
