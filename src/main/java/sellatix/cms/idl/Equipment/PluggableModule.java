package sellatix.cms.idl.Equipment;

/**
 * Interface PluggableModule <BR>
 */
public interface  PluggableModule extends PluggableModuleOperations,
                                          org.omg.CORBA.Object,
                                          org.omg.CORBA.portable.IDLEntity,
                                          sellatix.cms.idl.Equipment.IModule
{

}
