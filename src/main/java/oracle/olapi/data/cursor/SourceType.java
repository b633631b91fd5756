/*
 * Fixed set of five source kinds, each tied to a short code, with lookups from code to instance
 * and back, singly or over arrays. The private constructor means only these constants exist, so
 * instances can be compared by reference.
 */
package oracle.olapi.data.cursor;

/**
 * The kind of values of an input source, sent to the server as a short code.
 */
public final class SourceType
{
  public static final SourceType VALUE_SOURCE = new SourceType((short)0);
  public static final SourceType BOOLEAN_SOURCE = new SourceType((short)1);
  public static final SourceType DATE_SOURCE = new SourceType((short)2);
  public static final SourceType NUMBER_SOURCE = new SourceType((short)3);
  public static final SourceType STRING_SOURCE = new SourceType((short)4);

  /**
   * Indexed by code, so each constant must sit at the index equal to its code; getSourceType
   * relies on this.
   */
  private static final SourceType[] _types = {VALUE_SOURCE, BOOLEAN_SOURCE, DATE_SOURCE, NUMBER_SOURCE, STRING_SOURCE};

  private short _code;

  private SourceType(short code)
  {
    _code = code;
  }

  public final short getTypeIdentifier()
  {
    return _code;
  }

  public static SourceType getSourceType(short code)
  {
    // Codes outside 0 to 4 are rejected rather than read past the table; for example code 5 or -1
    // throws IllegalArgumentException.
    if (code < 0 || code >= _types.length)
      throw new IllegalArgumentException("source type " + code);
    return _types[code];
  }

  public static SourceType[] getSourceTypes(short[] codes)
  {
    // A null array gives an empty result rather than an exception, as in getTypeIdentifiers.
    SourceType[] types = new SourceType[codes == null ? 0 : codes.length];
    for (int i = 0; i < types.length; i++)
      types[i] = getSourceType(codes[i]);
    return types;
  }

  public static short[] getTypeIdentifiers(SourceType[] types)
  {
    short[] codes = new short[types == null ? 0 : types.length];
    for (int i = 0; i < codes.length; i++)
      codes[i] = types[i]._code;
    return codes;
  }
}
