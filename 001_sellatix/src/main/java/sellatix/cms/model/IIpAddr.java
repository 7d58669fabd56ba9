package sellatix.cms.model;

public interface IIpAddr {
}
