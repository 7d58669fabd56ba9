/*
 * Models one ASAP POS line on a node and reaches the device through three remote references: the
 * Sonet General reference for line loopback, the EtherMedia reference for port admin and port
 * info, and the EtherPm reference for statistics and last-cleared time. Each remote attribute
 * lives in an inner value holder whose getValue and setValue make the remote call for this line's
 * getIndex(). Each public accessor calls get() or set() on its holder and turns the expected IDL
 * exceptions into model exceptions, passing any other UserException to doUnknown. Only the
 * admin-info and loopback holders extend CachedValue. These two are refreshed in updateLocal and
 * released in dispose, and setAttributes also feeds the loopback holder from pushed attributes.
 */
package sellatix.cms.model;

import sellatix.cms.idl.EtherMedia.sAsapPosPortAdminInfo;
import sellatix.cms.idl.EtherMedia.sAsapPosPortInfo;
import sellatix.cms.idl.EtherMedia.xInvalidCardMode;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xInvalidState;
import sellatix.cms.idl.If.xLoopbackActive;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xRollsOnPort;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.Rmon.sIdStats;
import sellatix.cms.idl.SonetMedia.General;
import sellatix.cms.idl.SonetMedia.sSonetLineAttributes;

import java.util.Iterator;

import org.omg.CORBA.UserException;

public class AsapPosLineModel
    extends EtherLineModel
    implements IAdminLineAccess
{
    private AsapPosPortAdminInfo asapPosPortAdminInfo;
    /**
     * Port info, the statistics snapshot and the last-cleared time use NonCachedValue holders,
     * which updateLocal and dispose leave alone.
     */
    private AsapPosPortInfo asapPosPortInfo;
    private PortStats portStats;
    private StatsLastCleared statsLastCleared;
    private LineLoopback lineLoopback;
    /**
     * Sibling ether line model found by getEtherLineModel; it stays null until a search finds one.
     */
    private AsapEtherLineModel asapEtherLineModel;

    public AsapPosLineModel(NodeModelDelegate node, int index)
    {
        super(node, index, node.getChildDebug(AsapPosLineModel.class));
        // Each holder gets the node and a debug name; all five are created once here and live as
        // long as the model.
        asapPosPortAdminInfo = new AsapPosPortAdminInfo(node, "AsapPosLineModel::AsapPosPortAdminInfo");
        asapPosPortInfo = new AsapPosPortInfo(node, "AsapPosLineModel::AsapPosPortInfo");
        portStats = new PortStats(node, "AsapPosLineModel.portStats");
        lineLoopback = new LineLoopback(node, "AsapPosLineModel::lineLoopback");
        statsLastCleared = new StatsLastCleared(node, "AsapPosLineModel.statsLastCleared");
    }

    /**
     * Holds the line's loopback mode; it is the only holder that goes through getSonetRef instead
     * of the EtherMedia or EtherPm references.
     */
    private class LineLoopback
        extends CachedValue
    {
        public LineLoopback(NodeModelDelegate node, String debugName)
        {
            super(node, debugName);
        }

        protected Object getValue()
            throws xWrongInterfaceType, xNoSuchInterface
        {
            // Returns the eLoopback for this line as an Object; getLoopback casts it back.
            return (Object)getSonetRef().getLineLoopback(getIndex());
        }

        protected void setValue(Object value)
            throws xWrongInterfaceType, xLoopbackActive, xInvalidState, xNoSuchInterface, xRollsOnPort, xUnsupportedOperation, xProvisionError
        {
            // The value must be an eLoopback, or the cast throws ClassCastException before any
            // remote call is made.
            getSonetRef().setLineLoopback(getIndex(), (eLoopback)value);
        }

        /**
         * Each holder's outer() returns the enclosing AsapPosLineModel, not the holder itself.
         */
        public Object outer()
        {
            return AsapPosLineModel.this;
        }
    }

    /**
     * Holds the port's admin info struct, read and written through the EtherMedia reference for
     * this line's index.
     */
    private class AsapPosPortAdminInfo
        extends CachedValue
    {
        public AsapPosPortAdminInfo(NodeModelDelegate node, String debugName)
        {
            super(node, debugName);
        }

        protected void setValue(Object value)
            throws UserException
        {
            getEtherMediaRef().setAsapPosPortAdminInfo(getIndex(), (sAsapPosPortAdminInfo)value);
        }

        protected Object getValue()
            throws UserException
        {
            return (Object)getEtherMediaRef().getAsapPosPortAdminInfo(getIndex());
        }

        protected Object cloneValue()
        {
            sAsapPosPortAdminInfo source = (sAsapPosPortAdminInfo)value;
            // Builds a separate struct from the held value's posFraming and payloadFCS, so the
            // copy and the held value never share an instance; any field added to
            // sAsapPosPortAdminInfo has to be copied here as well.
            return (Object)new sAsapPosPortAdminInfo(source.posFraming, source.payloadFCS);
        }

        public Object outer()
        {
            return AsapPosLineModel.this;
        }
    }

    /**
     * Defines only getValue, reading operational port info through the EtherMedia reference.
     */
    private class AsapPosPortInfo
        extends NonCachedValue
    {
        public AsapPosPortInfo(NodeModelDelegate node, String debugName)
        {
            super(node, debugName);
        }

        protected Object getValue()
            throws UserException
        {
            return (Object)getEtherMediaRef().getAsapPosPortInfo(getIndex());
        }

        public Object outer()
        {
            return AsapPosLineModel.this;
        }
    }

    private class PortStats
        extends NonCachedValue
    {
        public PortStats(NodeModelDelegate node, String debugName)
        {
            super(node, debugName);
        }

        protected Object getValue()
            throws UserException
        {
            // Fetches a snapshot of all counters for this line in one call; getPortStats casts it
            // to sIdStats[].
            return (Object)getEtherPmRef().getStatsSnapshotForAllCounters(getIndex());
        }

        public Object outer()
        {
            return AsapPosLineModel.this;
        }
    }

    private class StatsLastCleared
        extends NonCachedValue
    {
        public StatsLastCleared(NodeModelDelegate node, String debugName)
        {
            super(node, debugName);
        }

        protected Object getValue()
            throws UserException
        {
            // Boxes the int time so it fits the Object-based holder; getLineLastClearedStats
            // unboxes it again.
            return new Integer(getEtherPmRef().getStatsLineLastClearedTime(getIndex()));
        }

        public Object outer()
        {
            return AsapPosLineModel.this;
        }
    }

    /**
     * Writes admin info through the holder and maps the four expected IDL exceptions to model
     * exceptions. Here xInvalidState becomes InvalidState, whereas setLoopback maps it to
     * InService.
     */
    public void setAsapPosPortAdminInfo(sAsapPosPortAdminInfo info)
        throws NoSuchInterface, WrongInterfaceType, InvalidState, ProvisionError
    {
        if(db.on())
            db.println("AsapPosLineModel::setAsapPosPortAdminInfo");

        try
        {
            asapPosPortAdminInfo.set(info);
        }
        catch(xNoSuchInterface nsix)
        {
            throw new NoSuchInterface(nsix);
        }
        catch(xWrongInterfaceType wit)
        {
            throw new WrongInterfaceType(wit);
        }
        catch(xInvalidState is)
        {
            throw new InvalidState(is);
        }
        catch(xProvisionError pe)
        {
            throw new ProvisionError(pe);
        }
        catch(UserException ue)
        {
            // The exception that doUnknown builds from the method name and the unexpected
            // UserException is what this method throws.
            throw super.doUnknown("setAsapPosPortAdminInfo", ue);
        }
    }

    /** 
     * Gets the loop-back mode of the interface line
     * 
     * 
     * Throws : NoSuchInterface, WrongInterfaceType
     *
     * @returns eLoopback;
     */ 
    public eLoopback getLoopback()
        throws NoSuchInterface, WrongInterfaceType
    {
        try
         {    
            // The cast to eLoopback matches what LineLoopback.getValue returns.
            return (eLoopback)lineLoopback.get();
        }    
        catch( xNoSuchInterface nsix ) {  throw new NoSuchInterface(nsix); }    
        catch( xWrongInterfaceType wit ) {  throw new WrongInterfaceType(wit); }    
        catch( UserException ue ) {  throw super.doUnknown("getLoopback", ue); }    
    }   

    /** 
     * Sets the loop-back mode of the interface line
     * @param eLoopback elp;
     *
     * Throws : UnsupportedOperation, NoSuchInterface, WrongInterfaceType, InService, LoopbackActive,
     *          RollsOnPort, EMCProvisionError
     * 
     */    
    public void setLoopback(eLoopback elp)
        throws UnsupportedOperation, NoSuchInterface, WrongInterfaceType,
		       InService, LoopbackActive, RollsOnPort, EMCProvisionError
    {
        try
        {
            // Each IDL exception below has its own model exception; xInvalidState is reported as
            // InService, and xProvisionError becomes EMCProvisionError, which also carries the
            // node's platform.
            lineLoopback.set(elp);
        }
        catch( xUnsupportedOperation uopx ) { throw new UnsupportedOperation(uopx); }
        catch( xNoSuchInterface nsix ) { throw new NoSuchInterface(nsix); }
        catch( xWrongInterfaceType wix ) { throw new WrongInterfaceType(wix); }
        catch( xInvalidState isx ) { throw new InService(isx); }
        catch( xLoopbackActive lax ) { throw new LoopbackActive(lax); }
        catch( xRollsOnPort rpx ) { throw new RollsOnPort(rpx); }
        catch( xProvisionError pex ) { throw new EMCProvisionError(pex, node.getPlatform()); }
        catch( UserException ux ) { throw super.doUnknown("setLoopback", ux); }
    }

    private General getSonetRef()
    {
        // Resolved from the node's IOR repository on every call rather than kept in a field.
        return getNodeModelDelegate().getIorRepository().getSonetRef();
    }

    /**
     * set the attributes of this line.
     *
     * @param tmi            the IDL version of the line attributes.
     * @param serialVersion  a long which maintain the consistency of the update
     **/    
    public void setAttributes(sSonetLineAttributes tmi, long serialVersion)
    {
        // Base line attributes go to the superclass first. The loopback value from the same pushed
        // struct is then stored in the holder with the same serialVersion, so both parts belong to
        // one update.
        super.setAttributes(tmi.base,serialVersion);
        lineLoopback.setValueExternally(tmi.lineLoopback, serialVersion);
    }

    
    /** 
     * Get the port administration information of this port.
     *
     * Throws : NoSuchInterface, WrongInterfaceType, InvalidCardMode
     *
     * @returns sAsapPosPortAdminInfo
     */ 

    public sAsapPosPortAdminInfo getAsapPosPortAdminInfo()
        throws NoSuchInterface, WrongInterfaceType, InvalidCardMode
    {   
        if (db.on())
            db.println("AsapPosLineModel::getAsapPosPortAdminInfo");

        try
        {
            // Unlike the setter, this read also maps xInvalidCardMode, to InvalidCardMode.
            return (sAsapPosPortAdminInfo)asapPosPortAdminInfo.get();
        }
        catch (xNoSuchInterface nsiEx)
        {
            throw new NoSuchInterface(nsiEx);
        }
        catch (xWrongInterfaceType witEx)
        {
            throw new WrongInterfaceType(witEx);
        }
        catch (xInvalidCardMode icmEx)
        {
            throw new InvalidCardMode(icmEx);
        }
        catch (UserException ueEx)
        {
            throw super.doUnknown("getAsapPosPortAdminInfo", ueEx);
        }
    }



    
    /** 
     * Get the port operational information of this port.
     *
     * Throws : NoSuchInterface, WrongInterfaceType
     *
     * @returns sAsapPosPortInfo
     */ 
    public sAsapPosPortInfo getAsapPosPortInfo()
        throws NoSuchInterface, WrongInterfaceType
    {   
        if (db.on())
            db.println("AsapPosLineModel::getAsapPosPortInfo");

        try
        {
            return (sAsapPosPortInfo)asapPosPortInfo.get();
        }
        catch (xNoSuchInterface nsiEx)
        {
            throw new NoSuchInterface(nsiEx);
        }
        catch (xWrongInterfaceType witEx)
        {
            throw new WrongInterfaceType(witEx);
        }
        catch (UserException ueEx)
        {
            throw super.doUnknown("getAsapPosPortInfo", ueEx);
        }
    }



    /**  
     *
     * Get the statistics of the port.
     *
     * Throws : NoSuchInterface, InternalCommError, WrongInterfaceType
     *
     * @returns : an array of sIdStats
     */

    public sIdStats[] getPortStats()
        throws NoSuchInterface, InternalCommError, WrongInterfaceType
    {
        db.fine("getPortStats");
        // xInternalCommError is passed on here as InternalCommError, while getLineLastClearedStats
        // reports the same IDL exception as UnsupportedOperation.
        try
        {
            return (sIdStats[])portStats.get();
        }

        catch (xNoSuchInterface  nsiEx) {throw new NoSuchInterface(nsiEx);}
        catch (xInternalCommError  ice) {throw new InternalCommError(ice);}
        catch (xWrongInterfaceType witEx) {throw new WrongInterfaceType(witEx);}
        catch (UserException ueEx) {throw super.doUnknown("getPortStats", ueEx);}
    }

    /**
     *  
     *  Get the last time of clearing the statistics of the port.
     *
     *  Throws: NoSuchInterface, WrongInterfaceType, UnsupportedOperation
     *
     *  @returns: time in seconds when the statistics were cleared last.
     */

    public int getLineLastClearedStats()
        throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation
    {    
        try
        {
            // Unboxes the Integer built by StatsLastCleared.getValue from
            // getStatsLineLastClearedTime.
            return ((Integer)statsLastCleared.get()).intValue();
        }
        catch (xNoSuchInterface  nsiEx) {throw new NoSuchInterface(nsiEx);}
        catch (xWrongInterfaceType witEx) {throw new WrongInterfaceType(witEx);}
        catch (xInternalCommError  iceEx) {throw new UnsupportedOperation(iceEx);}
        catch (UserException ueEx)
        {
            // This is the only accessor that logs the stack trace of an unexpected UserException
            // before handing it to doUnknown.
            db.printStackTrace(ueEx);
            throw super.doUnknown("getLineLastClearedStats", ueEx);
        }   
    }   

    
    /**
     * Finds the ether line model of the ASAP ether port that shares this port's parent. The
     * parent's children are scanned in iteration order, and the first AsapEtherPortModel wins. The
     * result is cached in asapEtherLineModel. If no such sibling exists, or the lookup throws
     * AbstractCmsNoSuchEntityException, null is returned and the search runs again on the next
     * call.
     */
    public AsapEtherLineModel getEtherLineModel()
    {
        if (asapEtherLineModel == null)
        {
      try
      {
          for (Iterator i = getPortModel().getParent().getChildren().iterator(); i.hasNext(); )
        {
                    Object o = i.next();
          if (o instanceof AsapEtherPortModel)
          {
              // The sibling's interface model must be an AsapEtherLineModel, or this cast throws
              // ClassCastException.
              asapEtherLineModel = (AsapEtherLineModel)((AsapEtherPortModel)o).getInterfaceModel();
              break;
          }
        }
      } 
      catch (AbstractCmsNoSuchEntityException e)
      {
        db.printStackTrace(e);
      }
        }
        return asapEtherLineModel;
    }

    /**
     * Refreshes only the two cached holders, then lets the superclass do its own update with
     * serialVersion. The log shows the index in hex; for example, index 258 appears as 0x102.
     */
    protected void updateLocal(long serialVersion)
    {
        asapPosPortAdminInfo.update();
        lineLoopback.update();
        db.fine("AsapPosLineModel updateLocal : " + "updating local CVs for index = 0x" + Integer.toHexString(getIndex()));
        super.updateLocal(serialVersion);
    }

    /**
     * Releases the two cached holders before the superclass dispose; the non-cached holders are
     * not disposed here.
     */
    public void dispose()
    {
        asapPosPortAdminInfo.dispose();
        lineLoopback.dispose();
        super.dispose();
    }
    
    public void destroy()
    {
        super.destroy();
    }

}
