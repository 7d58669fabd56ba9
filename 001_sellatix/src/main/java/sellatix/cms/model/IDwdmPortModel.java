package sellatix.cms.model;

public interface IDwdmPortModel extends IPortModel {
}
