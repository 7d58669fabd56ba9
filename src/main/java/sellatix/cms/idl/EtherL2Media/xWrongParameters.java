/*
 * User exception that carries no data; the default constructor's message is the repository id.
 */
package sellatix.cms.idl.EtherL2Media;

public final class xWrongParameters
    extends org.omg.CORBA.UserException
{

    public xWrongParameters()
    {
        super(xWrongParametersHelper.id());
    }

    public xWrongParameters(String reason)
    {
        super(reason);
    }

}
