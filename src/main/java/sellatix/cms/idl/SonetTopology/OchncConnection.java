/*
 * CORBA reference type carrying the OchncConnectionOperations calls.
 */
package sellatix.cms.idl.SonetTopology;

public interface OchncConnection
	extends OchncConnectionOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface OchncConnection
