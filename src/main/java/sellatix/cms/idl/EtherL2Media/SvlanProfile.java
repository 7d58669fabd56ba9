/*
 * Typed CORBA object reference to a remote SVLAN profile service.
 */
package sellatix.cms.idl.EtherL2Media;

public interface SvlanProfile extends SvlanProfileOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface SvlanProfile
