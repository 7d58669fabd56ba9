package sellatix.cms.model;

public interface IOpticsPortModel extends IPortModel {
}
