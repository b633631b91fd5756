/*
 * Reads and writes an INI-style disk.label file whose General section holds the Label, Number,
 * Size and ReservedSize keys. readLabelFile builds the file path and fills the fields. When the
 * oracle.installer.scratchPath system property is set, it first reads through a local copy made by
 * a file loader. The setters and writeLabelFile write the values back to a label file in a given
 * directory. equals matches a label, ignoring case, together with a disk number.
 */
package oracle.sysman.oii.oiii;

import java.io.IOException;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiio.oiiof.OiiofFileLoader;
import oracle.sysman.oii.oiio.oiiof.OiiofFileLoaderFactory;
import oracle.sysman.oii.oiix.OiixIniFile;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/*
 * Reads the disk.label from the CD and makes the info available
 */
public class OiiiCdLabel
{
    public static final String LABEL_FILENAME= "disk.label";
    public static final String SECTION_NAME= "General";
    public static final String LABEL_NAME= "Label";
    public static final String NUMBER_NAME= "Number";
    public static final String SIZE_NAME= "Size";
    public static final String RESERVED_SIZE_NAME= "ReservedSize";

    private String			    	m_sLabel;			/* label found on CD */
    private int				    	m_iNumber = 1;		/* disk number found on CD, defaults to 1 */
    /**
     * Size and reserved size start at 0 and keep their previous value when their keys are absent
     * from the file.
     */
    private float			    	m_fSize;			/* how large this CD is               */
    private float			    	m_fResSize;		    /* how much is reserved for this CD   */

    // Accessor methods
    public String
    getLabel()
    {
        return m_sLabel;
    }

    public int
    getNumber()
    {
        return m_iNumber;
    }

    public float
    getSize()
    {
        return m_fSize;
    }

    public float
    getReservedSize()
    {
        return m_fResSize;
    }


    private String getProfileString(OiixIniFile iniFile, String pszEntry) throws IOException
    {
        // The empty default makes a missing key and a key with an empty value look the same, so
        // both come back as null.
        String sEntry= iniFile.getProfileString(SECTION_NAME, pszEntry, "");

        if (sEntry.length() == 0)
            sEntry= null;

        return sEntry;
    }


    private String
    getTempLoc()
    {
        return System.getProperty("oracle.installer.scratchPath");
    }


    /*
     * Reads the disk.label file and stores the info
     *
     * @param pszLoc is the directory where the disk.label
     * file is located.
     */
    public void
    readLabelFile(String pszLoc)
    throws NumberFormatException, IOException
    {
        // The directory is normalised and joined with disk.label, then split again into directory
        // and name, because the file loader takes them separately.
        String coded_pszLoc= OiixPathOps.getStandardForm(pszLoc);
        String pszFilename= OiixPathOps.concatPath(coded_pszLoc, LABEL_FILENAME);

        String loc= OiixPathOps.getParentDir(pszFilename);
        String file= OiixPathOps.getFileName(pszFilename);

        // A path without a parent directory is resolved against the current working directory.
        if (loc == null)
            loc= System.getProperty("user.dir");

        // with a scratch path set, read a local copy of the label file
        if (getTempLoc() != null)
        {
            OiiofFileLoader fileLoader= OiiofFileLoaderFactory.createFileLoader(loc, getTempLoc());

            try
            {
                // From here on the label is read from the local copy, and a cancelled copy is
                // reported as an IOException with the same message.
                pszFilename= fileLoader.getLocalCopy(file);
            }
            catch (OiifbCancelException ce)
            {
                // convert to IOException
                throw new IOException(ce.getMessage());
            }
        }

        OiixIniFile iniFile= new OiixIniFile(pszFilename);

        m_sLabel= getProfileString(iniFile, LABEL_NAME);
        // A missing label is stored as the empty string, so equals compares against "" rather than
        // null.
        if (m_sLabel == null)
            m_sLabel = "";

        String pszNumber= getProfileString(iniFile, NUMBER_NAME);

        // Number is mandatory. Without it a NumberFormatException with the S_NO_CD_NUMBER text is
        // thrown, the sizes are not read, and the label read above stays changed.
        if (pszNumber != null)
        {
            try
            {
                // "2" gives disk 2, while "2a" or "0x2" fails and is rethrown with the
                // S_INVALID_CD_NUMBER text instead of the parser's message.
                m_iNumber= Integer.parseInt(pszNumber, 10); // radix of 10, not any others
            }
            catch (NumberFormatException nfe)
            {
                // convert and re-throw
                throw new NumberFormatException(OiixResourceBundle.getString("S_INVALID_CD_NUMBER"));
            }

            String sSize= getProfileString(iniFile, SIZE_NAME);
            if (sSize != null)
            {
                try
                {
                    // For example, "650" gives 650.0, while an unparsable value such as "abc" sets
                    // the size to 0 instead of failing the read.
                    m_fSize= new Float(sSize).floatValue();
                }
                catch (NumberFormatException nfe)
                {
                    m_fSize= 0;
                }
            }

            String sResSize= getProfileString(iniFile, RESERVED_SIZE_NAME);
            if (sResSize != null)
            {
                try
                {
                    // As with Size, an unparsable reserved size becomes 0.
                    m_fResSize = new Float(sResSize).floatValue();
                }
                catch (NumberFormatException nfe)
                {
                    m_fResSize= 0;
                }
            }

        }
        else
        {
            throw new NumberFormatException(OiixResourceBundle.getString("S_NO_CD_NUMBER"));
        }
    }


    public void
    setLabel(String sLabel)
    {
        m_sLabel= sLabel;
    }


    public void
    setDiskNumber(int iNumber)
    {
        m_iNumber= iNumber;
    }


    public void
    setSize(float fSize)
    {
        m_fSize= fSize;
    }


    public void
    setReservedSize(float fResSize)
    {
        m_fResSize= fResSize;
    }


    public void
    writeLabelFile(String loc) throws IOException
    {
        // The directory is used as given, without the standard-form conversion that readLabelFile
        // applies.
        String pszFilename= OiixPathOps.concatPath(loc, LABEL_FILENAME);

        OiixIniFile iniFile= new OiixIniFile(pszFilename);

        iniFile.setProfileString(SECTION_NAME, LABEL_NAME, m_sLabel);
        iniFile.setProfileString(SECTION_NAME, NUMBER_NAME, Integer.toString(m_iNumber));
        // Float.toString writes 650 as "650.0", a form readLabelFile parses back to the same
        // value.
        iniFile.setProfileString(SECTION_NAME, SIZE_NAME, Float.toString(m_fSize));
        iniFile.setProfileString(SECTION_NAME, RESERVED_SIZE_NAME, Float.toString(m_fResSize));

        iniFile.writeIniFile();
    }


    public boolean
    equals(String sLabel, int iCdNumber)
    {
        // A null label never matches. With label "Disk1" and number 1 stored, ("disk1", 1) matches
        // and ("Disk1", 2) does not.
        if (sLabel == null)
            return false;
        return (sLabel.equalsIgnoreCase(m_sLabel) && iCdNumber == m_iNumber);
    }
}
