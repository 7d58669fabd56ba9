/*
 * Modal dialog that collects a new GRE tunnel's attributes and creates it. The static instance()
 * factory stores the parent's UI model in the static model field before construction, so the
 * attributes pane built during content setup can read its node model from there. The constructor
 * then hands that pane the parent's OSI model. OK validates, applies through the pane and closes,
 * and each failure is mapped to its own error message while the dialog stays open. Default refills
 * the fields and Cancel closes.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Node.xInvalidMask;
import sellatix.cms.idl.OSI.xInvalidGreTunnelDefaultRouteMask;
import sellatix.cms.idl.OSI.xInvalidGreTunnelRouteToAllOnes;
import sellatix.cms.idl.OSI.xInvalidGreTunnelRouteToBroadcast;
import sellatix.cms.idl.OSI.xInvalidGreTunnelRouteToClassA;
import sellatix.cms.idl.OSI.xInvalidGreTunnelRouteToClassB;
import sellatix.cms.idl.OSI.xInvalidGreTunnelRouteToClassC;
import sellatix.cms.idl.OSI.xInvalidGreTunnelRouteToClassDE;
import sellatix.cms.idl.OSI.xInvalidGreTunnelRouteToInternalNet;
import sellatix.cms.idl.OSI.xInvalidGreTunnelRouteToLocalNet;
import sellatix.cms.idl.OSI.xInvalidGreTunnelRouteToSelf;
import sellatix.cms.idl.OSI.xInvalidGreTunnelRouteToSelfSubnet;
import sellatix.cms.idl.OSI.xInvalidStaticRouteOrGateway;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.DupGRETunnel;
import sellatix.cms.model.IModel;
import sellatix.cms.model.IOsiConstants;
import sellatix.cms.model.MaxGRETunnels;
import sellatix.cms.model.OsiModel;
import sellatix.cms.ui.Pane;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.UDialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class GreTunnelCreationDialog extends UDialog implements ActionListener, IOsiConstants {
    /**
     * Label of the button that reloads default tunnel values.
     */
    private static final String DEFAULT = "Default";
    private JButton okButton, defaultButton, cancelButton;

    /**
     * Assigned only by createAttributesPanel and set to null in dispose.
     */
    GreTunnelCreatePane attributesPane;
    public static final String TITLE = "Create IP Over CLNS Tunnel";

    /**
     * parent must be an SppOsiGreTunnelPane, or the cast throws ClassCastException. The static
     * model is assigned first because createAttributesPanel reads that field, not the constructor
     * argument.
     */
    public static GreTunnelCreationDialog instance(Pane parent) {
	Frame owner = JOptionPane.getFrameForComponent(parent);
	model = parent.getUiModel();
	return new GreTunnelCreationDialog(owner, model, ((SppOsiGreTunnelPane)parent).osiModel);
    }
    private GreTunnelCreationDialog(Frame owner, Object model, OsiModel osiModel) {
	super(owner, TITLE, true, model);
	// attributesPane is dereferenced right after super, so it must already exist by then; it is
	// assigned only in createAttributesPanel, reached from initContentPane.
	attributesPane.setOsiModel(osiModel);
    }

    protected void initContentPane(JPanel main, Object model) {
	main.add(createAttributesPanel(), BorderLayout.CENTER);
	main.add(getButtonPanel(), BorderLayout.SOUTH);
	// model must be an IModel; the pane also gets the same node model it was constructed with in
	// createAttributesPanel.
	attributesPane.setNodeModel(((IModel)model).getNodeModel());
    }

    public void dispose() {
	// The null check makes a repeated dispose skip the pane teardown.
	if (attributesPane != null) {
	    attributesPane.destroy();
	    attributesPane = null;
	}
	super.dispose();
	// Because model is static, clearing it here affects every instance of this dialog, not just
	// this one.
	model = null;
    }
    /**
     * Shared by all instances of this class; set by instance() and cleared by dispose().
     */
    static Object model;

    public void actionPerformed(ActionEvent evt) {
	Object source = evt.getSource();
	if (source == okButton) {
	    try {
		// Validation comes first because applyChangesToModel assumes validated fields. dispose is
		// reached only when both steps succeed, so any exception leaves the dialog open for
		// correction.
		attributesPane.validateFields();
		apply();
		dispose();
	    } catch (MaxGRETunnels e) {
		ErrorMsg.displayError(this, EMC.EID_GRE_TUNNEL_MAX);
	    } catch (DupGRETunnel e) {
		ErrorMsg.displayError(this, EMC.EID_GRE_TUNNEL_DUP);
	    } catch (xInvalidGreTunnelRouteToSelf e) {
		ErrorMsg.displayError(this, EMC.EID_ROUTE_TO_SELF_PARAM_1, "GRE tunnel");
	    } catch (xInvalidGreTunnelRouteToSelfSubnet e) {
		ErrorMsg.displayError(this, EMC.EID_ROUTE_TO_SELF_SUBNET_PARAM_1, "GRE tunnel");
	    } catch (xInvalidGreTunnelRouteToAllOnes e) { 
		ErrorMsg.displayError(this, EMC.EID_ROUTE_TO_ALL_ONES_PARAM_1, "GRE tunnel");
	    } catch (xInvalidGreTunnelRouteToLocalNet e) { 
		ErrorMsg.displayError(this, EMC.EID_ROUTE_TO_LOCAL_NET_PARAM_1, "GRE tunnel");
	    } catch (xInvalidMask e) { 
		ErrorMsg.displayError(this, EMC.EID_ROUTE_INVALID_MASK);
	    } catch (xInvalidGreTunnelDefaultRouteMask e) {
		ErrorMsg.displayError(this, EMC.EID_DEFAULT_ROUTE_MASK);
	    } catch (xInvalidGreTunnelRouteToInternalNet e) { 
		// error message contains enough info for the user to know the reason of failure
		ErrorMsg.displayError(this, EMC.EID_ROUTE_TO_INTERNAL_NET_2, "GRE tunnel", 
		    attributesPane.formatInternalSubnets());
	    } catch (xInvalidGreTunnelRouteToClassDE e) { 
		ErrorMsg.displayError(this, EMC.EID_ROUTE_TO_CLASS_DE_PARAM_1, "GRE tunnel"); 
	    } catch (xInvalidGreTunnelRouteToClassA e) { 
		ErrorMsg.displayError(this, EMC.EID_ROUTE_TO_CLASS_A_PARAM_1, "GRE tunnel"); 
	    } catch (xInvalidGreTunnelRouteToClassB e) { 
		ErrorMsg.displayError(this, EMC.EID_ROUTE_TO_CLASS_B_PARAM_1, "GRE tunnel"); 
	    } catch (xInvalidGreTunnelRouteToClassC e) { 
		ErrorMsg.displayError(this, EMC.EID_ROUTE_TO_CLASS_C_PARAM_1, "GRE tunnel"); 
	    } catch (xInvalidGreTunnelRouteToBroadcast e) { 
		ErrorMsg.displayError(this, EMC.EID_ROUTE_TO_BROADCAST_PARAM_1, "GRE tunnel"); 
	    } catch (xInvalidStaticRouteOrGateway e) { 
		ErrorMsg.displayError(this, EMC.EID_INVALID_DEFAULT_ROUTE_GATEWAY);
	    } catch (ConfigError e) {
		ErrorMsg.displayError(this, EMC.EID_GRE_TUNNEL_ACTION_FAIL_PARAM_2, "create", "Configuration Error");
	    } catch (Exception e) {
		SDebug.printStackTrace(e);
		ErrorMsg.displayError(this, EMC.EID_GRE_TUNNEL_ACTION_FAIL_PARAM_2, "create", e.getMessage());
	    }
	} else if (source == defaultButton) {
	    attributesPane.putDefaultGreTunnel();
	} else if (source == cancelButton) {
	    dispose();
	} else {
	    // Only the three buttons built in getButtonPanel register this listener.
	    throw new IllegalArgumentException("actionPerformed: unexpected source " + source);
	}
    }

    protected void apply() throws Exception {
	attributesPane.applyChangesToModel();
    }

    private JPanel createAttributesPanel(){
	// Reads the static model, so instance() must have set it before construction.
	attributesPane = new GreTunnelCreatePane(((IModel)model).getNodeModel()); 
	return attributesPane;
    }
    public JPanel getAttributesPanel() { 
	return attributesPane;
    }

    /**
     * Keeps each button in its field so actionPerformed can match event sources by identity.
     */
    private JPanel getButtonPanel() {
	JPanel pane = new JPanel();
	pane.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
	okButton = makeActionButton("OK"); 
	pane.add(okButton);
	defaultButton = makeActionButton(DEFAULT); 
	pane.add(defaultButton);
	cancelButton = makeActionButton("Cancel");
	pane.add(cancelButton);
	return pane;
    }

    private JButton makeActionButton(String text) {
	JButton button = new JButton(text);
	button.addActionListener(this);
	return button;
    }
}
