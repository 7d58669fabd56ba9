package sellatix.cms.model;

public interface IStateBatchInfo {
}
