/*
 * Keeps a duplicate-free list of file path strings, together with a default directory, a file
 * filter, a default file and a save name, which a combo box reads to fill itself. The default
 * directory comes from the preferences entry whose key is given at construction. A default file
 * set here also joins the list, and the list is read back through VectorSorter.
 */
package oracle.ord.media.annotator.gui.utils;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.filechooser.FileFilter;

import oracle.ord.media.annotator.utils.Preferences;
import oracle.ord.media.annotator.utils.VectorSorter;

/* This class is used by the non-editable combo boxes used by the Annotator. It helps those combo 
* boxes be populated with files.*/
public class AnnotatorFileList
{
	private FileFilter m_ffDefaultKind;
	private Vector m_vctFileList;
	/**
	 * m_szDefaultDirCode is the preferences key for the default directory, and m_szFileSaveName is
	 * only stored and returned here.
	 */
	private String m_szDefaultFile, m_szDefaultDir, m_szDefaultDirCode, m_szFileSaveName;

	public AnnotatorFileList()
	{
		m_vctFileList = new Vector();
	}

	public AnnotatorFileList(String szDefaultDirCode)
	{
		m_vctFileList = new Vector();
		m_szDefaultDirCode = szDefaultDirCode;
		// Reads the default directory at once, so getDefaultDir is filled as soon as the object
		// exists.
		refreshDefaultDir();
	}

	public AnnotatorFileList(String szDefaultDirCode, FileFilter ffDefaultKind)
	{
		m_vctFileList = new Vector();
		m_szDefaultDirCode = szDefaultDirCode;
		refreshDefaultDir();
		m_ffDefaultKind = ffDefaultKind;
	}
	
	public String getFileSaveName()
	{
		return m_szFileSaveName;
	}
	
	public FileFilter getDefaultKind()
	{
		return m_ffDefaultKind;
	}
	
	public String getDefaultFile()
	{
		return m_szDefaultFile;
	}
	
	public String getDefaultDir()
	{
		return m_szDefaultDir;
	}
	
	public void setFileSaveName(String szFileSaveName)
	{
		m_szFileSaveName = szFileSaveName;
	}
	
	public void setDefaultKind(FileFilter ff)
	{
		m_ffDefaultKind = ff;
	}
	
	public void setDefaultFile(String szDefaultFile)
	{
		m_szDefaultFile = szDefaultFile;
		
		// A null clears the default but leaves the list as it is.
		if (m_szDefaultFile == null)
		{
			return;
		}
		
		// Matching uses String equality, so the same file written two ways, such as "a/b.mov" and
		// "a/./b.mov", becomes two entries.
		if (!m_vctFileList.contains(m_szDefaultFile))
		{
			m_vctFileList.addElement(m_szDefaultFile);
		}
	}
	
	public void setDefaultDir(String szDefaultDir)
	{
		m_szDefaultDir = szDefaultDir;
	}
	
	/**
	 * Call again after the preference changes, since the directory is only read here and at
	 * construction.
	 */
	public void refreshDefaultDir()
	{
		String szPath = Preferences.getPrefs().getProperty(m_szDefaultDirCode);
		// A blank or whitespace-only preference falls back to the working directory held in
		// "user.dir".
		if (szPath.trim().length() == 0)
		{
			szPath = System.getProperty("user.dir");
		}
		m_szDefaultDir = szPath;
	}
	
	private void update()
	{
	}

	private void update1()
	{
		if (m_szDefaultDir == null)
		{
			return;
		}
		
		File fldr = new File(m_szDefaultDir);

		if (fldr == null || !fldr.exists())
		{
			return;
		}
		
		String [] szList = fldr.list();

		if (szList == null)
		{
			return;
		}
		
		int l = szList.length;
		
		// For each element in the listed directory.
		for (int i=0; i<l; i++)
		{
			File fl = new File(m_szDefaultDir + File.separator + szList [i]);
			
			// If the new file is:
			//		not null
			//		a real file
			//		not a directory
			// 		a file with one of the selected extensions
			// Then add its canonical path.
						
			if (fl != null && fl.isFile() && m_ffDefaultKind != null && m_ffDefaultKind.accept(fl))
			{
				try
				{
					String szDirCanon = fldr.getCanonicalPath();
					
					if (!szDirCanon.endsWith(File.separator))
					{
						szDirCanon = szDirCanon + File.separator;
					}
					
					String szFileCanon = szDirCanon + szList [i];
					this.addElement(szFileCanon);
				}
				catch (IOException ioe)
				{
					ioe.printStackTrace();
				}
			}
		}
	}

	public void removeElement(String szName)
	{
		// The add methods keep each name once, so this removes the only match; a name that is not
		// present leaves the list unchanged.
		m_vctFileList.removeElement(szName);
	}
	
	public void addElement(String szName)
	{
		if (!m_vctFileList.contains(szName))
		{
			m_vctFileList.addElement(szName);
		}
	}
	
	public Enumeration getEnumeration()
	{
		this.update();
		
		return VectorSorter.sortStringVector(m_vctFileList.elements());
	}

	public Vector getVector()
	{
		this.update();
		
		// Goes through VectorSorter.sortStringVector, so callers get the list in its sorted order
		// rather than in the order the names were added.
		return VectorSorter.sortStringVector(m_vctFileList);
	}
}
