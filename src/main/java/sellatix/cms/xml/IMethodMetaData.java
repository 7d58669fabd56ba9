/*
 * Extends the single-value type information, which here describes the method's return value, with
 * per-argument arrays of names, declared types and XML helpers, plus a test of whether a set of
 * names fits the arguments in any order.
 */
package sellatix.cms.xml;

import sellatix.util.KDebug;
import sellatix.util.StringIndex;

/**
 * The meta data of a model method: besides its return value, the names, types and helpers of
 * its arguments.
 */
public interface IMethodMetaData extends ISimpleMetaData {

    public String[] getArgNames();

    /** The Java types of the arguments, as array or collection types where the helper says so. */
    public String[] getRealArgTypes();

    public String[] getArgHelpers();

    /**
     * Whether the names match the method's argument names in any order; ret receives, for each
     * name, its argument position.
     */
    public boolean doesMatchByArgNames(String[] argNamesToMatch, StringIndex[] ret);

    public void print(KDebug db);
}
