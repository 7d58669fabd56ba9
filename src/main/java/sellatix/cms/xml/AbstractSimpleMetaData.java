package sellatix.cms.xml;

import sellatix.util.KDebug;

import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * An abstract meta data base class.
 */
public abstract class AbstractSimpleMetaData implements ISimpleMetaData {

	/** Exclusions for this meta data node */
	public static final String EXCLUDED_PRODUCTS = "ExcludedProducts";

	/**
	 * Separator for list-valued meta data such as ExcludedProducts.
	 */
	protected static final String DELIMITER = ",";

	/** The NE type the meta data is loaded for */
	public static final String LoaderNeType = ReflectionUtil.getNeType();

	/** indicates whether or not the NeType is unspecified */
	public final static boolean IsUnspecified = ReflectionUtil
			.isNeTypeUnspecified(LoaderNeType);

	/** Array of excluded products for the ExcludedProducts meta data tag */
	protected String[] excludedProducts = null;

	/**
	 * Constructes a new meta data data class.
	 */
	protected AbstractSimpleMetaData() {
	}

	/**
	 * Splits a valued delimited string in it's individual values, and returns
	 * these as an array.
	 * 
	 * @param origString
	 *            The original string with values separated by value delimeter
	 */
	public static String[] getMetaDataDef(String origString) {
		String[] metaDataStrings = null;
		if (origString != null) {
			// Empty tokens are skipped, so "a,,b" gives ["a", "b"] and "" gives an empty array;
			// null input gives null.
			StringTokenizer parser = new StringTokenizer(origString, DELIMITER);
			metaDataStrings = new String[parser.countTokens()];
			int index = 0;
			while (parser.hasMoreTokens()) {
				// Each value is trimmed, so "a , b" gives ["a", "b"].
				metaDataStrings[index] = parser.nextToken().trim();
				index++;
			}
		}
		return metaDataStrings;
	}

	/**
	 * {@inheritDoc}
	 */
	public String[] getProductExclusions() {
		return excludedProducts;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setExcludedProducts(final String[] products) {
		excludedProducts = products;
	}

	/**
	 * {@inheritDoc}
	 */
	public void addExcludedProducts(final String[] addProducts) {
		// A null argument leaves the current exclusions unchanged, including null.
		if (addProducts == null) {
			return;
		}
		// Use set to kill duplicates
		final Set set = new HashSet();
		addExcludedProducts(set, excludedProducts);
		addExcludedProducts(set, addProducts);
		excludedProducts = (String[]) set.toArray(StringArrayTemplate);
	}

	/**
	 * Add list of excluded products into the Set.
	 * 
	 * @param set
	 *            Set containing NE Types
	 * @param itemsToBeAdded
	 *            list of NE Type strings
	 */
	protected static void addExcludedProducts(final Set set,
			final String[] itemsToBeAdded) {
		if (itemsToBeAdded == null) {
			return;
		}
		for (int i = 0; i < itemsToBeAdded.length; i++) {
			set.add(itemsToBeAdded[i]);
		}
	}

	/**
	 * This method checks whether the class is excluded from the current NE
	 * type.
	 * 
	 * @return <code>true</code> if the node is excluded from current NE type
	 */
	public boolean isProductExcluded() {
		return isProductExcluded(excludedProducts);
	}

	/**
	 * This method checks whether the given product exclusions exclude the
	 * current NE type. Never excluded when the NE type is unspecified.
	 * 
	 * @param productExclusions
	 *            The array of excluded products
	 * @return <code>true</code> if the current NE type is excluded
	 */
	public static boolean isProductExcluded(final String[] productExclusions) {
		// When the NE type is unspecified nothing is ever excluded, whatever the exclusion list
		// holds.
		return (IsUnspecified ? false : ReflectionUtil.isProductExcluded(
				productExclusions, LoaderNeType));
	}

	/**
	 * Print the meta data object;
	 * 
	 * @param debugger
	 *            The debugger object used for printing
	 */
	public void print(final KDebug debugger) {
		// Nothing is printed, not even the terminating ";", when there are no exclusions.
		if (excludedProducts != null) {
			for (int k = 0; k < excludedProducts.length; k++) {
				debugger.print("\"" + excludedProducts[k] + "\"" + " ");
			}
			debugger.println(";");
		}
	}
}
