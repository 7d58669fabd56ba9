package sellatix.cms.model;

public interface IFramingType {
}
