/*
 * Encodes bytes as printable characters at 6 bits per character, taking the top bits of each byte
 * first and carrying the rest in workchar while shift_op counts the bits held (0, 2 or 4). flush
 * emits a last character padded with zero bits, and the bulk write flushes after every call, so
 * two 2-byte calls encode differently from one 4-byte call.
 */
package oracle.olap.express.AdminCommon;

import java.io.IOException;
import java.io.OutputStream;

/**
 * XCABinaryOutputStream encodes an output stream as a sequence
 * of printable characters, each representing 6 bits.
 *
 * Three sequential calls to write(int) generate a
 * 4-byte sequence.
 *
 * @see XCABinaryInputStream
 * @see java.io.OutputStream
 */
final class XCABinaryOutputStream extends java.io.OutputStream
{
    /**
     * Encoding of each 6-bit chunk.
     */
    private static final byte ENCODE6[] = (new String("./0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz")).getBytes();
    
    /**
     * Basis masks for 2-, 4-, and 6-bits.
     */
    static final byte MASK2 = 0x03;
    static final byte MASK4 = 0x0F;
    static final byte MASK6 = 0x3F;
    
    /**
     * Masks for most 4- and most 2- bits.
     */
    static final byte MASK_L4 = (byte)0xF0;
    static final byte MASK_L2 = (byte)0xC0;
    
    private int workchar;
    private int shift_op;
    private OutputStream os;
    
    public XCABinaryOutputStream(OutputStream os)
    {
        this.os = os;
    }
    
    /**
     * @exception IOException
     */
    public void flush()
        throws IOException
    {
        if (shift_op != 0x00) {
            // Two held bits are shifted by 4 and four held bits by 2, so they fill the top of a
            // 6-bit index and the low bits are zero.
            int index = ((shift_op==0x02) ? (workchar<<4) : (workchar<<2));
            os.write(ENCODE6[index]);
            shift_op = 0;
        }
    }
    
    public void write(byte[] ca, int offset, int count)
        throws IOException
    {
        while (count-- > 0) {
            write(ca[offset++]);
        }
        flush();
    }
    
    public void write(int c)
        throws IOException
    {
        int index;
        // Masking makes a negative byte value act as 0..255.
        c &= 0x000000FF;
        
        switch (shift_op)
            {
                case 0x00:
                    // Three bytes become four characters: for 0x00, 0xFF, 0x01 the 6-bit indices
                    // are 0, 15, 60 and 1, which ENCODE6 maps to ".Dw/".
                    os.write(ENCODE6[(c>>>0x2)&MASK6]);
                    shift_op = 0x02;
                    workchar = c&MASK2;
                    break;
                case 0x02:
                    index = ((workchar<<0x4)&MASK6)|((c&MASK_L4)>>>0x4)&MASK6;
                    os.write(ENCODE6[index]);
                    shift_op = 0x04;
                    workchar = c&MASK4;
                    break;
                case 0x04:
                    // The last two carried bits meet the top two bits of c, and the low six bits
                    // of c form a second character, ending the group with nothing held.
                    index = (workchar<<0x002)|((c&MASK_L2)>>0x6)&MASK2;
                    os.write(ENCODE6[index]);
                    os.write(ENCODE6[c&MASK6]);
                    shift_op = 0x00;
                    break;
            }
    }
    
    /**
     * For debugging purposes.
     */
    public static void main(String thing[]) 
        throws IOException
    {
        OutputStream os = new XCABinaryOutputStream(System.out);
        byte b[] = new byte[3];
        b[1] = (byte)0xFF;
        b[2] = (byte)0x01;
        os.write(b);
        
        System.out.println();
    }
}
