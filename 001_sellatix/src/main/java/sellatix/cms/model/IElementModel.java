package sellatix.cms.model;

public interface IElementModel extends IModel {
}
