/*
 * User exception with no fields; its default message is the repository id taken from the helper.
 */
package sellatix.cms.idl.EtherL2Media;

public final class xMgetReqInProgress
    extends org.omg.CORBA.UserException
{

    public xMgetReqInProgress()
    {
        super(xMgetReqInProgressHelper.id());
    }

    public xMgetReqInProgress(String reason)
    {
        super(reason);
    }

}
