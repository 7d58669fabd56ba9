package sellatix.cms.model;

/**
 * The lmp ctrl channel models as the model and the UI call it; LmpCtrlChannelModels implements it.
 */
public interface ILmpCtrlChannelModels {
}
