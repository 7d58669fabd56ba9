/*
 * Base table model that checks edited values against the node's default limits. For PM thresholds
 * it builds a dotted name from the interface's equipment, the PM type, near or far end and the
 * interval, appends the caller's table name, and asks the DefaultsManager to validate the column;
 * physical thresholds use a separate prefix. The manager is fetched lazily for the node on first
 * use and then reused. Rejections arrive as ProvisionError, which propagates to the caller and can
 * be shown with presentProvisionError, while missing module or port entities are only logged.
 */
package sellatix.cms.ui;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.idl.Dwdm.eDataRate;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AbstractDwdmLineModel;
import sellatix.cms.model.HoPathDefModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.TdmHoModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.nedefaults.DefaultsManager;
import sellatix.cms.model.nedefaults.ValueAccessor;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDHTDMTerminology;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import java.awt.Frame;

import javax.swing.table.AbstractTableModel;

public abstract class AbstractValidatingTableModel extends AbstractTableModel
{
  protected NodeModelDelegate node;
  /**
   * Null until the first validation, when updateValidationManager fills it.
   */
  protected DefaultsManager validationManager;

  /**
   * The subclass's logger when one is passed in, otherwise one created in the constructor.
   */
  private SDebug db;
  
  protected AbstractValidatingTableModel(NodeModelDelegate node, SDebug parentDb)
  {
    this.node = node;
    //Subclasses should pass in their own SDebug object;
    //a default one is created otherwise.
    if(parentDb == null)
      this.db = new SDebug("AbstractValidatingTableModel");
    else
    {
      this.db = parentDb;
    }
    validationManager = null;
  }

  /**
   * Returns the threshold table prefix for the type of card
   * the interface's port belongs to.
   */
  private String lineTypeToStr(InterfaceModel ifc)
  {
    // Returned unchanged when the port lookup, the data rate lookup or the rate mapping fails.
    String prefix = "unknown";    
    IPortModel port = null;
    
    try
    {
      port = ifc.getPortModel();
    }
    catch(AbstractCmsNoSuchEntityException e)
    {
      db.severe(e.toString());
      return prefix;
    }
    
    IEntityModel lineCard = port.getParent();
    
    // For equipment types 150 and 193 the prefix is chosen from the port parent's parent, and from
    // one level higher again when that is type 149.
    if(lineCard.getEqType() == 150 ||
       lineCard.getEqType() == 193)
    {
      lineCard = lineCard.getParent();
      if(lineCard != null &&
         lineCard.getEqType() == 149)
        lineCard = lineCard.getParent();
    }

    switch(lineCard.getEqType())
    {
      case 118:
      case 119:
      case 181:
      case 182:
      case 274:
      case 275:
      case 276:
        // These cards pick trunk or client thresholds by the port's equipment type alone.
        if(port.getEqType() == 123)
          prefix = "pmthresholds.trunk";
        else
          prefix = "pmthresholds.client";
        break;
        
      case 120:
      case 121:
        // The data rate is read from the first lower-layer interface as a DWDM line; either lookup
        // exception leaves the prefix unknown.
        InterfaceModel trunk = ifc.getFirstLowerLayerModels();
        eDataRate rate = null;
        try
        {
          rate = eDataRate.from_int(((AbstractDwdmLineModel) trunk).getDataRate());
        }
        catch(NoSuchInterface nsiExc)
        {
          db.severe(nsiExc.toString());
          return prefix;
        }
        catch(WrongInterfaceType wiExc)
        {
          db.severe(wiExc.toString());
          return prefix;
        }

        boolean sdh = ifc.getNodeModel().getTdmProtocolTypeObj().isSdh();
        
        // Each prefix covers two rate values, with STM names on SDH nodes and OC names elsewhere;
        // for example, rate 5 on an SDH node gives pmthresholds.stm4.
        switch(rate.value())
        {
          case 0:
          case 4:
            if(sdh)
              prefix = "pmthresholds.stm1";
            else
              prefix = "pmthresholds.oc3";
            break;
            
          case 1:
          case 5:
            if(sdh)
              prefix = "pmthresholds.stm4";
            else
              prefix = "pmthresholds.oc12";
            break;
            
          case 2:
          case 6:
            if(sdh)
              prefix = "pmthresholds.stm16";
            else
              prefix = "pmthresholds.oc48";
            break;
            
          default:
            db.severe("Unexpected data rate " + rate.value());
        }
        break;

      case 183:
      case 184:
        if(ifc.getNodeModel().getTdmProtocolTypeObj().isSdh())
          prefix = "pmthresholds.sdh";
        else
          prefix = "pmthresholds.sonet";
        break;

      default:
        // Any other card uses the bare pmthresholds prefix.
        prefix = "pmthresholds";
    }
    
    return prefix;
  }
  
  /**
   * For a TdmHoModel this picks a prefix from the path width (1 when there is no path definition)
   * and a port width from the port's equipment type (0 when the type is unmapped or the port is
   * missing); any other interface keeps sts. For example, path width 12 on a port of type 30 gives
   * port width 48 and the prefix sts12c-48c.
   */
  private String doSomethingHorrible(InterfaceModel ifc){
    short pathWidth = 0;
    int portWidth = 0;
    String prefix = "sts";
    if(ifc instanceof TdmHoModel){
      HoPathDefModel pathDef = ((TdmHoModel)ifc).getHoPathDefModel();
      if(pathDef == null)
        pathWidth = 1;
      else
        pathWidth = pathDef.getPathWidth();

      IPortModel port = null;
      try {
        port = ifc.getPortModel();
      }catch(AbstractCmsNoSuchEntityException e) {
        db.severe("doSomethingHorrible(): "+e.toString());
      }
      if(port != null){
        switch (port.getEqType())  {
          case 28: portWidth = 3;   break;
          case 29: portWidth = 12;   break;
          case 30: portWidth = 48;   break;
          case 31: portWidth = 1;   break;
          case 61: portWidth = 192;   break;
          default:     break;
        }
      }
    }
    // Path width 1 gives sts1 only when the port width is known; widths 3, 6 and 9 give sts3c-9c;
    // wider paths need a port width of 12, 48 or 192 to move off sts, and unlisted widths keep it.
    switch (pathWidth)  {
      case 1: 
      switch (portWidth)  {
        case 0:
          break;
        default:
          prefix = "sts1";   break;
      }
      break;
      case 3:  
      switch (portWidth)  {
          case 3:
          {
            String narrowPrefix = "sts3c";
            break;
          }
          default:
            break;
      }
      prefix = "sts3c-9c";
      break;
      case 6: 
      case 9: 
      prefix = "sts3c-9c";
      break;
      case 12: 
      case 18: 
      case 24: 
      case 36: 
      case 48: 
      case 192:
        switch (portWidth)  {
          case 12:     prefix = "sts12c";   break;
          case 48:     prefix = "sts12c-48c";   break;
          case 192:     prefix = "sts12c-192c";   break;
        }
      break;
    }
    return prefix;
  }

  private String pmTypeToStr(InterfaceModel ifc, int pmType)
  {
    String prefix = "unknown";

    TDMTerminology term = ifc.getNodeModel().getTDMTerminology();

    // The statistic name is looked up only for non-negative types, so -1 is logged as is.
    db.fine("pmTypeToStr: " + (pmType>-1 ? term.getPmStatType(pmType) : "-1"));
    
    // SDH and other terminology share the PM type codes but map them to different names; outside
    // SDH, types 3 and 4 depend on the path and port widths. Unlisted types keep unknown.
    if(term instanceof SDHTDMTerminology)
    {
      switch(pmType)
      {
        case 0:                    prefix = "rs"; break;
        case 1:
        case 7:                    prefix = "ms"; break;
        case 3: 
        case 4:                    prefix = "path"; break;
        case 5:
        case 6:                    prefix = "vclo"; break;
        case 9:
        case 10:                    prefix = "path"; break;
        case 12:                    prefix = "pbitpath"; break;
        case 13:                    prefix = "cpbitpath"; break;
      }
    }
    else
    {
      switch(pmType)
      {
        case 0:                    prefix = "section"; break;
        case 1:                    prefix = "line"; break;
        case 7:                    prefix = "line"; break;
        case 3:                    prefix = doSomethingHorrible(ifc); break;
        case 4:                    prefix = doSomethingHorrible(ifc); break;
        case 5:                    prefix = "vt"; break;
        case 6:                    prefix = "vt"; break;
        case 9:                    prefix = "path"; break;
        case 10:                    prefix = "path"; break;
        case 12:                    prefix = "pbitpath"; break;
        case 13:                    prefix = "cpbitpath"; break;
      }
    }
    
    return prefix;
  }
  
  private String intervalToStr(eIntervalType interval)
  {
    String prefix = null;
    
    // Only values 0, 1 and 4 are mapped; others are logged and give unknown.
    switch(interval.value())
    {
      case 0:
        prefix = "15min";
        break;
      case 1:
        prefix = "1day";
        break;
      case 4:
        prefix = "alarm";
        break;
      default:
        db.severe("Unmapped eIntervalType = " + interval.value());
        prefix = "unknown";
    }
    return prefix;
  }
  
  private String intervalToWarningAlarm(eIntervalType interval)
  {
    // A null interval selects the alarm thresholds; any interval selects the warning thresholds.
    if(interval == null)
      return "alarm";
    else
      return "warning";
  }
  
  private String endToStr(boolean nearEnd)
  {
    if(nearEnd)
      return "nearend";
    else
      return "farend";
  }
  
  private String getValidationPrefix(InterfaceModel ifc, int pmType, eIntervalType interval, boolean nearEnd)
  {
    // Joins four parts with dots and ends with a dot so the caller can append a table name, for
    // example pmthresholds.oc12.line.nearend.15min. followed by the table.
    return lineTypeToStr(ifc) + "." +
           pmTypeToStr(ifc, pmType) + "." +
           endToStr(nearEnd) + "." +
           intervalToStr(interval) + ".";
  }
  
   private String getPhysicalValidationPrefix(eIntervalType interval)
  {
    // The interval appears only for warnings: a null interval gives physicalthresholds.alarm., and
    // interval value 0 gives physicalthresholds.warning.15min.
    String wa = intervalToWarningAlarm(interval);
    String intervalStr = "";
    if(wa.equals("warning"))
      intervalStr = "." + intervalToStr(interval);
     
    return "physicalthresholds." + wa + intervalStr + ".";
  }
  
  private void updateValidationManager()
  {
    // Resolved once per instance for its node and reused after that.
    if(validationManager == null) 
    {
      validationManager = DefaultsManager.getInstance(node);
    }
  }
  
  private void validate(eEqType type, eEqType portType, String tableName, 
                        String columnName) throws ProvisionError
  {
    updateValidationManager();
    validationManager.validate(type, portType, tableName, columnName);
  }
  
  protected void validatePmThresholds(int     pmType,
                                      InterfaceModel  ifc,
                                      eThresholdType  interval, 
                                      boolean nearEnd,
                                      String  tableName,
                                      String  columnName) throws ProvisionError
  {
    // Only the 15-minute threshold type maps to the 15-minute interval; every other threshold type
    // is treated as daily.
    validatePmThresholds(pmType, ifc, interval == eThresholdType.THRESHOLD_15_MIN ? eIntervalType.INTERVAL_15_MIN
        : eIntervalType.INTERVAL_DAY, nearEnd, tableName, columnName);
  }
  
  protected void validatePmThresholds(int     pmType,
      InterfaceModel  ifc,
      eIntervalType  interval, 
      boolean nearEnd,
      String  tableName,
      String  columnName) throws ProvisionError
  {
    // A negative PM type skips validation altogether.
    if(pmType > -1)
    {
      String prefix = getValidationPrefix(ifc, pmType, interval, nearEnd);
      try
      {
        String fullTable = prefix + tableName;
        // Checked first so that the message, with its extra module and port lookups, is built only
        // when info logging is on.
        if(db.isInfoEnabled())
          db.info("Validating " + columnName + 
                    " on " + fullTable + 
                    " for " + ifc.getClass().getName() + 
                    " " + ifc.getModuleModel().getEqTypeEnum().value() + 
                    " " + ifc.getPortModel().getEqType());
      
        // A ProvisionError from the manager reaches the caller; a missing module or port is only
        // logged, so no exception reaches the caller for it.
        validate(ifc.getModuleModel().getEqTypeEnum(),
                 eEqType.from_int(ifc.getPortModel().getEqType()),
                 fullTable, columnName);
      }
      catch(AbstractCmsNoSuchEntityException e)
      {
        db.printStackTrace(e);
      }
    }
  }
  
  protected void validatePmThresholds(int     pmType,
                                      InterfaceModel  ifc,
                                      eIntervalType  interval, 
                                      String  tableName,
                                      String  columnName,
                                      ValueAccessor  accessor) throws ProvisionError
  {
    // This overload passes an accessor on to the manager, so it fetches the manager itself rather
    // than going through validate.
    updateValidationManager();
    String fullTable = null; 
    // Only pmType 11 builds a table name, from the physical-threshold prefix; for any other type
    // fullTable stays null and is passed on as is.
    switch(pmType)
    {
      case 11:
        fullTable = getPhysicalValidationPrefix(interval) + tableName;
        break;
      default:
        break;
        //should add other thresholds yet
    }
    try
    {
      db.info("Validating " + columnName + " on " + fullTable);
      validationManager.validate(ifc.getModuleModel().getEqTypeEnum(),
                                 eEqType.from_int(ifc.getPortModel().getEqType()),
                                 fullTable, columnName, accessor);
    }
    catch(AbstractCmsNoSuchEntityException e)
    {
      // A missing entity is logged at severe here, while a ProvisionError still reaches the
      // caller.
      db.severe("Edit cannot currently be performed " + e);
    }
  }
  
  protected Frame getFrame()
  {
    // Error dialogs for this model are parented to the node's application frame.
    return node.getUiToolkit().getApplicationFrame();
  }
  
  protected void presentProvisionError(String columnName, ProvisionError pve)
  {
    // The column name and the error's message fill the parameters of the detailed error.
    ErrorMsg.displayDetailed(getFrame(), EMC.EID_INVALID_COLUMN_NAME_PARAM_1,
                             columnName, pve.getMessage());
  }
}
