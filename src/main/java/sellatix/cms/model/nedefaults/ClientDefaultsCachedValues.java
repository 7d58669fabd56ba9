package sellatix.cms.model.nedefaults;

import sellatix.cms.idl.Common.eReversionMode;
import sellatix.cms.idl.Node.Defaults;
import sellatix.cms.idl.Node.xNoSuchDefault;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.NoSuchDefault;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NonCachedValue;
import sellatix.util.SDebug;

import java.util.HashMap;
import java.util.Map;

import org.omg.CORBA.UserException;

/**
 * Node Defaults Cached Values
 */
public class ClientDefaultsCachedValues extends NonCachedValue
{
    private Map defaultValueCache = new HashMap();
    private NodeModelDelegate nmd;
    private SDebug db;

    ClientDefaultsCachedValues(NodeModelDelegate nmd, SDebug db)
    {
        super(nmd);

        this.nmd = nmd;
        this.db = db;
    }

    /**
     * Sets the client default value.
     *
     * @param value array of 2 Strings (name, value)
     * @throws UserException The client default could not be set.
     */
    protected void setValue(Object value)
    throws UserException
    {
        // Expects a two-element array holding the name and then the value, both Strings.
        Object[] pair = (Object[]) value;
        getNodeDefaultsRef().setClientDefault((String)pair[0], (String)pair[1]);
    }

    /**
     * Gets the client default value.
     *
     * @param name client default name
     * @throws xNoSuchDefault The client default does not exist.
     * @throws xProvisionError Internal API error.
     */
    protected Object getValue(Object name)
    throws xNoSuchDefault, xProvisionError
    {
        return getNodeDefaultsRef().getClientDefault((String) name);
    }

    /**
     * Place a single key/value pair into a cache.
     */
    private String cache(String name, String value)
    {
       // This check allows this class to
       // be used by classes that are not releasing
       // all their resources in a timely manner...
       //
       if (defaultValueCache == null)
       {
          this.defaultValueCache = new HashMap();
       }
       defaultValueCache.put(name, value);

       return value;
    }


    //
    // get the initial value for the client default
    //
    // This mechanism allows client defaults to supply default values
    // for parameters which are independent of inspected properties
    // in the node.
    //
    private String helpGetInitialClientDefaultValue(String domain, String fullName) 
        throws NoSuchDefault
    {
        String errorResult = "-1";
        DefaultsElement e = nmd.getDefaultsManager().getElement(domain, fullName);

        try 
        {
            if (e == null || !e.isDisplacedProperty())
            {
                db.severe(
                    "helpGetInitialClientDefaultValue(): no such client default: " 
                        + fullName);
                throw new NoSuchDefault();

            }

            String result;

            db.info(
                "helpGetInitialClientDefaultValue(): " + e.getFullName()
                 + " result is >>" + e.getValue() + "<<");

            if (e.isNumericallyEnumerated())
            {
                result = Integer.toString(e.getEnumValue());
            } 
            else
            {
                result = e.getValue();
            }

            return result;
        } 
        catch (Exception ex) 
        {
            db.severe(
                "helpGetInitialClientDefaultValue(): unexpected exception "
                    + fullName + " " + ex.toString());

            throw new NoSuchDefault();
        }
    }

    //
    // get initial value for client default
    //
    // See the helper; it's all here. This entry point tries the CTC
    // domain first, then the node defaults domain. If we discover a
    // displaced client default, return its value.
    //
    private String getInitialClientDefaultValue(String fullName) throws NoSuchDefault
    {
        String errorResult = "-1";
        String result;

        try 
        {
            result = helpGetInitialClientDefaultValue("CTC", fullName);
        } 
        catch (NoSuchDefault ctcNsd) 
        {
            db.info("getInitialClientDefaultValue(): trying node defaults on "
                        + fullName);

            result = helpGetInitialClientDefaultValue("NodeDefaults", fullName);
        }

        return result;
    }

    // this methods attempt to get value for
    // a client default.
    //
    // First we consume the notion that a client default with the same
    // name has been set on this node to a specific value. If so,
    // that value is returned.
    //
    // Otherwise the initial client default value is looked up.
    private String getClientDefaultValue(String fullName) throws NoSuchDefault
    {
        db.info("getClientDefaultValue(): " + fullName);
        String def = "";
        
        try
        {
           // Get the NE override value for this default if it exists...
           //
           def =  getNonCached(fullName);
           db.info("getClientDefaultValue(): " + fullName + " is a cached client default");
        }
        catch (NoSuchDefault ignored)
        {
           // Ne override does not exist...
           //
               db.info("getClientDefaultValue(): no NE override: " + ignored.toString());

               try 
               {
                  // attempt to get client default value; an exception
                  // indicates a non-client default property

                  def = getInitialClientDefaultValue(fullName);
                  db.info("getClientDefaultValue(): " + fullName + " is a non-cached client default");
               } 
               catch (NoSuchDefault ctcNsd) 
               {
                  db.severe("getClientDefaultValue() initial ctcNsd: " + ctcNsd.toString());
                  throw ctcNsd;
               } 
               catch (Exception e) 
               {
                  db.severe("getClientDefaultValue(): unexpected exception "
                        + e.toString());
                  throw new NoSuchDefault();
               }
        }
        catch (Exception e)
        {
            db.severe("getClientDefaultValue(): unexpected exception "
                    + def + " " + e.toString() + " using preferences");

            throw new NoSuchDefault();
        }

        cache(fullName, def);

        return def;
    }

    /**
     * Handles a fixed list of legacy names. Some results are cached and others, such as SendPDIP,
     * the UPSR values and the BLSR span reversion time, are read from the node on every call. An
     * unknown name throws NoSuchDefault so the caller falls back to client defaults.
     */
    private String getNodeDefaultValue(String name) throws NoSuchDefault
    {
        String result = "-1";

        try
        {
            NeDefaultsModel mod = nmd.getNeDefaultsModel();

            if (name.equals("NODE.circuits.upsr.AllowUpsrOverOnePlusOne") ||
                    name.equals("NODE.circuits.sncp.AllowSncpOverOnePlusOne"))
            {
                boolean allowSonetUpsrOverOnePlusOne =
                    mod.allowUpsrOverOnePlusOne();
                // Both the UPSR and SNCP names map to the same setting.
                result = cache(name, "" + allowSonetUpsrOverOnePlusOne);
            }
            else if (name.equals("NODE.circuits.SendPDIP"))
            {
                result = "" + nmd.getSendPDIP();
            }
            else if (name.equals("NODE.circuits.State"))
            {
                result = cache(name, "" + mod.getDefaultCircuitAdminState().value());
            }
            else if (name.equals("NODE.circuits.upsr.STS_SFBER"))
            {
                // The 2 and 1 arguments choose between the STS and VT BER levels, as the names
                // tested above show.
                result = "" + nmd.getUpsrSfBerLevel(2);
            }
            else if (name.equals("NODE.circuits.upsr.STS_SDBER"))
            {
                result = "" + nmd.getUpsrSdBerLevel(2);
            }
            else if (name.equals("NODE.circuits.upsr.VT_SFBER"))
            {
                result = "" + nmd.getUpsrSfBerLevel(1);
            }
            else if (name.equals("NODE.circuits.upsr.VT_SDBER"))
            {
                result = "" + nmd.getUpsrSdBerLevel(1);
            }
            else if (name.equals("NODE.circuits.upsr.Revertive"))
            {
                result = "" + nmd.getUpsrReversion().getReversionMode();
            }
            else if (name.equals("NODE.circuits.upsr.ReversionTime"))
            {
                result = "" + nmd.getUpsrReversion().getReversionTime();
            }
            else if (name.equals("NODE.circuits.upsr.SwitchOnPDIP"))
            {
            	result = "" + nmd.getUpsrSwitchOnPdip();
            }
            else if (name.equals("NODE.protection.1+1.BidirectionalSwitching"))
            {
                result = cache(name, "" + mod.getDefOnePlusOneBidir());
            }
            else if (name.equals("NODE.protection.1+1.Revertive"))
            {
                // Stored as "true" only when the reversion mode is revertive.
                result = cache(name, "" +
                        mod.getDefOnePlusOneRev().reversionMode.equals(eReversionMode.REVERTIVE_BEHAVIOR));
            }
            else if (name.equals("NODE.protection.1+1.ReversionTime"))
            {
                result = cache(name, "" + mod.getDefOnePlusOneRev().reversionTime);
            }
            else if (name.equals("NODE.protection.1+1.RecoveryGuardTimer"))
            {
                result = cache(name, "" + mod.getDefRecoveryGuardTimer().value());
            }
            else if (name.equals("NODE.protection.1+1.VerifyGuardTimer"))
            {
                result = cache(name, "" + mod.getDefVerifyGuardTimer().value());
            }
            else if (name.equals("NODE.protection.1+1.DetectionGuardTimer"))
            {
                result = cache(name, "" + mod.getDefDetectionGuardTimer().value());
            }
            else if (name.equals("NODE.protection.blsr.RingRevertive"))
            {
                result = cache(name, "" +
                        mod.getDefBlsrRingRev().reversionMode.equals(eReversionMode.REVERTIVE_BEHAVIOR));
            }
            else if (name.equals("NODE.protection.blsr.RingReversionTime"))
            {
                result =  cache(name, "" + mod.getDefBlsrRingRev().reversionTime);
            }
            else if (name.equals("NODE.protection.blsr.SpanRevertive"))
            {
                result = cache(name, "" +
                        mod.getDefBlsrSpanRev().reversionMode.equals(eReversionMode.REVERTIVE_BEHAVIOR));
            }
            else if (name.equals("NODE.protection.blsr.SpanReversionTime"))
            {
                result = "" + mod.getDefBlsrSpanRev().reversionTime;
            }
            else if (name.equals("NODE.protection.ycable.BidirectionalSwitching"))
            {
                result = cache(name, "" + mod.getDefYCableBidir());
            }
            else if (name.equals("NODE.protection.ycable.Revertive"))
            {
                result = cache(name, "" +
                        mod.getDefYCableRev().reversionMode.equals(eReversionMode.REVERTIVE_BEHAVIOR));
            }
            else if (name.equals("NODE.protection.ycable.ReversionTime"))
            {
                result = cache(name, "" + mod.getDefYCableRev().reversionTime);
            }
            else
            {
                db.info(name + " is not a legacy node default");
                throw new NoSuchDefault();
            }
        }
        catch (NoSuchDefault nsd)
        {
            // rethrow exception
            throw nsd;
        }
        catch (Exception e)
        {
            if (db.isInfoEnabled())
            {
                db.info("getNodeDefaultValue(): " + e.toString());
                SDebug.printStackTrace(e);
            }

            // report no such default
            throw new NoSuchDefault();
        }

        db.info("getNodeDefaultValue(): returning " + result + " for " + name);

        return result;
    }

    /**
     *  returns the node defaults reference from the nmd
     **/
    private Defaults getNodeDefaultsRef()
    {
        return nmd.getIorRepository().getNodeDefaultsRef();
    }


    /**
     * Get the default value for the specified name.  This method
     * attempts to find cache first.  Then it asks node defaults and
     * failing that asks client defaults before throwing an exception.
     *
     * @param name name of the default to retrieve
     *
     * @throws NoSuchDefault default value does not exist
     */
    protected synchronized String get(String name) throws NoSuchDefault
    {
        this.db.info("getDefaultValue(): " + name);

        String result = null;

        // Create temp storeage for the resulting default value, then
        // ask in this order... cache, node defaults and client
        // defaults.  If not found anywhere, throw exception.

        // Attempt to get default value from cache
        if (defaultValueCache != null)
        {
            // Return value from cache
            result = (String) defaultValueCache.get(name);
        }

        db.info("get(): value from cache " + result);

        if (result == null)
        {
            result = "";

            try
            {
                // Attempt to get default value from "node defaults"
                result = getNodeDefaultValue(name);
                db.info("get(): value from node defaults " + result);
            }
            catch (NoSuchDefault e)
            {
                // Attempt to get default value from "client defaults"
                result = getClientDefaultValue(name);
                db.info("get(): value from client defaults " + result);
            }
        }

        db.info("get(): final value " + result);
        return result;
    }

    /**
     * Get the default value for the specified name without
     * consulting the cache.
     *
     * @param name name of the default to retrieve
     *
     * @throws NoSuchDefault name-> value mapping does not exist.
     * @throws EMCProvisionError Internal error from the node
     */
    protected String getNonCached(String name)
    throws NoSuchDefault, EMCProvisionError
    {
        try
        {
            return (String) super.get(name);
        }
        catch (xNoSuchDefault e)
        {
            throw new NoSuchDefault();
        }
        catch (xProvisionError e)
        {
            throw new EMCProvisionError(e, name, nmd.getPlatform());
        }
        catch (UserException e) // should never happen
        {
            db.severe("getNonCached(): What happened here? " + e);
            throw new NoSuchDefault();
        }
    }


    /**
     * Clear out the defaults that were previously cached so that they will be refetched
     * next time. 
     */
    protected synchronized void clear()
    {
        if (defaultValueCache != null)
        {
            db.fine("clearing default values cache");
            defaultValueCache.clear();
        }
    }


    /**
     * Clears the cache after writing so the next get() reads the new value instead of a stale
     * cached one.
     */
    public synchronized void set(Object value)
    throws UserException
    {
        super.set(value);
        clear();
    }
}
