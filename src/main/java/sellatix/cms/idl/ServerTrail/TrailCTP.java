/*
 * Client-facing TrailCTP type, joining TrailCTPOperations with the CORBA object interfaces.
 */
package sellatix.cms.idl.ServerTrail;

public interface TrailCTP extends TrailCTPOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface TrailCTP
