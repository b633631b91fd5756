/*
 * Reads a JPEG stream marker by marker and turns what it finds into attributes of an annotation.
 * parse() sets big-endian byte order and task progress, then jpgHandling() checks the
 * start-of-image bytes and loops over findNextBlock(). Each segment goes to a handler that reads
 * or skips exactly its declared length, so the next read lands on the following marker. Handlers
 * only fill private fields, with -1 or null meaning not found, and saveToAnnotation() then copies
 * just the filled ones. A caption segment may instead be handed to an IPTC-IIM parser, whose
 * result becomes a sub-annotation.
 */
package oracle.ord.media.annotator.parsers.jpg;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;

import oracle.ord.media.annotator.annotations.Annotation;
import oracle.ord.media.annotator.descriptors.Descriptor;
import oracle.ord.media.annotator.handlers.annotation.AnnotationFactoryException;
import oracle.ord.media.annotator.parsers.Parser;
import oracle.ord.media.annotator.parsers.ParserException;
import oracle.ord.media.annotator.parsers.iptc.IptcIimParser;
import oracle.ord.media.annotator.utils.MADataInputStream;
import oracle.ord.media.annotator.utils.Parameters;
import oracle.ord.media.annotator.utils.PropertiesGroup;
import oracle.ord.media.annotator.utils.Status;

/**
 *  Parses JPEG image files and saves their properties into an annotation.
 */

public class JpgParser extends Parser {

    // the JPEG marker bytes
    
    private final static byte MS_Y_JPEG_ID0  = (byte)0xFF;
    /**
     * Together with MS_Y_JPEG_ID0 this forms the two-byte signature that jpgHandling() requires at
     * the very start; the other constants are the second byte of a marker as returned by
     * findNextBlock().
     */
    private final static byte MS_Y_JPEG_ID1  = (byte)0xD8;
    private final static byte MS_Y_JPEG_APP0 = (byte)0xE0;
    private final static byte MS_Y_JPEG_SOF0 = (byte)0xC0;
    private final static byte MS_Y_JPEG_COM  = (byte)0xFE;
    private final static byte MS_Y_JPEG_CAP  = (byte)0xED;
    private final static byte MS_Y_JPEG_EOI  = (byte)0xD9;
    private final static byte MS_Y_JPEG_SOS  = (byte)0xDA;

    /**
     * Sentinel for numeric fields that no segment filled; saveToAnnotation() skips any field still
     * holding it, and no value from an unsigned 16-bit read can equal it.
     */
    private final static int M_I_UNDEFINED   = -1;

    /**
     * Step on the 0-to-10 task set up in parse(); segment handlers advance it by 2 but only while
     * it is below 8, so it tops out at 9 before parse() sets 10.
     */
    private int    m_iProgress;
    // convenient tmp area
    private byte[] m_yaTmpDataBuff; 

    private String m_szImageFormat;
    private String m_szImageVersion;
    private String m_szImageCompressor; // Encoding Code
    private String m_szImageCompressorFullName;
    private String m_szImageColorSpace; // IMAGE_PIXEL_FORMAT

    /**
     * These three are filled only by jpgSOF0Handling(); a file whose frame header uses another
     * marker byte keeps -1 in all of them.
     */
    private int    m_iImageBitsPerPixel = M_I_UNDEFINED; // IMAGE_BITS_PER_PIXEL
    private long   m_lImageHeight = M_I_UNDEFINED;  // IMAGE_HEIGHT
    private long   m_lImageWidth = M_I_UNDEFINED; // IMAGE_WIDTH
    
    /**
     * Held in dots per inch after jpgAPP0Handling(), or -1 when the JFIF unit is 0 or no JFIF
     * segment was seen.
     */
    private double m_dImageHDensity = M_I_UNDEFINED;
    private double m_dImageVDensity = M_I_UNDEFINED;
    private boolean m_bResolutionOnOff;
    
    /**
     * Set to 1 once the signature is confirmed; nothing in this parser raises it further.
     */
    private int m_iImageCount = M_I_UNDEFINED; /* should be but may not be > 1*/

    private String m_szImageComment; 
    private String m_szImageCaption; 

    /**
     * A new instance is created for each caption segment when IPTC-IIM use is enabled; only the
     * last one is kept here.
     */
    private IptcIimParser m_myIptcIimParser;
    
    /**
     * Fills yaData from iOffset for exactly iLen bytes, looping because a single read may return
     * fewer bytes than asked. It returns iLen on success and 0 at once for iLen 0, and it turns a
     * negative length, end of stream or IOException into ParserException.
     */
    private int assertedReadBytes(byte[] yaData,
                                  int iOffset,
                                  int iLen)
        throws ParserException
    {
        int nReadBytes = 0;

        try {
            if (iLen < 0) {
                throw new ParserException("In assertedReadBytes: faultly " +
                                          "intended to skip negative number of " +
                                          "bytes.") ;
            } else {

                int nReadThis;
                int nIteration = 0;

                while (nReadBytes < iLen) {
                    // Each pass asks only for what is still missing and writes after the bytes
                    // already placed; e.g. for iLen 10, a first read of 6 leaves a request for 4
                    // at iOffset+6.
                    nReadThis = m_madisResource.read(yaData, iOffset + nReadBytes, 
                                                     iLen - nReadBytes);
                    if (nReadThis < 0) {
                        // eof reached.
                        throw new ParserException("Encounter the enf of file " +
                                                  "beyond expectation in " +
                                                  "assertedReadBytes. ");
                    }
                    nReadBytes += nReadThis;
                    nIteration ++;
                }

                return nReadBytes;
            }
        }
        catch (IOException e)
        {
            throw new ParserException("IOException raised while reading an " +
                                      "array of bytes.", e);
        }
    }

    /**
     * Advances the stream by exactly iLen bytes or throws; handlers use it to discard the rest of
     * a segment, so a shortfall here would leave later reads off the marker boundary.
     */
    private int assertedSkipBytes(int iLen) 
        throws ParserException
    {
        int nSkippedBytes = 0;
        
        try {
            if (iLen < 0) {
                throw new ParserException("In assertedSkipBytes: faultly " +
                                          "intended to skip negative number of bytes.") ;
            } else {
                int nSkippedThis; 
                int nIteration = 0;
                byte[] yaOneByte = new byte[1];

                while (nSkippedBytes < iLen) {
                    // skipBytes may skip fewer bytes than asked, or none without being at end of
                    // stream, so a zero result falls back to reading one byte, which both forces
                    // progress and detects the real end; e.g. iLen 5 with skips of 3 and then 0
                    // continues with one-byte steps.
                    nSkippedThis = m_madisResource.skipBytes(iLen - nSkippedBytes);
                    if (nSkippedThis <= 0) {
                        nSkippedThis = m_madisResource.read(yaOneByte, 0, 1);
                        if (nSkippedThis < 0) {
                            throw new ParserException("Encounter the enf of file beyond " +
                                                      "expectation in assertedSkipBytes. ");
                        }
                    }
                    nSkippedBytes += nSkippedThis;
                    nIteration ++;
                }
            
                return nSkippedBytes;
            }
        } catch (EOFException e) {
            throw new ParserException("Encounter the enf of file beyond " +
                                      "expectation in assertedSkipBytes. ", e);
        }
        catch (IOException e)
        {
            throw new ParserException("IOException raised while reading an array of bytes.", e);
        }
    
    }
    
        

    /**
     * Should be called as soon as MS_Y_JPEG_APP0 is found. The normal stream is 
     * TAG: JFIF + \0
     * (5 byte)
     * Version	(1 byte, high)
     * Version  (1 byte, low)
     * Unit     (1 bytes)                  
     * Xdensity (2 bytes)
     * Ydensity (2 bytes)
     * Thumbnail width  (1 byte)
     * Thumbnail height (1 byte)
     * (total = 14)
     * 
     * store the data and return number of bytes being read.
     *    
     * @return the length of the segment data
     */
    private int jpgAPP0Handling() throws ParserException {
        // Counts the payload bytes used by the fixed JFIF fields, so that the remainder of the
        // declared length can be skipped; the length field counts its own two bytes, hence the -2
        // when it is read.
        int nBytesSkipped=0;
        short nUnit;
        int nXDensity;
        int nYDensity;

        try {
            // handling version
            int nLen = m_madisResource.readUnsignedShort() - 2;

            // reading 5 byte of version info
            String szTag = m_madisResource.readString(5);

            // Only the basic JFIF segment carries version and density; other APP0 segments,
            // such as extensions, are skipped whole.
            if (!szTag.startsWith("JFIF")) {
                // The five tag bytes are already consumed, so only nLen - 5 remain to skip.
                assertedSkipBytes(nLen - 5);
                return nLen;
            }

            // The two version bytes are appended as numbers, so bytes 1 and 2 give "1.2"; the
            // format name gets that suffix directly, e.g. "JPEG File Interchange Format1.2", and
            // the version code becomes the 5-byte tag followed by it.
            m_szImageVersion = new StringBuffer().append(m_madisResource.readByte()).append(".").toString();
            m_szImageVersion = new StringBuffer().append(m_szImageVersion).append(m_madisResource.readByte()).toString();
            m_szImageFormat = new StringBuffer().append("JPEG File Interchange Format").append(m_szImageVersion).toString();
            m_szImageVersion = new StringBuffer().append(szTag). append(m_szImageVersion).toString();

            // For JFIF, the units of Xdensity/Ydensity are encoded as, 
            // 0: no unit; Xdensity/Ydensity just define the pixel aspect ratio
            // 1: pixels per inch
            // 2: pixels per cm.
            nUnit = m_madisResource.readByte();

            // reading the density info
            nXDensity = m_madisResource.readUnsignedShort();
            // Both densities are kept as doubles so the cm case below can scale them by a
            // fractional factor.
            m_dImageHDensity = new Integer(nXDensity).doubleValue();
            nYDensity = m_madisResource.readUnsignedShort();
            m_dImageVDensity = new Integer(nYDensity).doubleValue();

            // The unit byte decides what the densities mean; any value outside 0 to 2 aborts the
            // whole parse.
            switch (nUnit) {
            case 0:
                // With unit 0 only the ratio is traced, and a zero vertical density shows as NaN.
                // Both fields then go back to -1, so saveToAnnotation() writes no resolution.
                Status.Verbose(new StringBuffer().append("\nThe horizontal and vertical densities don't have unit, which means only the ratio HD/VD matters. \nIn this case, HDensity = ").append(m_dImageHDensity).append(" VDensity = ").append(m_dImageVDensity).append(", hence HD/VD = ").append(m_dImageVDensity==0?Double.NaN:(m_dImageHDensity/m_dImageVDensity)).append("\n").toString());
                m_dImageHDensity = M_I_UNDEFINED;
                m_dImageVDensity = M_I_UNDEFINED;
                break;
            case 1: break;
            case 2: 
                // converting into dpi
                m_dImageHDensity *= 2.54;
                m_dImageVDensity *= 2.54;
                break;
            default: throw new ParserException("Encounter unrecognizable " +
                                               "in JPEG's x/y density unit.");
            }

            // skip the remaining 2 bytes.
            nBytesSkipped = 12;
            // The 12 covers the tag (5), version (2), unit (1) and densities (4); the thumbnail
            // width and height bytes bring it to 14.
            m_madisResource.readByte(); 
            nBytesSkipped++;
            m_madisResource.readByte(); 
            nBytesSkipped++;

            
            // Whatever follows the fixed fields, such as thumbnail pixels, is skipped; a payload
            // shorter than 14 makes the count negative, and assertedSkipBytes throws.
            nBytesSkipped = assertedSkipBytes(nLen - nBytesSkipped);
            return nLen;
            
        } catch (EOFException e) {
            throw new ParserException("Unexpected end of file in jpgAPP0Handling.", e);
        } catch (IOException e) {
            throw new ParserException("IOException raised while classify the image category.", e);
        }
    }

    /**
     * Reads the frame header: after the length come one precision byte, the height, the width and
     * the component count, six bytes in all, and the per-component entries after them are skipped.
     */
    private void jpgSOF0Handling() throws ParserException {
        short nBitsPerPixel;
        int nWidth=M_I_UNDEFINED;
        int nHeight=M_I_UNDEFINED;
        short nNumOfComponents=M_I_UNDEFINED;

        try {
            int nLen = m_madisResource.readUnsignedShort() - 2;

            nBitsPerPixel = m_madisResource.readByte();

            nHeight = m_madisResource.readUnsignedShort();
            m_lImageHeight = nHeight;
			
            nWidth = m_madisResource.readUnsignedShort();
            m_lImageWidth = nWidth;
			
            nNumOfComponents = m_madisResource.readByte(); 
        
            // Bits per pixel are taken as 8 per component, e.g. 3 components give 24.
            m_iImageBitsPerPixel = 8*nNumOfComponents;
					
            // The component count alone picks the colour-space label; counts other than 1, 3 or 4
            // are labelled UNKNOWN.
            if ( nNumOfComponents == 1 ) {
                m_szImageColorSpace = "GREYSCALE";
            } else if ( nNumOfComponents == 3 ) {
                m_szImageColorSpace = "YCbCr/YIQ";
            } else if ( nNumOfComponents == 4 ) {
                m_szImageColorSpace = "CMYK";
            } else {
                m_szImageColorSpace = "UNKNOWN";
            }

            // Six payload bytes are consumed above; e.g. a three-component header with length 17
            // has a payload of 15, which leaves 9 bytes of component entries to skip.
            assertedSkipBytes(nLen - 6);
        } catch (EOFException e) {
            throw new ParserException("Unexpected eof in jpgSOF0.",e);
        } catch (IOException e) {
            throw new ParserException("IOException raised while classify " +
                                      "the image category.", e);
        }
    }
    
    /**
     * Reads the comment segment and stores it as the image comment.
     */
    private int jpgCOMHandling() throws ParserException {
        int nLen;

        try {
            // A length field of 0 or 1 gives a negative payload and is rejected before allocating;
            // a field of 2 yields an empty comment.
            nLen = m_madisResource.readUnsignedShort() - 2;
            if (nLen < 0) {
                throw new ParserException("Invalid segment length in jpgCOMHandling.");
            }
			
            byte[] yaDataBuffer = new byte[nLen];
            assertedReadBytes(yaDataBuffer, 0, nLen);
            // Bytes are decoded with the platform default charset, and a later comment segment
            // replaces an earlier one.
            m_szImageComment = new String(yaDataBuffer);

            return nLen;
        } catch (EOFException e) {
            throw new ParserException("Unexpected eof in jpgCOMHandling.",e);
        } catch (IOException e) {
            throw new ParserException("IOException raised while classify " +
                                      "the image category.", e);
        }
    }

    /**
     * Returns the first index at or after iStartPos where yaPtr occurs in yaData, or -1. The outer
     * bound stops before a match could run past the end, so a pattern longer than the data returns
     * -1 at once. An empty pattern matches at iStartPos when iStartPos is no more than the data
     * length.
     */
    private int lookforByteArray(byte[] yaPtr,
                                 byte[] yaData, 
                                 int iStartPos) {
        int     nPos          = iStartPos;
        int     nByteMarched  = 0;

        for (nPos=iStartPos; 
             nPos < yaData.length - yaPtr.length + 1; 
             nPos++) {
            
            // examine the content of data starting at position nPos
            for (nByteMarched = 0; nByteMarched < yaPtr.length; nByteMarched++) {
                if (yaData[nPos+nByteMarched] != yaPtr[nByteMarched]) {
                    break;
                }
            }
            if (nByteMarched == yaPtr.length) {
                // all of the bytes matches, so that it is successful.
                return nPos;
            }

        }

        return -1;
    }
    
    /**
     * convert raw bytes of caption into MADataInputStream
     * 
     * @param yaRawData the raw bytes
     * @param iStartPos the offset of the first byte
     * @param iRawDataLen the number of bytes
     * @return the stream over the given bytes
     */
    private MADataInputStream handlingJpgIptcIim(byte[] yaRawData,
                                                 int iStartPos,
                                                 int iRawDataLen) {
        MADataInputStream mStream;

        // The new stream reads yaRawData in place, limited to the given range, so the array must
        // stay unchanged while the IPTC parser uses it.
        mStream = new MADataInputStream( new ByteArrayInputStream(yaRawData, iStartPos, iRawDataLen)); 
        return mStream;
    }

    /**
     * parseCaptionBlock() reads the caption block raw bytes and places them into the inputstream of m_myIptcIimParser.
     */
    private void parseCaptionBlock() throws ParserException {
        int nLen;

        try {
            // As with the comment segment, the field counts itself, and values below 2 are
            // rejected.
            nLen = m_madisResource.readUnsignedShort() - 2;
            if (nLen < 0) {
                throw new ParserException("Invalid segment length in getCaptionBlock().");
            }
            // The whole payload is read from the main stream before IPTC parsing starts, so the
            // stream is already past this segment whatever the IPTC parser does with its own copy.
            byte[] yaDataBuffer = new byte[nLen];
            assertedReadBytes(yaDataBuffer, 0, nLen);

            m_myIptcIimParser.setDataInputStream(handlingJpgIptcIim(yaDataBuffer, 0, nLen)); 
        } catch (EOFException e) {
            throw new ParserException("EOF exception raised while getCaptionBlock()",e);
        } catch (IOException e) {
            throw new ParserException("IOException raised while getCaptionBlock(),",e);
        }
    }
    

    private void jpgIptcIimHandling() throws ParserException {
        // A fresh IPTC parser gets a new annotation from the factory, then a stream over this
        // segment's payload.
        m_sStatus.Report((short)0, "Starting iptc-iim4 parsing...");
        Annotation myAnnIptcIim; 

        m_myIptcIimParser = new IptcIimParser();
        // The failure flag starts as true, so the sub-annotation is attached only if parse()
        // leaves it false; if annotation creation or reading the segment throws, nothing is
        // attached.
        m_myIptcIimParser.m_bIsFailed = true;
        
        try {
            myAnnIptcIim = m_annFactory.createAnnotationByName("IptcIimAnn");
            m_myIptcIimParser.setAnnotation(myAnnIptcIim);
        } catch (AnnotationFactoryException e) {
            throw new ParserException("Cannot create the annotator for IPTC.", e);
        }
        
        // parse into m_myIptcIimParser
        this.parseCaptionBlock();

        // Without a stream the flag is forced true again, which also skips the attach below.
        if (m_myIptcIimParser.getDataInputStream() != null) {
            m_myIptcIimParser.parse();
        } else {
            // no valid input stream is defined
            m_myIptcIimParser.m_bIsFailed = true;
        }
        
        if (!m_myIptcIimParser.m_bIsFailed) {
            m_annInst.addSubAnnotation(myAnnIptcIim);
        }
    }

    /**
     *  check if we shall use internal IPTC-IIM parser module
     *  return true if ought to
     */
    private boolean checkForIptcIim() throws ParserException {
        // Each step of the descriptor lookup must exist or the parse aborts. After that, only a
        // ParameterValue of "true", in any letter case, enables IPTC parsing; a missing or other
        // value means the segment is skipped.
        Descriptor myDesc = this.m_pd.getOperationDesc("IPTC-IIM");
        if (myDesc == null) {
            throw new ParserException("Cannot get Use IptcIim parser operation");
        }

        Parameters myParameter = myDesc.getParameters();
        if (myParameter == null) {
            throw new ParserException("Cannot get parameters for the IptcIim parser operation");
        }
        
        PropertiesGroup myValue = myParameter.getParameter("Use IPTC-IIM");
        if (myValue == null) {
            throw new ParserException("Cannot get parameters value for the IptcIim parser operation");
        }

        String mySetValue = myValue.getProperty("ParameterValue");
        
        if (mySetValue != null && mySetValue.equalsIgnoreCase("true") ) {
            return true;
        } else {
            return false;
        }
        
    }

    
    private void jpgCaptionHandling() throws ParserException {
        Status.Trace("A caption marker is encountered in the jpg file.");


        // Both branches consume the whole segment, one by reading it for the IPTC parser and one
        // by skipping it, which keeps the marker loop aligned; the skip branch reports the skipped
        // length.
        if (checkForIptcIim()) {
            jpgIptcIimHandling();
        } else {
            // skip the block
            m_sStatus.Report((short)0, new StringBuffer().append(" ").append(skipBlock()).toString());
        }
        
    }
    
    /**
     * Search for the starting FF and the next non-FF byte and returns it as the marker.
     *
     * The fact is that the file format specifies that scattered FFs are intended to be ignored.
     *
     */
    private byte findNextBlock() throws ParserException {
        // Index 0 holds the 0xFF lead byte and index 1 the marker byte; fill 0xFF bytes in between
        // are read over, so FF FF FF E0 returns E0.
        byte baBlockType[] = new byte[2];

        // the first char must be ff
        assertedReadBytes(baBlockType, 0, 1);
        // Anything but 0xFF here means the stream is not at a marker, e.g. after a segment length
        // that did not match its content, and parsing stops.
        if (baBlockType[0] != (byte)0xFF) {
            throw new ParserException("While searching for the next marker, encounter unexpected bytes: " + baBlockType[0]);
        }

        // keep reading while the byte is 0xFF
        while (true) {
            assertedReadBytes(baBlockType, 1, 1);
            if (baBlockType[1] != (byte)0xFF) {
                break;
            }
        }

        Status.Trace("findNextBlock() finds a block starting with " +
                     Integer.toHexString(baBlockType[0]) + " " +
                     Integer.toHexString(baBlockType[1]));
        return baBlockType[1];
    }

    /**
     * we know that it is a new tag starts here.
     */
    private int skipBlock() throws ParserException {
        int nLen;

        try {
            // Used for every marker without its own handler, so it assumes a two-byte length field
            // follows; it returns the payload length, e.g. a field of 16 skips 14 bytes.
            nLen = m_madisResource.readUnsignedShort() - 2;
            assertedSkipBytes(nLen);
            return nLen;
        } catch (IOException e) {
            throw new ParserException("IOException raised while classify the image category.", e);
        }
    }
    
    
    private void jpgHandling() throws ParserException
    {
        byte[] yaByteBuffer = new byte[2];
        int nBytesRead;
        boolean bFound = false;

        // Comment and caption are cleared at each call, before any segment is read.
        m_yaTmpDataBuff = new byte[200];
        m_szImageComment = null;
        m_szImageCaption = null;

        try {
            // A single read must return both signature bytes; a shorter read is treated like a
            // file that is too small.
            nBytesRead = m_madisResource.read(yaByteBuffer, 0, 2);
            if ( nBytesRead != 2) {
                throw new ParserException(" " +
                                          "The first two bytes of the image file cannot be read.");
            }

            // The 0xFF 0xD8 signature is the only check that the data is JPEG; the fixed encoding
            // names and the image count are set only after it passes.
            if ( ! ((yaByteBuffer[0] == MS_Y_JPEG_ID0) &&
                    (yaByteBuffer[1] == MS_Y_JPEG_ID1)) ) {
                throw new ParserException("This image file is not a JPEG.");
            }

            m_szImageCompressor = "JPEG";
            m_szImageCompressorFullName = "Joint Photographic Experts Group";
            m_iImageCount = 1; // know that hte count is at least one.

            m_iProgress = 1;
            this.m_annTaskMan.setTaskCurrent(m_iProgress);
            Status.Trace("This is a JPEG file.");
            
            // The loop runs until a start-of-scan or end-of-image marker, so only segments before
            // the compressed image data are examined; each handler leaves the stream on the next
            // marker.
            do {
                switch (findNextBlock()) {
                case MS_Y_JPEG_APP0:
                    // Rational density 
                    jpgAPP0Handling();
                    // Progress climbs 1, 3, 5, 7, 9 and then holds, so any number of segments
                    // stays below the 10 set after the loop.
                    m_iProgress = (m_iProgress < 8) ? m_iProgress + 2 : m_iProgress;
                    this.m_annTaskMan.setTaskCurrent(m_iProgress);
                    Status.Trace("Completed handling of App0 marker.");
                    break;
                case MS_Y_JPEG_COM:
                    jpgCOMHandling();
                    m_iProgress = (m_iProgress < 8) ? m_iProgress + 2 : m_iProgress;
                    this.m_annTaskMan.setTaskCurrent(m_iProgress);
                    Status.Trace("Completed handling of comment marker.");
                    break;
                case MS_Y_JPEG_SOS:
                case MS_Y_JPEG_EOI:
                    // The scan data after this marker is not made of length-prefixed segments, so
                    // the loop stops here instead of reading on.
                    m_iProgress = 9;
                    this.m_annTaskMan.setTaskCurrent(m_iProgress);
                    Status.Trace("This is a JPEG file.");
                    bFound = true;
                    break;
                // Only this marker byte fills the size and components; other frame markers fall to
                // the default branch and leave those fields at -1, so no size attributes are
                // written.
                case MS_Y_JPEG_SOF0:
                    jpgSOF0Handling();
                    m_iProgress = (m_iProgress < 8) ? m_iProgress + 2 : m_iProgress;
                    this.m_annTaskMan.setTaskCurrent(m_iProgress);
                    Status.Trace("Completed handling of SOF0 marker.");
                    break;
                case MS_Y_JPEG_CAP:
                    jpgCaptionHandling();
                    m_iProgress = (m_iProgress < 8) ? m_iProgress + 2 : m_iProgress;
                    this.m_annTaskMan.setTaskCurrent(m_iProgress);
                    Status.Trace("Completed handling of caption marker.");
                    break;
                default:
                    // Unknown segments are skipped by their length, and progress is reported
                    // unchanged.
                    skipBlock();
                    this.m_annTaskMan.setTaskCurrent(m_iProgress);
                    Status.Trace("Skipping  a unknown marker.");
                    break;
                }

            } while (!bFound);
	    
        } catch (IOException e) {
            throw new ParserException("IOException raised while reading the "+
                                      "first two bytes from input stream", e);
        }
    }


    /**
     *  read the image file.
     *
     *  - call saveToAnnotation when completing
     */
    public void parse()
        throws ParserException
    {
        // all multi-bytes are in Big Endian (Motorola).
        m_madisResource.setLittleEndian(false);

        // Progress runs from 0 to 10; jpgHandling() takes it to 9 at most, and the save step
        // completes it.
        this.m_annTaskMan.setTask(0, 10);
        m_iProgress = 0;
        this.m_annTaskMan.setTaskCurrent(m_iProgress);
        
        Status.Trace("Parsing an image file...");
        jpgHandling();
            
        // job is done, saving to annotation.
        m_iProgress = 10;
        this.m_annTaskMan.setTaskCurrent(m_iProgress);

        Status.Trace("Saving to annotation...");
        // Saving happens only when jpgHandling() returned normally; a ParserException from it
        // means no attributes are written and done() is not called.
        saveToAnnotation();

        this.m_annTaskMan.done();
    }


    public void saveToAnnotation()
    {
        Status.Trace(new StringBuffer().append(" Comment: ").append(m_szImageComment).toString());
        Status.Trace(new StringBuffer().append(" Caption: ").append(m_szImageCaption).toString());

        // Each attribute is written only when a segment filled it, judged by null for strings and
        // -1 for numbers.
        if (m_szImageFormat!=null) {
            m_annInst.setAttribute("MEDIA_SOURCE_FILE_FORMAT", m_szImageFormat);
        }
        
        if (m_szImageVersion!=null) {
            m_annInst.setAttribute("MEDIA_SOURCE_FILE_FORMAT_CODE", m_szImageVersion);
        }

        if (m_lImageHeight != M_I_UNDEFINED) {
            m_annInst.setAttribute("IMAGE_HEIGHT", new Long(m_lImageHeight));
        }
        
        if (m_lImageWidth != M_I_UNDEFINED) {
            m_annInst.setAttribute("IMAGE_WIDTH", new Long(m_lImageWidth));
        }

        if (m_iImageCount != M_I_UNDEFINED) {
            m_annInst.setAttribute("IMAGE_COUNT", new Integer(m_iImageCount));
        }

        if (m_szImageColorSpace != null) {
            m_annInst.setAttribute("IMAGE_PIXEL_FORMAT", m_szImageColorSpace);
        }

        if (m_iImageBitsPerPixel != M_I_UNDEFINED) {
            m_annInst.setAttribute("IMAGE_BITS_PER_PIXEL", new Integer(m_iImageBitsPerPixel));
        }
        
        // Both resolutions are written together when either is positive; after a unit 0 segment
        // both are -1 and neither is written.
        if (m_dImageHDensity > 0 || m_dImageVDensity > 0) {
            m_annInst.setAttribute("IMAGE_HORIZONTAL_RES", new Double(m_dImageHDensity));
            m_annInst.setAttribute("IMAGE_VERTICAL_RES", new Double(m_dImageVDensity));
        }

        if (m_szImageCompressorFullName != null) {
            m_annInst.setAttribute("MEDIA_FORMAT_ENCODING", m_szImageCompressorFullName);
        }

        if (m_szImageCompressor != null) {
            m_annInst.setAttribute("MEDIA_FORMAT_ENCODING_CODE", m_szImageCompressor);
        }
        
        // The comment is stored as user data, while the caption is only traced above.
        if (m_szImageComment != null) {
            m_annInst.setAttribute("MEDIA_USER_DATA", m_szImageComment);
        }
        
    }

    public void extractSamples()
        throws ParserException {
        // Extracts nothing; it reports a status message and marks the task done.
        m_sStatus.Report((short)0, "ImageParser will have support thumbnails shortly.");
        this.m_annTaskMan.done();
    }

}
