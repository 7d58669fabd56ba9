/*
 * Modal dialog that builds an sParameterKey and a value for a new ANS parameter and passes them to
 * the node's ANS model. The chosen type drives everything: typeChanged refills the locations and
 * the default value and range. locationChanged then enables the granularity and wavelength lists
 * only where they apply. On OK, enabled lists supply the key's spectrum fields and disabled ones
 * are replaced by the type's defaults. The text is then parsed through the type's default
 * ANSValue, and any failure keeps the dialog open with an error.
 */
package sellatix.cms.ui.ans;

import sellatix.cms.idl.OpticsTopology.eParamType;
import sellatix.cms.idl.OpticsTopology.eSpectrumGranularity;
import sellatix.cms.idl.OpticsTopology.sParameterKey;
import sellatix.cms.model.ANS.ANSValue;
import sellatix.cms.model.ANS.NodeANS;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.Wavelength;
import sellatix.util.CEMC;
import sellatix.util.ErrorMsg;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Asks for a new ANS parameter of the node: its type, the port it is for (none for a node
 * parameter), for a port with spectrum granularity the granularity and, per channel, the
 * wavelength, and its value; OK adds it to the node.
 */
public class AnsAddParamDialog extends JDialog implements ActionListener {

  private final NodeModelDelegate node;
  private final JComboBox typeCB;
  private final JComboBox locationCB = new JComboBox();
  /**
   * Granularities and wavelengths are fixed lists; only whether they are enabled depends on the
   * choices above.
   */
  private final JComboBox granularityCB = new JComboBox(NodeANS.getAllSpectrumGranularities());
  private final JComboBox wavelengthCB = new JComboBox(Wavelength.getAllWavelengthAttrs(false));
  private final JTextField valueTF = new JTextField(10);
  private final JLabel unitsLabel = new JLabel();
  private final JButton okButton = new JButton("OK");
  private final JButton cancelButton = new JButton("Cancel");

  /** The place of a parameter: a port, or the node when port is null. */
  private static class Location {
    final IEntityModel port;

    Location(IEntityModel port) {
      this.port = port;
    }

    public String toString() {
      return port == null ? "Node" : new EntityCellRenderer().getFullPortString(port, false);
    }
  }

  /** Shows the dialog, modal, for the node of model. */
  public static AnsAddParamDialog instance(Frame owner, IModel model) {
    // The node model must be a NodeModelDelegate. Because the dialog is modal, setVisible returns
    // only after the dialog closes.
    AnsAddParamDialog d = new AnsAddParamDialog(owner, (NodeModelDelegate) model.getNodeModel());
    d.pack();
    d.setLocationRelativeTo(owner);
    d.setVisible(true);
    return d;
  }

  private AnsAddParamDialog(Frame owner, NodeModelDelegate node) {
    super(owner, "Add Parameter", true);
    this.node = node;
    Attribute[] types = NodeANS.getAllParamTypes();
    // Types are listed in the order of their shown names.
    Arrays.sort(types, new Comparator() {
      public int compare(Object a, Object b) {
        return a.toString().compareTo(b.toString());
      }
    });
    typeCB = new JComboBox(types);

    JPanel fields = new JPanel(new GridLayout(0, 2, 5, 5));
    fields.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    fields.add(new JLabel("Parameter:"));
    fields.add(typeCB);
    fields.add(new JLabel("Location:"));
    fields.add(locationCB);
    fields.add(new JLabel("Granularity:"));
    fields.add(granularityCB);
    fields.add(new JLabel("Wavelength:"));
    fields.add(wavelengthCB);
    fields.add(new JLabel("Value:"));
    JPanel value = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
    value.add(valueTF);
    value.add(unitsLabel);
    fields.add(value);
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(okButton);
    buttons.add(cancelButton);
    getContentPane().add(fields, BorderLayout.CENTER);
    getContentPane().add(buttons, BorderLayout.SOUTH);

    typeCB.addActionListener(this);
    locationCB.addActionListener(this);
    granularityCB.addActionListener(this);
    okButton.addActionListener(this);
    cancelButton.addActionListener(this);
    // Runs once so the lists and the value match the first type before the dialog is shown.
    typeChanged();
  }

  public void actionPerformed(ActionEvent e) {
    Object src = e.getSource();
    if (src == typeCB)
      typeChanged();
    else if (src == locationCB || src == granularityCB)
      locationChanged();
    else if (src == okButton)
      add();
    else if (src == cancelButton)
      dispose();
  }

  private NodeANS.ANSParamDetails details() {
    // Looks up the details of the type selected in typeCB, through its integer value.
    return NodeANS.getANSParamDetails(
        eParamType.from_int(((Attribute) typeCB.getSelectedItem()).getIntValue()));
  }

  /** Lists the places of the chosen parameter and shows its default value and range. */
  private void typeChanged() {
    NodeANS.ANSParamDetails d = details();
    locationCB.removeAllItems();
    // A node parameter has a single Node location. Otherwise there is one location per optical
    // port the details report for this node, possibly none.
    if (d.isNodeParam()) {
      locationCB.addItem(new Location(null));
    } else {
      IEntityModel[] ports = d.getOpticalPorts(node);
      for (int i = 0; i < ports.length; i++)
        locationCB.addItem(new Location(ports[i]));
    }
    ANSValue v = d.getDefaultANSValue();
    valueTF.setText(v.getValue());
    String[] choices = v.getValidEnumValues();
    // An enumerated value shows its choices joined by " / "; any other shows its units, if any,
    // then the valid range.
    unitsLabel.setText(choices != null ? String.join(" / ", choices)
        : (v.getUnits() == null ? "" : v.getUnits() + " ") + v.getValidRange());
    locationChanged();
  }

  /** The granularity applies to ports that have one; the wavelength to a per channel value. */
  private void locationChanged() {
    Location loc = (Location) locationCB.getSelectedItem();
    // Granularity applies only to a port whose details report one; the Node location never has it.
    boolean gran = loc != null && loc.port != null && details().hasGranularity(loc.port);
    granularityCB.setEnabled(gran);
    // The wavelength is needed only when the chosen granularity is per channel (_SP_OCH).
    wavelengthCB.setEnabled(gran
        && ((Attribute) granularityCB.getSelectedItem()).getIntValue() == eSpectrumGranularity._SP_OCH);
  }

  /** Adds the parameter to the node and closes; an error is shown and the dialog stays. */
  private void add() {
    Location loc = (Location) locationCB.getSelectedItem();
    // With no location, as for a port parameter on a node without ports, OK does nothing.
    if (loc == null)
      return;
    NodeANS.ANSParamDetails d = details();
    sParameterKey key = new sParameterKey();
    key.type = d.getParamType();
    // Location 0 is the node; a port uses its entity index.
    key.paramLocation = (loc.port == null) ? 0 : loc.port.getEntityIndex();
    // The enabled state set by locationChanged decides whether the lists or the type's defaults
    // give the spectrum fields.
    if (granularityCB.isEnabled()) {
      key.spectrum = eSpectrumGranularity.from_int(((Attribute) granularityCB.getSelectedItem()).getIntValue());
      key.spectrumIndex = wavelengthCB.isEnabled()
          ? ((Attribute) wavelengthCB.getSelectedItem()).getIntValue() : 0;
    } else {
      key.spectrum = d.getDefaultGranularity(node, key.paramLocation);
      key.spectrumIndex = d.getDefaultSpectrumIndex(node, key.paramLocation);
    }
    try {
      ANSValue v = d.getDefaultANSValue();
      // Parsing and the node call both run inside the try, so an exception from either shows the
      // error and keeps the dialog open.
      v.setValue(valueTF.getText().trim());
      node.getANSManager().getNeANSModel().addParameter(key, v.getIntValue());
      // Closed only after the parameter was added.
      dispose();
    } catch (Exception e) {
      ErrorMsg.displayDetailed(this, CEMC.EID_FAIL_APPLY_CHANGES, e);
    }
  }
}
