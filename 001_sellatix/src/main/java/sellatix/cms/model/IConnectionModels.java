package sellatix.cms.model;

public interface IConnectionModels extends IModel {
}
