package sellatix.cms.model;

public interface IObjectType {
}
