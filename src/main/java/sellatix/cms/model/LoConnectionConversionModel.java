/*
 * Drives one low-order connection conversion on the node through its VtTopologyUpgrade remote
 * reference, on top of the state kept by ConnectionConversionModel. Three private CachedValue
 * helpers wrap the remote convert, destroy and setTopologyUpgradeState calls, and the public
 * convert, setState and destroy methods route through their set methods. The one-argument convert
 * path also marks the owning LoConnectionModel dirty. convert and destroy turn a remote
 * UserException into a RuntimeException, while setState only logs it and leaves the local state
 * unchanged.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetTopology.VtTopologyUpgrade;
import sellatix.cms.idl.SonetTopology.eTopologyUpgradeState;

import org.omg.CORBA.UserException;

/**
 * LoConnectionConversionModel is a model that allows performing operations on a
 * low-order connection conversion
 */
public class LoConnectionConversionModel extends ConnectionConversionModel {

    /**
     * Remote object every helper calls; assigned before the helpers are built and never
     * reassigned.
     */
    private VtTopologyUpgrade vtTopologyUpgradeRef;
    private Convert convert = null;
    private Destroy destroy = null;
    private SetState setState = null;
    /**
     * Connection model marked dirty after a one-argument convert call.
     */
    private LoConnectionModel cm;

    public LoConnectionConversionModel( NodeModelDelegate nm, LoConnectionModel cm, VtTopologyUpgrade vtTopologyUpgradeRef,
    int index, int topology,
    int newConnType, int oldConnType,
    ICircuitId csId, ICircuitId[] repPaths,
    IConnCreateAttrs   previousAttrs,
    IConnCreateAttrs   newAttrs,
    int state, IPathDefModel[] previousRoute, IPathDefModel[] newRoute,
    boolean drop1, boolean drop2) {

        super(nm, index, topology, newConnType, oldConnType, csId, repPaths, previousAttrs, newAttrs,
        state, previousRoute, newRoute, drop1, drop2);

        this.vtTopologyUpgradeRef = vtTopologyUpgradeRef;
        convert = new Convert( nm, "LoConnectionConversionModel.convert");
        destroy = new Destroy( nm, "LoConnectionConversionModel.destroy" );
        setState = new SetState( nm, "LoConnectionConversionModel.setState" );
        this.cm = cm;

        if( db.on() )
        {
            db.println("New LoConnConvModel created, " +
            "old conn type => " + oldConnType +
            ", new conn type => " + newConnType +
            ", state => " + state);
        }
    }


//////////////////////////////////////////////////////////

    private class Convert extends CachedValue {
        public Convert( NodeModelDelegate connectionIfc, String text )
        {
            super( connectionIfc, text );
        }

        /**
         * The no-argument path writes to standard output instead of the debug channel and does not
         * mark cm dirty.
         */
        protected void setValue()
        throws org.omg.CORBA.UserException
        {
            System.out.println( "setValue: CORBA convert call attempted" );
            vtTopologyUpgradeRef.convert();
            System.out.println( "setValue: CORBA convert call completed" );
        }

        protected void setValue(Object obj)
        throws org.omg.CORBA.UserException
        {
            if( db.on() )
            {
                db.println( "setValue: CORBA convert call attempted" );
            }

            vtTopologyUpgradeRef.convert();
            // Runs only after the remote convert returns, so a failed convert leaves cm as it was.
            cm.markDirty();

            if( db.on() )
            {
                db.println( "setValue: CORBA convert call completed" );
            }

        }

    }


//////////////////////////////////////////////////////////

    private class Destroy extends CachedValue
    {
        public Destroy( NodeModelDelegate connectionIfc, String text )
        {
            super( connectionIfc, text );
        }

        /**
         * Both overloads make the same remote call and report on standard output regardless of the
         * debug switch.
         */
        protected void setValue()
        throws org.omg.CORBA.UserException
        {
            System.out.println( "setValue: CORBA destroy call attempted" );
            vtTopologyUpgradeRef.destroy();
            System.out.println( "setValue: CORBA destroy call completed" );
        }

        protected void setValue(Object obj)
            throws org.omg.CORBA.UserException
        {
            System.out.println( "setValue: CORBA destroy call attempted" );
            vtTopologyUpgradeRef.destroy();
            System.out.println( "setValue: CORBA destroy call completed" );
        }
    }


//////////////////////////////////////////////////////////

    private class SetState extends CachedValue {
        public SetState( NodeModelDelegate connectionIfc, String text )
        {
            super( connectionIfc, text );
        }

        protected void setValue(Object obj)
        throws org.omg.CORBA.UserException
        {
            // Expects an array whose first element is an eTopologyUpgradeState; any further
            // elements are ignored.
            Object[] objArray = ((Object[])obj);
            eTopologyUpgradeState state = (eTopologyUpgradeState)objArray[0];

            if( db.on() )
            {
                db.println( "setValue: CORBA setState call attempted" );
            }

            vtTopologyUpgradeRef.setTopologyUpgradeState(state);

            if( db.on() )
            {
                db.println( "setValue: CORBA setState call completed" );
            }
        }

    }

//////////////////////////////////////////////////////////
    
    // Convert function
    public void convert()
    {
        // The single slot stays null; it only gives set an argument, and Convert's one-argument
        // setValue ignores it.
        Object[] objArray = new Object[1];
        
        try {
            if( db.on() )
            {
                db.println( "convert: converting connection" );
            }

            
            convert.set(objArray);
            
        } catch( org.omg.CORBA.UserException ru )
        {
            // Failure is reported even when debug is off, and is passed on unchecked so callers
            // can tell that the conversion failed.
            db.print("LoConnectionConversionModel failed to convert connection with index " + getIndex());
            throw new RuntimeException("LoConnectionConversionModel failed to convert connection with index " + getIndex(), ru);
        }            
    }


//////////////////////////////////////////////////////////
    
    // Set function
    public void setState( int state )
    {
        try {
            Object[] objArray = new Object[1];
            // Under the IDL-to-Java enum mapping from_int raises the unchecked BAD_PARAM for a
            // value outside the enum, which this catch does not handle.
            objArray[0] = eTopologyUpgradeState.from_int(state);

            setState.set(objArray);
            // The inherited state changes only after the remote call succeeds.
            super.setState(state);
            
            if( db.on() )
            {
                db.println( "setState: new state => " + state );
            }
        }
            
        catch( org.omg.CORBA.UserException ru )
        {
            // With debug off the failure leaves no trace and the caller gets no sign of it.
            if( db.on() )
            {    
                db.print("LoConnectionConversionModel failed to setState with index " + getIndex());
            }            
        }
    }


    
//////////////////////////////////////////////////////////    
    
    // Destroy function
    public void destroy()
    {
        try {
            
            if( db.on() )
            {
                db.println( "destroy: destroying LO Conn Conv Model" );
            }
            
            destroy.set();
            
            if( db.on() )
            {
                db.println( "destroy: LO Conn Conv Model destroyed" );
            }
        
        } catch( org.omg.CORBA.UserException ru )
        {
            if( db.on() )
            {
                db.print("LoConnectionConversionModel failed to destroy connection conv with index " + getIndex());
            }  
            // Unlike setState, a failure here reaches the caller as an unchecked exception
            // carrying the UserException as its cause.
            throw new RuntimeException("LoConnectionConversionModel failed to destroy connection conv with index " + getIndex(), ru);
        }
    }

    public void dispose() {
        convert.dispose();
        setState.dispose();
        destroy.dispose();

        super.dispose();
    }

}
