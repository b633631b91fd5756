package oracle.ord.media.annotator.gui.utils;

import java.awt.Dimension;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.filechooser.FileFilter;

/** This class represents a non-editable combo box with a fixed and pre-set dimension to be used by 
* the Annotator.*/
public class AnnotatorComboBox extends JComboBox
{
	/** The pre-set fixed dimension. */
	
	public static final int ms_iFixedWidth = 500;

	/**
	 * Mirrors every item added through addItem and is used for duplicate checks, so it must be
	 * cleared together with the combo box items.
	 */
	private Vector m_vctMemory;
	
	/** Creates an empty combo box. */
	
	public AnnotatorComboBox()
	{
		m_vctMemory = new Vector();
	}
	
	/** Verifies whether an object is already in this combo box. */
	
	public boolean contains(Object o)
	{
		return m_vctMemory.contains(o);
	}
	
	/** Adds an object to the combo box only if it does not exist yet. */

	public void addItem(Object o)
	{
		// Duplicates are found with equals, so only identical path strings collapse; two spellings
		// of the same file both appear.
		if (!m_vctMemory.contains(o))
		{
			super.addItem(o);
			m_vctMemory.addElement(o);
		}
	}
	
	/** Changes the default object in the combo box. */
	
	public void setDefaultFile(AnnotatorFileList mfl)
	{
		// An empty box has nothing to select, and setSelectedIndex(0) would throw on it.
		if (this.getItemCount() == 0)
		{
			return;
		}
		
		String szDefaultFile = mfl.getDefaultFile();
		
		// If there is a default file, select it.
		if (szDefaultFile != null)
		{
			// In a non-editable combo box, a default file that is not among the items leaves the
			// current selection unchanged.
			this.setSelectedItem(szDefaultFile);
		}
		
		// Else set the first element as the default.
		else
		{
			this.setSelectedIndex(0);
		}
	}
	
	/** Populates this combo box with the objects found in the given AnnotatorFileList object. If the 
	* list already contains items, then the method ensures that no duplicate items appear. */
	
	public void populate(AnnotatorFileList mfl)
	{
		// Both stores are cleared first so the duplicate check starts empty. Directory files are
		// added before the list's own entries, so those entries that repeat a directory file are
		// dropped.
		this.removeAllItems();
		m_vctMemory.removeAllElements();
		this.populate(mfl.getDefaultDir(), mfl.getDefaultKind());
		this.populate(mfl.getVector());
	}
	
	private void populate(String szDir, FileFilter ff)
	{
		File fldr = new File(szDir);
		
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
			File fl = new File(szDir + File.separator + szList [i]);
			
			// If the new file is:
			//		not null
			//		a real file
			//		not a directory
			// 		a file with one of the selected extensions
			// Then add its canonical path.
						
			if (fl != null && fl.isFile() && ff != null && ff.accept(fl))
			{
				try
				{
					String szDirCanon = fldr.getCanonicalPath();
					
					// A canonical root such as "/" already ends with the separator; the check
					// yields "/a.mov" rather than "//a.mov".
					if (!szDirCanon.endsWith(File.separator))
					{
						szDirCanon = szDirCanon + File.separator;
					}
					
					String szFileCanon = szDirCanon + szList [i];
					this.addItem(szFileCanon);
				}
				catch (IOException ioe)
				{
					// A failed canonicalization only skips this file; the rest of the directory is
					// still listed.
					ioe.printStackTrace();
				}
			}
		}
	}
	
	private void populate(Vector vct)
	{
		if (vct == null)
		{
			return;
		}

		Enumeration enm = vct.elements();
		
		while (enm.hasMoreElements())
		{
			this.addItem(enm.nextElement());
		}
		
		Dimension d = this.getPreferredSize();
		// Only the width is fixed, at 500; the height stays at the preferred height.
		this.setPreferredSize(new Dimension(AnnotatorComboBox.ms_iFixedWidth, d.height));
	}
}
