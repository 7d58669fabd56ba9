package sellatix.cms.model;

public interface IDwdmApcModel extends IModel {
}
