/*
 * Limits a file chooser to folders and ".ofm" files and adds that extension to a chosen save path.
 */
package oracle.ord.media.annotator.gui.utils;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class OFMFileFilter extends FileFilter
{
	public String enforceFileFilter(String newFilePath)
	{
		// "map" becomes "map.ofm", but "map.Ofm" becomes "map.Ofm.ofm".
		if (!newFilePath.endsWith(".ofm") && !newFilePath.endsWith(".OFM"))
		{
			newFilePath = newFilePath + ".ofm";
		}
		return newFilePath;
	}

	public boolean accept(File file)
	{
		if (file != null)
		{
			if (file.isDirectory() ||
				(file.getName() != null &&
				(file.getName().endsWith(".ofm") || file.getName().endsWith(".OFM"))))
			{
				return true;
			}
		}
		return false;
	}

	public String getDescription()
	{
		return "OrdFileMapping files (*.ofm) ";
	}
}
