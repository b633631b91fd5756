/*
 * Adds a listing of JSP sources in a directory, and directory creation, under the inherited
 * physicalRoot. Progress is printed to standard output when verbose is set. Both methods append
 * the given path directly to physicalRoot, so any separator between the two must come from
 * physicalRoot itself.
 */
package oracle.jsp.tools;

import java.io.File;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.jsp.provider.JspFilesystemResource;

/**
 * A JspFilesystemResource that can list the JSP files of a directory
 * and create directories, with optional verbose output.
 */
public class JspcFilesystemResource extends JspFilesystemResource 

{

  /**
   * Set only by the constructor; when true, both methods print bundle messages naming the paths
   * they touch.
   */
  private boolean verbose=false;
  private static final String MSG_FILE = "oracle.jsp.tools.LocalStrings";
  private static ResourceBundle msgs = ResourceBundle.getBundle(MSG_FILE);

  // constructor

  public JspcFilesystemResource( boolean verb)
  {
    verbose = verb;
  }

  public String[] listJspFiles(String path)
  {
    File f;
    // Turns a '/'-separated path into a platform path and drops one leading slash, so "/app/x"
    // becomes physicalRoot + "app\x" on Windows. An empty path makes charAt(0) throw
    // StringIndexOutOfBoundsException.
    if ( path.charAt(0)=='/' )
      f = new File( physicalRoot + path.replace('/',File.separatorChar).substring(1));
    else 
      f = new File( physicalRoot + path.replace('/',File.separatorChar));

    if (verbose) 
    {
	Object[] args = {f};
	System.out.println( MessageFormat.format(msgs.getString("file_path"),
				args));
    }
    String [] filenames = f.list();
    // File.list returns null when the path is not a directory or cannot be read, and the caller
    // then gets null rather than an empty array.
    if ( filenames == null ) 
    {
      if (verbose) 
	System.out.println( msgs.getString("no_jspfiles"));
      return null;  // path is not a dir, or error reading dir
    }
    // Matching names are first packed into a scratch array of full size, then copied into one of
    // exactly idx entries. For {"a.jsp", "b.txt", "c.sqljsp"}, idx ends at 2 and the result is
    // {"a.jsp", "c.sqljsp"}. The suffix test is case-sensitive, so "A.JSP" is skipped.
    String [] filenamesTemp = new String[filenames.length];
    int idx = 0;
    for (int i=0; i < filenames.length; i++)
    {
      if ((filenames[i].endsWith(".jsp"))|| 
         (filenames[i].endsWith(".sqljsp"))) 
        filenamesTemp[idx++] = filenames[i];
    }
    String [] jsps = new String[idx];
    for (int i=0; i < idx; i++)
    {
      jsps[i] = filenamesTemp[i];
    }
    return jsps;
  }

  protected void createDir( String dirName)
  {
    File f;
    // dirName is appended without separator conversion. mkdirs also creates any missing parents,
    // and an existing directory is left alone.
    f = new File( physicalRoot + dirName);
    if (!f.exists())
    {
      if (verbose)
      {
        Object[] messageArgs = {physicalRoot+dirName};
        System.out.println(MessageFormat.format(msgs.getString("create_dir"),
				messageArgs));
      }
      f.mkdirs();
    }
  }

  /**
   * This method is used to rename the <code>oldFile</code> path
   * to the <code>newFile</code> path.
   *
   */
  public void rename(String oldFile, String newFile)
  {
    (new File(this.translateToAbsolutePath(oldFile)))
      .renameTo(new File(this.translateToAbsolutePath(newFile))); 
  }




}
