package oracle.sysman.oii.oiio.oiiof;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Creates a OiiofFileLoader depending on the first token in the fromPath.
 */
public class OiiofFileLoaderFactory
{
   // The factory has no state; a new OiiofFileLoader is created per call
   private OiiofFileLoaderFactory() {} ;

   public static OiiofFileLoader createFileLoader(String fromPath, String tempDir)
          throws IOException
   {
      // Which OiiofFileLoader do we need
      if (fromPath == null)
      {
         throw new IOException(OiixResourceBundle.getString("S_ERROR_FROMLOC"));
      }

      OiiofFileLoader l = null;
      if (fromPath.length() > 7 && fromPath.substring(0, 7).equalsIgnoreCase("http://"))
      {
        l = new OiiofHTTPFileLoader(fromPath, tempDir);
      }
      else
      if (fromPath.startsWith("oraIIOP://"))
      {
        l = new OiiofIIOPFileLoader(fromPath, tempDir);
      }
      else
      if (OiiofFileLoaderFactory.isNetworkSource(fromPath))
      {
        l = new OiiofNetworkFileLoader(fromPath, tempDir);
      }
      else
      {
         // local
        l = new OiiofLocalFileLoader(fromPath, tempDir);
      }

      return l;
   }

   private static boolean isNetworkSource(String fromLoc)
   {
     // Only the property decides; when it is absent it defaults to local.
     String sourceType = System.getProperty("oracle.installer.sourceType", "local");

     boolean isNetwork = sourceType.equalsIgnoreCase("network");

     return isNetwork;
   }

   /**
    * Returns true if a file can be written into the specified sourcePath
    */
   public static boolean isWriteableSource(String sourcePath)
   {
      // Remote forms never count as writable. For a local directory, a file named write.tmp is
      // created and then deleted, and an IOException, for example from a missing or read-only
      // directory, means not writable.
      boolean isWriteable = true;

      if (sourcePath == null)
      {
         isWriteable = false;
      }
      else
      if (sourcePath.startsWith("http://"))
      {
         isWriteable = false;
      }
      else
      if (sourcePath.startsWith("oraIIOP://"))
      {
         isWriteable = false;
      }
      else
      {
         try
         {
            File tf = new File(sourcePath, "write.tmp");
            FileOutputStream fs = new FileOutputStream(tf);

            fs.close();
            tf.delete();
         }
         catch (IOException e) {
            isWriteable = false;
         }
       catch (NullPointerException en) {
		    isWriteable = false;
		 }
      }

      return isWriteable;
   }

   public static boolean pathExists(String path)
   {
      boolean doesPathExist = true;

      // An http path exists if its URL can be opened; the stream is closed at once. oraIIOP paths
      // always report false, and anything else is checked on disk in native form.
      if (path.startsWith("http://"))
      {
         String url = OiixPathOps.getStandardForm(path);

         InputStream in = null;
		 try
		 {
		    in = new URL(url).openStream();
            doesPathExist = true;

            in.close();
         }
		 catch (IOException ie)
         {
            doesPathExist = false;
         }
      }
      else
      if (path.startsWith("oraIIOP://"))
      {
         doesPathExist = false;
      }
	  else
	  {
	     File f = new File(OiixPathOps.getNativeForm(path));
         doesPathExist = f.exists();
      }

      return doesPathExist;
   }
}
