package sellatix.cms.model;

public interface IIpConfig {
}
