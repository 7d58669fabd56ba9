package sellatix.cms.model;

public interface ICircuitId {
}
