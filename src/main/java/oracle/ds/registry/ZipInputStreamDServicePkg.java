/*
 * Reads a service package from a zip stream, which can only be read forward once, by buffering
 * every file entry into memory during initProlog. partitionZipInputStream fills a table mapping
 * each normalized entry name to its bytes. After that, getInputStream hands out a fresh
 * ByteArrayInputStream per call, so any entry can be read any number of times and in any order.
 * getDescriptorLocation reads the first line of the MANIFEST entry through getReader.
 */
package oracle.ds.registry;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Hashtable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import oracle.ds.context.DebugControlConstants;
import oracle.ds.context.DefaultDebugger;
import oracle.ds.utils.IOUtils;

/**
 * Represents a Package entity that looks like a DSZ file read from a .ZIP stream
 *   (in which the Descriptor and file references are relative to the root).
 * @see oracle.ds.registry.DefaultDServicePkg 
 */
public class ZipInputStreamDServicePkg 
	extends DefaultDServicePkg 
	implements DebugControlConstants
{
    private static final String MANIFEST_LOCATION = "MANIFEST";

    private ZipInputStream m_zipIS = null;
    /**
     * Entry bytes keyed by name with any leading slash stripped; filled once in initProlog and
     * only read afterwards.
     */
    private Hashtable m_htbIS = null;

    protected void finalize() throws Throwable 
    {
    	super.finalize();

		try
		{
			if ( m_zipIS != null )
			{
				m_zipIS.close();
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
     * Returns a stream over the buffered contents of the entry at the passed 
     *   location, or null if there is no such entry.
     */
    public InputStream getInputStream (String aFileLocation) 
    	throws DSRegistryException 
    {
    	// The key is normalized the same way as when it was stored, so /MANIFEST and MANIFEST find
    	// the same entry.
    	byte[] bIS = (byte[]) m_htbIS.get(ZipFileDServicePkg.convertFileLocation(aFileLocation));
    	   	
    	if ( bIS == null )
    	{
    		// Unlike the ZipFile package, a missing entry yields null here; getReader turns that
    		// into error 62.
    		return null;
    	}

    	return new ByteArrayInputStream(bIS);
    }

    /**
     * Opens a character reader on the buffered entry at the passed location.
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
			// Only an InputStream is accepted; it is wrapped and consumed entirely before
			// initProlog returns.
			if ( oParam instanceof java.io.InputStream )
			{
				m_zipIS = new ZipInputStream((InputStream) oParam);
				m_htbIS = new Hashtable ();
				
				partitionZipInputStream();
			}
			else
			{
				throw new DSRInternalErrorException(
					91, "oParam", "String/File");
			}        	
        }
        catch(DSRegistryException re)
        {
        	throw re;
        } 
        catch(Exception je)
        {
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
    		DefaultDServicePkg iDP = new ZipInputStreamDServicePkg ();
    		// The argument is a file path opened as a stream, exercising the stream-based loading.
    		iDP.init(new FileInputStream(args[0]), dbg);
    		System.err.println(" ZipInputStreamDServicePkg is ready. ");
    		iDP.getServiceDescriptor().getDoc().print(System.err);
    	}
    	catch (Exception e)
    	{
    		e.printStackTrace();
    	}
    }

	// Reads every non-directory entry into memory, keyed by its normalized location
	private void partitionZipInputStream () throws DSRegistryException 
	{
		try 
		{
			for ( ZipEntry ze = m_zipIS.getNextEntry(); ze != null; ze = m_zipIS.getNextEntry() )
			{
				// Directory entries carry no content and are skipped.
				if ( !ze.isDirectory() )
				{
					String szName = ze.getName();
					// The size comes from the entry header and is narrowed to int before the bytes
					// are read from the current entry's position in the stream.
					int    iSize =  (int) ze.getSize();
					byte[] bValue = IOUtils.readByteArray(m_zipIS, iSize);
					
	                // An entry whose normalized name repeats an earlier one replaces its bytes in
	                // the table.
	                m_htbIS.put(ZipFileDServicePkg.convertFileLocation(szName), bValue);
				}
			}	
		} 
		catch (IOException e) 
		{
			// An I/O failure during buffering aborts initialization as an internal error; entries
			// read before it stay in the table.
			throw new DSRInternalErrorException(e);
		}
	}
}
