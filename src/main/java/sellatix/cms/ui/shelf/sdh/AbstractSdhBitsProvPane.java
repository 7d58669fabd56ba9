/*
 * A Swing pane for SDH BITS timing ports that shows Sa-bit and cable-type combo boxes next to the
 * coding and framing widgets it inherits, and moves their values to and from an sBitsConfig.
 * refreshFromModel reads the port's config from the SynchronizationModel, selects matching items
 * and then recomputes which widgets are enabled. applyChangesToModel builds a new config from the
 * current selections and writes it back for the same bitsPort. The update methods add or remove
 * the trailing "N/A" item in the coding and Sa-bit lists for each facility type. Subclasses supply
 * the mapping between combo indices and enum values.
 */
package sellatix.cms.ui.shelf.sdh;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eQualityLevel;
import sellatix.cms.idl.Ds123Media.eLineCoding;
import sellatix.cms.idl.Ds123Media.eLineType;
import sellatix.cms.idl.Ds123Media.eSaBit;
import sellatix.cms.idl.Synchronization.eBits;
import sellatix.cms.idl.Synchronization.eBitsLBO;
import sellatix.cms.idl.Synchronization.eCableType;
import sellatix.cms.idl.Synchronization.sBitsConfig;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.SynchronizationModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.shelf.AbstractBitsProvPane;
import sellatix.cms.ui.shelf.AbstractSppTimingBitsPane;

import java.awt.event.ActionEvent;

import javax.swing.JComboBox;

public abstract class  AbstractSdhBitsProvPane extends  AbstractBitsProvPane 
{
  /**
   * Read in refreshFromModel and written in applyChangesToModel, both keyed by bitsPort.
   */
  private SynchronizationModel syncModel;
 
  // the last entry ("N/A") is added or removed depending on the facility type
  protected static final String[] codingChoices = {"HDB3", "AMI", "N/A"};
  /**
   * Kept parallel to codingChoices, so combo index i maps to codingValue[i]; for example, index 1
   * "AMI" maps to eLineCoding.AMI.
   */
  protected static final eLineCoding[] codingValue = {  
                                              eLineCoding.HDB3, 
                                              eLineCoding.AMI,
                                              eLineCoding.LINECODING_NOT_APPLICABLE }; 
                                              
  protected static final String DS1 = "DS1";
  
  protected static final String[] framingChoices = { "Unframed",
                                                   "FAS", "FAS+CAS",
                                                   "FAS+CRC", "FAS+CAS+CRC",
                                                   "N/A"} ;
  /**
   * Kept parallel to framingChoices: index 3 "FAS+CRC" maps to E1_CRC. isSyncMsgFraming treats
   * indices 3 and up as sync-message framings.
   */
  protected static final eLineType[] framingValue = { 
                                               eLineType.E1_UNFRAME,
                                               eLineType.E1_FRAME,
                                               eLineType.E1_MF,
                                              eLineType.E1_CRC,
                                              
                                               eLineType.E1_CRCMF,
                                               eLineType.LINETYPE_NOT_APPLICABLE};

   /**
    * The selected index is passed straight to eSaBit.from_int and read back with saBit.value(), so
    * this order must match eSaBit's integer values.
    */
   protected static final String[] sabitChoices = {"4","5","6","7","8","N/A"};
                                                  
  protected static final eCableType[] cableTypeValue = { 
                                               eCableType.PAUSE_75_OHM,
                                               eCableType.PAUSE_120_OHM,
                                               eCableType.PAUSE_100_OHM
                                               };

  /** Create a new pane for the specified bits port. */
  public  AbstractSdhBitsProvPane(String id, TabbedView parent,
                     AbstractSppTimingBitsPane app, eBits port,
                     SynchronizationModel model) 
  {
    super(id, parent, app, port);
    syncModel = model;
    
    
  }

  /**
   * Maps a coding combo index to its enum; applyChangesToModel uses it for both the bits in and
   * bits out coding.
   */
  protected abstract eLineCoding getCodingFromSelection(int indx);
  
  protected  abstract eLineType getFramingFromSelection(int indx);
  
  /**
   * Inverse of getFramingFromSelection; refreshFromModel uses it to select the stored framing.
   */
  protected abstract int getFramingIndex(eLineType e);
  
  protected String[] getCodingChoices()
  {
    return codingChoices;
  }
  
  protected String[] getFramingChoices()
  {
    return framingChoices;
  }
  
    
  public  Attribute[] getQualityChoices()
  {
    // Attribute objects become the combo items, which is why applyChangesToModel casts
    // getSelectedItem() back to Attribute.
    return attrMap.getAttributeArray("timingSdhSsmQuality");
  }
  
  public Attribute getQualityAttribute(int val)
  {
    return attrMap.getAttributeForVal("timingSdhSsmQuality", val);
  }
  
  public  Attribute[] getCableTypeChoices()
  {
    return attrMap.getAttributeArray("e1BitsCableType");
  }
  
  
  public  Attribute getCableTypeAttribute(int val)
  {
    // Looks the value up under a different key from getCableTypeChoices; refreshFromModel passes
    // the result to setSelectedItem and removeItem, which match it against the combo's items.
    return attrMap.getAttributeForVal("fullSetBitsCableType", val);
  }


  
  protected eCableType getCableTypeSelection(Attribute att)
  {
    // Requires each cable attribute's integer value to equal the matching eCableType integer.
    return eCableType.from_int(att.getIntValue());
  }
 
  /**
   * Create the bits in SA bits widget
   */
  public JComboBox createBitsInSabit()
  {
    // Registering this pane as listener routes selection changes to actionPerformed.
    sabitBitsInCB = new JComboBox(sabitChoices);
    sabitBitsInCB.setName("Sa Bit");
    sabitBitsInCB.addActionListener(this);
    
    enableComponent(sabitBitsInCB);
    return sabitBitsInCB;
  }
   
  /**
   * Create the bits out SA bits widget
   */
  public JComboBox createBitsOutSabit()
  {
    sabitBitsOutCB = new JComboBox(sabitChoices);
    sabitBitsOutCB.setName("Sa Bit");
    sabitBitsOutCB.addActionListener(this);
    enableComponent(sabitBitsOutCB);
    return sabitBitsOutCB;
  }

  /**
   * Create the bits in cable type widget
   */
  public JComboBox createBitsInCableType()
  {
    // Items are Attribute objects rather than strings, unlike the Sa-bit combos.
    cableTypeBitsInCB = new JComboBox(getCableTypeChoices());
    cableTypeBitsInCB.setName("Cable Type:");
    cableTypeBitsInCB.addActionListener(this);
    enableComponent(cableTypeBitsInCB);
     return cableTypeBitsInCB;
  }

  /**
   * Create the bits out cable type widget
   */
  public JComboBox createBitsOutCableType()
  {

    cableTypeBitsOutCB = new JComboBox(getCableTypeChoices());
    cableTypeBitsOutCB.setName("Cable Type:");
    cableTypeBitsOutCB.addActionListener(this);
    enableComponent(cableTypeBitsOutCB);
    return cableTypeBitsOutCB;
  }

  //-----------------------------------------------------------------------
  /** Update the GUI components for BitsIn data. */
  public void updateBitsInValues()
  {
    int count;
    // Argument 0 asks the parent about bits in and 1 about bits out.
    if (parent.isBits2M(0)) 
    {
      // 2MHz has no line coding, so offer and select "N/A"
      count = codingBitsInCB.getItemCount();
      // "N/A" is appended only when an earlier call removed it, so the list never holds it twice.
      if (count < codingChoices.length)
        codingBitsInCB.addItem("N/A");
      codingBitsInCB.setSelectedItem("N/A");
    }
    else
    {
      count = codingBitsInCB.getItemCount();
      // Removes the last item only when it is present; with "HDB3","AMI" left, index 1 then
      // selects AMI.
      if (count == codingChoices.length)
        codingBitsInCB.removeItemAt(count-1);
      codingBitsInCB.setSelectedIndex(1);
    }
    
     count = sabitBitsInCB.getItemCount();
    // 64kHz, 2MHz and T1 facilities get "N/A" for the Sa bit.
    if (parent.isBits64K(0)
        || parent.isBits2M(0)
        || parent.isBitsT1(0))
    {
      if (count < sabitChoices.length)
        sabitBitsInCB.addItem("N/A");
      
      sabitBitsInCB.setSelectedItem("N/A");
    }
    else
    {
      // The selection resets to index 0 only when "N/A" is actually removed; otherwise the current
      // choice is kept.
      if (count == sabitChoices.length) {
      	sabitBitsInCB.removeItemAt(count-1);
        sabitBitsInCB.setSelectedIndex(0);
      }
    }
    
    
    
    
    if (cableTypeBitsInCB != null)
    {
      // 64kHz selects list index 1; all other facilities select index 0.
      if (parent.isBits64K(0))
        cableTypeBitsInCB.setSelectedIndex(1);
      else
        cableTypeBitsInCB.setSelectedIndex(0);
    }
   
   
    // The parent's update runs after this pane's widgets are set.
    super.updateBitsInValues();
  }


  /** Update the GUI components for BitsOut data. */
  public void updateBitsOutValues()
   
  {
    int count;
    count = codingBitsOutCB.getItemCount();
    // Index 1 is selected first; the 2MHz/T1 branch then overrides it with "N/A". If no branch
    // matches, the list is left as it is.
    codingBitsOutCB.setSelectedIndex(1);
    if (parent.isBits2M(1)
        ||parent.isBitsT1(1))
    {
      if (count < codingChoices.length)
      	codingBitsOutCB.addItem("N/A");

       codingBitsOutCB.setSelectedItem("N/A");
       
    }
    else if (parent.isBits64K(1)
       || parent.isBitsE1(1))
    {
      // these facilities have a real line coding, so drop the "N/A" entry
      if (count == codingChoices.length)
        codingBitsOutCB.removeItemAt(count-1);
      
    }
    
    count = sabitBitsOutCB.getItemCount();
    if (parent.isBits64K(1)
        || parent.isBits2M(1)
        || parent.isBitsT1(0))
    {
      if (count < sabitChoices.length)
        sabitBitsOutCB.addItem("N/A");
      
      sabitBitsOutCB.setSelectedItem("N/A");
    }
    else
    {
      if (count == sabitChoices.length)
        sabitBitsOutCB.removeItemAt(count-1);

      // Unlike the bits-in case, the selection is reset to index 0 even when no item was removed.
      sabitBitsOutCB.setSelectedIndex(0);
    }
    
    
    if (cableTypeBitsOutCB != null)
    {
      if (parent.isBits64K(1))
        cableTypeBitsOutCB.setSelectedIndex(1);
      else
        cableTypeBitsOutCB.setSelectedIndex(0);

    }
    
    super.updateBitsOutValues();
  }

  /** The actionPerformed method in this class
   *  is called whenever a component in the panel is changed.
   *  When the bits in framing changes, the bits in SA bit
   *  widget is enabled or disabled accordingly.
   *
   *  @param e The ActionEvent that occured.
   */
  public void actionPerformed(ActionEvent e)
  {

    // The parent handles its own widgets first; this pane then reacts only to bits-in framing
    // changes.
    super.actionPerformed(e);
    if (e.getSource() == framingBitsInCB)
    {
      
      if (isSyncMsgFraming(0) == true)
        enableComponent(sabitBitsInCB);
      else
        sabitBitsInCB.setEnabled(false);
      
    }
    
  }

  

  //----------------------------------------------------------------
  /** Called when the "Apply" button is selected.
   *  Copy the currently selected values onto
   *  the underlying model.
   */
  public void applyChangesToModel() throws Exception
   
  {
    // A new config is filled each time, so any field not assigned below keeps sBitsConfig's
    // constructor value.
    sBitsConfig cfg = new  sBitsConfig();
    if (db.on()) db.println("eneter ASBPP applyChangesToModel");

    cfg.facilityType = parent.getFacilityTypeSelection(parent.getBitsInFacilityType());
    
    cfg.adminState = eAdminState.from_int(stateBitsInCB.getSelectedIndex());
    cfg.coding = getCodingFromSelection(codingBitsInCB.getSelectedIndex());
    cfg.framing = getFramingFromSelection(framingBitsInCB.getSelectedIndex());
    cfg.syncMessageIn = ssmEnabledBitsInCB.isSelected();
    // When the admin SSM widget is hidden, the assumed quality defaults to STU_SDH.
    if (pci.showAdminSSM() == false)
    {
      cfg.assumedQuality = eQualityLevel.STU_SDH;
    }
    else
      cfg.assumedQuality =  getQualitySelection( (Attribute)adminSsmBitsInCB.getSelectedItem());
                                 
    
    // The config has one saBit field: T1 stores SA_NONE, non-line mode takes the bits-in widget
    // and line mode takes the bits-out widget.
    if (parent.isBitsT1(0))
    {
      cfg.saBit = eSaBit.SA_NONE;
    }
    else if (!parent.isLineMode())
    {
      cfg.saBit = eSaBit.from_int(sabitBitsInCB.getSelectedIndex());
    }
    else
    {
      cfg.saBit = eSaBit.from_int(sabitBitsOutCB.getSelectedIndex());
      
    }
    
    cfg.facilityTypeBitsOut = parent.getFacilityTypeSelection(parent.getBitsOutFacilityType());
    // The bits-out admin state is only assigned when it is provisionable.
    if (pci.isBitsOutStateProvisionable())
    {
      cfg.adminStateBitsOut = eAdminState.from_int(stateBitsOutCB.getSelectedIndex());
    }
      
    

    // For T1, the bits-out coding and framing are copied from the bits-in widgets.
    if (parent.isBitsT1(0))
    {
      // T1 bits out takes its coding and framing from the bits in widgets
      cfg.codingBitsOut = getCodingFromSelection(codingBitsInCB.getSelectedIndex());
      cfg.framingBitsOut = getFramingFromSelection(framingBitsInCB.getSelectedIndex());
    }
    else
    {
      cfg.codingBitsOut = getCodingFromSelection(codingBitsOutCB.getSelectedIndex());
      cfg.framingBitsOut = getFramingFromSelection(framingBitsOutCB.getSelectedIndex());
    }
    
    // STU_SDH is stored when the AIS threshold cannot be provisioned or the port is T1.
    if (pci.isAISThresholdProvisionable() == false 
        ||parent.isBitsT1(0) )
    {
      cfg.aisThreshold = eQualityLevel.STU_SDH;
    }
    else
      cfg.aisThreshold = getQualitySelection( (Attribute)qualityCB.getSelectedItem());


    // T1 forces 100 ohm; without a cable widget the default is 75 ohm.
    if (parent.isBitsT1(0))
    {
      cfg.cableSelection = eCableType.PAUSE_100_OHM;
    }
    else if (cableTypeBitsInCB != null)
    { 
      cfg.cableSelection = getCableTypeSelection( (Attribute)cableTypeBitsInCB.getSelectedItem());
        
    }
    else
    {
      cfg.cableSelection = eCableType.PAUSE_75_OHM;
    }
    
    // The LBO is always written as the fixed 0-133 feet value.
    cfg.bitsLBO = eBitsLBO.BITS_LBO_0_133_FEET;
    dumpData(cfg);
    // The whole config replaces the port's settings in one call.
    syncModel.setBitsConfig(bitsPort, cfg);
    if (db.on()) db.println("leave ASBPP applyChangesToModel");
    return;
  }


  //-----------------------------------------------------------------------
  /** Read the current values from the output model. */
  public void refreshFromModel() throws Exception
   
  {
    if (db.on()) db.println("enter ASBPP refreshFromModel (bitsPort="+bitsPort.value()+")");
    String tmp = null;

    sBitsConfig cfg = syncModel.getBitsConfig(bitsPort);

    dumpData(cfg);
    

    // Enum values are used directly as combo indices, so the state list order must match
    // eAdminState.
    stateBitsInCB.setSelectedIndex(cfg.adminState.value());
    codingBitsInCB.setSelectedIndex(getCodingIndex(cfg.coding)); 
    framingBitsInCB.setSelectedIndex(getFramingIndex(cfg.framing));
    ssmEnabledBitsInCB.setSelected(cfg.syncMessageIn );
    if (pci.showAdminSSM())
      adminSsmBitsInCB.setSelectedItem(getQualityAttribute(cfg.assumedQuality.value()));

    // The single saBit value selects the same index in both the bits-in and bits-out Sa-bit
    // combos.
    sabitBitsInCB.setSelectedIndex(cfg.saBit.value());
    if (cableTypeBitsInCB != null)
    {
      // For T1 the 100 ohm attribute is selected instead of the stored cable value.
      if (parent.isBitsT1(0))
      {
        cableTypeBitsInCB.setSelectedItem( getCableTypeAttribute( eCableType.PAUSE_100_OHM.value( )));
      }
      else
      {
        // the 100 ohm cable only applies to T1
        cableTypeBitsInCB.removeItem( getCableTypeAttribute( eCableType.PAUSE_100_OHM.value( )));
        cableTypeBitsInCB.setSelectedItem( getCableTypeAttribute(cfg.cableSelection.value( )));
      }
      
        
    }
    

    // Index 1 is forced when the bits-out state cannot be provisioned or the port is T1.
    if (pci.isBitsOutStateProvisionable() == false || parent.isBitsT1(0))
      stateBitsOutCB.setSelectedIndex(1);
    else
       stateBitsOutCB.setSelectedIndex(cfg.adminStateBitsOut.value());
      
     // For T1, every bits-out field shows "N/A" in place of the stored values.
     if (parent.isBitsT1(0))
     {

       codingBitsOutCB.setSelectedItem("N/A");
       framingBitsOutCB.setSelectedItem("N/A");
       qualityCB.setSelectedItem("N/A");
     }
     else
     {
       // Non-T1 ports drop "N/A" from the AIS quality list before selecting the stored threshold.
       qualityCB.removeItem("N/A");
       
       codingBitsOutCB.setSelectedIndex(getCodingIndex(cfg.codingBitsOut));
       framingBitsOutCB.setSelectedIndex(getFramingIndex(cfg.framingBitsOut));
       if (pci.isAISThresholdProvisionable())
         qualityCB.setSelectedItem(getQualityAttribute(cfg.aisThreshold.value()));
     }
     
    sabitBitsOutCB.setSelectedIndex(cfg.saBit.value());
     
    // Bits out shows the same cableSelection as bits in, because the config stores only one cable
    // value.
    if (cableTypeBitsInCB != null)
    {
      if (parent.isBitsT1(0) )
        cableTypeBitsOutCB.setSelectedItem( getCableTypeAttribute(   eCableType.PAUSE_100_OHM.value() ));
      else
        cableTypeBitsOutCB.setSelectedItem( getCableTypeAttribute(  cfg.cableSelection.value() ));
    }
    
    // Enabling runs after all values are set, because it reads the current selections.
    enableBitsInComponents();
    enableBitsOutComponents();
    if (db.on()) db.println("leave ASBPP refreshFromModel");
  }

   
  
  public  void enableBitsInComponents()
  {
    super.enableBitsInComponents();

       // Bits-in Sa bit stays editable only outside line mode, for facilities other than 64kHz,
       // 2MHz and T1, and with a sync-message framing.
       if (!parent.isLineMode()
        && !parent.isBits64K(0)
        &&!parent.isBits2M(0)
        &&parent.isBitsT1(0) == false
        )
    {
    
      
      if (isSyncMsgFraming(0) == true)
        enableComponent(sabitBitsInCB);
      else
        sabitBitsInCB.setEnabled(false);
      
    }
    else
    {
      sabitBitsInCB.setEnabled(false);
     
    }
    
    if (cableTypeBitsInCB != null)
    {
     
      // The cable-type widget is re-evaluated only while index 0 is selected; it is then enabled
      // for E1 or 2MHz.
      if (cableTypeBitsInCB.getSelectedIndex() == 0)
        
        if (isSyncCableTypeSelection(0) )
          enableComponent(cableTypeBitsInCB);
        else
          cableTypeBitsInCB.setEnabled(false);
    }
  }

  public void enableBitsOutComponents()
  {
    super.enableBitsOutComponents();
    // Bits-out Sa bit is considered only in line mode and when bits out is not 64kHz or 2MHz.
    if (parent.isLineMode()
       && !(parent.isBits64K(1)
       ||parent.isBits2M(1)))
    {
    
      
      
      if (isSyncMsgFraming(1) == true)
        enableComponent(sabitBitsOutCB);
      else
        sabitBitsOutCB.setEnabled(false);
      
    }
    else
    {
      sabitBitsOutCB.setEnabled(false);
    }
    
  }

  
  /** Whether the selected framing (0 for bits in, otherwise bits out) carries sync messages. */
  protected boolean isSyncMsgFraming(int portInOut ) 
  {
    if (portInOut == 0)
    {
      int index;
      index = framingBitsInCB.getSelectedIndex();
      // With six framing choices, indices 3 (FAS+CRC), 4 (FAS+CAS+CRC) and 5 (N/A) return true,
      // and 0 to 2 return false.
      if (index >= 3 || index == framingChoices.length-1)
        return true;
      return false;
    }
    
    else
    {
      int index;
      index = framingBitsOutCB.getSelectedIndex();
      if (index >= 3 || index == framingChoices.length-1)
        return true;
      return false;
    }
  }
  
  
  protected boolean isSyncCableTypeSelection(int portInOut) 
  {
    
     // True when the given port is E1 or 2MHz.
     return  this.parent.isBitsE1(portInOut) 
             || this.parent.isBits2M(portInOut );
    
  }


  

}
