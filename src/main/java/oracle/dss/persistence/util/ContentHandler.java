/*
 * Contract for converting content to stored bytes and back, with each direction optionally
 * compressed.
 */
package oracle.dss.persistence.util;

/**
 * Converts the content of one MIME type to bytes for storage and back.
 */
public interface ContentHandler
{
  public byte[] convertObjectToBinary(Object obj, boolean compress) throws Exception;

  public Object convertBinaryToObject(byte[] data, boolean compressed) throws Exception;
}
