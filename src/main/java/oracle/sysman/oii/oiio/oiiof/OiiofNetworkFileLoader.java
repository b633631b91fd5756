/*
 * Local loader variant that never uses a source file in place: a fetch without a destination is
 * copied to a temporary location given by getTempLoc.
 */
package oracle.sysman.oii.oiio.oiiof;

import java.io.IOException;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;

/**
 * Loader for a source on a network file system (-sourceType network): each
 * file is first copied to the temporary area, so the source may go away.
 */
public class OiiofNetworkFileLoader extends OiiofLocalFileLoader
{
   public OiiofNetworkFileLoader(String sourceRoot, String tempPath)
   {
      super(sourceRoot, tempPath);
   }

   protected String fetchImpl(String remoteLoc, String localLoc) throws IOException, OiifbCancelException
   {
      // Replacing a null destination forces the copy branch of the parent fetch.
      return super.fetchImpl(remoteLoc, (localLoc == null) ? getTempLoc() : localLoc);
   }
}
