package sellatix.cms.model;

import sellatix.cms.idl.Alarm.sObjectIdent;
import sellatix.cms.idl.Common.ObjectType;

/**
 * A factory for converting between IObjectIdent and the IDL sObjectIdent. Use:
 * 
 * ModelObject mo;
 * sObjectIdent idl = ObjectIdentFactory.getObjectIdent(mo.getObjectIdent());
 * IObjectIdent i = ObjectIdentFactory.getIObjectIdent(idl); // i same data as mo.getObjectIdent()
 * 
 */

public class ObjectIdentFactory {
	
	/**
	 * Static methods only; no instances.
	 */
	private ObjectIdentFactory(){}
	
	////////////////////////////////////////////////////////////////////////////////
	//
	//	The 'to idl' factory methods
	//
	////////////////////////////////////////////////////////////////////////////////

    /**
     *  Get a sObjectIdent from an IObjectIdent. 
     */
    public static sObjectIdent getObjectIdent(IObjectIdent iold) {
    	
    	// Narrows eqType and port number to short for the IDL struct; values outside the short
    	// range wrap silently instead of failing. The getHoWidth value fills the IDL field read
    	// back as stsWidth.
    	return new sObjectIdent(ObjectType.from_int(iold.getType()), 
    								iold.getIndex(), 
								    iold.getEntityType(), 
								    iold.getName(), 
								    (short)iold.getEqType(), 
								    (short)iold.getPortNumber(), 
								    iold.getHoWidth(), 
								    iold.getPortType(), 
								    iold.getDetectName()
								);
    } 
	
    ////////////////////////////////////////////////////////////////////////////////
    //
    //	The 'from idl' factory methods
    //
    ////////////////////////////////////////////////////////////////////////////////

    /**
     *  Get an IObjectIdent from a sObjectIdent. 
     */
    public static IObjectIdent getIObjectIdent(sObjectIdent idl) {
    	
    	// Reverse mapping of getObjectIdent; the ObjectType value is turned back into an int and
    	// stsWidth goes into the slot that getHoWidth feeds.
    	return new ObjectIdent(idl.type.value(), 
    								idl.index, 
								    idl.entityType, 
								    idl.name, 
								    idl.eqType, 
								    idl.portNumber, 
								    idl.stsWidth, 
								    idl.portType,
								    idl.detectName);
    }

    /**
     *  From a sObjectIdent [] to an IObjectIdent [].  
     */
    public static IObjectIdent[] getIObjectIdentArray(sObjectIdent[] idls) {
    	// Output keeps input order and length; an empty input gives an empty array, and a null
    	// input throws.
    	IObjectIdent[] ids = new IObjectIdent[idls.length];
    	for (int i = 0; i < idls.length; i++) {
    		ids[i] = getIObjectIdent(idls[i]);
        }
        return ids;
    }
    
    ////////////////////////////////////////////////////////////////////////////////
    //
    //	The 'to idl' factory methods
    //
    ////////////////////////////////////////////////////////////////////////////////

    /**
     *  From an IObjectIdent [] to a sObjectIdent [].  
     */
    public static sObjectIdent[] getObjectIdentArray(IObjectIdent[] ids) {
    	// Same order and length as the input; a null element throws inside getObjectIdent.
    	sObjectIdent[] idls = new sObjectIdent[ids.length];
        for (int i = 0; i < ids.length; i++) {
        	idls[i] = getObjectIdent(ids[i]);
        }
        return idls;
    }
}
