/*
 * One byte becomes two upper-case hex digits, and back again.
 */
package oracle.jbo.common;

/** Hex text form of byte arrays (client data in passivated XML). */
public class RepConversion {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray(); //$NON-NLS-1$

    public static String bArray2String(byte[] b) {
        StringBuffer sb = new StringBuffer(b.length * 2);
        // Masking after the shift handles negative bytes: -1 (0xFF) gives 'F','F'.
        for (int i = 0; i < b.length; i++) sb.append(HEX[(b[i] >> 4) & 0xF]).append(HEX[b[i] & 0xF]);
        return sb.toString();
    }

    public static byte[] convertHexStringToByte(String s) {
        // Odd-length input drops the last digit; Integer.parseInt also accepts lower case, and
        // "FF" casts to byte -1.
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++)
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }
}
