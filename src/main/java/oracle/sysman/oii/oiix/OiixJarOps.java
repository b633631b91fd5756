package oracle.sysman.oii.oiix;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class OiixJarOps
{
    private static final boolean s_debug = false;
    private static final int s_debugCategory = 16777216;
    
    /**
     * Extraction of files from a Jar archive
     * 
     * @param zipfile path of the Jar archive
     * @param sDestPath destination path for extracting the contents of the Jar
     * @throws IOException if the archive cannot be opened or closed
     */
    public static void extractFiles(String zipfile, String sDestPath) throws IOException    
    {
        ZipFile     zf = new ZipFile(zipfile);
        Enumeration entries = zf.entries();
        // The destination is made canonical and given a trailing separator, so the prefix test
        // below cannot accept a sibling such as "/opt/app2" for the destination "/opt/app".
        String      sDestDir = new File((sDestPath + "/").replace('/', File.separatorChar)).getCanonicalPath();
        if (!sDestDir.endsWith(File.separator))
            sDestDir = sDestDir + File.separator;

        while (entries.hasMoreElements()) 
        {
            ZipEntry  ze = (ZipEntry)entries.nextElement();

            System.out.println(ze.getName());
            InputStream zis = zf.getInputStream(ze);
    
            try {
                // read input Jar file zipfile
                // calculate destination filename sFileName
                String sFilename = sDestPath + "/" + ze.getName();
                sFilename = sFilename.replace('/', File.separatorChar);                
                File   oFile = new File(sFilename);
                String sCanonical = oFile.getCanonicalPath();
                // Each entry must resolve inside the destination. The second test admits an entry
                // that resolves to the destination itself, such as "./".
                if (!sCanonical.startsWith(sDestDir)
                    && !(sCanonical + File.separator).equals(sDestDir))
                    throw new IOException("Entry is outside of the destination directory: " + ze.getName());
               
                // if last character of filename is "/" then 
                // we've got a directory, so create it
                if (oFile.getName().length() == 0)
                    oFile.mkdirs();
                else
                {
                   // we've got a file, so create its parent directory
                   File oParentDir = new File(oFile.getParent());
                   oParentDir.mkdirs();
                   FileOutputStream fos     = new FileOutputStream(sFilename);
                   BufferedInputStream  in  = new BufferedInputStream(zis);
                   BufferedOutputStream out = new BufferedOutputStream(fos);
           
                   try 
                   {
                      int c;
                      // Bytes are copied one at a time through the buffered streams until read
                      // returns -1 at the end of the entry.
                      while ((c = in.read()) != -1) 
                      {
                         out.write(c);
                      }
                   } 
                   catch (EOFException e) 
                   {
                   }
                   out.flush();
                   fos.close();
                }
                
                // Close the input stream
                zis.close();
            } 
            catch (IOException e) 
            {
                // Any failure on one entry, including an entry outside the destination, ends the
                // process with status 1 instead of reaching the caller.
                e.printStackTrace();
                System.exit(1);
            }
        }
    
        zf.close();
    
    }
        
}
