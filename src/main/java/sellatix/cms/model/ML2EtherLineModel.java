/*
 * Abstract base for Ethernet line models, where each subclass reads and writes loopback and
 * reports link status from its own device data. ML2EtherPortModel treats a nonzero
 * getLoopbackAsInt as loopback and uses getLinkStatus for its service state.
 */
package sellatix.cms.model;

import sellatix.cms.idl.If.eLoopback;
import sellatix.util.SDebug;

public abstract class ML2EtherLineModel
  extends ML2LineModel
  implements IAdminLineAccess {

    protected ML2EtherLineModel(
      NodeModelDelegate nmd,
      int index,
      SDebug db
    ) {
        super(nmd, index, db);
    }

    abstract public int getLoopbackAsInt();
    abstract public eLoopback getLoopback() throws 
      NoSuchInterface,
      WrongInterfaceType,
      InvalidCardMode;
    abstract public void setLoopback(eLoopback l) throws
      NoSuchInterface,
      WrongInterfaceType,
	  InvalidState,
	  ProvisionError,
	  InvalidCardMode;

    abstract public boolean getLinkStatus() throws
      NoSuchInterface,
      WrongInterfaceType;
}
