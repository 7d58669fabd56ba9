/*
 * Holds a notify entry as two strings, a name and a tag; no marshalling logic lives here.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.portable.IDLEntity;

public final class sSnmpV3Notify implements IDLEntity{
	public String name;
	public String tag;

	public sSnmpV3Notify(){
	}

	public sSnmpV3Notify(String name, String tag){
		this.name = name;
		this.tag = tag;
	}
}
