/*
 * Fixed ints that OraTypeInfo.getClosure returns and OraProfile.getTypeClosure turns into a
 * closure. SERIALIZABLE and SQL_DATA are handled there by themselves, and every other value
 * indexes the profile's closure array. The numbering has gaps (1, 5, 8 to 10, 24 to 30), so the
 * highest slot is not a count.
 */
package oracle.sqlj.runtime;

/**
 * Slots of the type closure table (see OraClosureFactory): which closure reads, binds and
 * registers a parameter or column of an OraTypeInfo.
 */
public interface OraConsts
{
  int DEFAULT_TYPE        = 0;
  int ASCII_STREAM        = 2;
  int UNICODE_STREAM      = 3;
  int BINARY_STREAM       = 4;
  int ITERATOR            = 6;
  int RESULT_SET          = 7;
  int BLOB_TYPE           = 11;
  int CLOB_TYPE           = 12;
  int BFILE_TYPE          = 13;
  int ROWID_TYPE          = 14;
  int NUMBER_TYPE         = 15;
  int DATE_TYPE           = 16;
  int CHAR_TYPE           = 17;
  int RAW_TYPE            = 18;
  int REF_TYPE            = 19;
  int STRUCT_TYPE         = 20;
  int ARRAY_TYPE          = 21;
  int CUSTOM_DATUM        = 22;
  int SQL_DATA            = 23;
  int NCHAR_TYPE          = 31;
  int NCLOB_TYPE          = 32;
  int NCHAR_ASCII_STREAM  = 33;
  int NCHAR_UNICODE_STREAM = 34;
  int NSTRING_TYPE        = 35;
  int ORA_DATA            = 36;
  int SERIALIZABLE        = 37;
  int JAVA_STRUCT         = 38;
}
