package sellatix.cms.model;

public interface IServerTrailLinkId {
}
