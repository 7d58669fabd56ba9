/*
 * Holds the shared state of tables that edit a DWDM card's lines: the line array, its count, the
 * card found from the first line, and a per-row cache of port names. refreshMyLines resets all of
 * these together, so a subclass calls it once its own fields are ready and again whenever the
 * lines change; until then the table has no rows. Port names are read from each line on first
 * request and kept, so an edited name replaces the cached one until the line list is refreshed.
 * Validation reaches the card's defaults lazily through the node's defaults manager.
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AbstractDwdmLineModel;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.DwdmTrkLineModel;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.nedefaults.DefaultsManager;
import sellatix.cms.ui.AbstractValidatingTableModel;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.util.SDebug;

/**
 * Base of the table models that edit the lines of a DWDM card, one row per line. The lines are
 * set with refreshMyLines, which subclasses call from their constructors once their own fields
 * exist.
 */
public abstract class DwdmTableModel extends AbstractValidatingTableModel {

	/** The lines of the table, one per row. */
	protected AbstractDwdmLineModel[] model = null;

	/** The number of lines (rows). */
	protected int numLines = 0;

	/** The card of the lines, or null when there are none or the card cannot be found. */
	protected DwdmModuleModel eqpmtModel = null;

	/** The port names (line aliases) as read or edited; null until read. */
	protected String[] portNames = new String[0];

	private final SDebug db;

	private final EntityCellRenderer portRenderer = new EntityCellRenderer();

	protected DwdmTableModel(SDebug db, AbstractDwdmLineModel[] models) {
		// The node comes from the first line; with no lines the base gets a null node.
		super(models == null || models.length == 0 ? null : (NodeModelDelegate) models[0].getNodeModel(), db);
		this.db = db;
	}

	/**
	 * Takes the given lines as the rows; the port names are read again when asked for.
	 */
	public void refreshMyLines(AbstractDwdmLineModel[] models) {
		model = models;
		numLines = models == null ? 0 : models.length;
		// A fresh array of nulls, so every port name is read again from its line on the next
		// request.
		portNames = new String[numLines];
		// Cleared first, so a failed lookup below leaves it null rather than stale.
		eqpmtModel = null;
		if (numLines > 0) {
			try {
				// The card of the first line stands for all the lines, which are taken to share
				// one card.
				eqpmtModel = (DwdmModuleModel) model[0].getModuleModel();
			} catch (AbstractCmsNoSuchEntityException e) {
				// The failure is only logged; the rows remain, but card lookups see a null card.
				db.printStackTrace(e);
			}
		}
	}

	public int getNumberOfLines() {
		return numLines;
	}

	public boolean resetToDefaultByLine() {
		return false;
	}

	/** The attribute of the card's attribute map with the given key and value. */
	protected Attribute getAttributeFor(String key, int value) {
		return ElementDefaults.getAttributeMap(eqpmtModel).getAttributeForVal(key, value);
	}

	protected Attribute getAttributeFor(String key, short value) {
		// Widening keeps the value, so a short 5 finds the same attribute as an int 5.
		return getAttributeFor(key, (int) value);
	}

	/** The port of the line of the row, as the tables show it. */
	protected String getPortDescriptionFor(int row) throws AbstractCmsNoSuchEntityException {
		return portRenderer.getPortString(model[row].getPortModel(), false);
	}

	/** The port name (alias) of the line of the row; an edited name until it is applied. */
	protected String getPortName(int row) throws NoSuchInterface {
		// A null slot means not yet read; an edited name already set in the array is returned as
		// it stands.
		if (portNames[row] == null)
			portNames[row] = model[row].getAlias();
		return portNames[row];
	}

	/**
	 * Checks a value against the card's validation defaults; path is the line's validation
	 * prefix followed by the column.
	 */
	protected void validate(String path, String value) throws ProvisionError {
		// The defaults manager is fetched once, on the first validation, for this model's node.
		if (validationManager == null)
			validationManager = DefaultsManager.getInstance(node);
		// The card's equipment type selects which defaults apply, and the path selects the field.
		validationManager.validate(eqpmtModel.getEqTypeEnum(), path, value);
	}

	protected boolean isProtectedTrunkPort(int row) {
		return isProtectedTrunkPort(model[row]);
	}

	/** A trunk line protected by a splitter. */
	public static boolean isProtectedTrunkPort(AbstractDwdmLineModel line) {
		// Both must hold: a line of any other class never counts, even if it is
		// splitter-protected.
		return line instanceof DwdmTrkLineModel && line.isSplitterProtectedLine();
	}
}
