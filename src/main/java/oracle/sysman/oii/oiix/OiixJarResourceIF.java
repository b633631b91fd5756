/*
 * Returns the resource bundle read from the implementing class's jar, possibly null.
 */
package oracle.sysman.oii.oiix;

import java.util.ResourceBundle;

/**
 * Implemented by the resource classes packaged in component jars.
 */
public interface OiixJarResourceIF
{
    public ResourceBundle getJarBundle();
}
