package oracle.ord.media.annotator.parsers.tiff;

import java.util.Vector;

public class TiffTagAdapter
{
   /**
    * Sentinel for "tag not seen yet"; fields compare against it to keep only the first value, and
    * ResolutionTransform also returns it when no density can be given.
    */
   public static final int MS_I_TAG_UNSIGNED_YET = -9999;

   public static final int MS_I_TIFF_COMPRESSOR           = 259;
   public static final int MS_I_TIFF_IMAGE_HEIGHT         = 257;
   public static final int MS_I_TIFF_IMAGE_WIDTH          = 256;
   public static final int MS_I_TIFF_COLORSPACE           = 262;
   public static final int MS_I_TIFF_BITS_PER_SAMPLE      = 258;
   public static final int MS_I_TIFF_DOCUMENT_NAME        = 269;
   public static final int MS_I_TIFF_PAGE_NAME            = 285;
   public static final int MS_I_TIFF_IMAGE_DESCRIPT       = 270;
   public static final int MS_I_TIFF_MAKER_VENDOR         = 271;
   public static final int MS_I_TIFF_MAKER_MODEL          = 272;
   public static final int MS_I_TIFF_SOFTWARE             = 305;
   public static final int MS_I_TIFF_DATETIME             = 306;
   public static final int MS_I_TIFF_ARTIST               = 315;
   public static final int MS_I_TIFF_HOST_COMPUTER        = 316;
   public static final int MS_I_TIFF_RESOLUTION_UNIT      = 296;
   public static final int MS_I_TIFF_X_RESOLUTION         = 282;
   public static final int MS_I_TIFF_Y_RESOLUTION         = 283;

   // Following must always keep in mind the states of Y_Resolution and X_Resolution,
   // both of them must be set, setting one without the other doesn't make sense.
   public double m_dImageHDensity      = MS_I_TAG_UNSIGNED_YET; // 282
   public double m_dImageVDensity      = MS_I_TAG_UNSIGNED_YET; // 283
   public int    m_iImageResolutionUnit= MS_I_TAG_UNSIGNED_YET; // 296

   // Following is an integrated field
   public int    m_iImageBitsPerPixel  = MS_I_TAG_UNSIGNED_YET; // 258
   public long   m_lImageHeight        = MS_I_TAG_UNSIGNED_YET; // 257
   public long   m_lImageWidth         = MS_I_TAG_UNSIGNED_YET; // 256
   public String m_szImageCompressor       ; // 259
   public String m_szImageCompressorFullName       ; // 259
   public String m_szImageColorSpace       ; // 262

   // Following are not set by this class
   public String m_szImageFormat       ;
   public String m_szImageVersion      ;

   // Following Are not used at this moment
   public int    m_iImageCount         ;
   public String m_szImageDocName      ;    // 269
   public String m_szImagePageName     ;    // 285
   public String m_szImageImageDescript;    // 270
   public String m_szImageMaker        ;    // 271
   public String m_szImageModel        ;    // 272
   public String m_szImageSoftware     ;    // 305
   public String m_szImageDate         ;    // 306
   public String m_szImageArtist       ;    // 315
   public String m_szImageHost         ;    // 316
   public String m_szImageComment      ;

   /**
    * Height and width start at 0 rather than the sentinel, so the first positive value from the
    * max comparison in their parsers replaces it.
    */
   public TiffTagAdapter()
   {
      m_lImageHeight = 0;
      m_lImageWidth = 0;
   }

   /**
    * Reads only the first element, which must be an Integer; a different element type throws
    * ClassCastException. 32771 is mapped the same as 1.
    */
   private void TiffCompressorParser(Vector vtr)
   {
      int iType = ((Integer)(vtr.elementAt(0))).intValue();
      switch(iType)
      {
         case 32771:
         case 1:
            m_szImageCompressor = "Uncompressed";
            m_szImageCompressorFullName = "Uncompressed";
            break;

         case 32773:
             m_szImageCompressor = "Packbits";
             m_szImageCompressorFullName = "Packed Bits";
             break;

         case 3:
            m_szImageCompressor = "FAX3 (aka: CCITT G3)";
            m_szImageCompressorFullName = "Facsimile-compatible CCITT Group 3. (CCITT: International Telegraph and Telephone Consultative Committee)";
            break;

         case 4:
            m_szImageCompressor = "FAX4 (aka: CCITT G4)";
            m_szImageCompressorFullName = "Facsimile-compatible CCITT Group 4. (CCITT: International Telegraph and Telephone Consultative Committee)";
            break;

         case 2:
            m_szImageCompressor = "CCITT1d";
            m_szImageCompressorFullName = "CCITT Group 3 1-Dimensional Modified Huffman Run Length Encoding.(CCITT: International Telegraph and Telephone Consultative Committee)";
            break;

         case 5:
           m_szImageCompressor = "LZW";
           m_szImageCompressorFullName = "Lempel Ziv Welch algorithm";
           break;

         case 6:
           m_szImageCompressor = "JPEG";
           m_szImageCompressorFullName = "Joint Photographic Experts Group";
           break;

         default:
            m_szImageCompressor = "Unknown";
            m_szImageCompressorFullName = "Unknown";
            break;
      }
   }

   /**
    * Keeps the largest height seen, so with several occurrences of tag 257 the tallest wins, not
    * the last.
    */
   private void TiffImageHeightParser(Vector vtr)
   {
      long iType = ((Integer)(vtr.elementAt(0))).longValue();
      if(iType > m_lImageHeight)
      {
         m_lImageHeight = iType;
      }
   }

   /**
    * Keeps the largest width seen across occurrences of tag 256, the same way as height.
    */
   private void TiffImageWidthParser(Vector vtr)
   {
      long iType = ((Integer)(vtr.elementAt(0))).longValue();
      if(iType > m_lImageWidth)
      {
         m_lImageWidth = iType;
      }
   }

   /**
    * Codes 0 and 1 depend on m_iImageBitsPerPixel, so tag 258 must be parsed first; while it is
    * still the sentinel the result is "GRAYSCALE", never "MONOCHROME".
    */
   private void TiffColorSpaceParser(Vector vtr)
   {
      int iType = ((Integer)(vtr.elementAt(0))).intValue();
      switch(iType)
      {
         case 0:
         case 1:
            if(m_iImageBitsPerPixel == 1)
               m_szImageColorSpace = "MONOCHROME";
            else
                m_szImageColorSpace = "GRAYSCALE";
            break;
         case 2:
         case 3:
            m_szImageColorSpace = "RGB";
            break;
         case 4:
            m_szImageColorSpace = "MONOCHROME/Transparency";
            break;
         case 5:
            m_szImageColorSpace = "CMYK";
            break;
         case 6:
            m_szImageColorSpace = "YCbCr";
            break;
         case 8:
            m_szImageColorSpace = "CIELab";
            break;
         default:
            m_szImageColorSpace = "UNKNOWN";
            break;
      }
   }

   /**
    * Sums all components, e.g. 8,8,8 gives 24. Only the first occurrence of tag 258 is kept; later
    * ones are summed and dropped.
    */
   private void TiffBitsPerSampleParser(Vector vtr)
   {
      int iBitsPerPixel = 0;
      for(int index = 0; index < vtr.size(); index++)
         iBitsPerPixel += ((Integer)(vtr.elementAt(index))).intValue();
      if(m_iImageBitsPerPixel == MS_I_TAG_UNSIGNED_YET)
         m_iImageBitsPerPixel = iBitsPerPixel;
   }

   // Converts a density to the current resolution unit.
   // This function will be called to post process
   // density that has been parsed according to
   // the old unit value.
   private double ResolutionTransform(double dDensity)
   {
      // Unit 1 and any unit outside 1..3 yield the sentinel, so the density reads as unset. Unit 3
      // converts per centimetre to per inch, e.g. 118 per cm becomes 299.72.
      double dResult = MS_I_TAG_UNSIGNED_YET;
      if(m_iImageResolutionUnit != MS_I_TAG_UNSIGNED_YET)
         switch (m_iImageResolutionUnit)
         {
            case 1:
               // do nothing, keep dResult as default value
               break;
            case 2:
               dResult = dDensity; // in inches
               break;
            case 3:
               dResult = dDensity * 2.54; // in centimeters
               break;
            default: break;
         }
      return dResult;
   }

   // Sets the resolution unit; any density already parsed
   // is transformed according to the new unit.
   // If any ratX or ratY arrives after the unit has been set,
   // it will be converted to the current resolution unit automatically
   private String TiffResolutionUnitParser(Vector vtr)
   {
      String errMsgBuffer = null;
      // Only the first unit is kept; a later one leaves the stored densities as they are.
      int iResolutionUnit = ((Integer)(vtr.elementAt(0))).intValue();
      boolean bFirstUnit = (m_iImageResolutionUnit == MS_I_TAG_UNSIGNED_YET);
      if(bFirstUnit)
         m_iImageResolutionUnit = iResolutionUnit;

      // Checks the incoming value, not the stored one, so a bad later unit reports even when the
      // first was valid.
      if(iResolutionUnit < 1 || iResolutionUnit > 3)
         errMsgBuffer = "Unrecognized Resolution unit.";

      // Densities parsed before the unit arrived are converted here; ones arriving after are
      // converted in their own parsers.
      if(bFirstUnit && m_dImageHDensity != MS_I_TAG_UNSIGNED_YET)
         m_dImageHDensity = ResolutionTransform(m_dImageHDensity);

      if(bFirstUnit && m_dImageVDensity != MS_I_TAG_UNSIGNED_YET)
         m_dImageVDensity = ResolutionTransform(m_dImageVDensity);

      return errMsgBuffer;
   }

   private String TiffXDensityParser(Vector vtr)
   {
      double dRatX;

      String errMsgBuffer = null;

      if(vtr == null)
      {
         return null;
      }

      if(vtr.size() == 0)
      {
         return null;
      }

      // The rational needs two Integer elements, numerator then denominator; a one-element vector
      // makes elementAt(1) throw ArrayIndexOutOfBoundsException. For example, 300 and 1 give
      // 300.0.
      double iNumerator = ((Integer)(vtr.elementAt(0))).intValue();
      double iDenominator = ((Integer)(vtr.elementAt(1))).intValue();
      // A zero denominator stores 0.0 rather than dividing, and the message is returned to the
      // caller.
      if(iDenominator == 0)
      {
         errMsgBuffer = "Error: The denominator of the X density is zero.";
         dRatX = 0.0;
         m_dImageHDensity = dRatX;
      }
      else
      {
         dRatX = iNumerator / iDenominator;
         m_dImageHDensity = dRatX;
      }
      // Unit 1 is in range here, so a parsed density is replaced by the sentinel when the unit is
      // 1.
      if (m_iImageResolutionUnit > 0 && m_iImageResolutionUnit < 4)
         m_dImageHDensity = ResolutionTransform(m_dImageHDensity);
      return errMsgBuffer;
   }

   private String TiffYDensityParser(Vector vtr)
   {
      double dRatY;
      String errMsgBuffer = null;

      if(vtr == null)
      {
         return null;
      }

      if(vtr.size() == 0)
      {
         return null;
      }

      // Same rational layout and zero handling as the X density.
      double iNumerator = ((Integer)(vtr.elementAt(0))).intValue();
      double iDenominator = ((Integer)(vtr.elementAt(1))).intValue();
      if(iDenominator == 0)
      {
         errMsgBuffer = "Error: The denominator of the Y density is zero.";
         dRatY = 0.0;
         m_dImageVDensity = dRatY;
      }
      else
      {
         dRatY = iNumerator / iDenominator;
         m_dImageVDensity = dRatY;
      }

      if (m_iImageResolutionUnit > 0 && m_iImageResolutionUnit < 4)
         m_dImageVDensity = ResolutionTransform(m_dImageVDensity);
      return errMsgBuffer;
   }

   /**
    * All text tags share one field; each value is appended with a trailing space, so two tags "A"
    * and "B" give "A B ".
    */
   private void TiffCommentParser(Vector vtr)
   {
      if(m_szImageComment == null)
         m_szImageComment = "";
      m_szImageComment = m_szImageComment + (String)vtr.elementAt(0) + " ";
   }

   /** Parses the values of one tag into the fields of this adapter.
    * Returns an error or warning message, or null.
    */
   public String TagSwitcher(int tag, Vector vtr)
   {
      String errMsgBuffer = null;
      switch (tag)
      {
         case MS_I_TIFF_IMAGE_WIDTH:    //256, each scanline in the image width
            TiffImageWidthParser(vtr);
            break;

         case MS_I_TIFF_IMAGE_HEIGHT:    //257, the number of rows in the image
            TiffImageHeightParser(vtr);
            break;

         case MS_I_TIFF_BITS_PER_SAMPLE://258, the bits in each component
            TiffBitsPerSampleParser(vtr);
            break;

         case MS_I_TIFF_COMPRESSOR://259, the compression scheme, uncompressed by default
            TiffCompressorParser(vtr);
            break;

         case MS_I_TIFF_COLORSPACE:  // 262
            TiffColorSpaceParser(vtr);
            break;

         case MS_I_TIFF_DOCUMENT_NAME: // 269
         case MS_I_TIFF_IMAGE_DESCRIPT:// 270
         case MS_I_TIFF_MAKER_VENDOR:// 271
         case MS_I_TIFF_MAKER_MODEL:// 272
         case MS_I_TIFF_PAGE_NAME:// 285
         case MS_I_TIFF_SOFTWARE:// 305
         case MS_I_TIFF_DATETIME:// 306
         case MS_I_TIFF_ARTIST:// 315
         case MS_I_TIFF_HOST_COMPUTER:// 316
            TiffCommentParser(vtr);
            break;

         case MS_I_TIFF_RESOLUTION_UNIT:    //296, can be inches or centimeters
            // The unit parser's message is not passed back; only the density parsers' messages
            // reach the caller.
            TiffResolutionUnitParser(vtr);
            break;

         case MS_I_TIFF_X_RESOLUTION:    //282, resolution of image in width direction
            // Since must be 2 entries for each denominator and numerator
            errMsgBuffer = TiffXDensityParser(vtr);
            break;

         case MS_I_TIFF_Y_RESOLUTION:    //283, resolution of image in height direction
            errMsgBuffer = TiffYDensityParser(vtr);
            break;

         default:
            // For example, tag 999 gives "Warning: unrecognized tag 999.".
            errMsgBuffer = "Warning: unrecognized tag ";
            errMsgBuffer =  errMsgBuffer + Integer.toString(tag) + ".";
            break;
      }
      return errMsgBuffer;
   }
   /** Tells whether the tag is one handled by TagSwitcher.
    */
   public static boolean TagInterested(int tag)
   {
      switch(tag)
      {
         case MS_I_TIFF_IMAGE_WIDTH:    //256, each scanline in the image width
         case MS_I_TIFF_IMAGE_HEIGHT:    //257, the number of rows in the image
         case MS_I_TIFF_BITS_PER_SAMPLE://258
         case MS_I_TIFF_COMPRESSOR://259, the compression scheme, uncompressed by default
         case MS_I_TIFF_COLORSPACE:  // 262
         case MS_I_TIFF_DOCUMENT_NAME: // 269
         case MS_I_TIFF_IMAGE_DESCRIPT:// 270
         case MS_I_TIFF_MAKER_VENDOR:// 271
         case MS_I_TIFF_MAKER_MODEL:// 272
         case MS_I_TIFF_X_RESOLUTION:    //282, resolution of image in width direction
         case MS_I_TIFF_Y_RESOLUTION:    //283, resolution of image in height direction
         case MS_I_TIFF_PAGE_NAME:// 285
         case MS_I_TIFF_RESOLUTION_UNIT:
         case MS_I_TIFF_SOFTWARE:// 305
         case MS_I_TIFF_DATETIME:// 306
         case MS_I_TIFF_ARTIST:// 315
         case MS_I_TIFF_HOST_COMPUTER:// 316
            return true;
         default:
            break;
      }
      return false;

   }
}
