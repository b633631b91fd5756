package oracle.ord.media.annotator.parsers.bmp;

import java.io.IOException;

import oracle.ord.media.annotator.parsers.Parser;
import oracle.ord.media.annotator.parsers.ParserException;
import oracle.ord.media.annotator.utils.Status;

/**
 * This parser set annotation's values based on parsing the properties
 * from the header of the bmp data source stream.
 */
public class BmpParser extends Parser
{
  // # used in bmpClassify(), compare first two bytes
  private static final byte ms_yBmpWinVer1    = 0x30;
  /**
   * This has the same value as ms_yBmpOsBitmap0, so only the second byte separates the two types.
   */
  private static final byte ms_yBmpWinIden0   = 0x42; 
  private static final byte ms_yBmpWinIden1   = 0x4D;
  private static final byte ms_yBmpOsBitmap0  = 0x42; // (*Bf).bfType[2],[2] == 'BA', [CI,CP,IC,PT];
  private static final byte ms_yBmpOsBitmap1  = 0x41; 
  private static final byte ms_yBmpOsColorIcon0 = 0x43;
  private static final byte ms_yBmpOsColorIcon1 = 0x49; 
  private static final byte ms_yBmpOsColorPnt0 = 0x43;
  private static final byte ms_yBmpOsColorPnt1 = 0x50;
  private static final byte ms_yBmpOsIcon0    = 0x49;
  private static final byte ms_yBmpOsIcon1    = 0x43; 
  private static final byte ms_yBmpOsPnt0     = 0x50;
  private static final byte ms_yBmpOsPnt1     = 0x54;

  // # used to hold the header of the image
  private byte [] m_yaImageHeader;

  // # the format of the image
  private String  m_szImageFormat;
  private String  m_szImageVersion;
  private String  m_szImageCompressor;
  private String  m_szImageCompressorFullName;
  private String  m_szImageColorSpace;
  private int     m_iImageBitsPerPixel;
  private long    m_lImageHeight;
  private long    m_lImageWidth;
  private double  m_dImageHDensity;
  private double  m_dImageVDensity;
  private int     m_iImageCount;
  // # the length in the resource
  private long    m_lResourceLength;
  private int     m_iHeaderSize;
  // # CSType value.
  private int     m_iCSType=1;	

  // # handling the color space by two factors
  private void assignColorSpace()
  {
    // One bit per pixel overrides any CSType. CSType 0 and 1 both give RGB. A value at or above
    // 2^31 turns negative through intValue and ends up as Unknown.
    if (m_iImageBitsPerPixel==1) 
    { 
      m_szImageColorSpace="Monchorome"; 
      return;
    }
    switch (m_iCSType)
    {
      case 0:	m_szImageColorSpace="RGB"; break;
      case 1:	m_szImageColorSpace="RGB"; break;
      case 2:	m_szImageColorSpace="CMYK"; break;
      default:	m_szImageColorSpace="Unknown"; break;
    }
  }

  // # check the version 2 stuff. IT's obsoleted !!
  private void bmpV2Handling() throws ParserException
  {
    try
    {
      // # get the height and width of the image
      m_lImageWidth=new Integer(m_madisResource.readShort()).longValue();
      m_lImageHeight=new Integer(m_madisResource.readShort()).longValue();
      m_annTaskMan.setTaskCurrent(5, "Read in the dimensions of the image.");

      // # get the number of planes, "Due to byte padding, this value should be 1."--MS
      m_madisResource.skipBytes(2);

      // # get the number of bits per pixel
      m_iImageBitsPerPixel=m_madisResource.readUnsignedShort();
      // # the color space
      if (m_iImageBitsPerPixel==1)
        m_szImageColorSpace="Monchorome";
      else
        m_szImageColorSpace="RGB";	// # tentatively
      m_annTaskMan.setTaskCurrent(6, "Read in the color space with resolution.");
    }
    catch (IOException ie)
    {
      throw new ParserException("IOException raised while " +
                                              "reading the BMP/BM (microsoft format) header information.", ie);
    }
  }

  // # assign the compressor
  private void assignCompressor(int iOrder)
  {
    switch (iOrder)
    {
      case 0: 
        m_szImageCompressor="BCA_UNCOMP";
        m_szImageCompressorFullName="Uncompressed"; 
        return;
      case 1: 
        m_szImageCompressor="BCA_RLE8";
        m_szImageCompressorFullName="Run-length encoded, 8 bit/pixel"; 
        return;
      case 2: 
        m_szImageCompressor="BCA_RLE4";
        m_szImageCompressorFullName="Run-length encoded, 4bits/pixel"; 
        return;
      case 3: 
        m_szImageCompressor="BCA_RLE24";
        m_szImageCompressorFullName="Run-length encoded, 24 bit/pixel"; 
        return;
      default: 
        m_szImageCompressor="Unknown";
        m_szImageCompressorFullName="Unknown"; 
        return;
    }
  }

  private void bmpV3Handling() throws ParserException
  {
    try
    {
      // # the height and width of the image, for OS2, is Short, otherwise, it is Dword.
      m_lImageWidth=m_madisResource.readUnsignedInt();
      m_lImageHeight=Math.abs((long)(int)m_madisResource.readUnsignedInt());
      m_annTaskMan.setTaskCurrent(5, "Read in the dimensions of the image.");

      // # get the number of planes, "Due to byte padding, this value should be 1."--MS
      m_madisResource.skipBytes(2);

      // # get the number of bits per pixel
      m_iImageBitsPerPixel=m_madisResource.readUnsignedShort();

      // # for BMP-v2 and v3, the color space maybe only monoHead or not-mono.
      if (m_iImageBitsPerPixel==1)
        m_szImageColorSpace="Monchorome";
      else
        m_szImageColorSpace="RGB";	// # the default value, will overwrote by v4

      m_annTaskMan.setTaskCurrent(6, "Read in the color space with resolution.");

      // # get the compression info
      assignCompressor((new Long(m_madisResource.readUnsignedInt())).intValue());
      // # Image size
      long bmpImageSize=(new Long(m_madisResource.readUnsignedInt())).intValue();
      // # the resolutions.
      m_dImageHDensity=(new Long(m_madisResource.readUnsignedInt())).doubleValue();
      m_dImageVDensity=(new Long(m_madisResource.readUnsignedInt())).doubleValue();
      // # calculate the resolutions in DPI.
      m_dImageHDensity/=39.37;
      m_dImageVDensity/=39.37;

      m_annTaskMan.setTaskCurrent(7, "Read in the densities.");
      Status.Trace("Image H-Density="+m_dImageHDensity+",  "+
                   "V-Density="+m_dImageVDensity);
      // # get the number of colors
      long numOfColors=(new Long(m_madisResource.readUnsignedInt())).intValue();
      long numOfImportantColors=(new Long(m_madisResource.readUnsignedInt())).intValue();
    }
    catch (IOException ie)
    {
      throw new ParserException("IOException raised while " +
                                              "reading the BMP/BM (microsoft format) header information.", ie);
    }
  }

  private void bmpV4Handling() throws ParserException
  {
    try 
    {
      // The V3 reads must come first: the header-size field plus the V3 fields take 40 bytes, so
      // after skipping 16 more the CSType read starts at byte 56 of the info header.
      bmpV3Handling();
      // # I can pull following information yet, but ignore them as of now. 
      m_madisResource.skipBytes(16);
      // # get the CSType there
      m_iCSType=(new Long(m_madisResource.readUnsignedInt())).intValue();
      assignColorSpace();
    }
    catch (IOException ie)
    {
      throw new ParserException("IOException raised while " +
                                              "reading the BMP/BM (microsoft format) header information.", ie);
    }
  }
  
  // # the main entrance of BMP/BA/BC/BP/BI/BT
  private void bmpBmHandling() throws ParserException
  {
    try 
    {
      // # the length of the resource
      m_lResourceLength = m_madisResource.readUnsignedInt();
      m_annTaskMan.setTaskCurrent(3, "Read in the Logical Screen Description block.");
      // # ignore the filler => two dwords
      m_madisResource.skipBytes(8);
      m_annTaskMan.setTaskCurrent(4, "Skip three Dwords.");
      // # the header size, first two are same for V2 (MS & OS2), V3, and V4,
      // #   v2(OS2)=12, v3(MS)=40, v4(MS)=108
      // #   v2(MS)=ImageWidth
      m_iHeaderSize=(new Long(m_madisResource.readUnsignedInt())).intValue();
      switch (m_iHeaderSize)
      {
        case 12: 
        	m_szImageFormat = "Bitmap BitmapArray Version 2";
        	m_szImageVersion = "BMP/BM/V2"; 
        	Status.Trace("This is a BMP file version 2.");
        	bmpV2Handling(); 
        	break;
        case 40: 
        	m_szImageFormat = "Bitmap BitmapArray Version 3";
        	m_szImageVersion = "BMP/BM/V3"; 
        	Status.Trace("This is a BMP file version 3.");
        	bmpV3Handling(); 
        	break;
        case 108:
        	m_szImageFormat = "Bitmap BitmapArray Version 4";
        	m_szImageVersion = "BMP/BM/V4"; 
        	Status.Trace("This is a BMP file version 4.");
        	bmpV4Handling(); break;
        case 124: Status.Trace("This is a BMP file, with a version 5 header."); bmpV4Handling(); break;
        case 64: Status.Trace("This is a BMP file, with an OS/2 version 2 header."); bmpV3Handling(); break;
        // Sizes 64 and 124 keep the format and version set during classification. Any other
        // header size than 12, 40, 64, 108 or 124 is read with the V2 layout and its 16-bit
        // dimensions, and the format and version keep the values set during classification.
        default: Status.Trace("This is a BMP file, with unknown version."); bmpV2Handling(); break;
      }
    }
    catch (IOException ie)
    {
      throw new ParserException("IOException raised while " +
                                              "reading the BMP/BM (microsoft format) header information.", ie);
    }
  }

  // # MS format, Bitmap version 1
  private void bmpV1Handling() throws ParserException
  {
    try
    {
      // # assign the lead type
      m_szImageFormat = "Bitmap BitmapArray Version 1";
      m_szImageVersion = "BMP/BM/V1";

      // # the length of the resource
      m_lResourceLength = m_madisResource.readUnsignedShort();
      m_annTaskMan.setTaskCurrent(3, "Read in the Logical Screen Description block.");

      // # get the height and width of the image
      m_lImageWidth=m_madisResource.readUnsignedShort();
      m_lImageHeight=m_madisResource.readUnsignedShort();
      Status.Verbose("\nImageHeight is in number of scan line, instead of number"+
                     " of pixels like that of ImageWidth. Anyway, the ImageHeight"+
                     " is "+m_lImageHeight+" number of scan.");
      m_annTaskMan.setTaskCurrent(5, "Read in the dimensions of the image.");

      // # skip three bytes up to the bits-per-pixel field
      m_madisResource.skipBytes(3);

      // # get the number of bits per pixel
      m_iImageBitsPerPixel=m_madisResource.readUnsignedByte();

      // # for MS bmp file version 1, only monohead or rgb
      if (m_iImageBitsPerPixel==1)
        m_szImageColorSpace="Monchorome";
      else
        m_szImageColorSpace="RGB";
      m_annTaskMan.setTaskCurrent(6, "Read in the color space with resolution.");
    }
    catch (IOException ie)
    {
      throw new ParserException("IOException raised while " +
                                              "reading the BMP/BM (microsoft format) header information.", ie);
    }
  }

  // # proceed the image into relative program to determined the format
  private void bmpClassify() throws ParserException
  {
    try
    {
      m_yaImageHeader = new byte[200];
      // # read the first two bytes
      if (m_madisResource.read(m_yaImageHeader, 0, 2)!=2)
      {
        throw new ParserException( " The first two bytes " +
                                                 "of the image file cannot be read.");
      }
      // Each test compares both bytes, so constants that share a first byte do not collide. If no
      // pair matches, control falls through to the not-a-BMP exception below.
      if (m_yaImageHeader[0]==ms_yBmpWinVer1 && m_yaImageHeader[1]==ms_yBmpWinVer1)
      {
        m_szImageFormat="Bitmap";
        m_szImageVersion="BMP/BM";
        m_annTaskMan.setTaskCurrent(2, " This is a MicroSoft bmp file.");
        bmpV1Handling();
        return;
      }
      if (m_yaImageHeader[0]==ms_yBmpWinIden0 && m_yaImageHeader[1]==ms_yBmpWinIden1)
      {
        m_szImageFormat="Bitmap";
        m_szImageVersion="BMP/BM";
        m_annTaskMan.setTaskCurrent(2, " This is a MicroSoft bmp file.");
        bmpBmHandling();
        return;
      }
      if (m_yaImageHeader[0]==ms_yBmpOsBitmap0 && m_yaImageHeader[1]==ms_yBmpOsBitmap1)
      {
        m_szImageFormat="Bitmap Array";
        m_szImageVersion="BMP/BA";
        m_annTaskMan.setTaskCurrent(2, " This is an OS/2 bitmap array file.");
        bmpBmHandling();
        return;
      }
      if (m_yaImageHeader[0]==ms_yBmpOsColorIcon0 && m_yaImageHeader[1]==ms_yBmpOsColorIcon1)
      {
        m_szImageFormat="Bitmap Color Icon";
        m_szImageVersion="BMP/CI";
        m_annTaskMan.setTaskCurrent(2, " This is an OS/2 color icon file.");
        bmpBmHandling();
        return;
      }
      if (m_yaImageHeader[0]==ms_yBmpOsColorPnt0 && m_yaImageHeader[1]==ms_yBmpOsColorPnt1)
      {
        m_szImageFormat="Bitmap Color Pointer";
        m_szImageVersion="BMP/CP";
        m_annTaskMan.setTaskCurrent(2, " This is an OS/2 color pointer file.");
        bmpBmHandling();
        return;
      }
      if (m_yaImageHeader[0]==ms_yBmpOsIcon0 && m_yaImageHeader[1]==ms_yBmpOsIcon1)
      {
        m_szImageFormat="Bitmap Icon";
        m_szImageVersion="BMP/IC";
        m_annTaskMan.setTaskCurrent(2, " This is an OS/2 icon file.");
        bmpBmHandling();
        return;
      }
      if (m_yaImageHeader[0]==ms_yBmpOsPnt0 && m_yaImageHeader[1]==ms_yBmpOsPnt1)
      {
        m_szImageFormat="Bitmap Pointer";
        m_szImageVersion="BMP/PT";
        m_annTaskMan.setTaskCurrent(2, " This is an OS/2 pointer file.");
        bmpBmHandling();
        return;
      }
    }
    catch (IOException ie)
    {
      throw new ParserException("IOException raised while " +
                                              "reading the first two bytes from input stream", ie);
    }

    // # here, this image is not a bmp
    throw new ParserException("This image file is not a BMP.");
  }

  // # main entrence
  public void parse() throws ParserException
  {
    // # litte-endian is used in the bmp
    m_madisResource.setLittleEndian(true);
    // # we are going to parse
    // # firstly, is it a bmp
    m_annTaskMan.setTask(0, 10);
    m_annTaskMan.setTaskCurrent(0, "Parsing an BMP file...");

    // Every multi-byte read from here on relies on the little-endian setting made above. Progress
    // runs from 0 to 10: the handlers report steps 2 to 7, and posting the results is step 10.
    bmpClassify();
    // # now, finally, post the results.

    m_annTaskMan.setTaskCurrent(10, "Now, finally, post the results.");
    saveToAnnotation();

    // # everything is ready, we could finish
    m_annTaskMan.done();
  }

  // # save results to 'annotation'
  public void saveToAnnotation()
  {
    m_annInst.setAttribute("MEDIA_SOURCE_FILE_FORMAT", m_szImageFormat);
    m_annInst.setAttribute("MEDIA_SOURCE_FILE_FORMAT_CODE", m_szImageVersion);
    m_annInst.setAttribute("IMAGE_HEIGHT", 
                             new Long(m_lImageHeight));
    m_annInst.setAttribute("IMAGE_WIDTH", 
                             new Long(m_lImageWidth));
    m_annInst.setAttribute("IMAGE_PIXEL_FORMAT", 
                             m_szImageColorSpace);
    m_annInst.setAttribute("IMAGE_BITS_PER_PIXEL", 
                             new Integer(m_iImageBitsPerPixel));
    // # in some case, the resolutions could be zero or minus, do not put them into annotations
    if (m_dImageHDensity > 0 || m_dImageVDensity > 0)
    {
      m_annInst.setAttribute("IMAGE_HORIZONTAL_RES", 
                                new Double(m_dImageHDensity));
      m_annInst.setAttribute("IMAGE_VERTICAL_RES", 
                                new Double(m_dImageVDensity));
    }
    // Only the V3 and V4 paths set the compressor fields; for V1, V2 and unknown header sizes they
    // are still null here.
    m_annInst.setAttribute("MEDIA_FORMAT_ENCODING",
                             m_szImageCompressorFullName);
    m_annInst.setAttribute("MEDIA_FORMAT_ENCODING_CODE",
                             m_szImageCompressor);
  }

  // # The next step of Image-parsing is extracting-sampling.
  public void extractSamples() throws ParserException
  {
    // No samples are extracted; this only reports status and marks the task done.
    m_sStatus.Report((short)0,
                       "ImageParser will give thumbnails shortly.");
    // # everything is ready, we could finish, no sampling currently.
    m_annTaskMan.done();
  }

}
