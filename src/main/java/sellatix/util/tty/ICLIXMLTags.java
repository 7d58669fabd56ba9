/*
 * The tag names are shared by CLIParsingUtils, which implements this interface to use them
 * unqualified, and by the XML session, which looks for RESPONSE to find where an answer starts.
 */
package sellatix.util.tty;

/**
 * The envelope of the node's XML interface, in which a CLI command travels as the text of an
 * Exec element: Request/CLI/Exec out, Response/CLI/Exec back.
 */
public interface ICLIXMLTags {

    public static final String XML_DECLARATION = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
    public static final String REQUEST = "Request";
    public static final String RESPONSE = "Response";
    public static final String CLI = "CLI";
    public static final String EXEC = "Exec";
}
