/*
 * Describes one classified model attribute command through read-only accessors. They give the
 * model and attribute names, an integer command kind, the paired classification of the opposite
 * direction, and whether the command maps to public method access.
 */
package sellatix.cms.xml;

/**
 * How a model method is classified for the XML interface: the attribute it reads or writes, the
 * kind of command, and the method of the opposite direction (the setter of a getter).
 */
public interface IAttributeCmdClassification {

    /** Empty array, whose type toArray calls take. */
    public static final IAttributeCmdClassification[] ArrayTemplate = new IAttributeCmdClassification[0];

    public String getModelName();

    public String getAttributeName();

    /** The command classification; -1 when unknown. */
    public int getCmdClassification();

    public IAttributeCmdClassification getCounterpart();

    public boolean doesCorrespondToPublicMethodAccess();
}
