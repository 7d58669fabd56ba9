/*
 * Holds one optional admin state code as a plain int, with NONE (-1) marking that none was given;
 * AdminStateOptFactory converts it to and from the IDL union.
 */
package sellatix.cms.model;

/**
 * The optional admin state given when a connection is created: the value of eAdminState, or NONE
 * when the creator gives none and the node applies its default.
 */
public class AdminStateOpt implements IAdminStateOpt {

    private int adminState;

    /** No admin state given. */
    public static final int NONE = -1;

    public AdminStateOpt() {
        this(NONE);
    }


    public AdminStateOpt(int adminState) {
        this.adminState = adminState;
    }

    public int getAdminState() {
        return adminState;
    }
}
