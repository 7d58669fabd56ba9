/*
 * A modal dialog that lists the map graph's MapNodes and MapDomains, sorted by label, with each
 * box checked when the node is currently fixed. On OK, each box is written back as the node's
 * fixed flag, which the label describes as excluding it from auto layout. The constructor builds
 * the panels, fills the list and then blocks in setVisible(true) until the dialog is disposed, so
 * isOk can be read as soon as construction returns.
 */
package com.cisco.ctc.util.map;

import sellatix.util.gui.CheckableItem;
import sellatix.util.gui.CheckableList;
import sellatix.util.gui.UScrollPane;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListModel;

public class AutoLayoutDialog extends JDialog
  implements ActionListener
{
  private static final String TITLE = "Auto Layout";
  private static final String OK = "OK";
  private static final String CANCEL = "Cancel";
  private static final int MARGIN = 5;
  private JButton okButton;
  private JButton cancelButton;
  private CheckableList ckList;
  private MapToolkit mtk;
  private MapGraph graph;
  private boolean ok = false;

  public AutoLayoutDialog(MapToolkit mtk) {
    // getFrameForComponent finds the frame that owns the toolkit, or Swing's shared frame when
    // there is none.
    super(JOptionPane.getFrameForComponent(mtk), "Auto Layout", true);

    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent event)
      {
        // Closing the window counts as a cancel: ok stays false and no node is changed.
        dispose();
      }
    });
    this.mtk = mtk;
    this.graph = mtk.getMapGraph();

    Container contentPane = getContentPane();
    contentPane.setLayout(new BorderLayout());
    contentPane.add(getListPanel(), "Center");
    contentPane.add(getButtonPanel(), "South");

    // This must run after getListPanel has created ckList.
    populateLB();

    pack();
    setLocationRelativeTo(mtk);
    setVisible(true);
  }

  private JPanel getListPanel() {
    JPanel panel = new JPanel(new BorderLayout());
    panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

    this.ckList = new CheckableList();
    this.ckList.setVisibleRowCount(6);

    panel.add(new JLabel("Select the nodes and domains to exclude from Auto Layout:"), "North");

    panel.add(new UScrollPane(this.ckList), "Center");
    return panel;
  }

  private JPanel getButtonPanel()
  {
    JPanel panel = new JPanel();
    panel.setLayout(new FlowLayout(1, 5, 5));
    panel.add(this.okButton = makeActionButton("OK"));
    panel.add(this.cancelButton = makeActionButton("Cancel"));

    // The toolkit's help button is added only when it supplies one.
    JButton help = this.mtk.getAutoLayoutHelpButton();
    if (help != null) {
      panel.add(help);
    }
    return panel;
  }

  private JButton makeActionButton(String name) {
    JButton b = new JButton(name);
    b.addActionListener(this);
    return b;
  }

  public void actionPerformed(ActionEvent event)
  {
    // Only OK writes the boxes back; Cancel just closes.
    if (event.getSource() == this.okButton) {
      setFixedNodes();
      this.ok = true;
    }
    dispose();
  }

  boolean isOk()
  {
    return this.ok;
  }

  private void populateLB()
  {
    ArrayList list = new ArrayList();

    Node[] nodes = this.graph.getNodes();
    for (int i = 0; i < nodes.length; ++i) {
      Node node = nodes[i];
      // ExternalMapNode is skipped even if it is also a MapNode, and anything that is neither a
      // MapNode nor a MapDomain is skipped too.
      if (((node instanceof ExternalMapNode)) || 
        ((!(node instanceof MapNode)) && (!(node instanceof MapDomain))))
      {
        continue;
      }

      list.add(new CheckableItem(
        new NodeInfo(node), node.isFixed()));
    }

    // Sorting uses String.compareTo on each item's text, so it is case-sensitive, with uppercase
    // before lowercase.
    if (list.size() > 1) {
      Collections.sort(list, new Comparator()
      {
        public int compare(Object o1, Object o2)
        {
          return ((CheckableItem)o1).toString().compareTo(((CheckableItem)o2).toString());
        }
      });
    }
    this.ckList.setListData(
      (CheckableItem[])list.toArray(
      new CheckableItem[0])); }

  private void setFixedNodes() {
    ListModel listModel = this.ckList.getModel();
    // Every listed node gets its fixed flag set to its box state, so unchecking clears a node that
    // was fixed.
    for (int i = 0; i < listModel.getSize(); ++i) {
      CheckableItem item = (CheckableItem)listModel.getElementAt(i);
      ((NodeInfo)item.getObject()).getNode().setFixed(item.isSelected());
    }
  }

  class NodeInfo
  {
    private Node node;

    public NodeInfo(Node node)
    {
      this.node = node;
    }
    public Node getNode() { return this.node; }

    public String toString()
    {
      // A null name shows as "unknown", and domains get a "domain: " prefix so they stand apart
      // from nodes.
      String name = this.node.getName();
      if (name == null) {
        name = "unknown";
      }
      if ((this.node instanceof MapDomain)) {
        return "domain: " + name;
      }
      return name;
    }
  }
}
