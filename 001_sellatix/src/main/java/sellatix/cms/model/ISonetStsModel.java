package sellatix.cms.model;

public interface ISonetStsModel {
}
