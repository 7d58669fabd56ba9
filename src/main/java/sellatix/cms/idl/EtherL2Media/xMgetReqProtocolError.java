/*
 * CORBA user exception with no fields; when no reason is given, its message is the repository id.
 */
package sellatix.cms.idl.EtherL2Media;

public final class xMgetReqProtocolError
    extends org.omg.CORBA.UserException
{

    public xMgetReqProtocolError()
    {
        super(xMgetReqProtocolErrorHelper.id());
    }

    public xMgetReqProtocolError(String reason)
    {
        super(reason);
    }

}
