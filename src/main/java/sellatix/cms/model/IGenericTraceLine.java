/*
 * A line whose path trace can be read and set: expected, sent and received trace strings, trace
 * format and mode, and the current payload label, with Observer registration for changes. Reads
 * return Trace values that pair the characters with a validity flag. Callers can check
 * canRequestReceivedTrace before asking for the received trace, which also declares
 * InternalCommError.
 */
package sellatix.cms.model;

import java.util.Observer;

/**
 * The generic trace line as the model and the UI call it; DwdmTrkLineModel, TdmHoModel and
 * TdmLineModel implement it.
 */
public interface IGenericTraceLine {
    public boolean canRequestReceivedTrace();

    public byte getCurrentPayloadLabel() throws NoSuchInterface, WrongInterfaceType;

    public Trace getExpectedTraceAsTrace()
            throws NoSuchInterface, WrongInterfaceType;

    public Trace getReceivedTraceAsTrace()
            throws NoSuchInterface, WrongInterfaceType, InternalCommError;

    public Trace getSendTraceAsTrace() throws NoSuchInterface, WrongInterfaceType;

    public int getTraceFormat() throws NoSuchInterface, WrongInterfaceType;

    public int getTraceMode() throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;

    public boolean isProtectLine();

    /**
     * Setters take plain Strings while the getters return Trace. The format and mode setters can
     * also raise ProvisionError.
     */
    public void setExpectedTrace(String tr)
            throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation, ConfigError;

    public void setSendTrace(String sec)
            throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation, ConfigError;

    public void setTraceFormat(int val)
            throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation, ConfigError,
                ProvisionError;

    public void setTraceMode(int mode)
            throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation, ConfigError,
                ProvisionError;

    public void addObserver(Observer o);

    public void deleteObserver(Observer o);

    /**
     * A trace string as read from or sent to the node, with the flag that tells whether it is valid.
     */
    public static class Trace {
        /**
         * The constructor stores the given array without copying it, so later changes to that
         * array show through every holder of this Trace.
         */
        public final char[] trace;
        public final boolean valid;

        public Trace(char[] trace, boolean valid) {
            this.trace = trace;
            this.valid = valid;
        }

        /**
         * Returns the same array as the public trace field, not a copy.
         */
        public char[] getTrace() {
            return trace;
        }
    }
}
