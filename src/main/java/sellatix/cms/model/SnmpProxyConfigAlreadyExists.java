/*
 * Checked exception, built from a message, for an SNMP proxy configuration that already exists.
 */
package sellatix.cms.model;

/**
 * Thrown when the node reports: snmp proxy config already exists.
 */
public class SnmpProxyConfigAlreadyExists extends CTCUserException {
    public SnmpProxyConfigAlreadyExists(String message) {
        super(message);
    }
}
