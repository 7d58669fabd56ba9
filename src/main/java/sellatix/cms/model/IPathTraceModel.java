/*
 * Reads and sets the path trace and payload label settings of one path: the expected, received and
 * sent traces, the trace format and mode, and the expected and current payload code. Most calls
 * can throw NoSuchInterface or WrongInterfaceType, and the trace calls can also throw
 * UnsupportedOperation.
 */
package sellatix.cms.model;

/**
 * The path trace model as the model and the UI call it; HoPathTraceModel and LoPathTraceModel
 * implement it.
 */
public interface IPathTraceModel {
    public byte getCurrentPayloadLabel()
            throws NoSuchInterface, WrongInterfaceType, InternalCommError;

    /**
     * Expected and received traces come back as char arrays, while the send trace and all setters
     * use Strings. Callers must convert when they copy a trace from one to the other.
     */
    public char[] getExpectedPathTrace()
            throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;

    public byte getExpectedPayloadCode() throws NoSuchInterface, WrongInterfaceType;

    public int getPathTraceFormat() throws UnsupportedOperation;

    public int getPathTraceMode() throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;

    public char[] getReceivedPathTrace()
            throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation, InternalCommError;

    public String getSendPathTrace()
            throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;

    public void setExpectedPathTrace(String pathTrace)
            throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;

    public void setExpectedPayloadCode(byte payloadCode) throws NoSuchInterface, WrongInterfaceType;

    /**
     * Format and mode setters can fail with ProvisionError, which the other setters do not
     * declare.
     */
    public void setPathTraceFormat(int pathTraceFormat) throws ProvisionError;

    public void setPathTraceMode(int pathTraceMode)
            throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation, ProvisionError;

    public void setSendPathTrace(String sendPathTrace)
            throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;
}
