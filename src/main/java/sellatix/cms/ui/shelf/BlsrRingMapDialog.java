/*
 * Modal dialog showing a BlsrModel's ring map as a two-column table of node IDs and IP addresses,
 * with a Close button. instance builds the title prefix from the node's TDM terminology.
 * initContentPane casts its object argument back to BlsrModel, appends the ring name and builds
 * the table. RingMapTableModel shows only the entries before the first node ID of 255, and any
 * button action disposes the dialog.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.SonetTopology.sRingMapEntry;
import sellatix.cms.model.BlsrModel;
import sellatix.cms.model.IpAddrFactory;
import sellatix.util.InetUtil;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.UDialog;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.table.AbstractTableModel;

/** Table of node IDs and IP addresses in the ring
 */
public class BlsrRingMapDialog extends UDialog implements ActionListener
{
    private static final String CLOSE = "Close";
    private static final Dimension TABLE_DIM_SMALL = new Dimension(300, 300);
    /**
     * A node ID of 255 marks the end of the valid entries in the ring map.
     */
    private static final int NULL_NODEID = 255;
    private static final String[] columnNames = {"Node ID", "IP Address"};

    private JButton closeButton;
    private RingMapTableModel ringMapTableModel;
    private BlsrModel blsrModel;
    private static SDebug db = new SDebug("BlsrRingMapDialog");

    public static BlsrRingMapDialog instance(SppRingPane ringPane, BlsrModel blsrM) {
        TDMTerminology tdmTerminology = blsrM.getNodeModel().getTDMTerminology();

        // The title ends with "Ring Name " so that initContentPane can append the ring name.
        String title = tdmTerminology.getRingTerms(1)+" Ring Map: Ring Name ";
        Frame topLevel = JOptionPane.getFrameForComponent(ringPane);

        return new BlsrRingMapDialog(topLevel,
                                     blsrM,
                                     title);
    }

    private BlsrRingMapDialog(Frame topLevel, Object blsrM, String title) {
        super(topLevel,
              title,
              true,
              blsrM);
    }

    protected void initContentPane(JPanel cp, Object blsrM) {
        JPanel bp = new JPanel();
        blsrModel = (BlsrModel)blsrM;

        setTitle(getTitle()+blsrModel.getProvision().ringName);

        bp.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
        bp.add(closeButton = makeActionButton("Close"));

        ringMapTableModel = new RingMapTableModel(blsrModel);
        UTable table = new UTable(ringMapTableModel);
        UScrollPane jsp = new UScrollPane(table);
        jsp.setPreferredSize(TABLE_DIM_SMALL);
        cp.add(jsp, BorderLayout.CENTER);
        cp.add(bp, BorderLayout.SOUTH);
    }


    public void dispose(){
        ringMapTableModel = null;
        blsrModel = null;
        super.dispose();
    }

    /* Close the dialog
     */
    public void actionPerformed(ActionEvent e) {
        // Only the Close button registers this listener, so any action closes the dialog.
        dispose();
    }

    private JButton makeActionButton(String label) {
        JButton button = new JButton(label);
        button.addActionListener(this);
        return button;
    }


    class RingMapTableModel extends AbstractTableModel {
        private sRingMapEntry[] ringMap;
        private int mapLength, rowCount, colCount;

        /**
         * With a null model, rowCount and colCount stay 0, giving an empty table with no columns.
         */
        RingMapTableModel(BlsrModel blsrM) {
            if (blsrM != null) {
                ringMap = blsrM.getRingMap();
                mapLength = ringMap.length;
                colCount = 2;
                // Count the nodes in the ring up to the first
                // invalid Node ID
                for (rowCount = 0;
                     rowCount < mapLength && ringMap[rowCount].nodeId != NULL_NODEID;
                     rowCount++)
                    ; // do nothing
            } else {
                mapLength = 0;
                ringMap = new sRingMapEntry[0];
            }
            if (db.on) {
                db.println ("RingMapTableModel(): mapLength = "+mapLength+
                            ", rowCount = "+rowCount+", colCount = "+colCount);
            }
        }

        public String getColumnName(int i) {
            return columnNames[i];
        }

        public int getColumnCount() {
            return colCount;
        }

        public int getRowCount() {
            return rowCount;
        }

        public Object getValueAt(int row, int col) {
            // Rows past the map or on a terminator entry show an empty string; a column of 2 or
            // more would give a single space.
            if (col < 2 && (null == ringMap || row >= ringMap.length

                                || ringMap[row].nodeId == NULL_NODEID))
                return "";

            Object o;
            switch (col) {
            case 0:
                // The node ID is boxed as a Short for the table cell.
                o = new Short(ringMap[row].nodeId);
                break;
            case 1:
                // The raw address is converted by IpAddrFactory and then formatted as a dotted
                // string.
                o = InetUtil.makeDottedString(IpAddrFactory.getIIpAddr(ringMap[row].ipAddr));
                break;
            default:
                o = " ";
            }

            return o;
        }
    }
}
