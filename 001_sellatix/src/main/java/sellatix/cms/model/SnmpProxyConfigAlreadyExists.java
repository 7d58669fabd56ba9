package sellatix.cms.model;

/**
 * Thrown by the model for: snmp proxy config already exists.
 */
public class SnmpProxyConfigAlreadyExists extends CTCUserException {
    public SnmpProxyConfigAlreadyExists(String message) {
        super(message);
    }
}
