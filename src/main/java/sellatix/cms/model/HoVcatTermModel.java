/*
 * Models an STS virtual-concatenation termination. Its attributes come from an sStsVcatTermItem
 * held in a CachedValue. The constructor and setAttributes seed that value, and on refresh it is
 * fetched again from the parent HoVcatTermsMap by port index. The member list and member status
 * are not cached: each call goes to the remote StsVcatTerm through a NonCachedValue wrapper. CORBA
 * path, status and parameter exceptions become the model's own exceptions, and other user
 * exceptions are logged and give a fallback result.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.eTrafficDirection;
import sellatix.cms.idl.SonetMedia.sStsPathDef;
import sellatix.cms.idl.SonetTopology.StsVcatTerm;
import sellatix.cms.idl.SonetTopology.eVcatMemStatus;
import sellatix.cms.idl.SonetTopology.sStatusStsConn;
import sellatix.cms.idl.SonetTopology.sStsVcatTermItem;
import sellatix.cms.idl.SonetTopology.xInvalidParms;
import sellatix.cms.idl.SonetTopology.xInvalidPath;
import sellatix.cms.idl.SonetTopology.xInvalidStatus;
import sellatix.util.SDebug;

import org.omg.CORBA.UserException;

public class HoVcatTermModel extends VcatTermModel implements IHoVcatTermModel
{
	/**
	 * Holds -1 only until the constructor copies the item's port index.
	 */
	private int portIndex = -1;

	/**
     * Retreives the sStsVcatTermItem struct for this object from the SONET TDM models. It
     * caches this object so it does not have to fetch the sStsVcatTermItem struct
     * every time a parameter of the sStsVcatTermItem struct is requested.
     */
    private class StsVcatTermItemCV extends CachedValue
    {
    	public StsVcatTermItemCV(NodeModelDelegate nmd, String tagName)
    	{
    		super(nmd, tagName);
    	}
    	protected Object getValue() throws UserException
    	{
    		try
    		{
        		// The parent must be a HoVcatTermsMap. A missing termination becomes
        		// CmsObjectNotExistException with the port in hex, so port 26 reads "Port1a".
        		return ((HoVcatTermsMap)parent).getStsVcatTermItemFromPort(new Integer(getPortIndex()));
    		}
    		catch (NoSuchVcat e)
    		{
    			throw new CmsObjectNotExistException("The VCAT termination for Port" + Integer.toHexString(getPortIndex())
    				+ " does not exist.");
    		}
    	}
    	/**
    	 * Empty, so the item changes only through getValue or setValueExternally.
    	 */
    	protected void setValue(Object o) throws UserException
    	{
    	}
    }
    private class MembersOfTheVcatTerm extends NonCachedValue
    {
    	public MembersOfTheVcatTerm(NodeModelDelegate nmd, String tagName)
    	{
    		super(nmd, tagName);
    	}
    	protected Object getValue(Object o) throws UserException
    	{
    		return ((StsVcatTerm)getVcatTermRef()).getMembersOfTheVcatTerm((eTrafficDirection)o);
    	}
    }
    private class MemberStatus extends NonCachedValue
    {
    	public MemberStatus(NodeModelDelegate nmd, String tagName)
    	{
    		super(nmd, tagName);
    	}
    	protected Object getValue(Object o) throws UserException
    	{
    		return ((StsVcatTerm)getVcatTermRef()).getMemberStatus((sStsPathDef)o);
    	}
    	
    	// Expects { sStsPathDef, eVcatMemStatus }.
    	protected void setValue(Object o) throws UserException
    	{
	    	// Index 0 holds the sStsPathDef and index 1 the eVcatMemStatus, in the order
	    	// setMemberStatus builds them.
	    	Object [] objects = (Object[])o;
	    	((StsVcatTerm)getVcatTermRef()).setMemberStatus((sStsPathDef)objects[0], (eVcatMemStatus)objects[1]); 
    	}
    }
    private StsVcatTermItemCV stsVcatTermItemCV = null;
    private MembersOfTheVcatTerm membersOfTheVcatTerm = null;
    private MemberStatus memberStatus = null;

	public HoVcatTermModel(NodeModelDelegate parent, sStsVcatTermItem stsVcatTermItem, AbstractVcatTermsMap term)
	{
		super(parent, stsVcatTermItem.vcatTerm, term, parent.getChildDebug(HoVcatTermModel.class));

		this.index = stsVcatTermItem.objIndex;
		this.portIndex = stsVcatTermItem.portIndex;
        // All three wrappers must exist before setAttributes, which writes into stsVcatTermItemCV.
        this.stsVcatTermItemCV = new StsVcatTermItemCV(parent, "HoVcatTermModel.VtVcatTermItem");
        this.membersOfTheVcatTerm = new MembersOfTheVcatTerm(parent, "HoVcatTermModel.MembersOfTheVcatTerm");
        this.memberStatus = new MemberStatus(parent, "HoVcatTermModel.MemberStatus");
		setAttributes(stsVcatTermItem);
	}

	public void init()
	{
		super.init();
	}
	public void setAttributes(sStsVcatTermItem vcatTermItem)
	{
		stsVcatTermItemCV.setValueExternally(vcatTermItem);
	}



	/**
	 * Returns the status as its IDL enum integer. Any user exception other than xInvalidPath is
	 * logged and gives -1, which no IDL enum value() produces.
	 */
	public int getMemberStatus(IHoPathDefModel member) throws InvalidPath
	{
		sStsPathDef _member = HoPathDefModelFactory.getStsPathDef(member);
		try
		{
			eVcatMemStatus status = (eVcatMemStatus)memberStatus.get(_member);
			return status.value();
		}
                catch (xInvalidPath ex)
                {
                        throw new InvalidPath(ex);
                }
		catch (UserException ex)
		{
			db.println("HoVcatTermModel: user exception in MemberStatus");
			SDebug.printStackTrace(ex);
			return -1;
		}
	}


	public void setMemberStatus(IHoPathDefModel member, int status) throws InvalidPath, InvalidStatus
	{
		try
		{
        		Object [] param = new Object[2];
	        	param[0] = HoPathDefModelFactory.getStsPathDef(member);
		        // Under the standard IDL mapping, from_int throws BAD_PARAM for an out-of-range
		        // int, and that runtime exception is not caught here.
		        param[1] = eVcatMemStatus.from_int(status);
			memberStatus.set(param);
		}
                catch (xInvalidPath ex)
                {
                        throw new InvalidPath(ex);
                }
                catch (xInvalidStatus ex)
                {
                        throw new InvalidStatus(ex);
                }
		catch (UserException ex)
		{
			db.println("HoVcatTermModel: user exception in MemberStatus");
			SDebug.printStackTrace(ex);
			// Other user exceptions are not in this method's throws list, so they are wrapped
			// unchecked.
			throw new RuntimeException(ex);
		}
	}


	/**
     * Retrieves the array of members that belong to this VCAT.
     * @param direction The direction of the members, as an eTrafficDirection value.
     * @return The array of members that belong to this VCAT.
     */
	public IVcatTermMember[] getMembersOfTheVcatTerm(int direction) throws InvalidParms
	{
		try
		{
			// Under the standard IDL mapping, an out-of-range direction throws BAD_PARAM before
			// any remote call.
			eTrafficDirection dir = eTrafficDirection.from_int(direction);
			sStatusStsConn[] members =
				(sStatusStsConn[])membersOfTheVcatTerm.get(dir);

			return VcatTermMemberFactory.getIHoVcatTermMemberArray(nmd, members);
		}
                catch (xInvalidParms ex)
                {
                        throw new InvalidParms(ex);
                }
		catch (UserException ex)
		{
			db.println("HoVcatTermModel: user exception in getMembersOfTheVcatTerm");
			SDebug.printStackTrace(ex);
			// On other user exceptions the caller gets an empty array rather than an exception.
			return new VcatTermMember[0];
		}
	}

	public int getPortIndex()
	{
		return portIndex;
	}

	private sStsVcatTermItem getStsVcatTermItem()
	{
		try
		{
    		// Returns null when the fetch fails.
    		return (sStsVcatTermItem)stsVcatTermItemCV.get();
   		}
   		catch (UserException e)
   		{
   			db.println("HoVcatTermModel: user exception in getStsVcatTermItem");
  			SDebug.printStackTrace(e);
   			return null;
   		}
	}
	
	public ICircuitId getCircuitId()
	{
    		return CircuitIdFactory.getICircuitId(getStsVcatTermItem().vcatCirId);
    }

    public String getVcatName()
    {
    		return getStsVcatTermItem().name;
    }
   
    public short getNumberOfMembers(int direction) throws InvalidParms
    {
    	// Direction 0 reads numOfRxMems, and directions 1 and 2 both read numOfTxMems, so
    	// getNumberOfMembers(2) equals getNumberOfMembers(1). Any other value throws InvalidParms.
    	if (direction == 0)
	    		return getStsVcatTermItem().vcatTermAttributes.numOfRxMems;
    	else if (direction == 1)
    		return getStsVcatTermItem().vcatTermAttributes.numOfTxMems;
		else if (direction == 2)
			return getStsVcatTermItem().vcatTermAttributes.numOfTxMems;
		else
		throw new InvalidParms("The traffic direction is invalid.");
    }
    public int getLcasMode()
    {
    	return getStsVcatTermItem().vcatTermAttributes.mode.value();
    }
	public void setLcasMode(int value) throws CTCUserException
	{
		// Throws on every call.
		throw new CTCUserException("LCAS mode support has not been implemented.");
	}
    public int getDirection()
    {
    	return getStsVcatTermItem().vcatTermAttributes.direction.value();
    }
    public boolean getExtBuffer()
    {
    	return getStsVcatTermItem().vcatTermAttributes.extBuffer;
    }
    public short getHoPathWidth()
    {
    	return getStsVcatTermItem().memPathWidth;
    }
    protected ObjectType getObjectType()
    {
    	return ObjectType.ObjectStsVcatTerm;
    }
	protected void updateLocal()
	{
    	// Refreshes the cached item before the superclass update runs.
    	stsVcatTermItemCV.update();
    	super.updateLocal();
    }

	public void dispose()
	{
		super.dispose();
	}
}
