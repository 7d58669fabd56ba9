/*
 * Lists what an OpticalLine servant implements on top of GeneralOperations, and the slot lookup
 * declares no user exceptions.
 */
package sellatix.cms.idl.Optics;

import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;

public interface OpticalLineOperations  extends GeneralOperations
{
  sGeneralOpticsAttributes getOpticsAttributes (int ifID) throws xWrongInterfaceType, xNoSuchInterface;
  sGeneralOpticsAttributes[] getOpticsInterfacesOnSlot (int ShelfSlotID);
} // interface OpticalLineOperations
