/*
 * Immutable pair fixed in the constructor; the case is kept as a string, not as a number.
 */
package sellatix.cms.xml;

/**
 * The XML helper class found for a Java class, and the case of the lookup that found it.
 */
class XmlHelperValue {

    final Class helper;
    final String caseNum;

    XmlHelperValue(Class helper, String caseNum) {
        this.helper = helper;
        this.caseNum = caseNum;
    }
}
