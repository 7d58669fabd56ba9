/*
 * CORBA user exception xAnsNotRegulated, with no fields of its own.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xAnsNotRegulated
        extends UserException
{
    public xAnsNotRegulated() {
        super(xAnsNotRegulatedHelper.id());
    }

    /**
     * s becomes the whole message, without the repository id in front.
     */
    public xAnsNotRegulated(String s) {
        super(s);
    }

}
