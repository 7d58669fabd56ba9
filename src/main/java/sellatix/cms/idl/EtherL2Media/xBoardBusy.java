/*
 * CORBA user exception with no fields; the no-argument constructor uses its repository id as the
 * message.
 */
package sellatix.cms.idl.EtherL2Media;

public final class xBoardBusy
    extends org.omg.CORBA.UserException
{

    public xBoardBusy()
    {
        super(xBoardBusyHelper.id());
    }

    public xBoardBusy(String reason)
    {
        super(reason);
    }

}
