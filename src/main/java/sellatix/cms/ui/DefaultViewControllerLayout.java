package sellatix.cms.ui;

import sellatix.util.Preferences;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;

/** Layout class for ViewController. */
public class DefaultViewControllerLayout {

    /**
     * Creates a new instance of DefaultViewControllerLayout without a key name
     * suffix. See other constructor.
     */
    public DefaultViewControllerLayout(JPanel parent) 
    {
        this(parent, null);
    }
    
    /**
     * Creates a new instance of DefaultViewControllerLayout that arranges and keeps
     * the components in the supplied parent parent JPanel. If an id is supplied, it will
     * be used as a key name suffix in the saved default properties.
     */
    public DefaultViewControllerLayout(JPanel parent, String id) 
    {
        this.parent = parent;
        // The parent's layout is replaced, so it must not already hold components placed with
        // another layout.
        parent.setLayout(new BorderLayout());

        mainSplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
        upperSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
        vitalTabbedPane = new JTabbedPane(JTabbedPane.TOP);

        mainSplitPane.setDividerSize(2);
        upperSplitPane.setDividerSize(2);

        // add content
        parent.add(mainSplitPane, BorderLayout.CENTER);
        mainSplitPane.setTopComponent(upperSplitPane);

        upperSplitPane.setLeftComponent(vitalTabbedPane);
        
        // on Java 1.2 the saved main divider location is not restored
        if(System.getProperty("java.version").startsWith("1.2")) {
            splitterBug= true;
        }

        // set up generic properties
        splitter1Key =  PROP_SPLIT1;
        splitter2Key =  PROP_SPLIT2;
        selectedSummaryTab= SUMMARY_TAB_SELECTION;
        // optionally personalize property entry keys
        if (id != null) {
            splitter1Key += "." + id;
            splitter2Key += "." + id;
            selectedSummaryTab += "." + id;
        }
    }

    
    public void setStatusBarArea(JComponent sBarArea) 
    { 
        parent.add(sBarArea, BorderLayout.SOUTH); 
    }

    
    /**
     * The explorer tab must be added second, because updateSplitPanes enables, disables and
     * selects tab index 1 as the explorer.
     */
    public void setComponents(JComponent sv, JComponent tv, JComponent rv, JComponent eE) 
    {
        mainSplitPane.setBottomComponent(tv);
        upperSplitPane.setRightComponent(sv);

        // Tabs are cleared first so that repeated calls do not add duplicate Summary and Network
        // Explorer tabs.
        vitalTabbedPane.removeAll();
        vitalTabbedPane.addTab("Summary", rv);
        vitalTabbedPane.addTab("Network Explorer", eE);

        upperSplitPane.setLeftComponent(vitalTabbedPane);
        updateSplitPanes();
        if (tv instanceof JComponent) {
            tv.requestFocus();
        }

    }

    public void setComponents(JComponent sv, JComponent tv, JComponent rv) 
    {
        mainSplitPane.setBottomComponent(tv);
        upperSplitPane.setRightComponent(sv);
        upperSplitPane.setLeftComponent(rv);
        updateSplitPanes();
        if (tv instanceof JComponent) {
            tv.requestFocus();
        }
    }

    
    public void updateSplitPanes() 
    {
        // Preferred sizes are reset before the saved divider locations are applied, so the saved
        // values are what remain.
        upperSplitPane.resetToPreferredSizes();
        mainSplitPane.resetToPreferredSizes();
        
        try {
            // restore the main divider location, except on Java 1.2
            int divPos;
            // A missing key returns "", which makes parseInt throw, and every saved setting then
            // falls back to the defaults in the catch block.
            divPos= Integer.parseInt(pref.getProperty(PROP_PREFIX, splitter1Key, ""));
            
            // A saved location of zero or less is ignored, and the divider keeps its preferred
            // size.
            if (divPos > 0 && !splitterBug) {  
                mainSplitPane.setDividerLocation(divPos);
            }
            
            // values below MIN_UPPER_SPLIT are raised to it
            divPos= Integer.parseInt(pref.getProperty(PROP_PREFIX, splitter2Key, ""));
            if(divPos < MIN_UPPER_SPLIT) {
                divPos = MIN_UPPER_SPLIT;
            }
            if(divPos > 0) {
                upperSplitPane.setDividerLocation(divPos);
            }
            
            if (vitalTabbedPane.getTabCount() < 2) {
                // no explorer tab to set up
            } else if (Boolean.valueOf(Preferences.instance().getProperty(PROP_PREFIX, PROP_EXP, "true"))) {
                // Setup explorer layout
                vitalTabbedPane.setEnabledAt(1, true);
                
                // tab selection index
                int tabIndex= Integer.parseInt(pref.getProperty(PROP_PREFIX, selectedSummaryTab, ""));
                // A saved index outside the tab range throws, and the defaults then apply.
                vitalTabbedPane.setSelectedIndex(tabIndex);
            } else {
                // Hide explorer
                vitalTabbedPane.setEnabledAt(1, false);
                vitalTabbedPane.setSelectedIndex(0);	// select summary pane
            }
        } catch (Exception exp) {
            // set some predefined sizes
            mainSplitPane.setDividerLocation(300);
            upperSplitPane.setDividerLocation(210);
            if (vitalTabbedPane.getTabCount() > 0) {
                vitalTabbedPane.setSelectedIndex(0);	// select summary pane
            }
        }

        mainSplitPane.invalidate();
        upperSplitPane.invalidate();
        vitalTabbedPane.invalidate();
    }

    
    /**
     * Only saves the current layout to preferences; destroy releases the components.
     */
    public void dispose() 
    {
        // save the layout preferences
        pref.setProperty(PROP_PREFIX, splitter1Key, Integer.toString(mainSplitPane.getDividerLocation()));
        pref.setProperty(PROP_PREFIX, splitter2Key, Integer.toString(upperSplitPane.getDividerLocation()));
        pref.setProperty(PROP_PREFIX, selectedSummaryTab, 
                Integer.toString(vitalTabbedPane.getSelectedIndex()));
    }

    
    public void destroy() 
    {
        parent.removeAll();
        // After destroy every field is null, and any further call on this layout throws
        // NullPointerException.
        parent = null;
        mainSplitPane.removeAll();
        mainSplitPane = null;
        upperSplitPane.removeAll();
        upperSplitPane = null;
        vitalTabbedPane.removeAll();
        vitalTabbedPane = null;
    }

    private final Preferences pref = Preferences.instance();
    private final String PROP_GEN_PATH = "ctc";
    private final String PROP_EXP = "explorer";

    private JPanel parent;

    private JSplitPane mainSplitPane;
    private JSplitPane upperSplitPane;
    private JTabbedPane vitalTabbedPane;
    private String splitter1Key, splitter2Key, selectedSummaryTab; 

    private static final String PROP_PREFIX="ctc";
    private static final String PROP_SPLIT1="layout.split1";
    private static final String PROP_SPLIT2="layout.split2";
    private static final String SUMMARY_TAB_SELECTION="summary_tab_selection_index";
    private static final int MIN_UPPER_SPLIT=220;
    
    // Set on Java 1.2: the saved main divider location is then not applied in updateSplitPanes().
    private boolean splitterBug;
}
