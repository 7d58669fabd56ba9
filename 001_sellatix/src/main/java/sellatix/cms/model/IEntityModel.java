package sellatix.cms.model;

public interface IEntityModel extends IModel {
}
