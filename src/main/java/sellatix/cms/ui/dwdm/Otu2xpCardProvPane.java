/*
 * Provides a Swing pane that provisions an OTU2XP card's line interfaces in pairs: ports 1 and 3,
 * ports 2 and 4, ports 3 and 4, plus a splitter view backed by the port 1 line. The card-mode
 * combo selects which sub-panels appear inside cardConfigPanel. refreshFromModel reads the card
 * mode from otu2xpModel and caches each pair's sDwdmLineConfig from its line model.
 * actionPerformed checks mode changes against the mode stored in the model and toggles widgets.
 * applyChangesToModel copies widget values into the cached configs through the save methods and
 * writes them back, so a refresh must have filled those configs first. Observer callbacks reload
 * the line list and queue another refresh.
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.idl.Dwdm.eAisSquelchMode;
import sellatix.cms.idl.Dwdm.eDwdmOduTransparency;
import sellatix.cms.idl.Dwdm.eTermMode;
import sellatix.cms.idl.Dwdm.sDwdmLineConfig;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AbstractDwdmLineModel;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.DetailedConfigError;
import sellatix.cms.model.DwdmLineUpdate;
import sellatix.cms.model.DwdmTrkLineModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.OTU2XpModuleModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.TabbedView;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.gui.FixedLengthField;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * This class is to provision 2 interface ports as a single port. It
 * provisions port 1 and port 3 as a single port and port 2 and port 4
 * as a single port
 */


public class Otu2xpCardProvPane extends DwdmCardProvPane
    implements ActionListener {

    /**
     * Line models of the card, reloaded in the constructor, in enteringPage and on each observer
     * update. getLineModel searches this array by port number.
     */
    private AbstractDwdmLineModel[] lineModels;
    private JComboBox               cardMode;
    /**
     * The same object as eqpmtModel, cast so the card-mode and port-mode getters can be called.
     * The cast throws ClassCastException if the equipment is of another type.
     */
    private OTU2XpModuleModel       otu2xpModel;

    /**
     * Each port-pair mode combo is filled from the Otu2xpCardModes attribute set, with the modes
     * that pair cannot take removed when the panel is built.
     */
    private JComboBox portMode1to3;
    private JComboBox portMode2to4;

    private JComboBox termMode1to3;
    private JComboBox termMode2to4;

    /**
     * After its removals this combo keeps the value-2 entry, which actionPerformed selects and
     * locks when EFEC mode is chosen.
     */
    private JComboBox portMode3to4;
    private JComboBox termMode3to4;


    // Labels for port 1 -3 panel
    private FixedLengthField framingType1to3;
    private FixedLengthField framingType2to4;
    private FixedLengthField framingType3to4;

    private JComboBox aisSquelch1to3;
    private FixedLengthField regenLineName1to3;

    // Labels for port 2 - 4 panel
    private JComboBox aisSquelch2to4;
    private FixedLengthField regenLineName2to4;

    // Labels for port 3-4 panel
    private JComboBox aisSquelch3to4;
    private FixedLengthField regenLineName3to4;

    /* ODU transparancy */
    private JComboBox oduTransparency1to3;
    private JComboBox oduTransparency2to4;
    private JComboBox oduTransparency3to4;

    /**
     * Serves two roles. It is the index in portMode1to3 where the value-4 entry is checked for,
     * and plus 2 it gives card-mode value 4. It is also passed as a framing type, which
     * getFramingTypeString maps to "ETHERNET".
     */
    private static final int LANTOWAN_PORT = 2;
    private static final String SPLITTER_MODE_STRING = "Splitter";

    /**
     * Current card mode. refreshFromModel reads it from the model and actionPerformed sets it from
     * the combo index. applyChangesToModel branches on it: 5 and 6 are splitter, 2 uses the 3-4
     * pair, 3 requires the two pairs to differ.
     */
    private int otu2xpCardMode = 1;
    private int port1To3ModeVal = 1;
    private int port2To4ModeVal = 1;
    private int port3To4ModeVal = 1;


    /**
     * Configs cached by refreshFromModel from the line of ports 1, 2 and 3 respectively. The save
     * methods change them in place before they are written back. Each stays null until its pair is
     * found configured.
     */
    private sDwdmLineConfig lineConfig1to3;
    private sDwdmLineConfig lineConfig2to4;
    private sDwdmLineConfig lineConfig3to4;

    // Card mode panels.
    private JPanel          cardConfigPanel;
    /**
     * The sub-panels are built once and are only added to or removed from cardConfigPanel. They
     * are never rebuilt.
     */
    private JPanel          port1to3ConfigPanel;
    private JPanel          port2to4ConfigPanel;
    private JPanel          port3to4ConfigPanel;
    private JPanel          splitterConfigPanel;
    private JComboBox       termModeSplitter;
    private FixedLengthField framingTypeSplitter;
    private JComboBox       aisSquelchSplitter;
    private JComboBox       oduTransparencySplitter;


 /**
  * constructor. call super's constructor.
  * @param cardName The name of card object
  * @param parent The TabbedView pane that holds all cards.
  *
  */
    public Otu2xpCardProvPane(String cardName, TabbedView parent)
    {
        // eqpmtModel is read right after the superclass constructor, so it must be usable by this
        // point for both the line list and the cast.
        super(cardName, parent);
        lineModels = eqpmtModel.getDwdmLineModels();
        otu2xpModel = (OTU2XpModuleModel) eqpmtModel;
    }

  /**
   * Create the panel to add tabs.provide card mode combo box.
   */
    protected JPanel createCardInfoPanel()
    {
        // Only cardConfigPanel is added to the outer panel. The four sub-panels are created here
        // but are placed in it later by refreshFromModel or actionPerformed, according to the
        // mode.
        JPanel panel = createVerticalPanel("Card Provisioning");

        cardMode = addComboBox( panel,  "Card Configuration: ",
                                getAttributeFor("Otu2xpCardModes"));

        cardConfigPanel = createVerticalPanel(null);

        // Uses the JPanel add overload that takes a name string and a component.
        panel.add("PortLevel Config", cardConfigPanel);
        // These create calls assign every widget field that the refresh, action and save code
        // later use. A refresh before this method runs would hit null fields.
        createPort1to3ConfigPanel();
        createPort2to4ConfigPanel();
        createPort3to4ConfigPanel();
        createSplitterConfigPanel();
        return panel;
    }

  /**
   * Create the panel for port 1 to 3 and corresponding combo boxes.
   */
    private void createPort1to3ConfigPanel()
    {
        port1to3ConfigPanel = createVerticalPanel("Port(1-3) Config");

        portMode1to3 = addComboBox( port1to3ConfigPanel,"Port 1-3 Mode: ",
                                    getAttributeFor("Otu2xpCardModes"));
        // Removing values 2 and 3 leaves the choices this pair can take. The save step treats
        // index 1 as regen. The value-4 entry is added back or removed later depending on the card
        // mode.
        portMode1to3.removeItem(getAttributeValFor("Otu2xpCardModes", 2));
        portMode1to3.removeItem(getAttributeValFor("Otu2xpCardModes", 3));
        // Stays disabled unless updatePort1to3ConfigPanel sees card mode 3, or the mode-3 action
        // enables it.
        portMode1to3.setEnabled(false);

        termMode1to3 = addComboBox( port1to3ConfigPanel, "Termination Mode:  ",
                                    getAttributeFor("declTermModeFullSet"));
        termMode1to3.setEnabled(false);

        framingType1to3 = addTextPanel(port1to3ConfigPanel, "Framing Type:", 20);
        framingType1to3.setEditable(false);

        aisSquelch1to3 = addComboBox(port1to3ConfigPanel, "AIS/Squelch:",
                                     getAttributeFor("aisSquelch"));

        regenLineName1to3 = addTextPanel(port1to3ConfigPanel, "Regen Line Name:", 32);

        oduTransparency1to3 = addComboBox(port1to3ConfigPanel, "ODU Transparency:",
                                          getAttributeFor("OduTransparencyValue"));
    }

  /**
   * Create the panel for port 2 to 4 and corresponding combo boxes.
   */
    private void createPort2to4ConfigPanel()
    {
        port2to4ConfigPanel = createVerticalPanel("Port(2-4) Config");

        portMode2to4 = addComboBox(port2to4ConfigPanel, "Port 2-4 Mode: ",
                                   getAttributeFor("Otu2xpCardModes"));
        portMode2to4.removeItem(getAttributeValFor("Otu2xpCardModes", 2));
        portMode2to4.removeItem(getAttributeValFor("Otu2xpCardModes", 3));
        // Unlike the 1-3 combo, value 4 is removed here too, so this pair never shows the value-4
        // entry.
        portMode2to4.removeItem(getAttributeValFor("Otu2xpCardModes", 4));
        portMode2to4.setEnabled(false);

        termMode2to4 = addComboBox(port2to4ConfigPanel,"Termination Mode: ",
                                   getAttributeFor("declTermModeFullSet"));
        termMode2to4.setEnabled(false);

        framingType2to4 = addTextPanel(port2to4ConfigPanel, "Framing Type:", 20);
        framingType2to4.setEditable(false);

        aisSquelch2to4 = addComboBox( port2to4ConfigPanel, "AIS/Squelch:",
                                      getAttributeFor("aisSquelch"));

        regenLineName2to4 = addTextPanel(port2to4ConfigPanel, "Regen Line Name:", 32);

        oduTransparency2to4 = addComboBox(port2to4ConfigPanel, "ODU Transparency:",
                                          getAttributeFor("OduTransparencyValue"));
    }

  /**
   * Create the panel for port 3 to 4 and corresponding combo boxes.
   */
    private void createPort3to4ConfigPanel()
    {
        port3to4ConfigPanel = createVerticalPanel("Port(3-4) Config");

        portMode3to4 = addComboBox(port3to4ConfigPanel, "Port 3-4 Mode: ",
                                   getAttributeFor("Otu2xpCardModes"));
        // Only value 2 and any values above 4 remain, so this combo mostly displays the EFEC
        // choice rather than offering one.
        portMode3to4.removeItem(getAttributeValFor("Otu2xpCardModes", 0));
        portMode3to4.removeItem(getAttributeValFor("Otu2xpCardModes", 1));
        portMode3to4.removeItem(getAttributeValFor("Otu2xpCardModes", 3));
        portMode3to4.removeItem(getAttributeValFor("Otu2xpCardModes", 4));

        termMode3to4 = addComboBox( port3to4ConfigPanel, "Termination Mode:",
                                    getAttributeFor("declTermModeFullSet"));
        termMode3to4.setEnabled(false);

        framingType3to4 = addTextPanel( port3to4ConfigPanel, "Framing Type:",20);
        framingType3to4.setEditable(false);

        aisSquelch3to4 = addComboBox( port3to4ConfigPanel, "AIS/Squelch:",
                                      getAttributeFor("aisSquelch"));

        regenLineName3to4 = addTextPanel( port3to4ConfigPanel, "Regen Line Name:", 32);
        oduTransparency3to4 = addComboBox(port3to4ConfigPanel, "ODU Transparency:",
                                          getAttributeFor("OduTransparencyValue"));
    }

  /**
   * Create the panel for splitter configuration
   */
    private void createSplitterConfigPanel()
    {
        splitterConfigPanel = createVerticalPanel("Splitter Config");

        termModeSplitter = addComboBox(splitterConfigPanel, "Termination Mode:  ",
                                       getAttributeFor("declTermModeFullSet"));
        // Nothing in this class enables the ODU transparency combo set up below. Its selected
        // index is still read back by saveDwdmLineConfigSplitter.
        termModeSplitter.setEnabled(true);

        framingTypeSplitter = addTextPanel(splitterConfigPanel, "Framing Type:", 20);
        framingTypeSplitter.setEditable(false);

        aisSquelchSplitter = addComboBox(splitterConfigPanel, "AIS/Squelch:",
                                         getAttributeFor("aisSquelch"));

        oduTransparencySplitter = addComboBox(splitterConfigPanel,"ODU Transparency:",
                                              getAttributeFor("OduTransparencyValue"));
        oduTransparencySplitter.setEnabled(false);
    }

  /**
   * returns the line module with the port number as given by the indicator
   */
    AbstractDwdmLineModel getLineModel(int lineIndicator)
    {
        // Scans every line model and keeps the last one whose port's first number equals
        // lineIndicator. For example, an argument of 3 yields the line on port 3. The result is
        // null when none matches or the array is empty.
        AbstractDwdmLineModel lineModel = null;
        for (int i=0; i<lineModels.length; i++) {
            try {
                if (lineModels[i].getPortModel().getPortNum()[0] == lineIndicator) {
                    lineModel = lineModels[i];
                }
            } catch (AbstractCmsNoSuchEntityException e) {
                // A model whose port cannot be resolved is skipped, so the search goes on with the
                // next model.
                if (db.on()) { db.printStackTrace(e); }
            }
        }
        return lineModel;
    }

  /**
   * Check if it has configured as port mode in port(1-3) panel
   * @return true if configured and false if not provisioned.
   */
    public boolean isInterface1to3configured()
    {
        // A pair counts as configured when both line models exist and neither getDwdmLineConfig
        // call throws. The returned configs are discarded because the calls only probe.
        boolean isConfigured = false;

        try {
            // Each getLineModel call rescans the array, so this check does four scans.
            if ( (getLineModel(1) != null) && (getLineModel(3) != null)) {
                getLineModel(1).getDwdmLineConfig();
                getLineModel(3).getDwdmLineConfig();
                isConfigured = true;
            }
        } catch (NoSuchInterface nsi) {
            if (db.on()) { db.println("No Such Interface Exception in isInterface1to3configured");}
            isConfigured = false;
        } catch (WrongInterfaceType wit) {
            if (db.on()) { db.println("Wrong Interface Type Exception in isInterface1to3configured");}
            isConfigured = false;
        }
        return isConfigured;
    }

  /**
   * Check if it has configured as port mode in port(2-4) panel
   * @return true if configured and false if not provisioned.
   */
    public boolean isInterface2to4configured()
    {
        // Same probe as the 1-3 check, applied to the lines on ports 2 and 4.
        boolean isConfigured = false;

        try {
            if ( (getLineModel(2) != null) && (getLineModel(4) != null)) {
                getLineModel(2).getDwdmLineConfig();
                getLineModel(4).getDwdmLineConfig();
                isConfigured = true;
            }
        } catch (NoSuchInterface nsi) {
            if (db.on()) { db.println("No Such Interface Exception in isInterface2to4configured");}
            isConfigured = false;
        } catch (WrongInterfaceType wit) {
            if (db.on()) { db.println("Wrong Interface Type Exception in isInterface2to4configured");}
            isConfigured = false;
        }
        return isConfigured;
    }

  /**
   * Check if it has configured as port mode in port(3-4) panel
   * @return true if configured and false if not provisioned.
   */
    public boolean isInterface3to4configured()
    {
        // Same probe for the lines on ports 3 and 4. Port 3 is shared with the 1-3 pair, so both
        // checks can be true at once.
        boolean isConfigured = false;

        try {
            if ( (getLineModel(3) != null) && (getLineModel(4) != null)) {
                getLineModel(3).getDwdmLineConfig();
                getLineModel(4).getDwdmLineConfig();
                isConfigured = true;
            }
        } catch (NoSuchInterface nsi) {
            if (db.on()) { db.println("No Such Interface Exception in isInterface3to4configured");}
            isConfigured = false;
        } catch (WrongInterfaceType wit) {
            if (db.on()) { db.println("Wrong Interface Type Exception in isInterface3to4configured");}
            isConfigured = false;
        }
        return isConfigured;
    }

  /**
   * Reset the card pane, remove all configuration panels and select the first card mode
   */
    public void resetCardPane()
    {
        // Card-mode value 0 is chosen as the reset selection.
        Attribute attribute = getAttributeValFor("Otu2xpCardModes", 0);
        // Listeners are detached around the selection so this programmatic change does not run
        // actionPerformed, which would reconfigure panels and mark the pane dirty.
        ActionListener[] listener = cardMode.getActionListeners();
        for ( int i=0; i<listener.length; i++) {
            cardMode.removeActionListener(listener[i]);
        }
        cardMode.setSelectedItem(attribute);
        for ( int i=0; i<listener.length; i++) {
            cardMode.addActionListener(listener[i]);
        }

        // disable the card mode combo box if none of the ports are configured.
        if ( (isInterface3to4configured() ||  isInterface2to4configured() ||
              isInterface1to3configured()) != true) {
            cardMode.setEnabled(false);
        }
        // Emptying the container hides every pair panel. repaint and revalidate make the change
        // visible.
        cardConfigPanel.removeAll();
        cardConfigPanel.repaint();
        cardConfigPanel.revalidate();
    }

  /**
   * update the card configuration panel.
   */
    public void refreshFromModel() throws Exception
    {
        // No line models: nothing to show.
        if (lineModels.length <= 0) {
            resetCardPane();
            resetDirty();
            return;
        }

        // Having lines is not enough. At least one pair must answer getDwdmLineConfig without
        // error, otherwise the pane is reset and marked clean.
        if ( (isInterface1to3configured() || isInterface2to4configured() ||
              isInterface3to4configured() )!= true) {
            resetCardPane();
            resetDirty();
            return;
        }

        cardMode.setEnabled(true);

        if (db.on()) { db.println("In refreshFromModel() for Otu2xp Card pane"); }

        // Each cached config comes from the lower-numbered port of its pair. The 1-3 and 3-4
        // caches therefore come from different lines even though they share port 3.
        if (isInterface1to3configured() == true) {
            lineConfig1to3 = getLineModel(1).getDwdmLineConfig();
        }

        if (isInterface2to4configured() == true) {
            lineConfig2to4 = getLineModel(2).getDwdmLineConfig();
        }

        if (isInterface3to4configured() == true) {
            lineConfig3to4 = getLineModel(3).getDwdmLineConfig();
        }

        // The container is emptied before the mode decides which panels to add again.
        cardConfigPanel.removeAll();

        try {
            // If the mode cannot be read, the method returns with the container already emptied
            // and the dirty state unchanged.
            otu2xpCardMode = otu2xpModel.getCardMode();
        } catch (NoSuchInterface nsi) {
            if (db.on()) { db.printStackTrace(nsi);}
            return;
        } catch (WrongInterfaceType wit) {
            if (db.on()) { db.printStackTrace(wit);}
            return;
        }
        // Modes 5 and 6 are the splitter modes.
        if ( otu2xpCardMode == 5 ||
             otu2xpCardMode == 6 ) {
            // Splitter modes show the splitter panel only when both the 1-3 and 3-4 pairs are
            // configured. Otherwise the container stays empty.
            if ( (isInterface1to3configured() && isInterface3to4configured() ) == true) {
                cardConfigPanel.add(splitterConfigPanel);
                // The Splitter string is appended once, on the first refresh in splitter mode, and
                // it is removed again in the non-splitter branch below.
                if (!SPLITTER_MODE_STRING.equals(cardMode.getItemAt(cardMode.getItemCount() - 1))) {
                    cardMode.addItem(SPLITTER_MODE_STRING);
                }
                // The combo is then locked, so the user cannot leave a splitter mode from this
                // pane.
                cardMode.setSelectedItem(SPLITTER_MODE_STRING);
                cardMode.setEnabled(false);
                // An exception from this call propagates out of refreshFromModel, and resetDirty
                // below is then skipped.
                updateSplitterConfigPanel();
            }
            resetDirty();
            return;
        } else {
            // Outside splitter modes the extra entry is taken off again. JComboBox.removeItem does
            // nothing when the entry is absent.
            cardMode.removeItem(SPLITTER_MODE_STRING);
            cardMode.setEnabled(true);
        }
        // Remove all action listeners of cardMode, then select the item, add
        // listeners back. Otherwise it will trigger the actionPerformed API
        // from here.
        ActionListener[] listener = cardMode.getActionListeners();
        for ( int i=0; i<listener.length; i++) {
            cardMode.removeActionListener(listener[i]);
        }
        // The stored mode is used directly as the combo index, so mode values must line up with
        // the entry order of Otu2xpCardModes. An index out of range throws
        // IllegalArgumentException.
        cardMode.setSelectedIndex(otu2xpCardMode);

        for ( int i=0; i<listener.length; i++) {
            cardMode.addActionListener(listener[i]);
        }

        // Mode 2 (EFEC) uses the port 3-4 panel.
        if ( otu2xpCardMode == 2 ) {
            if (isInterface3to4configured() == true) {
                cardConfigPanel.add(port3to4ConfigPanel);
                // Failures are logged and swallowed here, so a bad line still leaves the panel
                // shown, even if its fields are only partly filled.
                try {
                    updatePort3to4ConfigPanel();
                } catch (NoSuchInterface nsi) {
                    if (db.on()) { db.printStackTrace(nsi);}
                } catch (WrongInterfaceType wit) {
                    if (db.on()) { db.printStackTrace(wit);}
                }
            }
        } else {
            // Every non-EFEC, non-splitter mode shows the 1-3 and 2-4 panels. Each is filled in
            // its own try block, so a failure on one pair does not keep the other from updating.
            if (isInterface1to3configured() == true) {

                cardConfigPanel.add(port1to3ConfigPanel);
                try {
                    updatePort1to3ConfigPanel();
                } catch (NoSuchInterface nsi) {
                    if (db.on()) { db.printStackTrace(nsi);}
                } catch (WrongInterfaceType wit) {
                    if (db.on()) { db.printStackTrace(wit);}
                }
            }
            if (isInterface2to4configured() == true) {
                cardConfigPanel.add(port2to4ConfigPanel);
                try {
                    updatePort2to4ConfigPanel();
                } catch (NoSuchInterface nsi) {
                    if (db.on()) { db.printStackTrace(nsi);}
                } catch (WrongInterfaceType wit) {
                    if (db.on()) { db.printStackTrace(wit);}
                }

            }
        }
        resetDirty();
    }

  /**
   * Update the port 1 to 3 configuration panel values
   */
    public void updatePort1to3ConfigPanel() throws NoSuchInterface, WrongInterfaceType
    {
        // Reads the mode from the model again instead of using the cached field. Only mode 3 lets
        // the user pick this pair's mode.
        if ( (otu2xpModel.getCardMode() ==  3)) {
            portMode1to3.setEnabled(true);
        } else {
            portMode1to3.setEnabled(false);
        }
        port1To3ModeVal = otu2xpModel.getPort1to3Mode();
        // Selects the termination entry whose attribute value matches the enum's int value.
        termMode1to3.setSelectedItem(getAttributeValFor("declTermModeFullSet",
                                                        lineConfig1to3.termMode.value()));

        int frameMode = getLineModel(1).getFramingType();
        framingType1to3.setText(getFramingTypeString(frameMode));

        // Framing types 2 and 3, which getFramingTypeString shows as ETHERNET and FC, lock both
        // the AIS/squelch and termination combos. Nothing in this method enables them again; only
        // actionPerformed handlers do.
        if ((frameMode == 2) || (frameMode == 3)){
            aisSquelch1to3.setEnabled(false);
            termMode1to3.setEnabled(false);
        }

        // AIS/squelch stays editable only for transparent termination.
        if (lineConfig1to3.termMode != eTermMode.TERM_TRANSPARENT) {
            aisSquelch1to3.setEnabled(false);
        }

        aisSquelch1to3.setSelectedItem(getAttributeValFor("aisSquelch",
                                       lineConfig1to3.aisSquelch.value()));

        regenLineName1to3.setText(lineConfig1to3.regenLineName);
        oduTransparency1to3.setSelectedItem(getAttributeValFor("OduTransparencyValue",
                                            lineConfig1to3.oduTransparency.value()));

        // The value-4 entry is added or removed before the selection below. setSelectedItem on a
        // non-editable JComboBox leaves the selection unchanged when the item is not in the list.
        if ( otu2xpCardMode == 4 ) {
            if ( portMode1to3.getItemAt(LANTOWAN_PORT) == null) {
                portMode1to3.addItem(getAttributeValFor("Otu2xpCardModes", 4));
            }
        } else {
            if ( portMode1to3.getItemAt(LANTOWAN_PORT) != null) {
                portMode1to3.removeItem(getAttributeValFor("Otu2xpCardModes", 4));
            }
        }

        // Port mode value 0, for example, selects the first remaining entry. Value 4 can be
        // selected only after the step above has added it in mode 4.
        portMode1to3.setSelectedItem(getAttributeValFor("Otu2xpCardModes", port1To3ModeVal));
    }

  /**
   * Update the port 2 to 4 configuration panel values
   */
    public void updatePort2to4ConfigPanel() throws NoSuchInterface, WrongInterfaceType
    {
        // This pair's mode is editable in modes 3 and 4 and locked in every other mode. For
        // example, mode 4 enables it while mode 1 disables it.
        if ((otu2xpModel.getCardMode() !=  3) &&
                 (otu2xpModel.getCardMode() !=  4)) {
            portMode2to4.setEnabled(false);
        } else {
            portMode2to4.setEnabled(true);
        }
        port2To4ModeVal = otu2xpModel.getPort2to4Mode();

        termMode2to4.setSelectedItem(getAttributeValFor("declTermModeFullSet",
                                     lineConfig2to4.termMode.value()));

        // Framing is read from the port 2 line. The cached config supplies the other values.
        int frameMode = getLineModel(2).getFramingType();
        framingType2to4.setText(getFramingTypeString(frameMode));

        if ( (frameMode == 2) || (frameMode == 3)) {
            aisSquelch2to4.setEnabled(false);
            termMode2to4.setEnabled(false);
        }

        if (lineConfig2to4.termMode != eTermMode.TERM_TRANSPARENT) {
            aisSquelch2to4.setEnabled(false);
        }

        aisSquelch2to4.setSelectedItem(getAttributeValFor("aisSquelch",
                                   lineConfig2to4.aisSquelch.value()));
        regenLineName2to4.setText(lineConfig2to4.regenLineName);
        oduTransparency2to4.setSelectedItem(getAttributeValFor("OduTransparencyValue",
                                            lineConfig2to4.oduTransparency.value()));

        // Since value 4 was removed from this combo at build time, a stored mode of 4 would leave
        // the selection unchanged.
        portMode2to4.setSelectedItem(getAttributeValFor("Otu2xpCardModes", port2To4ModeVal));
    }

  /**
   * Update the port 3 to 4 configuration panel values
   */
    public void updatePort3to4ConfigPanel() throws NoSuchInterface, WrongInterfaceType
    {
        // Unlike the other pairs, portMode3to4 is not enabled or disabled here. actionPerformed
        // locks it in EFEC mode.
        port3To4ModeVal = otu2xpModel.getPort3to4Mode();

        termMode3to4.setSelectedItem(getAttributeValFor("declTermModeFullSet",
                                     lineConfig3to4.termMode.value()));

        // Framing is taken from the port 3 line, the one the 3-4 config was cached from.
        int frameMode = getLineModel(3).getFramingType();
        framingType3to4.setText(getFramingTypeString(frameMode));

        if ((frameMode == 2) || (frameMode == 3)){
            aisSquelch3to4.setEnabled(false);
            termMode3to4.setEnabled(false);
        }

        if (lineConfig3to4.termMode != eTermMode.TERM_TRANSPARENT) {
            aisSquelch3to4.setEnabled(false);
        }

        aisSquelch3to4.setSelectedItem(getAttributeValFor("aisSquelch",
                                       lineConfig3to4.aisSquelch.value()));
        regenLineName3to4.setText(lineConfig3to4.regenLineName);
        oduTransparency3to4.setSelectedItem(getAttributeValFor("OduTransparencyValue",
                                            lineConfig3to4.oduTransparency.value()));

        portMode3to4.setSelectedItem(getAttributeValFor("Otu2xpCardModes", port3To4ModeVal));
    }

  /**
   * Update the splitter configuration panel values
   */
    public void updateSplitterConfigPanel() throws NoSuchInterface, WrongInterfaceType
    {
        // The splitter view has no cache of its own. It shows the 1-3 config and the framing of
        // the port 1 line.
        termModeSplitter.setSelectedItem(getAttributeValFor("declTermModeFullSet",
                                         lineConfig1to3.termMode.value()));
        int frameMode = getLineModel(1).getFramingType();
        framingTypeSplitter.setText(getFramingTypeString(frameMode));

        // The three lock conditions the pair panels check separately are combined here into one
        // test.
        if ((frameMode == 2) ||
            (frameMode == 3)||
             (lineConfig1to3.termMode != eTermMode.TERM_TRANSPARENT)) {
            aisSquelchSplitter.setEnabled(false);
        }

        aisSquelchSplitter.setSelectedItem(getAttributeValFor("aisSquelch",
                                   lineConfig1to3.aisSquelch.value()));
        oduTransparencySplitter.setSelectedItem(getAttributeValFor("OduTransparencyValue",
                                                lineConfig1to3.oduTransparency.value()));
    }

 /**
  * Save the Line configuration for Ports 1-3 mode
  */
    public void saveDwdmLineConfig1to3() throws NoSuchInterface, WrongInterfaceType
    {
        // AIS/squelch is converted by the selected attribute's int value. Termination mode and ODU
        // transparency below are converted by combo index, which assumes each index equals its
        // enum value.
        lineConfig1to3.aisSquelch =
            eAisSquelchMode.from_int(((Attribute) aisSquelch1to3.getSelectedItem()).getIntValue());

        lineConfig1to3.regenLineName = regenLineName1to3.getText();
        lineConfig1to3.termMode = eTermMode.from_int(termMode1to3.getSelectedIndex());

        // Index 1 of the port mode means regen. Only then does the peer field get the port 3
        // line's index; otherwise it is set to 0.
        boolean isRegenMode = ((portMode1to3.getSelectedIndex() == 1)
                               ? true : false);
        lineConfig1to3.regenPeerLineIndex = isRegenMode ? getLineModel(3).getIndex() : 0;

        // Wavelength is not edited on this pane, so the line's current value is copied in to keep
        // it unchanged on write.
        lineConfig1to3.wavelength = getLineModel(1).getDwdmLineConfig().wavelength;
        lineConfig1to3.oduTransparency =
            eDwdmOduTransparency.from_int(oduTransparency1to3.getSelectedIndex());

        // The LAN/WAN flag follows card-mode index 4 only. This pair is the only one that can set
        // it to true.
        lineConfig1to3.isLanWanMode = (cardMode.getSelectedIndex() == 4) ? true : false;
    }

 /**
  * Save the Line configuration for Ports 2-4 mode
  */
    public void saveDwdmLineConfig2to4() throws NoSuchInterface, WrongInterfaceType
    {
        lineConfig2to4.aisSquelch =
            eAisSquelchMode.from_int(((Attribute) aisSquelch2to4.getSelectedItem()).getIntValue());

        lineConfig2to4.regenLineName = regenLineName2to4.getText();
        boolean isRegenMode = ( portMode2to4.getSelectedIndex() == 1 ?
                                true:false);
        // Same regen rule as the 1-3 pair, with the port 4 line as peer.
        lineConfig2to4.regenPeerLineIndex = (isRegenMode ? getLineModel(4).getIndex() : 0);
        lineConfig2to4.termMode = eTermMode.from_int(termMode2to4.getSelectedIndex());
        lineConfig2to4.wavelength = getLineModel(2).getDwdmLineConfig().wavelength;
        lineConfig2to4.oduTransparency = eDwdmOduTransparency.from_int(oduTransparency2to4.getSelectedIndex());
        // The 2-4 pair is always written with LAN/WAN off, even in card mode 4.
        lineConfig2to4.isLanWanMode = false;
    }

 /**
  * Save the Line configuration for Ports 3-4 mode
  */
    public void saveDwdmLineConfig3to4() throws NoSuchInterface, WrongInterfaceType
    {
        lineConfig3to4.aisSquelch =
            eAisSquelchMode.from_int(((Attribute) aisSquelch3to4.getSelectedItem()).getIntValue());

        lineConfig3to4.regenLineName = regenLineName3to4.getText();

        // Here regen depends on the card mode's attribute value, which must be 2 (EFEC), not on
        // this pair's own combo.
        boolean isRegenMode = ( ( (Attribute) cardMode.getSelectedItem()).getIntValue() ==
                                2)?true:false;

        // Wavelength is left as cached during refresh, unlike the other save methods, which
        // re-read it.
        lineConfig3to4.regenPeerLineIndex = (isRegenMode ? getLineModel(4).getIndex() : 0);
        lineConfig3to4.termMode = eTermMode.from_int(termMode3to4.getSelectedIndex() );
        lineConfig3to4.oduTransparency = eDwdmOduTransparency.from_int(oduTransparency3to4.getSelectedIndex());
        lineConfig3to4.isLanWanMode = false;
    }

 /**
  * Save the Line configuration for Splitter mode
  */
    public void saveDwdmLineConfigSplitter() throws NoSuchInterface, WrongInterfaceType
    {
        // The splitter values go into the 1-3 config. Regen name, peer index and LAN/WAN flag keep
        // the values read during refresh.
        lineConfig1to3.aisSquelch =
            eAisSquelchMode.from_int(((Attribute) aisSquelchSplitter.getSelectedItem()).getIntValue());

        lineConfig1to3.termMode = eTermMode.from_int(termModeSplitter.getSelectedIndex());
        lineConfig1to3.wavelength = getLineModel(1).getDwdmLineConfig().wavelength;
        lineConfig1to3.oduTransparency = eDwdmOduTransparency.from_int(oduTransparencySplitter.getSelectedIndex());
    }



  /**
   * Handles actions from the GUI elements in this pane.
   * @param e A ActionEvent object
   */

    public void actionPerformed(ActionEvent e)
    {
        // Each widget change goes through this handler. After the mode-specific branches, a final
        // pass re-applies the framing and termination locks and marks the pane dirty.
        Object source = e.getSource();
        if (db.on()) { db.println("In actionPerformed() for Otu2xp Card pane"); }
        try {
            if (source == cardMode) {
                int otu2xpCardModeOld = 0;
                try {
                    // The mode stored in the model is the reference for allowed transitions, not
                    // the previous combo selection.
                    otu2xpCardModeOld = otu2xpModel.getCardMode();
                } catch (NoSuchInterface nsi) {
                    if (db.on()) { db.printStackTrace(nsi);}
                    return;
                } catch (WrongInterfaceType wit) {
                    if (db.on()) { db.printStackTrace(wit);}
                    return;
                }

                // The combo index becomes the working mode that applyChangesToModel later branches
                // on.
                otu2xpCardMode = cardMode.getSelectedIndex();
                if ( (otu2xpCardMode ==  5) ||
                     (otu2xpCardMode == 6) ) {
                    // The splitter panel is shown only when both the 1-3 and 3-4 pairs exist. The
                    // early return marks the pane clean and skips the final lock pass.
                    if ( (isInterface1to3configured() && isInterface3to4configured() ) == true) {
                        cardConfigPanel.add(splitterConfigPanel);
                        updateSplitterConfigPanel();
                    }
                    resetDirty();
                    return;
                }
                if (otu2xpCardMode ==  0) {
                    // Leaving mode 4 needs confirmation. Declining refreshes from the model, which
                    // restores the stored selection.
                    if ((otu2xpCardModeOld == 4)){
                        if (!ErrorMsg.displayWarningYesNo(this, EMC.WID_OTU2_CARD_MODE_CHANGE_FROM_LANTOWAN,"Change Card Mode")) {
                            refreshFromModel();
                            resetDirty();
                            return;
                        }
                    }
                    cardConfigPanel.removeAll();
                    if (isInterface1to3configured() == true) {
                        cardConfigPanel.add(port1to3ConfigPanel);
                        // The value-4 entry at index 2 goes away, so mode 0 cannot keep a
                        // LAN-to-WAN port mode.
                        if ( portMode1to3.getItemAt(LANTOWAN_PORT) != null) {
                            portMode1to3.removeItem(getAttributeValFor("Otu2xpCardModes", LANTOWAN_PORT + 2));
                        }
                        portMode1to3.setSelectedItem(getAttributeValFor("Otu2xpCardModes",
                                                     0));
                        portMode1to3.setEnabled(false);

                        // In mode 0 AIS/squelch can be edited and the regen name cannot.
                        aisSquelch1to3.setEnabled(true);
                        regenLineName1to3.setEnabled(false);
                    }

                    if (isInterface2to4configured() == true) {
                        cardConfigPanel.add(port2to4ConfigPanel);
                        portMode2to4.setSelectedItem(getAttributeValFor("Otu2xpCardModes",
                                                     0));
                        portMode2to4.setEnabled(false);
                        aisSquelch2to4.setEnabled(true);
                        regenLineName2to4.setEnabled(false);

                    }
                    // When only the 3-4 pair is configured, the pane is marked dirty and the
                    // handler returns early, skipping the lock pass and revalidate. Apply then
                    // writes the 3-4 pair in mode 0.
                    if( ( (isInterface1to3configured() || isInterface2to4configured() ) != true ) &&
                        (isInterface3to4configured() == true)) {
                        setDirty();
                        cardConfigPanel.repaint();
                        return;
                    }
                } else if (otu2xpCardMode == 1) {
                    // Switching to mode 1 is refused from modes 2 or 4. An error is shown and the
                    // stored state is restored.
                    if ((otu2xpCardModeOld == 2) ||
                        (otu2xpCardModeOld == 4)) {
                        ErrorMsg.displayError(this, EMC.EID_INVALID_CARD_MODE);
                        refreshFromModel();
                        resetDirty();
                        return;
                    }
                    cardConfigPanel.removeAll();
                    if (isInterface1to3configured() == true) {
                        cardConfigPanel.add(port1to3ConfigPanel);
                        // Mode 1 forces port mode value 1 on both pairs. It locks AIS/squelch and
                        // opens the regen name instead.
                        portMode1to3.setSelectedItem(getAttributeValFor("Otu2xpCardModes",1));
                        portMode1to3.setEnabled(false);
                        aisSquelch1to3.setEnabled(false);
                        regenLineName1to3.setEnabled(true);
                    }
                    if (isInterface2to4configured() == true) {
                        cardConfigPanel.add(port2to4ConfigPanel);
                        portMode2to4.setSelectedItem(getAttributeValFor("Otu2xpCardModes",
                                                     1));
                        portMode2to4.setEnabled(false);
                        aisSquelch2to4.setEnabled(false);
                        regenLineName2to4.setEnabled(true);
                    }
                } else if (otu2xpCardMode == 3) {
                    // Mode 3 is refused from mode 2 and needs confirmation when leaving mode 4.
                    if (otu2xpCardModeOld == 2) {
                        ErrorMsg.displayError(this, EMC.EID_INVALID_CARD_MODE);
                        refreshFromModel();
                        resetDirty();
                        return;
                    }
                    else if (otu2xpCardModeOld == 4) {
                        if (!ErrorMsg.displayWarningYesNo(this, EMC.WID_OTU2_CARD_MODE_CHANGE_FROM_LANTOWAN,"Change Card Mode")) {
                        refreshFromModel();
                        resetDirty();
                        return;
                        }
                    }
                    cardConfigPanel.removeAll();
                    if (isInterface1to3configured() == true) {
                        cardConfigPanel.add(port1to3ConfigPanel);
                        if ( portMode1to3.getItemAt(LANTOWAN_PORT) != null) {
                            portMode1to3.removeItem(getAttributeValFor("Otu2xpCardModes", LANTOWAN_PORT + 2));
                        }
                        // In mode 3 both pair modes become editable. applyChangesToModel refuses
                        // the two pairs set to the same index.
                        portMode1to3.setEnabled(true);

                    }
                    if (isInterface2to4configured() == true) {
                        cardConfigPanel.add(port2to4ConfigPanel);
                        portMode2to4.setEnabled(true);
                    }
                } else if (otu2xpCardMode == 4){
                    // Reselecting the stored mode 4 returns here, before the final setDirty, so
                    // the pane is not marked dirty.
                    if(otu2xpCardModeOld == otu2xpCardMode ){
                        return;
                    }
                    // Mode 4 needs the 1-3 pair and is refused from mode 2.
                    if ((otu2xpCardModeOld == 2) ||
                         (!isInterface1to3configured())) {
                        ErrorMsg.displayError(this, EMC.EID_INVALID_CARD_MODE);
                        refreshFromModel();
                        resetDirty();
                        return;
                    }
                    if (!ErrorMsg.displayWarningYesNo(this, EMC.WID_OTU2_CARD_MODE_CHANGE,"Change Card Mode")) {
                        refreshFromModel();
                        resetDirty();
                        return;
                    }
                    cardConfigPanel.removeAll();
                    if (isInterface1to3configured() == true) {
                        cardConfigPanel.add(port1to3ConfigPanel);
                        // Adds the value-4 entry back if missing, so that index 2 below selects
                        // it.
                        if ( portMode1to3.getItemAt(LANTOWAN_PORT) == null) {
                            portMode1to3.addItem(getAttributeValFor("Otu2xpCardModes",LANTOWAN_PORT + 2));
                        }
                        portMode1to3.setSelectedIndex(LANTOWAN_PORT);
                        portMode1to3.setEnabled(false);

                        // Mode 4 fixes the 1-3 pair: line termination, ETHERNET framing text,
                        // squelch and the extended ODU transparency value. The affected widgets
                        // are locked.
                        termMode1to3.setSelectedItem(getAttributeValFor("declTermModeFullSet",
                                                     eTermMode.TERM_LINE.value()));
                        termMode1to3.setEnabled(false);
                        framingType1to3.setText(getFramingTypeString(LANTOWAN_PORT));
                        aisSquelch1to3.setSelectedItem(getAttributeValFor("aisSquelch",
                                                       eAisSquelchMode.MODE_SQUELCH.value()));
                        regenLineName1to3.setEnabled(false);
                        oduTransparency1to3.setSelectedItem(getAttributeValFor("OduTransparencyValue",eDwdmOduTransparency.CISCO_EXTENDED_USE.value()));
                        oduTransparency1to3.setEnabled(false);
                    }
                    if (isInterface2to4configured() == true) {
                        cardConfigPanel.add(port2to4ConfigPanel);
                        portMode2to4.setEnabled(true);
                    }
                } else if (otu2xpCardMode == 2){
                    // As with mode 4, reselecting the stored mode 2 is a no-op that leaves the
                    // dirty state alone.
                    if(otu2xpCardModeOld == otu2xpCardMode ){
                        return;
                    }
                    // EFEC is refused from modes 1, 3 or 4 and when the 3-4 pair is missing, so it
                    // is reachable from mode 0 and from values not listed.
                    if ((otu2xpCardModeOld == 1) ||
                        (otu2xpCardModeOld == 4) ||
                        (otu2xpCardModeOld == 3) ||
                        (!isInterface3to4configured())) {
                        ErrorMsg.displayError(this, EMC.EID_INVALID_CARD_MODE);
                        refreshFromModel();
                        resetDirty();
                        return;
                    }
                    if (!ErrorMsg.displayWarningYesNo(this, EMC.WID_EFEC_CARD_MODE,"Apply EFEC Mode")) {
                        refreshFromModel();
                        resetDirty();
                        return;
                    }
                    // The guard above already ensures this holds. The container shows only the 3-4
                    // panel, with port mode 2 and AIS/squelch value 1 locked.
                    if (isInterface3to4configured() == true) {
                        cardConfigPanel.removeAll();
                        cardConfigPanel.add(port3to4ConfigPanel);
                        portMode3to4.setSelectedItem(getAttributeValFor("Otu2xpCardModes", 2));
                        portMode3to4.setEnabled(false);
                        aisSquelch3to4.setSelectedItem(getAttributeValFor("aisSquelch",1));
                        aisSquelch3to4.setEnabled(false);
                    }
                }
            }

            if (source == portMode1to3) {
                // Port mode index 1 (regen) forces termination value 0 and locks it. It enables
                // ODU transparency and the regen name and locks AIS/squelch. Any other index
                // reverses all four.
                if ( portMode1to3.getSelectedIndex() == 1) {
                    termMode1to3.setSelectedItem(getAttributeValFor("declTermModeFullSet", 0));
                    termMode1to3.setEnabled(false);
                    oduTransparency1to3.setEnabled(true);
                    aisSquelch1to3.setEnabled(false);
                    regenLineName1to3.setEnabled(true);
                } else {
                    termMode1to3.setEnabled(true);
                    oduTransparency1to3.setEnabled(false);
                    aisSquelch1to3.setEnabled(true);
                    regenLineName1to3.setEnabled(false);
                }
            } else if (source == portMode2to4) {
                if ( portMode2to4.getSelectedIndex() == 1) {
                    termMode2to4.setSelectedItem(getAttributeValFor("declTermModeFullSet", 0));
                    termMode2to4.setEnabled(false);
                    oduTransparency2to4.setEnabled(true);
                    aisSquelch2to4.setEnabled(false);
                    regenLineName2to4.setEnabled(true);
                } else {
                    termMode2to4.setEnabled(true);
                    oduTransparency2to4.setEnabled(false);
                    aisSquelch2to4.setEnabled(true);
                    regenLineName2to4.setEnabled(false);
                }
            } else if (source == termMode1to3) {
                // The check uses != by reference, so getAttributeValFor must return the same
                // instances the combo holds. Any termination other than value 0 forces AIS/squelch
                // value 1 and locks it.
                if (termMode1to3.getSelectedItem() != getAttributeValFor("declTermModeFullSet", 0)) {
                    aisSquelch1to3.setSelectedItem(getAttributeValFor("aisSquelch", 1));
                    aisSquelch1to3.setEnabled(false);
                } else {
                    aisSquelch1to3.setEnabled(true);
                }
            } else if (source == termMode2to4) {
                if (termMode2to4.getSelectedItem()  !=  getAttributeValFor("declTermModeFullSet", 0)) {
                    aisSquelch2to4.setSelectedItem(getAttributeValFor("aisSquelch", 1));
                    aisSquelch2to4.setEnabled(false);
                } else {
                    aisSquelch2to4.setEnabled(true);
                }
            } else if (source == termModeSplitter) {
                if (termModeSplitter.getSelectedItem()  !=  getAttributeValFor("declTermModeFullSet", 0)) {
                    aisSquelchSplitter.setSelectedItem(getAttributeValFor("aisSquelch", 1));
                    aisSquelchSplitter.setEnabled(false);
                } else {
                    aisSquelchSplitter.setEnabled(true);
                }
            }

            // The lock pass runs after every handler branch above and overrides their enabling.
            // The splitter widgets follow port 1's framing because the splitter shows the 1-3
            // line.
            if ( isInterface1to3configured() ) {
                int framingType = getLineModel(1).getFramingType();
                if ( (framingType == 2) ||
                     (framingType == 3)) {
                    aisSquelch1to3.setEnabled(false);
                    aisSquelchSplitter.setEnabled(false);
                    termMode1to3.setEnabled(false);
                    termModeSplitter.setEnabled(false);
                }
                // Any termination index other than 0 keeps AIS/squelch locked for the 1-3 pair and
                // the splitter view.
                if( termMode1to3.getSelectedIndex() != 0) {
                    aisSquelch1to3.setEnabled(false);
                    aisSquelchSplitter.setEnabled(false);
                }
            }
            if ( isInterface2to4configured() ) {
                int framingType2to4 = getLineModel(2).getFramingType();
                if ( (framingType2to4 == 2) ||
                     (framingType2to4 == 3)) {
                    aisSquelch2to4.setEnabled(false);
                    termMode2to4.setEnabled(false);
                }
                if( termMode2to4.getSelectedIndex() != 0) {
                    aisSquelch2to4.setEnabled(false);
                }
            }
            cardConfigPanel.repaint();
            cardConfigPanel.revalidate();
        } catch(Exception ex) {
            if (db.on()) {
                db.println("Exception in Action performed of OTU2XP card pane");
                db.printStackTrace(ex);
            }
        }
        setDirty();
    }

  /**
   * Save the configuration changes to the CMS server.
   */
    public void applyChangesToModel() throws Exception
    {
        // Error texts from each failing line write are concatenated here. The finally block turns
        // a non-empty result into one ConfigError.
        String failMsg ="";
        if (db.on()) { db.println("In applyChangesToModel() for Otu2xp Card pane"); }

        try {
            // Set wait cursor
            setCursor(Cursor.WAIT_CURSOR);
            if ( (otu2xpCardMode ==  5) ||
                 (otu2xpCardMode ==  6 ) ) {
                // Splitter settings are written only through the port 1 line, using the 1-3
                // config.
                if ( (isInterface3to4configured()  && isInterface1to3configured()) == true) {
                    saveDwdmLineConfigSplitter();
                    try {
                        if (db.on()) { db.println("setDwdmLineConfig for Splitter config Interfaces "); }
                        getLineModel(1).setDwdmLineConfig(lineConfig1to3);
                    } catch ( DetailedConfigError de) {
                        failMsg += "Splitter Configuration Error:\n"+de.getMessage()+"\n";
                        refreshFromModel();
                    }
                }
            } else if ( otu2xpCardMode ==  2) {
                if ( isInterface3to4configured() == true) {
                    saveDwdmLineConfig3to4();
                    try {
                        if (db.on()) { db.println("setDwdmLineConfig for Interfaces 3-4 "); }
                        getLineModel(3).setDwdmLineConfig(lineConfig3to4);
                    } catch ( DetailedConfigError de) {
                        failMsg += "Line 3-4 Configuration Error:\n"+de.getMessage()+"\n";
                        refreshFromModel();
                    }
                }
            } else if ( (otu2xpCardMode == 3) &&
                         (portMode1to3.getSelectedIndex() == portMode2to4.getSelectedIndex())) {
                        ErrorMsg.displayDetailed(this, EMC.EID_INVALID_CARD_MODE,
                                                 "In the mixed card mode, the ports "+
                                                 "1-3 and 2-4 cannot be"+
                                                 "configured in the same mode.");
                        refreshFromModel();
                        resetDirty();
                        // This return still runs finally, but failMsg is empty at that point, so
                        // nothing is thrown.
                        return;
            } else {
                // The 1-3 and 2-4 writes are independent. A DetailedConfigError on one is recorded
                // and the other is still attempted.
                if ( isInterface1to3configured() == true) {
                    saveDwdmLineConfig1to3();
                    try {
                        if (db.on()) { db.println("setDwdmLineConfig for Interfaces 1-3 "); }
                        getLineModel(1).setDwdmLineConfig(lineConfig1to3);
                    } catch ( DetailedConfigError de) {
                        failMsg += "Line 1-3 Configuration Error:\n"+de.getMessage()+"\n";
                    }
                }
                if (isInterface2to4configured() == true) {
                    saveDwdmLineConfig2to4();
                    try {
                        if (db.on()) { db.println("setDwdmLineConfig for Interfaces 2-4 "); }
                        getLineModel(2).setDwdmLineConfig(lineConfig2to4);
                    } catch ( DetailedConfigError de) {
                        failMsg += "Line 2-4 Configuration Error:\n"+de.getMessage()+"\n";
                    }
                }
                // A single refresh after both writes restores the displayed values from the model
                // if either failed.
                if (!failMsg.equals("")) {
                    refreshFromModel();
                }
                // Set configuration of interface 3-4 only when neither
                // interface 1-3 nor interface 2-4 is provisioned.
                if((otu2xpCardMode == 0) &&
                    (isInterface1to3configured() == false) && (isInterface2to4configured() == false) &&
                    (isInterface3to4configured() == true) ) {
                    saveDwdmLineConfig3to4();
                    try {
                        if (db.on()) { db.println("setDwdmLineConfig for Interfaces 3-4 "); }
                        getLineModel(3).setDwdmLineConfig(lineConfig3to4);
                    } catch ( DetailedConfigError de) {
                        failMsg += "Line 3-4 Configuration Error:\n"+de.getMessage()+"\n";
                        refreshFromModel();
                    }
                }
            }
        } catch ( Exception e ) {
            if (db.on()) { db.println("Exception in Apply to model"+e.getMessage()); db.printStackTrace(e);}
            refreshFromModel();
        } finally {
            setCursor(Cursor.DEFAULT_CURSOR);
	     	// Throwing from finally replaces any exception still escaping the try or catch blocks,
	     	// such as one from refreshFromModel.
	     	if(!failMsg.equals(""))
                throw new ConfigError(failMsg);
        }
    }
  /**
   * This method returns the framing type for OTU2XP line.
   */
    private String getFramingTypeString(int type)
    {
        // Maps the framing code to display text. For example, 2 gives "ETHERNET" and an unknown
        // code gives an empty string.
        if ( 3 == type ) {
            return "FC";
        } else if (4 == type) {
            return "OTN";
        } else if (1 == type) {
            return "SDH";
        } else if (0 == type) {
            return "SONET";
        } else if (2 == type) {
            return "ETHERNET";
        } else if (5 == type) {
            return "UNFRAMED";
        }
        return "";
    }

  /**
   * Handles proper refresh when entering page first time.
   */
    public void enteringPage() throws Exception
    {
        super.enteringPage();
        // The line list is reloaded before refreshing, so lines added while the page was hidden
        // are included.
        lineModels = eqpmtModel.getDwdmLineModels();
        refreshFromModel();
    }

  /**
   * Registers to listen to equipment and line model updates.
   */
    protected void registerWithModel()
    {
        super.registerWithModel();
        AbstractDwdmLineModel[] dwdmLineModels = eqpmtModel.getDwdmLineModels();
        // Every line model gets this pane as an observer. java.util.Observable.addObserver ignores
        // an observer already registered, so repeated calls from update add no duplicates.
        for (int i=0; i<dwdmLineModels.length; i++) {
            dwdmLineModels[i].addObserver(this);
        }
        registerForLineUpdates();
    }
  /**
   * Unregisters from model.
   */
    protected void unRegisterWithModel()
    {
        super.unRegisterWithModel();
        AbstractDwdmLineModel[] dwdmLineModels = eqpmtModel.getDwdmLineModels();
        // Only lines in the current equipment list are detached.
        for (int i=0; i<dwdmLineModels.length; i++) {
            dwdmLineModels[i].deleteObserver(this);
        }
    }

  /**
   * Handles proper refresh update when model changes.
   */
    public void update(Observable observable, Object arg)
    {
        super.update(observable, arg);
        // An equipment change or a trunk line change reloads the line list, re-registers observers
        // and queues a refresh built by getRefreshThread. Any exception here is logged and ends
        // this branch.
        if (observable == eqpmtModel || observable instanceof DwdmTrkLineModel ) {
            try {
                if (db.on()) {
                    db.println(" Update for line #"+((DwdmTrkLineModel) observable).getPort().getPortNum()[0]);
                    db.println("Update Type : "+arg);
                }
                lineModels = eqpmtModel.getDwdmLineModels();
                registerWithModel();
                requestRefresh(observable, getRefreshThread(observable));
            } catch (Exception e) {
                if (db.on()) { e.printStackTrace();}
            }
        }
        // A line update carries the new line list itself. This branch can run in the same call as
        // the one above, queuing a second refresh.
        if (arg instanceof DwdmLineUpdate) {
            try {
                lineModels = ((DwdmLineUpdate) arg).getDwdmLineModels();
                if (db.on()) {
                    db.println(" Update for Add/delete of PPMs : Total PPMs : "+lineModels.length);
                }
                registerWithModel();
                requestRefresh(observable, getRefreshThread(observable));
            } catch (Exception e) {
                if (db.on()) { e.printStackTrace();}
            }
        }
    }
  /**
   * Returns Runnable that updates pane.
   */
    protected Runnable getRefreshThread(Observable observable)
    {
        // The observable argument is not used. The task just reruns refreshFromModel and logs any
        // exception.
        return new Runnable()
               {
                   public void run()
                   {
                       try {
                           refreshFromModel();
                       } catch (Exception e) {
                           if (db.on()) { e.printStackTrace();}
                       }
                   }
               };
    }
}
