/*
 * A step's lifecycle: initialize first, then doOperation, which may throw to end the iteration,
 * then dispose.
 */
package oracle.sysman.oii.oiif.oiifb;

/**
 * One step of a wizard chain, run by an OiifbWizIterator. doOperation
 * returns 0 to go forward and non-zero to go back.
 */
public interface OiifbWizOperation
{
    public void initialize() throws OiifbEndIterateException;

    public int doOperation(boolean back) throws OiifbEndIterateException;

    public void dispose();
}
