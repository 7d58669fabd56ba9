package sellatix.cms.ui;

import sellatix.cms.model.AbstractCmsNoSuchElementException;
import sellatix.cms.model.AbstractDwdmLineModel;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.ElementModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.IOpticsPortModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.Model;
import sellatix.cms.model.OchPortsHelper;
import sellatix.cms.model.PassiveModuleModel;
import sellatix.cms.model.PluggableModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.TdmPortModel;
import sellatix.cms.ui.helper.PluggableHelper;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.SDebug;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Class creates entity's label using Model's classes
 * and returns it see <code>DefaultListCellRenderer</code>
 * and <code>DefaultTableCellRenderer</code>
 */
public class EntityCellRenderer implements IEntityCellRenderer {
  // Prefix passed to getString
  private String prefix;
	private boolean iShowPortAlias = true;
  private boolean useDs1PortNums;
  private DefaultListCellRenderer dlcr;
  private DefaultTableCellRenderer dtcr;

  // cached ring terminology
  private static String BLSR_TERM;

  public EntityCellRenderer () {
    this("", false); }

  public EntityCellRenderer(String aPrefix) { 
    this(aPrefix, false); }

  public EntityCellRenderer(boolean useDs1PortNums) { 
    this("", useDs1PortNums); }

  public EntityCellRenderer(String aPrefix, boolean useDs1PortNums) {
    prefix = aPrefix;
    this.useDs1PortNums = useDs1PortNums;}

  // Which prefix formatting to use will be based on equality of references to static strings
  // with the passed in prefix. Thus you may be better off only using the prefix string constants.
  
  public Component getListCellRendererComponent(JList list,
                                                Object entity,
                                                int index,
                                                boolean isSelected,
                                                boolean cellHasFocus) {
    if (dlcr == null) { dlcr = new DefaultListCellRenderer(); }

    dlcr.getListCellRendererComponent(list, entity, index, isSelected, cellHasFocus);
    // Set this AFTER getListCellRendererComponent since it will overwrite the text to the
    // Object's String contents.
    if (entity instanceof IEntityModel) { dlcr.setText(getString((IEntityModel)entity, prefix)); } 

    return dlcr;
  }

  /**
   * Abbreviates a location label, for example "shelf 12, slot 5, port 3" becomes "S12, s5, p3".
   * A part that is missing is left out, for example "shelf 12, slot 5" becomes "S12, s5".
   */
  public String getTruncatedString(String inString) {
    String result = "";
    try {
      StringBuilder str = new StringBuilder(inString);
      int tempIdx = 0;
      if ((tempIdx = str.indexOf("shelf ")) >= 0) {
        str = str.replace(tempIdx, tempIdx+"shelf ".length(), "S");
      }
      if ((tempIdx = str.indexOf("slot ")) >= 0) {
        str = str.replace(tempIdx+1, tempIdx+"slot ".length(), "");
      }
      if ((tempIdx = str.indexOf("port ")) >= 0) {
        str = str.replace(tempIdx+1, tempIdx+"port ".length(), "");
      }

      result = str.toString();

    }
    catch (Exception e) {
      if (db.on()) { SDebug.printStackTrace(e); }
    }

    return result;
  }

  public Component getTableCellRendererComponent(JTable t,
                                                  Object entity,
                                                  boolean isSelected,
                                                  boolean hasFocus,
                                                  int row,
                                                  int col) {
    if (dtcr == null) { dtcr = new DefaultTableCellRenderer(); }

    dtcr.getTableCellRendererComponent(t,entity,isSelected,hasFocus,row,col);
    // Set this AFTER getTableCellRendererComponent since it will overwrite the text to the
    // Object's String contents.
    if (entity instanceof IEntityModel) { dtcr.setText(getString((IEntityModel)entity, prefix)); }

    return dtcr;
  }


  /**
   * Returns "<invalid entity>" for null or non-entity input, "Unknown" if the model throws, and
   * the model's toString for generic classes other than 6 and 7.
   */
  public String getString (Object object, String prefix) {
    String result = "<invalid entity>";
    if (object != null && object instanceof IEntityModel) {
      IEntityModel model = (IEntityModel)object;
      StringBuffer str = new StringBuffer(32);
      try {
        switch (model.getGenericClass()) {
          case 6: {
            if (model instanceof IModuleModel) {
              if (model instanceof PassiveModuleModel) {
                int id = ((PassiveModuleModel)model).getID();
                if (id == 0) { str.append("<no unit>"); }
                else {
                  // This is a reference comparison, so only the literal constants "slot " and
                  // "shelf " turn on the prefix. An equal string built at run time takes the
                  // branch with no prefix.
                  if (prefix == "slot " || prefix == "shelf ") {
                    str.append("Unit "); }

                  // Prepend a single space if the slot number is single digit making them all uniform length
                  if (id >= 0 && id < 10) {
                    str.append(' '); }
                  str.append( ((PassiveModuleModel)model).getIDString() );
                  str.append(" (");
                  str.append( model.getEqTypeName().replace("PASSIVE ", "") );
                  str.append(")");
                }
              }
              else {
                int shelfId = model.getShelfId();
                // Shelf prefix will be included only if shelf id is greater than zero
                // and the node is multishelf
                if (!model.getNodeModel().isMultishelf()) { shelfId = 0; }
                int slot = model.getSlot();
                if (slot == 0) { str.append("<no slot>"); }
                else {
                  if (shelfId > 0 && prefix == "shelf ") {
                    str.append("shelf ");
                    // Keep numbers single or double digit for uniformity
                    if (shelfId < 10) { str.append(' '); }
                    str.append(shelfId);
                    str.append(", slot ");
                  }
                  else if (shelfId == 0 || prefix == "slot ") {
                    str.append("slot ");
                  }

                  // Prepend a single space if the slot number is single digit making them all uniform length
                  if (slot >= 0 && slot < 10) {
                    str.append(' '); }
                  str.append(slot);
                  str.append(" (");
                  str.append( model.getEqTypeName() );
                  str.append(")");
                }
              }
            }
            else if (model instanceof PluggableModel) {
              str.append(PluggableHelper.getHierarchyNumString(((PluggableModel)model).getHierarchyNums(),'-'));
            }
            result = str.toString();
            break;
          }
          case 7: {
            // A port label is the label of its module followed by ", port " and the port string,
            // for example " slot  3 (TYPE), port 1".
            str.append( getString(model.getModuleModel_2(), prefix) );
            str.append(", ");
            str.append("port ");
            str.append( getPortString(model, false) );
            str.append( OchPortsHelper.getSideString(model, OchPortsHelper.SideStringType.CommaSeparated) );
            result = str.toString();
            break;
          }
          default: { // not sure what to do
            result = model.toString(); } 
        } // switch
      }
      catch (Exception e) {
        db.finer("Exception in getString. "+e);
        result = "Unknown"; }
    }
    return result;
  }


  /**
   * Workhorse method. This method will return the medium type given an IEntityModel.
   * The type may be Sonet (1) or Sdh (0).
   * Note that this will return Sonet by default in the event of a problem parsing
   * the entity model or the protocol type in nodeModel. So exceptions will cause
   * this method to err on the side of producing a Sonet result.
   * @param entity          The Entity Model to return the link type from.
   * @return                The medium type: 1 for Sonet, 0 for Sdh
   */
  public int getMediumType(IEntityModel entity) {
    // Starts as Sonet (1) so that any failure below leaves the documented default in place.
    int mediumType = 1;
    boolean checkNodeModelProtocol = true;
    switch (entity.getEqType()) {
      case 28:
      case 29:
      case 30:
      // For these equipment types the medium comes from the port's own line interface. If the cast
      // or lookup fails, the node-level protocol check is used instead.
      case 61: {  // fall through
        try {
          InterfaceModel intfModel = (InterfaceModel)((TdmPortModel)entity).getInterfaceModel();
          mediumType = ((TdmLineModel)intfModel).getMediumType();
          checkNodeModelProtocol = false; // found it!
        }
        catch (Exception e) {  
          if (db.on()) { SDebug.printStackTrace(e); }
        }
        break;
      }
      default: {
          // default behavior is to POSSIBLY do nodeModel check
      }
    }
    
    if (checkNodeModelProtocol) {
      try {
        // set to Sonet if Sonet, no matter if Ansi or ETSI
        mediumType = entity.getNodeModel().getTdmProtocolTypeObj().isSonet() ? 1 : 0;
      }
      catch (Exception e) { // if anything goes wrong make TDM protocol default to Sonet.
        if (db.on()) { SDebug.printStackTrace(e); }
      }
    }
    return mediumType;
  }
  
  /**
   * Returns the medium type as either the Sdh medium string or "" (empty string) if SONET. This is used for
   * list iterations when SONET is more likely than SDH.
   * @param tdmLine     A <code>TdmLineModel</code> 
   * @return            String indicating if SDH or not
   */
  public String getMediumTypeStr(TdmLineModel tdmLine) {
    return getMediumTypeStr(tdmLine.getMediumType());
  }
  
  /**
   * Returns the medium type as either the Sdh medium string or "" (empty string) if SONET for cases in
   * which port or module objects are handled. This attempts to cast the IEntityModel into
   * a <code>TdmLineModel</code> or implied medium type based on port models.
   * @param entity     An <code>IEntityModel</code> 
   * @return            String indicating if SDH or not for known entity types
   */
  public String getMediumTypeStr(IEntityModel entity) {
    return getMediumTypeStr(getMediumType(entity));
  }

  /**
   * Returns the medium type as either the Sdh medium string or "" (empty string) if SONET for cases in
   * which port or module objects are handled.
   * @param medType     An int, indicating the medium
   * @return            String indicating if SDH or not
   */
  private String getMediumTypeStr(int medType) {
    // Only medium 0 produces text. Every other value gives "", so callers append nothing for
    // Sonet.
    return (medType == 0) ? ElementDefaults.getPortMediumString(medType) : "";
  }

  /**
   * Returns the payload mapping type, or an empty string if it cannot be determined.
   * @param intfModel   An <code>InterfaceModel</code> 
   * @return            String of the payload type
   */
  public static String getPayloadTypeStr(InterfaceModel intfModel) {
    // Stays "" for anything that is not a DWDM line or when any lookup step throws. A missing
    // attribute shows up here as a caught NullPointerException.
    String payloadType = "";
    if (intfModel instanceof AbstractDwdmLineModel) {
      AbstractDwdmLineModel lineModel = (AbstractDwdmLineModel)intfModel;
      try {
        IModuleModel moduleModel = lineModel.getModuleModel();
        final int eqType = moduleModel.getEqType();
        final String dataRatePortMapKey = ElementDefaults.getDataRatePortMapKey(eqType);
        final int val = lineModel.getEqTypeFromDataRate().value();
        if (db.isFineEnabled()) {
          db.fine("Data rate port key is "+dataRatePortMapKey+" for "+eqType+" "+val+" ("+lineModel.getDataRate()+")");
        }
        Attribute attr = ElementDefaults.getAttributeMap(moduleModel)
                                        .getAttributeForVal(dataRatePortMapKey, val);
        payloadType = attr.getKey();
      }
      catch (Exception e) {
        if (db.isSevereEnabled()) { 
          db.severe("Caught exception in getPayloadTypeStr:"+e);
          SDebug.printStackTrace(e);
        }
      }
    }
    return payloadType;
  }

  /**
   * Used to convert interface payload types to mapped values.
   * Payload type 8 maps to 2; all others map as framing types.
   * 
   * @param payloadType                        
   */
  public static int mapPayloadType(int payloadType){
    // Payload type 8 is handled here directly. Every other value is delegated to the framing-type
    // mapping.
    int ret;
    if (payloadType == 8){
      ret = 2;
    }else {
      ret = AbstractDwdmLineModel.mapFramingType(payloadType);
    }
    return ret;
  }
  
  /**
   * Returns the term mode string of a DWDM line.
   * 
   * @param intfModel   An <code>InterfaceModel</code> 
   * @return            the term mode string, or an empty string on failure
   */
  public String getTermMode(InterfaceModel intfModel) {
    String termModeString = "";
    try {
      // A non-DWDM interface or module fails the cast, is caught below, and yields "".
      AbstractDwdmLineModel aDwdmLine = (AbstractDwdmLineModel)intfModel;
      DwdmModuleModel modModel = (DwdmModuleModel)aDwdmLine.getModuleModel();
      // The attribute map key depends on whether the module supports section term mode. The same
      // term mode value can map to a different label under each key.
      String prefix = modModel.supportSectionTermMode() ? "declTermModeFullSet" :
                                                          "declTermModeTransparentSection";
      termModeString = ElementDefaults.getAttributeMap(modModel)
                                      .getAttributeForVal(prefix , aDwdmLine.getTermMode()).getKey();
    }
    catch (Exception e) {
      db.println("Caught exception in getTermMode");
      if (db.on()) { SDebug.printStackTrace(e); }
    }
    return termModeString;
  }


  /**
   * Use this method instead of IEntityModel.getPort() when you want to get the port part of the string.
   *
   * @param entity            The interface entity in question
   * @param includeMedium     If true, appends whether the medium is SDH, if it is.
   * @param removeLeadingZero If true then remove leading zero on port numbers
   * @return                  The port's string, or an empty string if the entity is null
   *                          or an error occurs.
   */
  public String getPortString(IEntityModel entity, boolean includeMedium, boolean removeLeadingZero) {
    String portString = null;
    if (entity != null) {
      try {
        // An optics port returns its optics type string unless leading-zero removal is asked for.
        // In that case it falls through to the numeric formatting.
        if (entity instanceof IOpticsPortModel && !removeLeadingZero) {
          IOpticsPortModel oModel = (IOpticsPortModel)entity;
          return oModel.getOptPortTypeString();
        }
        else {
          StringBuffer sb = new StringBuffer(getFormattedPortNumberFor(entity, removeLeadingZero));
          
          // Append only if it's a port
          if (entity instanceof IPortModel) {
            IPortModel portModel = (IPortModel)entity;
            sb.append(getFormattedPortAliasFor(portModel));
          }
  
          // Medium is only shown for TDM ports on SONET nodes
          if (includeMedium && entity.getNodeModel().getTdmProtocolTypeObj().isSonet() &&
              entity instanceof TdmPortModel) {
            String mtString = getMediumTypeStr(entity);
            if (mtString.length() > 0) {
              sb.append(" (");
              sb.append(mtString);
              sb.append(")");
            }
          }
          portString = sb.toString();
        }
      }
      catch (Exception e) {
        db.info("Caught exception in getPortString");
        if (db.on()) { SDebug.printStackTrace(e); }
      }
    }
    return portString != null ? portString : "";
  }

  /**
   * Use this method instead of IEntityModel.getPort() when you want to get the port part of the string.
   *
   * @param entity        The interface entity in question
   * @param includeMedium If true, appends whether the medium is SDH, if it is.
   * @return              The port's string, or an empty string if the entity is null
   *                      or an error occurs.
   */
  public String getPortString(IEntityModel entity, boolean includeMedium) {
    return getPortString(entity, includeMedium, false);
  }

  /**
   * This method will traverse up the hierarchy and create the "walk" to the
   * source entity
   * 
   * @param entity
   * @param removeLeadingZero
   *          , if true then remove leading Zero on port numbers
   * @return the full port string path
   * @see #getFullPortStringPath(IEntityModel, boolean, boolean)
   */
  public String getFullPortString(IEntityModel entity,
      boolean removeLeadingZero) {
    // The path always has at least the port element, so fps.size()-1 is never negative and the
    // final get is safe.
    List<String> fps = getFullPortStringPath(entity, false, removeLeadingZero);
    StringBuilder sb = new StringBuilder();
    // Joins the elements with commas and no spaces, for example "Shelf 1,Slot 5 (TYPE),Port 2".
    for (int i = 0; i < fps.size()-1; i++) {
      sb.append(fps.get(i)); sb.append(",");
    }
    sb.append(fps.get((fps.size()-1)));
    return sb.toString();
  }

  /**
   * This method will traverse up the hierarchy and create the "walk" to the
   * source entity
   * 
   * @param entity
   * @param includeSide
   *          , whatever the side may be of the entity
   * @param removeLeadingZero
   *          , if true then remove leading Zero on port numbers
   * @return the full port string path
   */
  public List<String> getFullPortStringPath(IEntityModel entity, boolean includeSide, boolean removeLeadingZero) {
    List<String> path = new ArrayList<String>();
    // A passive optics port is labelled by its unit instead of side, shelf and slot. Here the
    // module must be a PassiveModuleModel or the cast throws.
    if (entity instanceof IOpticsPortModel && ((IOpticsPortModel)entity).isPassivePort()) {
      String id = ((PassiveModuleModel)entity.getModuleModel_2()).getIDString();
      path.add("Unit "+id+" ("+
          entity.getModuleModel_2().getEqTypeName()+")");
    }
    else {
      if (includeSide) {
        int side = entity.getSide();
        if (side != 0) {
          path.add("Side "+DwdmSide.getSideFromOffset(side)); }
      }

      if (entity.getNodeModel().isMultishelf()) {
        path.add("Shelf "+entity.getShelfId()); }
      path.add("Slot "+entity.getSlot()+" ("+
          entity.getModuleModel_2().getEqTypeName()+")");
    }
    // A fresh default renderer is used here, so this instance's alias and DS1 settings do not
    // affect the port element.
    EntityCellRenderer ecr = new EntityCellRenderer();
    path.add("Port "+ecr.getPortString(entity, false, removeLeadingZero));
    return path;
  }

  /*
   * Returns the human readable port protection type of a TDM line, with its
   * active/standby status appended when known.
   */
  public String getSonetLineProtectionDescription(TdmLineModel line, boolean isLongForm) {
    // The result is "Unprotected" when there is no element model or when the lookup throws.
    String unprotected = isLongForm ? ", Unprotected" : ":Unprotected";
    String portProtStr = unprotected;
  
    ElementModel em = null;
    try {
      em = line.getElementModel();
    }
    catch (AbstractCmsNoSuchElementException e) {
      if (db.on()) { SDebug.printStackTrace(e); }
    }
    if (em != null) {
      String currentActiveStatus = "";

      // Look up the ring terminology once and cache it
      if (BLSR_TERM == null) {
        try {
          BLSR_TERM = Model.getTDMTerminology(line.getNodeModel()).getRingTerms(1);
        }
        catch (Exception e) {
          if (db.on()) { SDebug.printStackTrace(e); }
        }
      }
      String blsrTerm = BLSR_TERM != null ? BLSR_TERM : "BLSR/MS-SPRing";

      String activeStr;
      String standbyStr;
      String onePlusOne;
      String twoBlsr;
      String fourBlsr;

      if (isLongForm) {
        activeStr = ": Active";
        standbyStr = ": Standby";
        onePlusOne = ", One plus one";
        twoBlsr = ", " + blsrTerm + " 2 fiber";
        fourBlsr = ", " + blsrTerm + " 4 fiber";
      }
      else {
        activeStr = ":Act";
        standbyStr = ":Sby";
        onePlusOne = ":1+1";
        twoBlsr = ":" + blsrTerm + " 2F";
        fourBlsr = ":" + blsrTerm + " 4F";
      }

      try {
        // An admin state of -1 leaves the active/standby suffix off.
        if (line.getAdminState() != -1) {
          currentActiveStatus = standbyStr;
          if (line.isCurrentlyActive()) {
            currentActiveStatus = activeStr; }
        }

        switch (em.getType()) {
          case 1: {
            portProtStr = onePlusOne + currentActiveStatus;
            break;
          }
          case 2: {
            portProtStr = twoBlsr + currentActiveStatus;
            break;
          }
          case 3: {
            portProtStr = fourBlsr + currentActiveStatus;
            break;
          }
          default: {
            portProtStr = unprotected;
            if (currentActiveStatus.equals(standbyStr)) { 
              // Not sure what a standby port that's not protected is
              db.severe("Standby status on unprotected line "+line.getIndex()+" detected!");
            }
          }
        }
      }
      catch (Exception e) {
        db.info("TdmLineModel or elementModel.getType() threw an exception - accepting default");
        if (db.on()) { SDebug.printStackTrace(e); }
      }
    } // valid em
    return portProtStr;
  } // getSonetLineProtectionDescription


  public String getDwdmLineProtectionDescription(InterfaceModel line, boolean isLongForm) {
    String portProtStr = "";
    String unprotected ;
    String ycable;
    String activeStr;
    String splitter;
    String standbyStr;
    String onePlusOne;
    String l2OnePlusOne;

    if (isLongForm) {
      unprotected = ", Unprotected";
      ycable = ", Y Cable";
      activeStr = ": Active";
      standbyStr = ": Standby";
      splitter = ", Splitter";
      onePlusOne = ", One plus one";
      l2OnePlusOne = ", L2 One plus One";
    }
    else {
      unprotected = ":Unprot";
      ycable = ":Ycbl";
      activeStr = ":Act";
      standbyStr = ":Sby";
      splitter = ":Spltr";
      onePlusOne = ":1+1";
      l2OnePlusOne = ":L2 1+1";
    }
  
    ElementModel em = null;
    try {
      em = line.getElementModel();
    }
    catch (AbstractCmsNoSuchElementException e) {
      if (db.on()) { SDebug.printStackTrace(e); }
    }
    // A non-line interface with no protection of its own borrows the element model of its highest
    // parent. The later calls then use that parent as the line.
    if ((em == null || em.getType() == 0) && !(line instanceof AbstractDwdmLineModel)) {
      // If we're not at the line level, get protection info from the highest parent
      line = line.getHighestParent();
      try {
        if (line != null) {
          em = line.getElementModel();
        }
      }
      catch (AbstractCmsNoSuchElementException e) {
        if (db.on()) { SDebug.printStackTrace(e); }
      }
    }

    // If em exists but the line became null above, line.getAdminState throws and is caught. The
    // later line.getIndex in the default case would not be caught.
    if (em != null) {
      String currentActiveStatus = "";
    
      try {
        int adminState = line.getAdminState();
        // Admin states 1 and -1 both suppress the active/standby suffix.
        if (adminState != 1 &&
            adminState != -1) {
          currentActiveStatus = standbyStr;
          if (line.isCurrentlyActive()) {
            currentActiveStatus = activeStr; }
        }
      }
      catch (Exception e) {
        db.info("Caught exception in getDwdmLineProtectionDescription");
        if (db.on()) { SDebug.printStackTrace(e); }
      }
      // em.getType() sits outside the try, so an exception from it propagates to the caller.
      switch (em.getType()) {
        case 1: {
          portProtStr = onePlusOne + currentActiveStatus;
          break;
        }
        case 4: {
          portProtStr = ycable + currentActiveStatus;
          break;
        }
        case 5: {
          portProtStr = splitter + currentActiveStatus;
          break;
        }
        case 6: {
          portProtStr = l2OnePlusOne + currentActiveStatus;
          break;
        }
        default: {
          portProtStr = unprotected;
          if (currentActiveStatus.equals(standbyStr)) { 
            // Not sure what a standby port that's not protected is
            db.severe("Standby status on unprotected line "+line.getIndex()+" detected!");
          }
        }
      }
    } // valid em
    return portProtStr;
  } // getDwdmLineProtectionDescription

  public void showPortAlias(boolean showPortAlias) {
    iShowPortAlias = showPortAlias;
  }

  public boolean isShowingPortAlias() {
    return this.iShowPortAlias;
  }

  protected String getFormattedPortAliasFor(IPortModel portModel) {
    return iShowPortAlias ? PortHelper.getFormattedPortAlias(portModel) : "";
  }

  /**
   * Ports go through PortHelper, which is what honours leading-zero removal and DS1 numbering.
   * Other entities show their raw port number.
   */
  protected String getFormattedPortNumberFor(IEntityModel entity, boolean removeLeadingZero) {
    return (entity instanceof IPortModel)
        ? PortHelper.getPortNumAndTypeString((IPortModel)entity, removeLeadingZero, useDs1PortNums) 
        : Integer.toString(entity.getPort());
  }

  protected static SDebug db = new SDebug("EntityCellRenderer");

}
