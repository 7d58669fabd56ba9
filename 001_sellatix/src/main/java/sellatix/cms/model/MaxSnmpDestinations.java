package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xMaxSnmpDestinations: max snmp destinations.
 */
public class MaxSnmpDestinations extends CTCUserException {
    public MaxSnmpDestinations(UserException ue) {
        super(ue);
    }
}
