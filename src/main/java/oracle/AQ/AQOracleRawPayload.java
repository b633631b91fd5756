/*
 * Holds a raw payload as a byte buffer plus a logical length that may be shorter than the buffer.
 * Reads copy out the first length bytes, writes copy in and grow the buffer only when needed, and
 * toString prints the bytes as hex.
 */
package oracle.AQ;

/**
 * This is a simple implementation of AQRawPayload that is a wrapper around
 * byte[].
 *
 */
public class AQOracleRawPayload implements AQRawPayload {
    private byte[] data;
    private int length;

    /**
     * Starts with 100 zero bytes, all counted as data.
     */
    public AQOracleRawPayload() {
      data = new byte[100]; length = 100;
    }

    /**
     * Keeps the caller's array as is; len is not checked against it.
     */
    public AQOracleRawPayload(byte[] raw_data, int len) {
      data = raw_data; length = len;
    }

    public byte[] getBytes() throws AQException {
        int i = 0; byte[] value = null;
        value = new byte[length];
	for( i = 0; i < length; i++ ) value[i] = data[i];
	return value;
    }

    public int getLength() { return length; }

    /**
     * The value array must hold at least len bytes, else AQ error 189; with length 10 and len 50,
     * it copies and returns 10.
     */
    public int getStream(byte[] value, int len) throws AQException {
      int i = 0; int read_len = len;
      if( value.length < len ) AQUtil.throwAQEx(189);

      if( read_len > length ) read_len = length;

      for( i = 0; i < read_len; i++ ) value[i] = data[i];
      return read_len;
    }

    public void setStream(byte[] value, int len ) throws AQException {
      int i = 0;
      // A buffer that is large enough is reused; a 100-byte buffer written with len 20 stays 100
      // bytes long, and length becomes 20.
      if( len > data.length ) data = new byte[len];
      for( i = 0; i < len; i++ ) data[i] = value[i];
      length = len;
    }

    public String toString()
    {
	StringBuffer buf = new StringBuffer();
	if( data == null || length == 0 )
	{
	    buf.append("Data  :  <Empty byte array!>");
	}
	else
	{
	    int n = length;
	    buf.append(new StringBuffer("Length:  ").append(length).toString());
	    buf.append("Data  :  ");
	    for( int i = 0; i < n; i ++ )
	    {
		// Masking gives 0..255, and values below 16 get a leading zero, so 0x0A prints "0a".
		int v = data[i] & 0xff;
		if( v < 16 )
		    buf.append(new StringBuffer("0").append(Integer.toHexString(v)).toString());
		else
		    buf.append(Integer.toHexString(v));
	    }
	}
	return buf.toString();
    }
}
