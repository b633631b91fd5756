/*
 * Fetches files over HTTP from a root URL given at construction, reusing the queueing and
 * temp-file handling of OiiofFileLoader. Each request path is put into standard form and joined to
 * the root. The URL is then opened and its stream copied into the local target, which is a new
 * temp path when none is given. The constructor first copies the installer's proxy settings into
 * the JVM's http proxy properties.
 */
package oracle.sysman.oii.oiio.oiiof;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Properties;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * <p>Implements the basic file loader capabilities required to load
 * a file (and its children) over HTTP from the root specified in
 * <j_sourceLoc>   Each fetch find the mapping of retPath and the <j_sourceLoc> and then tries to open and fetch the
 * resulting Location.  Proxy setup is performed when the loader is constructed.</p>
 * <p>
 * <p>The loader also uses a separate thread to fetch files as they are needed.<p>
 * <p>A background fetch thread loads files so that at callback time the requested item has
 * already been loaded.  The files can be demand loaded with priorities such that ones with
 * higher priorities will be processed ahead of ones with lower priorities.  Once a file
 * has been fetched into a temp directory it can no longer be canceled out and must be copied.</p>
 *
 * @see oracle.sysman.oii.oiio.oiiof.OiiofFileLoader
 */
public class OiiofHTTPFileLoader extends OiiofFileLoader
{
   public OiiofHTTPFileLoader(String sourceRoot, String tempPath)
   {
      super(true, tempPath);
      setupProxyProperties();
      m_sourceRoot = sourceRoot;
   }

   private void setupProxyProperties()
   {
      // set up proxy properties
      final String proxyName = System.getProperty("oracle.installer.proxyHost");
      final String proxyPort = System.getProperty("oracle.installer.proxyPort");
      // Proxy settings apply only when oracle.installer.proxyHost is set and http.proxyHost is
      // not, so an existing proxy is never overridden. The port is copied only together with a new
      // host.
      if (proxyName != null)
      {
         final Properties conProp = System.getProperties();
         if (conProp.getProperty("http.proxyHost") == null) // not already set
         {
            conProp.put("http.proxyHost", proxyName);
          if (proxyPort != null)
		  {
             conProp.put("http.proxyPort", proxyPort);
          }

			System.setProperties(conProp);
         }
      }
   }

   public String fetchImpl(String remoteLoc, String localLoc) throws IOException, OiifbCancelException
   {
      String outPath = localLoc;
      // A null destination gets a fresh tracked temp path from getTempLoc, which the caller
      // releases later through releaseTempFile.
      if (localLoc == null)
      {
         outPath = getTempLoc();
      }

      httpFetch(calcSrcPath(remoteLoc), outPath);

      return outPath;
   }

   private void httpFetch(String url, String corePath)
                throws IOException, OiifbCancelException

   {
      String errMsg;
      try
      {
         URL u = new URL(url);

         InputStream is = u.openStream();
         FileOutputStream os = new FileOutputStream(corePath);

         OiixFileOps.copyStream(is, os, corePath);

         is.close();
         os.close();
      }
      catch (UnknownHostException e1)
      {
         // An unknown host becomes an IOException with the localized S_ERROR_HOSTNAME text, built
         // from the exception's message.
         String args[] = new String[1];
         args[0] = e1.getMessage();

         errMsg = OiixResourceBundle.getString("S_ERROR_HOSTNAME", args);
         throw new IOException(errMsg);
      }
      catch (MalformedURLException e2)
      {
         throw new IOException(e2.getMessage());
      }
      catch (FileNotFoundException e3)
      {
         // A FileNotFoundException, which URL streams raise for a missing HTTP resource such as a
         // 404, passes through unchanged.
         throw e3;
      }
      catch(Exception ex)
      {
         // Other IOExceptions are rethrown as they are. Any remaining exception is printed and
         // rewrapped as an IOException with its message, so callers see a single exception type.
         if (ex instanceof IOException)
         {
            throw (IOException) ex;
         } else
         {
            ex.printStackTrace();
            throw new IOException(ex.getMessage());
         }
      }
   }

   private String calcSrcPath(String relPath)
   {
      // Request paths are always relative to the root given at construction; OiixPathOps decides
      // how the two are joined.
      return OiixPathOps.concatPath(m_sourceRoot, OiixPathOps.getStandardForm(relPath));
   }

   public String getSourceRoot()
   {
      return m_sourceRoot;
   }

   //
   // fetches the file at the given URL to the given local location
   //
   public static void main(String[] args)
   {
      if (args.length != 2)
      {
         System.out.println("Usage :: java oracle.sysman.oii.oiio.oiiof.OiiofHTTPFileLoader <URL loc> <localLoc>");

         return;
      }

      try
      {
	     // test
		 String webLoc = args[0];
	     String destLoc = args[1];

         URL u = new URL(webLoc);
		 String urlPath = u.getHost();

	     urlPath = "http://" + urlPath;
		 String fileName = u.getFile().substring(1);

		 OiiofHTTPFileLoader loader = new OiiofHTTPFileLoader(urlPath, "/tmp");
		 loader.getLocalCopyToDest(fileName, destLoc);
	  }
      catch(Exception e1)
	  {
         e1.printStackTrace();
      }
   }

   ////////////////////
   // Private Data //
   ///////////////////

   private String m_sourceRoot;

   private static final boolean s_debug         = false;
   private static final int     s_debugCategory = 0x00008000;
}
