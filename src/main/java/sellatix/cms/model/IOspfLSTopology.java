/*
 * Gives an OSPF link state topology as an array of per-router advertisements.
 */
package sellatix.cms.model;

/**
 * The ospf LS topology as the model and the UI call it.
 */
public interface IOspfLSTopology {
    public IOspfLSA[] getLsaList();
}
