/*
 * Gives per-node access to the RIP address summary table. Each NodeModelDelegate gets one instance
 * from a NodeSingletonFactory. Reads go through a CachedValue, while writes and deletes go through
 * NonCachedValue objects, each calling the node's network reference. After construction, init
 * registers with the node's event dispatcher for ObjectSystem events; an update of type 1
 * refreshes the cached table and tells this model's observers it changed. dispose removes that
 * registration and releases the table, and destroy drops the references. IDL exceptions from the
 * node come back as model exceptions, while other UserExceptions are logged and swallowed.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Node.sRipAddressSummary;
import sellatix.cms.idl.Node.xInvalidMask;
import sellatix.cms.idl.Node.xInvalidRipCost;
import sellatix.cms.idl.Node.xInvalidRipSummaryAddress;
import sellatix.cms.idl.Node.xMaxRipSummaryAddress;
import sellatix.cms.model.event.ObjectMessageInfo;

import java.util.Observable;

import org.omg.CORBA.UserException;

/**
 * The RIP address summary model for the Node.
 *
 */

public class RipAddressSummaryModel extends sellatix.cms.model.Model implements IRipAddressSummaryModel
{
  /**
   * Get a reference to the RipAddressSummaryModel instance
   *
   * @param nmd node model delegate
   */
	public static RipAddressSummaryModel getInstance(NodeModelDelegate nmd )
  {
    // The constructor is private, so instances come only from sfactory.
    return( sfactory.getInstance(nmd) );
  }

  /**
   * Constructor.
   *
   * @param nmd node model delegate
   */
  private RipAddressSummaryModel( NodeModelDelegate nmd )
  {
    // Debug output comes from a child debug object of the delegate; the three value objects share
    // nmd and get tags naming their field, and no dispatcher is held until init.
    super( nmd.getChildDebug( RipAddressSummaryModel.class ) );
    this.nmd = nmd;
    this.index = 0;
    this.ripAddressSummaryTable = new RipAddressSummaryTable(
          this.nmd,
          "RipAddressSummaryModel.ripAddressSummaryTable" );
    this.setRipAddressSummary = new SetRipAddressSummary(
          this.nmd,
          "RipAddressSummaryModel.setRipAddressSummary" );
    this.deleteRipAddressSummary = new DeleteRipAddressSummary(
          this.nmd,
          "RipAddressSummaryModel.deleteRipAddressSummary" );
    this.dispatcher = null;
  }

  /**
   * Initialize the Model and set up as an obsever for changes
   *
   */
  public void init()
  {
    this.init0();
    // The dispatcher is fetched here, not in the constructor, and may be null, in which case no
    // update calls arrive.
    this.dispatcher = nmd.getDispatcher();
    if ( this.dispatcher != null )
    {
      this.dispatcher.addObserver( ObjectType.ObjectSystem, 1, this );
    }

  }

  /**
   * Clean up and remove memory references
   *
   */
  public void dispose()
  {
    if ( db.on )
    {
      db.println( "Enter LanRipConfigModel dispose()" );
    }
    if ( this.dispatcher != null )
    {
      // Uses the same arguments as the addObserver call in init, so that registration is the one
      // removed.
      this.dispatcher.deleteObserver( ObjectType.ObjectSystem, 1, this );
    }
    this.ripAddressSummaryTable.dispose();
    super.dispose();
    if ( db.on )
    {
      db.println( "Exit LanRipConfigModel dispose()" );
    }
  }

  /**
   * frees memomry
   *
   */
  public void destroy()
  {
    // super.destroy runs first, while the fields are still set.
    super.destroy();
    this.ripAddressSummaryTable = null;
    this.setRipAddressSummary = null;
    this.nmd = null;
  }

  public void update( Observable vectran, Object data )
  {
    if ( vectran instanceof CmsObservable )
    {
      // Assumes data from a CmsObservable is an ObjectMessageInfo, since any other type throws
      // ClassCastException here; only update type 1 leads to a refresh.
      switch ( ( (ObjectMessageInfo)data ).getUpdateType() )
      {
        case 1:
          if ( db.on() )
          {
            db.println( "ripAddressSummaryModel Making local changes." );
          }
          this.updateLocal();
          break;
        default:
          break;
      }
    }
    else
    {
      if ( db.on() )
      {
        db.println( "ripAddressSummaryModel update(): Unrecognized Observable = "+vectran+", arg = "+data );
      }
    }
  }

  protected void updateLocal()
  {
    // Updates the cached table before setChanged and notifyObservers, so observers are notified
    // only after that update has run.
    this.ripAddressSummaryTable.update();
    this.setChanged();
    this.notifyObservers( ModelUpdateType.CHANGED );
  }

  public IRipAddressSummary[] getRipAddressSummaryTable()
  {
    try
    {
      // Returns null when reading the table throws a UserException, so callers must handle null as
      // well as an empty array.
      return( RipAddressSummaryFactory.getIRipAddressSummaryArray( (sRipAddressSummary[])this.ripAddressSummaryTable.get() ) );
    }
    catch ( UserException ue )
    {
      db.printStackTrace( ue );
    }
    return( null );
  }

  /**
   * Converts the summary to its IDL struct and sends it. Each IDL exception maps to the model
   * exception of the same name without the x; any other UserException is only logged, and the
   * method returns normally.
   */
  public void setRipAddressSummary( IRipAddressSummary rip ) throws MaxRipSummaryAddress,
                                                                    InvalidRipSummaryAddress,
                                                                    InvalidRipCost,
                                                                    InvalidMask
  {
    sRipAddressSummary ripAddressSummary = null;
    try
    {
      ripAddressSummary = RipAddressSummaryFactory.getRipAddressSummary( rip );
      this.setRipAddressSummary.set( ripAddressSummary );
    }
    catch ( xMaxRipSummaryAddress mrsae )
    {
      throw new MaxRipSummaryAddress( mrsae );
    }
    catch ( xInvalidRipSummaryAddress irsae )
    {
      throw new InvalidRipSummaryAddress( irsae );
    }
    catch ( xInvalidRipCost irce )
    {
      throw new InvalidRipCost( irce );
    }
    catch ( xInvalidMask im )
    {
      throw new InvalidMask( im );
    }
    catch ( UserException ue )
    {
      db.printStackTrace( ue );
    }
    return;
  }

  public void setRipAddressSummaryTable( IRipAddressSummary[] rip ) throws MaxRipSummaryAddress,
                                                                          InvalidRipSummaryAddress,
                                                                          InvalidRipCost,
                                                                          InvalidMask
  {
    sRipAddressSummary ripAddressSummary = null;
    try
    {
      // Sends the entries one at a time; the first failure stops the loop, and entries before it
      // have already been sent.
      for ( int i = 0; i < rip.length; i++ )
      {
        ripAddressSummary = RipAddressSummaryFactory.getRipAddressSummary( rip[i] );
        this.setRipAddressSummary.set( ripAddressSummary );
      }
    }
    catch ( xMaxRipSummaryAddress mrsae )
    {
      throw new MaxRipSummaryAddress( mrsae );
    }
    catch ( xInvalidRipSummaryAddress irsae )
    {
      throw new InvalidRipSummaryAddress( irsae );
    }
    catch ( xInvalidRipCost irce )
    {
      throw new InvalidRipCost( irce );
    }
    catch ( xInvalidMask im )
    {
      throw new InvalidMask( im );
    }
    catch ( UserException ue )
    {
      db.printStackTrace( ue );
    }
    return;
  }

  public void deleteRipAddressSummary( IIpAddr addr )
  {
    Object[] args = new Object[1];

    // Wraps the address in a one-element array, which DeleteRipAddressSummary unpacks at index 0.
    args[0] = IpAddrFactory.getIpAddr( addr );
    try
    {
      this.deleteRipAddressSummary.set( args );
    }
    catch( UserException ue )
    {
      db.printStackTrace( ue );
    }
  }

  public INodeModel getNodeModel()
  {
    return( this.nmd );
  }

  /** CachedValue Class for getting all of the Rip Address Summarys**/
  class RipAddressSummaryTable extends CachedValue
  {
    public RipAddressSummaryTable( NodeModelDelegate nmd, String tag )
    {
      super( nmd, tag );
    }

    /**
     * Writes do nothing; the table is only read.
     */
    protected void setValue( Object val )
    throws UserException
    {
      return;
    }

    protected Object getValue()
    throws UserException
    {
      // Reads the whole table from the node's network reference.
      return( node.getIorRepository().getNodeNetRef().addressSummaryTable() );
    }

    /**
     * Gives the value object a link back to the enclosing model.
     */
    public Object outer()
    {
      return( RipAddressSummaryModel.this );
    }
  }

  /** NonCached Value Class for setting a new RipAddressSummary**/
  class SetRipAddressSummary extends NonCachedValue
  {
    public SetRipAddressSummary( NodeModelDelegate nmd, String tag )
    {
      super( nmd, tag );
    }

    protected void setValue( Object val )
    throws UserException
    {
      // The value must be an sRipAddressSummary, as setRipAddressSummary and
      // setRipAddressSummaryTable pass.
      node.getIorRepository().getNodeNetRef().setRipAddressSummary( (sRipAddressSummary)val );
    }

    public Object outer()
    {
      return( RipAddressSummaryModel.this );
    }
  }

  /** NonCached Value Class for deleting a RipAddressSummary **/
  class DeleteRipAddressSummary extends NonCachedValue
  {
    public DeleteRipAddressSummary( NodeModelDelegate nmd, String tag )
    {
      super( nmd, tag );
    }

    protected void setValue( Object val )
    throws UserException
    {
      // Expects the Object[] built in deleteRipAddressSummary, with the sIpAddr at index 0.
      sIpAddr addr = (sIpAddr)((Object[])val)[0];
      node.getIorRepository().getNodeNetRef().deleteRipAddressSummary( addr );
    }

    public Object outer()
    {
      return( RipAddressSummaryModel.this );
    }
  }

  //Instance Variables

  private RipAddressSummaryTable ripAddressSummaryTable;
  private SetRipAddressSummary setRipAddressSummary;
  private DeleteRipAddressSummary deleteRipAddressSummary;
  private NodeModelDelegate nmd;

  /**
   * Holds one model per node delegate; getInstance goes through it.
   */
  private static NodeSingletonFactory<RipAddressSummaryModel> sfactory = new NodeSingletonFactory<>( RipAddressSummaryModel.class );

  private EventDispatcher dispatcher;
}
