/*
 * Combines GeneralOperations with the CORBA object and IDL entity marker types.
 */
package sellatix.cms.idl.EtherL2Media;

public interface General extends GeneralOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
}
