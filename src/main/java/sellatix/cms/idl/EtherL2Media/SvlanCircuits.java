/*
 * Makes SvlanCircuitsOperations a CORBA object reference type.
 */
package sellatix.cms.idl.EtherL2Media;

public interface SvlanCircuits extends sellatix.cms.idl.EtherL2Media.SvlanCircuitsOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity {

} // interface SvlanCircuits
