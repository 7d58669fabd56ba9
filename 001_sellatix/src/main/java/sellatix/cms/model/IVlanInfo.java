package sellatix.cms.model;

public interface IVlanInfo {
}
