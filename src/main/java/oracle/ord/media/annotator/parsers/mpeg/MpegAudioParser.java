/*
 * Scans an MPEG-1 or MPEG-2 audio stream frame by frame to collect its format, bitrate, sample
 * rate, channel count and total duration, plus any ID3 fields at the end, and stores them in the
 * annotation. parse drives the loop: parseHeader decodes each 4-byte header into shared fields,
 * getFrameSize turns those fields into a byte length, and the loop skips the frame body and adds
 * its playing time. The loop ends only through exceptions: TAGException and LYRICSException hand
 * off to parseID3, and EOFException counts as a normal end. saveToAnnotation then copies the last
 * header's values and the tag fields into m_annInst.
 */
package oracle.ord.media.annotator.parsers.mpeg;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;

import oracle.ord.media.annotator.parsers.Parser;
import oracle.ord.media.annotator.parsers.ParserException;
import oracle.ord.media.annotator.types.TimeCodeString;
import oracle.ord.media.annotator.utils.MADataInputStream;
import oracle.ord.media.annotator.utils.Status;

/**
 * An MPEG-1 Audio Parser
 * Based on ISO/IEC 11172-3
 * Makes the following assumption:
 *   All frames in the stream use the same header (no changes in audio 
 *   format during playback)
 */    
public class MpegAudioParser
  extends Parser
{
  /**
   * Thrown by parseHeader when the word in a header position starts with the ID3 tag marker, and
   * caught by parse to read the tag.
   */
  public static class TAGException 
    extends Exception
  {
    public TAGException()
    {
      super();
    }

    public TAGException(String s)
    {
      super("TAG Exception: " + s);
    }
  }

  /**
   * Thrown by parseHeader when a header position holds the extended-tag markers checked there;
   * parse catches it and reads the trailing 128 bytes as the tag.
   */
  public static class LYRICSException
    extends Exception
  {
    public LYRICSException()
    {
      super();
    }

    public LYRICSException(String s)
    {
      super("LYRICS Exception: " + s);
    }
  }
  /**
   * Header field masks: parseHeader shifts each masked value down by the field's lowest bit, for
   * example the layer by 17 and the bitrate index by 12.
   */
  private static final int MPEG_1_AUDIO_HEADER_SIZE = 4;
  /**
   * Compared against the top three bytes of a header word, so the low byte holds the first
   * character of the song title (see parseID3).
   */
  private static final int MPEG_1_AUDIO_TAG = 0x54414700;
  private static final int MPEG_1_AUDIO_TAG_MASK = 0xFFFFFF00;
  /**
   * All twelve top bits must be set for a word to be accepted as a frame header.
   */
  private static final int MPEG_1_AUDIO_SYNCCODE = 0xFFF00000;
  private static final int MPEG_1_AUDIO_SYNCCODE_MASK = 0xFFF00000;
  private static final int MPEG_1_AUDIO_ID_MASK = 0x00080000;
  private static final int MPEG_1_AUDIO_LAYER_MASK = 0x00060000;
  private static final int MPEG_1_AUDIO_PROTECT_MASK = 0x00010000;
  private static final int MPEG_1_AUDIO_BITRATE_MASK = 0x0000F000;
  private static final int MPEG_1_AUDIO_SAMP_FREQ_MASK = 0x00000C00;
  private static final int MPEG_1_AUDIO_PADDING_MASK = 0x00000200;
  private static final int MPEG_1_AUDIO_PRIVATE_MASK = 0x00000100;
  private static final int MPEG_1_AUDIO_MODE_MASK = 0x000000C0;
  private static final int MPEG_1_AUDIO_MODE_EXT_MASK = 0x00000030;
  private static final int MPEG_1_AUDIO_COPYRIGHT = 0x00000008;
  private static final int MPEG_1_AUDIO_ORIG_COPY = 0x00000004;
  private static final int MPEG_1_AUDIO_EMPHASIS = 0x00000003;

  /**
   * Values of the two-bit layer field: a larger value means a lower layer, so parseHeader uses 3 -
   * value as the index (0 for Layer I, 2 for Layer III).
   */
  private static final int MPEG_1_AUDIO_LAYER_3 = 0x1;
  private static final int MPEG_1_AUDIO_LAYER_2 = 0x2;
  private static final int MPEG_1_AUDIO_LAYER_1 = 0x3;

  private boolean m_bFree = false;         //true if free bitrate
  private int     m_iPreviousNext = -1;    //previous header bit string
  private int     m_iCurrentNext = -1;     //current header bit string
  private int     m_iBitIndex;             //where previous iBitIndex beg.

  /**
   * Bitrates in kbit/s, indexed as [1 - ID bit][3 - layer field][bitrate field]. Entry 0 of each
   * row is the free-format slot, and index 15 is rejected before lookup.
   */
  private static int[][][]  ms_arrBitRate = 
    {
      /* MPEG Version 1 */
      {           /* Layer 1, Layer 2, Layer 3 */
        {0, 32, 64, 96, 128, 160, 192, 224, 256, 288, 320, 352, 384, 
         416, 448},
        {0, 32, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 
         320, 384},
        {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 
         256, 320},
      },
      /* MPEG Version 2 */
      {           /* Layer 1, Layer 2, Layer 3 */
        {0, 32, 48, 56, 64, 80, 96, 112, 128, 144, 160, 176, 192, 
         224, 256},
        {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160},
        {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160},
      },
    };

  /* Sampling frequencies */
  private static int[][] ms_arrSampFreq = 
    {
      {44100, 48000, 32000},
      {22050, 24000, 16000},
    };

  /* Channel mode values */
  private static final byte MPEG_1_AUDIO_CHAN_SINGLE = 0x3;
  private static final byte MPEG_1_AUDIO_CHAN_DUAL = 0x2;
  private static final byte MPEG_1_AUDIO_CHAN_JOINT = 0x1;
  private static final byte MPEG_1_AUDIO_CHAN_STEREO = 0x0;

  // header 
  private int m_iHeader;
  private int m_iID;                      // Version ID (1/2)
  private int m_iBitsPerSample;
  private int m_iSampleRate;
  private int m_iBitRate;
  private int m_iChannelCount;
  private int m_iLayer;
  private String m_szFormat;
  private String m_szFormatCode;
  private boolean m_bPadding;

  private int m_iFrames;        //frames seen so far
  private long m_lDuration;     //duration of audio file (in milliseconds)

  // id3 tags
  private int m_iTrackNum = -1;
  private String m_szSongTitle;
  private String m_szArtist;
  private String m_szAlbum;
  private String m_szYear;
  private String m_szComments;
  private byte m_bGenre = (byte) 0xFF;

  //for testing
  private int m_iNumNexts;

  ////////////////////////////////////////////////////////////////////
  //                            PARSE SECTION                       //
  ////////////////////////////////////////////////////////////////////
    
  public void parse()
    throws ParserException
  {
    // Resets the totals so a second parse does not add to the first.
    m_iFrames  = 0;
    m_lDuration = 0;

    m_madisResource.startBlock();
	
    m_annTaskMan.setTask(0, 1000000);
    m_annTaskMan.setTaskCurrent(0, "Parsing MPEG Audio File");

    int iTaskCurrent = 0;
    try
    {
      while(true)
      {
        int iFrameLength;

        //parse current header and update variables
        parseHeader();

        //compute how many bytes of data to skip
        iFrameLength = getFrameSize();
        m_annTaskMan.setTaskCurrent(iTaskCurrent++);
        // parseHeader has already consumed the 4-byte header, plus a second int when m_iBitIndex
        // is nonzero, so only the rest of the frame is skipped: a 417-byte frame skips 413 bytes.
        m_madisResource.skipBytes(
          iFrameLength - MPEG_1_AUDIO_HEADER_SIZE - 
                (m_iBitIndex != 0? MPEG_1_AUDIO_HEADER_SIZE : 0)
        );
		
        // Duration example: MPEG-1 Layer III at 128 kbit/s and 44100 Hz gives a 417-byte frame,
        // and 417 * 8 / 128 = 26 ms after integer division, so each frame's remainder is dropped.
        m_iFrames++;	
        // the number of bits / bit rate (in kbit/s) gives the 
        // duration in milliseconds.
        m_lDuration += iFrameLength * 8 / m_iBitRate;     
      
        printHeader(); 
      }
    }
    catch(TAGException e)
    {
      // ID3 chunk found
      try 
      { 
        // The word holding the tag marker is already in m_iHeader, so parseID3 reads the remaining
        // tag fields from the current position.
        parseID3(m_madisResource); 
      }
      catch(EOFException ex)
      { 
        throw new ParserException("Parsing ID3 tag failed: EOF encounterd", ex);
      }
      catch(IOException ex)
      { 
        throw new ParserException("Parsing ID3 tag failed", ex); 
      }
    }
    catch(LYRICSException e)
    {
      byte [] arr;
      MADataInputStream madis;
      //Extended ID3 chunk found
      arr = readUntilEOF();
      madis = new MADataInputStream(new ByteArrayInputStream(arr));
      try 
      { 
        m_iHeader = madis.readInt();
        parseID3(madis);
      }
      catch(EOFException ex)
      { 
        throw new ParserException("Parsing ID3 tag failed: EOF encounterd", ex);
      }
      catch(IOException ex)
      { 
        throw new ParserException("Parsing ID3 tag failed: ", ex);
      }
    }
    catch(EOFException e)
    { 
      //finished parsing the entire file
    }
    catch(IOException e)
    {
      // Other read failures abort the parse before saveToAnnotation runs.
      throw new ParserException("Parsing Header failed: ", e); 
    }

    //status ok
    Status.Trace("Number of Frames: " + m_iFrames);
    printHeader();
    m_annTaskMan.done();
    saveToAnnotation();
  }

  ////////////////////////////////////////////////////////////////////
  //                        EXTRACT SAMPLES SECTION                 //
  ////////////////////////////////////////////////////////////////////

  public void saveToAnnotation()
  {
    Object obj = null;
    String szFormatInfo;
    // m_iID holds the raw ID bit from the header: 1 for MPEG-1 and 0 for MPEG-2.
    if (m_iID == 0x1)
    szFormatInfo = "MPEG1 Audio (ISO/IEC 11172-3)";
    else
    szFormatInfo = "MPEG2 Audio (ISO/IEC 13818-3)";
    m_annInst.setAttribute("MEDIA_SOURCE_FILE_FORMAT", szFormatInfo);
    m_annInst.setAttribute("MEDIA_SOURCE_FILE_FORMAT_CODE", "MPGA");
    m_annInst.setAttribute("MEDIA_FORMAT_ENCODING", m_szFormat);
    m_annInst.setAttribute("MEDIA_FORMAT_ENCODING_CODE", m_szFormatCode);
    // The table bitrate is in kbit/s, so 128 is stored as 128000 bit/s.
    m_annInst.setAttribute("MEDIA_BITRATE", new Long(m_iBitRate * 1000));
    m_annInst.setAttribute("AUDIO_SAMPLE_RATE", new Integer(m_iSampleRate));
    m_annInst.setAttribute("AUDIO_NUM_CHANNELS", new Integer(m_iChannelCount));
    // Duration is accumulated in milliseconds, which is why the timescale is 1000.
    m_annInst.setAttribute("MEDIA_TIMESCALE", new Float(1000.0F));
    m_annInst.setAttribute("MEDIA_DURATION", 
        new TimeCodeString(m_lDuration, 1000.0F));

    m_annInst.removeAttribute("AUDIO_BITS_PER_SAMPLE");

    // Tag strings are non-null only after parseID3 has run. The album is also skipped when blank,
    // and the track number when it is -1.
    if (m_szAlbum != null && m_szAlbum.trim().length() != 0)
      m_annInst.setAttribute("AUDIO_CD_TRACK_ALBUM", m_szAlbum);
    if (m_iTrackNum != -1)
      m_annInst.setAttribute("MEDIA_TRACK_ID", new Integer(m_iTrackNum));
    if(m_szSongTitle != null)
       m_annInst.setAttribute("MEDIA_TITLE", m_szSongTitle);
    if(m_szArtist != null)
       m_annInst.setAttribute("AUDIO_ARTIST", m_szArtist);
    if(m_szYear != null)
       m_annInst.setAttribute("MEDIA_CONTENT_DATE", m_szYear);
    if(m_szComments != null)
       m_annInst.setAttribute("MEDIA_USER_DATA", m_szComments);
  }

  public void extractSamples()
    throws ParserException
  {
    m_sStatus.Report((short) 0,"Mpg1AudioParser currently does not support any sample extraction.");
    m_annTaskMan.done();
  }

  ////////////////////////////////////////////////////////////////////
  //                      PRIVATE SECTION                           //
  ////////////////////////////////////////////////////////////////////

  private int searchSyncword(int iNext)
  {
    // Returns how many leading bits come before the first run of twelve one bits: 0xFFF01234 gives
    // 0, 0x0FFF1234 gives 4 and 0x03FFC234 gives 6. Without a full run it returns the position
    // just after the last zero seen.
    int iMask = 0x7FFFFFFF;
    int iOnes=0, iBitIndex = 0;
    int iFinalBitIndex = 1;

    // The sign bit is counted and cleared here because the loop's positive mask starts at bit 30.
    if ( iNext < 0)
    {
      iOnes = 1;
      iNext = iNext & iMask;
    }
    for (int iMaskOne = 0x40000000; iMaskOne > 0; iMaskOne >>= 1)
    {
      //for each bit in wordLength
      if ((iNext & iMaskOne) != 0 )
        iOnes++;
      else
      {
        // A zero ends the run, so the candidate start moves to the bit after it.
        iBitIndex = iFinalBitIndex + 1;
        iOnes=0;
      }
      // index starts at the msb
      if (iOnes == 12)
      {
        return iBitIndex;
      }
      iFinalBitIndex++;
    }
    return iBitIndex;  
  }

  private void resynchronize()
    throws IOException
  {
    // Finds where a syncword starts inside m_iHeader, then shifts in bits from the next int and
    // records the offset in m_iBitIndex for later headers.
    int iBitIndex = searchSyncword(m_iHeader);

    Status.Trace("Found bit index at " + iBitIndex);

    // Each call, recursive ones included, consumes one more int from the stream.
    int iNext = m_madisResource.readInt();
    m_iNumNexts++;

    Status.Trace("iNext is " + Integer.toHexString(iNext));

    //at least accommodates the case where  iBitIndex <= 20
    if (iBitIndex <= 20)
    {
      //simplest case
      m_iBitIndex = iBitIndex;

      Status.Trace("old m_iHeader is " + Integer.toHexString(m_iHeader));

      m_iHeader = (m_iHeader << m_iBitIndex )| 
          (iNext >> (32 - m_iBitIndex));

      Status.Trace("new m_iHeader is " + Integer.toHexString(m_iHeader));

      return;
    }
    else
    {
      // A run starting past bit 20 has to continue into iNext. If iNext's top bit is clear it
      // cannot, so the search restarts on iNext.
      if ( iNext >= 0 )
      {
        m_iHeader = iNext;
        resynchronize();
        return;
      }

      //is the remaining word >= number of bits gotten from the last read?
      int iBitsLeft = (12 - (32- iBitIndex));
      // iBitsLeft is how many of the twelve ones must come from iNext: index 26 gives 12 - 6 = 6.
      // The arithmetic shift equals -1 only when those top bits of iNext are all ones.
      boolean bFixMeSayYouCanYouFixMe = ( ((iNext >> (32 - iBitsLeft)) != 0xFFFFFFFF) );
      if (bFixMeSayYouCanYouFixMe)
      {
        m_iHeader = iNext;
        resynchronize();
        return;
      }

      //ok, so the remaining number of bits isn't >= number left -- lets
      // try to see if we can shift in some bits and find a bit index less 
      //than 20
      m_iBitIndex = iBitIndex;
      m_iHeader = (m_iHeader << m_iBitIndex )| 
          (iNext >> (32 - m_iBitIndex));
    }
  }

  /**
   * Traces searchSyncword results for fixed inputs whose answers are given at that method.
   */
  private void testSearchSyncword()
  {
    Status.Trace("searchSyncword(0xFFF01234) = " + searchSyncword(0xFFF01234));
    Status.Trace("searchSyncword(0x0FFF1234) = " + searchSyncword(0x0FFF1234));
    Status.Trace("searchSyncword(0x00F01234) = " + searchSyncword(0x00F01234));
    Status.Trace("searchSyncword(0x03FFC234) = " + searchSyncword(0x03FFC234));
    Status.Trace("searchSyncword(0x01FFE234) = " + searchSyncword(0x01FFE234));
    Status.Trace("searchSyncword(0x01FFD234) = " + searchSyncword(0x01FFD234));
  }

  //helper method to read in rest of ID3 data at the end
  private byte [] readUntilEOF()
  {
    // Builds the last 128 bytes of the stream by reading 128-byte blocks and keeping the previous
    // one. A block with bytes left unread (getLeft nonzero) is taken as the final, short block.
    byte [] arr2 = null;
    byte [] arr = null;
    byte [] arrRet = new byte[128];
    while (true)
    {
      try
      {
        int iBytes2Read = 128;
        m_madisResource.startBlock((long)iBytes2Read);
        arr2 = m_madisResource.readByteArray(iBytes2Read);
        long lLeft = m_madisResource.getLeft();
        if (lLeft != 0)
        {
          // Joins the previous block's tail to the short block. If the last block holds 50 bytes,
          // lLeft is 78, so arrRet gets bytes 50 to 127 of the previous block followed by the 50
          // new bytes.
          int iOldLength = iBytes2Read - (int)lLeft;
          int iNewByteIndex = iBytes2Read - iOldLength;
          for (int i = 0; arr != null && i < iNewByteIndex; i++)
            arrRet[i] = arr[i + iOldLength];
          for (int i = 0; i < iOldLength; i++)
            arrRet[i + iNewByteIndex]=arr2[i]; 
          return arrRet;
        }
        arr = arr2;
      }
      catch (EOFException e)
      {
        //end of stream: return the last complete block read
        return (arr != null) ? arr : arrRet;
      }
      catch (IOException e)
      {}//read errors are ignored and reading continues
    }
  }

  private void parseHeader()
    throws IOException, TAGException, LYRICSException, ParserException
  {
    // Markers for the extended-tag case: the first must equal the whole header word, and the other
    // two are checked in the 8 bytes that follow.
    int iLYRICSTAG = 0x4C595249;
    int iLYRICSTAG2 = 0x43534245;
    int iLYRICSTAG_MASK = 0x47494E00;

    m_iHeader = m_madisResource.readInt();

    // A nonzero m_iBitIndex means the header straddles two ints, so a second int is read and the
    // two are combined at that bit offset.
    if( m_iBitIndex != 0)
    {
      //previous header wasn't byte aligned:
      int iNext = m_madisResource.readInt();
      m_iHeader = (m_iHeader << m_iBitIndex )| 
          (iNext >> (32 - m_iBitIndex));
    }


    if (m_iHeader == iLYRICSTAG)
    {
      // mark and reset let the 8 bytes be inspected without consuming them, so a normal frame
      // still parses from the right position.
      m_madisResource.mark(8);
      int iNext = m_madisResource.readInt();
      int iNext2 = m_madisResource.readInt();
      m_madisResource.reset();
      if ((iNext == iLYRICSTAG2) && ((iNext2 & iLYRICSTAG_MASK) == iLYRICSTAG_MASK))
        throw new LYRICSException();
    }
    
    //check if TAG is embedded in the header:
    if ( (m_iHeader & MPEG_1_AUDIO_TAG_MASK) == MPEG_1_AUDIO_TAG )
    {
      Status.Trace("ID3 TAG mark encountered.");
      throw new TAGException();
    }

    //now basic sanity checks:
    //check syncword:
    if ((m_iHeader & MPEG_1_AUDIO_SYNCCODE_MASK) != MPEG_1_AUDIO_SYNCCODE)
    {
      Status.Verbose("Stream off sync at 0x" + 
          Long.toHexString(m_madisResource.getBytesRead())  + 
          " with header = 0x" + Integer.toHexString(m_iHeader));
      //error in decoding
      throw new ParserException("Invalid word read as Syncword: 0x" 
          + Integer.toHexString(m_iHeader));
    }
    //check ID:
    m_iID = (m_iHeader & MPEG_1_AUDIO_ID_MASK) >> 19;

    //id==0x0 means MPEG-2, id==0x1 means MPEG-1
    int iID = 1 - m_iID;

    //layer 
    m_iLayer = (m_iHeader & MPEG_1_AUDIO_LAYER_MASK) >> 17;
    // Layer field value 0 is reserved and rejected, so only 1 to 3 reach the table lookups.
    if(m_iLayer <= 0)
    {
      throw new ParserException(
        "Reserved layer encountered, layer=" + m_iLayer
      );
    }

    //convert layer to array index
    int iLayerIndex = 3 - m_iLayer;
    
    //get format
    m_szFormat = new String("Layer ");
    for(int i=0;i<=iLayerIndex;i++)
    {
      m_szFormat = m_szFormat + "I";
    }
    m_szFormatCode = new String("LAYER" + (iLayerIndex + 1));

    //bitrate (which also identifies free bitrate)
    int iBitRate = (m_iHeader & MPEG_1_AUDIO_BITRATE_MASK) >> 12;

    // Index 15 is forbidden, and it would also be past the end of each bitrate row.
    if(iBitRate >= 15)
    {
      throw new ParserException(
	"Forbidden bitrate index encountered, index=" + iBitRate
      );
    }
    // Index 0 selects the table's 0 entry, which would make the duration division in parse divide
    // by zero. It passes only while m_bFree is set, and m_bFree is then cleared, so it covers a
    // single header.
    if(iBitRate <= 0 && m_bFree == false)
    {
      throw new ParserException(
	"Free bitrate index encountered, index=" + iBitRate
      );
    }

    if(m_bFree)
      m_bFree = false;
 
    // Worked example: header 0xFFFB9064 has ID bit 1 (row 0), layer field 1 (index 2), bitrate
    // index 9 and frequency index 0, giving 128 kbit/s and 44100 Hz. Its mode field 1 gives 2
    // channels, and its padding bit is 0.
    m_iBitRate = ms_arrBitRate[iID][iLayerIndex][iBitRate];

    //sample frequency
    int iSampFreq = (m_iHeader & MPEG_1_AUDIO_SAMP_FREQ_MASK) >> 10;
    if(iSampFreq == 3)
    {
      throw new ParserException(
	"Reserved sample index encountered, index=" + iSampFreq
      );
    }
    // Sample rates are indexed as [1 - ID bit][frequency field]; value 3 was rejected just above.
    m_iSampleRate = ms_arrSampFreq[iID][iSampFreq];
	
    //channel
    int iModeIndex = (m_iHeader & MPEG_1_AUDIO_MODE_MASK) >> 6;
    // The mode field gives 1 channel for single channel and 2 for stereo, joint stereo and dual
    // channel.
    switch(iModeIndex)
    {
      case MPEG_1_AUDIO_CHAN_SINGLE:
        m_iChannelCount = 1;
	break;
      case MPEG_1_AUDIO_CHAN_JOINT:
      case MPEG_1_AUDIO_CHAN_STEREO:
      case MPEG_1_AUDIO_CHAN_DUAL:
        m_iChannelCount = 2;
        break;
      default:	        
	break;
    }
		
    //padding
    m_bPadding = (((m_iHeader & MPEG_1_AUDIO_PADDING_MASK) >> 9) == 1);
  }
  
  /**
   * Frame length in bytes from the current header fields: coefficient * bitrate * 1000 / sample
   * rate, plus one slot when padded, times the slot size (4 bytes for Layer I, 1 otherwise).
   */
  private int getFrameSize()
  {
    //calculate how many bytes of data to skip
    int iSamples = 0, iSampleWindow = 0;
    int iFrameLength;
    switch(m_iLayer)
    {
      // MPEG-2 Layer III frames carry half as many samples as MPEG-1, hence 72 instead of 144.
      case MPEG_1_AUDIO_LAYER_3:
        //samples = 1152 / sample frequency
	if (m_iID == 0x1)
          iSamples = 144;
        else
          iSamples = 72;
        iSampleWindow = 1;
	break;
      case MPEG_1_AUDIO_LAYER_2:
        //samples = 1152 / sample frequency
	iSamples = 144;
        iSampleWindow = 1;
	break;
      case MPEG_1_AUDIO_LAYER_1:
        //samples = 384 / sample frequency
	iSamples = 12;
        iSampleWindow = 4;
	break;

      default:
	break;
    }
    // Integer division truncates: 144 * 128000 / 44100 = 417 bytes for a 128 kbit/s, 44100 Hz
    // Layer III frame.
    iFrameLength = (
      iSamples * m_iBitRate * 1000  / m_iSampleRate
    );
    if(m_bPadding)
      iFrameLength++;
    iFrameLength *= iSampleWindow;
    return iFrameLength;
  }

  //reads the bits of ID3	
  private void parseID3(final MADataInputStream madis)
    throws IOException
  {
    // The marker fills the top three bytes of the word already read, so its low byte is the first
    // title character and only 29 more are read. Together with the fields below, this covers the
    // 128-byte tag.
    m_szSongTitle = new String(new byte[]{(byte)(m_iHeader & 0x000000FF)});
    m_szSongTitle += madis.readString(29);
    m_szArtist = madis.readString(30);
    m_szAlbum = madis.readString(30);
    m_szYear = madis.readString(4);
    m_szComments = madis.readString(28);
    // A zero byte here means the next byte is the track number. Otherwise the track number stays
    // -1 and the comment is extended from those two bytes.
    byte bTemp = madis.readByte();
    if (bTemp == 0)
    {
       m_iTrackNum = madis.readUnsignedByte();
    }
    else
    {
       m_szComments += (bTemp + madis.readByte());
       m_iTrackNum = -1;
    }
    m_bGenre = madis.readByte();
  }

  private void printHeader()
  {
    Status.Trace("Frame: " +
      "Header: 0x" + Integer.toHexString(m_iHeader) + " " +
      "Layer: " + m_szFormat + " " +
      "Bit Rate: " + m_iBitRate + " " +
      "Sample Rate: " + m_iSampleRate + " " +
      "Padding: " + m_bPadding
    );
  }
}
