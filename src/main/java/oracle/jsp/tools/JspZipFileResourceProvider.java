/*
 * Serves read-only resources out of one zip archive. Every entry is indexed by name at
 * construction, so each later lookup is a single table probe. fromStream resolves a path through
 * that index and opens the entry from the ZipFile, and the fromReader overloads wrap its result.
 * Error texts come from the LocalStrings bundle. The init methods do nothing, and the output,
 * timestamp and path methods return a new memory stream, null or zero.
 */
package oracle.jsp.tools;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jsp.provider.JspResourceProvider;
import oracle.jsp.util.JspUtil;

public class JspZipFileResourceProvider implements JspResourceProvider {
    private ZipFile zipFile;
    /**
     * Maps entry name to ZipEntry. It is filled once in the constructor and only read afterwards.
     * Zip entry names use '/' and have no leading slash, which is why lookups normalise paths to
     * that form.
     */
    private Hashtable manifest = new Hashtable();
    private static final String MSG_FILE =
	"oracle.jsp.tools.LocalStrings";
    /**
     * Loaded when the class initialises; a missing bundle makes class initialisation fail with
     * MissingResourceException.
     */
    private static ResourceBundle msgs =
	ResourceBundle.getBundle(MSG_FILE);

    JspZipFileResourceProvider(ZipFile zf) {
	zipFile = zf;
	// Indexes each entry by its name; if two entries share a name, the later one replaces the
	// earlier in the table.
	for( Enumeration entries = zipFile.entries(); 
	     entries.hasMoreElements(); ) {
	    ZipEntry ze = (ZipEntry) entries.nextElement();
	    manifest.put(ze.getName(), ze);
	}
    }

    public void init(String repositoryRoot, String contextRoot, String appRoot, 
		     ServletContext scontext, HttpServletRequest request, 
		     Hashtable options)
	throws IllegalStateException {}

    public void init(JspResourceProvider prov, String appRoot)
	throws IllegalStateException {}

    public String getRepositoryRoot() { return null; }
    public String getContextRoot() { return null; }
    public String getAppRoot() { return null; }
    
    /**
     * Strips one leading slash, then passes the name through JspUtil.handleDotsInPath with '/'
     * before the table lookup, so "/pages/a.jsp" is looked for as "pages/a.jsp". Returns null when
     * no entry matches; name must not be null.
     */
    private ZipEntry locateEntryByName(String name) {
	return (ZipEntry) manifest.get(JspUtil.handleDotsInPath(
	    (name.startsWith("/")? name.substring(1, name.length()) : name),
	    '/'));
    }

    public InputStream fromStream(String bean_path) 
	throws FileNotFoundException,IOException 
    {
	// A null path is reported as IOException here, unlike an unknown name, which becomes
	// FileNotFoundException below.
	if(bean_path == null)
	    throw new IOException(msgs.getString("null_resource"));

	ZipEntry ze = locateEntryByName(bean_path);
	InputStream is = null;
	if(ze != null) is = zipFile.getInputStream(ze);

	// Covers both a missing entry and a null stream from ZipFile. The message is the bundle's
	// resource_not_found pattern with bean_path, as passed in, filled into its placeholder.
	if(is == null)
	    throw new FileNotFoundException(
		MessageFormat.format(
		    msgs.getString("resource_not_found"), bean_path));
	return is;
    }

    public InputStreamReader fromReader(String bean_path) 
	throws FileNotFoundException, IOException 
    {
	InputStream is = fromStream(bean_path);
	return (is != null)? (new InputStreamReader(is)) : null;     
    }

    public InputStreamReader fromReader(String bean_path, String encod) 
	throws FileNotFoundException, IOException, UnsupportedEncodingException  
    {
	InputStream is = fromStream(bean_path);
	return (is != null)? (new InputStreamReader(is, encod)) : null;
    }

    /**
     * Writes land in a new memory buffer that the provider does not keep.
     */
    public OutputStream toStream(String s) 
	throws FileNotFoundException, IOException 
    { return new ByteArrayOutputStream(); }

    public PrintWriter toPrintWriter(String s) 
	throws java.io.FileNotFoundException, java.io.IOException 
    { return null; }

    public PrintWriter toPrintWriter(String s, String charEncoding) 
	throws FileNotFoundException, IOException, UnsupportedEncodingException 
    { return null; }
    
    public OutputStreamWriter toWriter(String s) 
	throws FileNotFoundException, IOException 
    { return null; }

    public OutputStreamWriter toWriter(String s, String encoding) 
	throws FileNotFoundException, IOException, UnsupportedEncodingException 
    { return null; }

    public long getLastModified(String s) 
	throws FileNotFoundException, IOException 
    { return 0; }

    public String getCanonicalPath(String s)
    { return null; }

    public String[] listClassRepositories(String s) 
    { return null; }
    
    public String translateFromFullPath(String s) 
	throws FileNotFoundException 
    { return null; }

    public String translateToContextPath(String s) 
    { return null; }

    public String translateToFullPath(String s) 
    { return null; }

    public String translateToAbsolutePath(String s)
    { return null; }

    public String getAbsolutePath(String s)
    { return null; }
}
