package sellatix.cms.model;

public interface ICircuitInfo {
}
