package sellatix.cms.model;

public interface IOhTermModel extends IConnectionModel {
}
