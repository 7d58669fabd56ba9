package sellatix.cms.model;

/**
 * The lo roll model as the model and the UI call it; LoRollModel implements it.
 */
public interface ILoRollModel {
}
