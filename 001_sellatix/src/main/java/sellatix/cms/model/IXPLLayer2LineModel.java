package sellatix.cms.model;

public interface IXPLLayer2LineModel extends IInterfaceModel {
}
