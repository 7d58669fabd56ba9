package sellatix.cms.ui;

import sellatix.cms.model.Attribute;
import sellatix.util.SDebug;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.text.Document;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * This dialog implements a <b>JDialog</b> object which allows the user to pick
 * one "leaf" value from a wlen tree.
 */
public class WLenSelectorPopup extends JDialog implements TreeSelectionListener, DocumentListener, ActionListener {


    /*
     * Swing UI objects
     */
    private JPanel jPanel = null;
    private JPanel northJPane = null;
    private JPanel centerJPane = null;
    private JScrollPane jScrollPane = null;
    private JPanel jPanelFilter = null;
    private JLabel jLabelFilterByValue = null;
    private JTextField jTextFieldLambda = null;
    private Document lambdaDocument = null;
    private JTree jTree = null;
    private JButton jButtonReset = null;
    private JPanel jPanelTreeManager = null;
    private JPanel jPanelOkButton = null;
    private JButton jButtonOK = null;
    private JButton jButtonCancel = null;
    private JPanel jPanelSelectedValue = null;
    private JPanel jPanelBottom = null;
    private JLabel jLabelSelectedValue2 = null;
    private JLabel jLabelSelectedValue = null;

    private DefaultMutableTreeNode rootNode = null;

    /**
	 * This is the object containing all external information required in order
	 * to allow the Wlen Selector to work.
	 */
    public static DefaultWLDialogValue lambdaDialogValue = null;

    private TreeCellRenderer treeCellRenderer = null;
    private DefaultTreeModel treeModel;
    private DefaultMutableTreeNode matchingNode;

    private static final SDebug db = new SDebug("WLenSelectorPopup");

    public interface IWLDialogValue {


        /**
		 * Returns the current class value state.
		 */
        public Attribute getValue();
    }

    public static class DefaultWLDialogValue implements IWLDialogValue {


        private Attribute currentValue = null;

        private WavelengthSets possibleChoices = null;

        /**
		 * Sets the set of values the user may choose from.
		 */
        public void setPossibleChoices(WavelengthSets sets) {
            possibleChoices = sets;
        }

        public WavelengthSets getPossibleChoices() {
            return possibleChoices;
        }

        /**
		 * Sets the current class value state with the specified value.
		 */
        public void setValue(Attribute attribute) {
            currentValue = attribute;
        }

        /**
		 * Returns the current class value state.
		 */
        public Attribute getValue() {
            return currentValue;
        }
    }

    /**
	 * This class determines the set of all possible values the user will
	 * select in the Wavelength Selector.
	 */
    public static class WavelengthSets {


        private Attribute[] cbandEven = null, cbandOdd = null, lbandEven = null, lbandOdd = null;

        private boolean firstTunable = false;

        private Attribute[] tunableWavelength = null;

        /**
		 * Returns a WavelengthSets object.
		 */
        public WavelengthSets(Attribute[] cbE, Attribute[] cbO, Attribute[] lbE, Attribute[] lbO, boolean fTunable,
                Attribute[] palmaWLs) {
            cbandEven = cbE;
            cbandOdd = cbO;
            lbandEven = lbE;
            lbandOdd = lbO;
            firstTunable = fTunable;
            tunableWavelength = palmaWLs;
        }

        /**
		 * Returns true if first tunable value should be displayed as a possible
		 * choice.
		 */
        public boolean getFirstTunable() {
            return firstTunable;
        }

        /**
		 * Returns the list of tunable wavelength values, which are marked in
		 * the tree.
		 */
        public Attribute[] getTunableWavelength() {
            return tunableWavelength;
        }

        /**
		 * Gets the even values in the C-band.
		 */
        public Attribute[] getCbandEven() {
            return cbandEven;
        }

        /**
		 * Gets the odd values in the C-band.
		 */
        public Attribute[] getCbandOdd() {
            return cbandOdd;
        }

        /**
		 * Gets the even values in the L-band.
		 */
        public Attribute[] getLbandEven() {
            return lbandEven;
        }

        /**
		 * Gets the odd values in the L-band.
		 */
        public Attribute[] getLbandOdd() {
            return lbandOdd;
        }
    }

    /**
	 * Instances this class to draw tree cells just like we want to.
	 */
    public class TreeCellRenderer extends DefaultTreeCellRenderer {


        /**
		 * This is the place where we check each cell against the tunable
		 * wavelength set to put the correct output back to the tree.
		 */
        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded,
                boolean leaf, int row, boolean hasFocus) {
            // The dialog's own jTree is passed on rather than the tree argument; the two are the
            // same object as long as this renderer is installed only on jTree.
            super.getTreeCellRendererComponent(jTree, value, sel, expanded, leaf, row, hasFocus);

            DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
            // Renderer components are reused across cells, so the background must be reset for
            // every cell or a tunable cell's color would leak into the cells painted after it.
            setBackgroundNonSelectionColor(null); // first we set to
            // default, usual bgcolor
            if (node.getUserObject() instanceof Attribute) {
                setIcon(null);
                Attribute attr = (Attribute) node.getUserObject();

                // current tunable wlen
                boolean isPalma = false;

                // search for tunable wlen codes
                Attribute[] tun = lambdaDialogValue.getPossibleChoices().getTunableWavelength();
                if (tun != null) {
                    for (int i = 0; i < tun.length; i++) {
                        if (tun[i] != null) // may have null entries in the array
                        {
                            // Tunable entries are matched by integer value, not by identity or
                            // equals, so a separately built Attribute with the same int still gets
                            // marked.
                            if (attr.getIntValue() == tun[i].getIntValue()) {
                                isPalma = true;
                                break;
                            }
                        }
                    }
                }

                // is it tunable?
                if (isPalma) {
                    // Appended after super has set the text, so the marker follows the value's own
                    // label.
                    setText(getText() + "**"); // shows ** marks
                    if (!sel) // not selected? so, we place bgcolor
                        setBackgroundNonSelectionColor(northJPane.getBackground());
                }
            }

            return this;
        }
    }

    /**
	 * This method looks for selections in the tree and changes the dialog state
	 * accordingly.
	 */
    public void valueChanged(TreeSelectionEvent evt) {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) jTree.getLastSelectedPathComponent();
        String value2Set = "";
        Attribute selectedAttribute = null;
        boolean isOkButtonEnabled = false;

        if (node != null) {
            Object nodeInfo = node.getUserObject();
            if (node.isLeaf()) {
                // is it an Attribute object?
                if (nodeInfo instanceof Attribute) {
                    selectedAttribute = (Attribute) nodeInfo;
                    value2Set = selectedAttribute.toString();
                    isOkButtonEnabled = true;
                }
            }
        }

        // The value object is updated on every selection change, and cleared to null when a branch
        // or nothing is selected; OK only disposes, so this is what the caller reads.
        lambdaDialogValue.setValue(selectedAttribute);
        jLabelSelectedValue2.setText(value2Set);
        // OK is enabled only while an Attribute leaf is selected, so OK can never return a band or
        // parity node.
        jButtonOK.setEnabled(isOkButtonEnabled);
    }

    /**
	 * Implementation of DocumentListener interface. This changedUpdate event is
	 * thrown when an attribute or set of attributes is changed.
	 */
    @Override
    public void changedUpdate(DocumentEvent e) {
        if (db.on) db.println("Something has been changed.");
    }

    /**
	 * Implementation of DocumentListener interface. This insertUpdate event is
	 * thrown when something is inserted into the document's model (lambda
	 * jtext).
	 */
    @Override
    public void insertUpdate(DocumentEvent e) {
        if (db.on) db.println("Something has been inserted.");
        jTextFieldLambdaChanged();
    }

    /**
	 * Implementation of DocumentListener interface. This removeUpdate event is
	 * thrown when something is removed from the document's model (lambda
	 * jtext).
	 */
    @Override
    public void removeUpdate(DocumentEvent e) {
        if (db.on) db.println("Something has been removed.");
        jTextFieldLambdaChanged();
    }

    /**
	 * This method is called when the contents of JTextField jTextFieldLambda is
	 * changed.
	 */
    public void jTextFieldLambdaChanged() {
        String newValue = jTextFieldLambda.getText();
        if (db.on) db.println("New filter value = \"" + newValue + "\"");
        // Clears the label only; the stored value is updated by valueChanged when the rebuilt tree
        // changes or restores the selection.
        jLabelSelectedValue2.setText("");
        // remodel a tree with a given textfield value
        fillTree(newValue, null);
        if (db.on) db.println("Tree rebuilt on \"" + newValue + "\" filter match.");
    }

    /**
	 * Expands all nodes in tree.
	 */
    public void expandAll() {
        if (db.on) db.print("Preparing to expand jTree ");
        int row = 0;
        // getRowCount is read on every pass because expanding a row adds its children as new rows,
        // which this loop then expands as well.
        while (row < jTree.getRowCount()) {
            jTree.expandRow(row);
            row++;
            if (db.on) db.print(".");
        }
        if (db.on) db.println(" done (" + row + " rows).");
    }

    /**
	 * This is the default constructor.
	 */
    public WLenSelectorPopup(Frame owner, IWLDialogValue userObject) {
        super(owner, "Wavelength Selector", true);

        // The cast fails with ClassCastException for any IWLDialogValue other than
        // DefaultWLDialogValue, because the dialog needs getPossibleChoices.
        lambdaDialogValue = (DefaultWLDialogValue) userObject;
        initialize();
        this.setLocationRelativeTo(owner);
    }

    /**
	 * This void must be called after the constructor.
	 */
    public void start() {
        // getValue must not be null here, or toString throws; the current value's text is what
        // selects the matching leaf when the tree is first built.
        fillTree(null, lambdaDialogValue.getValue().toString());
        // Closing from the window frame is routed through closeDialog so that it clears the value
        // exactly like Cancel.
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        this.addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent evt) {
                closeDialog();
            }
        });
    }

    /**
	 * This method initializes this.
	 */
    private void initialize() {
        jLabelFilterByValue = new JLabel();
        jLabelFilterByValue.setText("Filter by Value:");
        jTextFieldLambda = new JTextField();
        jTextFieldLambda.setText("");
        jTextFieldLambda.setPreferredSize(new Dimension(80, 20));
        lambdaDocument = jTextFieldLambda.getDocument();
        lambdaDocument.addDocumentListener(this);
        jButtonReset = new JButton();
        jButtonReset.setText("Reset");
        jButtonReset.setToolTipText("Reload all wlens and collapse all tree nodes");
        jButtonReset.addActionListener(this);
        jPanelFilter = new JPanel();
        jPanelFilter.add(jLabelFilterByValue, null);
        jPanelFilter.add(jTextFieldLambda, null);
        jPanelFilter.add(jButtonReset, null);
        JLabel jLabelVoid = new JLabel();
        jLabelVoid.setText("");
        JPanel jPanelVoid = new JPanel();
        jPanelVoid.add(jLabelVoid);
        jPanelTreeManager = new JPanel();
        jPanelTreeManager.setLayout(new BorderLayout());

        jPanelTreeManager.add(jPanelVoid, BorderLayout.WEST);

        jButtonCancel = new JButton();
        jButtonCancel.setText("Cancel");
        jButtonCancel.addActionListener(this);
        jButtonOK = new JButton();
        jButtonOK.setText("OK");
        jButtonOK.addActionListener(this);
        jPanelOkButton = new JPanel();
        jPanelOkButton.add(jButtonOK, null);
        jPanelOkButton.add(jButtonCancel, null);
        jLabelSelectedValue = new JLabel();
        jLabelSelectedValue.setText("Selected Value:");
        jLabelSelectedValue2 = new JLabel();
        jLabelSelectedValue2.setText("");
        jLabelSelectedValue2.setPreferredSize(new Dimension(80, 20));
        jPanelSelectedValue = new JPanel();
        jPanelSelectedValue.add(jLabelSelectedValue, null);
        jPanelSelectedValue.add(jLabelSelectedValue2, null);
        jPanelBottom = new JPanel();
        jPanelBottom.setLayout(new BorderLayout());

        jPanelBottom.add(jPanelSelectedValue, BorderLayout.WEST);

        jPanelBottom.add(jPanelOkButton, BorderLayout.EAST);

        rootNode = new DefaultMutableTreeNode("Wavelengths");
        treeModel = new DefaultTreeModel(rootNode);
        jTree = new JTree(treeModel);
        jTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        treeCellRenderer = new TreeCellRenderer();
        jTree.setCellRenderer(treeCellRenderer);
        jTree.addTreeSelectionListener(this);
        jTree.setShowsRootHandles(true);
        jTree.putClientProperty("JTree.lineStyle", "Angled");
        this.setSize(new Dimension(559, 303));
        this.setContentPane(getJPanel());
    }

    /**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
    private JPanel getJPanel() {
        if (jPanel == null) {
            jPanel = new JPanel();
            jPanel.setLayout(new BorderLayout());
            jPanel.add(getnorthJPane(), BorderLayout.NORTH);
            jPanel.add(getcenterJPane(), BorderLayout.CENTER);
        }
        return jPanel;
    }

    /**
	 * This method initializes northJPane
	 * 
	 * @return javax.swing.JPanel
	 */
    private JPanel getnorthJPane() {
        if (northJPane == null) {
            northJPane = new JPanel();
            northJPane.setLayout(new BorderLayout());
            northJPane.add(jPanelFilter, BorderLayout.CENTER);
        }
        return northJPane;
    }

    /**
	 * This method initializes centerJPane
	 * 
	 * @return javax.swing.JPanel
	 */
    private JPanel getcenterJPane() {
        if (centerJPane == null) {
            centerJPane = new JPanel();
            centerJPane.setLayout(new BorderLayout());
            centerJPane.add(getJScrollPane(), BorderLayout.CENTER);
            centerJPane.add(jPanelTreeManager, BorderLayout.NORTH);
            centerJPane.add(jPanelBottom, BorderLayout.SOUTH);
        }
        return centerJPane;
    }

    /**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
    private JScrollPane getJScrollPane() {
        if (jScrollPane == null) {
            jScrollPane = new JScrollPane();
            jScrollPane.setViewportView(jTree);
        }
        return jScrollPane;
    }

    /**
	 * This method collapses all tree nodes starting from the root node.
	 */
    public void collapseAll() {
        if (db.on) db.print("Preparing to collapse jTree");
        // Collapsing row 0, the root, hides the whole tree; nothing below it is collapsed one by
        // one.
        jTree.collapseRow(0);
        if (db.on) db.println(" . done.");
    } // collapseAll

    /**
	 * Sets the dialog state and calls the dispose method.
	 */
    private void closeDialog() {
        // Null tells the caller the dialog was cancelled.
        lambdaDialogValue.setValue(null);
        dispose();
    }

    /**
	 * Just causes the window be disposed of, since the dialog changes are
	 * already being persisted to DialogValue object.
	 */
    private void valueAndCloseDialog() {
        // No value is set here because valueChanged has already stored the selected leaf.
        dispose();
    }

    private void fillTree(String valToFilterWith, String valToReplaceCurrentTreeValue) {
        // Cleared first because branchCreation and the first-tunable check only ever set it, never
        // reset it.
        matchingNode = null;
        // A new root is built on each call; the old nodes are dropped when the model's root is
        // replaced below.
        rootNode = new DefaultMutableTreeNode("Wavelengths");

        // some vars for accounting total number of values inserted
        int currentChildValues = 0; // number of values inserted into tree

        // should first tunable value be added?
        if ((valToFilterWith == null || valToFilterWith.length() == 0) && lambdaDialogValue.getPossibleChoices().getFirstTunable()) {
            DefaultMutableTreeNode firstTunableTr = new DefaultMutableTreeNode(Wavelength.getFirstTunableWLAttr());
            rootNode.add(firstTunableTr);
            if (db.on) db.println("First tunable value added.");

            // does the first tunable value match the match?
            if (valToReplaceCurrentTreeValue != null && valToReplaceCurrentTreeValue.equals(Wavelength.getFirstTunableWLAttr().toString())) {
                matchingNode = firstTunableTr;
            }
        }

        // <cband>
        DefaultMutableTreeNode cBand = new DefaultMutableTreeNode("C Band");

        // C-BAND EVEN
        DefaultMutableTreeNode cBandEven = new DefaultMutableTreeNode("Even");
        branchCreation(cBandEven, valToFilterWith, lambdaDialogValue.getPossibleChoices().getCbandEven(), valToReplaceCurrentTreeValue);
        // An Even or Odd branch with no children is a leaf and is dropped, so empty or
        // filtered-out groups never show up.
        if (!cBandEven.isLeaf()) {
            cBand.add(cBandEven);
            // Counts only band leaves; the first tunable node is not counted, so it alone never
            // makes the tree visible.
            currentChildValues += cBandEven.getChildCount();
        }

        // C-BAND ODD
        DefaultMutableTreeNode cBandOdd = new DefaultMutableTreeNode("Odd");
        branchCreation(cBandOdd, valToFilterWith, lambdaDialogValue.getPossibleChoices().getCbandOdd(), valToReplaceCurrentTreeValue);
        if (!cBandOdd.isLeaf()) {
            cBand.add(cBandOdd);
            currentChildValues += cBandOdd.getChildCount();
        }
        // </cband>

        // <lband>
        DefaultMutableTreeNode lBand = new DefaultMutableTreeNode("L Band");

        // L-BAND EVEN
        DefaultMutableTreeNode lBandEven = new DefaultMutableTreeNode("Even");
        branchCreation(lBandEven, valToFilterWith, lambdaDialogValue.getPossibleChoices().getLbandEven(), valToReplaceCurrentTreeValue);
        if (!lBandEven.isLeaf()) {
            lBand.add(lBandEven);
            currentChildValues += lBandEven.getChildCount();
        }

        // L-BAND ODD
        DefaultMutableTreeNode lBandOdd = new DefaultMutableTreeNode("Odd");
        branchCreation(lBandOdd, valToFilterWith, lambdaDialogValue.getPossibleChoices().getLbandOdd(), valToReplaceCurrentTreeValue);
        if (!lBandOdd.isLeaf()) {
            lBand.add(lBandOdd);
            currentChildValues += lBandOdd.getChildCount();
        }
        // </lband>
        // end of model construction.
        // if there are no child values, then root should refer to null, since
        // the filter was too restrictive
        if (currentChildValues == 0) {
            // With no matching values the root is set to null and the tree hidden, instead of
            // showing an empty "Wavelengths" node.
            treeModel.setRoot(null);
            jTree.setVisible(false);
        } else {
            if (!cBand.isLeaf()) {
                rootNode.add(cBand);
            }
            if (!lBand.isLeaf()) {
                rootNode.add(lBand);
            }
            treeModel.setRoot(rootNode);

            // without a filter only the bands are expanded, otherwise the whole tree
            if (valToFilterWith == null || valToFilterWith.length() == 0) {
                jTree.expandPath(new TreePath(rootNode.getPath()));
                jTree.expandPath(new TreePath(cBand.getPath()));
                jTree.expandPath(new TreePath(lBand.getPath()));
            } else {
                // With a filter the rows are few enough to show every match at once.
                expandAll();
            }
            jTree.setVisible(true);

            // this makes the cursor be automatically placed in the tree, in the
            // first branch found, or the only branch left.
            if (matchingNode == null) // did we find it yet? no?
            {
                // only one possible choice left: the band holding it is the last root child
                if (currentChildValues == 1)
                {
                    // Exactly one counted leaf means exactly one band with one parity branch
                    // holding one leaf, and that band was added last, so getLastChild reaches it.
                    // For example, filter text matching only one L-band odd value leads to L Band,
                    // Odd, then that value.
                    matchingNode = (DefaultMutableTreeNode) rootNode.getLastChild().getChildAt(0).getChildAt(0);
                }
            }

            if (matchingNode != null) {
                TreePath newPath = new TreePath(matchingNode.getPath());
                // Setting the selection fires valueChanged, which stores the value and enables OK.
                jTree.setSelectionPath(newPath);
                jTree.scrollPathToVisible(newPath);
            }
        }
    }

    /**
	 * Fills the given odd or even branch with the leaves of arrWlens that start
	 * with filter (all of them if filter is null), and remembers the leaf
	 * matching currTreeValToBeReplaced (if not null) as the matching node.
	 */
    private void branchCreation(DefaultMutableTreeNode branch, String filter, Attribute[] arrWlens,
            String currTreeValToBeReplaced) {
        if (db.on) db.println("Branch under \"" + branch.getUserObject() + "\" is being created.");

        // A null or empty array leaves the branch childless, so fillTree drops it.
        if (arrWlens == null || arrWlens.length == 0) {
            return;
        }

        // the following vars will store the attr values wlen, local
        // representation and the corresponding tree node
        Attribute wlen = null;
        DefaultMutableTreeNode wlenDmtn = null;

        // fulfill branch with possible leafs
        for (int i = 0; i < arrWlens.length; i++) {
            wlen = arrWlens[i];
            wlenDmtn = new DefaultMutableTreeNode(wlen);

            // there is no filter, so we go ahead with leaf insertion
            if (filter == null) {
                branch.add(wlenDmtn);
            }
            // there is filter and it matches the leaf beginning?
            else if (wlenDmtn.toString().startsWith(filter)) {
                branch.add(wlenDmtn);
            }

            // does the leaf value match the match?
            if (currTreeValToBeReplaced != null && wlen.toString().equals(currTreeValToBeReplaced)) {
                matchingNode = wlenDmtn;
            }
        } // for()
    }

    /**
	 * Handles the Reset, OK and Cancel button clicks.
	 */
    @Override
    public void actionPerformed(java.awt.event.ActionEvent event) {
        Object eventOrigin = event.getSource();
        String origin = eventOrigin.getClass().getName();

        // Compares by reference against the literal class name, so a JButton subclass never
        // matches and its clicks are ignored.
        if (origin == "javax.swing.JButton") {
            // listens for Reset button click
            if ((JButton) eventOrigin == jButtonReset) {
                if (db.on) db.println("Reset button pressed");
                // Clearing the field fires removeUpdate, which rebuilds the whole tree with no
                // filter.
                this.jTextFieldLambda.setText("");

            }
            // listens for OK button click
            else if ((JButton) eventOrigin == jButtonOK) {
                if (db.on) db.println("OK button pressed");
                valueAndCloseDialog();
            }
            // listens for Cancel button click
            else if ((JButton) eventOrigin == jButtonCancel) {
                if (db.on) db.println("Cancel button pressed");
                closeDialog();
            }
        }
    }
}
