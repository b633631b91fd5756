/*
 * Serves read-only resources by name through a class loader. fromStream does the lookup, and both
 * fromReader overloads wrap its stream. The init methods do nothing, so the loader given to the
 * constructor is the only state. The output, timestamp and path methods return fixed values: a new
 * memory stream, null or zero.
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
import java.util.Hashtable;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jsp.provider.JspResourceProvider;
import oracle.jsp.util.JspUtil;

public class JspDatabaseResourceProvider implements JspResourceProvider {
    /**
     * Source of every resource; when it is null, every lookup ends in FileNotFoundException.
     */
    private ClassLoader classLoader;

    JspDatabaseResourceProvider(ClassLoader cl) {
	classLoader = cl;
    }

    /**
     * Both init overloads leave the provider unchanged, so no setup call is needed before reading.
     */
    public void init(String repositoryRoot, String contextRoot,
		     String appRoot, ServletContext scontext,
		     HttpServletRequest request, Hashtable options)
	throws IllegalStateException {}

    public void init(JspResourceProvider prov, String repositoryRoot)
	throws IllegalStateException {}
    public String getRepositoryRoot() { return null; }
    public String getContextRoot() { return null; }
    public String getAppRoot() { return null; }
    
    public InputStream fromStream(String bean_path)
	throws FileNotFoundException, IOException 
    {
	InputStream is = null;

	// A null loader or null path skips the lookup and falls through to the not-found exception.
	// The leading slash is dropped because ClassLoader resource names are relative to the class
	// path root, so "/WEB-INF/a.jsp" is looked up as "WEB-INF/a.jsp".
	if((classLoader != null) && (bean_path != null)) {
	    if(bean_path.startsWith("/")) bean_path = bean_path.substring(1);

	    is = classLoader.getResourceAsStream(bean_path);

	    // Second try, made only when the plain name found nothing, with the name as rewritten by
	    // JspUtil.handleDotsInPath using '/' as the separator.
	    if(is == null)
		is = classLoader.getResourceAsStream(
			JspUtil.handleDotsInPath(bean_path,'/'));
	}
	// Never returns null: a missing resource always throws, and the message carries the path after
	// any leading slash was stripped.
	if(is == null) throw new FileNotFoundException(bean_path + " not found");
	return is;
    }

    public InputStreamReader fromReader(String bean_path) 
	throws FileNotFoundException, IOException 
    {
	InputStream is = fromStream(bean_path);
	return ((is != null)? new InputStreamReader(is) : null);
    }

    /**
     * An unknown charset name throws UnsupportedEncodingException from the InputStreamReader
     * constructor.
     */
    public InputStreamReader fromReader(String bean_path, String encoding) 
	throws FileNotFoundException, IOException, UnsupportedEncodingException  
    {
	InputStream is = fromStream(bean_path);
	return ((is != null)? new InputStreamReader(is, encoding) : null);
    }
  
    /**
     * Bytes written go into a new memory buffer that the provider keeps no reference to.
     */
    public OutputStream toStream(String s) 
	throws FileNotFoundException, IOException  
    { return new ByteArrayOutputStream(); }

    public PrintWriter toPrintWriter(String s) 
	throws FileNotFoundException, IOException 
    { return null; }
    
    public PrintWriter toPrintWriter(String s, String charEncoding) 
	throws FileNotFoundException, IOException, UnsupportedEncodingException 
    { return null; }
    
    public OutputStreamWriter toWriter(String s) 
	throws FileNotFoundException, IOException 
    { return null; }

    public OutputStreamWriter toWriter(String s, String encod) 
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
