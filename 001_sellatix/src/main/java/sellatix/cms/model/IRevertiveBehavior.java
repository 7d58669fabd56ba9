package sellatix.cms.model;

public interface IRevertiveBehavior {
}
