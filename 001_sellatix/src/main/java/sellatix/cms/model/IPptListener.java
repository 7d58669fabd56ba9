package sellatix.cms.model;

public interface IPptListener {
}
