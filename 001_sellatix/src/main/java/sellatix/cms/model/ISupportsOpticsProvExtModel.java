package sellatix.cms.model;

public interface ISupportsOpticsProvExtModel {
}
