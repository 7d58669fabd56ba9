package sellatix.cms.xml.helper;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.xml.SchemaTagFactory;
import sellatix.util.Preferences;
import sellatix.util.SDebug;
import sellatix.util.UTF8Utils;
import sellatix.util.xml.DOMUtil;

import java.util.Iterator;

import org.w3c.dom.Node;

/**
  *  -----------------------------------------------------------------------------
  * xml processing support.
  * provides static methods for converting strings to xml and back.
  */


public class StringHelper extends BaseObjectHelper {
  
  // Entity references understood by denormalize()
  protected static final String LT_SYMBOL = "&lt;";
  protected static final String GT_SYMBOL = "&gt;";
  protected static final String AMP_SYMBOL = "&amp;";
  protected static final String APOS_SYMBOL = "&apos;";
  protected static final String QUOT_SYMBOL = "&quot;";
  
  // turn on if you wish to dump the converted strings in HEX
  static boolean doHexDump = Preferences.instance().getBoolean("ctc", "xml.hexdebugdump", true);
  
  // charset configured for xml; "utf-8" disables normalization
  static String charset = Preferences.instance().getProperty("ctc", "xml.charset", null);
  
  /**
   * Only an exact case-insensitive match of "utf-8" turns normalization off; a missing preference
   * leaves it on.
   */
  static boolean utf8Encode = (charset != null && charset.compareToIgnoreCase("utf-8") == 0);
  
  /** objectToXml - create an xml padre holding the tag and the out object */
  
  public static Node objectToXml(Object object, String tag, Node padre) throws CTCUserException {
    String outStr;
    if (object != null) {
      // A null object becomes an empty element rather than being left out.
      outStr = normalize(object.toString());
    }
    else {
      outStr = "";
    }

    if (sdb.on()) {
      if (doHexDump) {
        db.println("o2x: '" + UTF8Utils.toHexDump(outStr) + "'");
      }
      else {
        db.println("o2x: '" + outStr + "'");
      }
    }
    
    return (BaseObjectHelper.objectToXml(outStr, tag, padre));
  }
  

  // -------------- xml to object ------------------------
  
  /** 
    * nodeToObject  - from xml node constructs the object indicated by className.
    *
    */
  
  public static Object nodeToObject(Node node, String className) throws CTCUserException {
    if (db.on()) db.print("[StringHelper] nodeToObject(" + node.getNodeName() + ", " + className + ") ");
    
    String returnObject;
    
    if (db.on()) {
      db.print("[StringHelper] node is " + DOMUtil.nodeToString(node));
    }

    // check to see if there are CDATA tags in the node children
    Iterator it = DOMUtil.getChildCDATANodes(node);
    // CDATA children take precedence; when present, plain text children are ignored.
    if (it.hasNext()) {
      return (CDATAHelper.nodeToObject(it, className));
    }

    // Only the first child is read, so text split across several child nodes is truncated to the
    // first part.
    if (node.getFirstChild() != null && node.getFirstChild().getNodeValue() != null) {
      returnObject = node.getFirstChild().getNodeValue();
      if (db.on()) db.println("[StringHelper] getFirstChild().getNodeValue() : " + returnObject);
    }

    else {
      if (db.on()) db.println("[WARNING] arg node value is NULL. Will substitute an empty string instead");
      returnObject = "";
    }

    if (sdb.on()) {
      if (doHexDump) {
        db.println("x2o: '" + UTF8Utils.toHexDump(returnObject) + "'");
      }
      else {
        db.println("x2o: '" + returnObject + "'");
      }
    }
    
    return (returnObject);
  }
  
  
  // ---------------------- WSDL Style -------------------   
  
  /** 
    * helper method to create the schema for String class
    *
    */

  public static Object  toSchema(String tag, String className) throws CTCUserException {
    return SchemaTagFactory.createClosedElementTag(tag, "string");
  }
  
  /**
    * Method normalize normalizes incoming strings such that only a
    * "safe subset" of characters are left. Other characters are
    * replaced by space. When the configured charset is utf-8 the
    * string is returned unchanged.
    *
    * @param s  is the string to normalize
    * @return   a newly allocated normalized string
    */
  
  public static String normalize(String  s) throws CTCUserException
  {
    // With utf-8 configured a null input comes back as null; otherwise null yields an empty
    // string.
    if (utf8Encode) {
      // no normalization
      return s;
    }
    
    StringBuilder builder = new StringBuilder();
    int length = (s != null) ? s.length() : 0;
    
    for (int i=0; i < length; ++i) {
      char c = s.charAt(i);
      switch (c) {
        // Carriage return and line feed are the only control characters kept, so multi-line text
        // survives.
        case '\r':
        case '\n':
          builder.append(c);
          break;
        
        default:
          // Printable ASCII characters range from 0x20 to 0x7e.
          // Anything else that is not a space character is replaced by a space.
          
          if(!Character.isSpaceChar(c) && !(c >= ' ' && c<= '~')) {
            if (db.on()) db.println("Normalizing " + c + " to a space");
            builder.append(" ");
          }
          else {
            if (db.on()) db.println("Adding " + c + " to the string");
            builder.append(c);
          }
      }
    }
    
    return builder.toString();
  }
  
  
  /**
    * Converts the entity references &lt; &gt; &amp; &apos; &quot; back
    * to their characters. Any other '&' is kept as it is.
    */
  
  private static String denormalize(String s) {
    StringBuilder builder = new StringBuilder();
    int length = (s != null) ? s.length() : 0;
    
    // The j counter is never used.
    for (int i=0, j=0; i < length; ) {
      if ((s.charAt(i)) == '&') {
        // Entities are matched with case-sensitive comparisons, so "&LT;" is copied unchanged.
        if      (s.regionMatches(i, LT_SYMBOL, 0, 4))   { builder.append('<'); i += 4; }
        else if (s.regionMatches(i, GT_SYMBOL, 0, 4))   { builder.append('>'); i += 4; }
        else if (s.regionMatches(i, AMP_SYMBOL, 0, 5))  { builder.append('&'); i += 5; }
        else if (s.regionMatches(i, APOS_SYMBOL, 0, 6)) { builder.append('\''); i += 6; }
        else if (s.regionMatches(i, QUOT_SYMBOL, 0, 6)) { builder.append('"'); i += 6; }
        else    { builder.append('&'); i++; }
      }
      else {
        builder.append(s.charAt(i)); i++;
      }
    }
    return builder.toString();
  }
  
  
  /**
   * Self-test: normalizes every ASCII code 0 to 127, then checks the result after denormalize
   * against the expected string; tab, 127 and other controls should become spaces.
   */
  static public void main(String[] args) {
    new sellatix.cms.xml.helper.StringHelper();
    
    StringBuilder out = new StringBuilder(128);
    
    System.out.println("Testing Normalize...");
    
    for (int i=0; i<128;i++) {
      String s =null;
      
      try {
        s = normalize((new Character((char) i)).toString());
      } catch (CTCUserException e) {
        SDebug.printStackTrace(e);
      }
      
      out.append(s);
    }
    
    String expected = "          \n  \r                   !\"#$%&'()*+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ[\\]^_`abcdefghijklmnopqrstuvwxyz{|}~ ";
    
    System.out.println("Testing denormalize...");
    if (denormalize(out.toString()).equals(expected)) {
      System.out.println("PASSED");
    } else {
      System.out.println("FAILED - Output does not match expected output");
    }
  }
  
  
  
  static SDebug sdb = new SDebug("StringHelper");
}
