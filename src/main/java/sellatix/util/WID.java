/*
 * An EID whose getPrefix returns "WID"; the id and message go to EID unchanged.
 */
package sellatix.util;

/**
 * A warning message; shown and filled in like an EID.
 */
public class WID extends EID {

    public WID(int id, String message) {
        super(id, message);
    }

    public String getPrefix() {
        return "WID";
    }
}
