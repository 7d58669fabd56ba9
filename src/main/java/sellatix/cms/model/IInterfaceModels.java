package sellatix.cms.model;

/**
 * The interface models as the model and the UI call it; InterfaceModels implements it.
 */
public interface IInterfaceModels extends IfModels {
}
