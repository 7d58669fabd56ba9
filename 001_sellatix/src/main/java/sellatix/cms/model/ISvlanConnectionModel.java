package sellatix.cms.model;

public interface ISvlanConnectionModel extends IConnectionModel {
}
