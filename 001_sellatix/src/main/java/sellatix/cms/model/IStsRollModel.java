package sellatix.cms.model;

public interface IStsRollModel {
}
