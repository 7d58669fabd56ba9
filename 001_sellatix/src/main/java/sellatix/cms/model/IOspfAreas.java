package sellatix.cms.model;

public interface IOspfAreas {
}
