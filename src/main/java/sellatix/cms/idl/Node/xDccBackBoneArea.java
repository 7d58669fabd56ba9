/*
 * CORBA user exception with no members; its no-argument constructor takes the repository id as its
 * message.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xDccBackBoneArea"
 */
public final class xDccBackBoneArea
    extends org.omg.CORBA.UserException {

  public xDccBackBoneArea() {
	super(xDccBackBoneAreaHelper.id());
  }

  public xDccBackBoneArea(String _reason) {
	super(_reason);
  }

}
