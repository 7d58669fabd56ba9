package sellatix.cms.model;

public interface IPosition {
}
