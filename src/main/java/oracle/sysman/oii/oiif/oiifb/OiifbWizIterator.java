/*
 * iterate takes a direction and returns a step result; dispose releases the chain.
 */
package oracle.sysman.oii.oiif.oiifb;

/**
 * Runs the steps of a wizard chain forward and back.
 */
public interface OiifbWizIterator
{
    public int iterate(boolean back) throws OiifbEndIterateException;

    public void dispose();
}
