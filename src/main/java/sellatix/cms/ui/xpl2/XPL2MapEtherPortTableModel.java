/*
 * Backs a Swing table with one row per Ethernet line of an XPL2 module, caching each line's L1,
 * admin L1, basic L2, egress QoS, IGMP router, AIS action, protection action and media type values
 * in parallel arrays indexed by row. getValueAt formats the cached values, mostly as Attribute
 * objects looked up by name and integer in the node's ElementDefaults attribute map. setValueAt
 * writes edits into the cache and flags the cell in a row-by-column dirty matrix. applyToModel
 * then pushes only the dirty groups of a row to its XPL2LineModel, logging failures to a
 * DetailedLog before rethrowing. The table observes every line model, so a CHANGED notification
 * reloads that row and clears its dirty flags, discarding unsaved edits.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.idl.EtherL2Media.eAISActionType;
import sellatix.cms.idl.EtherL2Media.eMRouter;
import sellatix.cms.idl.EtherL2Media.eNiValue;
import sellatix.cms.idl.EtherL2Media.eProtActionType;
import sellatix.cms.idl.EtherL2Media.sBasicL2Info;
import sellatix.cms.idl.EtherMedia.eBucketSize;
import sellatix.cms.idl.EtherMedia.eEtherDuplex;
import sellatix.cms.idl.EtherMedia.eEtherSpeed;
import sellatix.cms.idl.EtherMedia.eFlowControlNegotiated;
import sellatix.cms.idl.EtherMedia.eMediaType;
import sellatix.cms.idl.EtherMedia.sL1AdminInfo;
import sellatix.cms.idl.EtherMedia.sL1Info;
import sellatix.cms.idl.EtherMedia.sLineInfo;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.ISVlanProfileModel;
import sellatix.cms.model.InvalidOperation;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NotSupportedOnEquipment;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.SVlanProfileModels;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.XPL2LineModel;
import sellatix.cms.model.XPL2ModuleModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.util.CEMC;
import sellatix.util.DetailedLog;
import sellatix.util.EID;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import javax.swing.table.AbstractTableModel;

/*
 * Table model for the Ethernet ports of an XPL2 module.
 */
public class XPL2MapEtherPortTableModel extends AbstractTableModel implements Observer
{
    /**
     * Column indices used by getValueAt, setValueAt, isCellEditable and applyToModel; each must
     * match the position of its title in columnNames and is also the second index into isDirty.
     */
    public static final int LINENUMBER_INDEX = 0;
    public static final int MTU_INDEX = 1;
    public static final int MODE_INDEX = 2;
    public static final int SPEED_INDEX = 3;
    public static final int DUPLEX_INDEX = 4;
    public static final int FLOW_CTRL_INDEX = 5;
    public static final int ETHER_MEDIA_TYPE = 6;
    public static final int COMM_INFO_RATE_INDEX = 7;
    public static final int COMM_BURST_SIZE_INDEX = 8;
    public static final int EX_BURST_SIZE_INDEX = 9;
    public static final int NIM_INDEX = 10;
    public static final int EGRESS_QOS_INDEX = 11;
    public static final int MAC_ADDR_INDEX = 12;
    public static final int INGRESS_INDEX = 13;
    public static final int ETHER_INNER_INDEX = 14;
    public static final int ETHER_OUTER_INDEX = 15;
    public static final int IGMP_MROUTER_INDEX = 16;
    public static final int AIS_ACTION_INDEX = 17;
    public static final int PROT_ACTION_INDEX = 18;

    /**
     * Titles in column order; getColumnCount returns this array's length, which also sizes the
     * second dimension of isDirty, so adding a column means adding both a title here and an index
     * constant.
     */
    static final String[] columnNames = { "Port",
                                          "MTU",
                                          "Mode",
                                          "Speed",
                                          "Duplex",
                                          "Flow Control",
                                          "Media Type",
                                          "Committed Info Rate",
                                          "Committed Burst Size",
                                          "Excess Burst Size",
                                          "NIM",
                                          "Egress QoS",
                                          "MAC Learning",
                                          "Ingress CoS",
                                          "Inner Ethertype (Hex)", 
                                          "Outer Ethertype (Hex)",
                                          "IGMP Static Router Port",
                                          "AIS Action",
                                          "Protection Action"
                                        };

        /**
         * Supplies the node model for every attribute lookup, the transponder-mode test in
         * isCellEditable and the equipment type checked in resetLineCache.
         */
        private XPL2ModuleModel eqpmtModel = null;
        private PortModel[] portModels = null;
    /**
     * One line model per table row, index equal to row number; every cache array below is
     * allocated with this array's length.
     */
    private XPL2LineModel[]  lineModels = null;
    private sLineInfo[]  etherLineInfo = null;
    /**
     * Cached L1 settings per row; setValueAt edits fields of these objects in place and
     * applyToModel sends the whole object back when any L1 column is dirty.
     */
    private sL1Info[] etherL1Info = null;
    /**
     * Read-only admin L1 data shown in the Speed and Duplex columns; filled only for the equipment
     * type tested in resetLineCache.
     */
    private sL1AdminInfo[] etherL1AdminInfo = null;
    /**
     * Cached basic L2 settings (NI mode, MAC learning, ingress CoS, inner and outer ethertypes),
     * edited in place and sent back as a unit.
     */
    private sBasicL2Info[] etherBasicL2Info = null;
    private eMediaType[] etherMediaType = null;
    /**
     * Per-row values for the egress QoS, IGMP static router, AIS action and protection action
     * columns, each applied through its own setter.
     */
    private Boolean[]  egressQOS = null;
    private eMRouter[]  igmpMrouter = null;
    private eAISActionType[] aisAction = null;
    private eProtActionType[] protAction = null;

    // boolean array containing dirty state
    // first index is row, second is column
    private boolean [][] isDirty = null;
    /**
     * Row count reported by getRowCount; stays 0 when the constructor rejects its arguments, which
     * leaves the table empty.
     */
    private int numLines = 0;
    /**
     * Used only to turn a line's port model into the label shown in the Port column and in error
     * and warning messages.
     */
    protected EntityCellRenderer myPortRenderer;



    /**
     * Accepts the arguments only if all three are non-null and the port and line arrays have equal
     * length; otherwise it just logs when debugging is on and leaves every field unset.
     */
    public XPL2MapEtherPortTableModel(XPL2ModuleModel eqpmtModel,
                                      PortModel[] portModels,
                                      XPL2LineModel[]  lineModels)
    {
        if (eqpmtModel == null ||
            portModels == null ||
            lineModels == null ||
            portModels.length != lineModels.length)
        {
            if (db.on())
            {
                db.println("Error during initialization");
                db.println("eqpmtModel="+eqpmtModel+" portModels="+portModels+
                      " lineModels="+lineModels);
            }
        }
        else
        {
            this.eqpmtModel = eqpmtModel;
            this.portModels = portModels;
            myPortRenderer = new EntityCellRenderer(false);
            // Loads the caches and registers as observer, so the table is fully populated once
            // construction returns.
            refreshMyLines(lineModels);
        }
    }

    // Get sub info you need to get to display the line info
    public void refreshMyLines(XPL2LineModel [] lines)
    {
        // Must run before lineModels is replaced, since it detaches from the lines still held in
        // that field; afterwards those lines no longer refresh this table.
        unRegisterWithLineModels();

        lineModels = lines;
        numLines = lineModels.length;

        // create local cache of line attributes
        etherLineInfo = new sLineInfo[numLines];
        etherL1Info =  new sL1Info[numLines];
        etherL1AdminInfo = new sL1AdminInfo[numLines];
        egressQOS = new Boolean[numLines];
        igmpMrouter = new eMRouter[numLines];
        etherBasicL2Info = new sBasicL2Info[numLines];
        aisAction = new eAISActionType[numLines];
        protAction = new eProtActionType[numLines];
        etherMediaType = new eMediaType[numLines];

        numLines = lineModels.length;

        // create boolean array for tracking dirty state
        // make all cells non-dirty
        isDirty = new boolean[numLines][getColumnCount()];
        resetDirty();

        // initialize local cache
        for (int i = 0; i < numLines; i++)
        {
            // Fills every cache slot for the row from its line model and clears that row's dirty
            // flags.
            resetLineCache(i);
        }
        // Registration comes after the caches are filled, so an update arriving now finds every
        // row populated.
        registerWithLineModels();
        // A full data-changed event is needed because the row count may differ from the previous
        // set of lines.
        fireTableDataChanged();
    }

    /**
     * Checks run in order: Speed and Duplex are never editable, the inner ethertype only at row 0,
     * then the user needs provisioning rights on the first line, Flow Control and Mode are locked
     * in transponder mode, and the Port column is never editable.
     */
    public boolean isCellEditable(int row, int col)
    {

        // speed and duplex are not editable
        if (col == DUPLEX_INDEX || col == SPEED_INDEX)
        {
            return false;
        }
        // Ethertype is a chassis-wide attribute
        // so disable entering it at non-zero line indices
        if (col == ETHER_INNER_INDEX && row > 0)
        {
            return false;
        }
        // Authorization is tested against lineModels[0] only, and an empty or unset table refuses
        // every edit.
        if (lineModels == null || numLines <= 0 ||
            !AbstractPane.isUserAuthorized(lineModels[0], SecurityLevel.PROVISIONING))
        {
            return false;
        }

        // flow control and mode are not editable in transponder mode
        if ((col == FLOW_CTRL_INDEX) &&
                                          (eqpmtModel.isInTxpMode()) )
        {
            return false;
        }
        else if ((col == MODE_INDEX) && (eqpmtModel.isInTxpMode()) )
        {
            return false;
        }
        else if (col == LINENUMBER_INDEX)
        {
            return false;
        }

        return true;

    }

  /** returns whether the given cell has been edited */
  public boolean isCellDirty(int row, int col)
  {
      // No bounds check; row must be below getRowCount and col below getColumnCount.
      return isDirty[row][col];
  }

  /**
   * Retrieves fields from the model element
   *
   * @throws NoSuchInterface   The specified module or facility is not
   *                           valid.
   * @throws InvalidOperation  The specified operation failed.
   */
   private sBasicL2Info
       getEtherBasicL2InfoFromModel(int row)
       throws NoSuchInterface,
              InvalidOperation

  {
      // The returned object is cached as-is by resetLineCache, and setValueAt later changes its
      // fields directly.
      sBasicL2Info ethBasicL2Info = lineModels[row].getEtherBasicL2Info();

      if (db.on())
      {

          db.finest ("sL1Info: row=" + row);
          db.finest ("   niMode=" + ethBasicL2Info.niMode.value());
          db.finest ("   macLearningState=" + ethBasicL2Info.macLearningState);
          db.finest ("   sIngressCOS=" + ethBasicL2Info.sIngressCOS);
          db.finest ("   cEtherType=" + ethBasicL2Info.cEtherType);
          db.finest ("   sEtherType=" + ethBasicL2Info.sEtherType);
      }
      return ethBasicL2Info;
  }

  /**
   * Retrieves fields from the model element required using helper class
   *
   * @throws NoSuchInterface   The specified module or facility is not
   *                           valid.
   * @throws InvalidOperation  The specified operation failed.
   */
  private Boolean
       getEgressQOSFromModel(int row)
       throws NoSuchInterface,
              InvalidOperation,
              WrongInterfaceType

   {
       Boolean es =  lineModels[row].getEgressQOS();
       return es;
  }

  /**
   * Retrieves fields from the model element required using helper class
   *
   * @throws NoSuchInterface   The specified module or facility is not
   *                           valid.
   */
  private eMRouter
       getIgmpMrouterFromModel(int row)
       throws NoSuchInterface,
              WrongInterfaceType

   {
       return lineModels[row].getIgmpMrouter();
  }

  /**
   * Retrieves fields from the model element required using helper class
   *
   * @throws NoSuchInterface   The specified module or facility is not
   *                           valid.
   */
  private eAISActionType
       getAisActionFromModel(int row)
       throws NoSuchInterface,
              WrongInterfaceType
   {
       return lineModels[row].getAisAction();
  }

  /**
   * Retrieves fields from the model element required using helper class
   *
   * @throws NoSuchInterface   The specified module or facility is not
   *                           valid.
   */
  private eProtActionType
       getProtActionFromModel(int row)
       throws NoSuchInterface,
              WrongInterfaceType

   {
       return lineModels[row].getProtAction();
  }


  /**
   * Retrieves fields from the model element
   *
   * @throws NoSuchInterface   The specified module or facility is not
   *                           valid.
   */
   private sL1Info
       getEtherL1InfoFromModel(int row)
       throws NoSuchInterface,
              WrongInterfaceType,
              NotSupportedOnEquipment
  {
      // Besides MTU, speed and flow control this structure carries ingressQos, whose rate and
      // bucket sizes feed three more table columns.
      sL1Info ethL1Info = lineModels[row].getEtherL1Info();

      if (db.on())
      {

          db.finest ("sL1Info: row=" + row);
          db.finest ("   duplex=" + ethL1Info.duplex.value());
          db.finest ("   speed=" + ethL1Info.speed.value());
          db.finest ("   bandwidth=" + ethL1Info.ingressQos.committedInfoRate);
          db.finest ("   flowControl=" + ethL1Info.flowControl);
          db.finest ("   mtu=" + ethL1Info.mtu);

      }

      return ethL1Info;
  }
  /**
   * Retrieves fields from the model element
   *
   * @throws NoSuchInterface   The specified module or facility is not
   *                           valid.
   */
   private sL1AdminInfo
       getEtherL1AdminInfoFromModel(int row)
       throws NoSuchInterface,
              WrongInterfaceType,
              NotSupportedOnEquipment
  {
      sL1AdminInfo ethL1AdminInfo = lineModels[row].getEtherL1AdminInfo();

      if (db.on())
      {
          db.finest ("sL1Info: row=" + row);
          db.finest ("   duplex=" + ethL1AdminInfo.duplex.value());
          db.finest ("   speed=" + ethL1AdminInfo.speed.value());
          db.finest ("   flowControl=" + ethL1AdminInfo.flowControl);
      }

      return ethL1AdminInfo;
  }

   private eMediaType
       getEthMediaTypeFromModel(int row)
       throws NoSuchInterface,
              WrongInterfaceType,
              ProvisionError
  {
      eMediaType ethMediaType = lineModels[row].getEthMediaType();

      if (db.on())
      {
          db.finest ("eMediaType: row=" + row);
          db.finest ("   Media Type=" + ethMediaType.value());
      }

      return ethMediaType;
  }

  /**
   * Translates the cached media type enum into the display Attribute registered under
   * "EtherMediaType".
   */
  public Attribute getEthMediaType(int row)
  {
      return getAttributeFor("EtherMediaType",etherMediaType[row].value());
  }

  public int getColumnCount()
  {
      return columnNames.length;
  }

  /*
   * Returns column names
   */
  public String getColumnName(int col)
  {
      // Out-of-range indices yield null rather than an exception.
      if (col >= 0 && col < columnNames.length)
      {
          return columnNames[col];
      }
      else
      {
          return null;
      }
  }

  public int getRowCount()
  {
        return numLines;
  }

    /**
     * Returns the most specific superclass for all the cell values
     * in the column.  This is used by the JTable to set up a
     * default renderer and editor for the column.
     */
    public Class getColumnClass(int columnIndex)
    {
      // Declaring Boolean lets JTable render and edit these three columns as check boxes;
      // setValueAt accordingly expects Boolean values for them.
      switch (columnIndex)
      {
          case EGRESS_QOS_INDEX:
          case MAC_ADDR_INDEX:
          case IGMP_MROUTER_INDEX:
              return Boolean.class;
          default:
              return Object.class;
      }
    }

    private String getLineNumber(int rowIndex)
    {
        try
        {
            // Any failure while fetching or formatting the port falls through to the catch and
            // shows "unknown" instead of breaking the row.
            IPortModel portModel = lineModels[rowIndex].getPortModel();
            return myPortRenderer.getPortString(portModel, false);
        }
        catch (Exception e)
        {
            if (db.on)
                SDebug.printStackTrace(e);
            return "unknown";
        }
    }

  /**
   * Reads only the per-row caches, never the line models directly, so displayed values stay as
   * last loaded or edited until a refresh.
   */
  public Object getValueAt(int rowIndex, int columnIndex)
  {
      try
      {
          switch (columnIndex)
          {
              case LINENUMBER_INDEX:
                  return getLineNumber(rowIndex);
              case MTU_INDEX:
                  return getMTU(rowIndex);
              // The Mode column shows the configured speed from etherL1Info, while the Speed
              // column below shows the admin speed from etherL1AdminInfo.
              case MODE_INDEX:
                  return getSpeed(rowIndex);
              case SPEED_INDEX:
                  return getAdminSpeed(rowIndex);
              case DUPLEX_INDEX:
                  return getAdminDuplex(rowIndex);
              case FLOW_CTRL_INDEX:
                  return getFlowControl(rowIndex);
              case ETHER_MEDIA_TYPE:
                  return getEthMediaType(rowIndex);
              case COMM_INFO_RATE_INDEX:
                  return getBandwidth(rowIndex);
              case COMM_BURST_SIZE_INDEX:
                  return getCommSize(rowIndex);
              case EX_BURST_SIZE_INDEX:
                  return getExSize(rowIndex);
              case NIM_INDEX:
                  return getNim(rowIndex);
              case EGRESS_QOS_INDEX:
                  return getEgress(rowIndex);
              case MAC_ADDR_INDEX:
                  return getMAC(rowIndex);
              case INGRESS_INDEX:
                  return getIngress(rowIndex);
              case ETHER_INNER_INDEX:
                  return getEtherIn(rowIndex);
              case ETHER_OUTER_INDEX:
                  return getEtherOut(rowIndex);
              case IGMP_MROUTER_INDEX:
                  // The IGMP enum is collapsed to a Boolean for the check box: only
                  // L2_STATIC_MROUTER yields TRUE, any other value FALSE.
                  return getIgmpMrouter(rowIndex) == eMRouter.L2_STATIC_MROUTER ?
                      Boolean.TRUE : Boolean.FALSE;
              case AIS_ACTION_INDEX:
                  return getAisAction(rowIndex);
              case PROT_ACTION_INDEX:
                  return getProtAction(rowIndex);
              default:
                  return null;
          }
      }
      catch (Exception e)
      {
          if (db.on())
          {
              db.println("Error in getValueAt in XPL2MapEtherPortTableModel " + e);
              SDebug.printStackTrace(e);
          }
          return null;
      }
  }

    /**
     * Expects a string-convertible value for MTU, committed rate and the two ethertypes, an
     * Attribute for the combo columns and a Boolean for the check-box columns; a value of another
     * type throws ClassCastException out of this method.
     */
    public void setValueAt(Object value, int r, int c)
  {
        boolean error = false;
            int intval;

        switch (c)
        {
            case LINENUMBER_INDEX:
                return;
            case MTU_INDEX:
                try
                {
                    // A non-numeric entry leaves the cached MTU unchanged and the cell clean.
                    intval = Integer.parseInt(value.toString());
                    etherL1Info[r].mtu = intval;
                }
                catch (NumberFormatException nfe)
                {
                    error = true;
                }
                break;
            case MODE_INDEX:
                intval = ((Attribute)value).getIntValue(); 
                // The Attribute's integer is converted with from_int, so it must be a valid
                // eEtherSpeed code; the same holds for every Attribute column below.
                etherL1Info[r].speed = eEtherSpeed.from_int(intval);
                break;
            case FLOW_CTRL_INDEX:
                intval = ((Attribute)value).getIntValue(); 
                etherL1Info[r].flowControl = eFlowControlNegotiated.from_int(intval);
                break;
            case ETHER_MEDIA_TYPE:
                intval = ((Attribute)value).getIntValue();
                etherMediaType[r] = eMediaType.from_int(intval);

                if (db.on())
                {
                    db.finest ("eMediaType: row=" + r);
                    db.finest ("Setting Media Type=" + ((Attribute)value).getIntValue());
                }
                break;
            case COMM_INFO_RATE_INDEX:
                try
                {
                    // Parsed as a short, so input above 32767, for example "40000", throws
                    // NumberFormatException and is rejected like non-numeric text.
                    short shortval = Short.parseShort(value.toString());
                    etherL1Info[r].ingressQos.committedInfoRate = shortval;
                }
                catch (NumberFormatException nfe)
                {
                    error = true;
                }
                break;
            case COMM_BURST_SIZE_INDEX:
                intval = ((Attribute)value).getIntValue(); 
                etherL1Info[r].ingressQos.committedBurstSize =
                    eBucketSize.from_int(intval);
                break;
            case EX_BURST_SIZE_INDEX:
            intval = ((Attribute)value).getIntValue(); 
            etherL1Info[r].ingressQos.excOrPeakBurstSize =
                eBucketSize.from_int(intval);
                    break;
            case NIM_INDEX:
                intval = ((Attribute)value).getIntValue(); 
                etherBasicL2Info[r].niMode = eNiValue.from_int(intval);
                break;
            case EGRESS_QOS_INDEX:
                egressQOS[r] = (Boolean)value;
            break;
            case MAC_ADDR_INDEX:
                // A non-Boolean value is ignored for the cache, though the cell is still flagged
                // dirty below.
                if (value instanceof Boolean)
                {
                    etherBasicL2Info[r].macLearningState =
                        ((Boolean)value).booleanValue();
                }
            break;
            case INGRESS_INDEX:
            // The Attribute integer is narrowed to short to fit sIngressCOS.
            short shortval = (short) ((Attribute)value).getIntValue(); 
                etherBasicL2Info[r].sIngressCOS = shortval;
            break;
            case ETHER_INNER_INDEX:
                // Ether In can only be changed for row 0 and applies to all rows
            try
            {
                // Hex text such as "8100" parses to 33024; the short cast stores -32512, and
                // getEtherIn masks with 0xffff to show "8100" again.
                intval = Integer.parseInt(value.toString(),16);

                // Every row's cache gets the same inner ethertype and repaints, but only row 0 is
                // flagged, so applyToModel sends the value only through row 0's line model.
                for (int i = 0; i < getRowCount(); i++)
                {
                    etherBasicL2Info[i].cEtherType = (short) intval;
                    fireTableCellUpdated(i,c);
                }
                isDirty[0][c] = true;
            }
            catch (NumberFormatException nfe)
            {
                error = true;
            }
            break;
            case ETHER_OUTER_INDEX:
        // value is parsed as hexadecimal
            try
            {
                // Same hex parsing and short narrowing as the inner ethertype, but applied to this
                // row only.
                intval = Integer.parseInt(value.toString(),16);
                etherBasicL2Info[r].sEtherType = (short) intval;
            }
                catch (NumberFormatException nfe)
                {
                    error = true;
                }
            break;
            case IGMP_MROUTER_INDEX:
                igmpMrouter[r] = ((Boolean)value).booleanValue() ?
                                 eMRouter.L2_STATIC_MROUTER : eMRouter.L2_NONE_MROUTER;
            break;
            case AIS_ACTION_INDEX:
                intval = ((Attribute)value).getIntValue(); 
                aisAction[r] = eAISActionType.from_int(intval);
            break;
            case PROT_ACTION_INDEX:
                intval = ((Attribute)value).getIntValue(); 
                protAction[r] = eProtActionType.from_int(intval);
            break;
            default:
                return;
        }
        // Only a successful parse marks the cell dirty, yet the update fires either way so a
        // rejected entry repaints with the unchanged cached value.
        if (!error)
        {
            isDirty[r][c] = true;
        }
        fireTableCellUpdated(r,c);
  }


  /** Returns true if any cell has been edited. */
  public boolean isDirty()
  {
      // check all the isDirty array
    for (int i = 0; i < numLines; i++)
    {
        // Stops at the first dirty cell found; returns false for an empty table.
        for (int j = 0; j < getColumnCount(); j++)
        {
            if (isDirty[i][j])
            {
                return true;
            }
        }
    }
    return false;
  }

  public Attribute getAttributeFor(String name, int val)
    {
      // Resolves the display Attribute for an integer code in the named attribute set of this
      // module's node.
      return ElementDefaults.getAttributeMap(eqpmtModel.getNodeModel()).getAttributeForVal(name,val);
    }
    protected Attribute [] getAttributeArray(String name)
    {
      return ElementDefaults.getAttributeMap(eqpmtModel.getNodeModel()).getAttributeArray(name);
    }

  /** marks all cached field values as not dirty */
  public void resetDirty()
  {
      for (int i = 0; i < numLines; i++)
    {
        for (int j = 0; j < getColumnCount(); j++)
        {
            isDirty[i][j] = false;
        }
    }
  }

  /**
   * Discards any unsaved edits in the row, since resetLineCache overwrites the cache and clears
   * the row's dirty flags.
   */
  public void refreshLineFromModel(int row)
  {
      try
      {
          resetLineCache(row);
          fireTableRowsUpdated(row, row);
    } catch (Exception e)
      {
        if (db.on())
            SDebug.printStackTrace(e);
    }
  }


  /**
   * Sends only the dirty groups of one row in a fixed order; if a setter throws, the setters after
   * it are skipped while those already called stay applied. Dirty flags are not cleared here; they
   * drop when resetLineCache reloads the row or resetDirty is called.
   */
  public void applyToModel(int row, DetailedLog errLog)
      throws Exception
  {
      try
      {
          // apply setable fields to model
          if (isDirty[row][EGRESS_QOS_INDEX])
          {
              lineModels[row].setEgressQOS(egressQOS[row]);
          }
          if (isDirty[row][IGMP_MROUTER_INDEX])
          {
              lineModels[row].setIgmpMrouter(igmpMrouter[row]);
          }
          if (isDirty[row][AIS_ACTION_INDEX])
          {
              lineModels[row].setAisAction(aisAction[row]);
              // setAisAction has already run, so this check can only add warnings to errLog and
              // never blocks the change.
              checkAisSquelchActionAdmitted(row, errLog);
          }
          if (isDirty[row][PROT_ACTION_INDEX])
          {
              lineModels[row].setProtAction(protAction[row]);
          }
          // Any dirty L1 column sends the whole cached etherL1Info, so clean L1 fields are written
          // back with their cached values too.
          if (isDirty[row][MODE_INDEX] ||
              isDirty[row][COMM_INFO_RATE_INDEX] || isDirty[row][COMM_BURST_SIZE_INDEX] ||
              isDirty[row][EX_BURST_SIZE_INDEX] || isDirty[row][FLOW_CTRL_INDEX] ||
              isDirty[row][MTU_INDEX])
          {
              // Duplex is set to full on the cached structure before every L1 write, whatever the
              // cache held.
              etherL1Info[row].duplex = eEtherDuplex.ETHER_DUPLEX_FULL;
              lineModels[row].setEtherL1Info(etherL1Info[row]);
          }
          // Any dirty L2 column sends the whole cached etherBasicL2Info in one call.
          if (isDirty[row][MAC_ADDR_INDEX] || isDirty[row][NIM_INDEX] ||
              isDirty[row][ETHER_OUTER_INDEX] || isDirty[row][ETHER_INNER_INDEX] ||
              isDirty[row][INGRESS_INDEX])
          {
              lineModels[row].setEtherBasicL2Info(etherBasicL2Info[row]);
          }
          if (isDirty[row][ETHER_MEDIA_TYPE])
          {
              lineModels[row].setEthMediaType(etherMediaType[row]);
          }
    }
      catch (Exception error)
      {
        // The message is chosen by exception type: a ProvisionError's own EID if present, a
        // protected-line denial for ConfigError, else the generic provisioning error.
        String errMsg = "";
        if (error instanceof ProvisionError)
        {
            ProvisionError pe = (ProvisionError)error;
            EID eid = pe.getEID();
            if (eid != null)
            {
                errMsg = ErrorMsg.getString(eid);
            }
            else
            {
                errMsg = ErrorMsg.getString(CEMC.EID_PROVISION_ERROR);
            }
        }
        else if (error instanceof ConfigError)
        {
              errMsg = ErrorMsg.getString(EMC.EID_PROTECTED_LINE_DENY);
        }
        else
        {
              errMsg = ErrorMsg.getString(CEMC.EID_PROVISION_ERROR);
        }

        if (errLog != null)
        {
            // Logged at level 3 with the port label appended, then the original exception is
            // rethrown so the caller still sees the failure.
            errLog.addChild(new DetailedLog(3,
                                            errMsg+" Port "+
                                            myPortRenderer.getPortString(lineModels[row].getPortModel(), false),
                                            error));
            errLog.updateTime();
        }
        throw(error);
    }
  }

    /**
     * Verify if AIS port squelch is allowed by checking SVLAN profiles
     * mapping to the Ethernet interface.  Display a warning msg based
     * on the link integrity flag if port squelch is to be provisioned.
     *
     * @param row of Ethernet interface
     * @param errLog DetailedLog to hold warning msg
     */
    private void checkAisSquelchActionAdmitted(int row, DetailedLog errLog)
    {
      // If AIS squelch port is to be set, warn about SVLAN profiles
        // that have link integrity enabled
        if (aisAction[row] == eAISActionType.AIS_ACTION_SQUELCH_PORT)
      {
            Map mappings;
            SVlanProfileModels profileModels =
                SVlanProfileModels.getInstance(lineModels[row].getNodeModelDelegate());
            try
            {
            // The mapping is nested: each profile id maps to a map from Short SVLAN tag to its
            // ISVlanProfileModel, and each pair is checked.
            mappings = profileModels.getProfileMappings(lineModels[row].getPortModel());
            if (!mappings.isEmpty())
            {
                Iterator svlans = mappings.keySet().iterator();
                while (svlans.hasNext())
                {
                  Object pid = svlans.next();
                  Map svlanMap = (Map)mappings.get(pid);
                  Iterator tags = svlanMap.keySet().iterator();
                  while (tags.hasNext())
                  {
                      Short tag = (Short)tags.next();
                      ISVlanProfileModel profileModel =
                          (ISVlanProfileModel)svlanMap.get(tag);

                        // Each profile with link integrity enabled adds one level-2 warning naming
                        // the profile, the port and the tag.
                        if (profileModel.getLinkIntegrity() && errLog != null)
                      {
                                errLog.addChild(new DetailedLog(2,
                                        ErrorMsg.getString(EMC.WID_AIS_PORT_SQUELCH_NC_LINK_INTEGRITY,
                                            profileModel.getName(),
                                            myPortRenderer.getPortString(lineModels[row].getPortModel(), false),
                                            tag)));
                                errLog.updateTime();
                        }
                  }
                }
            }
            }
            catch (AbstractCmsNoSuchEntityException ncee)
            {
                if (db.on())
                    SDebug.printStackTrace(ncee);
            }
            catch (CTCUserException cue)
            {
                if (db.on())
                    SDebug.printStackTrace(cue);
            }
        }

    }

    /**
     * Reloads every row, discarding all unsaved edits in the table, then repaints rows 0 to
     * numLines-1.
     */
    public void refreshFromModel()
  {
      for (int i = 0; i < numLines; i++)
    {
        resetLineCache(i);
    }

      fireTableRowsUpdated(0, numLines -1);
  }

  /**
   * Reloads one row's caches from its line model and clears the row's dirty flags. If a getter
   * throws, the fields after it keep their earlier contents, the flags stay as they were, and the
   * stack trace prints whether or not debugging is on.
   */
  protected void resetLineCache(int row)
  {
      try
    {
        // create local cache of line attributes
        etherL1Info[row] = getEtherL1InfoFromModel(row);

        // Admin L1 info is fetched only when getEqType() equals 0x110; for other equipment the
        // row's admin entry keeps its earlier contents.
        if (eqpmtModel.getEqType() == 0x110)
        {
            etherL1AdminInfo[row] = getEtherL1AdminInfoFromModel(row);
        }
        egressQOS[row] =  getEgressQOSFromModel(row);
        etherBasicL2Info[row] = getEtherBasicL2InfoFromModel(row);
        igmpMrouter[row] = getIgmpMrouterFromModel(row);
        aisAction[row] =  getAisActionFromModel(row);
        protAction[row] =  getProtActionFromModel(row);
        etherMediaType[row] = getEthMediaTypeFromModel(row);

        // refresh isDirty
        for (int i = 0; i < getColumnCount(); i++)
        {
            isDirty[row][i] = false;
        }
    }
    catch (Exception e)
    {
        SDebug.printStackTrace(e);
    }
  }

  public Integer getMTU(int row) throws NoSuchInterface
  {
      if (db.on()) db.println("getMTU " + etherL1Info[row].mtu);
      // Wraps the cached MTU for display; the editor returns it as text parsed again in
      // setValueAt.
      return new Integer(etherL1Info[row].mtu);
  }

  public Attribute getIngress(int row) throws NoSuchInterface
  {
      // Widens the cached short ingress CoS to int for the attribute lookup.
      return getAttributeFor("IngressCos", (int) etherBasicL2Info[row].sIngressCOS);
  }

  public Attribute getFlowControl(int row) throws NoSuchInterface
  {
      return getAttributeFor("EtherFlowControl", etherL1Info[row].flowControl.value());
  }
  public Short getBandwidth(int row) throws NoSuchInterface
  {
      if (db.on()) db.println("getBandwidth " + etherL1Info[row].ingressQos.committedInfoRate);
      return new Short(etherL1Info[row].ingressQos.committedInfoRate);
  }
    /**
     * Picks the attribute set by cached speed code: 4 uses "EtherSpeed", 1 or a line reporting FE
     * support uses "EtherFeSpeedMode", anything else "EtherGeSpeedMode"; for example code 2 on a
     * line without FE support resolves in "EtherGeSpeedMode".
     */
    public Attribute getSpeed(int row) throws NoSuchInterface
    {
        if (db.on()) db.println("getSpeed " + etherL1Info[row].speed);
        if (etherL1Info[row].speed.value() == 4)
            return getAttributeFor("EtherSpeed", etherL1Info[row].speed.value());
        else if ((etherL1Info[row].speed.value() == 1) ||
          lineModels[row].supportsFESpeed())
            return getAttributeFor("EtherFeSpeedMode", etherL1Info[row].speed.value());
        else
            return getAttributeFor("EtherGeSpeedMode", etherL1Info[row].speed.value());
    }
  public Attribute getCommSize(int row) throws NoSuchInterface
  {
      // Both burst-size columns share the "EtherBucket" attribute set and differ only in which
      // ingressQos field they read.
      return getAttributeFor("EtherBucket", etherL1Info[row].ingressQos.committedBurstSize.value());
  }
  public Attribute getExSize(int row) throws NoSuchInterface
  {
      return getAttributeFor("EtherBucket", etherL1Info[row].ingressQos.excOrPeakBurstSize.value());
  }
  public Attribute getNim(int row) throws NoSuchInterface
  {
      if (db.on()) db.println("getNim " + etherBasicL2Info[row].niMode);
      return getAttributeFor("NIMode", etherBasicL2Info[row].niMode.value());
  }
  public Boolean getEgress(int row) throws NoSuchInterface
  {
      return egressQOS[row];
  }
  public Boolean getMAC(int row) throws NoSuchInterface
  {
      // Boxes the cached MAC learning flag for the check-box column.
      return new Boolean(etherBasicL2Info[row].macLearningState);
  }
  public eMRouter getIgmpMrouter(int row)
  {
      return igmpMrouter[row];
  }
  public Attribute getAisAction(int row)
  {
      return getAttributeFor("AisActions", aisAction[row].value());
  }
    public Attribute getProtAction(int row)
  {
      return getAttributeFor("ProtActions", protAction[row].value());
  }
  public String getEtherIn(int row) throws NoSuchInterface
  {
        // The 0xffff mask turns a negative stored short back into its unsigned 16-bit value before
        // hex conversion.
        String ret = Integer.toHexString(((int)etherBasicL2Info[row].cEtherType)&0xffff).toUpperCase();
        // Left-pads to four digits, so a stored 0x800 shows as "0800".
        for (int i = ret.length(); i < 4; i++)
        {
          // pad to four hex digits for the display
          ret = "0" + ret;
        }
      return ret;
  }
  public String getEtherOut(int row) throws NoSuchInterface
  {
      String ret = Integer.toHexString(((int)etherBasicL2Info[row].sEtherType)&0xffff).toUpperCase();
        for (int i = ret.length(); i < 4; i++)
        {
          // pad to four hex digits for the display
          ret = "0" + ret;
        }
      return ret;
  }

  /**
   * Uses "EtherSpeed" for admin speed code 4 and "EtherGeSpeed" for all others, a different set
   * from the mode sets used by getSpeed.
   */
  public Attribute getAdminSpeed(int row) throws NoSuchInterface
  {
      if (db.on()) db.println("getAdminSpeed " + etherL1AdminInfo[row].speed);
      if (etherL1AdminInfo[row].speed.value() == 4)
          return getAttributeFor("EtherSpeed", etherL1AdminInfo[row].speed.value());
      else
          return getAttributeFor("EtherGeSpeed", etherL1AdminInfo[row].speed.value());
  }
  public Attribute getAdminDuplex(int row) throws NoSuchInterface
  {
      if (db.on()) db.println("getAdminDuplex " + etherL1AdminInfo[row].duplex);
      return getAttributeFor("EtherDuplex", etherL1AdminInfo[row].duplex.value());
  }

    /**
     * These arrays list the choices for combo editors and use the same attribute set names the
     * matching getters use for display, so a chosen Attribute's integer maps back through
     * setValueAt's from_int calls.
     */
    public Attribute[] getEtherModeAttrsTwoVals()
    {
      return getAttributeArray("EtherGeSpeedMode");
    }
      public Attribute[] getEtherModeAttrsFeTwoVals()
    {
      return getAttributeArray("EtherFeSpeedMode");
    }
   public Attribute[] getEtherModeAttrsOneVal()
    {
      return getAttributeArray("EtherSpeed");
    }
    public Attribute[] getBucketAttrs()
    {
      return getAttributeArray("EtherBucket");
    }
    public Attribute[] getFlowAttrs()
    {
      return getAttributeArray("EtherFlowControl");
    }
    public Attribute[] getNimAttrs()
    {
      return getAttributeArray("NIMode");
    }
    public Attribute[] getAisActionAttrs()
    {
      return getAttributeArray("AisActions");
    }
    public Attribute[] getProtActionAttrs()
    {
      return getAttributeArray("ProtActions");
    }
    public Attribute[] getIngressAttrs()
    {
      return getAttributeArray("IngressCos");
    }
    /**
     * Lists the "EtherMediaType" choices that getEthMediaType decodes and setValueAt converts back
     * with eMediaType.from_int.
     */
    public Attribute[] getFeMediaTypeAttrs()
    {
      return getAttributeArray("EtherMediaType");
    }
    /**
     * Returns attribute array for GE Media Type.
     */
    public Attribute[] getGeMediaAttrs()
    {
    return getAttributeArray("EthernetMedia");
  }

  /**
   * Returns attribute array for RAD flow control.
   */
  public Attribute[] getRadFlowCntrlAttrs()
  {
    return getAttributeArray("RadFlowControl");
  }

  /**
   * Returns attribute array for RAD squelch.
   */
  public Attribute[] getRadSquelchAttrs()
  {
    return getAttributeArray("RadSquelch");
  }

  // add observer to all line models for refresh if CHANGED update match
  private void registerWithLineModels()
  {
    if (lineModels == null)
    {
        return;
    }

    // Registers with the lines currently shown; refreshMyLines calls this only after the caches
    // are filled.
    for (int i = 0; i < numLines; i++)
    {
        lineModels[i].addObserver(this);
    }
  }


  private void unRegisterWithLineModels()
  {
    if (lineModels == null)
    {
        return;
    }

    // Walks the full array so every line previously registered is detached.
    for (int i = 0; i < lineModels.length; i++)
    {
        lineModels[i].deleteObserver(this);
    }
  }

  /** Observable API */
  public void update(Observable o, Object arg)
  {
      // Only an Integer argument equal to ModelUpdateType.CHANGED triggers a reload; other
      // notifications are ignored.
      if ( arg instanceof Integer &&
                     ((Integer) arg).equals(ModelUpdateType.CHANGED) )
      {
            if (db.on()) db.println("Got an Update Message for "+o);
        // The row is found with List.indexOf, which compares using equals; an observable not among
        // the current lines gives -1 and is skipped.
        int row = Arrays.asList(lineModels).indexOf(o);
        if (row != -1)
        {
            refreshLineFromModel(row);
        }
    }
  }

  /**
   * Detaches from all line models; without it the Observable line models keep a reference to this
   * table and keep refreshing it.
   */
  public void dispose()
  {
    unRegisterWithLineModels();
  }

  /**
   * Shared debug channel; db.on() gates the diagnostic output throughout the class.
   */
  private static final SDebug db = new SDebug("XPL2MapEtherPortTableModel");
}
