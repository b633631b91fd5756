/*
 * Tells a Swing file chooser which entries to show: directories, so the user can move through
 * folders, and files whose names end in one of a fixed set of audio, video and image extensions.
 */
package oracle.ord.media.annotator.gui.utils;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/** This class is used by annotator dialogs to filter directories so that only media files are 
* displayed. */

public class MediaFileFilter extends FileFilter
{
	public boolean accept(File file)
	{
		if (file == null)
		{
			return false;
		}
		
		if (file.isDirectory())
		{
			return true;
		}
		
		String szFileName = file.getName();
		
		// The extension test is case-sensitive and knows only all-lowercase and all-uppercase
		// forms, so "clip.mov" and "CLIP.MOV" pass while "clip.Mov" is hidden.
		if (szFileName == null ||
			 (
				!szFileName.endsWith(".mov") && !szFileName.endsWith(".avi") && !szFileName.endsWith(".wav") && 
				!szFileName.endsWith(".aif") && !szFileName.endsWith(".aiff") && !szFileName.endsWith(".rm") && 
				!szFileName.endsWith(".mpeg") && !szFileName.endsWith(".mpg") && !szFileName.endsWith(".mp3") && 
				!szFileName.endsWith(".au") && !szFileName.endsWith(".jpg") && !szFileName.endsWith(".jpeg") && 
				!szFileName.endsWith(".gif") && !szFileName.endsWith(".tif") && !szFileName.endsWith(".tiff") && 
				!szFileName.endsWith(".bmp") && !szFileName.endsWith(".MOV") && !szFileName.endsWith(".AVI") &&
				!szFileName.endsWith(".WAV") && !szFileName.endsWith(".AIF") && !szFileName.endsWith(".AIFF") &&
				!szFileName.endsWith(".RM") && !szFileName.endsWith(".MPEG") && !szFileName.endsWith(".MPG") &&
				!szFileName.endsWith(".MP3") && !szFileName.endsWith(".AU") && !szFileName.endsWith(".JPG") &&
				!szFileName.endsWith(".JPEG") && !szFileName.endsWith(".GIF") && !szFileName.endsWith(".TIF") &&
				!szFileName.endsWith(".TIFF") && !szFileName.endsWith(".BMP")))
		{
			return false;
		}
		
		return true;
	}
	
  	public String getDescription()
	{
		return "Media files";
	}
}
