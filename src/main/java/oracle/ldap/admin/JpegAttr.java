/*
 * Wraps JPEG bytes held in a ByteArrayOutputStream, either read from a file path or written from
 * supplied bytes to a .jpg file. Constructors given bytes delete any existing file of that name,
 * then write the new bytes. The String constructor and setting PR_FILE_NAME read the file into
 * memory instead. getProp exposes the buffer and a flag value that depends on whether bytes are
 * loaded.
 */
package oracle.ldap.admin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

class JpegAttr extends AdminProp{

    static final int PR_NOTASCII_DISP = 1454080;
    static final int PR_FILE_NAME = 1060865;

    /**
     * Prefix concatenated directly before the file name, so it must carry its own trailing
     * separator, e.g. prefix "img/" with name "foo" gives "img/foo.jpg".
     */
    String m_imgFileLoc = "";
    ByteArrayOutputStream m_img;
    String m_fileName;

    public JpegAttr() {
        m_fileName="";
    }

    /**
     * A null stream leaves m_img null and writes nothing, otherwise foo.jpg is replaced with the
     * given bytes.
     */
    public JpegAttr(ByteArrayOutputStream img) {
        m_fileName="";
        m_img = img;
        try {
            if (m_img == null) { return; }
            File f2 = new File(m_imgFileLoc + "foo.jpg");
            if (f2.isFile()) { f2.delete(); }
            FileOutputStream os = new FileOutputStream(m_imgFileLoc + "foo.jpg");
            os.write(img.toByteArray()); //write out the file
            os.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public JpegAttr(ByteArrayOutputStream img, String fileName) {
        m_fileName="";
        m_img = img;
        try {
            if (m_img == null) { return; }
            String fName = m_imgFileLoc + fileName + ".jpg";
            File f2 = new File(fName);
            if (f2.isFile()) { f2.delete(); }
            FileOutputStream os = new FileOutputStream(fName);
            os.write(img.toByteArray()); //write out the file
            os.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public JpegAttr(ByteArrayOutputStream[] img) {
        m_fileName="";
        saveImage2File(img, "foo");
    }

    public JpegAttr(ByteArrayOutputStream[] img, String fileName) {
        m_fileName="";
        saveImage2File(img, fileName);
    }

    public JpegAttr(String fileLoc, ByteArrayOutputStream[] img, String fName) {
        m_fileName="";
        m_imgFileLoc = fileLoc;
        saveImage2File(img, fName);
    }

    public JpegAttr(String strFName) {
        m_fileName="";
        updateImageObj(strFName);
    }

    /**
     * Only the first stream in the array is written, and a null first stream still creates an
     * empty file. I/O errors are printed and swallowed.
     */
    void saveImage2File(ByteArrayOutputStream[] img, String fileName) {
        try {

            String fName = m_imgFileLoc + fileName + ".jpg";
            File f2 = new File(fName);
            if (f2.isFile()) { f2.delete(); }
            FileOutputStream os = new FileOutputStream(fName);
            if (img[0] != null) {
                os.write(img[0].toByteArray()); //write out the file
            }
            os.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Assigned even when writing failed, so the in-memory image always reflects img[0].
        m_img = img[0];
    }

    public void registerMessages() {
        super.registerMessages();
        registerProp(PR_NOTASCII_DISP,"","");
    }

    public void initProps() throws PropertyException {
        setProp(2162858, new Integer(32) );
    }

    public Object getProp(int propId) throws PropertyException {
        switch (propId) {
        case 1114269:
            return m_img;
        case 3080204:
            // Which flag value is returned depends only on whether an image buffer is present.
            if (m_img == null) return new Integer(8192);
            return new Integer(524288);
        }
        return super.getProp(propId);
    }

    public void setProp(int propId, Object value) throws PropertyException {
        switch (propId) {
        // Setting the file name reloads the bytes and returns without passing the value to the
        // base class.
        case PR_FILE_NAME:
            m_fileName = (String)value;
            updateImageObj((String)value);
            return;
        }
        super.setProp(propId, value);
    }

    public void saveChanges(int options) throws SaveChangeException {
    }


    /**
     * Splits the path at its last '/', e.g. "/tmp/a/pic.jpg" gives directory "/tmp/a" and name
     * "pic.jpg". A path with no '/' makes substring(0, -1) throw, which is caught and printed,
     * leaving m_img unchanged.
     */
    private void updateImageObj(String fName) {
        try {
            m_fileName = fName;
            int ix = fName.lastIndexOf('/');
            String fdir = fName.substring(0, ix);
            String fFname = fName.substring(ix+1);
            // The buffer is replaced before the file is opened, so a failed open leaves m_img
            // empty rather than holding the previous image.
            m_img = new ByteArrayOutputStream();

            File imgFile = new File(fdir, fFname);
            FileInputStream imgFis = new FileInputStream(imgFile);

            int value = 0;
            // Copies the file one byte at a time until read returns -1 at end of stream.
            while ((value = imgFis.read()) != -1) {
               m_img.write(value);
            }
            imgFis.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
