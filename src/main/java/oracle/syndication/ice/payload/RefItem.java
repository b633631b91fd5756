/*
 * Extends Item with two int constants, 0 and 1, naming content transfer encodings.
 */
package oracle.syndication.ice.payload;

public interface RefItem
    extends Item
{
    public static final int CONTENT_TRANSFER_ENCODING_BASE64 = 0;
    public static final int CONTENT_TRANSFER_ENCODING_X_NATIVE_XML = 1;
}
