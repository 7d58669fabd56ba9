/*
 * Holds an xDccBackBoneArea for CORBA out and inout parameters and hands all marshalling to
 * xDccBackBoneAreaHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xDccBackBoneArea for out and inout parameters.
 */
final public class xDccBackBoneAreaHolder
    implements org.omg.CORBA.portable.Streamable {
  public xDccBackBoneArea value;

  public xDccBackBoneAreaHolder() {
  }

  public xDccBackBoneAreaHolder(xDccBackBoneArea initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xDccBackBoneAreaHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	// A wrong repository id in the stream throws MARSHAL and leaves value as it was.
	value = xDccBackBoneAreaHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xDccBackBoneAreaHelper.write(out,value);
  }

}
