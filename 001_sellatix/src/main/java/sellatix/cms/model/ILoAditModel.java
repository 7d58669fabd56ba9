package sellatix.cms.model;

public interface ILoAditModel extends IConnectionModel {
}
