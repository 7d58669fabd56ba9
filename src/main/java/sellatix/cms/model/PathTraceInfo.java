/*
 * Holds one row of path trace data. The eight-argument constructor sets the fixed fields and the
 * seven-argument one supplies -1 for the framing type. The VCAT member number and BLSR switch flag
 * stay 0 and false until their setters run.
 */
package sellatix.cms.model;

/**
 * The path trace of one path of a port, as the path trace table shows it: whether the path is
 * high order (0) or low order, the port, the expected and received trace strings, the payload
 * label, the trace mode (value of ePathTraceMode), the starting path number and the framing type
 * of the path (-1 when not given). A VCAT member number and the BLSR switch mark are set later.
 */
public class PathTraceInfo {

    private int circuitTypeCategory;
    private IPortModel port;
    /**
     * The trace arrays are stored and returned as the same objects the caller passed, not copies,
     * so edits on either side show through.
     */
    private char[] expected;
    private char[] received;
    private char payloadLabel;
    private int pathTraceMode;
    private int startingNum;
    private int framingType;
    private int vcatMemberNum;
    private boolean blsrSwitched;

    public PathTraceInfo(int circuitTypeCategory, IPortModel port, char[] expected, char[] received,
                         char payloadLabel, int pathTraceMode, int startingNum) {
        this(circuitTypeCategory, port, expected, received, payloadLabel, pathTraceMode, startingNum, -1);
    }

    /**
     * Every argument goes straight into its field without checks, and the port is kept by
     * reference.
     */
    public PathTraceInfo(int circuitTypeCategory, IPortModel port, char[] expected, char[] received,
                         char payloadLabel, int pathTraceMode, int startingNum, int framingType) {
        this.circuitTypeCategory = circuitTypeCategory;
        this.port = port;
        this.expected = expected;
        this.received = received;
        this.payloadLabel = payloadLabel;
        this.pathTraceMode = pathTraceMode;
        this.startingNum = startingNum;
        this.framingType = framingType;
    }

    public int getCircuitTypeCategory() {
        return circuitTypeCategory;
    }

    public IPortModel getPort() {
        return port;
    }

    /**
     * Returns the stored array itself; its length is whatever the caller supplied, with no padding
     * or trimming.
     */
    public char[] getExpectedString() {
        return expected;
    }

    public char[] getReceivedString() {
        return received;
    }

    /**
     * The payload label (the C2 byte) of the path.
     */
    public char getC2Byte() {
        return payloadLabel;
    }

    public int getPathTraceMode() {
        return pathTraceMode;
    }

    public int getStartingNum() {
        return startingNum;
    }

    public int getFramingType() {
        return framingType;
    }

    public int getVcatMemberNum() {
        return vcatMemberNum;
    }

    public void setVcatMemberNum(int vcatMemberNum) {
        this.vcatMemberNum = vcatMemberNum;
    }

    public boolean isBlsrSwitched() {
        return blsrSwitched;
    }

    public void setBlsrSwitched(boolean blsrSwitched) {
        this.blsrSwitched = blsrSwitched;
    }

    /**
     * Builds text from the port's own toString, the starting number and both traces. Both arrays
     * must be non-null, since new String(char[]) is called on each.
     */
    public String toString() {
        return "PathTraceInfo[" + port + " #" + startingNum + " expected=" + new String(expected) + " received="
            + new String(received) + "]";
    }
}
