/*
 * Typed CORBA object reference joining the OnePlusOne operations with Element.
 */
package sellatix.cms.idl.SonetTopology;

public interface OnePlusOne
	extends OnePlusOneOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, Element
{
} // interface OnePlusOne
