/*
 * Reads a service package laid out as a directory tree on the file system. initProlog records the
 * absolute root path. getDescriptorLocation reads the first line of the MANIFEST file under that
 * root, and getReader and getInputStream open package members by appending their location to the
 * root. Member locations go through resolveMember, which refuses paths that resolve outside the
 * root directory. Every failure is reported as DSRInvalidObjectException 62 carrying the attempted
 * path.
 */
package oracle.ds.registry;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import oracle.ds.context.DebugControlConstants;
import oracle.ds.context.DefaultDebugger;

/**
 * Represents a Package entity that looks like an exploded DSZ file. All members
 *   of the package including the MANIFEST must be resolvable by the file-system.
 * 
 */  
public class DirDServicePkg extends DefaultDServicePkg implements DebugControlConstants
{
    /**
     * Has a leading slash because locations are appended directly to m_szRoot, which
     * getAbsolutePath leaves without a trailing separator.
     */
    private static final String MANIFEST_LOCATION = "/MANIFEST";

    /**
     * Absolute path of the package directory; null until initProlog has run.
     */
    private String m_szRoot = null;

    /**
     * It is assumed that the first line of the MANIFEST text-file is the 
     *   location of the descriptor XML file.
     */
    public String getDescriptorLocation () throws DSRegistryException 
    {
        BufferedReader br = null;
        InputStreamReader isr = null;
        String szLocation = null;

        try 
        {
            isr = new FileReader(m_szRoot + MANIFEST_LOCATION);
            br = new BufferedReader(isr);
            // Only the first line is read; an empty MANIFEST yields null, which is returned as the
            // location.
            szLocation = br.readLine();
        } 
        catch (FileNotFoundException e) 
        {
            throw new DSRInvalidObjectException(
                        62, e, 
                        (m_szRoot + MANIFEST_LOCATION));
        } 
        catch (IOException e) 
        {
            throw new DSRInvalidObjectException(
                        62, e, 
                        (m_szRoot + MANIFEST_LOCATION));
        } 
        finally
        {
            try
            {
            	if (br != null)
            	{
            	    br.close();
            	}
            	
            	if (isr != null) 
                {
            	    isr.close();
                }
            }
            catch (IOException e)
            {
                throw new DSRInvalidObjectException(
                        		62, e, 
					            (m_szRoot + MANIFEST_LOCATION));
            }
        }

        return szLocation;
    }

    /**
     * Opens a binary stream on the package member at the passed location,
     *   relative to the package root.
     */
    public InputStream getInputStream (String aFileLocation) 
    	throws DSRegistryException 
    {
		try
		{
		    return new FileInputStream(resolveMember(aFileLocation));
		}
		catch (FileNotFoundException e)
		{
		    throw new DSRInvalidObjectException(
		                    62, e, 
		        			(m_szRoot + aFileLocation));
		}
    }

    /**
     * Opens a character reader on the package member at the passed location,
     *   relative to the package root.
     */
    public Reader getReader (String aFileLocation) throws DSRegistryException 
    {
		try
		{
		    return new FileReader(resolveMember(aFileLocation));
		}
		catch (FileNotFoundException e)
		{
		    throw new DSRInvalidObjectException(
		                    62, e, 
		        			(m_szRoot + aFileLocation));
		}
    }
    
    public String getRoot()
    {
    	return m_szRoot;
    }

    /**
     * Resolves the passed location against the package root and makes sure
     *   the result lies within the package directory.
     */
    private File resolveMember (String aFileLocation) throws DSRegistryException
    {
        // Plain concatenation means the location should start with a separator; for example, root
        // /pkg plus /desc.xml gives /pkg/desc.xml.
        File file = new File(m_szRoot + aFileLocation);

        try
        {
            String szBase = new File(m_szRoot).getCanonicalPath();
            String szPath = file.getCanonicalPath();
            // Appending the separator keeps sibling directories from matching: with base /pkg,
            // /pkg2/x fails the prefix test while /pkg/x passes.
            String szPrefix = szBase.endsWith(File.separator) ? szBase : szBase + File.separator;

            // Canonical paths resolve .. segments and symbolic links, so root /pkg with location
            // /../etc/x canonicalizes to /etc/x and is refused; the root itself is accepted.
            if ( !szPath.equals(szBase) && !szPath.startsWith(szPrefix) )
            {
                throw new DSRInvalidObjectException(
                                62, 
                                (m_szRoot + aFileLocation));
            }
        }
        catch (IOException e)
        {
            throw new DSRInvalidObjectException(
                            62, e, 
                            (m_szRoot + aFileLocation));
        }

        return file;
    }
    
    protected void initProlog (Object oParam) throws DSRegistryException
    {
        // oParam must be a String path; getAbsolutePath resolves a relative path against the
        // current working directory at this moment.
        m_szRoot = (new File ((String) oParam)).getAbsolutePath();
    }
    
    public static void main (String[] args)
    {
    	try 
    	{
    		DefaultDebugger dbg = new DefaultDebugger ();
			dbg.setOutputLevel(2);
			dbg.setOutputDestination(System.err);
			
    		// Shows the expected call order: construct, init with the package path and a debugger,
    		// then use the package.
    		DefaultDServicePkg iDP = new DirDServicePkg ();
    		iDP.init(args[0], dbg);
    		
    		iDP.testCommonMethods();
    	}
    	catch (Exception e)
    	{
    		e.printStackTrace();
    	}
    }
}
