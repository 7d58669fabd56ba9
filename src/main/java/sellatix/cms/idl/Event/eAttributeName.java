package sellatix.cms.idl.Event;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/**
     enum eAttributeName
     The eAttribute name summarizes the attribute on which a caching client
     register caching  request
*/
public final class eAttributeName implements IDLEntity
{
/**
 * Instances are created only through the constants below, so there is only one object per value.
 */
protected eAttributeName (int v) { value = v;}

	public int value () { return value;}

	private int value =  -1;

	/**
	 * 0 is the only accepted value; any other integer throws BAD_PARAM.
	 */
	public static eAttributeName from_int(int value)
	{
		switch(value) {
			case _SERVICE_STATE: return SERVICE_STATE;
			default:
				throw new BAD_PARAM();
		}
	}

	/**
	 * Keeps deserialization returning the shared SERVICE_STATE constant instead of a new copy.
	 */
	Object readResolve() throws ObjectStreamException { return from_int(value()); }
	//Enumeration cases
	public final static int _SERVICE_STATE = 0;
	public final static eAttributeName SERVICE_STATE = new eAttributeName(_SERVICE_STATE);

}
