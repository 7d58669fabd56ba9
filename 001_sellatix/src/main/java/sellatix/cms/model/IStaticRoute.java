package sellatix.cms.model;

public interface IStaticRoute {
}
