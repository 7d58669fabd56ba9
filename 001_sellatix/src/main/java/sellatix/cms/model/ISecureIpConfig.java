package sellatix.cms.model;

public interface ISecureIpConfig {
}
