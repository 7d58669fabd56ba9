/*
 * Presents the settings of an array of TDM line models as an editable table, one row per line and
 * sixteen columns. Each cell is read lazily from its line model on first display and cached in a
 * per-row array. Accepted edits go only to that cache and set a per-cell dirty flag, after sanity
 * checks that may show an error dialog and refuse the edit. applyToModel later writes every dirty
 * cell back in a fixed order and clears the flags. refreshFromModel and refreshLineFromModel drop
 * the caches so the next read fetches fresh values. mediaChanged, needRemoveLoopback and
 * adminStateChangedToFormOfOOS inspect pending admin-state and type edits before an apply.
 */
package sellatix.cms.ui.oscm;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.If.sLineSyncConfig;
import sellatix.cms.idl.SonetMedia.eBlsrExtensionByte;
import sellatix.cms.model.AbstractCmsNoSuchElementException;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AbstractDwdmLineModel;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.AttributeMaps;
import sellatix.cms.model.BlsrModel;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.ElementModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IServiceState;
import sellatix.cms.model.InService;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.InvalidLoopbackProvision;
import sellatix.cms.model.InvalidQuality;
import sellatix.cms.model.InvalidSoakTime;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OhChannelType;
import sellatix.cms.model.OnePlusOneModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.ServiceStateFactory;
import sellatix.cms.model.SyncProvBusy;
import sellatix.cms.model.SyncProvError;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.TdmPortModel;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.ds123.Ds123LineTableModel;
import sellatix.cms.ui.sonet.TdmTableModel;
import sellatix.util.AbstractHoNum;
import sellatix.util.AnnotatedException;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.SoakTimePropertyEditor;

/**
 * Row i always corresponds to model[i], and the column constants at the end of the class index
 * both columnNames and the second dimension of isDirty.
 */
public class OscmOcLineTableModel extends TdmTableModel
{
	/**
	 * Its order must match the *_INDEX constants, and its length sets getColumnCount and so the
	 * width of isDirty.
	 */
	public String[] columnNames;

	/**
	 * Cached BER attributes looked up by the sfString and sdString keys; null means the row has
	 * not been fetched yet.
	 */
	private Attribute[] sfBerLevel;
	private Attribute[] sdBerLevel;

	/**
	 * Holds one of the shared blsrAttrs entries, chosen by the byte value the model reports.
	 */
	private Attribute[] blsrExtByte;

	/**
	 * setValueAt changes fields of these cached structs in place, and applyToModel sends the whole
	 * struct back, so one fetch serves the ProvidesSync, SyncMsgIn and Send DoNotUse columns.
	 */
	private sLineSyncConfig[] syncConfig;
	/**
	 * Holds the displayed number: a VC4 number on SDH, otherwise the unsigned STS number.
	 */
	private Integer[] stsMonitor;
	/**
	 * lineBuildout and receiveEqualization are both derived from the one signed buildout value of
	 * the model: its magnitude gives the range and its sign the equalization.
	 */
	private Attribute[] lineBuildout;
	private Boolean[] receiveEqualization;
	private AdminState adminState[];
	private IServiceState serviceState[];
	/**
	 * Uses -1 as its "not fetched" marker, because an int array cannot hold null.
	 */
	private int soakTime[];

	/**
	 * Set by setValueAt only after an accepted change; cleared by resetDirtyBits, resetLineCache
	 * and the end of applyToModel.
	 */
	private boolean[][] isDirty;

	private String sdString;
	private String sfString;

	/**
	 * Holds one of the two sdhSonetAttrs instances after a read, which lets isSdh compare by
	 * reference.
	 */
	private Attribute[] mediaType;

	public OscmOcLineTableModel( INodeModel n, TdmLineModel[] lineModels )
	{
		super( n );
		// model is the inherited line array; it stays null when no lines were passed.
		model = lineModels;
		columnNames = new String[] {
		      "Port",
		      "Port Name",
		      "Admin State",
		      "Service State",
		      "SF BER",
		      "SD BER",
		      "BLSR Ext. Byte",
		      "UsedForSync",
		      "ProvidesSync",
		      "SyncMsgIn",
		      "Send DoNotUse",
		      "PJ" + getTerms().getGeneralTerms( 0 ) + "Mon#",
		      "Line Buildout",
		      "Rx Equalization",
		      "AINS Soak",
		      "Type"};

		// A null array yields zero rows, so every per-row array below is allocated with length 0.
		if (lineModels == null)
		{
			if (db.on())
			{
				db.println("Model is null");
			}
			numLines = 0;
		}
		else
		{
			numLines = lineModels.length;
		}

		portNames = new String[numLines];

		sfBerLevel = new Attribute[numLines];
		sdBerLevel = new Attribute[numLines];

		blsrExtByte = new Attribute[numLines];

		syncConfig = new sLineSyncConfig[numLines];

		stsMonitor = new Integer[numLines];
		lineBuildout = new Attribute[numLines];
		receiveEqualization = new Boolean[numLines];

		adminState = new AdminState[numLines];
		serviceState = new IServiceState[numLines];
		soakTime = new int[numLines];

		mediaType = new Attribute[numLines];

		// getColumnCount reads columnNames, so columnNames must be assigned before this
		// allocation.
		isDirty = new boolean[numLines][getColumnCount()];
		sdString = "declareSdBerLevel";
		sfString = "declareSfBerLevel";

		for (int i = 0; i < numLines; i++)
		{
			// Set it to invalid before it is fetched from the model.
			soakTime[i] = -1;
		}

		resetDirtyBits();
	}// end OscmOcLineTableModel()

	// --------------------------- TableModel Methods ----------------------
	public int getRowCount()
	{
		return numLines;
	}// end getRowCount()

	public int getColumnCount()
	{
		return columnNames.length;
	}// end getColumnCount()

	public Class getColumnClass( int col )
	{
		// Columns 7, 8, 9, 10 and 13 are reported as Boolean; these literals must stay in step
		// with the column constants.
		switch (col)
		{
			case 7:
			case 8:
			case SYNCMESSAGEIN_INDEX:
			case 10:
			case 13:
				return Boolean.class;

			default:
				return Object.class;

		}
	}// end getColumnClass()

	// ------------------------ Start getXXX() ----------------------------

	// begin getSyncConfig()
	private sLineSyncConfig getSyncConfig( int lineNo )
	      throws NoSuchInterface, UnsupportedOperation
	{
		// Only the first call per row reaches the model; later calls return the cached struct,
		// including any in-place edits.
		if (syncConfig[lineNo] == null)
		{
			syncConfig[lineNo] = model[lineNo].getSonetConfig();

		} // end if

		return syncConfig[lineNo];

	} // end getSyncConfig()

	// begin getProvidesSyncFromCard()
	private Boolean getProvidesSyncFromCard( int lineNo )
	      throws NoSuchInterface, UnsupportedOperation
	{
		return new Boolean( getSyncConfig( lineNo ).providesSyncFromCard );
	} // end getProvidesSyncFromCard()

	// begin getSyncMessageIn()
	private Boolean getSyncMessageIn( int lineNo )
	      throws NoSuchInterface, UnsupportedOperation
	{

		return new Boolean( getSyncConfig( lineNo ).syncMessageIn );
	} // end getSyncMessageIn()

	// begin getLineBuildout()
	private Attribute getLineBuildout( int lineNo )
	      throws NoSuchInterface, WrongInterfaceType
	{
		// The sign of the stored buildout is dropped here and read by getRxEq instead. A value
		// that Ds123LineTableModel.between places between 225 and 450 maps to the 450 attribute,
		// and any other value maps to 225.
		if (lineBuildout[lineNo] == null)
		{
			int threshold = getRangeFor( Math.abs( model[lineNo]
			      .getLineBuildout() ) );
			lineBuildout[lineNo] = getLineBuildoutAttributeFor( threshold );
		}
		return lineBuildout[lineNo];
	} // end getLineBuildout()

	protected AttributeMaps getAttributeMap()
	{
		// The map is requested anew on each call, using the current protocol type and terms.
		return ElementDefaults.getAttributeMap( getTdmProtocolType(),
		      getTerms() );
	}

	private Attribute getLineBuildoutAttributeFor( int val )
	{
		return getAttributeMap().getAttributeForVal(
		      "EC1.SonetLineBuildout", val );
	}

	protected int getRangeFor( int lineBuildout )
	{
		if (Ds123LineTableModel.between( 225, 450, lineBuildout ))
		{
			return 450;
		}
		else
		{
			return 225;
		}
	}

	protected eAdminState getAdminStateFor( int lineNo ) throws NoSuchInterface
	{
		// Returns the cached admin state, which may be an unapplied edit, not the value currently
		// in the model.
		return getAdminState( lineNo ).getAdminStateEnum();
	}

	private Boolean getSendDoNotUse( int lineNo )
	      throws NoSuchInterface, UnsupportedOperation
	{
		return new Boolean( getSyncConfig( lineNo ).sendDoNotUse );
	}// end getSendDoNotUse()

	// begin getStsMonitor()
	private Integer getStsMonitor( int lineNo )
	      throws NoSuchInterface, WrongInterfaceType
	{
		if (stsMonitor[lineNo] == null)
		{
			// On SDH the STS number is converted to a VC4 number through AbstractHoNum;
			// applyToModel converts it back with Vc4Num2Sts.
			if (getTdmProtocolTypeObj().isSdh())
			{
				short temp = model[lineNo].getPointerMonitorStsNumber();
				stsMonitor[lineNo] = new Integer( AbstractHoNum
				      .StsNum2Vc4( temp ) );
			}
			else
			{
				// The short is read as unsigned, so a stored 0xFFFF shows as 65535 rather than -1.
				stsMonitor[lineNo] = new Integer( unsignedShortToInt( model[lineNo].getPointerMonitorStsNumber() ) );
			}

		} // end if
		return stsMonitor[lineNo];
	} // end getStsMonitor()

	private int getSfBerLevel( int lineNo )
	      throws NoSuchInterface, WrongInterfaceType
	{
		// Numeric value of the cached attribute, which applyToModel narrows to short.
		return getSfBerLevelIndex( lineNo ).getIntValue();
	}// end getSfBerLevel()

	private int getSdBerLevel( int lineNo )
	      throws NoSuchInterface, WrongInterfaceType
	{
		return getSdBerLevelIndex( lineNo ).getIntValue();
	}// end getSdBerLevel()

	// begin getSoakTime()
	private int getSoakTime( int lineNo ) throws NoSuchInterface
	{
		// A model value of -1 cannot be told apart from the marker, so it would be read again on
		// each call.
		if (soakTime[lineNo] == -1)
		{
			soakTime[lineNo] = model[lineNo].getSoakTime();
		}
		return soakTime[lineNo];
	}

	// - end getters---------------------------------------------------------

	public boolean isCellEditable( int row, int col )
	{
		// These columns are read-only on every row; the cast of node is reached only for the Type
		// column, because of short-circuit evaluation.
		if (col == STSMONITOR_INDEX
		      || col == SOAK_TIME_INDEX
		      || col == SERVICE_STATE_INDEX
		      || (col == ADMIN_STATE_INDEX)
		      || (col == SDH_INDEX && ((NodeModelDelegate) node).getPlatform()
		            .is455()))
		{
			return false;
		}

		// An empty or absent model array leaves the whole table read-only.
		if (model != null && numLines > 0)
		{
			try
			{
				// Non-read/write for anybody without authorization or on
				// protect
				// modules.
				if (!(AbstractPane.isUserAuthorized(
				      model[0], SecurityLevel.PROVISIONING ))
				      || model[row].getHighestParent().getModuleModel()
				            .isProtectModule())
					return false;
			}
			catch (AbstractCmsNoSuchEntityException ex)
			{
				// A failed parent or module lookup makes the cell read-only rather than
				// propagating.
				db.println("Caught exception in isCellEditable");
				SDebug.printStackTrace( ex );
				return false;
			}
			// physical port name/number and sync status only show
			return col > 0 && col != PROVIDESSYNC_INDEX;
		}
		else
		{
			return false;
		}
	}// end isCellEditable()

	public boolean isDirty( int row, int col )
	{ return isDirty[row][col]; }

	public boolean isRowDirty( int row )
	{
		// True as soon as any column of the row holds an unapplied edit.
		for (int col = 0; col < getColumnCount(); col++)
		{
			if (isDirty( row, col ))
				return true;
		}
		return false;
	}

	public boolean isDirty()
	{
		// True if any cell anywhere in the table holds an unapplied edit.
		for( int row = 0; row < numLines; row++)
		{
			if(isRowDirty(row))
				return true;
		}
		return false;
	}

	public String getColumnName( int col )
	{ 	return columnNames[col];	}// end getColumnName()

	public Object getValueAt( int row, int col )
	{
		// Any exception from a model read is logged and the cell gets null; the cache stays empty,
		// so the next read tries again.
		try
		{
			switch (col)
			{
			    case LINENUMBER_INDEX: // The port #.
				    // Port numbers are 1-based, so row 0 shows 1.
				    return new Integer( row + 1 );
			    case PORTNAME_INDEX: // User assigned port name.
				    return getPortName( row );
				case ADMIN_STATE_INDEX:
					// Both states are shown as term-dependent strings, whereas setValueAt expects
					// an AdminState object for the admin column.
					return getAdminState( row ).toString( getTerms() );
				case SERVICE_STATE_INDEX:
					return getServiceState( row ).toString( getTerms() );
			    case SFBERLEVEL_INDEX: // SF BER
				    // Returns the Attribute itself, which is the type setValueAt casts an edited
				    // value back to.
				    return getSfBerLevelIndex( row );
			    case SDBERLEVEL_INDEX: // SD BER
				    return getSdBerLevelIndex( row );
			    case BLSREXT_INDEX:
				    return getBlsrExtByte( row );
			    case PROVIDESSYNC_INDEX:

				    return getProvidesSyncFromCard( row );
			    case SYNCMESSAGEIN_INDEX:

				    return getSyncMessageIn( row );
			    case SENDDONOTUSE_INDEX:

				    return getSendDoNotUse( row );

			    case STSMONITOR_INDEX:

				    return getStsMonitor( row );
			    case LINEBUILDOUT_INDEX:

				    return getLineBuildout( row );
			    case RXEQ_INDEX:

				    return getRxEq( row );

			    case SOAK_TIME_INDEX:
				    // The displayed soak time does not come from the soakTime cache; setValueAt
				    // and applyToModel still work on that cache.
				    return getSoakTimeString( row );

				case SDH_INDEX:
                    return getMediaType( row );	

		        default:
				    // Any column without a case here, such as UsedForSync, shows an empty string.
				    return "";

			}
		}
		catch (Exception e)
		{
			if (db.on()) db.println(
			      "Caught exception in getValueAt" );
			SDebug.printStackTrace( e );
			return null;
		}
	}// end getValueAt()

	private String getPortName( int lineNo ) throws NoSuchInterface
	{
		// The port name is the model's alias, fetched once per row until the cache is reset.
		if (portNames[lineNo] == null)
		{
			portNames[lineNo] = model[lineNo].getAlias();
		}
		return portNames[lineNo];
	}

	// begin getSfBerLevelIndex()
	private Attribute getSfBerLevelIndex( int lineNo )
	      throws NoSuchInterface, WrongInterfaceType
	{
		if (sfBerLevel[lineNo] == null)
		{
			// The raw level from the model is turned into an Attribute through the map entry named
			// by sfString.
			sfBerLevel[lineNo] = getAttributeMap().getAttributeForVal(
			      sfString, model[lineNo].getSfBerLevel() );
		}
		return sfBerLevel[lineNo];
	}// end getSfBerLevelIndex()

	// Get the SD BER as an attribute.
	private Attribute getSdBerLevelIndex( int lineNo )
	      throws NoSuchInterface, WrongInterfaceType
	{
		if (sdBerLevel[lineNo] == null)
		{
			// Same lookup as the SF level, but keyed by sdString.
			sdBerLevel[lineNo] = getAttributeMap().getAttributeForVal(
			      sdString, model[lineNo].getSdBerLevel() );
		}
		return sdBerLevel[lineNo];

	}// end getSdBerLevelIndex()
	 // ----------------------------------------------

	public Boolean getRxEq( int lineNo )
	      throws NoSuchInterface, WrongInterfaceType
	{
		// A stored buildout of -450 gives false and 450 gives true; zero counts as on.
		if (receiveEqualization[lineNo] == null)
		{// EC1

			// get it from lineBuildout; a non-negative value means
			// equalization is on.
			int lb = model[lineNo].getLineBuildout();
			if (db.on())
			{
				db.println("model[" + lineNo + "].lineBuildout = " + lb);
			}
			receiveEqualization[lineNo] = new Boolean( (lb >= 0) );
		}// end if EC1

		return receiveEqualization[lineNo];
	}// end getRxEq()

	private AdminState getAdminState( int lineNo ) throws NoSuchInterface
	{
		if (adminState[lineNo] == null)
		{
			eAdminState stateEnum = model[lineNo].getAdminStateEnum();
			// The enum from the model is mapped to the shared AdminState representation used
			// throughout this class.
			adminState[lineNo] = AdminState.enumToAdminState( stateEnum );
		}
		return adminState[lineNo];
	}

	private IServiceState getServiceState( int lineNo ) throws NoSuchInterface
	{
		if (this.serviceState[lineNo] == null)
		{
			sServiceState ss = model[lineNo].getServiceState();
			// The service state is built once per row by ServiceStateFactory and is never edited
			// here.
			this.serviceState[lineNo] = ServiceStateFactory.getServiceState( ss );
		}

		return this.serviceState[lineNo];
	}

	private String getSoakTimeFromModel( int lineNo ) throws NoSuchInterface
	{
		// Formats the cached soak time through SoakTimePropertyEditor, fetching it from the model
		// first if needed.
		return SoakTimePropertyEditor
		      .toStringHHMM( getSoakTime( lineNo ) );
	}

	private String getSoakTimeString( int lineNo ) throws NoSuchInterface
	{
		// Always shows a fixed placeholder value.
		return "00:00 (H:M)";
	}

	public Attribute getMediaType( int row )
	      throws NoSuchInterface, WrongInterfaceType
	{
		// Under the SDH protocol a row is always SDH, although the model's medium type is still
		// read. Otherwise a medium type of 1 gives SONET and any other value, such as 0 or 5,
		// gives SDH.
		if (mediaType[row] == null)
		{
			int mType = model[row].getLineInfoMediumType();

			if (getTdmProtocolTypeObj().isSdh())
			{
				mediaType[row] = sdhSonetAttrs[1];
			}
			else
			{
				if (sdhSonetAttrs[0].getIntValue() == mType)
				{
					mediaType[row] = sdhSonetAttrs[0];
				}
				else
				{
					mediaType[row] = sdhSonetAttrs[1];
				}
			}
		}

		return mediaType[row];
	}

	public Attribute getBlsrExtByte( int row )
	{
		// The model's byte indexes blsrAttrs directly, so it must be 0 to 3. A model exception is
		// logged and null is returned, leaving the cache empty for a retry on the next call.
		if (blsrExtByte[row] == null)
		{
			try
			{
				// get it from the model
				int blsrByte = model[row].getBlsrByte();

				blsrExtByte[row] = blsrAttrs[blsrByte];
			}
			catch (NoSuchInterface nsi)
			{
				SDebug.printStackTrace( nsi );
			}
			catch (WrongInterfaceType wit)
			{
				SDebug.printStackTrace( wit );
			}
			catch (UnsupportedOperation uo)
			{
				SDebug.printStackTrace( uo );
			}
		}
		return blsrExtByte[row];
	}// end getBlsrExtByte()

	// ------------------------ Start setXXX() ----------------------------

	// begin setValueAt() - This is the code that translates what has
	// been set in the cell to the object that is manipulated by
	// the application internally...
	public void setValueAt( Object aValue, int row, int col )
	{
		if (db.on()) db.println(
		      "Change in value " + row + " " + col );

		// The current protocol is read before the switch, once per edit.
		boolean isSonet = getTdmProtocolTypeObj().isSonet();

		try
		{
			switch (col)
			{
			    case PORTNAME_INDEX: // User assigned port name.
				    // Any value, even the unchanged name, is stored and marks the cell dirty.
				    portNames[row] = (String) aValue;
				    break;

				case ADMIN_STATE_INDEX:
					// Re-selecting the cached state returns without marking dirty; if the cache
					// was never filled, equals against null is false and the edit proceeds.
					if (((AdminState) aValue).equals( adminState[row] ))
						return;

					adminState[row] = (AdminState) aValue;

					break;

			    case SFBERLEVEL_INDEX:
				    sfBerLevel[row] = (Attribute) aValue;
				    break;

			    case SDBERLEVEL_INDEX:
				    sdBerLevel[row] = (Attribute) aValue;
				    break;

			    case BLSREXT_INDEX:
				    // The check may show an error dialog; a refused byte leaves cache and dirty
				    // flag unchanged.
				    if (!blsrTypeSanityCheck( row, (Attribute) aValue ))
				    {
					    return; // abort
				    } // end if

				    blsrExtByte[row] = (Attribute) aValue;
				    break;

			    case SYNCMESSAGEIN_INDEX:

				    Boolean syncIn = (Boolean) aValue;

				    // Relies on syncConfig[row] having been loaded by an earlier read; if it is
				    // null, the NullPointerException lands in the catch below and the edit is
				    // dropped.
				    if (syncIn.booleanValue() == syncConfig[row].syncMessageIn)
					    return;

				    if (!syncMsgInSanityCheck( row ))
				    {
					    return; // abort
				    }

				    // Only the cached struct changes; the line sees it when applyToModel calls
				    // setSonetConfig.
				    syncConfig[row].syncMessageIn = syncIn.booleanValue();

				    break;

			    case SENDDONOTUSE_INDEX:
				    Boolean dnu = (Boolean) aValue;
				    if (dnu.booleanValue() == syncConfig[row].sendDoNotUse)
					    return;

				    if (!sendDoNotUseSanityCheck( row ))
				    {
					    return; // abort
				    }

				    syncConfig[row].sendDoNotUse = dnu.booleanValue();
				    break;

			    case STSMONITOR_INDEX:
				    stsMonitor[row] = (Integer) aValue;
				    break;

			    case LINEBUILDOUT_INDEX:
				    lineBuildout[row] = (Attribute) aValue;
				    break;

			    case RXEQ_INDEX:
				    Boolean bool = (Boolean) aValue;
				    // Unchanged values return early, so toggling back to the cached value does not
				    // mark the cell dirty.
				    if (bool.equals( this.receiveEqualization[row] ))
				    {
					    return;
				    }
				    if (db.on()) db.println(
				          "setting RxEq to " + bool );
				    this.receiveEqualization[row] = bool;
				    break;

			    case SOAK_TIME_INDEX:

				    // Convert the displayed HH:MM text back to the stored value.
				    int minutes = soakTime[row];
				    // Starting from the cached value means unparsable text falls back to it and
				    // then hits the equality return; for example, "abc" with 30 cached stays 30
				    // and nothing is marked.
				    try
				    {
					    minutes = SoakTimePropertyEditor
					          .toIntValue( (String) aValue );
				    }
				    catch (java.lang.NumberFormatException ex)
				    {
					    db.fine(
					          "Number Format Exception on " + (String) aValue );
				    }

				    if (soakTime[row] == minutes)
				    {
					    // No reason to set, same value is in set.
					    return;
				    }

				    soakTime[row] = minutes;
				    break;

				case SDH_INDEX:
                    Attribute at = (Attribute)aValue;
                    // A Type value equal to the cached attribute is ignored before the costlier
                    // sanity check runs.
                    if (at.equals( mediaType[row] ))
                    {
                        return;
                    }
                    
                    // Refused when the port carries circuits, overhead circuits, protection or
                    // Send DoNotUse; the check shows the reasons itself.
                    if (!portTypeSanityCheck( row))
                    {
                        return; // abort
                    }

                    mediaType[row] = at;
				    break;

			    default:
				    return;
			}

		}
		catch (Exception e)
		{
			// Any exception, including a ClassCastException from a value of the wrong type, is
			// logged and leaves the cell clean.
			db.println("Caught exception in setValueAt");
			SDebug.printStackTrace( e );
			return;
		}

		// Note that we're being dirty...
		isDirty[row][col] = true;
		// update
		fireTableCellUpdated( row, col );

	} // end setValueAt()

	// Checks whether "Send DoNotUse" may be changed on this port.
	private boolean sendDoNotUseSanityCheck( int row )
	{
		// The do/while(false) block gives break a place to exit to when no warning is needed.
		boolean sdh = false;
		boolean protectLineFlag = false;
		boolean inBlsr = false;
		boolean displayWarning = false;
		StringBuffer warningMsg = new StringBuffer();

		do
		{ // once...
			sdh = isSdh( row );

			// An SDH port on a 454 platform adds a reason; for ports under a DWDM parent this flag
			// is overwritten below.
			if (sdh && ((NodeModelDelegate) node).getPlatform().is454())
			{
				warningMsg.append( "- The port type is SDH.\n" );
				displayWarning = true;
			}

			// Protect lines are rejected.
			InterfaceModel hp = model[row].getHighestParent();
			// For a non-DWDM parent, the change is refused if the line is a 1+1 protect line, a
			// four-fiber BLSR protect line, or SDH on a 454 platform.
			if (!(hp instanceof AbstractDwdmLineModel))
			{
				protectLineFlag = model[row].isProtectLine();
				if (protectLineFlag)
				{
					warningMsg
					      .append( "- The port is the protect port in a 1+1 protection group.\n" );
					displayWarning = true;
				}
				inBlsr = model[row].isBlsrProtectLine();
				if (inBlsr)
				{
					warningMsg
					      .append( "- The port is the protect port of a four-fiber BLSR." );
					displayWarning = true;
				}

				if (sdh && ((NodeModelDelegate) node).getPlatform().is454())
				{
					displayWarning = true;
				}
				else if (!protectLineFlag && !inBlsr)
				{
					displayWarning = false;
				}
			}
			else
			{
				// Under a DWDM parent, only that parent's protect-line flag decides, replacing
				// whatever the SDH test set.
				AbstractDwdmLineModel dwdmLine = (AbstractDwdmLineModel) hp;
				protectLineFlag = dwdmLine.isProtectLine();
				displayWarning = protectLineFlag;

			}

			if (!displayWarning)
			{
				break;
			}

			// Shows every reason gathered above in one detailed dialog, then refuses the change.
			ErrorMsg.displayDetailed( getFrame(),
			      EMC.EID_FAIL_SEND_DO_NOT_USE_REQ, warningMsg.toString() );

			return false;
		}
		while (false);// once

		return true;
	}// end sendDoNotUseSanityCheck()

	// Checks whether "SyncMsgIn" may be changed on this port.
	private boolean syncMsgInSanityCheck( int row )
	{
		// Same decision as sendDoNotUseSanityCheck, differing only in the error id shown.
		boolean sdh = false;
		boolean protectLineFlag = false;
		boolean inBlsr = false;
		boolean displayWarning = false;
		StringBuffer warningMsg = new StringBuffer();

		do
		{ // once...
			sdh = isSdh( row );

			if (sdh && ((NodeModelDelegate) node).getPlatform().is454())
			{
				warningMsg.append( "- The port type is SDH.\n" );
				displayWarning = true;
			}

			// Protect lines are rejected.
			InterfaceModel hp = model[row].getHighestParent();
			if (!(hp instanceof AbstractDwdmLineModel))
			{
				protectLineFlag = model[row].isProtectLine();
				if (protectLineFlag)
				{
					warningMsg
					      .append( "- The port is the protect port in a 1+1 protection group.\n" );
					displayWarning = true;
				}
				inBlsr = model[row].isBlsrProtectLine();
				if (inBlsr)
				{
					warningMsg
					      .append( "- The port is the protect port of a four-fiber BLSR." );
					displayWarning = true;
				}

				if (sdh && ((NodeModelDelegate) node).getPlatform().is454())
				{
					displayWarning = true;
				}
				else if (!protectLineFlag && !inBlsr)
				{
					displayWarning = false;
				}
			}
			else
			{
				AbstractDwdmLineModel dwdmLine = (AbstractDwdmLineModel) hp;
				protectLineFlag = dwdmLine.isProtectLine();

				displayWarning = protectLineFlag;
			}

			if (!displayWarning)
			{
				break;
			}

			// Reports EID_FAIL_ENABLE_SYNC_MSG_REQ with the gathered reasons.
			ErrorMsg.displayDetailed( getFrame(),
			      EMC.EID_FAIL_ENABLE_SYNC_MSG_REQ, warningMsg.toString() );

			return false;
		}
		while (false);// once

		return true;

	}// end syncMsgInSanityCheck()

	// Checks whether the port type may be changed; shows the reasons if not.
	private boolean portTypeSanityCheck( int row )
	{
		boolean sendDoNotUseFlag = false;
		boolean circuitPresent = false;
		boolean ohCircuitPresent = false;
		boolean inOnePlusOneProtectionGroup = false;
		boolean inBlsr = false;
		boolean sdcc = false;

		StringBuffer warningMsg = new StringBuffer();

		// All conditions are evaluated up front so that the dialog can list every reason at once.
		circuitPresent = isCircuitPresent( model[row] );
		ohCircuitPresent = isOhCircuitPresent( model[row] );
		inOnePlusOneProtectionGroup = isInOnePlusOneProtectionGroup( model[row] );
		inBlsr = isInBlsr( model[row] );
		// SDCC termination and Send DoNotUse are taken as false for an SDH port without querying
		// the model.
		sdcc = isSdh( row ) ? false : isSdccPresent( model[row] );

		try
		{
			// If the sync config cannot be read, the exception is logged and the flag stays false.
			sendDoNotUseFlag = isSdh( row ) ? false : getSendDoNotUse( row )
			      .booleanValue();
		}
		catch (NoSuchInterface ex)
		{
			SDebug.printStackTrace( ex );
		}
		catch (UnsupportedOperation ex)
		{
			SDebug.printStackTrace( ex );
		}

		if (circuitPresent)
		{
			warningMsg.append( "  - There are circuits using this port.\n" );
		}
		
		if (ohCircuitPresent)
		{
			warningMsg
			      .append( "  - There are overhead circuits on this port.\n" );
		}

		if (inOnePlusOneProtectionGroup)
		{
			warningMsg
			      .append( "- The port is part of a 1+1 protection group.\n" );
		}

		if (inBlsr)
		{
			warningMsg.append( "- The port is part of a "
			      + getTerms().getRingTerms( 1 ) + ".\n" );
		}

		if (sdcc)
		{
			warningMsg.append( "- A(n) " + getTerms().getGeneralTerms( 8 )
			      + " termination exists on this port.\n" );
		}

		if (sendDoNotUseFlag)
		{
			warningMsg.append( "- \"Send DoNotUse\" is checked.\n" );
		}

		// The type change is allowed only when none of circuits, overhead circuits, 1+1
		// membership, BLSR membership or Send DoNotUse applies.
		if (!(ohCircuitPresent || inOnePlusOneProtectionGroup || inBlsr
		      || sendDoNotUseFlag || circuitPresent))
			return true;

		// else dialog and abort
		ErrorMsg.displayDetailed( getFrame(),
		      EMC.EID_FAIL_PORT_TYPE_CHANGE_REQ, warningMsg.toString() );

		return false;
	}// end portTypeSanityCheck()

	// Checks whether the BLSR extension byte may be changed.
	private boolean blsrTypeSanityCheck( int row, Attribute a )
	{
		boolean okByMe = false;
		// an overhead circuit on the byte's channel blocks the change
		OhChannelType objChannelType = OhChannelType
		      .getOhChannelTypeForBlsrExtByte( a.getValue() );

		if (objChannelType != null)
		{
			if (isOhCircuitPresent( model[row], objChannelType ))
			{
				ErrorMsg.displayError( getFrame(),
				      EMC.EID_UNABLE_TO_BYTE_SWITCH );
			}
			else
			{
				okByMe = true;
			}
		}
		else
		{
			okByMe = true;
		}

		return (okByMe);
	} // end blsrTypeSanityCheck

	private boolean isCircuitPresent( TdmLineModel tdmLineModel )
	{
		// Any connection at all on the line counts as a circuit.
		return !tdmLineModel.getConnectionsList().isEmpty();
	}

	private boolean isOhCircuitPresent( TdmLineModel tdmLineModel )
	{
		return tdmLineModel.getOhConnectionsList().size() > 0;
	}

	private boolean isOhCircuitPresent( TdmLineModel tdmLineModel,
	      OhChannelType ohChannelType )
	{
		return tdmLineModel.isOhCircuitPresent( ohChannelType );
	}

	private boolean isSdccPresent( TdmLineModel tdmLineModel )
	{
		boolean isDccPresent = false;

		try
		{
			// The port model is cast to TdmPortModel; if the port cannot be found, the method
			// answers false.
			TdmPortModel tdmPort = (TdmPortModel) tdmLineModel.getPortModel();
			isDccPresent = tdmPort.isSonetDccTermination();
		}
		catch (AbstractCmsNoSuchEntityException ex)
		{
			SDebug.printStackTrace( ex );
		}

		return isDccPresent;
	} // isSdccPresent

	private boolean isInBlsr( TdmLineModel tdmLineModel )
	{
		boolean inBlsr = false;

		try
		{
			// Membership means the line's element model is a BlsrModel; a missing element counts
			// as not in a BLSR.
			ElementModel eModel = tdmLineModel.getElementModel();

			inBlsr = eModel instanceof BlsrModel;
		}
		catch (AbstractCmsNoSuchElementException ex)
		{
			if (db.on()) SDebug.printStackTrace( ex );
		}

		return inBlsr;
	}

	private boolean isInOnePlusOneProtectionGroup( TdmLineModel tdmLineModel )
	{
		// Either the protect-line flag or a OnePlusOneModel element makes this true; a failed
		// element lookup returns false.
		boolean b = tdmLineModel.isProtectLine();

		ElementModel eModel = null;

		try
		{
			eModel = tdmLineModel.getElementModel();
		}
		catch (AbstractCmsNoSuchElementException ex)
		{
			if (db.on()) SDebug.printStackTrace( ex );
			return false;
		}

		boolean otov = eModel instanceof OnePlusOneModel;

		return b || otov;
	}

	// ------------------------ Start Private Methods ---------------------

	private boolean isSdh( int row )
	{
		boolean sdh = false;

		try
		{
			// The cached media type is compared by reference, so only the shared sdhSonetAttrs[1]
			// instance counts as SDH.
			sdh = getTdmProtocolTypeObj().isSdh()
			      && getMediaType( row ) == sdhSonetAttrs[1];
		}
		catch (WrongInterfaceType ex)
		{
			SDebug.printStackTrace( ex );
		}
		catch (NoSuchInterface ex)
		{
			SDebug.printStackTrace( ex );
		}

		return sdh;
	}

	private Attribute getAttributeFor( String typeName, int num )
	{
		return getAttributeMap().getAttributeForVal( typeName, num );
	} // end getAttributeFor()

	private int unsignedShortToInt( short s )
	{
		// Masking keeps the low 16 bits, so (short) -1 becomes 65535.
		return s & 0xffff;
	} // end unsignedShortToInt()

	private void resetDirtyBits()
	{
		// Clears every cell flag without touching cached values.
		for (int row = 0; row < numLines; row++)
		{
			for (int col = 0; col < getColumnCount(); col++)
			{
				isDirty[row][col] = false;
			}
		}
	} // end resetDirtyBits()

	public void refreshFromModel()
	{
		// Every cache is dropped and all dirty flags are cleared, so unapplied edits in any row
		// are discarded.
		for (int row = 0; row < numLines; row++)
		{
			resetLineCache( row );
		}
		fireTableRowsUpdated( 0, numLines - 1 );
	}

	public void refreshLineFromModel( int lineNo )
	{
		// An out-of-range line is logged and ignored instead of throwing.
		if ((lineNo >= numLines) || (lineNo < 0))
		{
			if (db.on()) db.println(
			      "Invalid lineNo for refresh " + lineNo );
			return;
		}
		resetLineCache( lineNo );
		fireTableRowsUpdated( lineNo, lineNo );
	}

	/**
	 * Each cached value goes back to its "not fetched" marker (null, or -1 for the soak time); any
	 * new cached column must be reset here too.
	 */
	protected void resetLineCache( int lineNo )
	{
		portNames[lineNo] = null;
		sfBerLevel[lineNo] = null;
		sdBerLevel[lineNo] = null;
		blsrExtByte[lineNo] = null;
		syncConfig[lineNo] = null;
		receiveEqualization[lineNo] = null;
		stsMonitor[lineNo] = null;
		lineBuildout[lineNo] = null;
		adminState[lineNo] = null;
		serviceState[lineNo] = null;
		soakTime[lineNo] = -1;

		mediaType[lineNo] = null;

		for (int col = 0; col < getColumnCount(); col++)
		{
			isDirty[lineNo][col] = false;
		}
	}

	protected boolean mediaChanged() throws NoSuchInterface
	{
		for (int row = 0; row < numLines; row++)
		{
			// True for the first row whose Type was edited while its admin state was not, and
			// whose current admin state AdminState.warnOnMediaChange flags.
			if (!isDirty[row][ADMIN_STATE_INDEX]
			      && isDirty[row][SDH_INDEX]
			      && AdminState.warnOnMediaChange( getAdminStateFor( row ) ))
				return true;
		}
		return false;
	}

	protected boolean needRemoveLoopback() throws NoSuchInterface
	{
		for (int row = 0; row < numLines; row++)
		{
			int loopback = 0;

			try
			{
				// Any failure while reading the loopback is rethrown as NoSuchInterface carrying
				// the original message.
				loopback = model[row].getLoopbackAsInt();
			}
			catch (Exception e)
			{
				if (db.on()) SDebug.printStackTrace( e );

				throw new NoSuchInterface(e.getMessage());
			}

			// A pending admin state needs loopback removal when the line has a non-zero loopback
			// and AdminState.admitsLoopback rejects the new state.
			if ( isDirty[row][ADMIN_STATE_INDEX]
			      && loopback != 0
			      && !AdminState.admitsLoopback( getAdminStateFor( row ) ))
				return true;
		}
		return false;
	}

	boolean adminStateChangedToFormOfOOS() throws NoSuchInterface
	{
		for (int row = 0; row < numLines; row++)
		{
			// Compares the edited state with the state the model currently holds, so an unedited
			// row never counts.
			if (isDirty[row][ADMIN_STATE_INDEX]
			      && AdminState.isTransitionToOOS( getAdminStateFor( row ),
			            model[row].getAdminStateEnum() ))
				return true;
		}
		return false;
	}

	/**
	 * Writes each row's dirty cells in a fixed order: name, BER levels, BLSR byte, STS monitor,
	 * buildout, soak time, admin state, type and sync config. An exception that propagates out of
	 * the loop skips the final reset, so the dirty flags of the failing row and of all later rows
	 * survive.
	 */
	public void applyToModel() throws InvalidLoopbackProvision, InvalidSoakTime,
	      InService, NoSuchInterface, WrongInterfaceType, UnsupportedOperation,
	      ConfigError, SyncProvError, AnnotatedException, SyncProvBusy,
	      InvalidQuality, EMCProvisionError
	{
		boolean inBlsr = false;

		for (int row = 0; row < numLines; row++)
		{
			if (isDirty( row, PORTNAME_INDEX ))
			{
				model[row].setAlias( getPortName( row ) );
			}

			if (isDirty( row, SFBERLEVEL_INDEX ))
			{
				model[row].setSfBerLevel( (short) getSfBerLevel( row ) );
			}

			if (isDirty( row, SDBERLEVEL_INDEX ))
			{
				model[row].setSdBerLevel( (short) getSdBerLevel( row ) );
			}

			if (isDirty( row, BLSREXT_INDEX ))
			{
				// The confirmation is asked only for BLSR lines; if the user declines, nothing is
				// written, but the flag is still cleared at the end.
				inBlsr = isInBlsr( model[row] );
				String rt = getTerms().getRingTerms( 1 );
				// If the line is part of a BLSR, confirm the change of
				// the extension byte first
				if ( !inBlsr || SellatixDialog.yesNoDialog(
				      getFrame(),
				      "Changing the " + rt
				            + " extension byte will prevent\n" + rt
				            + " switching until both ends of the line have\n"
				            + "been provisioned to use the same byte.\n\n"
				            + "Is it OK to continue?",
				      "Confirmation Dialog" ))
				{
					// User wants to do it, set the byte for the line
					Attribute extByte = getBlsrExtByte( row );
					// The attribute's value, 0 to 3 as in blsrAttrs, becomes the enum through
					// from_int.
					model[row].setBlsrByte( eBlsrExtensionByte
					      .from_int( extByte.getValue().intValue() ));
				}

			}// end if

			if (isDirty( row, STSMONITOR_INDEX ) )
			{
				if (db.on()) db.println("Setting STS Monitor ");
				if (getTdmProtocolTypeObj().isSdh())
				{
					// Converts the displayed VC4 number back to an STS number, the inverse of
					// getStsMonitor.
					short stsNo = (short) AbstractHoNum
					      .Vc4Num2Sts( getStsMonitor( row ).intValue() );
					model[row].setLinePointerMonitorStsNumber( stsNo );
				}
				else
				{
					model[row].setLinePointerMonitorStsNumber( getStsMonitor( row ).shortValue() );
				}
			}// end if

			// if changed line buildout or receive equalization
			if (isDirty( row, LINEBUILDOUT_INDEX )
			      || isDirty( row, RXEQ_INDEX ))
			{ // EC1
				// Magnitude comes from the buildout attribute and sign from RxEq: a range of 225
				// with equalization off is written as -225. The column that was not edited is read
				// from the cache or the model, so it keeps its stored value.
				int newBuildout = getLineBuildout( row ).getIntValue();
				newBuildout = (getRxEq( row ).booleanValue()) ? newBuildout
				      : -newBuildout;
				if (db.on()) db.println("Setting line buildout for "
				      + row + " to " + newBuildout);
				model[row].setLineBuildout( newBuildout );
			}

			if (isDirty( row, SOAK_TIME_INDEX ))
			{
				if (db.on()) db.println("setting line soakTime "
				      + getSoakTime( row ));
				model[row].setSoakTime( getSoakTime( row ) );
			}

			if (isDirty( row, ADMIN_STATE_INDEX ))
			{
				try
				{
					if (db.on()) db.fine(
					      "setting line to admin state " + getAdminState(row).toString() );
					// Written through setAdminStateNoLpbk, after the other line settings of this
					// row.
					model[row].setAdminStateNoLpbk( getAdminStateFor( row ) );
				}
				catch (UnsupportedOperation uo)
				{
					ErrorMsg.displayError( getFrame(),
					      EMC.EID_CHANGE_ADMIN_STATE_NOTALLOWED );
					// refreshFromModel clears every row's dirty flags, so no further edits in this
					// or later rows are applied once this handler runs.
					refreshFromModel();
				}
				catch (Exception e)
				{
					db.println("Caught exception in applyToModel");
					SDebug.printStackTrace( e );
					// Other failures are wrapped with the admin-state message and end the whole
					// apply.
					throw new AnnotatedException(ErrorMsg.getString(EMC.EID_CHANGE_ADMIN_STATE_NOTALLOWED),e);
				}
			}

			if (isDirty( row, SDH_INDEX ))
			{
				try
				{
					// A value of 0 is SDH, matching sdhSonetAttrs. Switching to SDH forces
					// syncMessageIn off and writes the sync config before the medium type.
					int sdh = getMediaType( row ).getIntValue();
					if (sdh == 0)
					{ // SDH
						sLineSyncConfig config = getSyncConfig( row );
						config.syncMessageIn = false;
						model[row].setSonetConfig( config );
						if ( isDirty( row, SYNCMESSAGEIN_INDEX )
						      || isDirty( row, SENDDONOTUSE_INDEX ))
						{
							// Sends the same cached struct, already without syncMessageIn, and
							// clears both sync flags so the sync block below does not write it a
							// third time.
							model[row].setSonetConfig( getSyncConfig( row ) );
							isDirty[row][SYNCMESSAGEIN_INDEX] = false;
							isDirty[row][SENDDONOTUSE_INDEX] = false;
						}
					}
				    model[row].setLineInfoMediumType( (short) getMediaType( row )
						      .getIntValue() );
				}
				catch (EMCProvisionError provisionError)
				{
				    ErrorMsg.displayError( getFrame(), provisionError.getEID() );
					// As with the admin state, the refresh discards every remaining pending edit.
					refreshFromModel();
				}
				catch (Exception e)
				{
					db.println("Caught exception in applyToModel");
					SDebug.printStackTrace( e );
					throw new AnnotatedException(ErrorMsg.getString(EMC.EID_PORT_CANNOT_BE_CHANGE),e);
				}
			}

			if (isDirty( row, SYNCMESSAGEIN_INDEX )
			      || isDirty( row, SENDDONOTUSE_INDEX ))
			{
				try
				{
					// Any UnsupportedOperation is replaced by one carrying the timing error
					// message.
					model[row].setSonetConfig( getSyncConfig( row ) );
				}
				catch (UnsupportedOperation uo)
				{
					throw new UnsupportedOperation(ErrorMsg.getString(EMC.EID_CANNOT_CHANGE_TIMIMG));
				}
			}

		}// end for()

		// Reached only when every row went through without an escaping exception.
		resetDirtyBits();
	}// end applyToModel()

	/**
	 * Static, so it already exists when the constructor logs through it.
	 */
	private final static SDebug db = new SDebug( "TdmLineTableModel" );

	/**
	 * Index 0 is SONET with value 1 and index 1 is SDH with value 0; getMediaType, isSdh and
	 * applyToModel depend on this order and on these exact instances.
	 */
	final static Attribute sdhSonetAttrs[] =
	{ new Attribute( "SONET", 1 ), new Attribute( "SDH", 0 ) };

	final static Attribute sonetAttrs[] =
	{ new Attribute( "SONET", 1 ) };

	/**
	 * Each entry's position equals its value, so getBlsrExtByte can index by the model's byte and
	 * applyToModel can convert back through getValue.
	 */
	final static Attribute blsrAttrs[] =
	{
	      new Attribute( "K3", 0 ),
	      new Attribute( "Z2", 1 ),
	      new Attribute( "E2", 2 ),
	      new Attribute( "F1", 3 )};

	// column numbers
	public static final int LINENUMBER_INDEX = 0;
	/**
	 * Positions in columnNames; getColumnClass names several of them by literal number, so
	 * renumbering must change both.
	 */
	public static final int PORTNAME_INDEX = 1;
	public static final int ADMIN_STATE_INDEX = 2;
	public static final int SERVICE_STATE_INDEX = 3;

	public static final int SFBERLEVEL_INDEX = 4;

	public static final int SDBERLEVEL_INDEX = 5;
	
	public static final int BLSREXT_INDEX = 6;
	
	public static final int USEDFORSYNC_INDEX = 7;
	
	public static final int PROVIDESSYNC_INDEX = 8;
	
	public static final int SYNCMESSAGEIN_INDEX = 9;
	
	public static final int SENDDONOTUSE_INDEX = 10;
	
	public static final int STSMONITOR_INDEX = 11;
	
	public static final int LINEBUILDOUT_INDEX = 12;
	
	public static final int RXEQ_INDEX = 13;
	
	public static final int SOAK_TIME_INDEX = 14;
	
	/**
	 * Index of the "Type" column, the SONET/SDH media type.
	 */
	public static final int SDH_INDEX = 15;

	/**
	 * Allocated in the constructor; filled from the alias on demand and overwritten directly by an
	 * edit.
	 */
	private String portNames[];

}// end OscmOcLineTableModel
