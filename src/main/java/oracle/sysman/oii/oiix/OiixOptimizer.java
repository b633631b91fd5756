/*
 * Picks copy buffer lengths between 4096 bytes and 1 MiB from the bytes a stream reports
 * available.
 */
package oracle.sysman.oii.oiix;

/**
 * Sizes of the buffers used for copying streams.
 */
public class OiixOptimizer
{
    private static final int MIN_BUF = 4096;
    private static final int MAX_BUF = 1 << 20;

    // buffer length for a stream with the given number of available bytes
    public static int getBufLen( int available )
    {
        // 100 gives 4096, 10000 gives 10000, 5000000 gives 1048576, and zero or a negative count
        // gives 4096.
        if ( available < MIN_BUF )
            return MIN_BUF;
        return Math.min( available, MAX_BUF );
    }
}
