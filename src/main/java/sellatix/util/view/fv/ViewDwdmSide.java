/*
 * Passes side ids and offsets straight to the client's DwdmSide, so that the functional views
 * share one set of side rules. The class holds no state.
 */
package sellatix.util.view.fv;

import sellatix.cms.ui.DwdmSide;

/**
 * The sides of a DWDM node as the functional views name them: the client's DwdmSide rules.
 */
public class ViewDwdmSide {

    /**
     * The private constructor keeps the class static-only, so it is never instantiated.
     */
    private ViewDwdmSide() {
    }

    /** The side label number (1 for "A" to 8 for "H", 0 when unknown) of a side id. */
    public static int getSideLabelFromId(int sideId) {
        return DwdmSide.getSideLabelFromId(sideId);
    }

    /** The role of a side id: DwdmSide.WORKING_SIDE_ROLE, PROTECTED_SIDE_ROLE or NO_SIDE_ROLE. */
    public static int getSideRole(int sideId) {
        return DwdmSide.getSideRole(sideId);
    }

    /** The name of the side at that offset. */
    public static String getSideFromOffset(int offset) {
        return DwdmSide.getSideFromOffset(offset);
    }
}
