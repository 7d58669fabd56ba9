/*
 * CORBA user exception with no fields, whose no-argument constructor puts its repository id in the
 * message.
 */
package sellatix.cms.idl.EtherL2Media;

public final class xMgetReqExpiredTimeout
    extends org.omg.CORBA.UserException
{

    public xMgetReqExpiredTimeout()
    {
        super(xMgetReqExpiredTimeoutHelper.id());
    }

    public xMgetReqExpiredTimeout(String reason)
    {
        super(reason);
    }

}
