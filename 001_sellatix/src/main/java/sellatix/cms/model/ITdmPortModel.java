package sellatix.cms.model;

public interface ITdmPortModel extends IPortModel {
}
