package sellatix.cms.model;

public interface IHoConnectionModel extends IConnectionModel {
}
