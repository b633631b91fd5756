package oracle.AQ;

/**
 * Raw byte payload. getLength is the only method here that does not declare AQException.
 */
public interface AQRawPayload
{

    /**
     * Get the bytes of a raw payload.
     *
     * @return bytes of a raw payload.
     */
    byte[] getBytes()  throws AQException;

    /**
     * Get the length of the payload.
     *
     * @return length of bytes.
     */
	int getLength();

    /**
     * get a stream of bytes.  
     *
     * @param ary - buffer to fill up.
     * @param len - max length of the bytes to get.
     * @return Length eating up the bytes.
     */
    int getStream(byte[] ary, int len) throws AQException;

    /**
     * Set a stream of bytes.
     *
     * @param ary - buffer holding the bytes.
     * @param len - length of the bytes to set.
     */
    void setStream(byte[] ary, int len) throws AQException;

}
