/*
 * Holds the state shared by the node setup wizard's panes and tasks. This includes one vector per
 * record kind (shelves, passive units, PPMs, parameters, patchcords, sides, ANS parameters), the
 * per-section selection flags, a fixed-size node list and the logging sink. The getters return the
 * live vectors, so whoever fills them and the panes that read them work on the same objects.
 * Presence tests only check whether a vector has entries, while selection flags change only
 * through their setters. Logging goes to a coloured read-only text pane or, in CTM mode, to a
 * plain helper. Either way every message is also printed to the log file, and logError counts
 * errors.
 */
package sellatix.cms.ui.nodesetup;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.util.gui.UScrollPane;

import java.awt.Color;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;

/**
 * This class is a container for all "shared" objects in the Node setup wizard.
 */
public class NsdWizardInfo
{
    // selected node to be acted upon
    private String selNode = null;
    /**
     * Kept apart from selNode; no code here ties the two together.
     */
    private String nodeName = null;

	// Indicate which panes are selected
    private boolean ansSelected = false;
    /**
     * These flags start false and change only through their setters; the panes read them to choose
     * which pane comes next.
     */
    private boolean passiveUnitsSelected = false;
    private boolean sidesSelected = false;
    private boolean ppmSelected = false;
    private boolean anpSelected = false;
    private boolean paramSelected = false;
    private boolean patchcordsSelected = false;
    private boolean quickProv = false;
	
	// Text Area to log info, warnings & errors
	private ColorPane logArea = null;
    /**
     * Only one of logArea and logCtm is built, depending on which file constructor runs. The
     * no-argument constructor builds neither, so logInfo and logError need one of the file
     * constructors first.
     */
    private CtmLog logCtm = null;
	/**
	 * Counts logError calls in either mode; logInfo does not change it.
	 */
	private int errCnt = 0;

	// Node Model Delegate of node on which to operate
	private NodeModelDelegate nmd;

	// Structures / Repositories for EMC provisioning
	private Vector<NodeStructure> shelves;
	private Vector<PUnitStructure> punits;
	private Vector<PpmStructure> ppms;
	private Vector<ParamStructure> params;
	private Vector<PatchcordsStructure> patchcords;
	private Vector<SidesStructure> sides;
	private Vector<AnsParamStructure> ans;
	/**
	 * A single renderer instance, handed to every pane through getCenterRenderer.
	 */
	private CenterRenderer centerRenderer;
	
	/**
	 * Log file and the stream on it; every message from logInfo or logError is printed here.
	 */
	private File f = null;
	private FileOutputStream fOut = null;
	private PrintStream ps = null;
	
	/**
	 * Fixed capacity of 100 each; an index outside 0..99 in setNodesArray or setNodesVer throws
	 * ArrayIndexOutOfBoundsException. nodeCnt is only raised by incNodeCnt and is not tied to
	 * writes into these arrays.
	 */
	private String[] nodesArray = new String[100];
	private String[] nodesVer = new String[100];
	private int nodeCnt = 0;
    private boolean isCtm;
	
	/**
	 * Set to empty strings by the GUI-mode constructor only; in the other constructors they stay
	 * null until their setters run.
	 */
	private String firstPane;
	private String lastPane;
	
	/**
	 * init creates empty vectors, so the presence tests report false and the getters never return
	 * null.
	 */
	public NsdWizardInfo()
	{
		nmd = null;
		init();
	}
	
	/**
	 * GUI mode. If the file cannot be opened, the stack trace is printed and fOut stays null, and
	 * the PrintStream constructor then throws NullPointerException.
	 */
	public NsdWizardInfo(File f)
	{
		this();
		this.isCtm = false;
		this.firstPane = "";
		this.lastPane = "";
		// Init log area
		logArea = new ColorPane();
		this.f = f;
		try{
			fOut = new FileOutputStream(this.f);
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.ps = new PrintStream(fOut);
	}

    /**
     * CTM mode: no text pane is built, so getLogAreaPane would wrap null, and messages reach only
     * the log file.
     */
    public NsdWizardInfo(File f, boolean isCtm) {
        this();
        this.isCtm = isCtm;

        // Init CTM output
        logCtm = new CtmLog();

        this.f = f;
        try {
            fOut = new FileOutputStream(this.f);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.ps = new PrintStream(fOut);
    }
	
	/**
	 * Calling init again replaces every vector and the renderer, which drops collected records.
	 * References obtained earlier from the getters keep pointing at the old vectors.
	 */
	public void init()
	{
		shelves = new Vector<NodeStructure> ();
		punits = new Vector<PUnitStructure> ();
		ppms = new Vector<PpmStructure> ();
		params = new Vector<ParamStructure> ();
		patchcords = new Vector<PatchcordsStructure> ();
		sides = new Vector<SidesStructure> ();
		ans = new Vector<AnsParamStructure> ();
		centerRenderer = new CenterRenderer();
	}
	
	public class NodeStructure
	{
		public String shelf;
		public String shType;
		public String rackNum;
		public String rackPos;
		public String RUPos;
		public String RUSize;
		/**
		 * slot and eqType are parallel lists where index i describes one slot. toString reads
		 * eqType.get(i) for every slot, so eqType must be at least as long as slot.
		 */
		public Vector<String> slot = new Vector<String>();
		public Vector<String> eqType = new Vector<String> ();

		public String toString()
		{
			StringBuilder sb = new StringBuilder("SHELF: #" + shelf + ", type=" + shType + 
					" (num=" + rackNum + ", pos=" + rackPos + ", RU#=" + RUPos + ", RUSize=" + RUSize + ")");
			
			for (int i=0; i<slot.size(); i++)
				sb.append("\n\t[Slot=" + slot.get(i) + " type=" + eqType.get(i) + "]");
			
			return sb.toString();
		}
	}
	
	public class PUnitStructure
	{
		public String unitNumber;
		public String eqType;
		public String description;
		public String rackNum;
		public String rackPos;
		public String RUPos;
		public String RUSize;
		public String slotPos;
		public String slotOccupied;

		public String toString()
		{
			return "PASSIVE: Unit #" + unitNumber + ", type=" + eqType + ", descr=" + description + 
					", (num=" + rackNum + ", pos=" + rackPos + ", RU#=" + RUPos + ", RUSize=" + RUSize + 
					"), slot(pos= " + slotPos + ", occupancy=" + slotOccupied + ")";
		}
	}
	
	public class PpmStructure
	{
		public String shelf;
		public String slot;
		public String ppmnum;
		public String ppmtype;
		public String ppmport;
		public String ppmporttype;
		
		public String toString()
		{
			return "PPM: Shelf# " + shelf + ", slot# " + slot + ", ppm# " + ppmnum + ", type=" + 
					ppmtype + ", port# " + ppmport + ", ptype=" + ppmporttype;
		}
	}
	
	public class ParamStructure
	{
		public String shelf;
		public String slot;
		public String unitid;
		public String port;
		public String ppm;
		public String paramName;
		public String paramValue;
		
		public String toString()
		{
			return "PARAM: Shelf# " + shelf + ", slot# " + slot + ", unit# " + unitid + ", ppm# " + ppm +
					", port# " + port + ", name=" + paramName + ", value=" + paramValue; 
		}
	}
	
	public class PatchcordsStructure
	{
		public String from_shelf;
		public String to_shelf;
		public String from_slot;
		public String to_slot;
		public String from_unit;
		public String to_unit;
		public String from_port;
		public String to_port;
		
		public String toString()
		{
			return "PATCHCORD: from_shelf# " + from_shelf + ", to_shelf# " + to_shelf + ", " +
				"from_slot# " + from_slot + ", to_slot# " + to_slot + ", from_unit# " + from_unit + 
				", to_unit# " + to_unit + ", from_port# " + from_port + ", to_port# " + to_port;
		}
	}
	
	public class SidesStructure
	{
		public String side_name;
		public String shelf_in;
		public String shelf_out;
		public String slot_in;
		public String slot_out;
		public String port_in;
		public String port_out;

		public String toString()
		{
			return "SIDE: " + side_name + ", shelf_in# " + shelf_in + ", shelf_out# " + shelf_out + 
					", slot_in# " + slot_in + ", slot_out# " + slot_out + ", port_in# " + port_in + ", port_out# " + port_out;
		}
	}
	
	public class AnsParamStructure
	{
		public String shelf;
		public String slot;
		public String port;
		public String wavelength;
		public String paramName;
		public String paramValue;
		
		/**
		 * Copies only the location (shelf, slot and port). Wavelength, parameter name and value
		 * are left null for the caller to set.
		 */
		public AnsParamStructure clone_value()
		{
			AnsParamStructure p = new AnsParamStructure();
			p.shelf = shelf;
			p.slot = slot;
			p.port = port;
			return p;
		}
		
		public String toString()
		{
			return "ANS Param: Shelf# " + shelf + ", slot# " + slot + ", port# " + port + 
					", wl=" + wavelength + ", name=" + paramName + ", value=" + paramValue; 
		}
		
	}
	
	private class ColorPane extends JTextPane
	{
		public ColorPane()
		{
			setEditable(false);
		}
		
		/**
		 * The colour is applied as the foreground attribute of the inserted run. Inserting at the
		 * current length appends, and moving the caret there first keeps the view at the end. The
		 * text is inserted as given, while println adds a line break in the file.
		 */
		public void append(Color c, String s) 
		{ 

			AttributeSet aset = SimpleAttributeSet.EMPTY;
			aset = StyleContext.getDefaultStyleContext().addAttribute(aset, StyleConstants.Foreground, c);
			int len = getDocument().getLength();
			setCaretPosition(len);  
	
			try { getDocument().insertString(len, s, aset); } 
			catch(BadLocationException ble) { ble.printStackTrace(); }
			ps.println(s);
		}
	}

    private class CtmLog {
        public CtmLog() {

        }

        /**
         * Writes to the log file only; no colour and no on-screen output.
         */
        public void append(String s) {
            ps.println(s);
        }
    }
	
	/**
	 * Centres cell text horizontally; package-private so panes in this package can name the type.
	 */
	class CenterRenderer extends DefaultTableCellRenderer
	{
		public CenterRenderer()
		{
			setHorizontalAlignment(SwingConstants.CENTER);
		}
	}
	
	// generate a string containing current time and date
	public String getCurrentTimeStamp() 
	{
		 // A new formatter is built on each call, giving zero-padded fields and a 24-hour clock in
		 // the default time zone.
		 SimpleDateFormat dateFormat = 
						 new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		 Date now = new Date();
		 String strDate = dateFormat.format(now);
		 return strDate;
	}

	public String getFirstPane()
	{
		return this.firstPane;
	}
	public void setFirstPane(String fp)
	{
		this.firstPane = fp;
	}
	public String getLastPane()
	{
		return this.lastPane;
	}
	public void setLastPane(String lp)
	{
		this.lastPane = lp;
	}

    public boolean isCtm() {
        return this.isCtm;
    }

	public PrintStream getLogPs()
	{
		return this.ps;
	}
	
	public CenterRenderer getCenterRenderer()
	{
		return centerRenderer;
	}
	
	/**
	 * Read-only access to an Pane containing our text area
	 * @return a Pane containing our text area 
	 */
	public UScrollPane getLogAreaPane() 
	{
		// Each call wraps the same text pane in a new scroll pane.
		return new UScrollPane(logArea);
	}
	
	/**
	 * Append info/status to the log scroll pane
	 * @param text text to be logged
	 */
	public void logInfo(String text) 
	{
		// Info text is shown in blue on screen; in CTM mode it goes only to the file.
		if(isCtm) {
            logCtm.append(text);
        } else {
            logArea.append(Color.BLUE, text);
        }
	}

	/**
	 * Append error message to the log scroll pane
	 * @param text error message to be logged
	 */
	public void logError(String text) 
	{
		// Errors are shown in red; errCnt is raised in both modes.
		if(isCtm) {
            logCtm.append(text);
        } else {
            logArea.append(Color.RED, text);
        }
	
		errCnt++;
	}
	
	public int getErrCnt()
	{
		return errCnt;
	}
	
	public String getNodeName() 
	{
		return nodeName;
	}
	public void setNodeName(String nodeName) 
	{
		this.nodeName = nodeName;
	}
	
	public NodeModelDelegate getNmd() 
	{
		return nmd;
	}
	public void setNmd(NodeModelDelegate nm) 
	{
		nmd = nm;
	}
	
	/**
	 * The anp presence test and getAnp both work on the shelves vector.
	 */
	public boolean isAnpPresent() 
	{
		return shelves.size() > 0;
	}
	
	public boolean isPassiveUnitsPresent() 
	{
		return punits.size() > 0;
	}
	
	public boolean isPpmPresent() 
	{
		return ppms.size() > 0;
	}
	
	public boolean isAnsPresent() 
	{
		return ans.size() > 0;
	}
	
	public boolean isPatchcordsPresent() 
	{
		return patchcords.size() > 0;
	}
	
	public boolean isParamPresent() 
	{
		return params.size() > 0;
	}
	
	public boolean isSidesPresent() 
	{
		return sides.size() > 0;
	}
	
	public boolean isQuickProv()
	{
		return quickProv;
	}
	
	public void setQuickProv(boolean val)
	{
		quickProv = val;
	}
	
	public boolean isAnpSelected() 
	{
		return anpSelected;
	}
	public boolean isPassiveUnitsSelected() 
	{
		return passiveUnitsSelected;
	}
	
	public boolean isPpmSelected() 
	{
		return ppmSelected;
	}
	
	public boolean isPatchcordsSelected() 
	{
		return patchcordsSelected;
	}
	
	public boolean isAnsSelected() 
	{
		return ansSelected;
	}
	
	public boolean isParamSelected() 
	{
		return paramSelected;
	}
	
	public boolean isSidesSelected() 
	{
		return sidesSelected;
	}
	
	public Vector<NodeStructure> getAnp()
	{
		return shelves;
	}
	
	public Vector<PUnitStructure> getPassiveUnits()
	{
		return punits;
	}
	
	public Vector<PpmStructure> getPpm()
	{
		return ppms;
	}
	
	public Vector<ParamStructure> getParams()
	{
		return params;
	}
	
	public Vector<PatchcordsStructure> getPatchcords()
	{
		return patchcords;
	}
	
	public Vector<SidesStructure> getSides()
	{
		return sides;
	}
	
	public Vector<AnsParamStructure> getAnsParameters()
	{
		return ans;
	}
	
	public void setAnpSelected(boolean val) 
	{
		anpSelected = val;
	}
	public void setPassiveUnitsSelected(boolean val) 
	{
		passiveUnitsSelected = val;
	}
	
	public void setPpmSelected(boolean val) 
	{
		ppmSelected = val;
	}
	
	public void setPatchcordsSelected(boolean val) 
	{
		patchcordsSelected = val;
	}
	
	public void setAnsSelected(boolean val) 
	{
		ansSelected = val;
	}
	
	public void setParamSelected(boolean val) 
	{
		paramSelected = val;
	}
	
	public void setSidesSelected(boolean val) 
	{
		sidesSelected = val;
	}
    
    public String getSelNode() {
        return selNode;
    }
	
	/**
	 * Matching ignores case and skips empty slots. The result is 0 when nothing matches or selNode
	 * is null, the same value as a match in the first slot.
	 */
	public int getSelIndex() 
	{
		int index = 0;
		for (int i=0; i < nodesArray.length; i++) {
			// unused slots of the node array are null
			if (nodesArray[i] != null && nodesArray[i].equalsIgnoreCase(getSelNode())) {
				index = i;
				break;
			}
    	}

		return index;
    }
    
    public void setSelNode(String node) 
	{
		selNode = node;
    }
    
	public void incNodeCnt()
	{
		nodeCnt++;
	}
	
    public int getNodeCnt() 
    {
		return nodeCnt;
    }
	
	public void setNodesArray(int index, String name)
	{
		nodesArray[index] = name;
	}
	
    public String[] getNodesArray() 
	{
		return nodesArray;
    }
    
	public void setNodesVer(int index, String version)
	{
		nodesVer[index] = version;
	}

    public String[] getNodesVer() 
	{
		return nodesVer;
    }
    		
    /**
     * The first entry of the node array, or null if it was never set.
     */
    public String getSingleNodeArray() 
	{
		return nodesArray[0];
    }
	
	public String getSingleNodeArray(int index) 
	{
		return nodesArray[index];
    }

	/**
	 * Prints every record, section by section, to standard output, not to the wizard log.
	 */
	public void dump()
	{
		for (NodeStructure n : shelves)
			System.out.println(n);
		for (PUnitStructure p : punits)
			System.out.println(p);
		for (PpmStructure p : ppms)
			System.out.println(p);
		for (ParamStructure p : params)
			System.out.println(p);
		for (PatchcordsStructure p : patchcords)
			System.out.println(p);
		for (SidesStructure s : sides)
			System.out.println(s);
		for (AnsParamStructure a : ans)
			System.out.println(a);
	}
}
