package sellatix.cms.model;

public interface IOspfAdv {
}
