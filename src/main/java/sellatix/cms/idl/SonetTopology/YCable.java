/*
 * Joins the YCable operations with CORBA identity and Element.
 */
package sellatix.cms.idl.SonetTopology;

public interface YCable
	extends YCableOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, Element
{
} // interface YCable
