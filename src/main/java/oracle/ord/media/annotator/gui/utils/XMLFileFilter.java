/*
 * Limits a file chooser to folders and ".xml" files and adds that extension to a chosen save path.
 */
package oracle.ord.media.annotator.gui.utils;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class XMLFileFilter extends FileFilter
{
	public String enforceFileFilter(String newFilePath)
	{
		// "doc" becomes "doc.xml", but "doc.Xml" becomes "doc.Xml.xml".
		if (!newFilePath.endsWith(".xml") && !newFilePath.endsWith(".XML"))
		{
			newFilePath = newFilePath + ".xml";
		}
		return newFilePath;
	}

	public boolean accept(File file)
	{
		if (file != null)
		{
			if (file.isDirectory() ||
				(file.getName() != null &&
				(file.getName().endsWith(".xml") || file.getName().endsWith(".XML"))))
			{
				return true;
			}
		}
		return false;
	}

	public String getDescription()
	{
		return "XML files (*.xml) ";
	}
}
