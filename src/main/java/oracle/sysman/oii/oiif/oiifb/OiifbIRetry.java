/*
 * setEnableCancel turns the cancel choice on or off before doModal shows the prompt.
 */
package oracle.sysman.oii.oiif.oiifb;

/**
 * A retry prompt; doModal returns the button chosen (2 = retry).
 */
public interface OiifbIRetry
{
    public void setEnableCancel(boolean bEnable);

    public int doModal();
}
