/*
 * Declares the trunk-line view of a transponder port, adding to the general interface model a read
 * of the line's measured powers.
 */
package sellatix.cms.fv;

import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;

/**
 * The DWDM trunk line of a transponder port.
 */
public interface IFvDwdmTrkLineModel extends IFvInterfaceModel {

    /**
     * Returns the powers as an array, so callers must handle its length; it throws when the
     * operation or interface is unsupported or absent, or when communication fails.
     */
    public int[] getActualPower()
            throws UnsupportedOperation, NoSuchInterface, WrongInterfaceType, InternalCommError;
}
