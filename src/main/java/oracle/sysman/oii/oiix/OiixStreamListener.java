/*
 * Called for each written character with the running count and the character.
 */
package oracle.sysman.oii.oiix;

/**
 * Told of each character written to an OiixBufferOutputStream.
 */
public interface OiixStreamListener
{
    public void newChar( int charCount, char newChar );
}
