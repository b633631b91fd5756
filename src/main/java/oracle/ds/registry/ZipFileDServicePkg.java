/*
 * Reads a service package from a zip archive on disk through java.util.zip.ZipFile. initProlog
 * opens the archive from a String path or a File and keeps it open. getInputStream and getReader
 * look up entries by name after stripping a leading slash. getDescriptorLocation reads the first
 * line of the MANIFEST entry through getReader. The archive is closed only in finalize.
 */
package oracle.ds.registry;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.zip.ZipFile;

import oracle.ds.context.DebugControlConstants;
import oracle.ds.context.DefaultDebugger;

/**
 * Represents a Package entity that looks like a DSZ file stored as a .ZIP
 *   (in which the Descriptor and file references are relative to the root).
 * @see oracle.ds.registry.DefaultDServicePkg 
 */
public class ZipFileDServicePkg 
	extends DefaultDServicePkg 
	implements DebugControlConstants
{
    /**
     * Has no leading slash because zip entry names are relative to the archive root.
     */
    private static final String MANIFEST_LOCATION = "MANIFEST";

    private ZipFile m_zip = null;

    // Strips a leading '/' so the location can be used as a zip entry name
    static String convertFileLocation (String aLocation)
    {
		try
		{
		    // Maps /desc.xml to desc.xml and leaves desc.xml unchanged, so locations written with
		    // a leading slash for directory packages also name zip entries; a null location is
		    // caught and returned as null.
		    return (aLocation.charAt(0) != '/')?aLocation.substring(0):aLocation.substring(1);
		}
		catch (NullPointerException e)
		{
		    return null;
		}
    }

    protected void finalize() throws Throwable 
    {
    	super.finalize();

		try
		{
			if ( m_zip != null )
			{
				m_zip.close();
			}
		}
		catch (IOException e)
		{
			throw new DSRInternalErrorException(e);
		}
		
    }
    
    public String getDescriptorLocation() throws DSRegistryException 
    {
        BufferedReader br = null;
        Reader rdr = null;
        String szLocation = null;

        try 
        {
            rdr = getReader(MANIFEST_LOCATION);
            br = new BufferedReader(rdr);
            // Only the first line matters; an empty MANIFEST yields null.
            szLocation = br.readLine();
        } 
        catch (IOException e) 
        {
            throw new DSRInvalidObjectException(
                        62, e, 
                        MANIFEST_LOCATION);
        } 
        finally
        {
            try
            {
            	if (br != null)
            	{
            	    br.close();
            	}
            	
            	if (rdr != null) 
                {
            	    rdr.close();
                }
            }
            catch (IOException e)
            {
                throw new DSRInternalErrorException(e);
            }
        }

        return szLocation;
    }

    /**
     * Opens a binary stream on the zip entry at the passed location.
     */
    public InputStream getInputStream (String aFileLocation) 
    	throws DSRegistryException 
    {
		try
		{
		    // getEntry returns null for a missing name, and ZipFile.getInputStream then throws
		    // NullPointerException, which is reported below as invalid-object error 62.
		    return m_zip.getInputStream(
		                 m_zip.getEntry(convertFileLocation(aFileLocation)));
		}
		catch (NullPointerException e)
		{
		    throw new DSRInvalidObjectException(
		                    62, e, 
		        			aFileLocation);
		}
		catch (Exception e)
		{
		    throw new DSRInternalErrorException(e);
		}
    }

    /**
     * Opens a character reader on the zip entry at the passed location.
     */
    public Reader getReader (String aFileLocation) throws DSRegistryException 
    {
		InputStream is = getInputStream(aFileLocation);	
		
    	if ( is == null )
    	{
		    throw new DSRInvalidObjectException(
		                    62, 
		        			aFileLocation);    	    
    	}    			
		
		return new InputStreamReader(is);
    }

    protected void initProlog (Object oParam) throws DSRegistryException
    {
        try
        {
			// Any type other than String or File is rejected with internal error 91.
			if ( oParam instanceof java.lang.String )
			{
				m_zip = new ZipFile((String) oParam);
			}
			else if ( oParam instanceof java.io.File )
			{
				m_zip = new ZipFile((File) oParam);
			}
			else
			{
				throw new DSRInternalErrorException(
					91, "oParam", "String/File");
			}        	
        }
        catch(DSRegistryException re)
        {
	        // Rethrown as is, so the 91 error above is not rewrapped by the generic catch as error
	        // 79.
	        throw re;
        } 
        catch(Exception je)
        {
	        // Failures opening the archive, such as a missing or malformed file, become
	        // invalid-object error 79 carrying the argument.
	        throw new DSRInvalidObjectException(
	                    79, je, oParam);
        }
    }
    
    public static void main (String[] args)
    {
    	try 
    	{
    		DefaultDebugger dbg = new DefaultDebugger ();
			dbg.setOutputLevel(2);
			dbg.setOutputDestination(System.err);
			
    		DefaultDServicePkg iDP = new ZipFileDServicePkg ();
    		iDP.init(args[0], dbg);
    		
    		iDP.testCommonMethods();
    	}
    	catch (Exception e)
    	{
    		e.printStackTrace();
    	}
    }
}
