/*
 * Extends the jar resource contract with a per-locale language bundle and a setter receiving the
 * jar's OiixJarResourceBundle.
 */
package oracle.sysman.oii.oiix;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Implemented by the component resource loader packaged in component jars.
 */
public interface OiixCompJarResourceIF extends OiixJarResourceIF
{
    public ResourceBundle getLanguageBundle( Locale l );

    public void setJarBundle( OiixJarResourceBundle rb );
}
