package oracle.ord.im;

/**
 * Utility routines used by the multipart form data parser.
 *
 *
 */
class OrdMultipartUtil
{
  // Constants used to parse the multipart form data.
  private static final String CONTENT_TYPE_HEADER = "Content-Type";
  private static final String MP_FORM_DATA_ENTITY =
                                        "multipart/form-data";

  // Converts a byte array to a string.
  static String byteArrayToString(byte[] buf, int bufPos, int count)
  {
    char[] cbuf = new char[count];
    for (int i=0; i<count; i++)
      cbuf[i] = (char) (buf[bufPos++] & 0xff);
    return new String(cbuf);
  }

  // Returns true if the content-type value indicates form data.
  static boolean checkMultipartFormData(String contentType)
  {
    OrdMultipartHeader hdr = new OrdMultipartHeader(CONTENT_TYPE_HEADER,
                                           contentType, true);
    // Only the first entity is compared, ignoring case. Parameters such as boundary do not affect
    // the result.
    String entity = hdr.getHeaderEntity(0);
    if (entity == null || !entity.equalsIgnoreCase(MP_FORM_DATA_ENTITY))
      return false;
    return true;
  }

  // Converts a string to bytes.
  static void copyStringToByteArray(String str, byte[] buf, int bufPos)
  {
    int len = str.length();
    for (int i = 0; i < len; i++)
      buf[bufPos++] = (byte) str.charAt(i);
  }

  // Converts a string to a byte array
  static byte[] stringToByteArray(String str)
  {
    byte[] strBytes = new byte[str.length()];
    copyStringToByteArray(str, strBytes, 0);
    return strBytes;
  }
}
