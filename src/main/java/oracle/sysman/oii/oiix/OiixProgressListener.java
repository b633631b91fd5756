/*
 * Callback set for progress reporting: the total is a long, while increments and decrements arrive
 * as ints.
 */
package oracle.sysman.oii.oiix;

/**
 * Receives the progress of a long operation as a byte count against a total,
 * and a status text.
 */
public interface OiixProgressListener
{
    public void setTotalBytes( long totalBytes );

    public void addBytes( int difference );

    public void removeBytes( int difference );

    public void setStatus( String statusText );

    public void onDoneProgress();
}
