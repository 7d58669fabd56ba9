/*
 * Lays out an optical supervisory card's view on a grid-bag grid. addPorts creates a
 * DwdmGenericPortGraphic for each PortModel entry of portModels and places it, and addLabels
 * places text labels that line up with those ports. Port 0 sits at the top of column 1. Odd
 * indexes go down column 1 and even indexes from 2 go down column 2, on rows 3, 6, 9 and so on,
 * while their labels take rows 2, 5, 8 just above. Column 0 holds a rate label in row 1 and, for
 * two equipment types, a fixed label list from row 2.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.ui.AbstractCardViewPanel;
import sellatix.util.SDebug;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * <br>
 * Its main responsibility is to graphically represent the module equipment
 * model. It extends CardView which is also responsible for
 * instantitating all ports.
 * 
 */
public class OscCardView extends CardView {

    //Note: Change the static final String[] below if you're making a new
    //      block. You'll also have to write the new block creation code.
    private static final SDebug db = new SDebug("OscCardView");

    /**
     * Points at whichever label array is being laid out: the RX/TX labels, then the OSC_CSM or
     * OSCM labels depending on the equipment type.
     */
    private JLabel[] labels;
    /**
     * There is one entry per port index, so addLabels can handle at most 28 ports; a card with
     * more would index past the end. Index 1 is RX, index 2 is TX and the rest are blank.
     */
    private static final String[] RX_LABELS = { "", "RX", "TX", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "" };
    /**
     * Only index 1 of this array and of the ETSI array is ever shown, in column 0 row 1; the blank
     * entries pad the array.
     */
    private static final String[] LABELS_EXT = { "", "OC3:", "" };
    private static final String[] ETSI_LABELS_EXT = { "", "STM-1:", "" };
    /**
     * These are laid out in column 0 from row 2. COM: lands on row 3, LINE: on row 6 and OSC: on
     * row 9, the same rows as ports 1 and 2, 3 and 4, and 5 and 6.
     */
    private static final String[] OSC_CSM_LABELS = { "", "COM:", "", "",
            "LINE:", "", "", "OSC:" };
    /**
     * Laid out from row 2, so OSC: lands on row 3, beside the first port pair.
     */
    private static final String[] OSCM_LABELS = { "", "OSC:" };
    /**
     * Creates a view for the given ModuleModel module equipment model.
     * Automatically creates ports graphic representations which, in turn,
     * create labels and leds.
     * 
     * @param model
     *            module equipment model
     */
    public OscCardView(ModuleModel model, AbstractCardViewPanel cvp) {
        super(model, cvp);

        // Each entry of ports must already be a non-null DwdmGenericPortGraphic at this point, or
        // the cast or the call throws; the panel is handed to each one only after the superclass
        // constructor returns.
        for (int x = 0; x < ports.length; x++) {
            ((DwdmGenericPortGraphic) ports[x]).addCardViewPane(cvp);
        }
    }

    /**
     * Reads model ports and return them in a List form to facilitate port
     * access.
     */
    protected List getPorts() {
        // Hands back the model's child list exactly as the model returns it.
        return model.getChildren();
    }

    // Add this card view's port labels
    protected void addLabels() {
        // When the platform's is455 flag is true, the STM-1 rate label is shown instead of OC3.
        addLabels(model.getNodeModelDelegate().getPlatform().is455());
    }

    // Builds a new formatted label for each string
    private static JLabel[] createLabels(String[] texts) {
        // The result keeps the input's order and length, so result[i] is the label for texts[i];
        // an empty input gives an empty result.
        JLabel[] result = new JLabel[texts.length];
        for (int i = 0; i < texts.length; i++) {
            result[i] = AbstractShelfLayout.formatLabel(new JLabel(texts[i],
                    SwingConstants.LEFT));
        }
        return result;
    }

    //	Add this card view's port labels
    private void addLabels(boolean etsi) {
        GridBagConstraints gbc = new GridBagConstraints();
        JLabel[] rxLabels = createLabels(RX_LABELS);
        Insets insets = new Insets(2, 3, 2, 2);

        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.insets = insets;

        //RX labels
        for (int i = 0; i < numPorts; i++) {
            // The loop body does not depend on i, so afterwards labels is rxLabels whenever
            // numPorts is positive.
            labels = rxLabels;
        }
        int linesCount = 2;

        // Add leds label
        gbc.gridy = 0;
        // Label 0 takes column 1 row 0, which is also the cell port 0 uses when orientation is
        // false.
        this.add(labels[0], gbc);

        // Rows rise by three. With linesCount starting at 2, i=1 gives row 2, i=3 gives row 5 and
        // i=5 gives row 8, each one row above the odd port that addPorts places.
        for (int i = 1; i < numPorts; i += 2) {
            gbc.gridy = i + linesCount - 1;
            linesCount++;
            this.add(labels[i], gbc);
        }

        linesCount = 1;
        // gridy is 3 * linesCount - 1, so i=2, 4, 6 give rows 2, 5, 8 in column 2, level with the
        // matching odd labels.
        for (int i = 2; i < numPorts; i += 2) {
            gbc.gridy = 3 * linesCount - 1;
            gbc.gridx = 2;
            linesCount++;
            this.add(labels[i], gbc);
        }

        // A fresh constraint set for column 0 that fills horizontally, so the rate and card-type
        // labels do not inherit column 2 from the loop above.
        gbc = new GridBagConstraints();
        insets = new Insets(2, 3, 2, 2);

        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.insets = insets;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        gbc.gridx = 0;
        gbc.gridy = 1;
        // createLabels builds the whole three-entry array, but only entry 1 is added.
        if (etsi) {
            add(createLabels(ETSI_LABELS_EXT)[1], gbc);
        } else {
            add(createLabels(LABELS_EXT)[1], gbc);
        }

        // OSC_CSM card
        if (model.getEqType() == 128) {
            labels = createLabels(OSC_CSM_LABELS);
            gbc.gridx = 0;
            gbc.gridy = 2;
            // gridy climbs one row per entry, so the eight entries fill rows 2 to 9.
            for (int x = 0; x < labels.length; x++) {
                this.add(labels[x], gbc);
                gbc.gridy++;
            }
        }

        // OSCM card
        if (model.getEqType() == 127) {
            labels = createLabels(OSCM_LABELS);
            gbc.gridx = 0;
            gbc.gridy = 2;
            for (int x = 0; x < labels.length; x++) {
                this.add(labels[x], gbc);
                gbc.gridy++;
            }
        }
    }

    protected void addPorts(boolean orientation) {
        GridBagConstraints gbcExtReceivedLed = new GridBagConstraints();
        GridBagConstraints gbcExtReceivedPort = new GridBagConstraints();
        Insets insets = new Insets(2, 3, 2, 2);

        gbcExtReceivedLed.gridx = 1;
        gbcExtReceivedLed.gridy = 0;
        gbcExtReceivedLed.gridwidth = 1;
        gbcExtReceivedLed.gridheight = 1;
        gbcExtReceivedLed.weightx = 1;
        gbcExtReceivedLed.weighty = 1;
        gbcExtReceivedLed.insets = insets;

        gbcExtReceivedPort.gridx = 1;
        gbcExtReceivedPort.gridy = 0;
        gbcExtReceivedPort.gridwidth = 1;
        gbcExtReceivedPort.gridheight = 1;
        gbcExtReceivedPort.weightx = 1;
        gbcExtReceivedPort.weighty = 1;
        gbcExtReceivedPort.insets = insets;

        // Starting at 2 puts the first odd port on row 3 in a vertical layout.
        int linesCount = 2;

        PortModel portModel;

        // Add leds
        if (portModels.get(0) instanceof PortModel) {
            portModel = (PortModel) portModels.get(0);
            ports[0] = new DwdmGenericPortGraphic(this, portModel, portModel
                    .getPort(), portModel.isSpecial(), cardViewPanel);
            // With orientation true, port 0 goes to row 1 under label 0. Otherwise it keeps column
            // 1 row 0, the same cell as label 0.
            if (orientation) {
                gbcExtReceivedPort.gridy = 1;
                gbcExtReceivedLed.gridy = 0;
            } else {
                gbcExtReceivedPort.gridx = 1;
            }
            add(ports[0], gbcExtReceivedPort);
        }

        // This loop takes only odd indexes; the even ones are placed by the second loop.
        for (int i = 1; i < numPorts; i += 2) {
            // A list entry that is not a PortModel is skipped, and that slot of ports is left as
            // it was.
            if (portModels.get(i) instanceof PortModel) {
                portModel = (PortModel) portModels.get(i);
                ports[i] = new DwdmGenericPortGraphic(this, portModel,
                        portModel.getPort(), portModel.isSpecial(),
                        cardViewPanel);
                // In a vertical layout, i=1, 3, 5 land on rows 3, 6, 9 as linesCount goes 2, 3, 4.
                // In a horizontal layout the column is i + 1 and the row stays where port 0 left
                // it, so ports 1 and 3 go to columns 2 and 4.
                if (pci.positionPortsVertically()) {
                    gbcExtReceivedPort.gridy = i + linesCount;
                    gbcExtReceivedLed.gridy = i + linesCount - 1;
                    linesCount++;
                } else {
                    gbcExtReceivedPort.gridx = i + 1;
                }
                add(ports[i], gbcExtReceivedPort);
            }
        }
        // From here the loop bound is the length of ports, and portModels must have at least that
        // many entries.
        numPorts = ports.length;

        repaint();

        gbcExtReceivedLed = new GridBagConstraints();
        gbcExtReceivedPort = new GridBagConstraints();
        insets = new Insets(2, 3, 2, 2);

        gbcExtReceivedLed.gridx = 1;
        gbcExtReceivedLed.gridy = 0;
        gbcExtReceivedLed.gridwidth = 1;
        gbcExtReceivedLed.gridheight = 1;
        gbcExtReceivedLed.weightx = 1;
        gbcExtReceivedLed.weighty = 1;
        gbcExtReceivedLed.insets = insets;

        gbcExtReceivedPort.gridx = 1;
        gbcExtReceivedPort.gridy = 0;
        gbcExtReceivedPort.gridwidth = 1;
        gbcExtReceivedPort.gridheight = 1;
        gbcExtReceivedPort.weightx = 1;
        gbcExtReceivedPort.weighty = 1;
        gbcExtReceivedPort.insets = insets;

        linesCount = 1;
        // Even ports always go down column 2, whatever pci says: i=2, 4, 6 land on rows 3, 6, 9,
        // beside the odd ports of a vertical layout.
        for (int i = 2; i < numPorts; i += 2) {

            if (portModels.get(i) instanceof PortModel) {
                portModel = (PortModel) portModels.get(i);

                ports[i] = new DwdmGenericPortGraphic(this, portModel,
                        portModel.getPort(), portModel.isSpecial(),
                        cardViewPanel);

                gbcExtReceivedPort.gridy = 3 * linesCount;
                gbcExtReceivedPort.gridx = 2;
                gbcExtReceivedLed.gridy = 3 * linesCount - 1;
                gbcExtReceivedLed.gridx = 2;
                linesCount++;

                add(ports[i], gbcExtReceivedPort);

            }
        }
        numPorts = ports.length;

        repaint();
    }
}
