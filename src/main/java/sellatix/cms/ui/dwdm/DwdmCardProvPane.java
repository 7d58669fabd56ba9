/*
 * Builds and drives the provisioning tab of a DWDM card. The constructor uses the card's equipment
 * type to pick attribute keys, the number of wavelength entries and which controls exist, then
 * lays out the panels. refreshFromModel loads the controls from one of three sources: the card
 * mode, the ADM peer info, or the DWDM card config, which comes from an OTU client payload if
 * there is one and from the first trunk line otherwise. applyChangesToModel writes back along the
 * same branch and turns provisioning errors into a ConfigError that carries rule text. Model
 * observers registered in enteringPage queue refreshes, and edits to the controls mark the page
 * dirty.
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.Dwdm.eAisSquelchMode;
import sellatix.cms.idl.Dwdm.eDwdmPathMonitoring;
import sellatix.cms.idl.Dwdm.eTermMode;
import sellatix.cms.idl.Dwdm.sDwdmCardConfig;
import sellatix.cms.idl.Equipment.eCardOperMode;
import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.idl.Equipment.eModuleOp;
import sellatix.cms.idl.Equipment.sCardPeerInfo;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AbstractDwdmLineModel;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.DetailedConfigError;
import sellatix.cms.model.DwdmCliLineModel;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.DwdmOTULineModel;
import sellatix.cms.model.DwdmTrkLineModel;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.ElementModelsDelegate;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.EntityTableModel;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.InvalidState;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.ResourceInUse;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.helper.SlotHelper;
import sellatix.util.CEMC;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.KDebug;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.FixedLengthField;
import sellatix.util.gui.UScrollPane;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class DwdmCardProvPane extends NodeProvPane implements ActionListener, DocumentListener
{
	/**
	 * These rule texts are per instance, not static, because the constructor builds them from the
	 * node's terminology for the disabled admin state. applyChangesToModel appends them to the
	 * error it rethrows.
	 */
	private final String DATA_RATE_RULE_MSG;

	private final String TERM_MODE_RULE_MSG;

	private final String CARD_MODE_RULE_MSG;

	private final String CARD_FPGA_UPDATE_MSG;
	
	/**
	 * Appended to the error when a DetailedConfigError reports data element 5.
	 */
	private static final String REGEN_GROUP_RULE_MSG = "Creating a regeneration group requires that:\n"
			+ "1) Both cards should be of same card type.\n"
			+ "2) Both cards have the same payload data type.\n"
			+ "3) Both cards should be in transparent termination mode.\n"
			+ "4) Neither card is part of another regeneration peer group.\n"
			+ "5) Neither card is part of a Y-cable protection group.\n";

	/**
	 * Replaces the error text for an ADM card when EID_CANNOT_DELETE_PARAM comes back while the
	 * ADM peer combo has its second entry selected.
	 */
	private static final String ADM_GROUP_RULE_MSG =
			"The peer group cannot be created because one or more circuits are provisioned on it.";

	private final String WAVE_LENGTH_RULE_MSG;

	/**
	 * Same object as getUiModel(), cast once in the constructor. Every read and write of card
	 * state goes through it.
	 */
	protected DwdmModuleModel eqpmtModel;
	/**
	 * First trunk line of the card. It holds the DWDM card config when there is no OTU client
	 * payload, supplies the data rate that drives framing decisions, and is observed while the
	 * page is shown.
	 */
	protected DwdmTrkLineModel firstTrk;

	private JLabel framingTypeLBL;
	private JComboBox termModeCB;
	private JComboBox cardModeCB;
	private JComboBox cardModePG1CB;

	private JComboBox regenPeerCB;
	private JComboBox admPeerCB;
	private JComboBox squelchCB;
	private JButton forceUpgrade;

	private JComboBox odukOHCB;

	private JLabel tunableWavelengthsLBL;

	private FixedLengthField nameTF;

	/**
	 * Peer card index from the last refresh, with 0 meaning no peer. updateRegenPeerCB keeps this
	 * peer in the list so it can still be selected.
	 */
	private int curPeerIndex;

	/**
	 * True only in the constructor's default case, which is the only case that shows a framing
	 * type row with a label.
	 */
	private boolean createFramingTypeLabel;

	/**
	 * Array sized per equipment type. setCardWavelengths fills it from the WL entries only when
	 * there is no SWL entry, and the cell renderer reads it.
	 */
	private String[] tunableWavelength;

	private String framingTypeKey;
	private String termModeKey;
	private String cardModeKey;

	private String squelchKey;

	private String odukOHKey;

	private JComboBox overClockingCB;
	private String overClockingKey;
	private String dpskValKey;

	private FixedLengthField dispersionValTF;
	/**
	 * Cached from the model at construction. It decides which keys are set and which controls are
	 * created, so it must be set before any support check runs.
	 */
	private int eqType;

	/**
	 * Resolves slot strings and entity indices to entity models when peers are read and listed.
	 */
	private EntityTableModel etm;
	/**
	 * chassis and emd are set only for cards that support a regen or ADM group. registerWithModel
	 * treats a non-null emd as the sign that peer observation is needed.
	 */
	private IChassisModel chassis;
	private ElementModelsDelegate emd;

	/**
	 * Trunk lines of possible regen peers that this pane observes. It is an empty array for regen
	 * cards, null for ADM cards, and replaced on each updateRegenPeerCB.
	 */
	private DwdmTrkLineModel[] peerFirstTrks;

	/**
	 * Wavelength from the last config read. The pane has no wavelength control, so
	 * getDwdmCardConfig writes this value back unchanged.
	 */
	private eWavelength waveLength;

	/**
	 * Returns the OTU payload of the first client line only when the card has descendants of
	 * equipment type 279 and that payload is a DwdmOTULineModel. Otherwise it returns null, and
	 * callers fall back to firstTrk.
	 */
	private DwdmOTULineModel getOTUPayload()
	{
		DwdmOTULineModel clientline = null;
		DwdmCliLineModel firstClientLine = eqpmtModel.getFirstClientLine();

		if (!((EntityModel) getUiModel()).getDescendantsOfEqType(279).isEmpty() && firstClientLine != null)
		{
			InterfaceModel payload = firstClientLine.getPayloadModel();

			if (payload != null && payload instanceof DwdmOTULineModel)
			{
				clientline = (DwdmOTULineModel) payload;
			}
		}
		return clientline;
	}

	/**
	 * Order matters here: eqType must be set before the rule messages are built, because
	 * CARD_MODE_RULE_MSG calls supportsPortGroupMode. initProvPane runs last because it reads the
	 * keys and flags set by the switch.
	 */
	public DwdmCardProvPane(String entityName, TabbedView view)
	{
		super(entityName, view);
		eqpmtModel = (DwdmModuleModel) getUiModel();
		etm = ((NodeModelDelegate) eqpmtModel.getNodeModel()).getEntityTableModel();
		firstTrk = eqpmtModel.getFirstTrunkLine();

		String termMes = AdminState.getAdminTermDSBLD(eqpmtModel.getNodeModel().getTDMTerminology());

		eqType = eqpmtModel.getEqType();

		DATA_RATE_RULE_MSG = "Changing the payload data type requires that:\n"
				+ "1) All port states are " + termMes + ".\n"
				+ "2) No ports have DCC terminations.\n"
				+ "3) No ports are part of any timing source.\n"
				+ "4) No ports have any active section trace mode.\n"
				+ "5) For all 2R payload data types, no trunk ports have any GCC termination or ITU-T G.709 OTN status enabled.\n"
				+ "If any port is Y-cable protected, the above rules also apply to the peer port.\n"
				+ "If the card is in a regeneration group, the above rules apply to peer card.\n";

		TERM_MODE_RULE_MSG = "Changing the termination mode requires that:\n"
				+ "1) All port states are " + termMes + ".\n"
				+ "2) No ports have DCC terminations.\n"
				+ "3) No ports have any overhead circuits when transitioning to transparent mode.\n"
				+ "4) No ports have any active section trace when transitioning to transparent mode.\n"
				+ "5) No trunk ports are a timing source.\n"
				+ "If any client port is Y-cable protected, the above rules apply to the peer port.\n";

		CARD_MODE_RULE_MSG = "Changing the card operation mode requires that:\n"
				+ ((supportsPortGroupMode() ? "1) All port states of the affected port group are " + termMes + ".\n"
						: "1) All port states are " + termMes + ".\n"))
				+ "2) The current payload configuration is applicable to the new card mode.\n"
				+ "3) The card is not downloading software.\n"
				+ "If any port is Y-cable protected, the above rules apply to peer card.\n";

		WAVE_LENGTH_RULE_MSG = "Changing the wavelength requires that all trunk ports states are " + termMes + ".\n";

		CARD_FPGA_UPDATE_MSG = "The FPGA of this card, \ncannot be updated because \nat least one client port\nis not in the OOS,DSBLD state.";

		// Each equipment type sets its attribute keys, the number of WL entries to read, and the
		// framing label flag. Any key left null means the matching control is never created; for
		// example, 183 gets no termination mode or squelch combo and four wavelength slots.
		switch (eqType)
		{
			case 118:
				framingTypeKey = "declTXP10GDwdmFramingType";
				termModeKey = "declTermModeTransparentSection";
				tunableWavelength = new String[2];
				createFramingTypeLabel = false;
				break;
			case 119:
				framingTypeKey = "declMXP10GDwdmFramingType";
				termModeKey = "declTermModeTransparentSection";
				tunableWavelength = new String[2];
				createFramingTypeLabel = false;
				break;
			case 181:
				framingTypeKey = "declTXP10GDwdmFramingType";
				termModeKey = "declTermModeFullSet";
				squelchKey = "aisSquelch";
				tunableWavelength = new String[8];
				createFramingTypeLabel = false;
				break;
			case 182:
			case 276:
				framingTypeKey = "declMXP10GDwdmFramingType";
				termModeKey = "mxp25GTermMode";
				squelchKey = "aisSquelch";
				tunableWavelength = new String[8];
				createFramingTypeLabel = false;
				break;
			case 183:
			case 184:
			case 243:
			case 282:
				framingTypeKey = null;
				termModeKey = null;

				// 243 and 282 are the types that supportsPortGroupMode accepts, and they use a
				// per-port-group mode key.
				if (eqType == 243 || eqType == 282)
				{
					cardModeKey = "mxpMr10DMEPortGroupMode";
				}
				else
				{
					cardModeKey = "mxpMr25GCardMode";
				}

				tunableWavelength = new String[4];
				createFramingTypeLabel = false;
				break;
			case 273:
				framingTypeKey = null;
				createFramingTypeLabel = false;
				termModeKey = null;
				// A single slot whose preset text is replaced by the WL value whenever
				// setCardWavelengths runs without an SWL entry.
				tunableWavelength = new String[1];
				tunableWavelength[0] = "XFP Wavelength";
				break;
			case 274:
			case 275:
				framingTypeKey = "declTXP10EXDwdmFramingType";
				termModeKey = "declTermModeFullSet";
				squelchKey = "aisSquelch";
				tunableWavelength = new String[8];
				createFramingTypeLabel = false;
				odukOHKey = "odukOHMode";
				break;
			default:
				framingTypeKey = "declTXP25GFramingType";
				termModeKey = "declTermModeFullSet";
				tunableWavelength = new String[4];
				createFramingTypeLabel = true;
				break;
		}

		if (eqpmtModel.supportRegenGroup())
		{
			chassis = eqpmtModel.getChassis();
			emd = chassis.getElementModels();
			peerFirstTrks = new DwdmTrkLineModel[0];
		}

		// This runs after the regen block, so a card that supports both groups ends up with
		// peerFirstTrks set to null.
		if (eqpmtModel.supportADMGroup())
		{
			chassis = eqpmtModel.getChassis();
			emd = chassis.getElementModels();
			peerFirstTrks = null;
		}

		initProvPane();
	}

	/**
	 * Stacks the panels vertically inside a scroll pane. Type 293 skips the parameters panel, so
	 * tunableWavelengthsLBL stays null and setCardWavelengths leaves the label alone.
	 */
	protected void initProvPane()
	{
		JPanel p = new JPanel();
		p.setLayout (new BoxLayout (p, BoxLayout.Y_AXIS));
		add (new UScrollPane (p));

		p.add (createCardInfoPanel());

		if (eqType != 293) // this card type has no "Card Parameters" panel
		{
			p.add (createCardParametersPanel());
		}

		if (db.on())
		{
			db.println("init: finish");
		}
	}

	/**
	 * Looks up the Attribute list for a key in this card's ElementDefaults map. These Attribute
	 * objects are the combo entries, and getAttributeValFor returns the entry for one int value so
	 * that setSelectedItem can match it.
	 */
	protected Attribute[] getAttributeFor (String key)
	{
		return ElementDefaults.getAttributeMap(eqpmtModel).getAttributeArray (key);
	}

	protected Attribute getAttributeValFor (String key,
	                                        int intVal)
	{
		return ElementDefaults.getAttributeMap(eqpmtModel).getAttributeForVal (key, intVal);
	}

	protected JLabel createLabel (String labelStr)
	{
		return createLabel (labelStr, 175, 20);
	}

	private JLabel createLabel (String labelStr,
	                            int width,
	                            int height)
	{
		JLabel myLabel = new JLabel (labelStr);
		myLabel.setPreferredSize (new Dimension (width, height));

		return myLabel;
	}

	/**
	 * Controls are added in a fixed order: card mode, ODUk OH, framing and termination mode,
	 * squelch, FPGA button (type 243 only), then the regen or ADM peer controls. On port-group
	 * cards, cardModePG1CB holds ports 1-4 and cardModeCB holds ports 5-8.
	 */
	protected JPanel createCardInfoPanel()
	{
		JPanel p = createVerticalPanel ("Card Provisioning");

		if (supportsCardMode())
		{
			if (supportsPortGroupMode())
			{
				cardModePG1CB = addComboBox (p, "Port 1-4 Mode: ", getAttributeFor (cardModeKey));
				cardModeCB = addComboBox (p, "Port 5-8 Mode: ", getAttributeFor (cardModeKey));
			}
			else
			{
				cardModeCB = addComboBox (p, "Card Mode: ", getAttributeFor (cardModeKey));
			}
		}

		if (supportsODUkOH())
		{
			p.add (Box.createVerticalStrut (5));

			p.add (Box.createVerticalStrut (5));
			odukOHCB = addComboBox (p, "ODUk OH: ", getAttributeFor (odukOHKey));
		}

		if (supportsTermMode())
		{
			createFramingTypeControl (p, (createFramingTypeLabel ? "Framing Type: " : null));
			p.add (Box.createVerticalStrut (5));
			termModeCB = addComboBox (p, "Termination Mode: ", getAttributeFor (termModeKey));
		}

		if (supportsAISSquelch())
		{
			p.add (Box.createVerticalStrut (5));
			p.add (Box.createVerticalStrut (5));
			squelchCB = addComboBox (p, "AIS/Squelch Configuration: ", getAttributeFor (squelchKey));
		}

		if (eqType == 243)
		{
			p.add (Box.createVerticalStrut (5));
			forceUpgrade = addButton (p, "");
		}

		p.add (Box.createVerticalStrut (5));

		if (eqpmtModel.supportRegenGroup())
		{
			p.add (Box.createVerticalStrut (5));
			regenPeerCB = addComboBox (p, "Regeneration Peer Slot: ", new String[] { "None" });
			// nameTF is shared by the regen and ADM name rows; if a card supported both, the ADM
			// row created below would replace it.
			nameTF = addTextPanel (p, "Regeneration Group Name:", 32);
		}

		if (eqpmtModel.supportADMGroup())
		{
			p.add (Box.createVerticalStrut (20));
			admPeerCB = addComboBox (p, "ADM Group Peer: ", new String[] { "None" });
			nameTF = addTextPanel (p, "ADM Group Name:", 32);
		}

		return p;
	}

	/**
	 * The document listener sends every insert, remove or change to setDirty. enableComponent is
	 * applied the same way as for combos.
	 */
	protected FixedLengthField addTextPanel (JPanel parent,
	                                         String field,
	                                         int maxLength)
	{
		JPanel p = new JPanel (new FlowLayout (FlowLayout.LEFT, 5, 5));

		if (field != null)
		{
			p.add (createLabel (field));
		}

		FixedLengthField tf = new FixedLengthField (maxLength);
		tf.setColumns (maxLength);
		p.add (tf);
		tf.getDocument().addDocumentListener (this);
		parent.add (p);
		enableComponent (tf);

		return tf;
	}

	private JPanel createCardParametersPanel()
	{
		JPanel p = createVerticalPanel ("Card Parameters");
		tunableWavelengthsLBL = addLabel (p, "Tunable Wavelengths: ", 600, 20);

		return p;
	}

	private JButton addButton (JPanel parent,
	                           String field)
	{
		JPanel p = new JPanel (new FlowLayout (FlowLayout.LEFT, 5, 5));

		if (field != null)
		{
			p.add (createLabel (field));
		}

		JButton myButton = new JButton ("Force FPGA Update");
		p.add (myButton);

		myButton.addActionListener (this);
		parent.add (p);

		enableComponent (myButton);

		return myButton;
	}

	/**
	 * Every combo reports to actionPerformed, which marks the page dirty or updates dependent
	 * controls. Combos are built with Attribute arrays or a single "None" string, and the getters
	 * cast the selection to match.
	 */
	protected JComboBox addComboBox (JPanel parent,
	                                 String field,
	                                 Object[] items)
	{
		JPanel p = new JPanel (new FlowLayout (FlowLayout.LEFT, 5, 5));

		if (field != null)
		{
			p.add (createLabel (field));
		}

		JComboBox comboBox = new JComboBox (items);
		p.add (comboBox);

		comboBox.addActionListener (this);
		parent.add (p);

		// disable this control if user does not have permission
		enableComponent (comboBox);

		// A label that starts with "Wavelength" gets an extra note explaining the ** marker that
		// the wavelength cell renderer adds.
		if (field.startsWith ("Wavelength"))
		{
			StringBuffer wavelengthInfoSB = new StringBuffer ("   ");
			wavelengthInfoSB.append (" ** means the supported wavelength ");
			p.add (createLabel (wavelengthInfoSB.toString(), 300, 20));
		}

		return comboBox;
	}

	/**
	 * With a null label, framingTypeLBL stays null, so updateFramingTypeLabel never writes text,
	 * but an empty row panel is still added.
	 */
	private void createFramingTypeControl (JPanel parent,
	                                       String field)
	{
		JPanel p = new JPanel (new FlowLayout (FlowLayout.LEFT, 5, 5));

		if (field != null)
		{
			p.add (createLabel (field, 175, 20));
			p.add (framingTypeLBL = createLabel ("      "));
		}
		else
		{
			framingTypeLBL = null;
		}

		parent.add (p);
	}

	private JLabel addLabel (JPanel parent,
	                         String field,
	                         int width,
	                         int height)
	{
		JPanel p = new JPanel (new FlowLayout (FlowLayout.LEFT, 5, 5));

		if (field != null)
		{
			p.add (createLabel (field));
		}

		JLabel fieldLabel = createLabel ("", width, height);
		p.add (fieldLabel);
		parent.add (p);

		return fieldLabel;
	}

	/**
	 * Returns the int value of the selected Attribute. termModeCB must exist, which holds only
	 * when supportsTermMode is true.
	 */
	private int getTermModeFromCB()
	{
		Attribute attr = (Attribute) termModeCB.getSelectedItem();

		return attr.getIntValue();
	}

	/**
	 * Single-combo cards use the selected value directly. Port-group cards combine the two values
	 * as 5-8 value + 13 + 2 × 1-4 value, so both at 1 gives 16, only ports 1-4 at 1 gives 15, only
	 * ports 5-8 at 1 gives 14, and both at 0 gives 13.
	 */
	private eCardOperMode getCardModeFromCB()
	{
		// Convert ui combo to IDL value
		//
		Attribute attr = (Attribute) cardModeCB.getSelectedItem();
		int cardModeVal = attr.getIntValue();

		if (cardModePG1CB != null)
		{
			// Combine both port group selections into one card mode value
			//
			attr = (Attribute) cardModePG1CB.getSelectedItem();
			int cardModePG1Val = attr.getIntValue();
			cardModeVal += 13 + cardModePG1Val * 2;
		}

		eCardOperMode retVal = eCardOperMode.from_int (cardModeVal);

		return retVal;
	}

	/**
	 * Returns 0 when the card has no squelch control.
	 */
	private int getAisSquelchFromCB()
	{
		return squelchCB != null ? ((Attribute) squelchCB.getSelectedItem()).getIntValue() : 0;
	}

	/**
	 * Returns 0 when the card has no ODUk OH control.
	 */
	private int getOdukOHFromCB()
	{
		return odukOHCB != null ? ((Attribute) odukOHCB.getSelectedItem()).getIntValue() : 0;
	}

	/**
	 * Turns a slot entry into the index of the peer card's first child interface. "2-5" looks up
	 * shelf 2, slot 5; "5" looks up shelf 1, slot 5. "None", a null combo, a peer with no
	 * children, or a missing entity all give 0, which means no peer.
	 */
	private int getPeerFromCB (JComboBox cb)
	{
		int peerIndex = 0;
		IEntityModel peerCardModel = null;

		if (cb != null)
		{
			String peerSlot = (String) cb.getSelectedItem();

			if (peerSlot.compareTo ("None") != 0)
			{
				try
				{
					if (peerSlot.indexOf ("-") != -1)
					{
						StringTokenizer st = new StringTokenizer (peerSlot, "-");
						int shelf = Integer.parseInt (st.nextToken());
						int slot = Integer.parseInt (st.nextToken());
						peerCardModel = etm.getEntityModelBySlot (shelf, slot);
					}
					else
					{
						int slot = Integer.parseInt (peerSlot);
						peerCardModel = etm.getEntityModelBySlot (1, slot);
					}

					List children = peerCardModel.getChildren();

					// use the index of the first child interface
					if (!children.isEmpty())
					{
						IEntityModel firstTL1 = (IEntityModel) children.get (0);
						peerIndex = firstTL1.getIndex();
					}
				}
				catch (AbstractCmsNoSuchEntityException e)
				{
					if (db.on())
					{
						KDebug.printStackTrace (e);
					}
				}
			}
		}

		return peerIndex;
	}

	/**
	 * Returns an empty string when the card has no group name field.
	 */
	private String getRegenGroupNameFromTF()
	{
		return nameTF != null ? nameTF.getText() : "";
	}

	/**
	 * Collects the current control values into a config. The wavelength is the one from the last
	 * refresh, and absent squelch and ODUk controls contribute 0.
	 */
	private sDwdmCardConfig getDwdmCardConfig()
	{
		sDwdmCardConfig info = new sDwdmCardConfig();
		info.termMode = eTermMode.from_int (getTermModeFromCB());
		info.regenPeerCardIndex = getPeerFromCB (regenPeerCB);
		info.regenGroupName = getRegenGroupNameFromTF();
		info.aisSquelch = eAisSquelchMode.from_int (getAisSquelchFromCB());
		info.wavelength = (waveLength);
		info.pathMonitoring = eDwdmPathMonitoring.from_int (getOdukOHFromCB());

		return info;
	}

	/**
	 * Locks the squelch choice for certain combinations. Framing 0 or 1 with termination mode 1 or
	 * 2 forces value 1, framing 2 or 3 forces value 2 whatever the termination mode, and any other
	 * case leaves the combo free. The framing comes from the trunk data rate, which is -1 if that
	 * rate cannot be read.
	 */
	private void updateAISMode()
	{
		sDwdmCardConfig info = new sDwdmCardConfig();
		int dataRate = getDataRate();
		int framing = AbstractDwdmLineModel.mapFramingType (dataRate);
		info.termMode = eTermMode.from_int (getTermModeFromCB());

		// Fix the AIS/Squelch mode for these framing and termination mode combinations
		//
		if ( (framing == 0 || framing == 1) &&
			 (info.termMode.value() == 1 || info.termMode.value() == 2) )
		{
			squelchCB.setEnabled (false);
			squelchCB.setSelectedItem (getAttributeValFor (squelchKey, 1));
		}
		else if (framing == 2 || framing == 3)
		{
			squelchCB.setSelectedItem (getAttributeValFor (squelchKey, 2));
			squelchCB.setEnabled (false);
		}
		else
		{
			squelchCB.setEnabled (true);
		}
	}

	/**
	 * Uses the same equipment type 279 descendant test as getOTUPayload. Without such descendants,
	 * the ODUk OH combo is forced to value 1 and locked.
	 */
	private void updateODUkOHMode()
	{
		if (! ((EntityModel) getUiModel()).getDescendantsOfEqType (279).isEmpty())
		{
			odukOHCB.setEnabled (true);
		}
		else
		{
			odukOHCB.setSelectedItem (getAttributeValFor (odukOHKey, 1));
			odukOHCB.setEnabled (false);
		}
	}

	/**
	 * Forces section termination (termination value 0) when a regen peer is selected, or when
	 * there is no peer and the framing is neither 0 nor 1. Example: with peer "None" and framing
	 * 2, the termination mode is set to 0 and locked, and the name field is enabled for authorized
	 * users. The peer combo stays usable only while termination mode is 0.
	 */
	private void updateTermModeRegenGroupControl()
	{
		int dataRate = getDataRate();
		int framing = AbstractDwdmLineModel.mapFramingType (dataRate);
		boolean isSectTerm = false;

		if (getPeerFromCB (regenPeerCB) == 0)
		{
			if (framing != 0 && framing != 1)
			{
				isSectTerm = true;
			}
		}
		else
		{
			isSectTerm = true;
		}

		if (termModeCB != null)
		{
			if (isSectTerm)
			{
				termModeCB.setSelectedItem (getAttributeValFor (termModeKey, 0));
			}

			termModeCB.setEnabled (!isSectTerm && isUserAuthorized());
		}

		if (nameTF != null)
		{
			boolean b = isSectTerm && isUserAuthorized();

			// The name is cleared when the field is disabled, so an applied config then carries an
			// empty group name.
			if (!b)
			{
				nameTF.setText ("");
			}

			nameTF.setEnabled (b);
		}

		if (regenPeerCB != null && supportsTermMode())
		{
			boolean b = (getTermModeFromCB() == 0 && isUserAuthorized());
			regenPeerCB.setEnabled (b);
		}
	}

	/**
	 * Shows the framing name that matches the payload type mapped from the trunk data rate. This
	 * only applies to cards built in the constructor's default case.
	 */
	private void updateFramingTypeLabel()
	{
		if (createFramingTypeLabel)
		{
			Attribute attr = getAttributeValFor (framingTypeKey, EntityCellRenderer.mapPayloadType (getDataRate()));

			if (framingTypeLBL != null)
			{
				framingTypeLBL.setText (attr.getKey());
			}
		}
	}

	/**
	 * Refreshes the pane when an observed model changes
	 */
	public void update (Observable o,
	                    Object arg)
	{
		if (db.on())
		{
			db.println ("update from " + o + "arg obj is " + arg);
		}

		// A change to the card or its first trunk triggers a full refresh, but only for CHANGED
		// updates. Any other observed object (peer trunks, element models, chassis) only rebuilds
		// the regen peer list.
		if (o == firstTrk || o == eqpmtModel)
		{
			if (arg.equals (ModelUpdateType.CHANGED))
			{
				requestRefresh (o, getRefreshThread (o));
			}
		}
		else
		{
			requestRefresh (o, new Runnable()
				{
					public void run()
					{
						updateRegenPeerCB();
					}
				});
		}
	}

	/**
	 * The runnable passed to requestRefresh. It runs the module step and then the line step for
	 * the same observable.
	 */
	protected Runnable getRefreshThread (final Observable o)
	{
		return new Runnable()
			{
				public void run()
				{
					refreshModule (o);
					refreshLine (o);
				}
			};
	}

	/**
	 * A module change only updates the wavelength label.
	 */
	protected void refreshModule (Observable o)
	{
		if (o instanceof DwdmModuleModel)
		{
			setCardWavelengths();
		}
	}

	/**
	 * A line change, or any change on an ADM-capable card, reloads the whole pane. Exceptions are
	 * logged only when debug is on.
	 */
	protected void refreshLine (Observable o)
	{
		if (o instanceof AbstractDwdmLineModel || eqpmtModel.supportADMGroup())
		{
			try
			{
				refreshFromModel();
			}
			catch (Exception e)
			{
				if (db.on())
				{
					KDebug.printStackTrace (e);
				}
			}
		}
	}

	/**
	 * Called from enteringPage and mirrored by unRegisterWithModel. Peer trunks, element models
	 * (skipped for type 121) and the chassis are observed only when emd was set in the
	 * constructor.
	 */
	protected void registerWithModel()
	{
		eqpmtModel.addObserver (this);

		if (firstTrk != null)
		{
			firstTrk.addObserver (this);
		}

		if (emd != null)
		{
			if (peerFirstTrks != null)
			{
				for (int i = 0; i < peerFirstTrks.length; i++)
				{
					peerFirstTrks[i].addObserver (this);
				}
			}

			if (eqType != 121)
			{
				emd.addObserver (this);
			}

			chassis.addObserver (this);
		}
	}

	protected void unRegisterWithModel()
	{
		eqpmtModel.deleteObserver (this);

		if (firstTrk != null)
		{
			firstTrk.deleteObserver (this);
		}

		if (emd != null)
		{
			if (peerFirstTrks != null)
			{
				for (int i = 0; i < peerFirstTrks.length; i++)
				{
					peerFirstTrks[i].deleteObserver (this);
				}
			}

			// The element models observer is removed without the type 121 check used when
			// registering.
			emd.deleteObserver (this);
			chassis.deleteObserver (this);
		}
	}

	/**
	 * Detaches all observers before the parent tears down the pane.
	 */
	public void destroy()
	{
		unRegisterWithModel();
		super.destroy();
	}

	/**
	 * A missing key yields an empty string, so callers can test length instead of checking for
	 * null.
	 */
	private String getExtraMfgInfo (String key)
	{
		String retVal = (String) eqpmtModel.getExtraInfoMap().get (key);

		if (retVal == null)
		{
			retVal = "";
		}

		return retVal;
	}

	private boolean supportsPortGroupMode()
	{
		return eqType == 243 || eqType == 282;
	}

	private boolean supports40GMode()
	{
		return eqType == 300 || eqType == 301;
	}

	/**
	 * Only these four types get card mode combos. cardModeCB being non-null is what makes apply
	 * and refresh take the card mode branch.
	 */
	private boolean supportsCardMode()
	{
		switch (eqType)
		{
			case 183:
			case 184:
			case 243:
			case 282:
			{
				return true;
			}
			default:
			{
				return false;
			}
		}
	}

	/**
	 * Types that return false never create termModeCB, and refreshFromModel uses this same check
	 * before touching it.
	 */
	private boolean supportsTermMode()
	{
		switch (eqType)
		{
			case 183:
			case 184:
			case 243:
			case 273:
			case 282:
			case 300:
			case 301:
			{
				return false;
			}
			default:
			{
				return true;
			}
		}
	}

	private boolean supportsAISSquelch()
	{
		switch (eqType)
		{
			case 181:
			case 182:
			case 274:
			case 275:
			case 276:
			{
				return true;
			}
			default:
			{
				return false;
			}
		}
	}

	private boolean supportsODUkOH()
	{
		switch (eqType)
		{
			case 274:
			case 275:
			{
				return true;
			}
			default:
			{
				return false;
			}
		}
	}

	/**
	 * Reverses the combination in getCardModeFromCB for one port group. 16 gives 1 for both
	 * groups, 15 gives 1 only for ports 1-4, 14 gives 1 only for ports 5-8, and any other value
	 * gives 0.
	 */
	private Attribute getPortGroupModeAttr (int dwdmCardModeVal,
	                                        boolean pg1)
	{
		int attrVal = 0;

		if (dwdmCardModeVal == 16)
		{
			attrVal = 1;
		}
		else
		{
			if (pg1)
			{
				if (dwdmCardModeVal == 15)
				{
					attrVal = 1;
				}
			}
			else
			{
				if (dwdmCardModeVal == 14)
				{
					attrVal = 1;
				}
			}
		}

		return getAttributeValFor (cardModeKey, attrVal);
	}

	/**
	 * Shows the supported wavelength or, if there is none,
	 * the tunable wavelengths from the manufacturing info
	 */
	private synchronized void setCardWavelengths()
	{
		StringBuffer wavelengthSB = new StringBuffer();
		// An SWL entry wins. The WL entries are read only when SWL is empty, so tunableWavelength
		// keeps older values otherwise.
		wavelengthSB.append (getExtraMfgInfo ("SWL"));

		if (wavelengthSB.length() == 0)
		{
			// Reads WL, WL1 and so on up to the array length minus one. A length of 4 reads WL,
			// WL1, WL2 and WL3. Empty entries are skipped, so two non-empty values A and B show as
			// "A nm, B nm".
			for (int i = 0; i < tunableWavelength.length; i++)
			{
				if (i == 0)
				{
					tunableWavelength[i] = getExtraMfgInfo ("WL");
				}
				else
				{
					tunableWavelength[i] = getExtraMfgInfo ("WL" + i);
				}

				if (tunableWavelength[i].length() > 0)
				{
					if (wavelengthSB.length() > 0)
					{
						wavelengthSB.append (", ");
					}

					wavelengthSB.append (tunableWavelength[i]);
					wavelengthSB.append (" nm");
				}

				db.info ("WL" + i + "=" + tunableWavelength[i]);
			}
		}

		if (tunableWavelengthsLBL != null)
		{
			tunableWavelengthsLBL.setText (wavelengthSB.toString());
		}
	}

	/**
	 * Applies the setting of this tab back to the model
	 */
	public void applyChangesToModel()
	throws Exception
	{
		if (db.on())
		{
			db.println ("calling applyChangesToModel");
		}

		try
		{
			setCursor (Cursor.WAIT_CURSOR);

			// With no card mode control, an ADM card writes its peer info and returns early.
			// Otherwise the DWDM config goes to the OTU payload if there is one, or to the first
			// trunk. The finally block still restores the cursor after the early return.
			if (cardModeCB == null)
			{
				if (admPeerCB != null)
				{
					sCardPeerInfo cardPeerInfo = new sCardPeerInfo (getPeerFromCB (admPeerCB),
					                                                getRegenGroupNameFromTF());

					eqpmtModel.setAdmPeerGroupInfo (cardPeerInfo);

					return;
				}

				DwdmOTULineModel clientline = getOTUPayload();

				if (clientline != null)
				{
					clientline.setDwdmCardConfig (getDwdmCardConfig());
				}
				else
				{
					firstTrk.setDwdmCardConfig (getDwdmCardConfig());
				}
			}
			else
			{
				eCardOperMode newDwdmCardMode = getCardModeFromCB();
				// Nothing is sent when the selected mode equals the model's mode. A card that is
				// not present changes mode without the warning dialog.
				if (newDwdmCardMode != eqpmtModel.getCardOperMode())
				{
					boolean goAhead = false;
					if (eqpmtModel.getState() != eEqState.NOT_PRESENT)
					{
						goAhead = SellatixDialog.yesNoWarningDialog (this,
								 ErrorMsg.getString(EMC.WID_CARD_MODE_CHANGE_WARNING) + "\n\n"
												+ "Is it OK to continue?",
												"Change Card Mode");
					}
					else
					{
						goAhead = true;
					}

					if(goAhead)
					{
						eqpmtModel.setCardOperMode(newDwdmCardMode);
					}
					else
					{
						// When the user declines, refresh puts the combos back to the model's
						// mode.
						refresh();
					}
				}
			}
		}
		catch (EMCProvisionError emcPE)
		{
			String errMsg = emcPE.getMessage();

			// The replacement text is used only when the ADM combo has its second entry selected.
			// Any other EID on an ADM card gets a note that the peer group was not modified.
			if (eqpmtModel.isADMCard() && emcPE.getEID().equals (EMC.EID_CANNOT_DELETE_PARAM) &&
					admPeerCB.getSelectedIndex() == 1)
			{
				errMsg = "EID-"+emcPE.getEID().getId()+"\n\n" + ADM_GROUP_RULE_MSG;
			}

			if (eqpmtModel.isADMCard() && !emcPE.getEID().equals (EMC.EID_CANNOT_DELETE_PARAM))
			{
				errMsg += "\n\n";
				errMsg += "So the peer group cannot be modified.";
			}

			// Each handler refreshes before rethrowing, so the controls show the model's real
			// state next to the error.
			refresh();
			throw new ConfigError (errMsg);
		}
		catch (ResourceInUse riu)
		{
			String errMsg = riu.getMessage() + "\n" + CARD_MODE_RULE_MSG;
			refresh();
			throw new ConfigError (errMsg);
		}
		catch (DetailedConfigError dce)
		{
			String ruleMsg = "";

			// Maps the failing data element to its rule text. Any other value adds only an empty
			// line.
			switch (dce.dataElement)
			{
				case 2:
					ruleMsg = DATA_RATE_RULE_MSG;
					break;

				case 3:
					ruleMsg = TERM_MODE_RULE_MSG;
					break;

				case 4:
					ruleMsg = WAVE_LENGTH_RULE_MSG;
					break;

				case 5:
					ruleMsg = REGEN_GROUP_RULE_MSG;
					break;
			}

			refresh();
			throw new ConfigError (dce.getMessage() + "\n" + ruleMsg);
		}
		finally
		{
			setCursor (Cursor.DEFAULT_CURSOR);
		}
	}

	/**
	 * Refreshes this tab from the model
	 */
	public void refreshFromModel()
	throws Exception
	{
		if (db.on())
		{
			db.println ("calling refreshFromModel");
		}

		// Takes the same three branches as applyChangesToModel, decided by which controls were
		// created.
		if (cardModeCB != null)
		{
			int curDwdmCardModeVal = eqpmtModel.getCardOperMode().value();

			if (cardModePG1CB != null)
			{
				cardModePG1CB.setSelectedItem (getPortGroupModeAttr (curDwdmCardModeVal, true));
				cardModeCB.setSelectedItem (getPortGroupModeAttr (curDwdmCardModeVal, false));
			}
			else
			{
				cardModeCB.setSelectedItem (getAttributeValFor (cardModeKey, curDwdmCardModeVal));
			}
		}
		else if (admPeerCB != null)
		{
			sCardPeerInfo peerInfo = eqpmtModel.getAdmPeerGroupInfo();

			nameTF.setText (peerInfo.peerGroupName);
			nameTF.setEnabled (isUserAuthorized());
			curPeerIndex = peerInfo.peerIndex;

			updateADMPeerCB();

			// The entry is selected by its short shelf-slot string, the same form the peer list is
			// built with.
			if (curPeerIndex != 0)
			{
				IEntityModel em = etm.getEntityModelByIndex (curPeerIndex);
				admPeerCB.setSelectedItem (SlotHelper.getShortConcatenatedString (em, '-'));
			}
			else
			{
				admPeerCB.setSelectedItem ("None");
			}
		}
		else
		{
			DwdmOTULineModel clientline = getOTUPayload();
			sDwdmCardConfig curDwdmCardConfig = null;

			if (clientline != null)
			{
				curDwdmCardConfig = clientline.getDwdmCardConfig();
			}
			else
			{
				curDwdmCardConfig = firstTrk.getDwdmCardConfig();
			}

			// Kept so the next apply writes the wavelength back unchanged.
			waveLength = (curDwdmCardConfig.wavelength);

			curPeerIndex = curDwdmCardConfig.regenPeerCardIndex;

			if (squelchCB != null)
			{
				squelchCB.setSelectedItem (getAttributeValFor (squelchKey, curDwdmCardConfig.aisSquelch.value()));
			}

			if (odukOHCB != null)
			{
				odukOHCB.setSelectedItem (getAttributeValFor (odukOHKey, curDwdmCardConfig.pathMonitoring.value()));
			}

			if (regenPeerCB != null)
			{
				nameTF.setText (curDwdmCardConfig.regenGroupName);

				// curPeerIndex must be set before this rebuild so the current peer is in the list;
				// a non-editable JComboBox ignores a selection that is not in its model.
				updateRegenPeerCB();

				if (curPeerIndex != 0)
				{
					IEntityModel em = etm.getEntityModelByIndex (curPeerIndex);
					regenPeerCB.setSelectedItem (SlotHelper.getShortConcatenatedString (em, '-'));
				}
				else
				{
					regenPeerCB.setSelectedItem ("None");
				}
			}

			if (supportsTermMode())
			{
				termModeCB.setSelectedItem (getAttributeValFor (termModeKey, curDwdmCardConfig.termMode.value()));
			}

			// These run after the combos are loaded because they read the selections just set.
			updateFramingTypeLabel();
			updateTermModeRegenGroupControl();
		}

		// Reapplies the squelch lock after the model value is loaded, and may override that value.
		if ( (eqType == 182) || (eqType == 276) ||
			 (eqType == 181) || (eqType == 274) ||
			 (eqType == 275))
		{
			updateAISMode();
		}

		if ( (eqType == 274) || (eqType == 275))
		{
			updateODUkOHMode();
		}

		setCardWavelengths();
		// Done last because setting selections in code fires actionPerformed, which marks the page
		// dirty.
		resetDirty();
	}

	/**
	 * Called when the user changes a combo box selection or presses the FPGA update button
	 */
	public void actionPerformed (ActionEvent e)
	{
		Object o = e.getSource();

		// Choosing a regen peer or a termination mode updates the dependent controls before the
		// page is marked dirty.
		if (o == regenPeerCB)
		{
			updateTermModeRegenGroupControl();
		}
		else if (o == termModeCB)
		{
			if ( (eqType == 182) || (eqType == 276) ||
				 (eqType == 181) || (eqType == 274) ||
				 (eqType == 275))
			{
				updateAISMode();
			}

			updateTermModeRegenGroupControl();
		}
		else if (o == forceUpgrade)
		{
			// The FPGA update runs a command at once instead of marking the page dirty, so it
			// returns before setDirty. An InvalidState error is shown with the client port rule
			// text.
			String warningMsg =
					ErrorMsg.getString(EMC.WID_CARD_MODE_FPGA_FORCE_UPDATE) + "\n\nOK to continue?";
			boolean goAhead = SellatixDialog.yesNoWarningDialog(this, warningMsg,
			                                                  "Force FPGA Firmware Update");

			if (goAhead)
			{
				try
				{
					eqpmtModel.doCommand(eModuleOp.FORCE_FPGA_UPDATE);
				}
				catch (InvalidState is)
				{
					displayErrorDialog(this, new Exception(CARD_FPGA_UPDATE_MSG), CEMC.EID_FAIL_APPLY_CHANGES);
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
				}
			}

			return;
		}

		// Mark this page as changed
		//
		setDirty();
	}

	//------------------------------------------------------------------------
	// implementation of the DocumentListener interface
	public void changedUpdate (DocumentEvent e)
	{
		// Mark this page as changed
		//
		setDirty();
	}

	public void insertUpdate (DocumentEvent e)
	{
		// Mark this page as changed
		//
		setDirty();
	}

	public void removeUpdate (DocumentEvent e)
	{
		// Mark this page as changed
		//
		setDirty();
	}
	// end of implementation of the DocumentListener interface
	//------------------------------------------------------------------------

	public void enteringPage()
	throws Exception
	{
		super.enteringPage();
		// Observers are attached only while the page is shown; leavingPage removes them.
		registerWithModel();
	}

	public void leavingPage()
	throws Exception
	{
		super.leavingPage();
		unRegisterWithModel();
	}

	/**
	 * Marks list entries that match a tunable wavelength plus " nm" with " **" on a white
	 * background, and shows other entries on light gray. Cells are disabled when the list is
	 * disabled or the user is not authorized.
	 */
	class WavelengthListCellRenderer extends JLabel implements ListCellRenderer
	{
		protected Border noFocusBorder;

		public WavelengthListCellRenderer()
		{
			super();
			noFocusBorder = new EmptyBorder (1, 1, 1, 1);
			setOpaque (true);
		}

		public Component getListCellRendererComponent (JList list,
		                                               Object value,
		                                               int index,
		                                               boolean isSelected,
		                                               boolean cellHasFocus)
		{
			String str = value.toString();
			boolean maybeSet = false;

			for (int i = 0 ; i < tunableWavelength.length ; i++)
			{
				// Stops at the first matching wavelength. Null array slots never match.
				maybeSet = maybeSetWavelength (str, tunableWavelength[i], list, isSelected, cellHasFocus);

				if (maybeSet)
				{
					break;
				}
			}

			if (!maybeSet)
			{
				setText (str);

				if (isSelected)
				{
					setBackground (list.getSelectionBackground());
				}
				else
				{
					setBackground (Color.lightGray);
				}
			}

			setForeground (Color.black);
			setEnabled (list.isEnabled() && isUserAuthorized());
			setFont (list.getFont());
			setBorder (cellHasFocus ? UIManager.getBorder ("List.focusCellHighlightBorder") : noFocusBorder);

			return this;
		}

		private boolean maybeSetWavelength (String entry,
		                                    String wl,
		                                    JList list,
		                                    boolean isSelected,
		                                    boolean cellHasFocus)
		{
			if (wl != null)
			{
				StringBuffer swl = new StringBuffer (wl);
				swl.append (" nm");

				String str = swl.toString();

				if (entry.equals (str))
				{
					setText (entry + " **");

					if (isSelected)
					{
						setBackground (list.getSelectionBackground());
					}
					else
					{
						setBackground (Color.white);
					}

					return true;
				}
			}

			return false;
		}
	}

	/**
	 * Collects the module models of all Y-cable entities into a sorted set. The comparator
	 * collapses a card that appears more than once.
	 */
	private Set getYCableProtectedModuleModel()
	{
		Set cards = new TreeSet (new EntityModel.EntityModelComparator());
		Set yCableModels = emd.getYCableEntities();

		Iterator modelI = yCableModels.iterator();

		while (modelI.hasNext())
		{
			EntityModel em = (EntityModel) modelI.next();
			cards.add (em.getModuleModel_2());
		}

		return cards;
	}

	/**
	 * Rebuilds the regeneration peer combo box from the compatible cards
	 */
	private synchronized void updateRegenPeerCB()
	{
		// Returns at once on cards without a regen peer control, so peerFirstTrks is only touched
		// here when it is the regen array.
		if (regenPeerCB == null)
		{
			return;
		}

		List compatibleDwdmPeerModels = etm.getCompatibleModuleModelForRegenGroup (eqpmtModel);

		DwdmTrkLineModel[] newTrks;

		Set yCardModels = getYCableProtectedModuleModel();

		DefaultComboBoxModel peerListCBM = new DefaultComboBoxModel();
		int myIndex = -1;
		peerListCBM.addElement ("None");

		// A Y-cable protected card offers only "None" and observes no peer trunks.
		if (!yCardModels.contains (eqpmtModel))
		{
			newTrks = new DwdmTrkLineModel[compatibleDwdmPeerModels.size()];
			DwdmModuleModel miModel;
			Iterator peersI = compatibleDwdmPeerModels.iterator();

			while (peersI.hasNext())
			{
				miModel = (DwdmModuleModel) peersI.next();
				// Every compatible card's trunk is observed, including cards that are not offered.
				// A card gaining or losing a regen peer then triggers another rebuild through
				// update.
				newTrks[++myIndex] = miModel.getFirstTrunkLine();

				if (!miModel.hasRegenPeer() && !yCardModels.contains (miModel))
				{
					peerListCBM.addElement (SlotHelper.getShortConcatenatedString (miModel, '-'));
				}
			}

			// Keep the current peer in the list even if it is no longer offered
			//
			IEntityModel em = null;
			// The current peer already has a regen peer, this card, so the filter above drops it.
			// It is added back so the refresh can select it.
			if (curPeerIndex != 0)
			{
				try
				{
					em = etm.getEntityModelByIndex (curPeerIndex);
					peerListCBM.addElement (SlotHelper.getShortConcatenatedString (em, '-'));
				}
				catch (Exception e)
				{
					if (db.on)
					{
						db.println ("Exception" + e.getStackTrace());
					}
				}
			}
		}
		else
		{
			newTrks = new DwdmTrkLineModel[0]; // Y-Cable protected
		}

		// Move the observer registration to the new peer trunks
		//
		for (int i = 0; i < peerFirstTrks.length; i++)
		{
			peerFirstTrks[i].deleteObserver (this);
		}

		peerFirstTrks = newTrks;

		for (int i = 0; i < peerFirstTrks.length; i++)
		{
			peerFirstTrks[i].addObserver (this);
		}

		// Update combo box
		//
		Object lastSelection = regenPeerCB.getSelectedItem();

		// The listener is removed while the model is swapped, so the selection change from
		// setModel does not reach actionPerformed.
		regenPeerCB.removeActionListener (this);
		regenPeerCB.setModel (peerListCBM);
		regenPeerCB.addActionListener (this);

		// Stability code: reset correct selection if combo box selection
		// has changed
		//
		if (lastSelection != null && regenPeerCB.getSelectedItem() != lastSelection)
		{
			regenPeerCB.setSelectedItem (lastSelection);
		}
	}

	/**
	 * Rebuilds the ADM peer combo box from the compatible cards in the same shelf
	 */
	private synchronized void updateADMPeerCB()
	{
		if (admPeerCB == null)
		{
			return;
		}

		// Only compatible cards in this card's shelf are offered. Unlike the regen list, the
		// current peer is not added back.
		List compatibleADMPeerModels = etm.getCompatibleModuleModelForADMGroup (eqpmtModel);

		DefaultComboBoxModel peerListCBM = new DefaultComboBoxModel();

		peerListCBM.addElement ("None");

		{
			DwdmModuleModel miModel;
			Iterator peersI = compatibleADMPeerModels.iterator();

			while (peersI.hasNext())
			{
				miModel = (DwdmModuleModel) peersI.next();

				if (eqpmtModel.getShelfId() == miModel.getShelfId())
				{
					peerListCBM.addElement (SlotHelper.getShortConcatenatedString (miModel, '-'));
				}
			}
		}

		// Update combo box
		//
		Object lastSelection = admPeerCB.getSelectedItem();

		admPeerCB.removeActionListener (this);
		admPeerCB.setModel (peerListCBM);
		admPeerCB.addActionListener (this);

		// Stability code: reset correct selection if combo box selection
		// has changed
		//
		if (lastSelection != null && admPeerCB.getSelectedItem() != lastSelection)
		{
			admPeerCB.setSelectedItem (lastSelection);
		}
	}

	/**
	 * Static debug channel. Most output is gated on db.on().
	 */
	protected final static SDebug db = new SDebug ("DwdmCardProvPane");

	public CSHelpID getHelpID()
	{
		return CSHelpConst.DwdmCardProvPane;
	}

	/**
	 * Returns -1 when the first trunk throws WrongInterfaceType or NoSuchInterface. That value
	 * then goes to the framing mappings.
	 */
	private int getDataRate()
	{
		int dataRate = -1;

		try
		{
			dataRate = firstTrk.getDataRate();
		}
		catch (WrongInterfaceType e)
		{
			KDebug.printStackTrace (e);
		}
		catch (NoSuchInterface e)
		{
			KDebug.printStackTrace (e);
		}

		return dataRate;
	}
}
