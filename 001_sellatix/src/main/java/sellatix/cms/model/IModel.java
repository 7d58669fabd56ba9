package sellatix.cms.model;

public interface IModel {
}
