/*
 * Loads descriptors from XML files in a subclass-named folder under the descriptors directory and
 * caches them by key, which is the file name without .xml. getDescriptor serves an entry from the
 * cache, first evicting it if its file changed since it was loaded. Otherwise it builds a new
 * descriptor through the subclass's newDescriptor. The recorded modification times also let loaded
 * descriptors call checkUpdatedDescriptor and refresh themselves.
 */
package oracle.ord.media.annotator.descriptors;

import java.io.File;
import java.io.FilenameFilter;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ord.media.annotator.utils.PreferenceConstants;
import oracle.ord.media.annotator.utils.Preferences;
import oracle.ord.media.annotator.utils.Status;

public abstract class DescriptorFactory
{
	protected Hashtable m_descriptors = new Hashtable();
	/**
	 * Maps each key to its file's modification time at load, stored as a Long. Every put and
	 * remove keeps it in step with m_descriptors.
	 */
	protected Hashtable m_descModDate = new Hashtable();
        
	public Descriptor getDescriptor(String szDescKey)
        throws DescriptorException
    {
		Descriptor desc = null;
	
		// Runs first so that a stale cached entry is dropped and the lookup below misses, which
		// forces a reload.
		checkUpdatedDescriptor(szDescKey);		
		desc = (Descriptor) m_descriptors.get(szDescKey);		
		
		if (desc==null)
			desc = findDescriptor(szDescKey);
		
		return desc;
	}
	
	public String getDirectory()
    {
		Preferences prefs = Preferences.getPrefs();
		return prefs.getProperty(PreferenceConstants.SZ_DESCRIPTORS_DIR) + 
				"/" + getDirectoryName();
	}

	public Enumeration getDescriptors() throws DescriptorException 
	{

		String szDirPath = getDirectory();
		String[] filesList;
		String szFileName;	
		int nIndex;
		Vector vectFileNames = new Vector();

		try {
			// create the list of directories that respect the mask
			filesList = (new File(szDirPath)).list(new FilenameFilter() {
				public boolean accept(File filetest, String szTestName) {
					return (szTestName.endsWith(".xml"));
				}
			});           	
		}
		catch (Exception e) {
            throw new DescriptorException(
                "Cannot load descriptor list.", e);
        }
                
        
		for (int nItem=0; nItem < filesList.length; nItem++) {
			if (filesList[nItem]==null) {
				continue;
			}
			szFileName = filesList[nItem];
			// The name is cut at its first .xml, so Foo.xml gives the key Foo.
			nIndex = szFileName.indexOf(".xml");
			vectFileNames.addElement(szFileName.substring(0, nIndex));
		}
        
		return vectFileNames.elements();
	}
	
	protected abstract String getDirectoryName();

	protected abstract Descriptor newDescriptor(URL url)
		throws DescriptorException;

	private Descriptor findDescriptor(String szDescKey)
        throws DescriptorException
    {
		Descriptor desc = null;
        
		try
        {
			String szFileName = getDescriptorFileName(szDescKey);
			File f = new File(szFileName);

			desc = newDescriptor(new URL("file:"+f.getCanonicalPath()));
			// Setting the factory and key lets the descriptor refresh itself later through
			// updateDescriptor.
			desc.setDescriptorFactory(this);
			desc.setDescriptorKey(szDescKey);       	

			m_descriptors.put(szDescKey, desc);
			m_descModDate.put(szDescKey, new Long(f.lastModified()));
		}
		catch (Exception e) {
            throw new DescriptorException(
				"Cannot load descriptor for <"+szDescKey+">", e);
        }
		
		return desc;
	}
	
	protected boolean checkUpdatedDescriptor(String szDescKey)
        throws DescriptorException {
		
        Descriptor desc = (Descriptor) m_descriptors.get(szDescKey);
		// Nothing cached means nothing to refresh, and the caller loads the file fresh anyway.
		if (desc==null) {
			return false;
        }
		
		try {
			String szFileName = getDescriptorFileName(szDescKey);
			File f = new File(szFileName);

			long lModDate = ((Long)m_descModDate.get(szDescKey)).longValue();
			// Only a strictly newer file counts. For example, if the entry was loaded at time 1000
			// and the file is now stamped 2000, the entry is evicted and true is returned; an
			// unchanged 1000 returns false.
			if (f.lastModified() > lModDate) {
				m_descriptors.remove(szDescKey);
				m_descModDate.remove(szDescKey);
				return true;
			}
		}
		catch (Exception e)
		{
			throw new DescriptorException(
				"Cannot load descriptor <"+szDescKey+">", e);
		}

        return false;
	}

    private String getDescriptorFileName(String szDescKey) {
		return new String(getDirectory() + "/" +  szDescKey + ".xml");

    }

	protected Status m_stCurrent = Status.getStatus();
}
