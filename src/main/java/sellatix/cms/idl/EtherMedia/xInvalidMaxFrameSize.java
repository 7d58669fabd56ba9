/*
 * Field-less CORBA user exception. Its message is id(), or id() followed by two spaces and the
 * reason when one is given.
 */
package sellatix.cms.idl.EtherMedia;


//
// IDL:EtherMedia/xInvalidMaxFrameSize:1.0
//

public final class xInvalidMaxFrameSize extends org.omg.CORBA.UserException
{

  public xInvalidMaxFrameSize ()
  {
    super(xInvalidMaxFrameSizeHelper.id());
  }


  public xInvalidMaxFrameSize (String $reason)
  {
    super(xInvalidMaxFrameSizeHelper.id() + "  " + $reason);
  }

}
