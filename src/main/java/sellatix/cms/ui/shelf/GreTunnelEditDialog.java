/*
 * Modal dialog for changing an existing GRE tunnel. instance() takes the UI model and the OSI
 * model from an SppOsiGreTunnelPane parent, and the caller then supplies the tunnel being edited
 * through setSelectedTunnel. OK validates the fields and lets the edit pane replace the old tunnel
 * with the new values, closing only on success; each failure type gets its own error message.
 * Default reloads default values and Cancel closes without changes.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Node.xInvalidMask;
import sellatix.cms.idl.OSI.sGreTunnel;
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
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.IModel;
import sellatix.cms.model.IOsiConstants;
import sellatix.cms.model.MaxGRETunnels;
import sellatix.cms.model.NoSuchGRETunnel;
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

public class GreTunnelEditDialog extends UDialog implements ActionListener, IOsiConstants {
    private static final String DEFAULT = "Default";
    private JButton okButton, defaultButton, cancelButton;

    GreTunnelEditPane attributesPane;
    public static final String TITLE = "Edit IP Over CLNS Tunnel";

    /**
     * The UI model goes straight to the constructor; unlike the creation dialog, the pane here is
     * built without a node model and gets it later.
     */
    public static GreTunnelEditDialog instance(Pane parent) {
	Frame owner = JOptionPane.getFrameForComponent(parent);
	IModel model = parent.getUiModel();
	return new GreTunnelEditDialog(owner, model, ((SppOsiGreTunnelPane)parent).osiModel);
    }
    private GreTunnelEditDialog(Frame owner, Object model, OsiModel osiModel) {
	super(owner, TITLE, true, model);
	// attributesPane must already exist here; it is assigned only in getAttributesPanel, reached
	// from initContentPane.
	attributesPane.setOsiModel(osiModel);
    }
    /**
     * Stores the original tunnel, which the edit pane compares against and removes when applying,
     * so this must be called before OK is pressed.
     */
    public void setSelectedTunnel(sGreTunnel  gre) {
	attributesPane.setSelectedEntry(gre);
    }

    protected void initContentPane(JPanel main, Object model) {
	main.add(getAttributesPanel(), BorderLayout.CENTER);
	main.add(getButtonPanel(), BorderLayout.SOUTH);
	// model is cast to IChassisModel here; this call supplies the node model the pane was
	// constructed without.
	attributesPane.setNodeModel(((IChassisModel)model).getNodeModel());
    }

    public void dispose() {
	// The null check skips pane teardown on a repeated dispose.
	if (attributesPane != null) {
	    attributesPane.destroy();
	    attributesPane = null;
	}
	super.dispose();
    }

    public void actionPerformed(ActionEvent evt) {
	Object source = evt.getSource();
	if (source == okButton) {
	    try {
		// Fields are validated before apply because applyChangesToModel requires it. dispose runs
		// only when both succeed, so the dialog stays open after any error.
		attributesPane.validateFields();
		apply();
		dispose();
	    } catch (MaxGRETunnels e) {
		ErrorMsg.displayError(this, EMC.EID_GRE_TUNNEL_MAX);
	    } catch (NoSuchGRETunnel e) {
		ErrorMsg.displayError(this, EMC.EID_GRE_TUNNEL_NO_EXIST);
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
	    } catch (Exception e) {
		SDebug.printStackTrace(e);
		ErrorMsg.displayError(this, EMC.EID_GRE_TUNNEL_ACTION_FAIL_PARAM_2, "edit", e.getMessage());
	    }
	} else if (source == defaultButton) {
	    attributesPane.putDefaultGreTunnel();
	} else if (source == cancelButton) {
	    dispose();
	} else {
	    // Only OK, Default and Cancel register this dialog as their listener.
	    throw new IllegalArgumentException("actionPerformed: unexpected source " + source);
	}
    }

    protected void apply() throws Exception {
	attributesPane.applyChangesToModel();
    }

    private JPanel getAttributesPanel(){
	// Created with no node model; initContentPane sets it afterwards.
	attributesPane = new GreTunnelEditPane("GreTunnelEditPane"); 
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
