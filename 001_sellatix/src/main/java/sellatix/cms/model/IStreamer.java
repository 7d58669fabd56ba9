package sellatix.cms.model;

public interface IStreamer {
}
