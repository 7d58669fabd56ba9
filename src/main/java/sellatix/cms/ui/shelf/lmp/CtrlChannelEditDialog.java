/*
 * Edit form for one LMP control channel, reusing the creation dialog's fields and pre-filling them
 * from an existing row. getEditDialog finds the frame that owns the pane and packs the pane, data
 * source and row into an Object array. initContentPane takes the row from that array, lets the
 * inherited form build its fields, then copies each column value of the row into the matching
 * field.
 */
package sellatix.cms.ui.shelf.lmp;

import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.Pane;

import java.awt.Frame;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class CtrlChannelEditDialog extends CtrlChannelCreationDialog {
    public static final String TITLE = "Edit LMP Control Channel";

    public static CtrlChannelEditDialog getEditDialog(Pane pane,
                                                      CtrlChannelDataSource ds,
                                                      CtrlChannelDataSource.Info value) {
        Frame frame = JOptionPane.getFrameForComponent(pane);
        // The array order {pane, ds, value} matters because initContentPane reads the row from
        // index 2.
        return new CtrlChannelEditDialog(frame, TITLE, new Object[]{pane, ds, value});
    }

    protected CtrlChannelEditDialog(Frame frame, String s, Object initData) {
        super(frame, s, initData);
    }

    protected void initContentPane(JPanel newContentPane, Object initData) {
        // Additional initialization: initData is {pane, ds, value}
        value = (CtrlChannelDataSource.Info) ((Object[]) initData)[2];

        // Init as usual
        super.initContentPane(newContentPane, initData);
        // The fields are filled only after super.initContentPane has created them; each column is
        // looked up in dsc by its header text, so these strings must match the column names dsc
        // knows.
        adminState.setSelectedItem(dsc.getAdminStateChoice(value));
        localPort.setSelectedItem(dsc.getLocalPortChoice(value));
        CtrlChannelDataSource.Column column = dsc.getColumn("Local Control Channel Id");
        localCtrlChannelId.setText((String) column.getColumnValue(value));
        column = dsc.getColumn("Remote Node Type");
        remoteNodeType.setSelectedItem(column.getColumnValue(value));
        column = dsc.getColumn("Remote Node Address");
        remoteNodeIpAddress.setText((String) column.getColumnValue(value));
        column = dsc.getColumn("Remote Node Id");
        remoteNodeId.setText((String) column.getColumnValue(value));

        column = dsc.getColumn("Requested Hello Interval");
        hello.setText((String) column.getColumnValue(value));
        column = dsc.getColumn("Min Hello Interval");
        helloMin.setText((String) column.getColumnValue(value));
        column = dsc.getColumn("Max Hello Interval");
        helloMax.setText((String) column.getColumnValue(value));
        column = dsc.getColumn("Requested Hello Dead Interval");
        helloDead.setText((String) column.getColumnValue(value));
        column = dsc.getColumn("Min Hello Dead Interval");
        helloDeadMin.setText((String) column.getColumnValue(value));
        column = dsc.getColumn("Max Hello Dead Interval");
        helloDeadMax.setText((String) column.getColumnValue(value));

        // The local control channel id label and field are forced visible so that the form shows
        // the channel's existing id.
        localCtrlChannelIdLabel.setVisible(true);
        localCtrlChannelId.setVisible(true);
    }

    protected CSHelpID getCsHelpId() {
        return CSHelpConst.LmpCtrlChannelEditDialog;
    }
}
