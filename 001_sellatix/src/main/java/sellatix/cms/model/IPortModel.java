package sellatix.cms.model;

public interface IPortModel extends IEntityModel {
}
