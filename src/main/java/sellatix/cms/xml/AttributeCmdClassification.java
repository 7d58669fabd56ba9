/*
 * Describes one command found on a model class: the model and attribute it concerns, its name,
 * parameter names and types, a numeric classification, excluded product names and two flags. Two
 * descriptions can be paired as counterparts. setCounterpart builds the pair from connect and
 * disconnect so that one side holds a strong link and the other a weak link back. disconnect
 * clears both ends together. A shared comparator sorts descriptions by public-method access, then
 * model name, then attribute name.
 */
package sellatix.cms.xml;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class AttributeCmdClassification implements IAttributeCmdClassification {
    String modelName;
    String attrName;
    String cmdName;
    String[] parameterNames;
    Class[] parameterTypes;
    /**
     * Command kind. Only 0 to 3 and -1 have names in getCmdClassificationString, and isAccessor
     * and isMutator test for 0 and 1.
     */
    int classification;
    boolean pmAccess;

    String[] excludedProducts;
    boolean isAction;

    /**
     * Weak link to the counterpart, used on the side that does not hold the strong link. Once its
     * referent is garbage collected, _getCounterpart gets null from it.
     */
    Reference _counterpart;

    /**
     * Strong link to the counterpart; setCounterpart sets this on exactly one of the two paired
     * objects.
     */
    AttributeCmdClassification counterpart;

    /**
     * Arrays are stored as given, not copied. A non-null counterpart must be an
     * AttributeCmdClassification that does not already hold a strong link, or setCounterpart
     * throws; a null counterpart leaves this unpaired.
     */
    public AttributeCmdClassification(String modelName, String attrName,
            String cmdName, String[] parameterNames, Class[] parameterTypes,
            int classification, boolean pmAccess, String[] excludedProducts,
            IAttributeCmdClassification counterpart, boolean isAction) {
        this.modelName = modelName;
        this.attrName = attrName;
        this.cmdName = cmdName;
        this.parameterNames = parameterNames;
        this.parameterTypes = parameterTypes;
        this.classification = classification;
        // Going through the setter turns a null list into an empty array.
        setExcludedProducts(excludedProducts);
        this.pmAccess = pmAccess;
        this.isAction = isAction;
        // accessors hold the strong link to their counterpart
        setCounterpart(counterpart,
                       classification == 0);
    }

    /**
     * A bare instance has no counterpart, an empty excluded list and classification 0.
     */
    public AttributeCmdClassification() {
        // Only the excluded list and isAction are set; classification keeps the int default, so
        // isAccessor returns true for a bare instance.
        setExcludedProducts(null);
        this.isAction = true;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getAttributeName() {
        return attrName;
    }

    public void setAttributeName(String attrName) {
        this.attrName = attrName;
    }

    public String getCmdName() {
        return cmdName;
    }

    public void setCmdName(String cmdName) {
        this.cmdName = cmdName;
    }

    public String[] getParameterNames() {
        return parameterNames;
    }

    public void setParameterNames(String[] parameterNames) {
        this.parameterNames = parameterNames;
    }

    public Class[] getParameterTypes() {
        return parameterTypes;
    }

    public void setParameterTypes(Class[] parameterTypes) {
        this.parameterTypes = parameterTypes;
    }

    public String[] getExcludedProducts() {
        return excludedProducts;
    }

    /**
     * Joins the excluded products with commas, e.g. {"a","b"} gives "a,b", and an empty list gives
     * "none".
     */
    public String getExcludedProductsString() {
        StringBuilder sb;
        int nl = excludedProducts.length;
        if (nl == 0) {
            sb = new StringBuilder("none");
        } else {
            sb = new StringBuilder();
            for (int ii = 0; ii < nl; ii++) {
                if (ii > 0) {
                    sb.append(",");
                }
                sb.append(excludedProducts[ii]);
            }
        }
        return sb.toString();
    }

    public void setExcludedProducts(String[] excludedProducts) {
        // Normalising null to an empty array lets getExcludedProductsString read the length and
        // render "none".
        if (excludedProducts == null) {
            excludedProducts = new String[0];
        }
        this.excludedProducts = excludedProducts;
    }

    public int getCmdClassification() {
        return classification;
    }

    public void setCmdClassification(int classification) {
        this.classification = classification;
    }

    public String getCmdClassificationString() {
        String result = "???";
        // Unlisted values, e.g. 7, match no case and return the "???" default.
        switch (classification) {
            case 0:
                result = "accessor";
                break;
            case 1:
                result = "mutator";
                break;
            case 2:
                result = "filter";
                break;
            case 3:
                result = "model GET";
                break;
            case -1:
                result = "UNKNOWN";
                break;
        }
        return result;
    }

    public boolean isAccessor() {
        return classification == 0;
    }

    public boolean isMutator() {
        return classification == 1;
    }

    @Override
    public String toString() {
        String pnameAndTypes = "(";
        Class[] ptypes = getParameterTypes();
        String[] pnames = getParameterNames();
        // Null parameter types give "()". Each type is paired with the name at the same index, so
        // parameterNames must be at least as long as parameterTypes.
        int n = (ptypes == null ? 0 : ptypes.length);
        for (int ii = 0; ii < n; ii++) {
            if (ii > 0) {
                pnameAndTypes += ", ";
            }
            // Each entry is the type name as rendered by ReflectionUtil.fromJvmClassname, a space,
            // then the parameter name; entries are joined by ", ".
            pnameAndTypes += (ReflectionUtil.fromJvmClassname(ptypes[ii].getName())
                    + " " + pnames[ii]);
        }
        pnameAndTypes += ")";
        // PAIRED appears only while a counterpart is reachable, so it disappears once a weakly
        // held partner has been collected.
        String result = "model: " + getModelName() +
                " ; attr: " + getAttributeName() + pnameAndTypes +
                " ; excl: " + getExcludedProductsString() +
                " ; class: " + getCmdClassificationString() +
                (hasCounterpart() ? " ; PAIRED" : "") +
                " ; action: " + isAction;
        return result;
    }

    public IAttributeCmdClassification getCounterpart() {
        return _getCounterpart();
    }

    public boolean hasCounterpart() {
        IAttributeCmdClassification cp = getCounterpart();
        return (cp != null);
    }

    /**
     * Prefers the strong link; otherwise it dereferences the weak one, which yields null after the
     * partner is collected.
     */
    AttributeCmdClassification _getCounterpart() {
        if (counterpart != null) {
            return counterpart;
        } else if (_counterpart != null) {
            return (AttributeCmdClassification) _counterpart.get();
        } else {
            return null;
        }
    }

    // if this has a counterpart, two-way link is severed
    void disconnect() {
        // Clears both ends: if this holds the strong link, the partner's weak field is cleared;
        // otherwise the partner's strong field is. If the weak referent is already gone, cp is
        // null and nothing changes.
        AttributeCmdClassification cp = _getCounterpart();
        if (cp != null) {
            if (counterpart != null) {
                counterpart._counterpart = null;
                counterpart = null;
            } else if (_counterpart != null) {
                cp.counterpart = null;
                _counterpart = null;
            }
        }
    }

    // sets up a link from this to the given counterpart
    // if 'strong' is true, then 'this' refers to counterpart with a strong link
    void connect(AttributeCmdClassification counterpart_,
                 boolean strong) {
        // Sets only this side's link. setCounterpart calls it on both objects with opposite
        // strengths, so the object holding the strong link keeps its partner alive, but not the
        // reverse.
        if (!strong) {
            _counterpart = new WeakReference(counterpart_);
        } else {
            counterpart = counterpart_;
        }
    }

    // sets up a r two-way links between his and given counterpart
    // if 'strong' is true then 'this' refers to counterpart with a strong link
    void setCounterpart(IAttributeCmdClassification newcounterpart,
                        boolean strong) {
        if (newcounterpart == null) {
            disconnect();
        } else {
            // The cast means only AttributeCmdClassification instances can be paired; any other
            // implementation raises ClassCastException.
            AttributeCmdClassification ns =
                    (AttributeCmdClassification) newcounterpart;
            // Rejects a target that already strongly holds someone; a target only weakly linked
            // elsewhere is accepted and its old pairing dropped.
            if (ns.counterpart != null) {
                throw new IllegalArgumentException("newcounterpart counterpart "
                        + "must be null");
            }
            // Both objects drop their old partners before the new links are made, so no third
            // object keeps a link to either. Example: with A paired to B, A.setCounterpart(C,
            // true) clears the A-B links, then C weakly refers to A and A strongly to C.
            disconnect();
            ns.disconnect();
            ns.connect(this, !strong);
            connect(ns, strong);
        }
    }

    /**
     * Always requests the strong link on this side, whereas the constructor makes it strong only
     * when classification is 0.
     */
    public void setCounterpart(IAttributeCmdClassification newcounterpart) {
        setCounterpart(newcounterpart, true);
    }

    public boolean doesCorrespondToPublicMethodAccess() {
        return pmAccess;
    }

    public void setDoesCorrespondToPublicMethodAccess(boolean pmAccess) {
        this.pmAccess = pmAccess;
    }

    public boolean isAction() {
        return isAction;
    }

    public void setAction(boolean isAction) {
        this.isAction = isAction;
    }

    /**
     * Copies this classification together with a copy of its counterpart.
     * @return a new AttributeCmdClassification paired with a copy of the counterpart of 'this'
     */
    @Override
    public Object clone() {
        // The counterpart copy is built unpaired, then paired with the copy of this through the
        // public setter. The new pair's strong link therefore sits on the copy of this whatever
        // its classification. Arrays are shared with the originals. Without a counterpart, cpy
        // stays null and the copy is unpaired.
        AttributeCmdClassification _cpy = _getCounterpart();
        AttributeCmdClassification cpy = null;
        if (_cpy != null) {
            cpy = new AttributeCmdClassification(
                    _cpy.modelName,
                    _cpy.attrName,
                    _cpy.cmdName,
                    _cpy.parameterNames,
                    _cpy.parameterTypes,
                    _cpy.classification,
                    _cpy.pmAccess,
                    _cpy.excludedProducts,
                    null,
                    _cpy.isAction
            );
        }
        AttributeCmdClassification xcmd =
                new AttributeCmdClassification(
                        modelName,
                        attrName,
                        cmdName,
                        parameterNames,
                        parameterTypes,
                        classification,
                        pmAccess,
                        excludedProducts,
                        null,
                        isAction
                );
        xcmd.setCounterpart(cpy);
        return xcmd;
    }

    /**
     * Accepts only IAttributeCmdClassification arguments, otherwise ClassCastException. Null model
     * or attribute names sort after non-null ones.
     */
    static class Comparator implements java.util.Comparator {

        public int compare(Object o1, Object o2) {
            IAttributeCmdClassification aca = (IAttributeCmdClassification) o1;
            IAttributeCmdClassification acb = (IAttributeCmdClassification) o2;
            // non pmaccess have to go first
            boolean pma = aca.doesCorrespondToPublicMethodAccess();
            boolean pmb = acb.doesCorrespondToPublicMethodAccess();
            if (pma && !pmb) {
                // false ? -1 : 1 evaluates to 1, and the next branch to -1, so public-method
                // entries sort after the others.
                return (false ? -1 : 1);
            } else if (!pma && pmb) {
                return (false ? 1 : -1);
            }
            String mna = aca.getModelName();
            String mnb = acb.getModelName();
            boolean mnanull = (mna == null);
            boolean mnbnull = (mnb == null);
            // Null-aware comparison: null against "a" gives 1, "a" against null gives -1, two
            // nulls give 0; otherwise String.compareTo decides.
            int mncmp = (mnanull && !mnbnull ? 1 :
                         (!mnanull && mnbnull ? -1 :
                          (mnanull && mnbnull ? 0 :
                           mna.compareTo(mnb))));
            if (mncmp != 0) {
                return mncmp;
            }
            // tie breaker is attr name
            String ana = aca.getAttributeName();
            String anb = acb.getAttributeName();
            boolean ananull = (ana == null);
            boolean anbnull = (anb == null);
            int ancmp = (ananull && !anbnull ? 1 :
                         (!ananull && anbnull ? -1 :
                          (ananull && anbnull ? 0 :
                           ana.compareTo(anb))));
            if (ancmp != 0) {
                return ancmp;
            }
            return 0;
        }

        public boolean equals(Object o1) {
            return (o1 instanceof TestAttributeCmdClassification);
        }
    }

    /**
     * Stateless, so one shared instance serves all sorting.
     */
    public static final Comparator comparator = new Comparator();

}
