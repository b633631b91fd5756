/*
 * File loader for a source directory on a local file system. A relative path is resolved against
 * the source root. A fetch without a destination returns the source file's own path, and a fetch
 * with a destination copies the file there first.
 */
package oracle.sysman.oii.oiio.oiiof;

import java.io.File;
import java.io.IOException;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiix.OiixPathOps;

/**
 * Loader for a source on a local file system: files are used in place and
 * copied only when a destination is asked for.
 */
public class OiiofLocalFileLoader extends OiiofFileLoader
{
   protected String m_sourceRoot;

   public OiiofLocalFileLoader(String sourceRoot, String tempPath)
   {
      super(false, tempPath);
      m_sourceRoot = sourceRoot;
   }

   protected String calcSrcPath(String relPath)
   {
      // The relative path is put in standard form before joining, and the joined path is returned
      // in the platform's native form.
      return OiixPathOps.getNativeForm(OiixPathOps.concatPath(m_sourceRoot, OiixPathOps.getStandardForm(relPath)));
   }

   protected String fetchImpl(String remoteLoc, String localLoc) throws IOException, OiifbCancelException
   {
      String srcPath = calcSrcPath(remoteLoc);
      // A missing source is reported as FileNotFoundException before anything is copied.
      if (!new File(srcPath).exists())
         throw new java.io.FileNotFoundException(srcPath);
      if (localLoc == null)
         return srcPath;
      copyFile(srcPath, localLoc);
      return localLoc;
   }

   public String getSourceRoot()
   {
      return m_sourceRoot;
   }
}
