package sellatix.cms.xml.helper;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.xml.XmlNodeFactory;

import org.w3c.dom.Node;

public class BuildBackupDBHelper extends BaseObjectHelper {

    /**
     * No arguments; the two returned values are both written as Integer.
     */
    private static String[] argNames = null;
    private static String[] argTypes = null;
    private static String[] argHelpers = null;
    private static String[] returnNames = new String[]{"DBSize", "DBZipSize"};
    private static String[] returnTypes = new String[]{"java.lang.Integer", "java.lang.Integer"};
    private static String[] returnHelpers = new String[]{"Integer", "Integer"};

    private static String returnType = " CUSTOM";

    // ////////////////////////////////////////////////////////////////////////
    // I/O CODE
    // ////////////////////////////////////////////////////////////////////////

    /**
     * Performs the get and writes the database size and the zipped database
     * size as child elements of a new element named after the action.
     */
    public static Node toXml(Object thisObj, Node xmlSchema, String actionName, Node topLevel) throws CTCUserException {


        // Holders
        org.omg.CORBA.IntHolder DBSize = new org.omg.CORBA.IntHolder();
        org.omg.CORBA.IntHolder DBZipSize = new org.omg.CORBA.IntHolder();

        // Go ahead and get the parameters
        Object[] params = new Object[2];
        params[0] = DBSize;
        params[1] = DBZipSize;
        Helper.performGet(thisObj, params);

        // The operation itself is created here
        Node theOpElement = XmlNodeFactory.makeElement(topLevel, actionName);

        // Add the returned values
        Node backupSize = XmlNodeFactory.makeElement(topLevel, "DBSize", DBSize.value + "");
        theOpElement.appendChild(backupSize);

        Node zipSize = XmlNodeFactory.makeElement(topLevel, "DBZipSize", DBZipSize.value + "");
        theOpElement.appendChild(zipSize);

        return theOpElement;
    }
    /**
     * Setting is not supported; always throws.
     */
    public static Node fromXml(Object thisObj, Node xmlSchema, String actionName, Node topLevel) throws CTCUserException {
        throw new CTCUserException("BuildBackupDBHelper: Cannot perform SET on " + thisObj.getClass().getName());
    }
}
