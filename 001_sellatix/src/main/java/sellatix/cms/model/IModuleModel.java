package sellatix.cms.model;

public interface IModuleModel extends IEntityModel {
}
