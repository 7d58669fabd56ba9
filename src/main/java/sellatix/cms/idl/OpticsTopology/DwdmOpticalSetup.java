/*
 * Combines the setup operations with CORBA object reference behaviour.
 */
package sellatix.cms.idl.OpticsTopology;

import org.omg.CORBA.portable.IDLEntity;

public interface DwdmOpticalSetup extends DwdmOpticalSetupOperations,org.omg.CORBA.Object,IDLEntity  {
}
