/*
 * Wraps the node's error for the SNMP destination limit, passing the IDL exception to
 * CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the maximum of snmp destinations is reached (from IDL xMaxSnmpDestinations).
 */
public class MaxSnmpDestinations extends CTCUserException {
    public MaxSnmpDestinations(UserException ue) {
        super(ue);
    }
}
