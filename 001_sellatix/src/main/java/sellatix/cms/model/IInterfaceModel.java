package sellatix.cms.model;

public interface IInterfaceModel extends IModel {
}
