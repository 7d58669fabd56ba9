/*
 * Entry point for XML requests to one node, in string, DOM and file forms: commands on its models,
 * and calls that follow an association from an indexed model. Every form can ask for
 * initialization from outside. Only the Document forms that take a previous response also declare
 * the user and uninitialized-node exceptions.
 */
package sellatix.cms.xml;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.ExternalInitializationRequired;
import sellatix.cms.model.UninitializedNode;

import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;

/**
 * The XML interface of one node: XML commands on its models, and association calls.
 */
public interface IXmlAdapter {

    /**
     * The single-argument string form has no previous response to reuse.
     */
    public String xmlCommand(String xml) throws ExternalInitializationRequired;

    public String xmlCommand(String xmlCmd, String prevResp) throws ExternalInitializationRequired;

    public Document xmlCommand(Document xmlCmd, Document prevResp)
        throws CTCUserException, ExternalInitializationRequired, UninitializedNode;

    public Document domXmlCommand(Document doc) throws ExternalInitializationRequired;

    public String xmlCommandFromFile(String filename, String prevRespFile, String individualItemCmd)
        throws ExternalInitializationRequired;

    /** Response strings of an association call. */
    public List getAssociation(String modelName, int idx, String assocName) throws ExternalInitializationRequired;

    /** Response documents of an association call, reusing a previous response. */
    public IAssociationIterator getAssociation(String modelName, int idx, String assocName, Document prevResp)
        throws CTCUserException, ExternalInitializationRequired, UninitializedNode;

    /**
     * Returns a plain Iterator, unlike the Document form of getAssociation, and names the previous
     * response by file.
     */
    public Iterator getAssociationUseFile(String modelName, int idx, String assocName, String prevRespFile)
        throws ExternalInitializationRequired;

    /** Response documents of an association call. */
    public List domGetAssociation(String modelName, int idx, String assocName) throws ExternalInitializationRequired;

    public boolean doDomCache();
}
