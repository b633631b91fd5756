/*
 * Three calls without arguments: pause the running operation, let it go on, or stop it.
 */
package oracle.sysman.oii.oiif.oiifb;

/**
 * Controls a running operation from the exit dialog.
 */
public interface OiifbProgressControlListener
{
    public void suspendProgress();

    public void resumeProgress();

    public void cancelProgress();
}
