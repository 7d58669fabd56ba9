package sellatix.cms.model;

public interface IOpticsModel extends IInterfaceModel {
}
