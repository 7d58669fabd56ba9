package sellatix.cms.model;

public interface IRipAddressSummary {
}
