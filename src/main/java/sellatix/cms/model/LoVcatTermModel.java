package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.eTrafficDirection;
import sellatix.cms.idl.SonetTopology.VtVcatTerm;
import sellatix.cms.idl.SonetTopology.eVcatMemStatus;
import sellatix.cms.idl.SonetTopology.sStatusVtConn;
import sellatix.cms.idl.SonetTopology.sVtDef;
import sellatix.cms.idl.SonetTopology.sVtVcatTermItem;
import sellatix.cms.idl.SonetTopology.xInvalidParms;
import sellatix.cms.idl.SonetTopology.xInvalidPath;
import sellatix.cms.idl.SonetTopology.xInvalidStatus;
import sellatix.util.SDebug;

import org.omg.CORBA.UserException;

/**
 * Model of one lower order VCAT termination, identified by objIndex and by the port it sits on.
 */
public class LoVcatTermModel extends VcatTermModel implements ILoVcatTermModel
    /**
     * Lower order VCAT termination.
     *
     * @grouping Attributes
     * @grouping Attribute Update
     */
{
    /**
     * -1 until the constructor copies the port index from the item.
     */
    private int portIndex = -1;
    private sellatix.cms.model.LoVcatTermModel.MembersOfTheVcatTerm membersOfTheVcatTerm = null;
    private sellatix.cms.model.LoVcatTermModel.MemberStatus memberStatus = null;
    private sellatix.cms.model.LoVcatTermModel.VtVcatTermItemCV vtVcatTermItemCV = null;


    /**
     * Cached VCAT item. A refresh looks the item up again through the parent map by port index, so
     * the parent must be a LoVcatTermsMap.
     */
    private class VtVcatTermItemCV extends CachedValue {

        /**
         * Constructor for the VtVcatTermItemCV object
         *
         * @param nmd
         * @param name
         */
        public VtVcatTermItemCV(NodeModelDelegate nmd, final String name) {
            super(nmd, name);
        }


        /**
         * @exception org.omg.CORBA.UserException
         * @grouping Attributes
         * @grouping Attribute Update
         */
        protected Object getValue() throws org.omg.CORBA.UserException {
            try {
                // The port index is used as the key here, not objIndex.
                return ((LoVcatTermsMap) parent).getVtVcatTermItemFromPort(new Integer(getPortIndex()));
            } catch (final NoSuchVcat ncv) {
                // The port appears in hex in the message, for example 0x1a0 appears as "1a0".
                throw new CmsObjectNotExistException("The VCAT termination for Port " + Integer.toHexString(getPortIndex()) + " does not exist.");
            }
        }


        /**
         * Values are only set externally.
         *
         * @param requestedValue
         * @exception org.omg.CORBA.UserException
         * @grouping Attributes
         * @grouping Attribute Update
         */
        protected void setValue(final Object requestedValue)
                throws org.omg.CORBA.UserException { }
    }


    /**
     * Member status of a single VCAT member.
     *
     * @grouping Attributes
     * @grouping Attribute Update
     */
    private class MemberStatus extends NonCachedValue {
        public MemberStatus(NodeModelDelegate nmd, String name) {
            super(nmd, name);
        }

        /**
         * Gets the value attribute of the MemberStatus object
         *
         * @param requestedValue
         * @return The value value
         * @exception org.omg.CORBA.UserException
         * @grouping Attributes
         * @grouping Attribute Update
         */
        protected Object getValue(final Object requestedValue) throws org.omg.CORBA.UserException {
            // The request must be an sVtDef naming the member path.
            return ((VtVcatTerm) getVcatTermRef()).getMemberStatus((sVtDef) requestedValue);
        }


        /**
         * Sets the value attribute of the MemberStatus object
         *
         * @param requestedValue member path and new status
         * @exception org.omg.CORBA.UserException
         */
        protected void setValue(final Object requestedValue)
                throws org.omg.CORBA.UserException {
            // Expects a two element array: the member path as an sVtDef, then the new
            // eVcatMemStatus, in that order.
            final Object args[] = (Object[]) requestedValue;
            ((VtVcatTerm) getVcatTermRef()).setMemberStatus(
                    (sVtDef) args[0],
                    (eVcatMemStatus) args[1]);
        }
    }


    /**
     * Members of the VCAT termination in a given direction.
     *
     * @grouping Attributes
     * @grouping Attribute Update
     */
    private class MembersOfTheVcatTerm extends NonCachedValue {

        public MembersOfTheVcatTerm(NodeModelDelegate nmd, String name) {
            super(nmd, name);
        }


        /**
         * Gets the value attribute of the MembersOfTheVcatTerm object
         *
         * @param requestedValue
         * @return The value value
         * @exception org.omg.CORBA.UserException
         * @grouping Attributes
         * @grouping Attribute Update
         */
        protected Object getValue(final Object requestedValue) throws org.omg.CORBA.UserException {
            return ((VtVcatTerm) getVcatTermRef()).getMembersOfTheVcatTerm(
                    (eTrafficDirection) requestedValue);
        }
    }


    /**
     * Constructor for the LoVcatTermModel object
     *
     * @param nmd
     * @param vcatTermItem
     */
    public LoVcatTermModel(final NodeModelDelegate nmd,
                           final sVtVcatTermItem vcatTermItem,
                           AbstractVcatTermsMap parent) {
        // objIndex and portIndex are copied before the values are built, because getValue reads
        // portIndex.
        super(nmd, vcatTermItem.vcatTerm, parent, nmd.getChildDebug(LoVcatTermModel.class));
        this.index = vcatTermItem.objIndex;
        this.portIndex = vcatTermItem.portIndex;
        vtVcatTermItemCV =
                new VtVcatTermItemCV(nmd, "LoVcatTermModel.VtVcatTermItem");
        membersOfTheVcatTerm =
                new MembersOfTheVcatTerm(nmd, "LoVcatTermModel.MembersOfTheVcatTerm");
        memberStatus =
                new MemberStatus(nmd, "LoVcatTermModel.MemberStatus");
        // Seeds the cache with the item given to the constructor, so no first read from the node
        // is needed.
        setAttributes(vcatTermItem);
    }


    /**
     * initialize this object
     *
     * @grouping Initialization
     */
    public void init() {
        super.init();
    }


    /**
     * Sets the attributes attribute of the LoVcatTermModel object
     *
     * @param vcatTermItem The new attributes value
     */
    public void setAttributes(final sVtVcatTermItem vcatTermItem) {
        vtVcatTermItemCV.setValueExternally(vcatTermItem);
    }


    /**
     * gets the member status of the desired member
     *
     * @param channelPath the path of the member
     * @return the member status, or -1 on error
     * @exception InvalidPath if the invalid path is input
     * @grouping Attributes
     * @grouping Attribute Update
     */
    public int getMemberStatus(ILoDefModel channelPath) throws InvalidPath {
        try {
            final sVtDef memberPath = LoDefModelFactory.getVtDef (channelPath);
            final eVcatMemStatus retval = (eVcatMemStatus) memberStatus.get(memberPath);
            return retval.value ();
        } catch (final xInvalidPath ex) {
            throw new InvalidPath(ex);
        } catch (final UserException ue) {
            db.println("LoVcatTermModel: user exception in MemberStatus");
	    SDebug.printStackTrace(ue);
            return -1;
        }
    }


    /**
     * sets the member status of the desired member
     *
     * @param channelPath the path of the member whose member status is to be set
     * @param status the status to which the member is to be set.
     * @exception InvalidPath if the invalid path is input
     * @exception InvalidStatus if the input status is invalid
     * @grouping Attributes
     * @grouping Attribute Update
     */
    public void setMemberStatus(final ILoDefModel channelPath, final int status)
            throws InvalidPath, InvalidStatus {
        try {
            final Object[] passArgs = new Object[2];
            passArgs[0] = LoDefModelFactory.getVtDef (channelPath);
            passArgs[1] = eVcatMemStatus.from_int(status);
            memberStatus.set(passArgs);
        } catch (final xInvalidPath ex) {
            throw new InvalidPath(ex);
        } catch (final xInvalidStatus ex) {
            throw new InvalidStatus(ex);
        } catch (final org.omg.CORBA.UserException ue) {
            db.println("LoVcatTermModel: user exception in MemberStatus");
	    SDebug.printStackTrace(ue);
            throw new RuntimeException("LoVcatTermModel: the member status could not be set", ue);
        }
    }


    /**
     * @param vctMemDir
     * @return the members in the given direction
     * @exception InvalidParms if the input traffic direction is invalid
     * @grouping Attributes
     * @grouping Attribute Update
     */
    public IVcatTermMember[] getMembersOfTheVcatTerm(int vctMemDir)
            throws InvalidParms {
        try {
            final sStatusVtConn homem[] = (sStatusVtConn[])
                     membersOfTheVcatTerm.get(eTrafficDirection.from_int(vctMemDir));
            return VcatTermMemberFactory.getILoVcatTermMemberArray(nmd,
                    homem);
        } catch (final xInvalidParms p) {
            throw new InvalidParms(p);
        } catch (final org.omg.CORBA.UserException ue) {
            db.println("HoVcatTermModel: user exception in getMembersOfTheVcatTerm");
	    SDebug.printStackTrace(ue);
        }
        return new VcatTermMember[0];
    }


    /**
     * The index of the port on which this LO vcat port is defined.
     *
     * @return The portIndex value
     * @grouping Attributes
     */
    public int getPortIndex() { return portIndex; }


    /**
     * Returns null on error, so the attribute getters below then throw NullPointerException.
     */
    private sVtVcatTermItem getVtVcatTermItem() {
        try {
            return (sVtVcatTermItem) vtVcatTermItemCV.get();
        } catch (final org.omg.CORBA.UserException ue) {
            db.println("LoVcatTermModel: user exception in getVtVcatTermItem");
	    SDebug.printStackTrace(ue);
        }
        return null;
    }


    /**
     * get the circuit-id
     *
     * @return The circuitId value
     * @grouping Get
     */
    public ICircuitId getCircuitId() { return CircuitIdFactory.getICircuitId(getVtVcatTermItem().vcatCirId); }


    /**
     * get the name of the virtual concatenation
     *
     * @return The vcatName value
     * @grouping Attributes
     */
    public String getVcatName() { return getVtVcatTermItem().name; }


    /**
     * number of members in the specified traffic direction within the
     * virtual concatenation
     *
     * @param memDir
     * @return The numberOfMembers value
     * @exception InvalidParms if the input traffic direction is invalid
     * @grouping Attributes
     * @grouping Attribute Update
     */
    public short getNumberOfMembers(final int memDir)
            throws InvalidParms {
        if (memDir == 0)
            return getVtVcatTermItem().vcatTermAttributes.numOfRxMems;
        else if (memDir == 1)
            return getVtVcatTermItem().vcatTermAttributes.numOfTxMems;
        else if (memDir == 2)
            return getVtVcatTermItem().vcatTermAttributes.numOfTxMems;

        throw new InvalidParms("The traffic direction is invalid.");
    }


    /**
     * LCAS mode supported by the virtual concatenation
     *
     * @return The lcasMode value
     * @grouping Attributes
     * @grouping Attribute Update
     */
    public int getLcasMode() {
        return getVtVcatTermItem().vcatTermAttributes.mode.value();
    }


    /**
     * sets the LCAS mode for the virtual concatenation; not supported
     *
     * @param vcatLcasMode
     * @exception CTCUserException always
     * @grouping Attributes
     * @grouping Attribute Update
     */
    public void setLcasMode(int vcatLcasMode)
            throws CTCUserException {
        throw new CTCUserException(
                "LCAS mode support has not been implemented.");
    }


    /**
     * direction of traffic flow supported by the virtual concatenation
     *
     * @return The direction value
     * @grouping Attributes
     * @grouping Attribute Update
     */
    public int getDirection() {
        return getVtVcatTermItem().vcatTermAttributes.direction.value();
    }


    /**
     * determines whether extended buffer is supported by the VcatTerm
     *
     * @return The extBuffer value
     * @grouping Attributes
     * @grouping Attribute Update
     */
    public boolean getExtBuffer() {
        return getVtVcatTermItem().vcatTermAttributes.extBuffer;
    }


    /**
     * The width of the channels within the VcatTerm
     *
     * @return The loPathWidth value
     * @grouping Attributes
     * @grouping Attribute Update
     */
    public int getLoPathWidth() {
        return getVtVcatTermItem().memPathWidth.value();
    }

    /**
     * getObjectType
     *
     * @return Type of object
     * @grouping Type
     */
    protected ObjectType getObjectType() {
        return ObjectType.ObjectVtVcatTerm;
    }

    /**
     * gets updated values into cache
     *
     * @grouping Remote Update
     * @grouping Local Update - Synchronized
     */
    protected void updateLocal() {
        // Refreshes the cached item before the superclass update runs.
        vtVcatTermItemCV.update();
        super.updateLocal();
    }

    /**
     * dispose this object
     *
     * @grouping Update - Private
     */
    public void dispose() {
        super.dispose();
    }

}
