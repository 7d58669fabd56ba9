package sellatix.cms.model;

public interface IPathStateInfo {
}
