/*
 * Builds and runs a node's "General" provisioning page, where a user edits its name, contact,
 * location and coordinates, time, NTP/SNTP servers, time zone and DST, optional SD-P AIS insertion
 * settings and SRLG values. Widgets are built lazily by init on the first enteringPage, and
 * refreshFromModel then copies node values into them. Document, action and property-change
 * listeners set a per-field dirty flag plus the pane-wide dirty state. onValidate checks only
 * dirty fields, and applyChangesToModel writes only those back to the node, after confirmation
 * prompts that can cancel risky changes. Privilege checks decide which controls are editable and
 * which listeners get attached.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Common.sTime;
import sellatix.cms.idl.Common.sTimeZone;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.CmsCommFailException;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.CtcTimeZone;
import sellatix.cms.model.CtcTimeZoneFactory;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.Feature;
import sellatix.cms.model.IIpAddr;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IPosition;
import sellatix.cms.model.IpAddrFactory;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.Position;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.BuildInfo;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.InetUtil;
import sellatix.util.IpSubnet;
import sellatix.util.PluralisationUtil;
import sellatix.util.Preferences;
import sellatix.util.SDHTDMTerminology;
import sellatix.util.SDebug;
import sellatix.util.SONETTDMTerminology;
import sellatix.util.gui.BoundTextField;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.CoordinatePropertyEditor;
import sellatix.util.gui.UScrollPane;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.SortedSet;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.TreeSet;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

public class SppGeneralPane extends NodeProvPane implements ActionListener, PropertyChangeListener, DocumentListener {
   private JTextField		nameTF;
   private JTextField		uniqueSRLGTF;
   private JList		additionalSRLGList;
   private DefaultListModel dlm;
   private BoundTextField		contactTF;
   private JTextField		operatorTF;
   private JTextArea		locDescTF;
   private JTextArea	opSpecInfoTA;
   private JCheckBox		useSntpCB;
   private JTextField	dateTF;
   private JTextField	timeTF;
   private	JTextField			sntpHostTF1;
   private	JTextField			sntpHostTF2;
   private	JComboBox			timezoneCB;
   private	JCheckBox			useDSTCB;
   private	JLabel				sysDescLB;
   private	CoordinatePropertyEditor	latEdit;
   private	CoordinatePropertyEditor	longEdit;
   private	JCheckBox		sdpAisvInsertionCB;
   private	JComboBox 		sdpBerCB;
   private JLabel 			dateLbl;

   /**
    * One flag per editable group; listeners set them, refreshFromModel clears them, and
    * applyChangesToModel and onValidate act only on fields whose flag is set.
    */
   private boolean		nameDirty;
   private boolean 	contactDirty;
   private boolean		locationDirty;
   private boolean 	latLongDirty;
   private boolean		opIdDirty;
   private boolean 	opSIDirty;
   private boolean		sntpHost1Dirty;
   private boolean		sntpHost2Dirty;
   private boolean 	timeDirty;
   private boolean 	timezoneDirty;
   private boolean 	useDSTDirty;
   /**
    * Guards every use of operatorTF and opSpecInfoTA, which are set only by createOperatorPanel;
    * init sets this false and adds no operator panel, so those fields stay null while it is false.
    */
   private boolean		operFieldsAvailable;

   private boolean		sdpAisvInsertionDirty;
   private boolean 	sdpBerDirty;

   /**
    * Length limits checked in onValidate; MAX_CONTACT_LENGTH is also handed to the contact
    * BoundTextField, and a name longer than MAX_TL1_NAME_LENGTH draws a TL1 warning rather than an
    * error.
    */
   private static final	int	MAX_NAME_LENGTH = 64;
   private static final	int	MAX_CONTACT_LENGTH = 255;
   private static final	int	MAX_DESCRIPTION_LENGTH = 255;
   private static final	int	MAX_TL1_NAME_LENGTH = 20;
   private static final	int	MAX_OPER_ID_LENGTH = 9;
   private static final	int	MAX_OPER_SI_LENGTH = 118;
   private static final String TL1_TID_CHARS = "-\"\\";

   /**
    * Static and shared by every instance; refreshFromModel sets it to GMT before each use, so the
    * time of day it formats is not shifted by the local zone.
    */
   static final SimpleDateFormat timeFmt = new SimpleDateFormat("H:mm:ss");

   private static final int	ONE_MINUTE = 60 * 1000;				//	milliseconds
   private static final int	ONE_HOUR = 60 * 60 * 1000; 	//	milliseconds

   private static final SDebug db = new SDebug(AbstractShelfProvPane.db,"SppGeneralPane");

   /**
    * Set in createTimePanel and read by getCurrentTimeZone, so the time panel must be built before
    * any time zone lookup.
    */
   private	CtcTimeZoneFactory	tzFactory;
   private	CtcTimeZone		currentTz;
	/**
	 * Computed once in init: superuser rights in secure mode, provisioning rights otherwise; gates
	 * the date, time, time zone and DST controls.
	 */
	private boolean hasProvPrivilege = false;

   public SppGeneralPane(String paneTitle, TabbedView tv) {
      super(paneTitle, tv);
   }

   public CSHelpID getHelpID() {
      return CSHelpConst.SppGeneralPane;
   }

   private void init() {
      db.info("init: start");

		// Pane-wide default privilege; the no-argument isUserAuthorized calls below are checked
		// against it.
		this.setDefaultPrivilegeLevel(SecurityLevel.SUPERUSER);
      NodeModelDelegate	node = (NodeModelDelegate)getUiModel().getNodeModel();

		if ( node.isSecureMode() )
		{
			hasProvPrivilege = isUserAuthorized(SecurityLevel.SUPERUSER);
		}
		else
		{
			hasProvPrivilege = isUserAuthorized(SecurityLevel.PROVISIONING);
		}
		
      JPanel	mainPanel = new JPanel();
      mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));

      this.add(new UScrollPane(mainPanel));

      mainPanel.add(createInfoPanel());
      mainPanel.add(createLocationPanel());

      // Must be false before any document listener fires, since documentModified reads it to
      // decide whether the operator fields may be touched.
      operFieldsAvailable	=	false;
      mainPanel.add(createTimePanel());

      // When the SD-P panel is not built, both controls are left null, and refreshFromModel skips
      // them on that null check.
      if (pci.isConfigurableSDPSupported()) {
	 mainPanel.add(createSdpProvisioningPanel());
      } else {
	 sdpAisvInsertionCB	=	null;
	 sdpBerCB	=	null;
      }
      if( doesSupportSRLGAndCoMFeature(node))
      {
         mainPanel.add(createSRLGPanel());

      }
      mainPanel.add(createSysDescPanel());

      // Listeners and all widgets are in place at this point, so registration comes last.
      registerWithModel();

      db.info("init: finish");
   }

   private JPanel createInfoPanel() {
      JPanel	genPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));

      genPanel.setBorder(BorderFactory.createTitledBorder("General"));

      // Name and contact are editable only under the pane's default privilege; when they are not,
      // addTextPanel makes them read-only and attaches no listener.
      nameTF = addTextPanel(genPanel, "Node Name/TID:", 13, isUserAuthorized());
      genPanel.add(Box.createHorizontalStrut(45));
      contactTF = addContactPanel(genPanel, "Contact: ", 13, isUserAuthorized());

      return	genPanel;
   }

   private JPanel createLocationPanel() {
      JPanel	locPanel = createVerticalPanel("Location");
      locPanel.setLayout(new BorderLayout(0, 0));

      JPanel	coordPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 5));

      latEdit = new CoordinatePropertyEditor("", CoordinatePropertyEditor.LATITUDE);
      longEdit = new CoordinatePropertyEditor("", CoordinatePropertyEditor.LONGITUDE);

      coordPanel.add(createAttributePanel("Latitude: ", latEdit));
      coordPanel.add(Box.createHorizontalStrut(46));
      coordPanel.add(createAttributePanel("Longitude: ", longEdit));

      // Without rights the editors are disabled and get no listener, so latLongDirty can only be
      // set by an authorized user.
      if (isUserAuthorized()) {
	 latEdit.addPropertyChangeListener(this);
	 longEdit.addPropertyChangeListener(this);
      } else {
	 latEdit.setEnabled(false);
	 longEdit.setEnabled(false);
      }
      locPanel.add(coordPanel, BorderLayout.NORTH);

      JPanel 	descriptionPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));

      descriptionPanel.add(createLabel("Description: "));

      locDescTF = new JTextArea(2, 43);
      locDescTF.setLineWrap(true);
      locDescTF.setWrapStyleWord(true);

      if (isUserAuthorized()) {
	 locDescTF.getDocument().addDocumentListener(this);
      } else {
	 locDescTF.setEnabled(false);
      }
      descriptionPanel.add(new UScrollPane(locDescTF, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER));
      locPanel.add(descriptionPanel, BorderLayout.SOUTH);

      return	locPanel;
   }

   private JPanel createTimePanel() {
      JPanel	timePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 5));

      timePanel.setBorder(BorderFactory.createTitledBorder("Time"));

      Dimension	eastDim = new Dimension(500, 160);

      timePanel.setPreferredSize(eastDim);
      timePanel.setMinimumSize(eastDim);

      JPanel 	sntpHostPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

      sntpHostPanel.add(Box.createHorizontalStrut(5));
      // The checkbox listener is attached later, only under hasProvPrivilege, while its enabled
      // state follows superuser rights.
      sntpHostPanel.add(useSntpCB = new JCheckBox("Use NTP/SNTP Server:"));
      sntpHostPanel.add(Box.createHorizontalStrut(25));

      // Server fields follow superuser rights, not hasProvPrivilege; their enabled state is then
      // driven by the checkbox in actionPerformed and refreshFromModel.
      sntpHostTF1 = addTextPanel(sntpHostPanel, null, 35, isUserAuthorized(SecurityLevel.SUPERUSER));
      sntpHostTF1.setName("NTP/SNTP Server1");
      sntpHostPanel.add(Box.createHorizontalStrut(40));

      timePanel.add(sntpHostPanel);

      JPanel 	backupSntpHostPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

      backupSntpHostPanel.add(Box.createHorizontalStrut(25));
      backupSntpHostPanel.add(new JLabel("Backup NTP/SNTP Server:"));
      backupSntpHostPanel.add(Box.createHorizontalStrut(14));

      sntpHostTF2 = addTextPanel(backupSntpHostPanel, null, 35, isUserAuthorized(SecurityLevel.SUPERUSER));
      sntpHostTF2.setName("NTP/SNTP Server2");
      backupSntpHostPanel.add(Box.createHorizontalStrut(40));
      timePanel.add(backupSntpHostPanel);

      JPanel 	datePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

      datePanel.add(Box.createHorizontalStrut(7));

		// The label wording follows the "dateFormat" preference; parseTime and setDateLabel read
		// the same preference, so the label, the shown date and the parsed date always use one
		// field order.
		if ( Preferences.instance().getProperty("ctc", "dateFormat", "MM/DD/YY").equals("MM/DD/YY") )
			dateTF = addTextPanel(datePanel, "Date (M/D/Y): ", 13, hasProvPrivilege);
		else
			dateTF = addTextPanel(datePanel, "Date (D/M/Y): ", 13, hasProvPrivilege);

      // At this point the date label is the only JLabel in datePanel because the time label is
      // added afterwards, so this scan finds exactly the date label; setDateLabel relabels it when
      // the preference changes.
      for ( int i = 0;i < datePanel.getComponentCount();i++ )
      {
         if ( datePanel.getComponent(i) instanceof JLabel )
         {
            dateLbl = (JLabel) datePanel.getComponent(i);
         }
      }
      datePanel.add(Box.createHorizontalStrut(58));
      timeTF = addTextPanel(datePanel, "Time (H:M:S): ", 13, hasProvPrivilege);
      timePanel.add(datePanel);

      //  Time zone panel.
      JPanel 	timeZonePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

      //  Build time zone combo box.
      NodeModelDelegate	node = (NodeModelDelegate)getUiModel().getNodeModel();
      timezoneCB = new JComboBox();
      tzFactory = node.getCtcTimeZoneFactory();

      // Fills the combo in factory index order, one item per time zone the node's factory knows.
      for ( int i = 0;i < tzFactory.getNumberofTimeZones();i++ ) {
	  CtcTimeZone tz = tzFactory.getCtcTimeZone(i);
	  timezoneCB.addItem(tz);
      }

      timeZonePanel.add(Box.createHorizontalStrut(7));
      timeZonePanel.add(createLabel("Time Zone: "));


	 Dimension	timezoneCBDim = new Dimension(435, 20);

	 timezoneCB.setPreferredSize(timezoneCBDim);
	 timezoneCB.setMinimumSize(timezoneCBDim);
	 timezoneCB.setMaximumSize(timezoneCBDim);
	 timeZonePanel.add(timezoneCB);
      timePanel.add(timeZonePanel);

      JPanel 	dstPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

      dstPanel.add(Box.createHorizontalStrut(5));
      dstPanel.add(useDSTCB = new JCheckBox("Use Daylight Saving Time"));
      dstPanel.add(Box.createHorizontalStrut(350));

      // Needs tzFactory assigned above; getCurrentTimeZone looks the node's zone up through it.
      currentTz = getCurrentTimeZone();
      timezoneCB.setSelectedItem(currentTz);

      //  If for some reason the time zone from the system was wrong, set it to PST, if valid.
      if ( timezoneCB.getSelectedItem() == null ) {
	 timezoneCB.setSelectedItem(tzFactory.getCtcTimeZoneFromID("America/Los_Angeles"));
	 db.fine("SppGeneralPane: init timezone to PST\n");
      }

      db.fine("SppGeneralPane: init std tz set to " + ((CtcTimeZone)timezoneCB.getSelectedItem()).getStandTzName() + "\n" +
		      "SppGeneralPane: init dst tz set to " + ((CtcTimeZone)timezoneCB.getSelectedItem()).getDstTzName() + "\n");

		// Sets the DST checkbox from the zone just found; it must run after useDSTCB is created.
		updateUseDSTcontrol(currentTz);

      timePanel.add(dstPanel);

      // Without provisioning rights no listeners are attached, so these controls can never set
      // dirty flags.
      if ( hasProvPrivilege )
      {
			useSntpCB.addActionListener(this);
			dateTF.addActionListener(this);
			timeTF.addActionListener(this);
			timezoneCB.addActionListener(this);
			useDSTCB.addActionListener(this);
		}

		// if the user does not have prov privileges then disable checkboxs and controls
		useSntpCB.setEnabled(isUserAuthorized(SecurityLevel.SUPERUSER));
		dateTF.setEnabled(hasProvPrivilege);
		timeTF.setEnabled(hasProvPrivilege);
		timezoneCB.setEnabled(hasProvPrivilege);
		
      return	timePanel;
   }

   /**
    * Looks up the node's default attributes under a "SYSTEM." prefixed key; "declareSdBerLevel"
    * becomes "SYSTEM.declareSdBerLevel".
    */
   private Attribute[] getAttributeArray(String keyString) {
      NodeModelDelegate	node = (NodeModelDelegate)this.getUiModel().getNodeModel();

      return	ElementDefaults.getAttributeMap(node).getAttributeArray("SYSTEM." + keyString);
   }

   /**
    * Maps a stored numeric value back to its Attribute, so refreshFromModel can select the
    * matching combo item.
    */
   private Attribute getAttributeFor(String keyString, int value) {
      NodeModelDelegate	node = (NodeModelDelegate)this.getUiModel().getNodeModel();

      return	ElementDefaults.getAttributeMap(node).getAttributeForVal("SYSTEM." + keyString, value);
   }

   private JPanel createSdpProvisioningPanel() {
      JPanel	sdpProvisioningPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 3));
      NodeModelDelegate	node = (NodeModelDelegate)this.getUiModel().getNodeModel();
      // The term and the wording below switch on SONET versus SDH; only the label text differs,
      // the controls and listeners are the same.
      String unitSizedTdmHOTerm = (node.getTdmProtocolTypeObj().isSonet() ?
	 SONETTDMTerminology.instance() :
	 SDHTDMTerminology.instance()).getUnitSizedTdmHOTerm();

      if (node.getTdmProtocolTypeObj().isSonet()) {

	 sdpProvisioningPanel.setBorder(BorderFactory.createTitledBorder("AIS-V Insertion On " + unitSizedTdmHOTerm + " Signal Degrade - Path"));
	 sdpProvisioningPanel.add(sdpAisvInsertionCB = new JCheckBox("Insert AIS-V on " + unitSizedTdmHOTerm + " SD-P"));
      } else {
	 sdpProvisioningPanel.setBorder(BorderFactory.createTitledBorder("TU-AIS Insertion On " + unitSizedTdmHOTerm + " Signal Degrade - Path"));
	 sdpProvisioningPanel.add(sdpAisvInsertionCB = new JCheckBox("Insert TU-AIS on " + unitSizedTdmHOTerm + " SD-P"));
      }
      sdpProvisioningPanel.add(Box.createHorizontalStrut(10));
      sdpProvisioningPanel.add(createLabel("SD-P BER: "));

      // Each item is an Attribute; applyChangesToModel reads its numeric value back as a short.
      sdpProvisioningPanel.add(sdpBerCB = new JComboBox(this.getAttributeArray("declareSdBerLevel")));

      sdpBerCB.setEditable(false);
      sdpProvisioningPanel.add(Box.createHorizontalGlue());
      // Listeners follow the pane's default privilege; adornSdp sets the enabled state separately
      // on each refresh.
      if (isUserAuthorized()) {
	 sdpAisvInsertionCB.addActionListener(this);
	 sdpBerCB.addActionListener(this);
      }

      return		sdpProvisioningPanel;
   }

   /**
    * Create the panel for the system description.
    */
   private JPanel createSysDescPanel(){
      JPanel p = new JPanel(new FlowLayout(FlowLayout.LEFT,5,3));

      p.add(new JLabel("System Description: "));

      p.add(sysDescLB = new JLabel());

      return p;
   }

   /**
    * Create the Panel for SRLG
    * This panel is created only if the node supports COM and SRLG features ,
    * otherwise the panel will not be added to the general page.
    * To check if the node supports COM and SRLG features ,
    * utilize the Feature class.
    */

   private JPanel createSRLGPanel()
   {
      JPanel p = new JPanel(new BorderLayout(0, 0));
      p.setBorder(BorderFactory.createTitledBorder("Node SRLGs"));

      JPanel srlgPanel =  new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 3));
      JPanel additionalSrlgPanel =  new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 3));
      try {

	 // Captures a plain label font, which is then applied to the disabled unique SRLG field.
	 Font	f = (new JLabel()).getFont();
	 uniqueSRLGTF = addTextPanel(srlgPanel, "Unique SRLG: ", 10, isUserAuthorized(SecurityLevel.SUPERUSER));
	 additionalSRLGList = addListPanel(additionalSrlgPanel, "Additional SRLG: ", isUserAuthorized(SecurityLevel.SUPERUSER));
	 // Always disabled and display-only, whatever privilege was passed to addTextPanel.
	 uniqueSRLGTF.setEnabled(false);
	 uniqueSRLGTF.setFont(f);
      } catch (Exception ee) {
	 if (db.on)
	    db.println(ee.getMessage());
      }
      p.add(srlgPanel ,BorderLayout.NORTH);
      p.add(additionalSrlgPanel, BorderLayout.SOUTH);
      return p;
   }

   /**
    * Add items to the JList for additional SRLG.
    *@param sb contains the additional SRLG items.
    */

   private void addSortedAdditionalSRLGList(DefaultListModel dlm, String sb)
   {

      // Rebuilds the list from scratch on every refresh, so values already shown are not kept.
      dlm.removeAllElements();
      // TreeSet of Long sorts numerically and drops duplicates: "30, 5, 30" shows as 5 then 30,
      // not in text order.
      SortedSet ss = new TreeSet();
      String empty = "";
      String c = ",";
      // A single value without a comma is parsed whole. An empty or blank string takes the
      // tokenizer path, which yields no tokens and leaves the list empty.
      if(!sb.trim().equals(empty) && (sb.indexOf(c)== -1)  )
      {
	 ss.add(new Long(sb));
      }
      else
      {
	 StringTokenizer str = new StringTokenizer(sb, c);

	 while(str.hasMoreTokens())
	 {

	    String tmp = str.nextToken().trim();

	    // A non-numeric token throws NumberFormatException; updateSRLG catches and logs it, and
	    // the list keeps the entries added before the failure.
	    ss.add(new Long(tmp));
	 }
      }

      Iterator iter = ss.iterator();
      while(iter.hasNext())
      {

	 dlm.addElement(iter.next().toString());
      }
   }


   private JPanel createOperatorPanel() {
      Dimension	dim = new Dimension(433, 40);
      JPanel	operatorPanel = createVerticalPanel("Operator Info");

      operatorPanel.setLayout(new BorderLayout());

      //  Operator ID panel.
      JPanel 	opIDPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));

      operatorPanel.add(opIDPanel, BorderLayout.NORTH);

      // Operator fields are editable only with hasProvPrivilege; the specific-info area always
      // gets a document listener.
      operatorTF = addTextPanel(opIDPanel, "Operator Id: ", 20, this.hasProvPrivilege);

      //  Operator specific info panel.
      JPanel 	opSIPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
      JLabel	opSICL = createLabel("Operator Specific Info: ");

      opSICL.setToolTipText("Operator Specific Information");

      opSIPanel.add(opSICL);

      opSpecInfoTA = new JTextArea();
      opSpecInfoTA.setPreferredSize(dim);
      opSpecInfoTA.setMaximumSize(dim);
      opSpecInfoTA.setMinimumSize(dim);
      opSpecInfoTA.setLineWrap(true);
      opSpecInfoTA.setWrapStyleWord(true);
      opSpecInfoTA.getDocument().addDocumentListener(this);
      opSIPanel.add(new UScrollPane(opSpecInfoTA));
      operatorPanel.add(opSIPanel, BorderLayout.CENTER);

      return	operatorPanel;
   }

   private JLabel createLabel(String left) {
      JLabel	rl = new JLabel(left);

      rl.setPreferredSize(new Dimension(110, 20));

      return rl;
   }

   /**
    * Gives the component a fixed 140x40 size and pairs it with a label stacked over a spacer in a
    * two-row grid.
    */
   private JPanel createAttributePanel(String leftText, JComponent right) {
      Dimension	dim = new Dimension(140, 40);

      right.setPreferredSize(dim);
      right.setMinimumSize(dim);
      right.setMaximumSize(dim);

      JPanel	ap = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
      JPanel	lp = new JPanel(new GridLayout(2, 1));

      lp.add(createLabel(leftText));
      lp.add(Box.createHorizontalStrut(2));

      ap.add(lp);
      ap.add(right);

      return	ap;
   }

   private JList addListPanel(JPanel panel, String textField, boolean editable)
   {
      if ( textField != null ) panel.add(createLabel(textField));
      JList	tf = new JList();
      // Stores the model in the dlm field, which updateSRLG fills; only one list is built, so that
      // field always refers to the SRLG list.
      dlm = new DefaultListModel();
      tf.setModel(dlm);
      tf.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      UScrollPane s = new UScrollPane(tf);
      s.setPreferredSize(new Dimension(130, 100));
      panel.add(s);

      return	tf;
   }

   private JTextField addTextPanel(JPanel panel, String textField, int textCols, boolean editable)
   {
      JPanel textPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
      if ( textField != null ) panel.add(createLabel(textField));
      JTextField	tf = new JTextField(textCols);
      tf.setPreferredSize(new Dimension(textCols, 20));
      tf.setMaximumSize(new Dimension(textCols, 20));
      tf.setMinimumSize(new Dimension(textCols, 20));
      panel.add(tf);

      // Editable fields report every edit through documentModified; the others are made read-only.
      if (editable) tf.getDocument().addDocumentListener(this);
      else tf.setEditable(false);

      return	tf;
   }

   private BoundTextField addContactPanel(JPanel panel, String textField, int textCols, boolean editable)
   {
      JPanel textPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
      if ( textField != null ) panel.add(createLabel(textField));
      // A BoundTextField capped at MAX_CONTACT_LENGTH, the same limit onValidate reports for the
      // contact.
      BoundTextField	tf = new BoundTextField(textCols,MAX_CONTACT_LENGTH);
      tf.setPreferredSize(new Dimension(textCols, 20));
      tf.setMaximumSize(new Dimension(textCols, 20));
      tf.setMinimumSize(new Dimension(textCols, 20));
      panel.add(tf);

      if (editable) tf.getDocument().addDocumentListener(this);
      else tf.setEditable(false);

      return	tf;
   }

   public void changedUpdate(DocumentEvent e) { documentModified(e); }

   public void insertUpdate(DocumentEvent e) { documentModified(e); }

   public void removeUpdate(DocumentEvent e) { documentModified(e); }

   /**
    * Marks the pane dirty for any document, then sets the field flag by matching the document's
    * identity. A document with no match, such as the SRLG field's, only marks the pane dirty.
    */
   private void documentModified(DocumentEvent e) {
      setDirty();

      Document	doc = e.getDocument();

      if (doc == nameTF.getDocument()) {
	 nameDirty = true;
      } else if (doc == contactTF.getDocument()) {
	 contactDirty = true;
      } else if (doc == locDescTF.getDocument()) {
	 locationDirty = true;
      } else if (doc == sntpHostTF1.getDocument()) {
	 sntpHost1Dirty = true;
	 timeDirty = true;
      } else if (doc == sntpHostTF2.getDocument()) {
	 sntpHost2Dirty = true;
	 timeDirty = true;
      } else if (operFieldsAvailable && doc == operatorTF.getDocument()) {
	 opIdDirty = true;
      } else if (operFieldsAvailable && doc == opSpecInfoTA.getDocument()) {
	 opSIDirty = true;
      } else if (doc == dateTF.getDocument() || doc == timeTF.getDocument()) {
	 timeDirty = true;
      }
   }

   /**
    * The BER combo is enabled only when the user is authorized and insertion is checked;
    * unauthorized users get a tooltip that explains why both are locked.
    */
   private void adornSdp() {
      sdpAisvInsertionCB.setEnabled(isUserAuthorized());

      if (sdpAisvInsertionCB.isEnabled()) {
	 sdpAisvInsertionCB.setToolTipText("");

	 if (sdpAisvInsertionCB.isSelected()) {
	    sdpBerCB.setEnabled(true);
	    sdpBerCB.setToolTipText("");
	 } else {
	    sdpBerCB.setEnabled(false);
	    sdpBerCB.setToolTipText("Provisionable only if AIS-V is inserted");
	 }
      } else {
	 String	deps = "Provisioning limited to superusers";

	 sdpAisvInsertionCB.setToolTipText(deps);
	 sdpBerCB.setEnabled(false);
	 sdpBerCB.setToolTipText(deps);
      }
   }

   public void actionPerformed(ActionEvent e) {
      Object source = e.getSource();

      if (source == null) {
	 db.severe("Null actionPerformed source!");

	 return;
      }
      // Checking NTP disables manual date and time entry, and clearing it does the reverse, so
      // only one time source is editable at a time.
      if (source == useSntpCB && hasProvPrivilege) {
	 boolean useSntp = useSntpCB.isSelected();

	 db.info("itemStateChanged: " + useSntp);

	 //  Disable the time equipment and enable sntp equipment, or vice versa.
	 sntpHostTF1.setEnabled(useSntp);
	 sntpHostTF2.setEnabled(useSntp);

			dateTF.setEnabled(!useSntp);
			timeTF.setEnabled(!useSntp);
      } else if (source == timezoneCB) {
	 timezoneDirty = true;
			// A new zone can have a different DST rule, so the DST checkbox is recomputed at once.
			updateUseDSTcontrol((CtcTimeZone) timezoneCB.getSelectedItem());
		} else if (source == useDSTCB) {
			useDSTDirty = true;
      } else if (source == dateTF || source == timeTF) {
	 timeDirty = true;
      } else if (source == sdpAisvInsertionCB) {
	 // Re-runs adornSdp so the BER combo is enabled or disabled to match the new checkbox state.
	 adornSdp();
	 sdpAisvInsertionDirty = true;
      } else if (source == sdpBerCB) {
	 sdpBerDirty = true;
      }

      // Runs for every non-null source, including those with no branch above.
      setDirty();
   }

   public void applyChangesToModel() throws Exception {
      db.info("applyChangesToModel: start");

      NodeModelDelegate	node = (NodeModelDelegate)getUiModel().getNodeModel();
      String		name = nameTF.getText();
      String		contact = contactTF.getText();
      String		posDesc = locDescTF.getText();
      // The operator values read as empty when those fields were never built; their flags cannot
      // be set then, so the empty values are never written.
      String		opId = operFieldsAvailable ? operatorTF.getText() : "";
      String		opSI = operFieldsAvailable ? opSpecInfoTA.getText() : "";
      String		latitude = (String)latEdit.getValueEx();
      String		longitude = (String)longEdit.getValueEx();
      String		sntpHost1 = sntpHostTF1.getText();
      String		sntpHost2 = sntpHostTF2.getText();
      boolean		sdpAisvInsertion = false;
      short		sdpBer = -1;

      // Blank server fields become the zero address, both for the comparison below and when
      // building the host array.
      if (sntpHost1.equals("")) sntpHost1= "0.0.0.0";
      if (sntpHost2.equals("")) sntpHost2= "0.0.0.0";

      // Both SD-P values are read only when one of them changed; since those flags are set only by
      // the SD-P listeners, the controls exist whenever this runs. Otherwise sdpBer stays -1 and
      // is not written.
      if (sdpAisvInsertionDirty || sdpBerDirty) {
		  sdpAisvInsertion = sdpAisvInsertionCB.isSelected();
		  sdpBer = ((Attribute)sdpBerCB.getSelectedItem()).getValue().shortValue();
      }

      boolean	useSntp = useSntpCB.isSelected();

      //  Checking for overriding recent changes.
      if ( useSntp )
	 {
	    // Indexes 0 and 1 are read, so the node is expected to report at least two server entries.
	    IIpAddr[] cSntpHosts = IpAddrFactory.getIIpAddrArray(node.getSntpHosts());

	    if ( sntpHost1Dirty && sntpHost1.equals(InetUtil.makeDottedString(cSntpHosts[0])) )
	       {
		  // If the server didn't actually change, we don't really care.
		  sntpHost1Dirty = false;
	       }
	    if ( sntpHost2Dirty && sntpHost2.equals(InetUtil.makeDottedString(cSntpHosts[1])) )
	       {
		  sntpHost2Dirty = false;
	       }
	    // Declining this prompt clears both server flags, so the hosts are not sent and the other
	    // changes still go through.
	    if ( (sntpHost1Dirty || sntpHost2Dirty) &&
		 !SellatixDialog.yesNoDialog(this,
					   "Changing the NTP/SNTP server might change the time enough to\n" +
					   "invalidate the node's performance monitoring counters.\n\n" +
					   "Make the change anyway?",
					   "Change NTP/SNTP Server?") ) {
	       sntpHost1Dirty = false;
	       sntpHost2Dirty = false;
	    }
	 } // if use sntp
      else if ( timeDirty &&
		!SellatixDialog.yesNoDialog(this,
					  "Changing the time significantly might invalidate\n" +
					  "the node's performance monitoring counters.\n\n" +
					  "Make the change anyway?",
					  "Change Node Time?") )
         {
            timeDirty = false;
	 }

      // If AIS-V insertion is being set to true, prompt the user to make sure.
      if (sdpAisvInsertion && sdpAisvInsertionDirty
		&& !SellatixDialog.yesNoDialog(this,
				      "CAUTION: Enabling this check box will cause\n" +
				      "AIS-Vs to be inserted on some VT1.5 circuits,\n\n" +
				      "when the STS-1 SD-P BER threshold is crossed.\n\n" +
				      "Non-tunneled UPSR and unprotected links will be affected.\n" +
				      "Tunneled, 1+1, and BLSR links will not be affected.\n\n" +
				      "AIS-V will cause a traffic switch.\n" +
				      "If any switches cannot be performed, or\n" +
				      "if any circuits are not protected, traffic will be lost.\n\n" +
				      "Enable AIS-V insertion?",
				      "AIS-V Insertion on STS-1 SD-P"))
	 {
	    sdpAisvInsertionDirty = false;
	    sdpBerDirty = false;
	 }

      // Tracks whether any setter ran; when none did, refresh at the end puts the widgets back to
      // the model's values.
      boolean	modelWasChanged = false;

      if (nameDirty) {
	 db.fine("applyChangesToModel: setting name");
	 node.setName(nameTF.getText());

	 modelWasChanged = true;
      }
      if (contactDirty) {
	 db.fine("applyChangesToModel: setting contact");
	 node.setContact(contact);

	 modelWasChanged = true;
      }
      if (locationDirty) {
	 db.fine("applyChangesToModel: setting positionDesc");
	 node.setPositionDescription(posDesc);

	 modelWasChanged = true;
      }
      if (opIdDirty) {
	 db.fine("applyChangesToModel: setting operatorId");
	 node.setOperatorId(opId);

	 modelWasChanged = true;
      }
      if (opSIDirty) {
	 db.fine("applyChangesToModel: setting operatorSpecInfo");
	 node.setOperatorSpecInfo(opSI);

	 modelWasChanged = true;
      }
      if (latLongDirty) {
	 db.fine("applyChangesToModel: setting position");
	 node.setPosition(new Position(latitude, longitude, ""));

	 modelWasChanged = true;
      }
      // Either a zone change or a DST toggle resends the zone together with the checkbox value;
      // currentTz follows what was written.
      if (timezoneDirty || useDSTDirty) {
	 db.fine("applyChangesToModel: setting timezone");
	 CtcTimeZone	ctz = (CtcTimeZone)timezoneCB.getSelectedItem();
	 node.setTimeZone(ctz, useDSTCB.isSelected());
	 node.setCtcTimeZone(ctz);

	 currentTz = ctz;
	 modelWasChanged = true;
      }
      if (sdpAisvInsertionDirty) {
	 db.fine("applyChangesToModel: setting sdpAisvInsertion");

	 node.setAisvOnSdp(sdpAisvInsertion);
	 modelWasChanged = true;
      }
      if (sdpBerDirty) {
	 db.fine("applyChangesToModel: setting sdpBer");

	 node.setAisvOnSdpBerLevel(sdpBer);
	 modelWasChanged = true;
      }
      // With NTP on, hosts are sent only when a flag survived the prompts. A ConfigError becomes
      // an error dialog naming the node's internal subnets, and modelWasChanged stays false.
      if (useSntp) {
	 if (sntpHost1Dirty || sntpHost2Dirty) {
            IIpAddr[] addrs	=	new IIpAddr[2];
            addrs[0] = InetUtil.makeIpAddr(sntpHost1);
            addrs[1] = InetUtil.makeIpAddr(sntpHost2);
	    db.fine("applyChangesToModel: setting NTP/SNTP hosts");

	    try	{
               node.setSntpHost(IpAddrFactory.getIpAddrArray(addrs));
	       modelWasChanged = true;
	    } catch ( ConfigError ce ) {
	       ErrorMsg.displayDetailed(this, EMC.EID_SNTP_INVALID_HOST_PARAM_2,
					formatInternalSubnets());
	    }
	 }
      } else {
	 db.fine("applyChangesToModel: clearing NTP/SNTP host");
         IIpAddr[] addrs	=	new IIpAddr[2];
         addrs[0] = InetUtil.makeIpAddr(0);
         addrs[1] = InetUtil.makeIpAddr(0);
         node.setSntpHost(IpAddrFactory.getIpAddrArray(addrs));

	 sTimeZone	tz = node.getTimeZone();

	 if (timeDirty) {
	    db.fine("applyChangesToModel: setting time");

	    try	{
	       // parseTime throws IllegalArgumentException for out-of-range parts, and that passes up
	       // unchanged; a non-numeric part gives NumberFormatException, which becomes the generic
	       // message below.
	       node.setTime(parseTime(dateTF.getText(),timeTF.getText(),tz));
	       modelWasChanged = true;

	       //  This refresh is to get the new date from and set in
	       //  the date format "M/D/Y" or "D/M/Y" read from prefs.
	       refreshFromModel();
	    } catch ( NumberFormatException nfe ) {
	       throw new IllegalArgumentException("The date or time entered is invalid.");
	    }
	 }
      }
      if (!modelWasChanged) {
	 db.info("applyChangesToModel: set nothing!");

	 refresh();
      }
      db.info("applyChangesToModel: finish");
   }

   /**
    * Listens for preference changes only while the page is shown; leavingPage removes the
    * listener.
    */
   public void enteringPage() throws Exception {
      Preferences.instance().addPropertyChangeListener(this);
      try {
	 if (uiToolkit != null) {
	    uiToolkit.setCursor(Cursor.WAIT_CURSOR);
	 }
	 // nameTF is null only before the first init, so widgets are built once and reused on later
	 // visits.
	 if (nameTF == null) {
	    init();
	 }
	 super.enteringPage();
      } finally {
	 if (uiToolkit != null) {
	    uiToolkit.setCursor(Cursor.DEFAULT_CURSOR);
	 }
      }
   }

   public void leavingPage() throws Exception {
      Preferences.instance().removePropertyChangeListener(this);

      super.leavingPage();
   }

   public void refreshFromModel() throws Exception {
      db.info("refreshFromModel: start");

      try {
	 NodeModelDelegate	node = (NodeModelDelegate)getUiModel().getNodeModel();

			if (node == null) {
				db.severe("Node Model is null in SppGeneralPane::refresh()");
				return;
			}

	 // These setText calls fire document events that set dirty flags; the flags are all cleared at
	 // the end of this method, so a plain refresh leaves nothing marked as changed.
	 nameTF.setText(node.getName());
	 contactTF.setText(node.getContact());

	 updateSRLG(node);

	 locDescTF.setText(node.getPositionDescription());

	 if (operFieldsAvailable) {
	    operatorTF.setText(node.getOperatorId());
	    opSpecInfoTA.setText(node.getOperatorSpecInfo());
	 }

	 IPosition	p = node.getPosition();

	 latEdit.setValue(p.getLatitude());
	 longEdit.setValue(p.getLongitude());

	 boolean	useSntp = false;
         IIpAddr[]         hosts = IpAddrFactory.getIIpAddrArray(node.getSntpHosts());

         // NTP counts as in use when either entry is a nonzero IPv4 address or a valid IPv6
         // address; two zero entries mean manual time.
         if( InetUtil.makeIpV4(hosts[0]) != 0 || InetUtil.validV6IpAddr(hosts[0]) ||
		InetUtil.makeIpV4(hosts[1]) != 0 || InetUtil.validV6IpAddr(hosts[1]))
         {
	    useSntp = true;
         }

	 useSntpCB.setSelected(useSntp);

	 boolean canSetSntpHosts = true;
	 // In secure mode only superusers see the server addresses; otherwise the fields keep their
	 // current text.
	 if ( node.getPlatform().isSecureModeSupported() && node.isSecureMode() )
	 {
		canSetSntpHosts = isUserAuthorized(SecurityLevel.SUPERUSER);
	 }
         IIpAddr[] addrs = IpAddrFactory.getIIpAddrArray(node.getSntpHosts());
	 if ( canSetSntpHosts )
	 {
            sntpHostTF1.setText(useSntp ? InetUtil.makeDottedString(addrs[0]) : "");
		sntpHostTF2.setText(useSntp ? InetUtil.makeDottedString(addrs[1]) : "");
	 }

	 // Re-reads the checkbox just set, then applies the same enable rules as actionPerformed.
	 useSntp = useSntpCB.isSelected();
	 sntpHostTF1.setEnabled(useSntp);
	 sntpHostTF2.setEnabled(useSntp);

			dateTF.setEnabled(!useSntp);
			timeTF.setEnabled(!useSntp);

	 sTime	st = node.getTime();
	 
	 CtcTimeZone	ctz = getCurrentTimeZone();
	 timezoneCB.setSelectedItem(ctz);

	 // Set the time format as 'Hr:min:sec'.
	 timeFmt.setTimeZone(TimeZone.getTimeZone("GMT"));

	 setDateLabel();

	 StringBuffer	timeStr = new StringBuffer(16);

	 // Builds a Date from seconds since midnight and formats it in GMT, so only the time of day
	 // shows: 13h 5m 9s gives 47,109,000 ms and "13:05:09".
	 Date date = new java.util.Date(1000 * (st.hour * 60 * 60 + st.minute*60 + st.second));
	 timeStr.append(timeFmt.format(date));

	 timeStr.append(" ");
	 // Appends the zone's short name for the node's current DST state, e.g. "13:05:09 PST";
	 // parseShorts stops after three numbers, so this suffix is ignored when the field is parsed
	 // back.
	 timeStr.append(ctz.getDisplayName(st.dstInEffect,TimeZone.SHORT,Locale.getDefault()));
	 timeTF.setText(timeStr.toString());

	 updateUseDSTcontrol(ctz);

	 // The SD-P controls are null when that panel was not built, so they are refreshed only when
	 // both exist.
	 if (sdpAisvInsertionCB != null && sdpBerCB != null) {
	    sdpAisvInsertionCB.setSelected(node.getAisvOnSdp());

	     sdpBerCB.setSelectedItem(getAttributeFor("declareSdBerLevel", node.getAisvOnSdpBerLevel()));
	    adornSdp();
	 }
	 sysDescLB.setText(BuildInfo.sanitize(node.getSystemDescription()));
	 contactDirty = false;
	 nameDirty = false;
	 latLongDirty = false;
	 locationDirty = false;

	 opSIDirty = false;
	 opIdDirty = false;
	 useDSTDirty = false;
	 timezoneDirty = false;
	 timeDirty = false;
	 sntpHost2Dirty = false;
	 sntpHost1Dirty = false;
	 sdpBerDirty = false;
	 sdpAisvInsertionDirty = false;
      } catch (CmsCommFailException commFail) {
	 db.info("refreshFromModel: commfail exception");

	 SDebug.printStackTrace(commFail);
      }
      db.info("refreshFromModel: finish");
   }

   /**
    * Turns the date and time text into an sTime, with the field order taken from the dateFormat
    * preference. Every range check throws IllegalArgumentException with a message for the user;
    * non-numeric input throws NumberFormatException from parseShorts.
    */
   private sTime parseTime(String date, String time, sTimeZone tz) {
      sTime	st = new sTime();
      short[]	dateShorts = parseShorts(date, '/', 3);

	  //  Check if the month and day order.
	  if (Preferences.instance().getProperty("ctc", "dateFormat", "MM/DD/YY").equals("MM/DD/YY")) {
	st.month = dateShorts[0];
	st.day = dateShorts[1];
	st.year = dateShorts[2];
      } else {
	 st.day = dateShorts[0];
	 st.month = dateShorts[1];
	 st.year = dateShorts[2];
      }

      // Two-digit years map by window: 0–69 to 2000–2069 and 70–99 to 1970–1999. "24" becomes
      // 2024; "99" becomes 1999 and is rejected by the range check below.
      if ((st.year >= 0) && (st.year <= 69))
	 st.year += 2000;

      if ((st.year >= 70) && (st.year <= 99))
	 st.year += 1900;

      if ((st.year < 2000) || (st.year > 2037)) {
	 throw new IllegalArgumentException("The year is invalid.\n" +
					    "The valid range is 2000 through 2037.");
      }

      if ((st.month < 1) || (st.month > 12)) {
	 throw new IllegalArgumentException("The month is invalid.");
      }
      // monthDays uses the parsed year, so 2/29/2024 passes while 2/29/2023 fails.
      if ((st.day < 1) || (st.day > monthDays(st.month, st.year))) {
	 throw new IllegalArgumentException("The day is invalid.");
      }

      short[]	shrts = parseShorts(time, ':', 3);

      st.hour = shrts[0];
      st.minute = shrts[1];
      st.second = shrts[2];

      if ((st.hour < 0) || (st.hour > 23)) {
	 throw new IllegalArgumentException("The hour is invalid.");
      }
      if ((st.minute < 0) || (st.minute > 59)) {
	 throw new IllegalArgumentException("The minute is invalid.");
      }
      if ((st.second < 0) || (st.second > 59)) {
	 throw new IllegalArgumentException("The second is invalid.");
      }

      // DST is decided by the zone chosen in the combo at the entered moment, not by the node's
      // current zone.
      CtcTimeZone	ctcTz = (CtcTimeZone)timezoneCB.getSelectedItem();

      GregorianCalendar calendar	=	new GregorianCalendar(st.year, st.month - 1, st.day, shrts[0], shrts[1], shrts[2]);

      calendar.setTimeZone(ctcTz);


		// With DST unchecked, dstInEffect is false; with it checked, dstInEffect is set true only
		// when the zone is in daylight time at that moment.
		if (useDSTCB.isSelected()) {
			if (ctcTz.inDaylightTime(calendar.getTime())) {
				st.dstInEffect = true;
			}
		} else {
                   st.dstInEffect = false;
		}

        return st;
   }

   /**
    * Guesses DST from the month alone: true for months 4 through 10 when the standard and DST
    * names differ, false otherwise. For example, month 7 with names PST/PDT gives true.
    */
   private boolean guessMyTimeZone(sTime st, sTimeZone tz) {
      boolean	dst = false;

      // Oh yeah, this is a bit of a hack, but it's close enough.
      if (tz.standardTzName.equals(tz.dstTzName))
	 dst = false;
      else if ((st.month >= 4) && (st.month <= 10))
	 dst = true;

      return dst;
   }

   /**
    * Days per month for a non-leap year, indexed by month minus one.
    */
   static final int[]	mDays = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

   // Doesn't check month, day range validity.
   private static int monthDays(int m, int y) {
      int	days = mDays[m - 1];

      // Adds a day for February when the year is divisible by 4, e.g. 2024 gives 29.
      if ((m == 2) && ((y%4) == 0)) {
	 days++;
      }

      return days;
   }

   // Takes a "time string" and parses in into short integers, up to max number,
   // using the delimter characters presented.
   private short[] parseShorts(String timeStr, char d, int max) {
      String		delims = " \t\n\r\f";
      // Whitespace always separates values in addition to d, so "12 : 05 : 09" parses like
      // "12:05:09".
      StringTokenizer	tcard = new StringTokenizer(timeStr, delims + d);
      short[]		shrtTime = new short[max];
      int		i = 0;

      // Stops after max values and ignores the rest. Slots not reached stay 0, so "12:5" gives
      // {12, 5, 0}.
      while (tcard.hasMoreTokens() && (i != max)) {
	 String	timePart = tcard.nextToken();

	 shrtTime[i++] = Short.parseShort(timePart);
      }

      return shrtTime;
   }

   /**
    * Returns the second whitespace-separated token, e.g. "13:05:09 PST" gives "PST", or "" when
    * there are fewer than two tokens.
    */
   private String parseTzFromStr(String tzStr) {
      String		delims = " \t\n\r\f";
      StringTokenizer	tcard = new StringTokenizer(tzStr, delims);
      String[]		tkns = new String[2]; // tz can have no more than 2 tokens.

      int	i = 0;

      while ( tcard.hasMoreTokens() && (i < 2) ) {
	 tkns[i++] = tcard.nextToken();
      }

      if (i > 1) return tkns[1];
      else return "";
   }

   /**
    * Checks only dirty fields. Each failure shows its own dialog, so one call can show several;
    * for name and server checks, later steps run only while valid is still true.
    */
   public boolean onValidate() {
      boolean	valid = true;
      NodeModelDelegate	node = (NodeModelDelegate)getUiModel().getNodeModel();
      node.getTdmProtocolTypeObj().isSonet();

      if (contactDirty) {
	 String contactStr = contactTF.getText();

	 if (contactStr.length() > MAX_CONTACT_LENGTH) {
	    ErrorMsg.displayError(this, EMC.EID_CONTACT_LENGTH_PARAM_2,
				  contactStr,
				  new Integer(MAX_CONTACT_LENGTH).toString());
	    valid = false;
	 }
      }
      if (locationDirty) {
	 String locStr = locDescTF.getText();

	 if (locStr.length() > MAX_DESCRIPTION_LENGTH) {
	    ErrorMsg.displayError(this, EMC.EID_LOCATION_LENGTH_PARAM_2,
				  locStr,
				  new Integer(MAX_DESCRIPTION_LENGTH).toString());
	    valid = false;
	 }
      }
      if (opIdDirty) {
	 String	opIdStr = operatorTF.getText();

	 if (opIdStr.length() > MAX_OPER_ID_LENGTH) {
	    ErrorMsg.displayError(this, EMC.EID_OPERATOR_ID_LENGTH_PARAM_2,
				  opIdStr,
				  new Integer(MAX_OPER_ID_LENGTH).toString());
	    valid = false;
	 }
      }
      if (opSIDirty) {
	 String opSIStr = opSpecInfoTA.getText();

	 if (opSIStr.length() > MAX_OPER_SI_LENGTH) {
	    ErrorMsg.displayError(this, EMC.EID_OPERATOR_SPECIFIC_INFO_LENGTH_PARAM_2,
				  opSIStr,
				  new Integer(MAX_OPER_SI_LENGTH).toString());

	    valid = false;
	 }
      }
      if (nameDirty) {
	 String	nameStr = nameTF.getText();

	 if (nameStr.equals("")) {
	    ErrorMsg.displayError(this, EMC.EID_EMPTY_NODE_NAME);

	    valid = false;
	 }
	 if (nameStr.length() > MAX_NAME_LENGTH) {
	    ErrorMsg.displayError(this, EMC.EID_NODE_NAME_LENGTH_PARAM_2,
				  nameStr,
				  new Integer(MAX_NAME_LENGTH).toString());
	    valid = false;
	 }
	 // Names longer than the TL1 limit but within the hard limit are allowed only after the user
	 // confirms.
	 if ( valid && nameStr.length() > MAX_TL1_NAME_LENGTH )
	 {
		if ( !SellatixDialog.yesNoDialog(this,
		           "The name specified is more than " +
		           MAX_TL1_NAME_LENGTH +
		           " characters long.\nThis node will not be visible to the GNE for TL1 access. \n\nIs it OK to continue?",
		           "Invalid TL1 Node Name") )
		{
                   valid = false;
                }
	 }

	 if ( valid )
	 {
	    char[] nameStrArray = nameStr.toCharArray();
	    // Stops at the first whitespace character, so the user is asked at most once even when the
	    // name has several spaces.
	    for ( int i = 0; i < nameStrArray.length; i++ )
	    {
	       if ( Character.isWhitespace(nameStrArray[i]) )
	       {
		  if ( !SellatixDialog.yesNoDialog(this,
					"The Node Name/TID \"" +
						 nameStr + "\" is invalid. A node name or TID must not contain spaces.\n" +
					"User will be unable to open a TL1 session to this node, using the \""+
					nameStr + "\" node name or TID.\n\n" +
					"Is it OK to continue?",
				"Invalid TL1 Node Name/TID" ) )
		  {
	             valid = false;
	          }
		  break;
	       }
	    }
	 }
      }
      if (sntpHost1Dirty || sntpHost2Dirty) {
	 if ( useSntpCB.isSelected() ) {
	    String	sntpHost1 = sntpHostTF1.getText();
	    String	sntpHost2= sntpHostTF2.getText();

	    if (sntpHost1.equals("")) sntpHost1= "0";

	    if (sntpHost2.equals("")) sntpHost2 = "0";
	    InetAddress inetSntpHost1 = null;
	    InetAddress inetSntpHost2 = null;

            try {
                 // getByName also accepts host names and may resolve them through a name lookup;
                 // an unknown name ends in the catch below.
                 inetSntpHost1 = InetAddress.getByName(sntpHost1);
                 if( checkIPIsZero(inetSntpHost1.getAddress()) )
                    sntpHost1 = "0";
                 // A raw address longer than 4 bytes is IPv6, which is rejected when the node's IP
                 // mode is false.
                 if( node.getIpConfig().getNodeMode() == false && inetSntpHost1.getAddress().length > 4 )
                 {
                    ErrorMsg.displayError(this,EMC.EID_IPV6_ADDRESS_NOT_ALLOWED, "NTP/SNTP server");
                    valid = false;
				}
              }catch(java.net.UnknownHostException ue) {
                 ErrorMsg.displayError(this,EMC.EID_CANNOT_VALIDATE_DATA_PARAM_1,
				       "The IP address specified for NTP/SNTP server is invalid.".toString());
                 valid = false;
              }

            try {
                 inetSntpHost2 = InetAddress.getByName(sntpHost2);
                 if( checkIPIsZero(inetSntpHost2.getAddress()) )
                    sntpHost2 = "0";
                 if( node.getIpConfig().getNodeMode() == false && inetSntpHost2.getAddress().length > 4 )
                 {
                    ErrorMsg.displayError(this,EMC.EID_IPV6_ADDRESS_NOT_ALLOWED, "NTP/SNTP server");
                    valid = false;
				}
              }catch(java.net.UnknownHostException ue) {
                 ErrorMsg.displayError(this,EMC.EID_CANNOT_VALIDATE_DATA_PARAM_1,
				       "The IP address specified for Backup NTP/SNTP server is invalid.".toString());
                 valid = false;
              }

	    // Both servers empty or zero is an error whenever NTP is checked.
	    if ( valid && sntpHost1.equals("0") && sntpHost2.equals("0") ) {
	       ErrorMsg.displayError(this, EMC.EID_SNTP_HOST_EMPTY);
	       valid = false;
	    }
	    // Runs only while valid, which also means both lookups succeeded, so inetSntpHost1 is not
	    // null here.
	    if ( valid && inetSntpHost1.equals(inetSntpHost2)) {
	       ErrorMsg.displayError(this, EMC.EID_SAME_SNTP_SERVERS);
	       valid = false;
	    }
	 }
      }
      return valid;
   }

   /**
    * True for an all-zero address of any length, IPv4 or IPv6.
    */
   private boolean checkIPIsZero(byte[] ip)
   {
      for( int i = 0; i < ip.length; i++)
      {
         if( ip[i] != 0 )
         {
            return false;
         }
      }
      return true;
   }


   /**
    * Writes the node's date into the field in the preferred order, e.g. month 3, day 15, year 2024
    * gives "3/15/2024" or "15/3/2024"; it requires init to have run, since dateLbl and dateTF are
    * used.
    */
   private void setDateLabel()
   {
	  String format = Preferences.instance().getProperty("ctc", "dateFormat", "MM/DD/YY");

	  NodeModelDelegate	node = (NodeModelDelegate)getUiModel().getNodeModel();

      sTime st = node.getTime();

	  if ( format.equals("MM/DD/YY") )
	  {
		 dateLbl.setText("Date (M/D/Y): ");
		 dateTF.setText(st.month + "/" + st.day + "/" + st.year);
	  }
	  else
	  {
		 dateLbl.setText("Date (D/M/Y): ");
		 dateTF.setText(st.day + "/" + st.month + "/" + st.year);
	  }
   }

   public void propertyChange(PropertyChangeEvent e) {
      Object source = e.getSource();

      // A coordinate editor reports a change only when its own dirty state is set; that marks the
      // position for writing.
      if (source instanceof CoordinatePropertyEditor) {
	 CoordinatePropertyEditor	cpe = (CoordinatePropertyEditor)source;

	 if (cpe.isDirty()) {
	    latLongDirty = true;
	    setDirty();
	 }
      }

      String	propName = e.getPropertyName();

      if (propName != null) {
	 if ( propName.equals("dateFormat") )
	 {
	    // Captured before setDateLabel, whose setText fires document events that set timeDirty and
	    // the pane's dirty state.
	    boolean dirty = isProvPaneDirty();

	    try
	    {
	       this.setDateLabel();
	       // A format switch only redraws the node's date and is not a user edit, so timeDirty is
	       // cleared, and the pane is reset when it was clean before.
	       timeDirty = false;
	       if ( !dirty )
	       {
		  resetDirty();
	       }
	    }
	    catch ( Exception ee )
	    {
	       SDebug.printStackTrace(ee);
            }
	 }
      }
   }

   public void destroy() {
      // The editors exist only after init, so these null checks let a never-shown page be
      // destroyed.
      if (latEdit != null) {
	 latEdit.removePropertyChangeListener(this);
      }
      if (longEdit != null) {
	 longEdit.removePropertyChangeListener(this);
      }
      super.destroy();
   }

   private void updateUseDSTcontrol(CtcTimeZone ctz) {
      // DST counts as defined only when the zone's DST and standard abbreviations differ.
      boolean	hasDstDefined = !ctz.getDstTzAbbreviation().equals(ctz.getStandTzAbbreviation());

      //  Perhaps it's better to test for STS+DST?
      boolean 	supervisoryUser = isUserAuthorized(SecurityLevel.PROVISIONING);

      // With DST defined but disabled on the zone, the box is unchecked and provisioning users may
      // enable it. Otherwise it mirrors useDaylightTime and is editable only when that is true and
      // the user has rights.
      if ( hasDstDefined ) {
	 if ( ctz.isDSTDisabled() && !ctz.useDaylightTime() ) {
	    useDSTCB.setSelected(false);
	    useDSTCB.setEnabled(supervisoryUser);
	 } else if (ctz.isDSTDisabled() && ctz.useDaylightTime()) {
	    useDSTCB.setSelected(false);
	    useDSTCB.setEnabled(supervisoryUser);
	 } else {
	    useDSTCB.setSelected(ctz.useDaylightTime());
	    useDSTCB.setEnabled(ctz.useDaylightTime() && supervisoryUser);
	 }

      } else {
	 //  Until a user can define DST, this checkbox is treated like
	 //  a 2-state value that never gets set.
	 useDSTCB.setSelected(false);
	 useDSTCB.setEnabled(false);
      }
   }

   /**
    * Finds the node's zone by ID; a null or "unknown" ID uses the standard abbreviation instead,
    * and a null node zone uses "PST".
    */
   private CtcTimeZone getCurrentTimeZone() {
      CtcTimeZone	ctz = null;

      NodeModelDelegate	node = (NodeModelDelegate)getUiModel().getNodeModel();

      sTimeZone	tz = node.getTimeZone();

      if (tz != null ) {
	  String timezoneID = tz.timeZoneID;

	  if(timezoneID == null || timezoneID.equals("unknown"))
	      ctz = tzFactory.getCtcTimeZoneFromAbbrev(tz.standardTzName);
	  else
	      ctz = tzFactory.getCtcTimeZoneFromID(timezoneID);
      } else {
	 ctz = tzFactory.getCtcTimeZoneFromAbbrev("PST");
      }

      // Marks DST disabled when the node reports the same name for standard and DST time; with no
      // node zone, it passes false.
      ctz.DisableDST(tz != null && tz.standardTzName.equals(tz.dstTzName));

      return ctz;
   }

   /**
    * Builds the detail text for the SNTP error from the platform's internal subnets, listing them
    * comma-separated in parentheses. It returns "" when there are none, and " " when the node is
    * null or the lookup throws.
    */
   private String formatInternalSubnets() {
      String s = " ";
      try	{
	 StringBuffer sb = new StringBuffer();

	 NodeModelDelegate	node = (NodeModelDelegate)getUiModel().getNodeModel();

	 if (node != null) {
	    IpSubnet[] ipsubnets = node.getPlatform().getInternalSubnets(node);

	    if (ipsubnets != null && ipsubnets.length > 0) {
	       sb.append(" IP ");
	       sb.append(PluralisationUtil.s("address", ipsubnets.length));
	       sb.append(" (");
	       sb.append(ipsubnets[0]);

	       for (int i = 1; i < ipsubnets.length; i++) {
		  sb.append(", ");
		  sb.append(ipsubnets[i]);
	       }
	       sb.append(") ");
	       sb.append(PluralisationUtil.s("is", ipsubnets.length));

	       sb.append(" reserved for internal communication");
	    }
	    s = sb.toString();
	 }
      } catch (Exception e) {
	 if (db.on())
	    db.println("error getting internal subnets");
      }

      return s;
   }

   private boolean doesSupportSRLGAndCoMFeature(INodeModel node)
   {
      if(node == null)
         return false;


      // Needs both the SRLG feature and node type 2; the SRLG panel is built, and updateSRLG fills
      // it, only when this is true.
      if ((Feature.provides(node, Feature.SRLG_COMT_SUPPORT) && node.getNodeType() == 2))
      {
         return true;
      }
      else
      {
         return false;
      }

   }

   /**
    * Update the GUI elements related to SRLG
    * with correct SRLG values from the uiModel
    */
   private void updateSRLG(INodeModel node)
   {
      try
      {
         // Uses the same test that decided whether createSRLGPanel ran, so uniqueSRLGTF and dlm
         // exist whenever this branch runs.
         if(doesSupportSRLGAndCoMFeature(node))
         {

            uniqueSRLGTF.setText(Long.toString(node.getUniqueNodeSRLG()));
            addSortedAdditionalSRLGList(dlm,node.getAdditionalNodeSRLG());
         }

      }catch(Exception ee)
      {
         if(db.on)
            db.println(ee.getMessage()) ;
      }
   }

}
