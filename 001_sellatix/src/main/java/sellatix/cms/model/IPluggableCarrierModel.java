package sellatix.cms.model;

public interface IPluggableCarrierModel extends IModuleModel {
}
