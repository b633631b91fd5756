/* Stand-in for the maker's XML parser (schema part): names of the built-in types and of the facets. */
package oracle.xml.parser.schema;

public interface XSDTypeConstants
{
  /** Built-in simple types; XSDSimpleType.getBasicType indexes this. */
  String[] sTypes = { "anySimpleType", "string", "boolean", "float", "double", "decimal", "duration",
    "dateTime", "time", "date", "gYearMonth", "gYear", "gMonthDay", "gDay", "gMonth", "hexBinary",
    "base64Binary", "anyURI", "QName", "NOTATION", "normalizedString", "token", "language",
    "NMTOKEN", "NMTOKENS", "Name", "NCName", "ID", "IDREF", "IDREFS", "ENTITY", "ENTITIES",
    "integer", "nonPositiveInteger", "negativeInteger", "long", "int", "short", "byte",
    "nonNegativeInteger", "unsignedLong", "unsignedInt", "unsignedShort", "unsignedByte",
    "positiveInteger" };

  /** Facets; XSDSimpleType.getFacets indexes this (the last two, of the schema drafts, are never read). */
  String[] sFacets = { "length", "minLength", "maxLength", "pattern", "enumeration", "whiteSpace",
    "maxInclusive", "maxExclusive", "minInclusive", "minExclusive", "totalDigits", "fractionDigits",
    "encoding", "period" };
}
