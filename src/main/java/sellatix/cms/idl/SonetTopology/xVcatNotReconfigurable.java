/*
 * CORBA user exception with no fields. The no-argument form uses the helper's repository id as the
 * UserException message.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xVcatNotReconfigurable
        extends UserException
{
    public xVcatNotReconfigurable() {
        super(xVcatNotReconfigurableHelper.id());
    }

    public xVcatNotReconfigurable(String s) {
        super(s);
    }

}
