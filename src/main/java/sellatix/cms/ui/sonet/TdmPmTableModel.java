/*
 * Specialises the generic PM table model for TDM line modules. It picks the PM layer built for
 * each row object, gives no low-order layer to modules whose equipment type is not 232, and
 * appends BLSR protect high-order paths, wrapped as LinePathHolder objects, to a line's next
 * layer. Those holders then come back through createMuxIndex, getMuxIndex(Object), getEIfType and
 * createPmLayer, and each of these checks for a LinePathHolder first and otherwise defers to the
 * superclass. tossData keeps the last seen east and west protection states between calls and fires
 * a full table change when a BLSR that references one of the lines reports different ones.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.idl.If.eIfType;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.BlsrModel;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IPathInfo;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.LinePathHolder;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.TdmLoModel;
import sellatix.cms.model.TdmPortModel;
import sellatix.cms.ui.MuxIndex;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.pm.PmLayer;
import sellatix.cms.ui.pm.PmLayerSdhHoPath;
import sellatix.cms.ui.pm.PmLayerSonetHoPath;
import sellatix.cms.ui.pm.PmLayerSonetStsPjc;
import sellatix.util.HoLoFactory;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Set;

import javax.swing.event.TableModelEvent;

public class TdmPmTableModel extends PmTableModel {
    public TdmPmTableModel( TdmLineModel[] lineModels, NodeModelDelegate nmd ) {
        super( lineModels, nmd );
        // Kept in this class so that tossData can reach the element models delegate and its set of
        // BLSR elements.
        this.nmd = nmd;
    }

    /**
	 * For TDM, only modules of equipment type 232 get a low-order layer, otherwise return null.
	 * For those, pass the work on to the superclass.
	 */
	protected PmLayer createPmLayerTdmLo( TdmLoModel model ) {
        // The value stays -1 when the module lookup throws, which falls into the null branch
        // below, so a module that cannot be found gets no low-order layer.
        int eqType = -1;
        try {
            eqType = model.getModuleModel().getEqType();
        }catch( AbstractCmsNoSuchEntityException me ) {
            if( db.on() ) {
                db.println( "Error getting module from "+model.toString() );
            }
        }
        
        if( eqType == 232 ) {
            return super.createPmLayerTdmLo( model );
        } else {
            return null;
        }
    }

    /**
     *  Maps a line port's starting STS number to its HO path number,
     *  using the node's TDM protocol type.
     */
    protected int getMuxIndex( int sonetStartingStsNum ) {
        // With no line models the index stays 0. Otherwise the protocol of the first line's node
        // sets the first argument of idlSts2HoNum: 0 for SONET and 1 for anything else.
        short muxIdx = 0;
        if ( lineModels.length > 0 ) {
            muxIdx = HoLoFactory.idlSts2HoNum(
                lineModels[0].getNodeModel().getTdmProtocolTypeObj().isSonet() ? 0 : 1,
                                        sonetStartingStsNum ).getHoNum();
        }
        return muxIdx;
    }

    protected String getMediumStr( InterfaceModel model ) {
        String s;
        try {
            // Only a TdmLineModel whose medium type is 0 or 1 gets a string from ElementDefaults.
            // Any other model, any other type, and any exception on the way all yield an empty
            // string.
            if ( !(model instanceof TdmLineModel) )
                s = "";
            else {
                int mediumType = ((TdmLineModel)model).getLineInfoMediumType();
                if ( mediumType == 0 || mediumType == 1 )
                    s = sellatix.cms.model.ElementDefaults
                        .getPortMediumString( mediumType );
                else
                    s = "";
            }
        }catch( Exception e ) {
            db.println( "Caught exception in getMediumString" );
            db.printStackTrace( e );
            s = "";
        }
        return s;
    }

    protected PmLayer createPmLayerTdmHo( final LinePathHolder linePathHldr ) {
        PmLayer ppl;
        InterfaceModel lineModel = linePathHldr.getLineModel();
        // The pci.is600() check comes first, so PmLayerSonetStsPjc is used on such nodes whatever
        // the protocol. Otherwise the node's protocol chooses between the SONET and SDH high-order
        // path layers.
        if ( pci.is600() ) {
            ppl = new PmLayerSonetStsPjc( this, linePathHldr, numRegisters );
        } else if ( lineModel.getNodeModel().getTdmProtocolTypeObj().isSonet() ) {
            ppl = new PmLayerSonetHoPath( this, linePathHldr, numRegisters );
        } else {
            ppl = new PmLayerSdhHoPath( this, linePathHldr, numRegisters );
        }

        return ppl;
    }

    /**
     * MuxIndex for a BLSR protect path row. It differs from the base only in its text, which gets
     * " (switched)" appended.
     */
    class LinePathHolderMuxIndex extends MuxIndex {
        LinePathHolderMuxIndex( InterfaceModel model, int hoNum ) {
            super( model, hoNum );
        }

        public String toString() {
            return super.toString() + " (switched)";
        }
    }

    protected MuxIndex createMuxIndex( Object obj, int idlSts2HoNumInt ) {
         // For a holder, the HO number is taken from the holder itself and idlSts2HoNumInt is not
         // used.
         if( obj != null && obj instanceof LinePathHolder ) {
              LinePathHolder linePathHldr = (LinePathHolder)obj;
              TdmLineModel tdmModel = linePathHldr.getLineModel();
              return new LinePathHolderMuxIndex( tdmModel, linePathHldr.getHoNum() );
         } else 
            return super.createMuxIndex( obj, idlSts2HoNumInt );
    }

    protected int getMuxIndex( Object obj ) throws NoSuchInterface {
    	int mux = 0;
		if( obj != null && obj instanceof LinePathHolder ) {
			LinePathHolder linePathHldr = (LinePathHolder)obj;
			// A holder's mux index is read from its line's info rather than from the path, so
			// every holder built on the same line reports the same index.
			mux = linePathHldr.getLineModel().getInfo().muxIndex;
		} else
			mux = super.getMuxIndex( obj );
		return mux;
    }

    protected eIfType getEIfType( Object obj ) throws NoSuchInterface {
    	eIfType type;
    	if( obj != null && obj instanceof LinePathHolder ) {
    		// Holders always map to SONET_PATH. Null and every other object go to the superclass.
    		type = eIfType.SONET_PATH;
    	} else
    		type = super.getEIfType( obj );
    	return type;
    }

    /** Get the next layer for the given model, with the BLSR protect
     * line paths appended when BLSR protection is supported.
     * @return array of Objects; the appended entries are LinePathHolders.
     */
    protected Object[] getNextLayer( InterfaceModel nuller ) {
    	Object[] modules = super.getNextLayer( nuller );
        // Protect paths are considered unless the node is a 310ma, SONET or SDH, without BLSR
        // protection support. In that case the superclass array is returned unchanged.
        if ( ( !pci.is310ma() && !pci.is310maSDH() ) ||
                                        pci.isBlsrProtectionSupport() ) {
            ArrayList blsrLines = new ArrayList(); // each line holds its HO paths.
            // If the branch was entered without BLSR support, the list stays empty and the copy
            // below holds exactly the superclass entries.
            if ( pci.isBlsrProtectionSupport() ) {
                blsrLines = getBlsrProtLinesList( nuller );
            } else {
                if ( db.on() ) {
                    db.println( "BLSR protection is NOT supported" );
                }
            }

            if ( db.on() ) {
                db.println( "\ttry blsrlines\tsize is " + blsrLines.size() );
            }
            // Superclass entries come first and protect paths follow. For example, 4 entries and 3
            // protect paths give a 7-slot array with the paths at indices 4 to 6.
            Object modArray[] = new Object[ modules.length + blsrLines.size() ];
            System.arraycopy( modules, 0, modArray, 0, modules.length );
            for ( int i = 0, j = modules.length; j < modArray.length; j++, i++ ) 
                modArray[j] = (LinePathHolder)blsrLines.get( i );
            return modArray;
        } else {
            return modules;
        }
    }

    /**
     * Last protection states seen by tossData. They are shared by every BLSR and line it checks
     * and both start at 0, so the first BLSR that references a line and reports a nonzero state
     * triggers a refresh.
     */
    int curEastProtState = 0;
    int curWestProtState = 0;

    public synchronized void tossData() {
	    super.tossData();

        BlsrModel rbModels[];
        // Each BLSR is checked against each line. When a BLSR references a line's index and its
        // east or west state differs from the stored pair, the table, header included, is reported
        // as changed, the current layer and choice are set again, and the pair takes that BLSR's
        // states. For example, with 0/0 stored and one referencing BLSR at 0/2, one refresh fires
        // and 0/2 is stored; a second referencing BLSR at 0/0 would then fire again.
        if ( pci.isBlsrProtectionSupport() ) {
            Set bSet = nmd.getElementModelsDelegate().getBlsrElements();
            rbModels = (BlsrModel[])bSet.toArray( new BlsrModel[ bSet.size() ] );
            for ( int i = 0; i < rbModels.length; i++ ) {
                for ( int j = 0; j < lineModels.length; j++ ) {
                    InterfaceModel lMod = lineModels[j];
                    if ( rbModels[i].referencesEntityIndex( lMod.getIndex() ) ) {
                        if ( rbModels[i].getEastProtState().intValue() !=
                                                    curEastProtState ||
                             rbModels[i].getWestProtState().intValue() !=
                                                    curWestProtState ) {
                            // protection state changed: refresh the whole table
                            // and reset to the last choice
                            fireTableChanged( new TableModelEvent( this,
                                     TableModelEvent.HEADER_ROW,
                                     TableModelEvent.HEADER_ROW,
                                     TableModelEvent.ALL_COLUMNS,
                                     -100 ) );
                            setChoice( getCurLayer(), getCurChoice() );
                            curEastProtState = rbModels[i].getEastProtState().intValue();
                            curWestProtState = rbModels[i].getWestProtState().intValue();
                        }
                    }
                }
            }
        } // else protection not supported
    }

    /** Get the protect HO paths of the BLSRs whose east or west protect
     * line is the given model, as a list of LinePathHolder objects.
     */
    protected ArrayList getBlsrProtLinesList( InterfaceModel model ) {

        ArrayList mods = new ArrayList();
        // The BLSR set is reached through the first line's node, so lineModels must not be empty
        // here.
        Set bSet =
            ((NodeModelDelegate) lineModels[0].getNodeModel()).getElementModelsDelegate().getBlsrElements();
        BlsrModel rbModels[] = (BlsrModel[])bSet.toArray(
                                            new BlsrModel[ bSet.size() ] );
        for ( int i = 0; i < rbModels.length; i++ ) {
            // East and west are tried in separate blocks, so a failed lookup on one side still
            // lets the other side add its paths. A line that is protect on both sides gets both
            // sets of paths.
            try {
                IEntityModel ent = rbModels[i].getEastProtectEntityModel();
                if ( ent != null && ent instanceof TdmPortModel ) {
                    TdmLineModel lMod =
                            ((TdmPortModel)ent).getTdmLineModel();
                    // Matched by reference, so only the very model passed in qualifies.
                    if ( lMod == model ) {
                        if( db.on() ) {
                            db.println( "This linemodel matches a BLSR's east protect: " + model );
                        }
                        IPathInfo ep[] = rbModels[i].getEastProtectHoPaths();
                        for ( int z = 0; z < ep.length; z++ ) {
                            // One holder for each protect HO path, each paired with the matching
                            // line model.
                            mods.add(new LinePathHolder( lMod, ep[z] ) );
                        }
                    }
                }
            } catch ( AbstractCmsNoSuchEntityException e ) { /* ignored */ }
            try {
                IEntityModel ent = (IEntityModel)
                            rbModels[i].getWestProtectEntityModel();
                if ( ent != null && ent instanceof TdmPortModel ) {
                    TdmLineModel lMod =
                            ((TdmPortModel)ent).getTdmLineModel();
                    if ( lMod == model ) {
                        if( db.on() ) {
                            db.println( "This linemodel matches a BLSR's west protect: " + model );
                        }
                        IPathInfo wp[] = rbModels[i].getWestProtectHoPaths();
                        for ( int z = 0; z < wp.length; z++ ) {
                            mods.add(new LinePathHolder( lMod, wp[z] ) );
                        }
                    }
                }
            } catch ( AbstractCmsNoSuchEntityException e ) { /* ignored */ }
        }
        return mods;
    }

    protected PmLayer createPmLayer( eIfType ifType, Object passThruParam ) {
        // Any LinePathHolder means a TDM high-order path row, and ifType is then ignored. Null and
        // all other objects go to the superclass.
        boolean isTdmHoPath = false;
        if( passThruParam != null && passThruParam instanceof LinePathHolder ) {
            isTdmHoPath = true;
        }

        PmLayer ppl;
        if( isTdmHoPath ) {
            ppl = createPmLayerTdmHo( (LinePathHolder)passThruParam );
        } else {
            ppl = super.createPmLayer( ifType , passThruParam );
        }
        
        return ppl;
    }

    // Member Data

    private NodeModelDelegate nmd;
}
