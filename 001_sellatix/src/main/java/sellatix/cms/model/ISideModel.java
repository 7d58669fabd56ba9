package sellatix.cms.model;

public interface ISideModel extends IModel {
}
