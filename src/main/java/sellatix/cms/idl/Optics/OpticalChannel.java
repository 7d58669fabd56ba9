/*
 * Declares the remote OpticalChannel object type, combining its operations with the General
 * interface.
 */
package sellatix.cms.idl.Optics;

import org.omg.CORBA.portable.IDLEntity;

public interface OpticalChannel extends sellatix.cms.idl.Optics.OpticalChannelOperations, org.omg.CORBA.Object, IDLEntity, sellatix.cms.idl.Optics.General
{
} // interface OpticalChannel
