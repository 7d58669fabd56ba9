/*
 * Reports a wrong parameter value and records the offending parameter's full path when the
 * key-based constructor gets both a key and a delegate; in every other case getParamName returns
 * null.
 */
package sellatix.cms.model;

import sellatix.cms.idl.OpticsTopology.sParameterKey;

import org.omg.CORBA.UserException;

public class WrongParameterValue extends CTCUserException {

    private String       paramName = null;

    public WrongParameterValue(UserException userEx, NodeModelDelegate delegate, sParameterKey paramkey) {
        super(userEx);

        if (paramkey != null && delegate != null) {
            paramName = delegate.getANSManager().makeFullPath(paramkey).toString();
        }
    }

    public WrongParameterValue(String message) {
        super(message);
    }

    public String getParamName() {
        return paramName;
    }
}
