package oracle.syndication.ice.payload;

/**
 * ContentItem represents an ice content item
 */
public interface ContentItem extends Item
{

   /**
    * base64 discrete content transfer encoding
    */
   static final public int CONTENT_TRANSFER_ENCODING_BASE64 = 0;

   /**
    * x-native-xml content transfer encoding
    */
   static final public int CONTENT_TRANSFER_ENCODING_X_NATIVE_XML = 1;

   /**
    * Sets the media type of the content
    * 
    * @param contentType
    */
   public void setContent_type(String contentType);

   /**
    * Returns the media type of the content
    * 
    * @return
    */
   public String getContent_type();

   /**
    * Sets the content transfer encoding The values can be either
    * CONTENT_TRANSFER_ENCODING_BASE64 or CONTENT_TRANSFER_ENCODING_X_NATIVE_XML, whichever
    * is appropriate.
    * 
    * @param transferEncoding
    */
   public void setContent_transfer_encoding(int transferEncoding);

   /**
    * Returns the content transfer encoding The values can be either
    * CONTENT_TRANSFER_ENCODING_BASE64 or CONTENT_TRANSFER_ENCODING_X_NATIVE_XML, whichever
    * is appropriate.
    * 
    * @return
    */
   public int getContent_transfer_encoding();

   /**
    * Sets the identifier of the key the content is encrypted with.
    */
   public void setContent_transfer_encryption(String transferEncryption);

   /**
    * Returns the public key identifier of the public key that the content is encrypted with.
    * 
    * @return
    */
   public String getContent_transfer_encryption();

   /**
    * Encrypts the content.
    */
   public void encrypt();
}
