/*
 * Checked CORBA user exception with no fields; the no-argument constructor reports the helper's
 * repository id as its message.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xCcatCircuitsExistsOnPort
        extends UserException
{
    public xCcatCircuitsExistsOnPort() {
        super(xCcatCircuitsExistsOnPortHelper.id());
    }

    public xCcatCircuitsExistsOnPort(String s) {
        super(s);
    }

}
