package sellatix.cms.model;

public interface ICircuitEnd {
}
