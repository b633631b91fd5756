/*
 * String constants for schema-to-form conversion: XML Schema attribute and element names, type
 * values, namespace attribute pieces, and the attribute names that carry multi-node indexes. As an
 * interface of static final fields, any class can read them or implement it to use them
 * unqualified.
 */
package oracle.ds.consumer;

public interface SchemaHandlerConstants
{
  //Schema converter constants

  //Schema internal usage
  public static final String ATTR_TAG_HTML_PARAMETER = "HTMLParameter";  //Prefix of all the XHTML input/parameter
  public static final String ATTR_TAG_TYPE = "type";
  public static final String ATTR_TAG_DEFAULT = "default";
  public static final String ATTR_TAG_MIN_OCCURS = "minOccurs";
  public static final String ATTR_TAG_MAX_OCCURS = "maxOccurs";
  public static final String ATTR_TAG_BASE = "base";
  public static final String ATTR_TAG_TARGET_NAMESPACE = "targetNamespace";
  public static final String ATTR_TAG_ELEMENT = "element";
  public static final String ATTR_TAG_NAME = "name";
  /**
   * Equal to the node name the DOM reports for comment nodes, so comparing against it can pick out
   * comments.
   */
  public static final String ATTR_TAG_COMMENT = "#comment";
  public static final String ATTR_TAG_REF = "ref";
  public static final String ATTR_TAG_VALUE = "value";
  public static final String ATTR_TAG_XMLNS_XSI = "xmlns:xsi";
  public static final String ATTR_VAL_XMLNS_XSI = "http://www.w3.org/1999/XMLSchema/instance";
  public static final String ATTR_TAG_SIMPLE_TYPE = "simpleType";
  public static final String ATTR_TAG_XSI_SCHEMA_LOCATION = "xsi:schemaLocation";
  /**
   * Matches the separator in form keys such as "/MileageReq/AccountNumber" in
   * ServiceExecutionBean's test driver.
   */
  public static final String ATTR_TAG_HTML_PARAM_SLASH = "/";
  public static final String ATTR_TAG_NODE_INDEX = "NodeIndex";  //Contains the MultNode index for a Mult node
  public static final String ATTR_TAG_REF_NODE_INDEX = "RefNodeIndex";   //Contains the MultNode index for its referenced XML node.
  public static final String XML_TAG_SCHEMA = "schema";
  public static final String XML_TAG_ENUMERATION = "enumeration";
  public static final String ATTR_TYPE_VAL_TEXT = "text";
  public static final String ATTR_TYPE_VAL_DECIMAL = "decimal";
  public static final String ATTR_TYPE_VAL_STRING = "string";
  /**
   * Same text as ATTR_TAG_SIMPLE_TYPE, kept separate for use as a type value rather than a tag.
   */
  public static final String ATTR_TYPE_VAL_SIMPLE_TYPE = "simpleType";
  public static final String ATTR_VAL_PASSWORD = "Password";
  /**
   * Lowercase value, unlike ATTR_VAL_PASSWORD; both exist because their case differs.
   */
  public static final String ATTR_TYPE_VAL_PASSWORD = "password";
  public static final String ATTR_VAL_QUALIFIED = "qualified";
  public static final String ATTR_TAG_ELEMENT_FORM_DEFAULT = "elementFormDefault";
  public static final String ATTR_TAG_ATTRIBUTE_FORM_DEFAULT = "attributeFormDefault";
  /**
   * Joined with a prefix to build a declaration name, e.g. "xmlns:" + "xsi" gives "xmlns:xsi".
   */
  public static final String ATTR_XMLNS_PREFIX = "xmlns:";
  public static final String ATTR_XMLNS_COLUMN = ":";
}
