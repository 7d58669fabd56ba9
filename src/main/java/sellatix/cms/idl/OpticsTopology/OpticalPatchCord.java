package sellatix.cms.idl.OpticsTopology;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Interface definition : OpticalPatchCord.
 *
 */
public interface OpticalPatchCord
    extends OpticalPatchCordOperations, org.omg.CORBA.Object, IDLEntity
{
}
