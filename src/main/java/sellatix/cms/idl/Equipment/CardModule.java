package sellatix.cms.idl.Equipment;

/***继承 IModule模块***/
public interface CardModule
        extends CardModuleOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, IModule
{
}
