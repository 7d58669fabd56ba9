/*
 * Builds XSD fragments as newline-terminated strings that callers concatenate into one schema
 * document. Element, attribute, choice, sequence and type tags are all written with the xsd:
 * prefix. Small helpers produce single open, close, empty, element, attribute and reference tags.
 * Composite methods such as createFaultSchema, createArraySchema, createBaseModelsType and the
 * simple-type builders nest those helpers in the right order. Pattern facets take their regular
 * expressions from MacAddrFormat, SubnetAddrFormat, ByteArrayHelper and InetUtil. Arguments are
 * inserted as given, with no escaping, so names, values and patterns must already be valid inside
 * an XML attribute, and every open tag a caller emits needs a matching createCloseTag with the
 * bare type name.
 */
package sellatix.cms.xml;

import sellatix.cms.xml.helper.ByteArrayHelper;
import sellatix.util.InetUtil;
import sellatix.util.MacAddrFormat;
import sellatix.util.SubnetAddrFormat;

public class SchemaTagFactory {
  /**
   * Local tag names for createOpenTag and createCloseTag; the xsd: prefix is added by those
   * methods, not stored here.
   */
  public static String COMPLEX_TAG = "complexType";
  public static String ELEMENT_TAG = "element";
  public static String CHOICE_TAG = "choice";
  public static String ALL_TAG = "all";
  public static String SEQUENCE_TAG = "sequence";

  private static final String NAMESPACE = "xsd:";
  private static final String OPEN_BRACKET = "<";
  private static final String SLASH = "/";
  private static final String CLOSE_BRACKET = ">";
  private static final String ATTRIBUTE_TAG = "attribute";
  private static final String SCHEMA_TAG = "schema";
  private static final String FAULT = "fault";
  private static final String NAME_TAG = " name=";
  private static final String REF_TAG = " ref=";
  private static final String TYPE_TAG = " type=";
  /**
   * Each attribute constant starts with a space so it can be appended directly after a tag name or
   * another attribute.
   */
  private static final String UNBOUNDED
          = " minOccurs=\"0\" maxOccurs=\"unbounded\"";
  /**
   * Used for repeating elements and element references; its text is identical to UNBOUNDED.
   */
  private static final String ARRAY
          = " minOccurs=\"0\" maxOccurs=\"unbounded\"";
  private static final String OPTIONAL = " minOccurs=\"0\"";
  /**
   * This is the use= form, valid only on attribute declarations, not on elements.
   */
  private static final String REQUIRED = " use=\"required\"";
  private static final String DEFAULT = " default=";
  private static final String NEWLINE = "\n";
  private static final String CTC_QUALIFIER = "ctc";
  private static final String NON_XS_QUALIFIER = CTC_QUALIFIER+":";
  /**
   * A ctc-namespace attribute; the schema header declares the ctc prefix, so the header must be
   * present for this to resolve.
   */
  private static final String SHOW_TAG_XS_ATTR = NON_XS_QUALIFIER + "showAsTag";
  private static final String SHOW_TAG_XS_ATTR_SETTING
                              = SHOW_TAG_XS_ATTR + "=\"true\"";
  public static final String ENUM_TYPE = "string";
  /**
   * Names of the simple and complex types this class declares, for callers to use as type
   * references.
   */
  public static final String SUBNETADDR = "SubnetAddr";
  public static final String MACADDR = "MACAddr";
  public static final String BYTEARRAY = "ByteArray";
  public static final String IPADDR = "IPAddr";
  public static final String MODEL_INDEXES = "ModelIndexes";

  private SchemaTagFactory() {}

  /**
   * Writes the XML declaration and the schema root element, which declares the xsd and ctc
   * prefixes and makes local elements namespace-qualified; createCloseSchemaTag must end the same
   * document.
   */
  public static String createOpenSchemaTag() {
    StringBuilder sb = new StringBuilder();
    sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
    sb.append("<" + NAMESPACE + SCHEMA_TAG
              + " xmlns:" + "xsd=\"http://www.w3.org/2001/XMLSchema\""
              + " xmlns:" + CTC_QUALIFIER + "=\"http://www.vendor.example/ctc\""
              + " elementFormDefault=\"qualified\">" + NEWLINE);
    return sb.toString();
  }

  public static String createCloseSchemaTag() {
    return "</" + NAMESPACE + SCHEMA_TAG + CLOSE_BRACKET + NEWLINE;
  }

  /**
   * The type text is copied verbatim, so attributes can ride along: CHOICE_TAG + OPTIONAL yields
   * <xsd:choice minOccurs="0">, which must be closed with the bare CHOICE_TAG.
   */
  public static String createOpenTag(String type) {
    return OPEN_BRACKET + NAMESPACE + type + CLOSE_BRACKET + NEWLINE;
  }

  /**
   * Declares a simple type "char": a string limited to one character.
   */
  public static String createSimpleCharType() {
    StringBuilder sb = new StringBuilder();
    sb.append("<" + NAMESPACE + "simpleType name=\"char" + "\">\n");
    sb.append("<" + NAMESPACE + "restriction base=\"" + NAMESPACE + "string" + "\">\n");
    sb.append("<" + NAMESPACE + "maxLength value=\"1" + "\"/>\n");
    sb.append(createCloseTag("restriction"));
    sb.append(createCloseTag("simpleType"));

    return sb.toString();
  }

  /**
   * The regular expression is placed inside a double-quoted attribute, so it must not itself
   * contain a double quote.
   */
  public static String createMacAddrType() {
    StringBuilder sb = new StringBuilder();
    sb.append("<" + NAMESPACE + "simpleType name=\"" + MACADDR + "\">\n");
    sb.append("<" + NAMESPACE + "restriction base=\"" + NAMESPACE + "string" + "\">\n");
    sb.append(
    	  OPEN_BRACKET
          + NAMESPACE + "pattern"
          + " value=" + "\""+MacAddrFormat.regEx()+"\""
          + SLASH
          + CLOSE_BRACKET + NEWLINE );
    sb.append(createCloseTag("restriction"));
    sb.append(createCloseTag("simpleType"));

    return sb.toString();
  }

  public static String createSubnetAddrType() {
    StringBuilder sb = new StringBuilder();
    sb.append("<" + NAMESPACE + "simpleType name=\"" + SUBNETADDR + "\">\n");
    sb.append("<" + NAMESPACE + "restriction base=\"" + NAMESPACE + "string" + "\">\n");
    sb.append(
    	  OPEN_BRACKET
          + NAMESPACE + "pattern"
          + " value=" + "\""+SubnetAddrFormat.regEx()+"\""
          + SLASH
          + CLOSE_BRACKET + NEWLINE );
    sb.append(createCloseTag("restriction"));
    sb.append(createCloseTag("simpleType"));

    return sb.toString();
  }

  public static String createByteArrayType() {
    StringBuilder sb = new StringBuilder();
    sb.append("<" + NAMESPACE + "simpleType name=\"" + BYTEARRAY + "\">"+"\n");
    sb.append("<" + NAMESPACE + "restriction base=\"" + NAMESPACE + "string" + "\">\n");
    sb.append(   
          OPEN_BRACKET
          + NAMESPACE + "pattern"
          + " value=" + "\""+ByteArrayHelper.regEx()+"\""
          + SLASH
          + CLOSE_BRACKET + NEWLINE );
    sb.append(createCloseTag("restriction"));
    sb.append(createCloseTag("simpleType"));

    return sb.toString();
  }

  // Schema's IpAddr representation
  // <xsd:complexType name="IPAddr">
  //   <xsd:choice minOccurs="0">
  //     <xsd:element name="addr" type="ipAddr"/>
  //   </xsd:choice>
  // </xsd:complexType>
  public static String createIpAddrType() {
    StringBuilder sb = new StringBuilder();
    sb.append(createComplexTypeTag(IPADDR));
    sb.append(createOpenTag(CHOICE_TAG + OPTIONAL));
    sb.append(createClosedElementUserTypeTag("addr", "ipAddr"));
    sb.append(createCloseTag(CHOICE_TAG));
    sb.append(createCloseTag(COMPLEX_TAG));

    // The ipAddr simple type that the IPAddr element refers to is emitted here as well, so one
    // call declares both names; calling it twice in one schema declares them twice.
    sb.append("<" + NAMESPACE + "simpleType name=\"ipAddr" + "\">"+"\n");
    sb.append("<" + NAMESPACE + "restriction base=\"" + NAMESPACE + "string" + "\">\n");
    sb.append(
    	  OPEN_BRACKET
          + NAMESPACE + "pattern"
          + " value=" + "\""+ InetUtil.regEx()+"\""
          + SLASH
          + CLOSE_BRACKET + NEWLINE );
    sb.append(createCloseTag("restriction"));
    sb.append(createCloseTag("simpleType"));
    
    return sb.toString();
  }

  /**
   * Writes one enumeration facet per value, in array order; an empty array gives a restriction
   * with no facets.
   */
  public static String createEnumType(String enumTypeName, String [] enums) {
    StringBuilder sb = new StringBuilder();
    sb.append("<" + NAMESPACE + "simpleType name=\"" + enumTypeName + "\">" + NEWLINE);
    sb.append("<" + NAMESPACE + "restriction base=\"" + NAMESPACE + "string" + "\">\n");

    for (int kk = 0; kk < enums.length; kk++) {
      sb.append("<" + NAMESPACE + "enumeration value=\"" + enums[kk] + "\"" + SLASH + CLOSE_BRACKET + NEWLINE);
    }
    sb.append(createCloseTag("restriction"));
    sb.append(createCloseTag("simpleType"));
    return sb.toString();
  }

  /**
   * Member type names are written as given and followed by a space each, so {"a","b"} gives
   * memberTypes="a b "; built-in types need their own prefix.
   */
  public static String createUnionType(String unionTypeName, String[] unions) {
    StringBuilder sb = new StringBuilder();
    sb.append("<" + NAMESPACE + "simpleType name=\"" + unionTypeName + "\">" + NEWLINE);

    sb.append("<" + NAMESPACE + "union" + " memberTypes=\"");
    for (int kk = 0; kk < unions.length; kk++) {
      sb.append(unions[kk]+" ");
    }
    sb.append("\"" + SLASH + CLOSE_BRACKET + NEWLINE);
    sb.append(createCloseTag("simpleType"));
    return sb.toString();
  }

  /**
   * Emits two complex types: ModelIndexes, a repeating choice with one element per model name,
   * each of type ModelIndexType; and ModelIndexType itself, which holds only a required reference
   * to the global index attribute.
   */
  public static String createBaseModelsType(Object[] models) {
    StringBuilder sb = new StringBuilder();
    sb.append(createComplexTypeTag(MODEL_INDEXES));
    createModelIndexChoices(sb, models);
    sb.append(createCloseTag(COMPLEX_TAG));
    sb.append(createComplexTypeTag("ModelIndexType"));
    sb.append(createIndexRefTag(true));
    sb.append(createCloseTag(COMPLEX_TAG));
    return sb.toString();
  }

  /**
   * Appends to the caller's builder rather than returning a string; every entry in models must be
   * a String or the cast fails.
   */
  public static void createModelIndexChoices(StringBuilder sb, Object[] models) {
    sb.append(createUnboundedChoiceTag(SHOW_TAG_XS_ATTR_SETTING));
    for (int kk = 0; kk < models.length; kk++) {
      sb.append(createClosedElementUserTypeTag((String) models[kk], "ModelIndexType"));
    }
    sb.append(createCloseTag(CHOICE_TAG));
  }

  public static String createCloseTag(String type) {
    return OPEN_BRACKET + SLASH + NAMESPACE + type + CLOSE_BRACKET + NEWLINE;
  }

  public static String createEmptyTag(String type) {
    return OPEN_BRACKET + NAMESPACE + type + SLASH + CLOSE_BRACKET + NEWLINE;
  }

  /**
   * Puts the xsd: prefix on the type, so it is for built-in types; createClosedElementUserTypeTag
   * below writes the type unprefixed for types declared in this schema.
   */
  public static String createClosedElementTag(String name, String type) {
    return elementTag(name) + TYPE_TAG + "\"" + NAMESPACE + type + "\"" + SLASH + CLOSE_BRACKET + NEWLINE;
  }

  public static String createClosedElementUserTypeTag(String name, String type) {
    return elementTag(name) + TYPE_TAG + "\"" + type + "\"" + SLASH + CLOSE_BRACKET + NEWLINE;
  }

  /**
   * Leaves the element open; the caller must add createCloseTag(ELEMENT_TAG).
   */
  public static String createElementTag(String name, String type) {
    return elementTag(name) + TYPE_TAG + "\"" + NAMESPACE + type + "\"" + CLOSE_BRACKET + NEWLINE;
  }

  /**
   * Opens an untyped element whose content the caller nests next, as createFaultSchema does.
   */
  public static String createElementTag(String name) {
    return elementTag(name) + CLOSE_BRACKET + NEWLINE;
  }

  public static String createUnboundedElementTag(String name) {
    return elementTag(name) + UNBOUNDED + CLOSE_BRACKET + NEWLINE;
  }

  /**
   * A non-empty attributes string gets a leading space; an empty one adds nothing after maxOccurs.
   */
  public static String createUnboundedChoiceTag(String attributes) {
    if ((attributes != null) && (attributes.length() > 0)) {
      attributes = " " + attributes;
    }
    return OPEN_BRACKET + NAMESPACE + CHOICE_TAG + UNBOUNDED
            + attributes + CLOSE_BRACKET + NEWLINE;
  }

  public static String createUnboundedChoiceTag() {
    return createUnboundedChoiceTag("");
  }

  /**
   * Optional choice (zero or one), in contrast to createSingleChoiceTag, where one alternative is
   * required.
   */
  public static String createZeroChoiceTag() {
    return OPEN_BRACKET + NAMESPACE + CHOICE_TAG + OPTIONAL + CLOSE_BRACKET + NEWLINE;
  }

  public static String createSingleChoiceTag() {
    return OPEN_BRACKET + NAMESPACE + CHOICE_TAG + CLOSE_BRACKET + NEWLINE;
  }

  public static String createArrayElementTag(String name, String type) {
    return elementTag(name) + TYPE_TAG + "\"" + NAMESPACE + type + "\"" + ARRAY + SLASH + CLOSE_BRACKET + NEWLINE;
  }

  private static String elementTag(String name) {
    return OPEN_BRACKET + NAMESPACE + ELEMENT_TAG + NAME_TAG + "\"" + name + "\"";
  }

  public static String createAttributeTag(String name, String type) {
    return OPEN_BRACKET + NAMESPACE + ATTRIBUTE_TAG + " name="+"\""+name+"\""
            + TYPE_TAG + "\"" + NAMESPACE + type + "\"" + SLASH + CLOSE_BRACKET + NEWLINE;
  }

  /**
   * The default value is written unquoted by the caller and unescaped, wrapped in double quotes
   * here.
   */
  public static String createAttributeTag(String name, String type, String defaultVal) {
    return OPEN_BRACKET + NAMESPACE + ATTRIBUTE_TAG + " name="+"\""+name+"\""
            + TYPE_TAG + "\"" + NAMESPACE + type + "\"" + DEFAULT + "\""+defaultVal + "\"" + SLASH + CLOSE_BRACKET + NEWLINE;
  }

  /**
   * Refers to a global element, which must be declared at the top level of the same schema.
   */
  public static String createElementRefTag(String name) {
    return OPEN_BRACKET + NAMESPACE + ELEMENT_TAG + REF_TAG + "\"" + name + "\"" + SLASH + CLOSE_BRACKET + NEWLINE;
  }

  public static String createElementRefArrayTag(String name) {
    return OPEN_BRACKET + NAMESPACE + ELEMENT_TAG + REF_TAG + "\"" + name + "\"" + ARRAY + SLASH + CLOSE_BRACKET + NEWLINE;
  }

  public static String createComplexTypeTag(String name) {
    return OPEN_BRACKET + NAMESPACE + COMPLEX_TAG + NAME_TAG + "\"" + name + "\"" + CLOSE_BRACKET + NEWLINE;
  }

  /**
   * XML forbids "--" inside a comment, so text must not contain it.
   */
  public static String createComment(String text) {
    return OPEN_BRACKET + "!-- " + text + " --" + CLOSE_BRACKET + NEWLINE;
  }

  /**
   * Declares the global fault element whose choice has no minOccurs, so a fault holds exactly one
   * of its four string children; createFaultRefTag points to it.
   */
  public static String createFaultSchema() {
    StringBuilder sb = new StringBuilder();
    sb.append(createElementTag(FAULT));
    sb.append(createOpenTag(COMPLEX_TAG));
    sb.append(createOpenTag(CHOICE_TAG));
    sb.append(createClosedElementTag("faultcode", "string"));
    sb.append(createClosedElementTag("faultstring", "string"));
    sb.append(createClosedElementTag("stacktrace", "string"));
    sb.append(createClosedElementTag("xmlcommand", "string"));
    sb.append(createCloseTag(CHOICE_TAG));
    sb.append(createCloseTag(COMPLEX_TAG));
    sb.append(createCloseTag(ELEMENT_TAG));

    return sb.toString();
  }

  /**
   * Declares the global index attribute that createIndexRefTag refers to, so it must appear in any
   * schema that uses those references.
   */
  public static String createIndexSchema() {
    return createAttributeTag("index", "integer");
  }

  public static String createFaultRefTag() {
    return createElementRefTag(FAULT);
  }

  /**
   * With required true the result is <xsd:attribute ref="index" use="required"/>; with false the
   * use attribute is omitted.
   */
  public static String createIndexRefTag(boolean required) {
    StringBuilder sb = new StringBuilder();
    sb.append(OPEN_BRACKET + NAMESPACE + ATTRIBUTE_TAG
            + REF_TAG + "\"" + "index" + "\"");
    if (required) {
      sb.append(REQUIRED);
    }
    sb.append(SLASH + CLOSE_BRACKET + NEWLINE);

    return sb.toString();
  }

  public static String createArraySchema(String name) {
    return createArraySchema(name, "Array");
  }

  /**
   * For name "Foo" and the default extension this emits element FooArray, whose sequence repeats
   * references to FooElement, plus a boolean collection attribute; FooElement must be declared
   * elsewhere as a global element.
   */
  public static String createArraySchema(String name, String extension) {
    StringBuilder sb = new StringBuilder();
    sb.append(createElementTag(name + extension));
    sb.append(createOpenTag(COMPLEX_TAG));
    sb.append(createOpenTag(SEQUENCE_TAG));
    sb.append(createElementRefArrayTag(name + "Element"));
    sb.append(createCloseTag(SEQUENCE_TAG));
    sb.append(createAttributeTag("collection", "boolean"));
    sb.append(createCloseTag(COMPLEX_TAG));
    sb.append(createCloseTag(ELEMENT_TAG));

    return sb.toString();
  }
}
