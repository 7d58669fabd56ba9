/*
 * Declares a check for whether DWDM patch cords exist and a call that returns them as an array.
 */
package sellatix.cms.model;

import sellatix.cms.idl.OpticsTopology.sOpticalPatchCord;

public interface IDwdmPatchordManager {

    public boolean hasDWDMPatchCord();

    public sOpticalPatchCord[] getDWDMPatchCords() throws java.lang.NumberFormatException,
            FeatureUnsupported,
            NoSuchInterface;
}
