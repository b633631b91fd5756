/*
 * File loader for an oraIIOP source whose fetches always fail with an IOException naming the
 * source root and the requested path; it only keeps the root for callers.
 */
package oracle.sysman.oii.oiio.oiiof;

import java.io.IOException;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Loader for an "oraIIOP://" source (files served by a remote installer
 * object). No such server is part of this installer, so every fetch fails.
 */
public class OiiofIIOPFileLoader extends OiiofFileLoader
{
   private String m_sourceRoot;

   public OiiofIIOPFileLoader(String sourceRoot, String tempPath)
   {
      super(true, tempPath);
      m_sourceRoot = sourceRoot;
   }

   protected String fetchImpl(String remoteLoc, String localLoc) throws IOException, OiifbCancelException
   {
      // The message is the S_ERROR_FROMLOC text followed by root/remoteLoc, so no file is ever
      // returned.
      throw new IOException(OiixResourceBundle.getString("S_ERROR_FROMLOC") + " " + m_sourceRoot + "/" + remoteLoc);
   }

   public String getSourceRoot()
   {
      return m_sourceRoot;
   }
}
