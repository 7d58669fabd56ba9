/*
 * Swing provisioning pane that shows and edits the trace settings of one line picked from a port
 * list: trace mode, the AIS/RDI/FDI disable flag, string size, and the transmit and expected
 * strings; it also shows the received trace. The constructor stores the line models, picks a
 * starting format from the enabledFormats bitmask and builds the panels. refreshFromModel then
 * reads the selected line into the byte arrays and widgets. User edits mark the pane dirty, and
 * applyChangesToModel writes mode, format and strings back through the IGenericTraceLine models.
 * State shared across these calls includes oldState, modeChanged, disableAis, resetToDefaults,
 * remainDirty and effectivePort. The received trace is refreshed by a button or by a five-second
 * Swing timer whose on/off state is kept in preferences, and line updates swap the model array and
 * rebuild the port list on the event dispatch thread.
 */
package sellatix.cms.ui.trace;

import sellatix.cms.IPlatform;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AbstractDwdmLineModel;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.DwdmLineUpdate;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.DwdmTrkLineModel;
import sellatix.cms.model.Ec1LineUpdate;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IGenericTraceLine;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.OTU2XpModuleModel;
import sellatix.cms.model.OcnLineUpdate;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.TraceMode;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.AnnotatedException;
import sellatix.util.CEMC;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.Preferences;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.IgnorableDialog;
import sellatix.util.gui.UScrollPane;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

/**
 * Displays trace configuration and received traces for a card's lines.
 */

public class GenericTraceProvPane 
	extends NodeProvPane
	implements ActionListener, DocumentListener
{
	private final static SDebug db = new SDebug("GenericTraceProvPane");
	
	// member variable used to support input validation 
	private int maxStringLength; // maximal length for all trace strings
	
	// the following are lengths for specific trace formats 
	private static final int LENGTH_16  = 15;
	/**
	 * Not final: stays 62 for section and path panes, and the constructor raises it to 64 for TTI
	 * panes; it caps ASCII input for the 64-byte format and for the expected field.
	 */
	private int              LENGTH_64  = 62;
	private int              expMaxStringLength = LENGTH_64;// 62 or 64 depending on TraceMode
	private static final int LENGTH_1   = 1;   
	
	// Constants to assist in display of the trace bytes
	public static final int CONVERT_TO_TEXT = 0;
	/**
	 * Selectors for bytesToString; CONVERT_TO_HEX (1) also seeds traceFormat, which the
	 * constructor always overwrites.
	 */
	public static final int CONVERT_TO_HEX = 1;
	
	/**
	 * Toggle buttons are labelled with the view they switch to, not the view shown, so HEXMODE
	 * appears while text is displayed.
	 */
	private static final String HEXMODE          = "Hex Mode";
	private static final String ASCIIMODE        = "ASCII Mode";

	// Command Strings
	protected static final String Q_DISABLE_AIS     = "Disable AIS on TIM-P?";
	protected static final String Q_DISABLE_AIS_RDI = "Disable AIS/RDI on TIM-S?";
	protected static final String Q_DISABLE_FDI_OTN = "Disable FDI on TTIM?";
	
	protected static final String TRACE_OFF    = "Off/None";
	protected static final String TRACE_AUTO   = "Auto";
	protected static final String TRACE_MANUAL = "Manual";
	/**
	 * getTraceModeFromComboBox maps these by their text, not by index, so the shorter manual-only
	 * list still decodes correctly.
	 */
	protected static final String[] modeChoices = { TRACE_OFF,TRACE_AUTO,TRACE_MANUAL };
	protected static final String[] manualModeChoices = { TRACE_OFF,TRACE_MANUAL };
	
	/**
	 * The selected index is passed unchanged to setMonitoringLevel, so 0 means Section and 1 means
	 * Path.
	 */
	protected static final String[] levelChoices = { "Section","Path" };
    protected static final String[] otuLevelChoices = { "Section" };
	
    /**
     * Action commands routed by actionPerformed; each listener registered in this pane receives
     * events from several widgets and branches on these strings.
     */
    protected static final String DISABLE_AIS       = "DISABLE AIS";
	protected static final String LEVEL_CHANGE      = "LEVEL_CHANGE";
	protected static final String INTERFACE_CHANGE  = "INTERFACE_CHANGE";
    protected static final String TRACEMODE_COMMAND = "TRACEMODE_SWITCH";
	
	protected static final String FACTORY_DEFAULT        = "FACTORY_DEFAULT";
	protected static final String TRANSMIT_SWITCH        = "TRANSMIT_SWITCH";
	protected static final String EXPECTED_SWITCH        = "EXPECTED_SWITCH";
	protected static final String RECEIVED_SWITCH        = "RECEIVED_SWITCH";
	protected static final String RECEIVED_C2            = "Received C2: ";
	
    protected static final String J0_STRINGSIZE   = "Transmit Section Trace String Size";
    protected static final String J1_STRINGSIZE   = "Transmit Path Trace String Size";
    protected static final String TTI_STRINGSIZE  = "Trail Trace String Size";
    
    /**
     * These labels also serve as the action commands of the format radio buttons, because
     * makeButton sets no command and a button then reports its text.
     */
    protected static final String TRACE_STRINGSIZE_1       = "1 byte"; // for one-byte model
    protected static final String TRACE_STRINGSIZE_16      = "16 byte"; // for 16 character model
    protected static final String TRACE_STRINGSIZE_64      = "64 byte"; // for 64 character model
    	
	protected static final String TRANSMIT_LABEL = "    New Transmit String: ";
    
	// string types of the transmit and expected input fields
	protected static final String HEX = "Hex (1 byte)";
	/**
	 * Shared by the transmit and expected type groups, so actionPerformed tells them apart by
	 * event source rather than by command.
	 */
	protected static final String ASCII  = "ASCII";

	// Data to support conversion of multibyte traces to human readable form
	protected boolean dispTransmitAsString = true;
	protected boolean dispExpectedAsString = true;
	protected boolean dispReceivedAsString = true;
	/**
	 * Raw trace characters last read from or written to the model; on a failed read they hold the
	 * characters of one of the sentinel texts below instead.
	 */
	protected char transmitBytes[];
	protected char expectedBytes[];
	protected char receivedBytes[];
	
	// selected trace format: 0 = 64 byte, 1 = 16 byte, 2 = 1 byte
	protected int traceFormat = CONVERT_TO_HEX;

	// Hold the trace mode last read from or written to the model
	private int oldState = 0;
	
	// Tells us if trace mode or the disable AIS setting changed
	private boolean modeChanged = false;

	// state of the disable AIS check box
	private boolean disableAis = false;

	// Tells that the reset to defaults button was pressed 
	private boolean resetToDefaults = false;

	// Tells that the changes were not applied
	// and the pane should stay dirty
	private boolean remainDirty = false;
	
	// effective port number associated with the models
	private int effectivePort;

	// this is set in subclass to appropriate array of provisionable lines
	protected IGenericTraceLine models[];
	
    // mode based on pane (sect/path/tti) set in subclass
    protected TraceMode paneMode;

    // bitfield of enabled formats set in subclass
    protected int enabledFormats;
    
    // Entities
    private JRadioButton trace16ByteRB;
    /**
     * Each format button is created only when its format is enabled and the format panel is shown,
     * so it may stay null; the static setSelected/setEnabled helpers tolerate that.
     */
    private JRadioButton trace64ByteRB;
    private JRadioButton trace1ByteRB;   
    
    private JRadioButton transAsciiRB;
    private JRadioButton transHexRB;
    private JRadioButton expAsciiRB;
    private JRadioButton expHexRB;
    
	private JComboBox traceModeBox;
	private JComboBox ifCB;
	private JComboBox lvlCB;
	private JCheckBox disableAisBox;
	private JTextArea transmitArea;
	private JTextArea expectedArea;
	private JTextArea receivedArea;
	/**
	 * Remains null when allowTransmit returns false, because only createTransmitPanel creates it.
	 */
	private TraceTextField transmitField = null;
	private TraceTextField expectedField = null;
	private JButton transmitButton;
	private JButton expectedButton;
	private JButton receivedButton;
	private JButton factoryDefaultButton;
	private JLabel expectedFieldLabel;
	private JLabel receivedC2Label;
	private JLabel transmitLabel;
	private JScrollPane jsp1;
	private JScrollPane jsp2;
	private JScrollPane jsp3;

	// whether the C2 label shows is determined at run time
    private boolean supportC2Label;
    
    // margin between field components
	private static final int MARGIN = 10;

	/**
	 * Shared by the Refresh button and the auto-refresh timer; both run on the event dispatch
	 * thread, so the widgets are touched there.
	 */
	protected void refreshReceivedTrace()
	{
		db.fine("Refreshing receive trace");
		try {
			// getReceivedTrace already catches its own failures and returns a sentinel, so this
			// catch only guards the call itself.
			receivedBytes = getReceivedTrace(getEffectivePort());
		} catch (Exception ex) {db.printStackTrace(ex);}
		updateDisplay(RECEIVED_SWITCH, false);
	}
	
	// Texts shown in place of a trace that could not be retrieved
	private static final String SND_RETRIEVE_FAILURE = "<comm error>";
	/**
	 * updateDisplay recognises these by comparing the text of the byte array, then shows the text
	 * and disables the hex/ASCII toggle.
	 */
	private static final String EXP_RETRIEVE_FAILURE = "<comm error>";
	private static final String REC_RETRIEVE_FAILURE = "<comm error>";
	/**
	 * Received-only sentinels: one when the line cannot be asked for a trace, one when the stored
	 * trace mode is Off (oldState 0).
	 */
	private static final String REC_RETRIEVE_NOT_ATTEMPTED = "<not available for current card state>";
	// If trace mode is OFF, the received trace is not retrieved
	private static final String REC_RETRIEVE_NOT_ATTEMPTED_OFF = "<not available for current trace mode>";
	private static final String EMPTY_TRACE = "";
	
    // Support received trace refresh
	private JButton refreshPB;
	/**
	 * Uses hh, the 12-hour clock, with no AM/PM marker.
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat ("MM/dd/yyyy hh:mm:ss");
	private JLabel refreshTimeLabel; // the label area that displays the last refresh time
	private static final String REFRESH = "Refresh";
	
	/*
	 * Support for the auto-refresh of the received trace located at the bottom of the page.
	 * 
	 * The checkbox enables and disables the auto-refresh and the state is stored
	 * in the preferences between instances of the pane.
	 * 
	 * The rules are:
	 * When the auto-refresh is inactive, a manual refresh displays the newly refreshed
	 * data.  When the auto-refresh is active, when the timer fires, update the
	 * data and update the display.
	 */
	private static final String AUTO_REFRESH_CMD = "AUTO_REFRESH";
	/**
	 * Timer period in milliseconds.
	 */
	private static final int autoRefreshRate = 5000; //5 seconds 
	private JCheckBox autoRefreshCB;
	// Timer driving the auto-refresh of the received trace
	private Timer refreshTimer = new Timer(autoRefreshRate,new ActionListener(){
		public void actionPerformed(ActionEvent e){
			refreshReceivedTrace();
		}
	});
	
	/**
	 * The section pane has its own key; path and TTI panes share the TTI key, so they share one
	 * saved auto-refresh setting.
	 */
	private static final String autoRefreshPrefPath = "ctc";
	private static final String autoRefSecPrefKey   = "SectionTrc-refresh-rate";
	private static final String autoRefTTIPrefKey   = "TTITrc-refresh-rate";
	/**
	 * saveAutoRefreshPref stores the state of the auto-refresh check box (enabled/disabled)
	 */
	private void saveAutoRefreshPref(){
		// The checkbox exists only if the received panel was built, so panes without it save
		// nothing.
		if(null != autoRefreshCB) {
			String prefKey = (paneMode == TraceMode.SECTION)  ?autoRefSecPrefKey :autoRefTTIPrefKey;
			boolean ref = autoRefreshCB.isSelected(); 
			Preferences.instance().setBoolean(autoRefreshPrefPath, prefKey, ref);
		}
	}
	
	// Static routines to support the conversion of bytes to text
	public static String charFromByte(char c, boolean space){
		// Keeps only the low 8 bits, so a char of 0x141 prints as 0x41; with space set it is
		// padded to three columns to line up with hexFromByte output.
		int a = ((int) c) & 0xff;
		if(space) return " " + (char) a + " ";
		else return String.valueOf((char) a);
	}  
	
  	/**
  	 * Always yields two lowercase hex digits and a trailing space, so 10 becomes "0a " and 255
  	 * becomes "ff ".
  	 */
  	public static String hexFromByte(char c){
		int a = (((int) c) & 0xff);
		String s = Integer.toHexString(a);
		if(s.length()==1) s = "0" + s;
		return s + " ";
  	}
  	
    /**
     * Debug dump of the raw characters, each reduced to its low byte.
     */
    public void printBytes(char [] b){
		db.print(" Bytes length=" + b.length + " [");
		for(int i=0;i<b.length;++i){
			String s = charFromByte(b[i],false);
			db.print(s);
		}
		db.println("]");
    }
    
    /**
     * Text mode keeps only characters 0x20 to 0x7F and drops the rest. Hex mode emits 16-byte
     * rows: a line of offset plus padded characters, then a line of hex values. For example, "AB"
     * gives "00 :  A  B " and then "     41 42 ".
     */
    public static String bytesToString(char[] byteArr, int format){
 		String s = new String(byteArr);
		StringBuffer sb = new StringBuffer();
		int length = s.length();
		if(format == CONVERT_TO_TEXT){
			for(int i=0; i < length; ++i){
				char c = s.charAt(i);
				// printable ASCII characters only
				if((c >= 0x20) && (c < 0x80)) sb.append(charFromByte(c,false));
			}
		}
		else  {
			// Row start offset; it is masked to one byte in the label, which is enough for traces
			// of up to 64 bytes (rows 00, 10, 20, 30).
			int theOffset = 0;
			int row=16;
			while((theOffset)<length){
				int tempLength=theOffset+row;
				int hexlength=Math.min(tempLength,length);
				// hexFromByte adds its own trailing space, so the row label reads "00 : ".
				sb.append(hexFromByte((char)theOffset));
				sb.append(": ");
				for(int q= theOffset; q < hexlength; ++q){
					char c = s.charAt(q);
					// non-printing ASCII characters 0x00-0x20 and >0x7F do not display 
					if((c>0x20) && (c<0x80)) sb.append(charFromByte(c,true));
					else sb.append(charFromByte((char) 0x20,true));
				}
				sb.append('\n');
				// Five spaces align the hex line under the character line, past the "00 : " label.
				sb.append("     ");
				for(int q= theOffset; q < hexlength; ++q){
					char c = s.charAt(q);
					sb.append(hexFromByte(c));
				}
				// No newline after the last row, so the text ends without an empty line.
				if((theOffset+row) < length) sb.append('\n');
				theOffset=theOffset+16;
			}
		}
		return sb.toString();
   }
	/**
	 * Bit n of enabledFormats enables format n; for example, formats = 3 enables the 64-byte (bit
	 * 0) and 16-byte (bit 1) formats but not the 1-byte one.
	 */
	private boolean isFormatEnabled(int format) {
	    return (enabledFormats & (1<<format)) != 0;
	}
	
	// trace formats: 0 = 64 byte, 1 = 16 byte, 2 = 1 byte
	private boolean isFormatSelectable() {
	    // Counts the enabled formats; the string-size radio panel is built only when the user has
	    // more than one to choose from.
	    int enabledCount = 0;
	    if(isFormatEnabled(2)) enabledCount++;
	    if(isFormatEnabled(1)) enabledCount++;
	    if(isFormatEnabled(0)) enabledCount++;
	    return enabledCount > 1;
	}

  	/**
  	 * Builds the pane from values supplied by the subclass. Order matters: the models must be set
  	 * before initContentPane, because the trace-mode panel reads port names from them.
  	 */
  	public GenericTraceProvPane(String      title, 
  	                            TabbedView    tab,
  	                            TraceMode   mode,
  	                            IGenericTraceLine[] models,
  	                            int         formats)
  	{
		super(title,tab);
		
		// set up based on pane params (which come from the subclass)
		this.paneMode = mode;
		this.enabledFormats = formats;
		
		// TTI strings use the full 64 characters; other panes keep 62.
		if(mode == TraceMode.TTI) {
		        LENGTH_64 = 64;
		        expMaxStringLength = LENGTH_64;
		}
		
		// Create the factory default button 		
		factoryDefaultButton = new JButton("Default");
		factoryDefaultButton.addActionListener(this);
		factoryDefaultButton.setActionCommand(FACTORY_DEFAULT);
		addButton(factoryDefaultButton);
		enableComponent(factoryDefaultButton);
		
		// Stores and observes the models. On the dispatch thread ifCB does not exist yet, so the
		// port list is filled later; off that thread the deferred updateIfCB may find the combo
		// already built.
		refreshMyLines(models);
		
		// Picks the largest enabled format: 64 byte, else 16 byte, else 1 byte. For example,
		// formats = 6 selects format 1 with a limit of 15 characters.
		if(isFormatEnabled(0)) {
		    maxStringLength = LENGTH_64;
			traceFormat = 0;
		} 
		else if(isFormatEnabled(1)) {
		    maxStringLength = LENGTH_16;
			traceFormat = 1;
		} 
		else {
		    maxStringLength = LENGTH_1;
			traceFormat = 2;
		}


		// Create the content pane
        initContentPane();
		// Subscribes through the superclass; updates arrive in refreshMyLines(Object).
		registerForLineUpdates();
  	}

  	/*use for trace format selection*/
	public void changeFormat(int newFormat)
	{
		// Switches the transmit size and sets its length limit. 16- and 64-byte traces accept
		// ASCII only, so hex is disabled and the ASCII button is clicked if hex was on. This
		// relies on the transmit widgets existing.
		nullify(transmitField);
		traceFormat = newFormat;
		if(traceFormat == 1) {
			maxStringLength = LENGTH_16;
			transHexRB.setEnabled(false);
			if(transHexRB.isSelected())
				transAsciiRB.doClick();
		} else if(traceFormat == 0) {
			maxStringLength = LENGTH_64;
			transHexRB.setEnabled(false);
			if(transHexRB.isSelected())
				transAsciiRB.doClick();
		} else {
            // Only the 1-byte format allows hex input: one ASCII character, or two hex digits for
            // the same single byte.
            transHexRB.setEnabled(true);
			if(transAsciiRB.isSelected())
				maxStringLength = LENGTH_1;
			else
				maxStringLength = LENGTH_1 + 1;
		}
		// setMaxLength also clears the field, so any pending transmit text is discarded on a
		// format change.
		if(transmitField != null)
			transmitField.setMaxLength(maxStringLength);
		// Clears the current transmit view until the next refresh reads the line in the new
		// format.
		transmitArea.setText("");
	}
	
	/*use to set transmit trace string and expect trace string input to ASCII or hex*/
	public void changeTransStringType(int transInOutFormat)
	{
	    // Type 1 is hex, limited to two digits (one byte). Type 0 is ASCII; it resets the limit
	    // only in the 1-byte format, because changeFormat has already set the 16- and 64-byte
	    // limits.
	    if(transInOutFormat == 1) {
	    	if(transmitField != null){
	    		transmitField.setType(1);	    	
	    		transmitField.setMaxLength(2);
				maxStringLength = 2;
	    	}	    	
	    } else {
	        if(transmitField != null){
	        	transmitField.setType(0);
	        	//For transmit trace, matchs display.
	        	if(traceFormat == 2) {
	        	  transmitField.setMaxLength(LENGTH_1);
			      maxStringLength = LENGTH_1;			      
	        	}
	        }	    	
	    }
	}
	
	/**
	 * Hex allows two digits; ASCII restores LENGTH_64, so 62 characters, or 64 on TTI panes.
	 * setMaxLength clears any typed expected text.
	 */
	public void changeExpStringType(int transInOutFormat)
	{
	    if(transInOutFormat == 1) {
	    	if(expectedField != null){
	    		expectedField.setType(1);	    	
	    		expectedField.setMaxLength(2);
				expMaxStringLength = 2;
	    	}	    	
	    } else {
	        if(expectedField != null){
	        	expectedField.setType(0);
	        	expectedField.setMaxLength(LENGTH_64);	   
	        	expMaxStringLength = LENGTH_64;
	        }	    	
	    }
	}	
    
    // subclass may override to disable sendTrace fields
	public boolean allowTransmit() {
		// When a subclass returns false, transmitField stays null, and sendTraceStringChanged then
		// never reports a transmit change.
		return true;
	}
    
    // subclass may override to disable expected fields
	public boolean allowExpect() {
		return true;
	}

	// subclass may override to disable received fields
	public boolean allowReceived() {
		return true;
	}

	// subclass may override to specify level not changeable
	public boolean allowLevelChange() {
		// True only on panes that built the level box (TTI) once it has a selection, so the
		// default implementation never lets setLevelValue see a null lvlCB.
		return ((lvlCB != null) && (lvlCB.getSelectedIndex() != -1));
	}

	/**
	 * Read-only monospaced view. A hex row of 16 bytes is 5 + 16 × 3 = 53 characters, which fits
	 * the 60 columns.
	 */
	protected JTextArea createTextArea()
	{
		JTextArea textArea = new JTextArea();
		textArea.setFont(new Font("Monospaced",Font.PLAIN,12));
		textArea.setColumns(60); //TTI's can now have 64 characters
		textArea.setRows(4);
		textArea.setLineWrap(true);
		textArea.setEditable(false);
		textArea.setBackground(Color.lightGray);

		return textArea;
	}

	// Utility Function
	private Component createTraceModePanel()
	{	
		// Builds the top row: port selector, level selector for TTI, trace-mode box, disable
		// checkbox and optional C2 label. The widgets made here are used by almost every later
		// method.
		JPanel tmpPanel = new JPanel();
		tmpPanel.setLayout(new BoxLayout(tmpPanel, BoxLayout.X_AXIS));
		db.fine("adding interface call back");
		tmpPanel.add(new JLabel("Port: "));
		// getPortNames has one entry per model, so the combo index is the model index that
		// setEffectivePort later uses.
		String [] portNames = getPortNames();
		
		ifCB= new JComboBox(portNames);
		ifCB.addActionListener(this);
		ifCB.setActionCommand(INTERFACE_CHANGE);
		tmpPanel.add(ifCB);
		tmpPanel.add(Box.createHorizontalStrut(MARGIN));
		
		if(paneMode == TraceMode.TTI){
			db.fine("adding level call back for TTI");
			tmpPanel.add(new JLabel("Level: "));
                        // If the module has any descendant of equipment type 279, only the Section
                        // level is offered.
                        if(!((EntityModel)getUiModel()).getDescendantsOfEqType(279).isEmpty()){
                            //DWDM with OTUx connection
                            lvlCB= new JComboBox(otuLevelChoices);
                        }else{                        
                            lvlCB= new JComboBox(levelChoices);
                        }
			lvlCB.addActionListener(this);
			lvlCB.setActionCommand(LEVEL_CHANGE);
			tmpPanel.add(lvlCB);
			tmpPanel.add(Box.createHorizontalStrut(MARGIN));
		}
		// Checkbox label depends on the pane: AIS/RDI for section, AIS for path, FDI for TTI.
		if(paneMode == TraceMode.SECTION) {
			disableAisBox = new JCheckBox(Q_DISABLE_AIS_RDI);
		} else if(paneMode == TraceMode.PATH) {
			disableAisBox = new JCheckBox(Q_DISABLE_AIS);
		} else if(paneMode == TraceMode.TTI) {
			disableAisBox = new JCheckBox(Q_DISABLE_FDI_OTN);
		} else {
			db.severe("!ERROR! disableAisBox is null!");
		}
		tmpPanel.add(new JLabel("Received Trace Mode: "));
		String[] modeChoices = this.modeChoices;
		try {
			// Modules that report no auto-trace support get only Off and Manual; if the entity
			// lookup fails, the full list is kept.
			if(getUiModel() instanceof ModuleModel && !((ModuleModel)getUiModel()).supportsAutoTrace()){
				modeChoices = this.manualModeChoices;
			}
		}catch (AbstractCmsNoSuchEntityException ex) {
			db.println("Caught CmsNoSuchEntity in createTraceModePanel");
			if(db.on) db.printStackTrace(ex);
		}	
		//create dummy drop down if no ports are available
		if (portNames.length==0){
			// With no ports, a single null entry keeps the mode box non-empty.
			modeChoices = new String[1];
		}
		traceModeBox = new JComboBox(modeChoices);
		traceModeBox.addActionListener(this);
		traceModeBox.setActionCommand(TRACEMODE_COMMAND);
		tmpPanel.add(traceModeBox);
		tmpPanel.add(Box.createHorizontalStrut(MARGIN));	
		enableComponent(traceModeBox); // Make sure it's enabled
	
		disableAisBox.addActionListener(this);
		disableAisBox.setActionCommand(DISABLE_AIS);
		tmpPanel.add(disableAisBox);
		enableComponent(disableAisBox); // Make sure it's enabled
		
		tmpPanel.add(Box.createHorizontalStrut(MARGIN));

		// c2 only displayed for path traces, except for equipment type 293
		supportC2Label = (paneMode == TraceMode.PATH) && (((IModuleModel)getUiModel()).getEqType() != 293);
		// The C2 label is created only when supportC2Label is set, and refreshFromModel checks the
		// same flag before writing to it.
		if(supportC2Label) {
			receivedC2Label = new JLabel(RECEIVED_C2 + "  ");
			tmpPanel.add(receivedC2Label);
		}
		return(tmpPanel);
	}
	
	/**
	 * Creates a radio button in a group, wired to this pane. No action command is set, so
	 * actionPerformed receives the label text.
	 */
	private JRadioButton makeButton(JPanel panel, ButtonGroup group, String label) {
	    JRadioButton jr = new JRadioButton(label);
	    jr.addActionListener(this);
	    group.add(jr);
	    panel.add(jr);
	    enableComponent(jr);
	    return jr;
	}

	private Component createFormatPanel()
	{
		// positions the controls
		JPanel holderPanel = new JPanel(new GridLayout(1,0));
		// The titled border names the overhead being sized, by pane mode.
		if (paneMode == TraceMode.SECTION) {
			holderPanel.setBorder(BorderFactory.createTitledBorder(J0_STRINGSIZE));
		} else if (paneMode == TraceMode.PATH) {
			holderPanel.setBorder(BorderFactory.createTitledBorder(J1_STRINGSIZE));
		} else if (paneMode == TraceMode.TTI) {
			holderPanel.setBorder(BorderFactory.createTitledBorder(TTI_STRINGSIZE));
		}
		
		/* button group control consists of exclusive radio buttons that allow
		   one and only one choice from a group of trace formats*/
		ButtonGroup formatGroup = new ButtonGroup();
		// The buttons are added in the order 1, 16, 64 byte, whatever their format indices.
		if(isFormatEnabled(2)) {
		    trace1ByteRB = makeButton(holderPanel, formatGroup, TRACE_STRINGSIZE_1);
            }
		if(isFormatEnabled(1)) {
		    trace16ByteRB = makeButton(holderPanel, formatGroup, TRACE_STRINGSIZE_16);
		}
		if(isFormatEnabled(0)) {
		    trace64ByteRB = makeButton(holderPanel, formatGroup, TRACE_STRINGSIZE_64);
		}
		// Now encapsulate the panel to space it correctly in the pane
		JPanel appPanel = new JPanel();
		appPanel.setLayout(new BoxLayout(appPanel, BoxLayout.X_AXIS));
		appPanel.add(holderPanel);

		return(appPanel);
	}
	
	private Component createTransmitPanel()
	{
		//***********************************BUILD BORDERED PANEL****************
		JPanel txPanel = new JPanel();
		txPanel.setBorder(BorderFactory.createTitledBorder("Transmit"));
		txPanel.setLayout(new BoxLayout(txPanel, BoxLayout.Y_AXIS));
		
		//--------------SECTION 0: <NORTH> (<CENTER> + "switch hex mode" button)-----------
		JPanel northPanel = new JPanel();
		northPanel.setLayout(new BoxLayout(northPanel, BoxLayout.X_AXIS));

		// Hex/ASCII Button Switches
		northPanel.add(new JLabel("Current Transmit String:"));
		// Current transmit trace as read from the model; updateDisplay fills it.
		transmitArea = createTextArea();
		jsp1 = new UScrollPane(transmitArea,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, 
                               ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		
		northPanel.add(jsp1);

		transmitButton = new JButton(HEXMODE);
		transmitButton.addActionListener(this);
		transmitButton.setActionCommand(TRANSMIT_SWITCH);
		northPanel.add(transmitButton);
		txPanel.add(northPanel);
	
		// radio buttons for Transmit String type
	   JPanel transmitFormatPanel = new JPanel();
	   FlowLayout flowLayout = new FlowLayout( FlowLayout.LEFT );
	   transmitFormatPanel.setLayout(flowLayout);
	   transmitFormatPanel.add( new JLabel( "Transmit String Type:" ) );
	   ButtonGroup transInOutFormatGroup = new ButtonGroup();
	   // setSelected fires no action event, so making ASCII the default does not run
	   // changeTransStringType or mark the pane dirty.
	   transAsciiRB = makeButton(transmitFormatPanel, transInOutFormatGroup, ASCII);
	   transmitFormatPanel.add( transAsciiRB );
	   transHexRB = makeButton(transmitFormatPanel, transInOutFormatGroup, HEX);
	   transAsciiRB.setSelected(true);
	   transmitFormatPanel.add( transHexRB );
	   // add transmit format button group pane
	   txPanel.add(transmitFormatPanel);
	   
		//--------------SECTION 2: <SOUTH> panel type ----------------------
		JPanel southPanel = new JPanel();
		southPanel.setLayout(new BoxLayout(southPanel, BoxLayout.X_AXIS));

		// Transmit Trace Models only accept SHORT TEXT Strings **************************
		transmitLabel = new JLabel(TRANSMIT_LABEL);
		southPanel.add(transmitLabel);
		enableComponent(transmitLabel);
	
		// Sized from the format chosen in the constructor; changeFormat and the type buttons
		// resize it later.
		transmitField = new TraceTextField(maxStringLength);
		transmitField.getDocument().addDocumentListener(this);
		southPanel.add(transmitField);
		enableComponent(transmitField);

		txPanel.add(southPanel);

		// **************CLIENT AREA (return)
		return(txPanel);
	}
	
	public Component createExpectedPanel()
	{
		//***********************************BUILD BORDERED PANEL****************
		JPanel expectedPanel = new JPanel();
		expectedPanel.setBorder(BorderFactory.createTitledBorder("Expected"));
		expectedPanel.setLayout(new BoxLayout(expectedPanel, BoxLayout.Y_AXIS));

		//--------------SECTION 0: <NORTH> (<CENTER> + "switch hex mode" button)-----------
		JPanel northPanel = new JPanel();
		northPanel.setLayout(new BoxLayout(northPanel, BoxLayout.X_AXIS));

		// Hex/ASCII Button Switches
		northPanel.add(new JLabel("Current Expected String:"));
			
		expectedArea = createTextArea();
		jsp2 = new UScrollPane(expectedArea,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, 
                               ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

		northPanel.add(jsp2);
		expectedButton = new JButton(HEXMODE);
		expectedButton.addActionListener(this);
		expectedButton.setActionCommand(EXPECTED_SWITCH);
		northPanel.add(expectedButton);
		
		expectedPanel.add(northPanel);
		
	
		// radio buttons for expected String type
	   JPanel expectedFormatPanel = new JPanel();
	   FlowLayout flowLayout = new FlowLayout( FlowLayout.LEFT );
	   expectedFormatPanel.setLayout(flowLayout);
	   expectedFormatPanel.add( new JLabel( "Expected String Type:" ) );
	   ButtonGroup transInOutFormatGroup = new ButtonGroup();
	   expAsciiRB = makeButton(expectedFormatPanel, transInOutFormatGroup, ASCII);
	   expectedFormatPanel.add( expAsciiRB );
	   expHexRB = makeButton(expectedFormatPanel, transInOutFormatGroup, HEX);
	   expAsciiRB.setSelected(true);
	   expectedFormatPanel.add( expHexRB );
	    // add expected format button group pane
	   expectedPanel.add(expectedFormatPanel);
	   
		//--------------SECTION 2: <SOUTH> Panel ----------------------
		JPanel southPanel = new JPanel();
		southPanel.setLayout(new BoxLayout(southPanel, BoxLayout.X_AXIS));

		// Expected Trace Models only accept SHORT TEXT Strings **************************
		expectedFieldLabel = new JLabel("     New Expected String: ");
		southPanel.add(expectedFieldLabel);
		enableComponent(expectedFieldLabel);

		// The expected field always starts at the ASCII limit, whatever the transmit format.
		expectedField = new TraceTextField(LENGTH_64);
		expectedField.getDocument().addDocumentListener(this);
		southPanel.add(expectedField);
		enableComponent(expectedField);

		expectedPanel.add(southPanel);

		// **************CLIENT AREA (return)
		return(expectedPanel);
	}

	public Component createReceivedPanel()
	{
		//***********************************BUILD BORDERED PANEL****************
		JPanel receivedPanel = new JPanel();
		receivedPanel.setBorder(BorderFactory.createTitledBorder("Received"));
		receivedPanel.setLayout(new BoxLayout(receivedPanel, BoxLayout.Y_AXIS));
		
		
		//------------SECTION 0: refresh controls----------------------------------------
		JPanel refreshPanel = new JPanel();
		refreshPanel.setLayout(new BoxLayout(refreshPanel,BoxLayout.X_AXIS));
		// Create the refresh button
		refreshPB = new JButton(REFRESH);
		refreshPB.addActionListener(this);
		refreshPB.setActionCommand(REFRESH);
		refreshPB.setAlignmentY(0.5f);
		
		refreshPanel.add(Box.createHorizontalStrut(4));
		refreshPanel.add(refreshPB);
		
		// Define the Auto-refresh controls
		autoRefreshCB = new JCheckBox("Auto-refresh (every 5 sec)",false);
		autoRefreshCB.setActionCommand(AUTO_REFRESH_CMD);		
		autoRefreshCB.addActionListener(this);
		refreshPanel.add(Box.createHorizontalStrut(4));
		refreshPanel.add(autoRefreshCB);
	
		// The space between the components and the items
		refreshPanel.add(Box.createGlue());
		// Filled by updateRefreshTime on each received-trace update.
		refreshTimeLabel = new JLabel("");
		refreshPanel.add(refreshTimeLabel);
		
		// Hex/ASCII Button Switches
		JPanel northPanel = new JPanel();
		northPanel.setLayout(new BoxLayout(northPanel, BoxLayout.X_AXIS));
		
		northPanel.add(new JLabel("Current Received String:"));

		receivedArea = createTextArea();
		jsp3 = new UScrollPane(receivedArea,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, 
                               ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		northPanel.add(jsp3);

		receivedButton = new JButton(HEXMODE);
		receivedButton.addActionListener(this);
		receivedButton.setActionCommand(RECEIVED_SWITCH);
		northPanel.add(receivedButton);

		// The trace display is added above the refresh controls, although it is built after them.
		receivedPanel.add(northPanel); // Display String and Display Hex button
		receivedPanel.add(refreshPanel);
		
		return(receivedPanel);
	}


	public void initContentPane()
	{
		// Stacks the panels vertically. The trace-mode panel comes first because it creates ifCB
		// and traceModeBox, which the later panels and refreshes rely on.
		JPanel cp =  new JPanel();
		cp.setLayout(new BoxLayout(cp, BoxLayout.Y_AXIS));
		
		cp.add(createTraceModePanel());

		// show the string-size selection only if more than one format is enabled
		if(isFormatSelectable()) {
		    cp.add(createFormatPanel());
		}
		
		if (allowTransmit()){			
			cp.add(createTransmitPanel());	
		}
		
		if (allowExpect()){	
			cp.add(createExpectedPanel());
		}
		if (allowReceived()){
			cp.add(createReceivedPanel());
		}
		
		// Wraps everything in a scroll pane so that tall layouts stay reachable in small windows.
		add(new UScrollPane(cp));
		
	}
	
    
	/**
	 * Fills the field with maxStringLength NUL characters; as non-empty text they count as a
	 * changed string on apply, so Default sends NULs. In hex mode TraceDocument rejects them with
	 * a beep.
	 */
	protected void nullify(JTextField field) {
		if (field != null)
			field.setText(new String(nullByteArray()));
	}

 	/**
 	 * One zero byte per allowed character of the current transmit format.
 	 */
 	protected byte[] nullByteArray() {
        byte [] b = new byte[maxStringLength]; // All nulls
        for(int i=0;i<b.length;++i) b[i] = 0; 
        return b;
    }


	// this function updates the refresh time
	private void updateRefreshTime(){
		// Timestamps the received-trace view.
		String time = "Refreshed at " + dateFormat.format(new Date());
		refreshTimeLabel.setText(time);
	}

	// Main display update function
	public void updateDisplay(String whoAmI, boolean switchview)
	{
		// First step, calculate display mode implied by client and switchview parameter
		boolean isTxtDisplay = false;
		// whoAmI picks the area, bytes, toggle button and scroll pane. The shown view is text when
		// switchview differs from the stored flag, otherwise hex; with switchview set the flag
		// flips afterwards. For example, pressing the button while text is shown (flag true) shows
		// hex, labels it ASCII Mode and stores false.
		String emStr = null;
		JScrollPane currentScrollPane = null;
		JTextComponent jtc = null;
		JButton button = null;
		char[] byteArr = null;
		db.info("Calling updateDisplay: command=" + whoAmI + " sw=" + switchview);
		if( whoAmI.equals(TRANSMIT_SWITCH))
		{
			isTxtDisplay = dispTransmitAsString;
			jtc = transmitArea;
			byteArr = transmitBytes;
			button = transmitButton;
			currentScrollPane = jsp1;

			// A read failure is shown as plain text, and the toggle is disabled because hex of the
			// error text would mean nothing.
			if(new String(transmitBytes).equals(SND_RETRIEVE_FAILURE)) {
			    isTxtDisplay = true;
			    switchview = false;
			    transmitButton.setEnabled(false);
			}
			else {
			  transmitButton.setEnabled(true);
			}
		}
		else if( whoAmI.equals(EXPECTED_SWITCH))
		{
			isTxtDisplay = dispExpectedAsString;
			jtc = expectedArea;
			byteArr = expectedBytes;
			button = expectedButton;
			currentScrollPane = jsp2;

			if(new String(expectedBytes).equals(EXP_RETRIEVE_FAILURE)) {
			    isTxtDisplay = true;
			    switchview = false;
			    expectedButton.setEnabled(false);
			}
			else {
				expectedButton.setEnabled(true);
			}
		}
		else if( whoAmI.equals(RECEIVED_SWITCH)){
			// Update the refresh time, the display of the received trace
			// is only updated when it's refreshed
			updateRefreshTime();
			isTxtDisplay = dispReceivedAsString;
			jtc = receivedArea;
			byteArr = receivedBytes;
			button = receivedButton;
			currentScrollPane = jsp3;

			// For the received trace the sentinel text is shown as is through emStr, bypassing the
			// text filter.
			String recStr = new String(receivedBytes);
			if(recStr.equals(REC_RETRIEVE_NOT_ATTEMPTED) || // card state does not allow retrieval
			   recStr.equals(REC_RETRIEVE_FAILURE) || 
			   recStr.equals(REC_RETRIEVE_NOT_ATTEMPTED_OFF)) {
	     		emStr = recStr;
			    isTxtDisplay = true; 
			    switchview = false;
			    receivedButton.setEnabled(false);
			}
			else {
			  receivedButton.setEnabled(true);
			}
		}else {
			return;
		}

		// Nothing is drawn if the target panel was not built or no bytes have been read yet.
		if(currentScrollPane == null) return;
		if(jtc == null) return;
		if(byteArr == null) return;
		db.info("Setting TextArea: byteArr.length=" + byteArr.length);

		// Ok, now the operation depends on the isTxtDisplay and switchview parameters		
		if(emStr != null) jtc.setText(emStr);
		else if(((switchview == true) && (isTxtDisplay == false)) ||
			    ((switchview == false)  && (isTxtDisplay == true ))){
		    // Text Conversion Mode
			jtc.setText(bytesToString(byteArr,CONVERT_TO_TEXT));
		    // The button now offers the hex view.
		    if(button != null) button.setText(HEXMODE);
		}
		else {
			// Hex Conversion Mode
			jtc.setText(bytesToString(byteArr,CONVERT_TO_HEX));
		    // The button now offers the text view.
		    if(button != null) button.setText(ASCIIMODE);
		    // Scrolls back to the first hex row after the text is replaced.
		    if(currentScrollPane != null)
		    	currentScrollPane.getViewport().setViewPosition(new Point(0,0));
		}

		// Only a user toggle persists the new view; refreshes keep the current one.
		if(switchview){
			if(whoAmI.equals(TRANSMIT_SWITCH)) dispTransmitAsString = !isTxtDisplay;
			else if(whoAmI.equals(EXPECTED_SWITCH)) dispExpectedAsString = !isTxtDisplay;
			else if(whoAmI.equals(RECEIVED_SWITCH)) dispReceivedAsString = !isTxtDisplay;
		}
	}

	// Enables the expected string input if allowed and the user is authorized
	protected void setExpected(boolean flag) {
		// Expected input is allowed only if the caller allows it and the user is authorized.
		if (expectedFieldLabel != null && expectedField != null) {
		    flag = flag & isUserAuthorized();
			expectedFieldLabel.setEnabled(flag);
			expectedField.setEnabled(flag);
			// Disabling clears any typed text, so a disabled field cannot carry a stale expected
			// string into apply.
			if(!flag) expectedField.setText(null);
		}
	}
	
	// Handle the respective user actions
    public void actionPerformed(ActionEvent ev)
    {
        // Most events mark the pane dirty. Hex/ASCII view toggles return early, and port, level,
        // refresh and input-type changes clear doSetDirty because they change no provisioned
        // value.
        db.info("actionPerformed " + ev);
		boolean doSetDirty = true;

        String command = ev.getActionCommand();
        // modeChanged is set even when the mode returns to its old value; applyChangesToModel also
        // compares against oldState before writing.
        if (command.equals(TRACEMODE_COMMAND)) {
        	modeChanged = true;
        	int mode = getTraceModeFromComboBox();
			if(oldState == mode){
				db.info("No Changes in TraceMode, set dirty to false!");
				doSetDirty = false;
			}
			// updateCB is false so the combo is not reselected and does not fire this handler
			// again; only the expected field and disable checkbox follow the mode.
			setTraceModeComboBox(mode, false);
		} else if (command.equals(DISABLE_AIS)) {
			// getTraceModeFromComboBox folds this flag into states 3 and 4.
			if (disableAisBox != null) {
				modeChanged = true;
				disableAis = disableAisBox.isSelected();
			}
		}
 		else if(command.equals(TRANSMIT_SWITCH))
 		{
			// View toggles change only the display, so they return before setDirty.
			updateDisplay(TRANSMIT_SWITCH,true);
 			return;
 		}
		else if(command.equals(EXPECTED_SWITCH))
		{
			updateDisplay(EXPECTED_SWITCH,true);
			return;
		}
		else if(command.equals(RECEIVED_SWITCH))
		{
			updateDisplay(RECEIVED_SWITCH,true);
			return;
		}
    
		else if (command.equals(FACTORY_DEFAULT) ) {

			// Reset fields, trace mode and disable check box 
			nullify(transmitField);
			// Uses the transmit length for the expected field as well.
			nullify(expectedField);
			// Selecting Off fires TRACEMODE_COMMAND on this handler, which updates the expected
			// field and the checkbox for state 0.
			traceModeBox.setSelectedItem(TRACE_OFF);
			if (disableAisBox != null) {
				disableAisBox.setSelected(false);
				disableAisBox.setEnabled(false);
			}
			// Makes the next apply ask for confirmation before writing the defaults.
			resetToDefaults = true;
		} 
		else if(command.equals(TRACE_STRINGSIZE_1)) 
		{
			// Maps size labels to format indices: 1 byte is 2, 16 byte is 1, 64 byte is 0.
			changeFormat(2);
		} 
		else if(command.equals(TRACE_STRINGSIZE_16)) 
		{
			changeFormat(1);
		} 
		else if(command.equals(TRACE_STRINGSIZE_64)) 
		{
			changeFormat(0);
		}  
		else if(command.equals(ASCII)) 
		{
            // Only the input type and length change here; the field is cleared, so no value is
            // pending.
            doSetDirty = false; // we only want to refresh the fields!    
            // Both type groups report ASCII, so the event source selects transmit or expected.
            if(ev.getSource()== transAsciiRB)
            	changeTransStringType(0);
            else
            	changeExpStringType(0);
		} 
		else if(command.equals(HEX)) 
		{
            doSetDirty = false; // we only want to refresh the fields!
            // Any hex source other than the transmit button is taken as the expected button.
            if(ev.getSource()== transHexRB)
            	changeTransStringType(1);
            else
            	changeExpStringType(1);
        } 
        else if (command.equals(INTERFACE_CHANGE)) {
            // ifCB already shows the new port, but effectivePort still holds the old one until
            // refreshFromModel, so pending changes are applied to the previously selected line.
            if( isProvPaneDirty() ) { askUserToApply();}
            refreshFromModel();
            doSetDirty = false;
        } 
        else if (command.equals(LEVEL_CHANGE)){
            // As with a port change, pending edits are applied before the level is pushed to the
            // models by refreshFromModel.
            if(isProvPaneDirty()) askUserToApply();
    		refreshFromModel();
    		doSetDirty = false;
    	} else if (command.equals( REFRESH )) {
			doSetDirty = false;
			// received trace refresh
			refreshReceivedTrace();
		}else if (command.equals(AUTO_REFRESH_CMD)) {
			doSetDirty = false;
			// Starts or stops the timer to match the checkbox; the null checks cover the time
			// after dispose.
			if(autoRefreshCB.isSelected()) {
				// Autorefresh is checked
				if(null != refreshTimer && !refreshTimer.isRunning()) {
					if(db.on()) db.println("Starting auto-refresh timer");
					refreshTimer.start();
				}
			} else {
				if(null != refreshTimer && refreshTimer.isRunning()) {
					if(db.on()) db.println("Stopping auto-refresh timer");
					refreshTimer.stop();
				}
			}
			// The choice is saved at once, so other panes of the same preference key pick it up on
			// entry.
			saveAutoRefreshPref();
		}
        // Reached for mode, disable-flag, default and format changes.
        if(doSetDirty) {
        	db.info("calling dirty from action performed");
        	setDirty(); // By default we act at all events
        }
    }
    /**
     * Asks the user whether the pending changes should be applied and applies them if so.
     */
    private void askUserToApply(){
    	// Used before switching port or level; declining keeps the edits in the widgets, and
    	// refreshFromModel then overwrites them. An apply failure is reported and the pane stays
    	// dirty.
    	boolean return_value = SellatixDialog.yesNoDialog(this, "Is it OK to apply these changes?","Changes not applied");
    	if (return_value) {
    		try {
    			applyChangesToModel();
    			resetDirty();
    		}catch(Exception exc) {
    			ErrorMsg.displayDetailed(this,EMC.EID_FAIL_APPLY_CHANGES,exc.getMessage());
    		}
    	}    	
	}

	/**
	 * Any edit of a trace field, including programmatic setText, marks the pane dirty;
	 * refreshFromModel calls resetDirty last for this reason.
	 */
	public void changedUpdate(DocumentEvent e) {db.info("calling dirty from change update");setDirty();}
	public void insertUpdate(DocumentEvent e) {db.info("calling dirty from insert update");setDirty();}
	public void removeUpdate(DocumentEvent e) {db.info("calling dirty from remove update");setDirty();}

    /**
     * Sets the widgets for a numeric mode: 0 Off, 1 Auto, 2 Manual, 3 Auto with disable, 4 Manual
     * with disable. The expected field is usable except in Auto. updateCB false leaves the combo
     * alone when the user just changed it.
     */
    private void setTraceModeComboBox(int curState, boolean updateCB) 
    {
		// Set Button State appropriately
	    if(curState == 0) {
			if(updateCB) traceModeBox.setSelectedItem(TRACE_OFF);
	    	setExpected(true);
	    } else if ((curState == 1) || (curState == 3)) {
			if(updateCB) traceModeBox.setSelectedItem(TRACE_AUTO);
	    	setExpected(false);
	    } else /*(curState == 2) || (curState == 4)*/ {
			if(updateCB) traceModeBox.setSelectedItem(TRACE_MANUAL);
	    	setExpected(true);
	    }

		// disable AIS check box
	    if ((curState == 0) ||
		((getUiModel() instanceof OTU2XpModuleModel) && paneMode == TraceMode.PATH) ) 
	    {
	    	// Off, and OTU2Xp path panes, always uncheck and lock the disable box.
	    	disableAisBox.setSelected(false);
	    	disableAisBox.setEnabled(false);
	    	disableAis = false;	    	
	    } else if ((curState == 3) || (curState == 4)) {
			// States 3 and 4: the box is checked. Only TTI panes or line-terminated lines let an
			// authorized user change it; other lines keep it checked and locked.
			int idx = getEffectivePort();	    
			// isLineTerminated is true for any non-DWDM module, so on those modules the box is
			// always user-editable.
			if (paneMode == TraceMode.TTI || isLineTerminated(idx)) {
				disableAisBox.setEnabled(isUserAuthorized());
				disableAisBox.setSelected(true);			    	
		    	disableAis = true;
			} else if (isSectionTerminated(idx)) {
		    	disableAisBox.setEnabled(false);
		    	disableAisBox.setSelected(true);			    	
		    	disableAis = true;
			} else {
		    	disableAisBox.setEnabled(false);
		    	disableAisBox.setSelected(true);
		    	disableAis = true;
			}
	    } else {
			// States 1 and 2: editable lines show the box unchecked, while lines that are not
			// line-terminated show it checked and locked, as in states 3 and 4.
			int idx = getEffectivePort();
			if (paneMode == TraceMode.TTI || isLineTerminated(idx)) {
				disableAisBox.setEnabled(isUserAuthorized());
		    	disableAisBox.setSelected(false);
		    	disableAis = false;
			} else if (isSectionTerminated(idx)) {
		    	disableAisBox.setEnabled(false);
		    	disableAisBox.setSelected(true);
		    	disableAis = true;
			} else {
		    	disableAisBox.setEnabled(false);
		    	disableAisBox.setSelected(true);
		    	disableAis = true;
			}
	    }
	}

    /**
     * Inverse of the mapping in setTraceModeComboBox. For example, Manual with disableAis set
     * gives 4 and Auto without it gives 1; any text other than Off or Auto counts as Manual.
     */
    private int getTraceModeFromComboBox() 
    {
		// Get state from the combo box and the disable AIS setting
		int result;
		String mode = (String) traceModeBox.getSelectedItem();
		if(mode.equals(TRACE_OFF)) result = 0;
		else if(mode.equals(TRACE_AUTO)) 
		{
	    	if ((disableAisBox != null) && (disableAis == true)) {
				result = 3; 
	    	} else {
				result = 1;
	    	}
		} else { // Assume Manual
	    	if ((disableAisBox != null) && (disableAis == true)) {
				result = 4; 
	    	} else {
				result = 2; 
	    	}
		}
		return result;
    }

	/** Returns true unless the model reports the G.709 (OTN) setting as on */
	private boolean isOTNStatusOff(int idx) {
		// Defaults to true, so non-trunk lines, non-TTI panes and failed queries count as OTN off.
		boolean result = true;
		IGenericTraceLine model = getModel(idx);
		if(model != null && model instanceof DwdmTrkLineModel && paneMode == TraceMode.TTI) {
			try { result = !((DwdmTrkLineModel)model).getOTNStatus(); }
			catch(Exception cause) {
				db.println("Caught Exception in isOTNStatusOff");
				if(db.on()) db.printStackTrace(cause);
			}
		}
		return result;
	}

	/**
	 * Only section panes on DWDM modules can be transparent, read from the line's first
	 * lower-layer model.
	 */
	private boolean isTransparentTermMode(int idx) {
		boolean result = false;
		if(paneMode == TraceMode.SECTION && getUiModel() instanceof DwdmModuleModel) { 
			InterfaceModel im = get1stLowerModel(idx);
			if(im != null && im instanceof AbstractDwdmLineModel) { 
				result = ((AbstractDwdmLineModel)im).isTransparent();
			}
		}
		return result;
	}

	/**
	 * Any non-empty text counts as a change; the fields are cleared after apply and refresh, so
	 * empty means leave the line as it is.
	 */
	private boolean sendTraceStringChanged() {
		if(allowTransmit() && (transmitField != null))
			return transmitField.getText().length() > 0;
		else
			return false;
	}

	private boolean expectTraceStringChanged() {
		if(allowExpect() && (expectedField != null))
			return expectedField.getText().length() > 0;
		else
			return false;
	}	

	/**
	 * Overridable check used to refuse provisioning on protect lines.
	 */
	protected boolean isProtectLine(IGenericTraceLine model) {
		return model.isProtectLine();
	}
	
	/**
	 * Writes the edits in a fixed order: confirm defaults, check the line, set the mode, set the
	 * format, then transmit and expected strings. A failure at one step stops the later ones.
	 * remainDirty tells the framework whether to keep the pane dirty, and unexpected errors are
	 * rethrown wrapped in AnnotatedException.
	 */
	@Override
	public void applyChangesToModel() throws Exception {
		// Declare local variables for entites
		boolean ok = true;
		int traceState = 0;
		
		// if we've been reset to defaults and are applying, stop and ask if it's 
		// ok to apply defaults
		if(resetToDefaults) {
			// Declining keeps the reset pending and the pane dirty, and ok = false skips every
			// write below.
			boolean ret = SellatixDialog.yesNoDialog(this,"The trace fields have been reset to their factory defaults.\n" +
			"This might cause a loss of traffic.\n\nIs it OK to continue?", "Reset to Defaults");
			if(!ret) {
				// user doesn't want to apply in reset state
				ok = false;
				remainDirty = true;
			} else
				resetToDefaults = false; // the reset to Default state has been accepted!
		}

		// set up error message
		StringBuffer sb = new StringBuffer();
		// Base text for the configuration-failure message; each catch appends its own likely
		// cause.
		sb.append("Setting the trace mode failed:\n");
		sb.append("Please check for the following incompatible conditions:\n");

		// Uses the port fixed at the last refresh, not necessarily the one now shown in ifCB.
		int idx = getEffectivePort();
		IGenericTraceLine model = getModel(idx);		
		if(ok) {
			// A missing model quietly skips all writes.
			if(model == null)
				ok = false;
			else if(isProtectLine(model)) {
				// Protect lines cannot be provisioned; refreshing restores the stored values in
				// the widgets.
				ErrorMsg.displayError(this,EMC.EID_PROTECT_LINE_NOT_PROV);
				refreshFromModel(); // so user will see previous values
				ok = false;
			} 
		}
		
		// Trace mode selected in the combo box
		traceState = getTraceModeFromComboBox();
		
		// if everything ok for setting mode and mode has been changed
		if(ok && modeChanged && traceState != oldState) {
			// The mode is written only when it was touched and differs from the last read or
			// written state.
			try {
				setTraceMode(idx, traceState);
				db.info("stop trace timer !");
				db.info("start trace timer !");
				db.info("Set TraceMode to: " + traceState);
				// Keeps oldState in step so that a repeat apply does not write the same mode
				// again.
				oldState = traceState;
			} catch (ConfigError configError) {
				// A ConfigError is reported with the likely cause for the pane type: transparent
				// termination, or the G.709 flag for TTI.
				StringBuffer insertSB = new StringBuffer();
				insertSB.append(sb);
				if(paneMode != TraceMode.TTI)
					insertSB.append("1) The termination mode is transparent\n");
				else
					insertSB.append("1) The ITU-T G.709 flag is not enabled\n");
				
				ErrorMsg.displayError(this,EMC.EID_INVALID_CONFIG_PARAM_1, insertSB.toString()
						);
				remainDirty = true;
				ok = false;
			} catch( ProvisionError ce ) {
				StringBuffer insertSB = new StringBuffer();
				insertSB.append(sb);
				remainDirty = true;
				ok = false;
				// On 310ma platforms a ProvisionError is explained as section trace being allowed
				// on one port only; protect-entity errors get their own message.
				if(getUiModel() instanceof ModuleModel) {
					IPlatform platform = ((ModuleModel)getUiModel()).getNodeModelDelegate().getPlatform();
					if( platform.is310ma() || platform.is310maSDH() ) {
						insertSB.append("1) Section trace can be provisioned on one port only\n");
						ErrorMsg.displayError(this,EMC.EID_INVALID_CONFIG_PARAM_1, insertSB.toString());
					}
					else if( (ce.getEID().getId() == CEMC.EID_NOT_SUPPORTED_ON_PROTECT_ENTITY.getId())){
						ErrorMsg.displayError(this, CEMC.EID_NOT_SUPPORTED_ON_PROTECT_ENTITY, ce);
					} else {
						ErrorMsg.displayDetailed(this, CEMC.EID_FAIL_APPLY_CHANGES, ce);
					}
				}else{
					ErrorMsg.displayDetailed(this, CEMC.EID_FAIL_APPLY_CHANGES, ce);						
				}
			} catch (Exception ex) {
				db.severe("EXCEPTION SETTING SECTION STATE");
				db.printStackTrace(ex);
				remainDirty = true;
				// Unexpected errors are rethrown for the framework to report, leaving the pane
				// dirty.
				throw new AnnotatedException("An error occurred while applying changes.", ex);
			}
		}

		// apply trace format and trace strings
		if(ok == true) {
			try {
				// The format is written on every successful apply, even if unchanged.
				setTraceFormat(idx, traceFormat);
			} catch( ProvisionError ce ) {
				if( (ce.getEID().getId() == CEMC.EID_NOT_SUPPORTED_ON_PROTECT_ENTITY.getId())){
					ErrorMsg.displayError(this, CEMC.EID_NOT_SUPPORTED_ON_PROTECT_ENTITY, ce);
				} else {
					ErrorMsg.displayDetailed(this, CEMC.EID_FAIL_APPLY_CHANGES, ce);
				}
				remainDirty = true;
				// A failed format write stops the apply before any string is written.
				return;
			} catch(Exception e) {
				db.severe("Exception on setting trace format " + traceFormat + " for line " + idx);
				db.printStackTrace(e);
				remainDirty = true;
				throw new AnnotatedException("An error occurred while setting the trace format.", e);
			}

			// Evaluated once so the info dialogs and the writes below agree.
			boolean tempSendDiffers = sendTraceStringChanged();
			boolean tempExpectedDiffers = expectTraceStringChanged();
			
			boolean stringsChanged = tempSendDiffers || tempExpectedDiffers;
			
			// TTI strings are ignored by the line when OTN is off or the mode is Off; the user is
			// told but the strings are still sent.
			boolean trailIgnored = ((paneMode == TraceMode.TTI) && 
			            			(stringsChanged) && 
			            			(isOTNStatusOff(idx) || (traceState == 0)));
			
			// Section and path strings are ignored when termination is transparent or the mode is
			// Off.
			boolean sectionIgnored = ((paneMode != TraceMode.TTI) && 
	                                  (stringsChanged) && 
	                                  (isTransparentTermMode(idx) || (traceState == 0))); 
			if(trailIgnored) {
				IgnorableDialog.infoDialog(this,
						"The transmit and expected trace strings\nare ignored when the OTN status or trace mode is OFF.\n",
						"Information",
						"TTITraceInfoMessage",
						"OTN TTI Trace Message");
			} else if(sectionIgnored) {
		        IgnorableDialog.infoDialog(this,
		        		"The transmit trace string is ignored\nwhen the termination mode is transparent or the trace mode is OFF.\n" +
		        		"The expected trace string is ignored when the trace mode is OFF\n",
		        		"Information",
		        		"SectionTraceInfoMessage",
		        		"Section Trace Message");
			}
			
			if(tempSendDiffers) {
				String s = transmitField.getText();
				// Offers to cut to the format limit; for example, 20 characters in the 16-byte
				// format are cut to 15. If the user declines, the check below skips sending the
				// transmit string.
				if(s.length() > maxStringLength) {
					String trimmedStr = s.substring(0,maxStringLength);
					boolean goodToTrim = SellatixDialog.yesNoDialog(this,"The transmitted field is too long. Is it OK to truncate it to: " + trimmedStr + "?",
					                                       "Truncate String");
					if(goodToTrim) {
						transmitField.setText(trimmedStr);
						s = trimmedStr;
					}
					
				}
				if(s.length() <= maxStringLength) {
					if(transHexRB.isSelected()) {
					    // Two hex digits become one character with that code, so "4f" is sent as
					    // the single char 0x4F.
					    s = Character.toString((char) Integer.parseInt(s, 16));
					} 
					if(db.on()) {
						db.severe("Set Transmit Trace To:");
						GenericTraceProvPane.this.printBytes(s.toCharArray());
					}
					try { 
						setSendTrace(idx, s); 
						// Stores what was sent so the display matches without re-reading the line.
						transmitBytes = s.toCharArray();
					} catch (Exception ex) {
						db.severe("EXCEPTION SETTING TRANSMIT TEXT");
						if(db.on()) db.printStackTrace(ex);
						remainDirty = true;
						throw new AnnotatedException("An error occurred while applying changes.", ex);
					}
				}
			}

			// The expected trace is not applied in Auto mode
			if (tempExpectedDiffers && traceState != 1) {
				// Runs for states 0, 2, 3 and 4; plain Auto (1) learns the expected trace from the
				// line.
				String s = expectedField.getText();
				if(s.length() > this.expMaxStringLength) {
					String trimmedStr = s.substring(0,this.expMaxStringLength);
					boolean goodToTrim = SellatixDialog.yesNoDialog(this,"The expected field is too long. Is it OK to truncate it to: " + trimmedStr + "?",
					                                              "Truncate String");
					if(goodToTrim) {
						expectedField.setText(trimmedStr);
						s = trimmedStr;
					} 
				}
				
				if(s.length()<= this.expMaxStringLength){	
					// Same conversion as transmit: up to two hex digits become one character.
					if(expHexRB.isSelected()) {
		                 s = Character.toString((char) Integer.parseInt(s, 16));
					}
					if(db.on()) {
						db.println("Set Expected Trace To:");
						GenericTraceProvPane.this.printBytes(s.toCharArray());
					}
					try { 
						setExpectedTrace(idx, s); 
						expectedBytes = s.toCharArray();
					} catch (Exception ex) {
						db.severe("EXCEPTION SETTING EXPECTED TEXT");
						db.printStackTrace(ex);
						remainDirty = true;
						throw new AnnotatedException("An error occurred while applying changes.", ex);
					}
				}
			}
			// Reached only when every write succeeded.
			remainDirty = false;
			modeChanged = false;

	        // Clears the inputs so the next apply sends nothing unless the user types again.
	        if(transmitField != null) transmitField.setText(null);
	        if(expectedField != null) expectedField.setText(null);
		}
	}

	/**
	 * Null-tolerant, because format buttons exist only for enabled formats.
	 */
	private static void setSelected(JRadioButton btn, boolean b) {
	    if(btn != null) btn.setSelected(b);
	}
	
	private static void setEnabled(JRadioButton btn, boolean b) {
	    if(btn != null) btn.setEnabled(b);
	}
    
	@Override
	public void refreshFromModel()
	{
		// Rereads the selected line into the widgets. Order matters: the port index is fixed
		// first, and the trace mode is read before the received trace because getReceivedTrace
		// checks oldState.
		if(models == null || models.length == 0) return;
		modeChanged = false;

		// Clearing the inputs drops edits; the document listener marks dirty, which resetDirty
		// undoes at the end.
		if(expectedField != null) expectedField.setText(null);
		if(transmitField != null) transmitField.setText(null);
		// Pushes the selected level to the trunk models before any trace is read.
		if(allowLevelChange()) setLevelValue();
		// Update the effective port number, this value will be used in refreshFromModel method
		// and other methods thereafter
		setEffectivePort();
		// All reads below use this index; applyChangesToModel uses the same one.
		int idx = getEffectivePort();
		db.info("Entering refreshFrom Model! for idx=" + idx);

        // Shows the received C2 payload label in hex, such as "0x16 " for 0x16.
        if(supportC2Label) {    
			try {
				byte payloadLabel = getCurrentPayloadLabel(idx);
				receivedC2Label.setText(RECEIVED_C2+ "0x" + GenericTraceProvPane.hexFromByte((char) payloadLabel));
			} catch (Exception ex) {
				db.severe("failed to get payload code: " + ex);
				db.printStackTrace(ex);
			}	
        } else {
        	db.info("Not supporting C2 label");
        }

	    try {
		// changeFormat clears the transmit field and view, then the matching size button is
		// selected; unknown values fall through to the 1-byte button.
		changeFormat(getTraceFormat(idx));
		switch(traceFormat) {
		    case 0:
        	setSelected(trace64ByteRB, true);
        	break;
		    case 1:
        	setSelected(trace16ByteRB, true);
        	break;
		    case 2:
		    default:
        	setSelected(trace1ByteRB, true);
		}
	    } catch (Exception ex) {
	        	db.severe("failed to get trace format: " + ex);
				if(db.on()) db.printStackTrace(ex);        	
	    }

    	if(allowTransmit()) {
			try {
				// getSendTrace returns the failure sentinel rather than throwing, so updateDisplay
				// always has bytes.
				transmitBytes = getSendTrace(idx);
			} catch( Exception ex) {
				db.severe("failed to get transmit section trace: " + ex);
				db.printStackTrace(ex);
			}
			updateDisplay(TRANSMIT_SWITCH, false);	
    	} else {
        	db.info("Not allowing transmit");
    	}	    

    	if(allowExpect()) {
			try {
				expectedBytes = getExpectedTrace(idx);
			} catch( Exception ex) {
				db.severe("failed to get expected section trace: " + ex);
				db.printStackTrace(ex);
			}
			updateDisplay(EXPECTED_SWITCH, false);
    	} else {
        	db.info("Not allowing expect");
    	}
			
		try {
			// Must run before getReceivedTrace, which returns the Off sentinel when oldState is 0.
			oldState = getTraceMode(idx);
		} catch( Exception ex) {
			db.severe("failed to get section trace mode: " + ex);
			if(db.on()) db.printStackTrace(ex);
		}

    	if(allowReceived()) {
			try {
				// Receives either a trace or one of the three received sentinels.
				receivedBytes = getReceivedTrace(idx);
			} catch( Exception ex) {
				db.severe("failed to get received section trace: " + ex);
				db.printStackTrace(ex);
			}	
			updateDisplay(RECEIVED_SWITCH, false);
    	} else {
        	db.info("Not allowing received");
    	}
	
    	if(db.on()) { 
    		db.println("GET SEND BYTES:");
			printBytes(transmitBytes);
			db.println("GET EXPECTED BYTES:");
			printBytes(expectedBytes);
    	}
     
		db.info("TraceFormat is " + traceFormat + " for " + paneMode);
		db.info("TraceMode is " + oldState + " for " + paneMode);
		
		// Set Button State appropriately
		setTraceModeComboBox(oldState,true);
		
		// The programmatic updates above can go through the pane's listeners and mark it dirty, so
		// this runs last.
		resetDirty();
		
        // The range check guards the direct array access for the protect-line flag.
        if(models != null && idx >= 0 && idx < models.length)
            disableProvisioning(idx, oldState, models[idx].isProtectLine());
		db.info("Complete refreshFrom Model! idx=" + idx);
	
	}
	
    @Override
    public void dispose()
    {
		if(db.on()) db.println("called dispose");
		// Stops and drops the timer; every other timer use checks for null, so the pane tolerates
		// this later.
		if(refreshTimer != null)
		refreshTimer.stop();
		refreshTimer = null;
	    // Detaches from the models so they no longer call back into a disposed pane.
	    stopObserving();
	    super.dispose();
    }
    
	private void stopObserving() {
	    // Removes this pane as observer from each current model; called before models is replaced.
	    if(models != null)
		for(int i=0;i<models.length;++i)
		    models[i].deleteObserver(this);
	}

	@Override
	public void leavingPage() throws Exception {	
		// Auto-refresh runs only while the page is shown; the checkbox state is saved so that
		// enteringPage can resume it.
		if(refreshTimer != null && refreshTimer.isRunning()) {
			refreshTimer.stop();
		}
		if(null != autoRefreshCB) {
			saveAutoRefreshPref();
		}
		super.leavingPage();
	}

    @Override
    public void enteringPage() throws Exception
    {
      // Reloads the line and clears dirty before the timer can start, so the first tick reads a
      // fresh trace mode.
      refreshFromModel();
      this.setDirty(false); // reset dirty state
      
	  // Same key choice as saveAutoRefreshPref: section pane or the shared path/TTI key.
	  String prefKey = (paneMode == TraceMode.SECTION)?autoRefSecPrefKey:autoRefTTIPrefKey;
	  boolean isAutoRefOn = Preferences.instance().getBoolean(autoRefreshPrefPath,prefKey,false);
	  if(null != autoRefreshCB) {
		autoRefreshCB.setSelected(isAutoRefOn);
		if(null != refreshTimer) {
			// Starts only if checked and idle, and stops a running timer otherwise.
			if(autoRefreshCB.isSelected() && !refreshTimer.isRunning()) {
				if(db.on()) db.println("Starting auto-refresh timer.");
				refreshTimer.start();
			} else if(refreshTimer.isRunning()) {
				if(db.on()) db.println("Stopping auto-refresh timer.");
				refreshTimer.stop();				
			}
		}
	  }
    }
    

    // enables the provisioning controls only for working lines and authorized users
    protected void disableProvisioning(int index, int mode, boolean protectLine)
    {
        // is currently under protect line, disable
        boolean b = !protectLine && isUserAuthorized();
        
        // Enables the controls only for non-protect lines and authorized users; the transmit and
        // expected fields must exist.
        traceModeBox.setEnabled(b);
        
        // The disable box is re-enabled only when tracing is on and the line is line-terminated,
        // except on OTU2Xp path panes; otherwise setTraceModeComboBox's setting stands.
        if(mode != 0) {
            if(isLineTerminated(index) && 
               !(getUiModel() instanceof OTU2XpModuleModel && paneMode == TraceMode.PATH) ) 
           {
				disableAisBox.setEnabled(b);
            }			            
        } 

		// Fields stay enabled but become read-only.
		transmitField.setEditable(b);
		expectedField.setEditable(b);
		setEnabled(trace16ByteRB, b);
        setEnabled(trace64ByteRB, b);
        setEnabled(trace1ByteRB, b);
		factoryDefaultButton.setEnabled(b);	
    }

    
    // Refreshes the lines from a line update
	@Override
	protected void refreshMyLines(final Object updateObj)
	{
	    // Line updates are handled later on the event dispatch thread; each update type supplies
	    // its own model array to the array overload.
	    SwingUtilities.invokeLater(new Runnable() { 
	        public void run(){
	       
	    // EC1 and OC-n updates carry their models directly.
	    if(updateObj instanceof Ec1LineUpdate) {
	        refreshMyLines((IGenericTraceLine[]) ((Ec1LineUpdate)updateObj).getModels());
		} 
	    else if(  updateObj instanceof OcnLineUpdate )
	    {
	       refreshMyLines( (IGenericTraceLine[]) ((OcnLineUpdate)updateObj).getModels() );
		    } 
	    else if(updateObj instanceof DwdmLineUpdate) {
	        
	        DwdmLineUpdate update = (DwdmLineUpdate) updateObj;
	        
	        // TTI
	        if(paneMode == TraceMode.TTI) {
	           
	        	DwdmModuleModel nm = (DwdmModuleModel)getUiModel();
	        	
	        	// TTI panes take models from the module: ADM cards use the trunk line models
	        	// filtered by removeIlkTrkLineModels, other cards the update's OTN-capable line
	        	// models.
	        	if(nm.isADMCard()) { // IlkTrk
				    refreshMyLines(nm.removeIlkTrkLineModels(nm.getAdmDwdmTrkLineModels()));
	        	}
	        	else {
	        	    refreshMyLines(update.getDwdmOTNSupportLineModels());
	        	}
	        }
	        else if( update.getTdmLineModels() != null && update.getTdmLineModels().length > 0 ){
			    // Non-TTI DWDM panes change models only if the update carries at least one TDM
			    // line.
			    if(db.on) db.println("refreshMyLines");
			    refreshMyLines( update.getTdmLineModels() );
	        }
	    }
	        }});
	}
	
	public void refreshMyLines(IGenericTraceLine[] models)
	{
	    // Drops observers on the old array before replacing it, so no line is observed twice.
	    stopObserving();
	    
	    // The new array must not be null, because it is iterated at once.
	    this.models = models;
	    for(int i=0;i<this.models.length;++i) this.models[i].addObserver(this);
		
		// update the port combo box on the event dispatch thread
		if (SwingUtilities.isEventDispatchThread()) {
			// Already on the dispatch thread: rebuild the combos now; otherwise defer the rebuild
			// to that thread.
			if (db.on) db.println("refreshMyLines isEventDispatchThread");
			updateIfCB();
		} else {
			SwingUtilities.invokeLater( new Runnable() {
				public void run() {
					if (db.on) db.println("refreshMyLines invokeLater");
					updateIfCB();
				}
			});
		}
	}

    /**
     * Rebuilds the port and mode combos from the current models and then refreshes. Listeners are
     * removed during the rebuild so that clearing and adding items does not fire INTERFACE_CHANGE
     * or TRACEMODE_COMMAND. Does nothing before the panel exists.
     */
    private void updateIfCB() 
    {
        if  (ifCB != null) {
    		if (db.on) db.println("updateIfCB");
    		ifCB.removeActionListener(this);
    		ifCB.removeAllItems();
    		String [] portNames = getPortNames();
    		if (portNames.length > 0) {
    			// Same manual-only rule as createTraceModePanel.
    			String[] modeChoices = this.modeChoices;
            	try {
    	           	if(getUiModel() instanceof ModuleModel && !((ModuleModel)getUiModel()).supportsAutoTrace()){
    		           	modeChoices = this.manualModeChoices;
    	           	}
    	           	}catch (AbstractCmsNoSuchEntityException ex) {
    	              	db.println("Caught CmsNoSuchEntity in createTraceModePanel");
    	              	if(db.on) db.printStackTrace(ex);                	
    	            }
    			traceModeBox.removeActionListener(this);
    			traceModeBox.removeAllItems();
    			if (db.on) db.println("updateIfCB traceModeBox empty");                
    			for(int i = 0; i < modeChoices.length; i++) {
    				traceModeBox.addItem(modeChoices[i]);
    				if (db.on) db.println("updateIfCB traceModeBox added " + modeChoices[i]);				
    			}                                
    		}else{
    			traceModeBox.removeActionListener(this);
    			traceModeBox.removeAllItems();
    			if (db.on) db.println("updateIfCB traceModeBox empty");
				// With no ports the mode box gets one null item, as in createTraceModePanel.
				String[] modeChoices = new String[1];	
    			for(int i = 0; i < modeChoices.length; i++) {
    				traceModeBox.addItem(modeChoices[i]);
    				if (db.on) db.println("updateIfCB traceModeBox added fake item");
    			}   	
			}
    		// Listener restored only after the items are in place.
    		traceModeBox.addActionListener(this);
		
			// populate the dropdown
			for(int i = 0; i < portNames.length; i++) {
					if (db.on) db.println("updateIfCB adding item " + portNames[i]);
					ifCB.addItem(portNames[i]);
			}
			// Adding the first item selects it, so the refresh below reads port 0 of the new list.
			ifCB.addActionListener(this);
			// Reloads the display for the rebuilt lists.
			refreshFromModel();
        }
    }

    /**
     * True unless a DWDM module's lower-layer DWDM line says otherwise, so other modules count as
     * terminated.
     */
    private boolean isSectionTerminated(int idx) {
        boolean result = true;
        if(getUiModel() instanceof DwdmModuleModel) { 
            // 1st Lower Model
            InterfaceModel im =get1stLowerModel(idx);
            if(im != null && im instanceof AbstractDwdmLineModel)
				result = ((AbstractDwdmLineModel)im).isSectionTerminated();
    	}
    	return result;    	
    }

    /**
     * Same default as isSectionTerminated: true for non-DWDM modules or lines without a DWDM lower
     * layer.
     */
    private boolean isLineTerminated(int idx) {
        boolean result = true;
        if(getUiModel() instanceof DwdmModuleModel) { 
            InterfaceModel im =get1stLowerModel(idx);
            if(im != null && im instanceof AbstractDwdmLineModel)
				result = ((AbstractDwdmLineModel)im).isLineTerminated();
    	}
    	return result;    	
    }
    
	/**
	 * Returns 0 when no model exists for the index.
	 */
	private byte getCurrentPayloadLabel(int idx)
		throws NoSuchInterface, WrongInterfaceType, InternalCommError {
		byte result = 0;
		IGenericTraceLine model = getModel(idx);
		if (model != null)
			result = model.getCurrentPayloadLabel();
		return result;
	}

	/**
	 * Silently does nothing for an out-of-range index, since getModel returns null.
	 */
	public void setTraceMode(int idx, int mode)
		throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation,
			ConfigError, ProvisionError
	{
		IGenericTraceLine model = getModel(idx);
		if (model != null)
			model.setTraceMode(mode);
	}

	/**
	 * Returns 0 (Off) when no model exists.
	 */
	public int getTraceMode(int idx)
		throws NoSuchInterface, WrongInterfaceType, InternalCommError,
			UnsupportedOperation
	{
		int result = 0;
		IGenericTraceLine model = getModel(idx);
		if (model != null)
			result = model.getTraceMode();
		return result;
	}

	private void setSendTrace(int idx, String newTrace)
		throws NoSuchInterface, WrongInterfaceType, InternalCommError,
			UnsupportedOperation, ConfigError
	{
		IGenericTraceLine model = getModel(idx);
		if (model != null)
			model.setSendTrace(newTrace);
	}

	/**
	 * Falls back to the failure sentinel when the model is missing or the read throws.
	 */
	private char[] getSendTrace(int idx)
	{
		char[] result = SND_RETRIEVE_FAILURE.toCharArray();
		IGenericTraceLine model = getModel(idx);
		try {
			if (model != null)
				result = model.getSendTraceAsTrace().getTrace();
		} catch( Exception ex) {
			db.println("Caught Exception in getSendTrace");
			if(db.on) db.printStackTrace(ex);
		}
		return result;
	}

	private void setExpectedTrace(int idx, String newTrace)
		throws NoSuchInterface, WrongInterfaceType, InternalCommError,
			UnsupportedOperation, ConfigError
	{
		IGenericTraceLine model = getModel(idx);
		if (model != null)
			model.setExpectedTrace(newTrace);
	}

	/**
	 * Same fallback scheme as getSendTrace, with the expected sentinel.
	 */
	private char[] getExpectedTrace(int idx)
	{
		char[] result = EXP_RETRIEVE_FAILURE.toCharArray();
		IGenericTraceLine model = getModel(idx);
		try {
			if (model != null)
				result = model.getExpectedTraceAsTrace().getTrace();
		} catch( Exception ex) {
			db.println("Caught Exception in getExpectedTrace");
			if(db.on) db.printStackTrace(ex);
		}
		return result;
	}

	/**
	 * Chooses between a read and the sentinels: not-attempted when the line cannot be asked, Off
	 * when oldState is 0, failure when the model is missing or the read throws.
	 */
	private char[] getReceivedTrace(int idx)
	{
		char[] result = REC_RETRIEVE_FAILURE.toCharArray();
		IGenericTraceLine model = getModel(idx);
		try {
			if(model != null) {
				if(model.canRequestReceivedTrace()) {
					if (oldState != 0) {
						result = model.getReceivedTraceAsTrace().getTrace();
					} else {
						// trace mode is OFF, the received trace is not retrieved
						result = REC_RETRIEVE_NOT_ATTEMPTED_OFF.toCharArray();
					}
				} // received trace cannot be requested in the current card state
				else {
					result = REC_RETRIEVE_NOT_ATTEMPTED.toCharArray();
				}
			}
		} catch( InternalCommError ica ) {
			db.println("Caught InternalCommError in getReceivedTrace");
			if(db.on) db.printStackTrace(ica);
		} catch( Exception ex ) {
			db.println("Caught Exception in getReceivedTrace");
			if(db.on) db.printStackTrace(ex);
		}
		return result;
	}
	
	/**
	 * modulateTraceFormat converts the pane's format index to the value the line stores; -1 means
	 * the pane mode does not support it, which is raised as an error. An out-of-range index is
	 * only logged.
	 */
	private void setTraceFormat(int idx, int forFormat)
	throws NoSuchInterface, WrongInterfaceType, InternalCommError, UnsupportedOperation, ConfigError, Exception {
		if (models != null && idx >= 0 && idx < models.length) {
			int format = paneMode.modulateTraceFormat(forFormat);
			if(format != -1) {
			    models[idx].setTraceFormat(format);
			}
			else {
			    throw new Exception("The selected trace format is invalid.");
			}
		} else {
			db.println("Could not set trace format for index " + idx);
			if (db.on)
				db.printStackTrace(new Exception());
		}
	}

	/**
	 * Converts the line's value back to a pane index. For an out-of-range index the raw value
	 * stays 0 before conversion, and an unknown value raises an error.
	 */
	private int getTraceFormat(int idx)
		throws NoSuchInterface, WrongInterfaceType, InternalCommError, UnsupportedOperation, Exception {
		int result=0;
		if (models != null && idx >= 0 && idx < models.length) {
			result = models[idx].getTraceFormat();
		} else {
			db.println("Could not get trace format for index " + idx);
			if (db.on) db.printStackTrace(new Exception());
		}
		if(paneMode.demodulateTraceFormat(result) == -1) {
		    throw new Exception("The retrieved trace format is invalid.");
		}
		return paneMode.demodulateTraceFormat(result);
	}
	
	
	// The following is a class that should only accept text or hex from a
	// base field depending on the field type setting

	private class TraceTextField extends JTextField
	{
		/**
		 * Characters accepted in hex mode, both cases.
		 */
		private String hexString = "0123456789abcdefABCDEF";
		public static final int ASCII = 0;
		public static final int HEX = 1;

		/**
		 * Upper bound on the field's length enforced by TraceDocument; it is also used as the
		 * column count.
		 */
		private int traceTextMaxLength;
		private int fieldType;

		/**
		 * Fixes the minimum and maximum size at the width for the initial length, so BoxLayout
		 * keeps the field from stretching.
		 */
		public TraceTextField(int maxLength)
		{
			traceTextMaxLength = maxLength;
			// defaults to ASCII input
			fieldType = ASCII;
			setColumns(traceTextMaxLength);
			// Taken after setColumns so the fixed size matches the initial column count.
			Dimension dim = super.getPreferredSize();
			super.setMinimumSize(dim);
			super.setMaximumSize(dim);
		}

		/**
		 * Changes the limit and clears the text, since existing text could exceed the new limit.
		 */
		public void setMaxLength(int amt) {
			traceTextMaxLength = amt;
			setColumns(traceTextMaxLength);
			setText("");
		}	    
	    
		/**
		 * Values other than ASCII or HEX leave the type unchanged.
		 */
		public void setType(int atype) {
			if(atype == ASCII) fieldType = ASCII;
		    else if(atype == HEX) fieldType = HEX;
		}

		/**
		 * Installs the filtering document, so every insert, typed or pasted, goes through
		 * TraceDocument.
		 */
		@Override
		protected Document createDefaultModel()
		{
			return new TraceDocument();
		}

		/**
		 * Enforces the hex-only filter and the length limit on each insert.
		 */
		private class TraceDocument extends PlainDocument
		{
			@Override
			public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
			{
				if (str == null)
					return;

				// In hex mode a whole insert is refused if any character is not a hex digit.
				if((fieldType == HEX) && (isValidHexString(str) == false)) {
					Toolkit.getDefaultToolkit().beep(); // force beep
					return;
				}

				// Over-long inserts are cut to the remaining room. For example, with a limit of 2
				// and 1 character present, pasting "abc" inserts "a" and beeps; when the field is
				// full nothing is inserted.
				int len = getLength();
				if ((len + str.length()) <= traceTextMaxLength) {
					super.insertString(offs, str, a);
				} else {
					super.insertString(offs, str.substring(0, traceTextMaxLength - len), a);
					Toolkit.getDefaultToolkit().beep();
				}
			}

			/**
			 * True only if every character appears in hexString; an empty string passes.
			 */
			private boolean isValidHexString(String str) {
				boolean result = true;
				for(int i=0;(result == true) && (i<str.length());++i) {
					char c = str.charAt(i);
					if(hexString.indexOf(c) == -1) result = false;
				}
				return result;
			}
		}
	}
	
	/**
	 * One name per model, in model order, so combo indexes match model indexes. Models that are
	 * not interface models leave a null entry, and lookup failures show "<error>".
	 */
	private String [] getPortNames() {		
		String [] portNames = new String[models.length];
		for(int i = 0; i < models.length; i++) {
			if(models[i] instanceof InterfaceModel) {				
				try {
					IPortModel portModel = ((InterfaceModel)models[i]).getPortModel();				
					portNames[i] = PortHelper.getPortNumAndTypeString(portModel,false,false) + PortHelper.getFormattedPortAlias(portModel);
				} catch (AbstractCmsNoSuchEntityException re) {
					portNames[i] = "<error>";	
				}	
			}
		}	
		return portNames;
	}
    
    /**
     * Index into models chosen at the last refresh; used by all reads and writes.
     */
    private int getEffectivePort() {
    	return effectivePort;
    }
    
    /**
     * Falls back to port 0 when there is no combo or no selection, and logs which case occurred.
     */
    private void setEffectivePort() {    	
    	effectivePort = 0;
    	if(ifCB != null && ifCB.getSelectedIndex() != -1) {
    		effectivePort = ifCB.getSelectedIndex();
    		db.fine("setEffectivePort():" + effectivePort);
    	} else {
    		if(ifCB == null) {
        		db.severe("null ifCB");    			
    		}else {
        		db.severe("ifCB selected index:" + ifCB.getSelectedIndex());
    		}
    	}
    }
    
    /**
     * Applies the level index to every trunk line model, not only the selected one; lvlCB must
     * exist, which allowLevelChange ensures.
     */
    private void setLevelValue() {    		
    	for (int i=0; i<models.length; i++) {
    		if (models[i] instanceof DwdmTrkLineModel) {
    			((DwdmTrkLineModel)models[i]).setMonitoringLevel(lvlCB.getSelectedIndex());
    		}
    	}
    }
    
    /**
     * Lets the framework keep the pane dirty after a failed or declined apply.
     */
    @Override
    public boolean queryRemainDirty(){
    	return remainDirty;
    }
    
	/**
	 * Returns null for an out-of-range index and logs a stack trace when debugging.
	 */
	private IGenericTraceLine getModel(int idx) {
		IGenericTraceLine model = null;
		if (models != null && idx >= 0 && idx < models.length) {
			model = models[idx];
		} else {
			db.println("Could not get model for index " + idx);
			if (db.on)
				db.printStackTrace(new Exception());
		}
		return model;
	}
	
	/**
	 * Null unless the line is an interface model.
	 */
	private InterfaceModel get1stLowerModel(int idx) {		
		IGenericTraceLine model = getModel(idx);
		if (model != null && model instanceof InterfaceModel) {								
				return ((InterfaceModel)model).getFirstLowerLayerModels();
			}
		return null;
	}
	
	/**
	 * Any mode other than section or path falls through to the TTI help page.
	 */
	@Override
	public CSHelpID getHelpID(){
		if(paneMode == TraceMode.SECTION){
			return CSHelpConst.DwdmSectionTraceProvPane;
		}else if(paneMode == TraceMode.PATH){
			return CSHelpConst.DwdmPathTraceProvPane;			
		}
		return CSHelpConst.DwdmTTIProvPane;
	}
}
