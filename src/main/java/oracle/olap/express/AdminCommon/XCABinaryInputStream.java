package oracle.olap.express.AdminCommon;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * XCABinaryInputStream decodes a binary input stream from
 * the 6-bit character encoding written by XCABinaryOutputStream.
 *
 * @see XCABinaryOutputStream
 * @see java.io.InputStream
 */
final class XCABinaryInputStream extends java.io.InputStream
{
    /**
     * Bit masks.
     */
    private static final byte MASK2 = 0x03;
    private static final byte MASK_M2 = 0x30;
    private static final byte MASK4 = 0x0F;
    private static final byte MASK_M4 = 0x3C;
    private static final byte MASK6 = 0x3F;
    
    /**
     * Decode G0 character codes.
     */
    private static final byte DECODE6[] = new byte[]
    {
        0,  1,  2,  3,  4,  5,  6,  7, // ./012345
        8,  9, 10, 11,  0,  0,  0,  0, // 6789
        0,  0,  0, 12, 13, 14, 15, 16, // ABCDE
        17, 18, 19, 20, 21, 22, 23, 24, // FGHIJKLM
        25, 26, 27, 28, 29, 30, 31, 32, // NOPQRSTU
        33, 34, 35, 36, 37,  0,  0,  0, // VWXYZ
        0,  0,  0, 38, 39, 40, 41, 42, // abcde
        43, 44, 45, 46, 47, 48, 49, 50, // fghijklm
        51, 52, 53, 54, 55, 56, 57, 58, // nopqrstu
        59, 60, 61, 62, 63              // vwxyz
    };
        
    private InputStream is;
    private byte currchar;
    /**
     * need_bits is how many bits the pending byte still lacks. 0 means nothing is pending; 2, 4 or
     * 6 mean currchar holds the byte's high 6, 4 or 2 bits.
     */
    private int need_bits;

    /**
     * Create a new XCABinaryInputStream
     *
     * @param is the substituted InputStream.
     */
    public XCABinaryInputStream(InputStream is)
    {
        super();
        this.is = is;
        initStream();
    }
    
    /**
     * Resets the decoding state so that the stream can be reused.
     */
    public void initStream()
    {
        need_bits = 0;
    }
        
    /**
     * @exception IOException
     */
    public int available()
        throws IOException
    {
        // Four encoded characters yield three bytes, so 8 available characters report 6.
        return (is.available()*3)/4;
    }

    /**
     * @exception IOException
     */
    public int read(byte[] ca,int offset, int count)
        throws IOException
    {
        int c = 0, readCount = 0;

        // Stops early at end of input and returns the number of bytes stored, or -1 when end of
        // input was reached before any byte was read.
        while (count-- > 0) {
            if ((c = read()) == -1) 
                {
                    break;
                }
            else 
                {
                    ca[offset++] = (byte)c;
                    readCount++;
                }
        }

        /*
         * Restart accumulation of input for the next call.
         */
        initStream();
        return (readCount == 0 && c == -1) ? -1 : readCount;
    }
    
    /**
     * @exception IOException
     */
    public int read()
        throws IOException
    {
        boolean got_byte;
        int retval = 0;
        int next;
        byte newval;
        
        try {
            got_byte = false;
            while (!got_byte)
                {
                    if ((next = is.read()) != -1) 
                        {
                            // Looks up the table at the character code minus 0x2E. A code below or
                            // past the table throws ArrayIndexOutOfBoundsException, which is
                            // rethrown below as IOException.
                            newval = DECODE6[next-0x2E]; // hard-coded G0
                        } 
                    else 
                        {
                            if (need_bits == 2) 
                                {
                                    retval = currchar;
                                    reset();
                                } 
                            else 
                                {
                                    retval = next;
                                }
                            break;
                        }

                    // Three bytes (24 bits) arrive as four 6-bit characters. Case 0 stores the
                    // first 6 bits, and each later case completes one byte using 2, then 4, then 6
                    // bits of the current character.
                    switch (need_bits) {
                    case 0:
                        currchar = (byte)(newval<<2);
                        need_bits = 0x02;
                        break;
                    case 2:
                        retval = (currchar | (newval&MASK_M2)>>>4)&0xFF;
                        got_byte = true;
                        currchar = (byte)((newval&MASK4)<<4);
                        need_bits = 0x04;
                        break;
                    case 4:
                        retval = (currchar | (newval&MASK_M4)>>>2)&0xFF;
                        got_byte = true;
                        currchar = (byte)((newval&MASK2)<<6);
                        need_bits = 0x06;
                        break;
                    case 6:
                        retval = (currchar | (newval&MASK6)   )&0xFF;
                        got_byte = true;
                        need_bits = 0x00;
                        break;
                    } // end switch
                } // end while
        } catch (ArrayIndexOutOfBoundsException bounds){
            throw new IOException("Invalid G0 character received.");
        }

        
        return retval;
    }

    /**
     * For debugging purposes.
     */
    public static void main(String thing[]) 
        throws IOException
    {
        // Encodes four bytes and prints the first four encoded characters.
        byte b[] = new byte[] {
            (byte)0x81, (byte)0x4c, (byte)0xd4, 0x35
        };
        
        java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream();
        new XCABinaryOutputStream(bos).write(b);
        byte ca[] = bos.toByteArray();
        
        for (int p=0;p<b.length;p++) 
            {
                System.out.println((char)ca[p]);
            }
    }
}
