/*
 * Makes copies of model and IDL values. One instance method copies any object reflectively, field
 * by field. The static overloads copy a single value by rebuilding it through its constructor or
 * factory. Each array overload allocates an array of the same length and fills it by calling the
 * single-value overload on each element. Overloads are picked by static type, so an array's
 * element type selects the element copier, and all debug output goes to one shared static channel.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eSST;
import sellatix.cms.idl.Common.sRevertiveBehavior;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.Epos.sBridgePortInfo;
import sellatix.cms.idl.Node.sDccOspfArea;
import sellatix.cms.idl.SonetMedia.sStsPathDef;
import sellatix.cms.idl.SonetTopology.eConnectionType;
import sellatix.cms.idl.SonetTopology.eProtectionOp;
import sellatix.cms.idl.SonetTopology.sVtDef;
import sellatix.util.SDebug;

import java.lang.reflect.Field;

public class CloneHelper
{
    /**
     * Makes a shallow reflective copy: it creates a new instance of obj's runtime class through
     * its no-argument constructor and assigns into it each field declared directly on that class.
     * Inherited fields keep whatever that constructor set. It returns null when instantiation
     * fails or obj is null, because both exceptions end in the outer catch.
     */
    public Object clone( Object obj )
    {
        Object returnVal = null;
        try
        {
            returnVal = obj.getClass().newInstance();
            Field[] objFields = obj.getClass().getDeclaredFields();
            // Both arrays are read from the same class, and the loop pairs their fields by index.
            Field[] returnFields = returnVal.getClass().getDeclaredFields();
            for( int i=0; i<objFields.length; i++)
            {
                // Fields are never made accessible, so a field this class may not write raises
                // IllegalAccessException and is skipped, and copying goes on with the next field.
                try
                {
                          // The field is read an extra time, but only while debugging is on.
                          if(db.on()) db.println("Value is "+ objFields[i].get(obj));
                        returnFields[i].set( returnVal, objFields[i].get(obj) );
                }
                catch( java.lang.IllegalAccessException e )
                {
                    if(db.on()) db.println("Trying to set private fields ignore");
                }
            }
        }
        catch( Exception e )
        {
            if(db.on()) db.println("Exception in cloning "+e);
            db.printStackTrace(e);
            // Any other failure throws away the partly filled instance instead of returning it.
            returnVal = null;
        }
        return returnVal;
    }

    public static sVtDef[] clone(sVtDef[] a)
    {
        // A null array throws NullPointerException at a.length; otherwise each element is copied
        // by the sVtDef overload, which the static element type selects.
        sVtDef[] returnVal = new sVtDef[a.length];
        for( int i = 0; i < a.length; i++ )
        {
            returnVal[i] = CloneHelper.clone( a[i] );
        }
        return returnVal;
    }

    public static ILoDefModel[] clone(ILoDefModel[] a)
    {
        ILoDefModel[] returnVal = new ILoDefModel[a.length];
        for( int i = 0; i < a.length; i++ )
        {
            returnVal[i] = CloneHelper.clone( a[i] );
        }
        return returnVal;
    }

    public static sStsPathDef[] clone(sStsPathDef[] a)
    {
        sStsPathDef[] returnVal = new sStsPathDef[a.length];
        for( int i = 0; i < a.length; i++ )
        {
            returnVal[i] = CloneHelper.clone( a[i] );
        }
        return returnVal;
    }

    public static IHoPathDefModel[] clone(IHoPathDefModel[] a)
    {
        IHoPathDefModel[] returnVal = new IHoPathDefModel[a.length];
        for( int i = 0; i < a.length; i++ )
        {
            returnVal[i] = CloneHelper.clone( a[i] );
        }
        return returnVal;
    }

    public static IOchncPathDefModel[] clone(IOchncPathDefModel[] a)
    {
        IOchncPathDefModel[] returnVal = new IOchncPathDefModel[a.length];
        for( int i = 0; i < a.length; i++ )
        {
            returnVal[i] = CloneHelper.clone( a[i] );
        }
        return returnVal;
    }

    public static IOchccPathDefModel[] clone(IOchccPathDefModel[] a)
    {
        IOchccPathDefModel[] returnVal = new IOchccPathDefModel[a.length];
        for( int i = 0; i < a.length; i++ )
        {
            returnVal[i] = CloneHelper.clone( a[i] );
        }
        return returnVal;
    }

    public static sStsPathDef clone(sStsPathDef a)
    {
        // Builds a new struct from the five fields in constructor order; this method does not copy
        // any object held in those fields.
        return new sStsPathDef( a.stsPool, a.poolObjIndex, a.pathWidth,
            a.startingSts, a.pathIdentifier );
    }

    public static IHoPathDefModel clone(IHoPathDefModel a)
    {
        // The copy is always a HoPathDefModel, whatever class a has.
        return new HoPathDefModel( a.getPool(), a.getPathWidth(),
            a.getStartingHo(), a.getPathIdentifier() );
    }

    public static IOchncPathDefModel clone(IOchncPathDefModel a)
    {
        return new OchncPathDefModel(a.getNodeModel(), a.getOptChannel(),
                a.getPortEntityIdx(), a.getCircuitSize());
    }

    public static IOchccPathDefModel clone(IOchccPathDefModel a)
    {
        return new OchccPathDefModel(a.getNodeModel(), a.getOchTrailAdit(),
                a.getPortEntityIdx(), a.getService());
    }

    public static IStaticRoute clone(IStaticRoute a)
    {
        return new StaticRoute(a.getIpAddress(),
                a.getNetMaskPrefixLength(),
                a.getNextHop(),
                a.getCost());
    }

    public static IOspfAreaRange clone(IOspfAreaRange a)
    {
        return new OspfAreaRange(a.getRangeAreaId(),
                a.getRangeAddress(),
                a.getMaskLength(),
                a.getAdvertise());
    }

    public static sVtDef clone(sVtDef a)
    {
        return new sVtDef( a.adit, a.vtAditObjIndex, a.vtGroupNum, a.vtNum,
            a.pathWidth, a.pathIdentifier, a.port );
    }

    public static ILoDefModel clone(ILoDefModel a)
    {
        // The node model for the copy comes from the adit, not from a, so a null adit throws
        // NullPointerException.
        ILoAditModel lo_adit = a.getLoAdit();
        return new LoDefModel( lo_adit.getNodeModel(), lo_adit, a.getLoNum(),
            a.getLoPathWidth(), a.getPathIdentifier(), a.getPortIndex() );
    }

    public static eConnectionType clone( eConnectionType a )
    {
        // Round-trips the enum through its integer value.
        return eConnectionType.from_int( a.value() );
    }

    public static sCircuitId clone( sCircuitId a )
    {
        return new sCircuitId( a.nodeId, a.uniquePart );
    }

    public static eAdminState clone( eAdminState a )
    {
        return eAdminState.from_int( a.value() );
    }

    public static eAdminState[] clone(eAdminState[] a)
    {
        eAdminState[] returnVal = new eAdminState[a.length];
        for( int i = 0; i < a.length; i++ )
        {
            returnVal[i] = CloneHelper.clone( a[i] );
        }
        return returnVal;
    }

    public static sServiceState clone( sServiceState a )
    {
        // pst is assigned directly, but sstList gets a new array of the same length. Replacing
        // entries in the copy's list therefore leaves the original list unchanged, and a null
        // sstList throws NullPointerException.
        sServiceState returnVal = new sServiceState();
        returnVal.pst = a.pst;
        eSST[] a_sstList = a.sstList;
        eSST[] b_sstList = new eSST[a_sstList.length];
        System.arraycopy( a_sstList, 0, b_sstList, 0, a_sstList.length );
        returnVal.sstList = b_sstList;
        return returnVal;
    }

    public static eProtectionOp clone(eProtectionOp a)
    {
        return eProtectionOp.from_int( a.value() );
    }

    public static sRevertiveBehavior clone(sRevertiveBehavior a)
    {
        return new sRevertiveBehavior( a.reversionMode  , a.reversionTime  );
    }

    public static sBridgePortInfo[] clone(sBridgePortInfo[] a)
    {
        sBridgePortInfo[] returnVal = new sBridgePortInfo[a.length];
        for( int i = 0; i < a.length; i++ )
        {
            returnVal[i] = CloneHelper.clone( a[i] );
        }
        return returnVal;
    }

    public static sBridgePortInfo clone(sBridgePortInfo a)
    {
        return new sBridgePortInfo( a.portId, a.portState, a.macAddr,
            a.spanningTreeInstance, a.stpDesignatedRoot, a.stpDesignatedCost,
            a.stpDesignatedBridge, a.stpDesignatedPort, a.stpForwardTransitions );
    }

    public static IDccOspfArea clone(IDccOspfArea a)
    {
        return new DccOspfArea( a.getDccIndex(), a.getAreaId() );
    }

    public static sDccOspfArea[] clone(sDccOspfArea[] a)
    {
        sDccOspfArea[] returnVal = new sDccOspfArea[a.length];
        for( int i = 0; i < a.length; i++ )
        {
            returnVal[i] = CloneHelper.clone( a[i] );
        }
        return returnVal;
    }

    public static sDccOspfArea clone(sDccOspfArea a)
    {
        return new sDccOspfArea( a.dccIndex, a.areaId );
    }

    public static Integer clone( Integer aInt )
    {
        // new Integer always gives a distinct object with an equal value; a null argument throws
        // NullPointerException.
        return new Integer( aInt.intValue() );
    }

    public static  Integer[] clone( Integer[] a )
    {
        Integer[] returnVal = new Integer[a.length];
        for( int i = 0; i < a.length; i++ )
        {
            // Each element is unboxed here directly rather than through the Integer overload, so a
            // null element throws NullPointerException.
            returnVal[i] = new Integer( a[i].intValue() );
        }
        return returnVal;
    }

    public static Short clone( Short s )
    {
        return new Short( s.shortValue() );
    }

    public static Boolean clone( Boolean b )
    {
        return new Boolean( b.booleanValue() );
    }
    /**
     * Static and shared by every instance; it is set up when the class loads, before any method
     * here runs.
     */
    private final static SDebug db = new SDebug( "CloneHelper" );
}
