package sellatix.cms.model;

/**
 * The snmp model as the model and the UI call it; SnmpModel implements it.
 */
public interface ISnmpModel {
}
