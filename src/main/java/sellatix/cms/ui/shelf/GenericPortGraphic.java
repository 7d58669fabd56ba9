/*
 * Port graphic on a card view that colours itself and builds a tooltip from a port's state.
 * Construction runs showState first, which reads the admin and service state, sets the status
 * text, rebuilds the tooltip and repaints. It then registers the graphic as an observer of the
 * port model and its interface model. The tooltip joins the port description, the status, any DWDM
 * or SONET protection text and the alarm profile name. dispose removes those observers.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.EtherLineModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.OpticsPortModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.KDebug;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import java.awt.Dimension;

public class GenericPortGraphic extends AbstractPortGraphic {
  private static final SDebug db = new SDebug("GenericPortGraphic");
  protected String alarmProfileString;
  /**
   * Used only as a helper for medium-type and line-protection strings, not for painting.
   */
  protected EntityCellRenderer myPortRenderer = new EntityCellRenderer();

  public GenericPortGraphic(CardView parent, 
			    EntityModel model, 
			    int index) {
    this(parent, model, index, false);
  }

  public GenericPortGraphic(CardView parent, 
			    EntityModel model, 
			    int index,
			    boolean showText) {
    super(parent, model, index, showText);
    if( db.on() ) db.println("<init>");

    if((model instanceof PortModel) && db.on()) {
      db.println("model is instanceof PortModel");
    }
    
    // Runs before registerWithModel, so the first state and tooltip come from the model as it is
    // at construction.
    showState();
    registerWithModel();
  }
  
  public GenericPortGraphic(CardView parent, 
			    EntityModel model, 
			    int index,
			    boolean showText, Dimension prefSize) {
    this(parent, model, index, showText);
    setPreferredSize(prefSize);
  }

  protected void registerWithModel() {
    if( db.on() ) db.println("registerWithModel");

    // Only PortModel instances are observed; for other models the interface model is not observed
    // either.
    if (model instanceof PortModel) {
      model.addObserver(this);

      if (ifModel != null) ifModel.addObserver(this);
    }
  }

  public void dispose() {
    if( db.on() ) db.println("dispose");

    if (ifModel != null) ifModel.deleteObserver(this);

    if (model instanceof PortModel) {
      model.deleteObserver(this);
      if (ifModel != null) ifModel.deleteObserver(this);
    }
  }

  /**
   * Method to get the string to display for the physical medium type. By default, no additional string.
   * This method is to be used to support telecorridors where the actual medium type needs to be displayed.
   * @return A descriptive string that is displayed as prefix to the port description in tool tips and in the configure popup.
   */
  protected String getPhysicalMediumDescription() {
    StringBuffer pmdString = new StringBuffer();

    if(ifModel instanceof TdmLineModel) {
      TdmLineModel tdmLineModel = (TdmLineModel)ifModel;
      String desc = myPortRenderer.getMediumTypeStr(tdmLineModel);
      // A non-empty medium type yields " (type)"; otherwise the result is the empty string.
      if(!desc.equals("")) {
        pmdString.append(" " + "(");
        pmdString.append(desc);
        pmdString.append(")");
      }
    }
    return pmdString.toString();
  }

  // Look for module chain and return any special extension of the port label
  //   e.g. (LX IC-1V) prepended  to the contents of InterfaceTableEntry label
  protected String getPortDescription() {
    String portDesc = "";

    if (ifModel == null) {
      return portDesc;
    } else {
      try {
        String ifAliasStr = ifModel.getPortModel().getInterfaceModel().getAlias();
        String modChainStr = "";
        IPortModel portModel = ifModel.getPortModel();
        // Ethernet lines and mutable ports get the generic port type in parentheses; an optics
        // port then replaces that prefix with its optics type.
        if(ifModel instanceof EtherLineModel || portModel.isMutable()) {
          modChainStr = "("+ PortHelper.getPortTypeString(portModel) +") ";
        }
        if(portModel instanceof OpticsPortModel) {
          OpticsPortModel opm = (OpticsPortModel)portModel;
          modChainStr = "("+ opm.getOptPortTypeString() +") ";
        }
        // Example: prefix "(T) " with alias east gives (T) "east", and an empty alias gives just
        // "(T) ". If any lookup throws, the result stays empty because portDesc is assigned only
        // after all lookups.
        if (ifAliasStr.equals("")) {
          portDesc = modChainStr + ifAliasStr;
        } else {
          portDesc = modChainStr + "\"" + ifAliasStr + "\",";
        }
      } catch (Exception e) {
        db.println("Caught exception in getPortDescription");
        KDebug.printStackTrace(e);
      }
    }

    return portDesc;
  }

  protected String getStatusLabel() {
    return "Service State: ";
  }

  public void updateToolTip() {
    if( db.on() ) db.println("getToolTipText triggered");

    StringBuffer ttt = new StringBuffer();

    try {
      ttt.append(getPortDescription());

      // Any exception in this block, such as a model that is not a PortModel or a null interface
      // model, leaves the tooltip null rather than partly built.
      alarmProfileString = ((PortModel)model).getAlarmProfileName();

      String sfpString = "";

      ttt.append(getStatusLabel());
      ttt.append(statusString);

      // DWDM modules take precedence; TDM lines that are not on a DWDM module get the SONET
      // protection text.
      if(ifModel.getModuleModel() instanceof DwdmModuleModel) {
        ttt.append(myPortRenderer.getDwdmLineProtectionDescription(ifModel, true));
      }else if(ifModel instanceof TdmLineModel) {
        ttt.append(myPortRenderer.getSonetLineProtectionDescription((TdmLineModel)ifModel, true));
      }

      ttt.append(", " + "Alarm Profile" + ": ");
      ttt.append(alarmProfileString);

      if(sfpString.length() != 0) {
        ttt.append(", SFP: ").append(sfpString);
      }

      this.setToolTipText(ttt.toString());

    } catch (Exception e) {
      if( db.on() ) db.println("Error formulating port graphic tooltip text: " + e);
      this.setToolTipText(null);
    }
  }

  protected synchronized void showState() {
    if( db.on() ) db.println("showState for " + model);

    // The defaults, admin state 1 and service state -1, apply when the model is not a PortModel.
    // If the second getter throws, the admin state already read is kept.
    int adminState = 1;
    int serviceState = -1;
    TDMTerminology terminology = model.getNodeModel().getTDMTerminology();

    if (model instanceof PortModel) {
      try {
	adminState = ( (PortModel)model).getAdminState();
	serviceState = ( (PortModel)model).getServiceStateType();		
      } catch (Exception e) {
	if( db.on() ) db.println("Caught exception in showState: " + e);
      }
    }      
    
    // set labels
    statusString = terminology.getTermForServiceState(serviceState);
    
    // The tooltip is rebuilt from the new status string before the state and colour are applied.
    updateToolTip();
    setCurrentState(adminState);
    // The colour depends on the admin state together with currentSeverity, which this method does
    // not change.
    setCurrentColor ( getPortColorByAdminStateAndSeverity(adminState, currentSeverity));
    repaint();
  }
}
