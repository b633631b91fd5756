/*
 * Pair of callbacks invoked around each piece of work.
 */
package oracle.sysman.oii.oiix;

/**
 * Told when a piece of work handed to a worker starts and ends.
 */
public interface OiixWorkNotifiable
{
    public void workStarted( Object workObject );

    public void workCompleted( Object workObject );
}
