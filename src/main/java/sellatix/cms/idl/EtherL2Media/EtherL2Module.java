/*
 * Combines EtherL2ModuleOperations and CardModule into one CORBA object reference type.
 */
package sellatix.cms.idl.EtherL2Media;

public interface EtherL2Module extends EtherL2ModuleOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, sellatix.cms.idl.Equipment.CardModule 
{
}
