/*
 * Shows and edits a node's general LMP settings: an enable flag, an IPv4 local node id, a WDM flag
 * with its role, and a read-only operational state. The inner Info class is the pane's data-source
 * control. Refresh requests only set a flag and start one background loader thread if none is
 * running. That thread reads the model off the event thread and hands the values to the widgets
 * through invokeLater. Widgets exist only after initUi, which runs when refreshFromModel is called
 * with -1, so that call must come before any plain refresh, validation or apply touches the
 * fields. applyToModel checks the node id, then writes all settings to the model as one attribute
 * set.
 */
package sellatix.cms.ui.shelf.lmp;

import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Lmp.eProductConfigOperationalState;
import sellatix.cms.idl.Lmp.eWdmRoleType;
import sellatix.cms.idl.Lmp.sProductConfigAttrs;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.IpAddrFactory;
import sellatix.cms.model.LmpException;
import sellatix.cms.model.LmpModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.AbstractDataSourceControl;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.ObserverProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.IObservableManager;
import sellatix.util.InetUtil;
import sellatix.util.ObservableManager;
import sellatix.util.gui.TextAreaDialog;
import sellatix.util.gui.UScrollPane;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class GeneralPane extends ObserverProvPane
    implements Observer {

    /**
     * Mirrors the model's enabled flag; while it is unchecked, the node id, WDM and role controls
     * are disabled.
     */
    private JCheckBox _enabled;

    private JLabel _localNodeIdLabel;

    /**
     * Local Node Id is IP address
     */
    private JTextField _localNodeId;

    private JCheckBox _wdm;

    private JLabel _wdmRoleLabel;

    /**
     * Items are Attribute entries from the "LMP-WDM-Role" list; the selected one is turned back
     * into a role by its int value.
     */
    private JComboBox _wdmRole;

    /**
     * The Status panel, which is visible only while LMP is enabled.
     */
    private JPanel _operationalPanel;

    private JLabel _operationalStateLabel;

    private JLabel _operationalState;

    /**
     * Widgets are not built here; they are built by Info.initUi on the first refreshFromModel(-1).
     */
    GeneralPane(String name, LmpModel model, TabbedView tabs) {
        super(name,tabs);
        setDataSourceControl(new Info(model));
    }

    /**
     * Observer callback from the model; the hint is dropped and only a refresh is requested.
     */
    public void update(Observable from, Object hint) {
        requestRefresh(from,null);
    }

    private class Info extends AbstractDataSourceControl {
        private LmpModel _model;
        private ObservableManager _om;
        /**
         * Non-null while a loader thread is running; cleared only inside needsUpdate, under the
         * same lock.
         */
        private Thread _updater;
        /**
         * Set by each refresh request and consumed by the loader loop, so requests that pile up
         * during one load collapse into one further pass.
         */
        private boolean _needsUpdate;

        Info(LmpModel model) {
            _model = model;
            _om = new ObservableManager(GeneralPane.this,true);
            _updater = null;
            _needsUpdate = false;
        }

        /**
         * Runs under the same lock as refreshFromModel. A request that arrives before the loader
         * checks here gets another pass. Once this returns false with _updater cleared, the next
         * request starts a new thread, so no request is lost. Example: three refreshes during one
         * doUpdate give exactly one more doUpdate.
         */
        synchronized private boolean needsUpdate() {
            if (_needsUpdate) {
                _needsUpdate = false;
                return true;
            } else {
                _updater = null;
                return false;
            }
        }

        private String asString(sIpAddr a) {
            return InetUtil.makeDottedString(IpAddrFactory.getIIpAddr(a),false);
        }

        /**
         * Reads all model values on the loader thread and copies them into finals, then applies
         * them on the event thread. The final setDirty(false) is needed because setText and
         * setSelectedItem fire the listeners that mark the pane dirty.
         */
        private void doUpdate() {
            try {
                final boolean enabled =_model.isEnabled();
                final boolean wdm = _model.isWdm();
                final eWdmRoleType wdmRole = _model.getWdmRole();
                final sIpAddr localNodeId = _model.getLocalNodeId();
                final eProductConfigOperationalState operationalState = _model.getOperationalState();
                EventQueue.invokeLater(new Runnable() {
                    public void run() {
                        _enabled.setSelected(enabled);
                        _localNodeId.setText(asString(localNodeId));
                        _localNodeId.setEnabled(enabled);
                        _wdm.setSelected(wdm);
                        _wdm.setEnabled(enabled);
                        _wdmRoleLabel.setEnabled(wdm && enabled);
                        _wdmRole.setSelectedItem(getWdmRoleChoice(wdmRole));
                        _wdmRole.setEnabled(wdm && enabled);
                        _operationalState.setText(getOperationalStateChoice(operationalState).toString());
                        _operationalPanel.setVisible(enabled);
                        setDirty(false);
                    }
                });

            } catch (LmpException exc) {
                // On a model error, the error is shown by its id and the widgets keep their
                // previous values.
                ErrorMsg.displayError(GeneralPane.this,exc.getEid());
            }
        }

        /**
         * Only flags the request; a new loader thread is started only when none is running, so
         * model reads never run in parallel.
         */
        synchronized public void refreshFromModel() throws Exception {
            _needsUpdate = true;
            if (_updater == null) {
                _updater = new Thread(new Runnable() {
                    public void run() {
                        uiToolkit.setSBText("Loading LMP configuration...");
                        while (needsUpdate())
                            doUpdate();
                        uiToolkit.setSBText("");
                    }
                });
                _updater.start(); 
            }
        }

        /**
         * A view of -1 means build the widgets first; any other value only refreshes.
         */
        public void refreshFromModel(int view_notused) throws Exception {
            if (view_notused == -1) {
            	initUi();
            }
            refreshFromModel();
        }
        
        /**
         * A NumberFormatException gets a prefix. Otherwise the message is used, or, when it is
         * null or empty, the class name without its package, e.g. a message-less
         * java.net.UnknownHostException gives "UnknownHostException".
         */
        private String toString(Exception exc) {
            if (exc instanceof NumberFormatException)
                return "invalid number format: " + exc.getMessage();
            String msg = exc.getMessage();
            if (msg == null || msg.length() == 0) {
                msg = exc.toString();
                int i = msg.lastIndexOf('.');
                if (i >= 0)
                    msg = msg.substring(i+1);
            }
            return msg;
        }

        /**
         * The local node id must resolve to a 4-byte address. InetAddress.getByName may look up a
         * host name, and an IPv6 literal yields 16 bytes, which is rejected through the same error
         * path as an unresolvable name.
         */
        public boolean validateFields() {
            ((NodeModelDelegate)getUiModel().getNodeModel()).getIpConfig();
			
			String str;
            str = _localNodeId.getText().trim();
            try {
                if (InetAddress.getByName(str).getAddress().length > 4)
                	throw new UnknownHostException();
            } catch (UnknownHostException exc) {
                ErrorMsg.displayError(GeneralPane.this, EMC.EID_INVALID_ADDRESS_TYPE_PARAM_2, "Local Node Id", str);
                return false;
            }

            return true;
        }

        /**
         * Nothing is written if validation fails. Model errors are shown by id; any other failure,
         * such as while parsing the id text again, is shown in a 650x200 text dialog on the event
         * thread.
         */
        public void applyToModel() {
            if (!validateFields()) return;
            try {
                _model.set(
                    new sProductConfigAttrs(
                        _enabled.isSelected(),
                        _wdm.isSelected(),
                        getWdmRoleChoice((Attribute)_wdmRole.getSelectedItem()),
                        IpAddrFactory.getIpAddr(InetUtil.makeIpAddr(_localNodeId.getText().trim()))
                   )
                );
            } catch (LmpException exc) {
                ErrorMsg.displayError(GeneralPane.this,exc.getEid());
            } catch (Exception exc) {
                final String errMsg = toString(exc);
                EventQueue.invokeLater(new Runnable() {
                    public void run() {
                        new TextAreaDialog(
                            JOptionPane.getFrameForComponent(GeneralPane.this),
                            "LMP General Validation Error",
                            errMsg,
                            650,
                            200
                        );
                    }
                });
            }
        }

        public IObservableManager getObservableManager() {
            return _om;
        }
        
        /**
         * Undoes the model registration made at the end of initUi.
         */
        public void disposeDataSource() {
        	_om.removeObservable(_model);
        }

        /**
         * BoxLayout would otherwise stretch the panels vertically; capping the maximum height at
         * the preferred height keeps each panel at its natural height while it still fills the
         * width.
         */
        private void limitHeight(JPanel panel) {
            Dimension size = panel.getPreferredSize();
            size.width = Integer.MAX_VALUE; // Max width, so no limit.
            panel.setMaximumSize(size);
        }
        
        /**
         * Builds the Status panel above the Configuration panel in a scroll pane. It then wires
         * the listeners that keep dependent controls enabled and mark edits dirty, and finally
         * registers the model with this pane's observable manager.
         */
        void initUi() {
            JPanel statusPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,7,7));
            statusPanel.setBorder(BorderFactory.createTitledBorder("Status"));
            statusPanel.add(_operationalStateLabel = new JLabel("Operational State:"));
            statusPanel.add(_operationalState = new JLabel());
            statusPanel.setAlignmentX(0f);
            limitHeight(statusPanel);
            _operationalPanel = statusPanel;

            JPanel confPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,7,7));
            confPanel.setBorder(BorderFactory.createTitledBorder("Configuration"));
            confPanel.add(_enabled = new JCheckBox("Enable LMP"));
            confPanel.add(_localNodeIdLabel = new JLabel("Local Node Id:"));
            confPanel.add(_localNodeId = new JTextField(20));
            confPanel.add(_wdm = new JCheckBox("LMP-WDM"));
            confPanel.add(_wdmRoleLabel = new JLabel("Role:"));
            confPanel.add(_wdmRole = new JComboBox(getWdmRoleChoices()));
            confPanel.setAlignmentX(0f);
            limitHeight(confPanel);

            JPanel infoPanel = new JPanel();
            infoPanel.setLayout(new BoxLayout(infoPanel,BoxLayout.Y_AXIS));
            infoPanel.add(statusPanel);
            infoPanel.add(confPanel);

            GeneralPane.this.add(new UScrollPane(infoPanel));
            
            // ActionListeners
            _enabled.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ev) {
                    boolean enabled = _enabled.isSelected();
                    boolean wdm = _wdm.isSelected();
                    _localNodeId.setEnabled(enabled);
                    _wdm.setEnabled(enabled);
                    _wdmRoleLabel.setEnabled(enabled && wdm);
                    _wdmRole.setEnabled(enabled && wdm);
                    setDirty(true);
                }
            });
            // Every text change marks the pane dirty, including the setText done by doUpdate.
            _localNodeId.getDocument().addDocumentListener(new DocumentListener() {
                public void insertUpdate(DocumentEvent ev) {
                    setDirty(true);
                }
                
                public void removeUpdate(DocumentEvent ev) {
                    setDirty(true);
                }
                
                public void changedUpdate(DocumentEvent ev) {
                    setDirty(true);
                }
            });
            _wdm.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ev) {
                    boolean enabled = _enabled.isSelected();
                    boolean wdm = _wdm.isSelected();
                    _localNodeId.setEnabled(enabled);
                    _wdmRoleLabel.setEnabled(wdm && enabled);
                    _wdmRole.setEnabled(wdm && enabled);
                    setDirty(true);
                }
            });
            // A selection change fires both a deselect and a select event, so this can run twice
            // per change.
            _wdmRole.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent ev) {
                    setDirty(true);
                }
            });

            _om.addObservable(_model);
        }

        
        /**
         * Read from the element defaults on each call rather than cached.
         */
        Attribute[] getWdmRoleChoices() {
            return ElementDefaults.getAttributeMap(_model).getAttributeArray("LMP-WDM-Role");
        }

        /**
         * Linear search by int value; returns null when no entry matches.
         */
        Attribute getWdmRoleChoice(eWdmRoleType v) {
            Attribute[] atts = getWdmRoleChoices();
            int value = v.value();
            for (int i = 0; i < atts.length; ++i)
                if (atts[i].getIntValue() == value)
                    return atts[i];
            return null;
        }

        eWdmRoleType getWdmRoleChoice(Attribute v) {
            return eWdmRoleType.from_int(v.getIntValue());
        }

        Attribute[] getOperationalStateChoices() {
            return ElementDefaults.getAttributeMap(_model).getAttributeArray("LMP-Product-Config-Operational-State");
        }

        /**
         * Same lookup as the role version, over the "LMP-Product-Config-Operational-State" list.
         */
        Attribute getOperationalStateChoice(eProductConfigOperationalState v) {
            Attribute[] atts = getOperationalStateChoices();
            int value = v.value();
            for (int i = 0; i < atts.length; ++i)
                if (atts[i].getIntValue() == value)
                    return atts[i];
            return null;
        }

        eProductConfigOperationalState getOperationalStateChoice(Attribute v) {
            return eProductConfigOperationalState.from_int(v.getIntValue());
        }
    }

	public CSHelpID getHelpID() {
		return CSHelpConst.LmpGeneralPane;
	}
}
