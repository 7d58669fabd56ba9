/*
 * Pairs a message number with its text and builds the "prefix-number: text" form used in output
 * and dialog titles. The prefix comes from getPrefix alone, so a subclass can override it to
 * change both the composed text and any title built from it.
 */
package sellatix.util;

/**
 * An error message: its number and its text, in which {0}, {1}, ... stand for the arguments the
 * caller gives (KErrorMsg.getString fills them in).
 */
public class EID {
    private final int id;
    private final String message;

    public EID(int id, String message) {
        this.id = id;
        this.message = message;
    }

    public int getId() {
        return id;
    }

    /**
     * The text, placeholders unfilled.
     */
    public String getMessage() {
        return message;
    }

    /**
     * The kind of message, as shown before its number: EID for errors.
     */
    public String getPrefix() {
        // ErrorMsg's dialog titles also read this prefix, so an override changes them too.
        return "EID";
    }

    /**
     * The number and the text together, for example "EID-3001: ...".
     */
    public String getComposedMessage() {
        return getPrefix() + "-" + id + ": " + message;
    }

    /**
     * The number and the text, as a caller that joins the message into its own text shows it.
     */
    public String toString() {
        return getComposedMessage();
    }
}
