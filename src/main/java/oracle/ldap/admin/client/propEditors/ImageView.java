/*
 * Shows a property either as an image canvas or as a text area, chosen by bit 2 of the flags at
 * construction. The panel listens for property changes and reacts to each one. Font properties
 * re-apply the font and a text property replaces the text. A file-name property loads that file,
 * and an image property reloads the picture. Line and offset properties move the caret, and a
 * command property saves, reloads, or backs up and deletes the bound file. While a file is bound,
 * edits mark it modified and publish that state back to the property. Loading strips carriage
 * returns and saving restores them. shutdown detaches the listener, and the static loadImage
 * blocks on one shared MediaTracker.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.OutputStreamWriter;

import oracle.ewt.lwAWT.LWScrollPane;
import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.EditorOwner;
import oracle.ldap.admin.client.ErrorAlert;
import oracle.ldap.admin.client.common.AdminImageCanvas;
import oracle.ldap.admin.client.common.AdminPanel;
import oracle.ldap.admin.client.common.AdminScrollPane;
import oracle.ldap.admin.client.common.AdminTextArea;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.Util;

/**
 * This class implements the IEditor interface and is used to implement 
 * an AWT based image or text view on any property.
 */

public class ImageView
	extends AdminPanel
	implements IEditor,
	AdminPropertyChangeListener,
	TextListener,
	KeyListener
{
    IAdminProp	  m_ap;
    AdminScrollPane     m_sp;
    AdminImageCanvas    m_image;
    AdminTextArea       m_text;
    /**
     * Non-null only when the text area is bound to a file; it gates saving, the file commands and
     * modified tracking.
     */
    String		m_fileName;
    /**
     * Set by text edits and cleared only after a successful load or save, so saveFile writes
     * nothing unless the user has changed the text.
     */
    boolean		m_fileModified;
    /**
     * Only ever set to true, when a loaded file contains a carriage return, so once set it stays
     * on for files loaded later.
     */
    boolean		m_useReturnCharacters;
    /**
     * Shared by every instance and created on first use; access goes through the synchronized
     * loadImage.
     */
    static MediaTracker _tracker;


    /**
     * The scroll pane may be null, in which case image updates skip the relayout. Any exception
     * during setup is swallowed and leaves the panel without a child.
     */
    public ImageView (IAdminProp ap, EditorOwner owner, Image image, AdminScrollPane scrollPane, int flags)
    {
        super();
        m_ap = ap;
        m_sp = scrollPane;
        m_ap.addAdminPropertyChangeListener (this);
        setLayout (new BorderLayout());
        try {
            // Bit 2 selects text mode. For example, flags 0x22 give a text area, and the image
            // argument is ignored.
            if ((flags&2) != 0) {
                String fileName;
                fileName = (String) m_ap.getProp (1115252);
                if (fileName != null) {
                    // setFileName runs loadFile, which creates m_text when it is still null, so
                    // m_text exists before the listener is added.
                    setFileName (fileName);
                    // Only file-backed text gets the text listener, so edits to plain property
                    // text never report a modified state.
                    m_text.addTextListener (this);
                } else {
                    // Without a file, the text comes straight from the property value, and a
                    // missing value shows as an empty area.
                    fileName = (String) m_ap.getProp (1114281);
                    if (fileName == null)
                        fileName = "";
                    m_text = new AdminTextArea (fileName);
                }
                initFont();
                add ("Center", m_text);
            } else {
                m_image = new AdminImageCanvas (image);
                add ("Center", m_image);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * The event is a chain of changes that the loop walks with nextElement until hasMoreElements
     * is false. Each change that carries no new value falls back to the property's current value.
     * A change whose value is still null is skipped.
     */
    public void adminPropertyChange (AdminPropertyChangeEvent event)
    {
        Object value = null;
        while (true) {
            value = event.getNewValue();
            if (value == null) {
                try {
                    value = m_ap.getProp (event.getPropId());
                } catch (PropertyException ex) {
                    AdminProp.sUnexpectedException (ex);
                }
            }
            if (value != null) {
                switch (event.getPropId()) {
                default:
                    break;

                case 1049116:
                case 2097693:
                case 2097923:
                    // Font changes apply only in text mode; in image mode m_text is null.
                    if (m_text != null)
                        initFont();
                    break;

                case 1114281:
                    if (value == null)
                        value = "";
                    m_text.setText ((String) value);
                    break;
                    
                case 1115252:
                    setFileName ((String)value);
                    break;

                case 1114269:
                    try {
                        Image theImage  = null;
                        int attr = 0;
                        // Bit 0x20 of this attribute means the value is a byte stream holding
                        // encoded image data; otherwise the value is an image file name.
                        Integer iAttr = (Integer) m_ap.getProp (3080204);
                        if (iAttr != null)
                            attr = iAttr.intValue();
                        if ((attr&0x20) != 0) {
                            ByteArrayOutputStream iData = (ByteArrayOutputStream) value;
                            theImage = Toolkit.getDefaultToolkit().createImage (iData.toByteArray());
                        } else {
                            String imageName = (String) value;
                            if (imageName != null) {
                                theImage = ImageView.loadImage (imageName, null);
                            }
                            if (theImage == null)
                                theImage = AdminUtil.loadImage ("images/blank.gif", null);
                        }
                        Image oldImage = m_image.getImage();
                        // The old image is flushed only when it is a different, non-null image,
                        // which frees its cached pixel data without touching an image still in
                        // use.
                        if (oldImage != theImage  &&  oldImage != null) {
                            oldImage.flush();
                        }
                        m_image.setImage (theImage);
                        // The scroll pane is laid out again so that a new image size updates the
                        // scroll extent.
                        if (m_sp != null)
                            ((LWScrollPane) m_sp).doLayout ();
                    } catch (Exception ex) {
                        AdminProp.sUnexpectedException (ex);
                    }
                    break;
                case 2163862:
                    gotoLine ((Integer)value);
                    break;

                case 2163863:
                    gotoOffset ((Integer)value);
                    break;
                    
                case 2163865:
                    // File commands are ignored unless a file is bound. 1 saves, 3 and 4 both
                    // reload from disk, and 5 backs up the file and then deletes it. After each
                    // command succeeds, the same value is written back to the property. If the
                    // command throws, that write is skipped and an alert is shown.
                    if (m_fileName != null) {
                        try {
                            switch (((Integer) value).intValue()) {
                            case 1:
                                saveFile();
                                m_ap.setProp (2163865, value);
                                break;

                            case 3:
                                loadFile();
                                m_ap.setProp (2163865, value);
                                break;

                            case 4:
                                loadFile();
                                m_ap.setProp (2163865, value);
                                break;
                                
                            case 5:
                                Util.backup (m_fileName);
                                File f = new File (m_fileName);
                                f.delete();
                                m_ap.setProp (2163865, value);
                                break;
                            }
                        } catch (Exception ex) {
                            new ErrorAlert (AdminUtil.getFrame(this), ex);
                        }
                    }
                    break;
                }
            }
            if (!event.hasMoreElements())
                return;
            event = (AdminPropertyChangeEvent) event.nextElement();
        }
    }
    


    /**
     * Reads the attribute and the image value in one getProps call. When bit 2 of the attribute is
     * set, no image is built and the constructor builds a text view. Otherwise bit 0x20 picks byte
     * data over a file name, and the blank image covers any failure.
     */
    static public Component createImageView (IAdminProp ap, EditorOwner owner)
    {
	Image		theImage = null;
        int             attr = 0;
        try {
            Object[] returnObjects = ap.getProps (new int[] {2162858, 1114269});
            Integer iAttr = (Integer) returnObjects[0];
            if (iAttr != null)
                attr = iAttr.intValue();
            if ((attr&2) == 0) {
                if ((attr&0x20) != 0) {
                    ByteArrayOutputStream iData = (ByteArrayOutputStream) returnObjects[1];
                    theImage = Toolkit.getDefaultToolkit().createImage (iData.toByteArray());
                } else {
                    String imageFileName = (String)returnObjects[1];
                    if (imageFileName != null)
                        theImage = loadImage (imageFileName, null);
                }
                if (theImage == null)
                    theImage = AdminUtil.loadImage ("images/blank.gif", null);
            }
        } catch (PropertyException ex) {
            AdminProp.sUnexpectedException (ex);
        }
	// Both branches pass the attribute as flags, so its bit 2 is what selects text mode in the
	// constructor.
	if ((attr&2) != 0)
	    return new ImageView (ap, owner, theImage, null, attr);
	else
	    return new ImageView (ap, owner, theImage, null, attr);
    }

    /**
     * Blocks until the image is fully loaded, using ID 0 on the shared tracker, which is why the
     * method is synchronized. After an error it re-adds the image and waits once more. The image
     * is removed at the end so the tracker does not keep it. A NullPointerException is logged and
     * gives null, so callers use their blank image. Other exceptions, such as an interrupted wait,
     * raise an alert and still return the possibly incomplete image.
     */
    static public synchronized Image loadImage (String imageName, Component anchor)
    {
        Image iImage = null;
        try {
            iImage = Toolkit.getDefaultToolkit().getImage (imageName);
            if (_tracker == null)
                _tracker = new MediaTracker (AdminUtil.getFrame (anchor));
            _tracker.addImage (iImage, 0);
            _tracker.waitForID (0);
            if (_tracker.isErrorID(0)) {
                //
                //  now that we know there is a problem, lets
                //  let the MediaTracker try again
                //
                _tracker.removeImage (iImage, 0);
                _tracker.addImage (iImage, 0);
                _tracker.waitForID (0);
            }
            _tracker.removeImage (iImage, 0);
        } catch (java.lang.NullPointerException ex) {
            AdminProp.sUnexpectedException (ex);
            return null;
        } catch (Exception ex) {
            new ErrorAlert (AdminUtil.getFrame (anchor), ex);
        }
        return iImage;
    }
    
    /**
     * Matches only the same property object by reference.
     */
    public boolean displayObject (Object obj)
    {
	if (getObject() != obj)
	    return false;
	else
	    return true;
    }

    public Object getHelpObject()
    {
        return getObject();
    }

    public Object getObject()
    {
	return m_ap;
    }

    public boolean setObject (Object obj)
    {
	return false;
    }

    public int getEditorType()
    {
	return 524288;
    }

    public void setupToolbar(int type)
    {
    }

    public boolean isModified(StringBuffer wherepage)
    {
	return false;
    }

    public void revert()
    {
    }

    public boolean commit()
    {
	//
	// XXX - should fix this so that it actually does something
	//
	return true;
    }

    public void update()
    {
    }

    public IAdminProp [] getCommandList()
    {
	return null;
    }

    public IAdminProp properties()
    {
	return null;
    }

    /**
     * Undoes the constructor's listener registration, so the property stops sending change events
     * to this panel.
     */
    public void shutdown()
    {
        m_ap.removeAdminPropertyChangeListener (this);
    }

    public void textValueChanged (TextEvent te)
    {
    	if (m_fileName != null) {
	    //
	    //  flag the file as modified
	    //
	    m_fileModified = true;
	    try {
	        // Publishes the unsaved state through the property so other components can see it; a
	        // failure here is ignored.
	        m_ap.setProp (8455320, Boolean.TRUE);
	    } catch (Exception ex) {
	    }
	}
    }

    public void keyTyped (KeyEvent event)
    {
    }

    public void keyPressed (KeyEvent event)
    {
    }

    public void keyReleased (KeyEvent event)
    {
    }
    
    public void saveFile()
    {
    	// Does nothing unless a file is bound and the text has changed. The file is backed up
    	// before FileWriter truncates it.
    	if (m_fileName != null  &&  m_fileModified) {
	    File file = new File (m_fileName);
	    OutputStreamWriter of = null;
	    try {
	        Util.backup (m_fileName);
	        of = new FileWriter (file);
	        String fileBuf = m_text.getText();
	        if (m_useReturnCharacters  &&  fileBuf.indexOf ('\n') >= 0) {
	        	//
	        	// add the \r characters back in
	        	//
	            StringBuffer buffer = new StringBuffer (fileBuf);
	            int i = 0;
	            int length = buffer.length();
                // Each newline without a carriage return before it gets one inserted. i and length
                // both step past the inserted character so the same newline is not visited again.
                // For example, "a\nb" becomes "a\r\nb", and the loop goes on from index 3.
                // Existing CRLF pairs are left alone.
                for ( ; i<length; i++) {
                	if (buffer.charAt(i) == '\n') {
                		if (i == 0  ||  buffer.charAt(i-1) != '\r') {
                			buffer.insert (i, '\r');
                			i++;
                			length++;
                		}
                	}
                }
	        	fileBuf = buffer.toString();
	        }
		    of.write (fileBuf, 0, fileBuf.length());
		    // Flags are cleared only after the write succeeds; a failed write leaves the text
		    // marked modified.
		    m_fileModified = false;
		    m_ap.setProp (8455320, Boolean.FALSE);
	        } catch (Exception ex) {
	    	new ErrorAlert (AdminUtil.getFrame (this), ex);
	    } finally {
	    	try {
		    if (of != null) of.close();
	        } catch (Exception ex) {
	            new ErrorAlert (AdminUtil.getFrame (this), ex);
            }
	    }
	}
    }


    /**
     * Binding a file reloads it right away and discards whatever the text area held.
     */
    public void setFileName (String fileName)
    {
    	m_fileName = fileName;
    	loadFile();
    }

    public void loadFile()
    {
    	if (m_fileName == null)
    	    return;
	File file = new File (m_fileName);
	// The first call, from the constructor, creates the text area; later calls clear it first so
	// the file replaces the old text rather than being appended to it.
	if (m_text == null) {
	    m_text = new AdminTextArea ("");
	} else {
	    m_text.setText ("");
	}
	// A missing file or a directory leaves the area empty, with the modified flag and file-name
	// property unchanged.
	if (file.exists() == false  ||
	    file.isDirectory()) {
	} else {
	    FileReader rd = null;
	    try {
	        //
	        // read in blocks, dropping \r characters and remembering
	        // that the file used them
	        //
            rd = new FileReader (file);
	        char buffer [] = new char [1024];
	        int numBytes, j;
	        while (rd.ready()) {
		        numBytes = rd.read (buffer, 0, buffer.length);
		        if (numBytes <= 0) break;
		        j = 0;
		        // Compacts each 1024-character block in place, with j as the write index. Carriage
		        // returns are dropped and recorded, so "x\r\ny" is shown as "x\ny".
		        for (int i=0; i<numBytes; i++) {
		        	if (buffer[i] != '\r') {
		        		buffer[j++] = buffer[i];
		        	} else {
		        		m_useReturnCharacters = true;
		        	}
		        }
			    m_text.append (new String (buffer, 0, j));
	        }
	        m_fileModified = false;
	        // After a successful read, the file is reported as unmodified and its name is written
	        // back to the property.
	        m_ap.setProp (8455320, Boolean.FALSE);
	        m_ap.setProp (1115252, m_fileName);
	        } catch (Exception ex) {
	    	new ErrorAlert (AdminUtil.getFrame (this), ex);
	        } finally {
	    	try {
		    	if (rd != null) rd.close();
	            } catch (Exception ex) {
	                    new ErrorAlert (AdminUtil.getFrame (this), ex);
                }
	    }
	}
    }

    public void initFont()
    {
        String      name = null;
        Integer     style = null;
        Integer     size = null;
        Integer     icrSize = null;

        try {
            name = (String) m_ap.getProp (1049116);
            style = (Integer) m_ap.getProp (2097923);
            size = (Integer) m_ap.getProp (2097693);
            icrSize = (Integer) m_ap.getProp (2098310);
        } catch (Exception ex) {
            // Any failure reading the attributes leaves the current font unchanged, as does having
            // all four attributes unset.
            return;  // no attributes set
        }
        if (name == null  &&
            style == null  &&
            size == null  &&
            icrSize == null) {
            return;  // no attributes set
        }
        // Any attribute that is not set is taken from the navigator's current font.
        Component navigator = AdminUtil.getNavigator();
        int curStyle = 0;
        int curSize = 0;
        Font curFont = navigator.getFont();
        if (name == null)
            name = curFont.getName();
        if (style == null)
            curStyle = curFont.getStyle();
        else
            switch (style.intValue ()) {
            default:
                curStyle = Font.PLAIN;
                break;
            case 1:
                curStyle = Font.BOLD;
                break;
            case 2:
                curStyle = Font.ITALIC;
                break;
            }
        if (size == null)
            curSize = curFont.getSize();
        else
            curSize = size.intValue (); 
        // The increment is added to the size and the result is clamped to the range 8 to 36, but
        // only when an increment is set. For example, a navigator size of 12 with an increment of
        // 30 gives 42, which is cut to 36.
        if (icrSize != null) {
            curSize += icrSize.intValue();
            if (curSize < 8)
                curSize = 8;
            else if (curSize > 36)
                curSize = 36;
        }
        Font newFont = new Font (name, curStyle, curSize);
        m_text.setFont (newFont);
    }

    public void gotoLine (int value)
    {
        int lineNum = 0;
        if (value < 0)
        value = 0;
        int offset = m_text.getLineStartOffset (value);
        m_text.setCaretPosition (offset);
    }
    
    /**
     * Treats the value as a column within the caret's current line. It walks back to just after
     * the previous newline, finds the next newline or the end of the text, and clamps the column
     * to the line length. For example, in "ab\ncdef" with the caret at 5, the line runs from 3 to
     * 7: value 2 puts the caret at 5, and value 10 puts it at 7.
     */
    public void gotoOffset (int value)
    {
        String all = m_text.getText();
        int start = m_text.getCaretPosition();
        for (; start>0; start--)
            if (all.charAt (start-1) == '\n')
            break;
        int end = all.indexOf ('\n', start);
        if (end < 0)
            end = all.length();
        if (value < 0)
        value = 0;
        if (value < end-start)
            m_text.setCaretPosition (start+value);
        else
            m_text.setCaretPosition (end);
    }
}
