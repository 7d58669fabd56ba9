/*
 * Client-facing Trail type, joining TrailOperations with the CORBA object interfaces.
 */
package sellatix.cms.idl.ServerTrail;

public interface Trail extends TrailOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface Trail
