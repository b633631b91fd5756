/*
 * Creates dialog panels by loading a named class from the library jar and instantiating it with
 * its no-argument constructor.
 */
package oracle.sysman.oii.oiis;

import java.io.IOException;

import oracle.ewt.lwAWT.LWContainer;

/**
 * Loader of a dialog library jar: creates its dialog panels.
 */
public class OiisDialogLibLoader extends OiisLibraryLoader
{
    public OiisDialogLibLoader(String jarPath) throws IOException
    {
        super(jarPath);
    }

    public LWContainer getDialog(String dialogName) throws OiisDialogLoadingException
    {
        // Any failure, including a class that is not an LWContainer, surfaces as
        // OiisDialogLoadingException carrying only the original exception's text.
        try
        {
            return (LWContainer) loadClass(dialogName).newInstance();
        }
        catch (Exception e)
        {
            throw new OiisDialogLoadingException(e.toString());
        }
    }
}
