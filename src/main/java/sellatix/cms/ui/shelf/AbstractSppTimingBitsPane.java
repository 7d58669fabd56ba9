/*
 * Provides the timing tab that provisions two BITS sub-panes plus the BITS-in and BITS-out
 * facility-type combo boxes, with subclasses supplying the sub-panes, the boxes and the mapping
 * between combo indexes and eBitsFacility values. Applying and refreshing always reach the first
 * sub-pane and reach the second only when pci.supportsBits2() is true. While shown, the pane
 * observes syncModel: enteringPage registers it, leavingPage and destroy unregister it, and each
 * model update queues a refresh rather than updating widgets directly.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Synchronization.eBits;
import sellatix.cms.idl.Synchronization.eBitsFacility;
import sellatix.cms.idl.Synchronization.eTimingMode;
import sellatix.cms.idl.Synchronization.sBitsConfig;
import sellatix.cms.idl.Synchronization.xSyncProvError;
import sellatix.cms.model.CmsCommFailException;
import sellatix.cms.model.EntityTableModel;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.NoSuchEquipment;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.SynchronizationModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Contains the bits timing pane.
 */
public abstract class AbstractSppTimingBitsPane extends NodeProvPane implements ActionListener
{
	/*********************** static variables **********************/
	protected static final int BITS_IN  = 0;
	protected static final int BITS_OUT = 1;
	public static final int BITS_1 = 0;
	public static final int BITS_2 = 1;

	/********************* instance variables **********************/
  protected SynchronizationModel syncModel;
  protected AbstractBitsProvPane bits1;
  protected AbstractBitsProvPane bits2;
  // facility types for bits in and bits out
  protected JComboBox facilityIn;
  protected JComboBox facilityOut;
  
  /*********************** constructors **********************/
  /**
   * contruct the element
   */
  public AbstractSppTimingBitsPane(String title, TabbedView parent, SynchronizationModel syncModel)
  {
    super(title, parent);
    this.syncModel = syncModel;
    // Runs during construction, so the abstract factory and box methods are called before any
    // subclass constructor body has run.
    init();
  }
  
  public abstract AbstractBitsProvPane getBitsProvPane(String title, TabbedView parent, 
                                                       AbstractSppTimingBitsPane synchProvPane, 
                                                       eBits bitsid);
  protected abstract JPanel createBitsInTimingBox();
  protected abstract JPanel createBitsOutTimingBox();
  public abstract void actionPerformed(ActionEvent evt);
  /**
   * get the facility type for the given selection index
   */
  public abstract eBitsFacility getFacilityTypeSelection(int facilityTypeIndex);
  
  public abstract int getFacilityTypeIndex(eBitsFacility facilityType);
  
  public abstract boolean isBits64K(int facilityTypeIndex);
  public abstract boolean isBits2M(int facilityTypeIndex);
  public abstract boolean isBitsT1(int facilityTypeIndex);
  public abstract boolean isBitsE1(int facilityTypeIndex);
  
	/**
	 * Builds a left-aligned row with a label and the given combo, using 5-pixel horizontal and
	 * 3-pixel vertical gaps.
	 */
	protected JPanel createFacilityType(JComboBox combo)
	{
		JPanel p = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 3));
		p.add(new JLabel("Facility Type: "));
		p.add(combo);
		return p;
	}

	/*********************** Observable **********************/

  /**
   * apply the changes made to the model
   */
  public void applyChangesToModel() throws Exception
  {
    if (db.on()) { db.println("enter ASSTP.applyChangesToModel");}
    // If bits1 throws, bits2 is never applied; only xSyncProvError is turned into a dialog, and
    // any other exception reaches the caller.
    try {
        bits1.applyChangesToModel();
        if (pci.supportsBits2())
          bits2.applyChangesToModel();
    } catch (xSyncProvError xspe) {
    	displayErrorDialog();
    }
    if (db.on()) { db.println("leave applyChangesToModel");}
  }

  /**
   * refresh from model
   */
  public void refreshFromModel() throws Exception
  {
    if (db.on()) { db.println("enter STBFP.refreshFromModel");}
    // Facilities are refreshed first, so a comm failure there skips both sub-pane refreshes; that
    // failure is only logged, never rethrown.
    try {
      refreshBitsFacilities();
      bits1.refreshFromModel();
      if (pci.supportsBits2())
        bits2.refreshFromModel();
    } catch (CmsCommFailException cfe) {
      if (db.on()) {
        db.println("CommFailure refreshing pane: " + cfe);
        db.printStackTrace(cfe);
      }
    }
    if (db.on()) { db.println("leave STBFP.refreshFromModel");}
  }

	/*********************** others **********************/
	/**
	 * entering page
	 */
	public void enteringPage() throws Exception
	{
    // create the bits panes if they are not there yet
    if (bits1 == null && bits2 == null)
    {
      init();
    }
    
    // we need to be told when an update happens to this pane
    // when it's on display
    if (syncModel != null)
    {
      syncModel.addObserver(this);
    }
    super.enteringPage();
	}

	/**
	 * leaving page
	 */
	public void leavingPage() throws Exception
	{
	  // The superclass is told first, then the observer is dropped so hidden pages stop queuing
	  // refreshes.
	  super.leavingPage();
    if (syncModel != null)
      syncModel.deleteObserver(this);
    } // leavingPage
	
	/**
	 * init elements
	 */
	protected void init()
	{
		if (db.on()) {db.println("init: start");}
		setDefaultPrivilegeLevel(SecurityLevel.PROVISIONING);

    // create the two bits contained in the timing tab
    bits1 = getBitsProvPane(null, parentTV, this, eBits.BITS_1);
    // The second sub-pane is always created, even on nodes without BITS-2 support; only apply and
    // refresh check pci.supportsBits2().
    bits2 = getBitsProvPane(null, parentTV, this, eBits.BITS_2);

    JPanel p = createVerticalPanel(null);
    p.add(createBitsInTimingBox());
    p.add(createBitsOutTimingBox());
    
    UScrollPane sPane = new UScrollPane(p);
    sPane.setPreferredSize(TabbedView.TABBED_VIEW_DIM);
    this.add(sPane);
    
    if (db.on()) {db.println("init: finish");}		
	}

  /**
   * update the state of the pane
   */
  public void update(Observable o, Object arg)
  {
    if (db.on()) {db.println("update: start");}
    // Defers the work to requestRefresh instead of reading the model inside the notification.
    requestRefresh(this, null);
  }

  /**
   * This will give us the facility types associated with bits In
   * The various types could be T1, E1
   */

  public int getBitsInFacilityType()
  {
    // Returns the raw combo index, which is -1 when nothing is selected, not an eBitsFacility
    // value.
    return facilityIn.getSelectedIndex();
  }

  /**
   * Same as above for Bits Out
   */

  public int getBitsOutFacilityType()
  {
    return facilityOut.getSelectedIndex();
  }

  protected void refreshBitsFacilities() throws Exception
  {
    if (db.on()) {db.println("refreshBitsFacilities");}

    // Both combos are set from the BITS-1 configuration alone: its facilityType feeds the in combo
    // and its facilityTypeBitsOut feeds the out combo.
    sBitsConfig config = syncModel.getBitsConfig(eBits.BITS_1);
    facilityIn.setSelectedIndex(getFacilityTypeIndex(config.facilityType));
    facilityOut.setSelectedIndex(getFacilityTypeIndex(config.facilityTypeBitsOut));
  } // refreshBitsFacilities

  /**
   * is the node in line mode?
   */
  public boolean isLineMode()
  {
  	boolean b = false;
  	try {
  		// A NoSuchEquipment failure leaves the result false, so an unreadable config counts as not
  		// line-timed.
  		b = syncModel.getConfig().timingMode == eTimingMode.LINE_TIME;
  	} catch (NoSuchEquipment nse) {
  		db.println("Caught unexpected exception in isLineMode()");
  		if (db.on()) {db.printStackTrace(nse);}
  	}
  	return b;
  }
  
  /**
   * does the node support 64k
   */
  public boolean supports64KTiming()
  {
    boolean supports64KTiming = false;
    // On 454 or 455 an active TCC2P is required; if the entity table shows a standby TCC card for
    // this shelf, that standby must also be a TCC2P. For example, active TCC2P with no standby
    // gives true, and active TCC2P with a non-TCC2P standby gives false.
    if (pci.is454() || pci.is455())
    {
      IChassisModel chModel = (IChassisModel) getUiModel();

      if(chModel.hasActiveTCC2P())
      {
        EntityTableModel etm = chModel.getEntityTableModel();
        if(etm!=null && etm.hasStandbyControllerCard(chModel.getShelfId(), eEqType.TCC_CARD))
        {
          if(chModel.hasStandbyTCC2P())
            supports64KTiming = true;
        }
        else
          supports64KTiming = true;
      }
    }
    else if (pci.is600SDH())
    {
      // 600SDH nodes always support it; every other platform returns false.
      supports64KTiming = true;
    }

    return supports64KTiming;
  }

  /**
   * destroy the panel
   */
  public void destroy()
  {
    if (syncModel != null)
    {
      syncModel.deleteObserver(this);
      // Clearing the model means a later enteringPage skips observer registration.
      syncModel = null;
    }
    super.destroy();
  }
  
  public void displayErrorDialog()
  {
  	ErrorMsg.displayError(this, EMC.EID_CANNOT_CHANGE_TIMING_WITH_FORCE);
  }
  
  /*********************** by the SDebug class *********************/
  protected static final SDebug db =
  new SDebug(AbstractShelfProvPane.db, "AbstractSppTimingBitsPane");

  public CSHelpID getHelpID()
  {
    return CSHelpConst.SppTimingBitsPane;
  }
}
