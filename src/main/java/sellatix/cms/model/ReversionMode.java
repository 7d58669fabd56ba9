/*
 * Gives the protection reversion modes as two shared instances, which carry the node's
 * eReversionMode codes.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.eReversionMode;

/**
 * Type-safe enumeration of the reversion modes of a protection, with the codes of the node's
 * eReversionMode. Instances are singletons, so == comparison works.
 */
public class ReversionMode implements IReversionMode
{
    public static final ReversionMode NON_REVERTIVE_BEHAVIOR =
      new ReversionMode(eReversionMode._NON_REVERTIVE_BEHAVIOR);
    public static final ReversionMode REVERTIVE_BEHAVIOR =
      new ReversionMode(eReversionMode._REVERTIVE_BEHAVIOR);

    private final int value;

    private ReversionMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /**
     * Turns a node code back into its shared instance. Any other code throws
     * IllegalArgumentException, with the code as the message.
     */
    public static ReversionMode from_int(int value) {
        switch(value) {
            case eReversionMode._NON_REVERTIVE_BEHAVIOR: return NON_REVERTIVE_BEHAVIOR;
            case eReversionMode._REVERTIVE_BEHAVIOR: return REVERTIVE_BEHAVIOR;
            default:
                throw new IllegalArgumentException("" + value);
        }
    }
}
