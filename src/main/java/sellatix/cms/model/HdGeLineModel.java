/*
 * Models one HdGe Ethernet line. Its layer-1 settings, layer-1 admin settings and
 * stats-last-cleared time are each read through getEtherMediaRef() at this line's index, by a
 * small inner value holder. The public getters and setters translate the IDL x-exceptions from
 * those reads into model exceptions. updateLocal refreshes the two L1 holders and marks the model
 * changed. Path-trace accessors throw FeatureNotSupported, while the high-order path trace model
 * is created lazily and released by dispose and destroy.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.xNotSupportedOnEquipment;
import sellatix.cms.idl.EtherMedia.sIngressQOSInfo;
import sellatix.cms.idl.EtherMedia.sL1AdminInfo;
import sellatix.cms.idl.EtherMedia.sL1Info;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.util.SDebug;

import java.util.LinkedList;
import java.util.List;

import org.omg.CORBA.UserException;

public class HdGeLineModel extends EtherLineModel implements IHdGeLineModel
{

    /**
     * Holder for the stats-last-cleared time; it extends NonCachedValue, while the two L1 holders
     * below extend CachedValue.
     */
    private StatsLastCleared statsLastCleared;
	/**
	 * Created on the first call to getHoPathTraceModel, so it stays null until then; dispose and
	 * destroy check for that.
	 */
	private HoPathTraceModel hoPathTraceModel = null;
    private EtherL1Info etherL1Info;
	private EtherL1AdminInfo etherL1AdminInfo;

    /**
     * Holder for the line's sL1Info; reads and writes go to the ether media reference at
     * getIndex().
     */
    private class EtherL1Info extends CachedValue
    {
		

        //---------------------------------------------------------------------
        // CONSTRUCTOR
        //---------------------------------------------------------------------


        public EtherL1Info(NodeModelDelegate nmd,String s)
        {
           super(nmd, s);

        }
 
		protected void setValue(Object o) throws UserException
        {
            // Pushes the struct to the equipment; etherL1Info.set in setEtherL1Info ends here, and
            // that method maps any IDL exception thrown.
            getEtherMediaRef().setL1Info(getIndex(), (sL1Info)o);
        }
        

         protected Object getValue() throws UserException
        {
            return  getEtherMediaRef().getL1Info(getIndex());
        }

        protected Object cloneValue()
        {
            // Builds a new sL1Info from the held value and rebuilds the nested sIngressQOSInfo
            // field by field, so both the returned struct and its ingress QoS part are new
            // objects.
            sL1Info rval = (sL1Info) value;

            return new sL1Info( rval.duplex,rval.speed,
                                rval.flowControl,
                                new sIngressQOSInfo(rval.ingressQos.committedInfoRate,
                                                     rval.ingressQos.committedBurstSize,
                                                     rval.ingressQos.excOrPeakBurstSize,
                                                     rval.ingressQos.peakInfoRate,
                                                     rval.ingressQos.couplingFlag,
                                                     rval.ingressQos.colorMode),
                                rval.mtu, rval.mappingMode,rval.etherMode);

        }

        /**
         * Returns the enclosing line model instance; the other two holders do the same.
         */
        public Object outer()
        {
	
            return HdGeLineModel.this;
        }
    }

	/**
	 * Holder for the admin layer-1 info (duplex, speed, flow control); only getValue and
	 * cloneValue are given here, with no setValue.
	 */
	private class EtherL1AdminInfo extends CachedValue
    {
		
        public EtherL1AdminInfo(NodeModelDelegate nmd, String s)
        {
            super(nmd, s);
        }

        protected Object getValue() throws xNoSuchInterface, xWrongInterfaceType, xNotSupportedOnEquipment
        {
           return getEtherMediaRef().getL1AdminInfo(getIndex());
        }

        protected Object cloneValue()
        {
            sL1AdminInfo rval = (sL1AdminInfo) value;

            return new sL1AdminInfo(rval.duplex, rval.speed, rval.flowControl);
        }

        public Object outer()
        {
            return HdGeLineModel.this;
        }
    }

	class StatsLastCleared extends NonCachedValue
	{

		public StatsLastCleared( NodeModelDelegate nmd, String s)
		{
			super(nmd, s);
		}

		protected Object getValue() throws UserException
		{
			// Boxes the int time from the equipment into an Integer; getLineLastClearedStats
			// unboxes it again.
			return new Integer( getEtherMediaRef().getStatsLineLastClearedTime(getIndex()) );
		}

		public Object outer()
		{
			return HdGeLineModel.this;
		}
	}

	public HdGeLineModel(NodeModelDelegate nmd, int n)
    {
        super(nmd, n);
        this.index = n;

        // Each string is a label handed to the holder's base class constructor together with the
        // delegate.
        statsLastCleared = new StatsLastCleared( nmd, "HdGeLineModel.statsLastCleared");
        etherL1Info = new EtherL1Info( nmd, "EtherL1Info.etherL1Info");
		etherL1AdminInfo = new EtherL1AdminInfo( nmd, "HdGeLineModel.etherL1AdminInfo");
    }

	// Connections come from the pool model with this line's index.
	public List getConnectionsList()
	{
        PoolModel poolModel = (PoolModel) getNodeModelDelegate().getPoolModels().getPoolModel( getIndex() );
        // With no pool model at this index a new empty list is returned, so the result is never
        // null.
        if(poolModel != null)
        return poolModel.getConnectionsList();

		return new LinkedList();
	}

    public int getLoopbackAsInt()
    {
        // Keeps whichever lookup error occurred so the finally block prints it once, only with
        // debug output on; rv then stays 0.
        RuntimeException savedException=null;
        int rv=0;
        try
        {
          // Returns the numeric value of the loopback enum in the Gmac admin info.
          rv = getGmacLineAdminInfo_4_01().loopback.value();
        }
        catch(NoSuchInterface nsi)
        {
		 savedException=nsi;
        }
        catch(WrongInterfaceType wti)
        {
		 savedException=wti;
        }
		finally
		{
			if (savedException!=null && db.on())
				SDebug.printStackTrace(savedException);
		}
        return rv;
    }

    protected void updateLocal(long i)
    {
		// Both L1 holders are updated first; only then is this model marked changed and the same
		// argument passed to the superclass.
		etherL1Info.update();
		etherL1AdminInfo.update();
        setChanged();
        super.updateLocal(i);
    }

    public void dispose()
    {
	   // dispose releases the path trace model, if one was ever created, and both L1 holders;
	   // destroy below forwards only to the path trace model and the superclass.
	   if (hoPathTraceModel != null) hoPathTraceModel.dispose();
	   etherL1Info.dispose();
	   etherL1AdminInfo.dispose();

       super.dispose();
    }

    public void destroy()
    {
	   if (hoPathTraceModel != null) hoPathTraceModel.destroy(); 

       super.destroy();
    }

    /**
     * @throws NoSuchInterface
     * @throws WrongInterfaceType
     * @throws UnsupportedOperation
     */

    public int getLineLastClearedStats() throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation
    {
        try
        {
            // Unboxes the Integer produced by StatsLastCleared.getValue.
            return ((Integer)statsLastCleared.get()).intValue();
        }
        catch(xNoSuchInterface xnsi)
        {
            throw new NoSuchInterface("Attempted to access non-existant interface [ HdGeLineModel.clearStats( "
                                      + getIndex() + ", ...) ]");
        }
        catch(xWrongInterfaceType xwit)
        {
            throw new WrongInterfaceType("Attempted an operation that cannot be performed for this interface type [ HdGeLineModel.clearStats( "
                                         + getIndex() + ", ...) ]");
        }
        catch(xInternalCommError xice)
        {
            // An internal communication error is reported to callers as UnsupportedOperation.
            throw new UnsupportedOperation("Attempted an operation that cannot be performed for this interface type [ HdGeLineModel.clearStats( "
                                           + getIndex() + ", ...) ]");
        }
        catch(UserException g)
        {
            // Any other UserException is only printed, and the method then returns 0 below.
            SDebug.printStackTrace(g);
        }
        return 0;
    }
        
    /**
     * Each path-trace accessor from here to setPathTraceFormat throws FeatureNotSupported
     * unconditionally, whatever its signature declares. getPathTraceFormat and setPathTraceFormat
     * declare no exceptions, so FeatureNotSupported must be unchecked.
     */
    public int getPathTraceMode() throws NoSuchInterface, WrongInterfaceType, InternalCommError, UnsupportedOperation
    {
		   throw new FeatureNotSupported("getPathTraceMode() not supported");
    }
    public void setPathTraceMode(int f) throws NoSuchInterface, WrongInterfaceType, InternalCommError, UnsupportedOperation
    {
		   throw new FeatureNotSupported("setPathTraceMode() not supported");
    }
    public byte getCurrentPayloadLabel() throws NoSuchInterface, WrongInterfaceType, InternalCommError
    {
		   throw new FeatureNotSupported("getCurrentPayloadLabel() not supported");
    }
    public String getSendPathTrace() throws NoSuchInterface, WrongInterfaceType, InternalCommError, UnsupportedOperation
    {
		   throw new FeatureNotSupported("getSendPathTrace() not supported");
    }
    public void setSendPathTrace(String str) throws NoSuchInterface, WrongInterfaceType, InternalCommError, UnsupportedOperation
    {
		   throw new FeatureNotSupported("setSendPathTrace() not supported");
    }
    public char[] getExpectedPathTrace() throws NoSuchInterface, WrongInterfaceType, InternalCommError, UnsupportedOperation
    {
		   throw new FeatureNotSupported("getExpectedPathTrace() not supported");
    }
    public void setExpectedPathTrace(String str) throws NoSuchInterface, WrongInterfaceType, InternalCommError, UnsupportedOperation
    {
		   throw new FeatureNotSupported("setExpectedPathTrace() not supported");
    }
    public char[] getReceivedPathTrace() throws NoSuchInterface, WrongInterfaceType, InternalCommError, UnsupportedOperation
    {
		   throw new FeatureNotSupported("getReceivedPathTrace() not supported");
    }
    public int getPathTraceFormat()
    {
		   throw new FeatureNotSupported("getPathTraceFormat() not supported");
    }
    public void setPathTraceFormat(int f)
    {
		   throw new FeatureNotSupported("setPathTraceFormat() not supported");
    }

	/**
	 * Synchronized so that concurrent first calls create only one HoPathTraceModel, which all
	 * callers then share.
	 */
	public synchronized IPathTraceModel getHoPathTraceModel()
	{
		if (hoPathTraceModel == null) hoPathTraceModel = new HoPathTraceModel(this);

		return hoPathTraceModel; 

	}

    public boolean isTransponder()
    {
        // Stays false if the admin info lookup fails with either exception caught below.
        boolean rval = false;

        try
        {
            // mode 0 means the line is not transponding
            rval = (getGmacLineAdminInfo_4_01().mode.value() != 0);
        }
        catch(NoSuchInterface nsi)
        {
            SDebug.printStackTrace(nsi);
        }
        catch(WrongInterfaceType wti)
        {
            SDebug.printStackTrace(wti);
        }

        return rval;
    }

    public sL1Info getEtherL1Info() throws NoSuchInterface,
                                           WrongInterfaceType,
                                           NotSupportedOnEquipment
    {
        if(db.on())
        {
            db.println("HdGeLineModel::getEtherL1Info");
        }
        try
        {			
		   // The catches map each IDL exception to the matching model exception; any other
		   // UserException goes through doUnknown, and its result is thrown.
		   return (sL1Info) etherL1Info.get();
		}
        catch(xNoSuchInterface xnsi)
        {
            if(db.on())
            {
                SDebug.printStackTrace(xnsi);
            }
            throw new NoSuchInterface(xnsi);
        }
        catch(xWrongInterfaceType xwit)
        {
            if(db.on())
            {
                SDebug.printStackTrace(xwit);
            }
            throw new WrongInterfaceType(xwit);
        }
        catch(xNotSupportedOnEquipment xnsoe)
        {
            if(db.on())
            {
                SDebug.printStackTrace(xnsoe);
            }
            throw new NotSupportedOnEquipment(xnsoe);
        }
        catch(UserException g)
        {
            if(db.on())
            {
                SDebug.printStackTrace(g);
            }
            throw doUnknown("getEtherL1Info", g);
        }     
    }

    /**
     * @param info 
     *
     * @throws NoSuchInterface
     * @throws WrongInterfaceType
     * @throws EMCProvisionError
     * @throws ConfigError
     */
    public void setEtherL1Info(sL1Info info) throws NoSuchInterface,
                                                         WrongInterfaceType,
                                                         EMCProvisionError,
                                                         ConfigError
    {
        if(db.on())
        {
            db.println("HdGeLineModel::setEtherL1Info");
        }

        try
        {
			// Writes through EtherL1Info.setValue to the equipment. The exceptions are mapped as
			// in getEtherL1Info, except that xProvisionError also carries the node platform.
			etherL1Info.set( info );	
            return;
		}
		catch(xNoSuchInterface xnsi)
		{
			throw new NoSuchInterface(xnsi);
		}
		catch(xWrongInterfaceType xwit)
		{
			throw new WrongInterfaceType(xwit);
		}
		catch (xProvisionError xpv)
		{
			throw new EMCProvisionError(xpv,getNodeModelDelegate().getPlatform());
		}
		catch(xConfigError xce)
		{
			throw new ConfigError(xce);
		}
		catch (UserException g)
		{
			if(db.on())
			{
				SDebug.printStackTrace(g);
			}
			throw doUnknown("setEtherL1Info", g);
		}
    }

	public sL1AdminInfo getEtherL1AdminInfo() throws NoSuchInterface, WrongInterfaceType, NotSupportedOnEquipment
    {
        if(db.on())
        {
			db.println("HdGeLineModel::getEtherL1AdminInfo");
        }

        try
        {
			// Same exception mapping as getEtherL1Info, applied to the admin info holder.
			return (sL1AdminInfo) etherL1AdminInfo.get();
		}
		catch(xNoSuchInterface xnsi)
		{
			if(db.on())
			{
				SDebug.printStackTrace(xnsi);
			}
			throw new NoSuchInterface(xnsi);
		}
        catch(xWrongInterfaceType xwit)
		{
			if(db.on())
			{
				SDebug.printStackTrace(xwit);
			}
			throw new WrongInterfaceType(xwit);
		}
        catch(xNotSupportedOnEquipment xnsoe)
        {
            if(db.on())
            {
                SDebug.printStackTrace(xnsoe);
            }
            throw new NotSupportedOnEquipment(xnsoe);
        }
        catch(UserException g)
		{

			if(db.on())
			{
				SDebug.printStackTrace(g);
			}
			throw doUnknown("getEtherL1AdminInfo",g);
		}
    }


}
