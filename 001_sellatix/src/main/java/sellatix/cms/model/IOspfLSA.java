package sellatix.cms.model;

public interface IOspfLSA {
}
