/*
 * Reads the fixed header of an au audio file and records its fields in the annotation. parse
 * checks the magic number and takes the header size from the second word. It then reads the
 * encoding, sample rate, channel count and trailing user text, advancing the task manager by byte
 * offset. Finally it derives the bits per sample, looks up the encoding in a table filled at
 * construction and calls saveToAnnotation. The Annotation and AnnTaskManager must be set before
 * parse, and extractSamples only reports that extraction is unsupported.
 */
package oracle.ord.media.annotator.parsers.au;

import java.io.IOException;
import java.util.Hashtable;

import oracle.ord.media.annotator.parsers.Parser;
import oracle.ord.media.annotator.parsers.ParserException;

/**
 * Parser for Next/Sun au formatted audio files. It reads the au header
 * and saves its fields to the annotation. Sample extraction is not
 * supported.
 *
 * @see Parser
 */
public class AuParser extends Parser
{

  public AuParser()
  {
		// The table field's initializer has already run by this point, so the Hashtable exists; it
		// is filled once per parser instance.
		this.FillFormatHashTable();
  } // AuParser

  /**
  * Parsing of the source stream. Places the informations inside
  * the private members.
  */
  public void parse()
                   throws ParserException
  {
    // Each ++i * 4 below gives the byte offset of the header field about to be read: 8, 12, 16,
    // 20, then 24 for the user text.
    int i = 1;
    // A wrong magic number and a header size below 24 both throw ParserException directly, outside
    // the IOException handler. The 24-byte floor covers the six fixed 4-byte words, so hdrSize -
    // 24 further down is never negative.
    try
    {

      // Read the magic number of the file
      int hdr = m_madisResource.readInt();
      
      // Check the magic number of the file (".snd")
      if( hdr != 0x2e736e64 )
        throw new  ParserException("Format Exception. Expecting a Next/Sun au formatted file");

      // data offset of the file
      int hdrSize = m_madisResource.readInt();

      // the data offset must at least cover the fixed header fields
      if( hdrSize < 24 )
        throw new ParserException("Format Exception. Invalid au header size: " + hdrSize);

      // assign the header size as the task of the AnnTaskManager
      m_annTaskMan.setTask( 0, hdrSize);


      // parsing the au header
      m_annTaskMan.setTaskCurrent(++i * 4, "Parsing AU Header..." );
      // This read only advances the stream, so the encoding comes next at offset 12.
      m_madisResource.readInt(); // data size, not used
      m_annTaskMan.setTaskCurrent(++i * 4 );
      // The raw encoding code stays local; it drives both the bits-per-sample choice and the table
      // lookup below.
      int iEncoding = m_madisResource.readInt();
      m_annTaskMan.setTaskCurrent(++i * 4 );
      m_iSampleRate = m_madisResource.readInt();
      m_annTaskMan.setTaskCurrent(++i * 4 );
      m_iChannelCount = m_madisResource.readInt();
      m_annTaskMan.setTaskCurrent(++i * 4 );
      // Everything between offset 24 and the data offset is taken as user text. For example, a
      // header size of 28 reads 4 bytes and one of 24 asks for zero bytes.
      m_szUserData = m_madisResource.readString( hdrSize - 24 );
      // Progress jumps to hdrSize, which completes the range set up with setTask(0, hdrSize)
      // before done is called.
      m_annTaskMan.setTaskCurrent( hdrSize );
      m_annTaskMan.done();

			// Boxing the code lets it match the Integer keys by value; a code outside 0 to 27
			// finds no entry and leaves m_fiFormatInfo null.
			m_fiFormatInfo = (FormatInfo)m_htFormatInfo.get( new Integer( iEncoding ) );

			m_iBitsPerSample = 0;

			// Encodings are grouped by sample width. For example, code 3 (16-bit linear PCM) lands
			// in the 16 branch, and code 23 falls through to -1.
			if ( (iEncoding == SND_FORMAT_MULAW_8.intValue())
				|| (iEncoding == SND_FORMAT_LINEAR_8.intValue())
				|| (iEncoding == SND_FORMAT_DSP_DATA_8.intValue())
				|| (iEncoding == SND_FORMAT_ALAW_8.intValue()) )
			{
				m_iBitsPerSample = 8;
			}
			else
				if ( (iEncoding == SND_FORMAT_LINEAR_16.intValue())
					|| (iEncoding == SND_FORMAT_DSP_DATA_16.intValue())
					|| (iEncoding == SND_FORMAT_EMPHASIZED.intValue())
					|| (iEncoding == SND_FORMAT_COMPRESSED.intValue())
					|| (iEncoding == SND_FORMAT_COMPRESSED_EMPHASIZED.intValue()) )
			{
				m_iBitsPerSample = 16;
			}
			else
				if ( (iEncoding == SND_FORMAT_LINEAR_24.intValue())
					|| (iEncoding == SND_FORMAT_DSP_DATA_24.intValue()) )
			{
				m_iBitsPerSample = 24;
			}
			else
				if ( (iEncoding == SND_FORMAT_LINEAR_32.intValue())
					|| (iEncoding == SND_FORMAT_DSP_DATA_32.intValue())
					|| (iEncoding == SND_FORMAT_FLOAT.intValue())
					|| (iEncoding == SND_FORMAT_DOUBLE.intValue()) )
			{
				m_iBitsPerSample = 32;
			}
			else
			{
					// Codes without a width group here, such as the ADPCM ones and unlisted
					// values, are marked -1, which saveToAnnotation records as is.
					m_iBitsPerSample = -1; // unknown
			}
    }
    catch( IOException e )
    {
      // Any read failure ends here, so saveToAnnotation below runs only after a complete header
      // read.
      throw new ParserException("IOException raised while reading from input stream");
    }
    saveToAnnotation();
  } // parse

  /**
   * @see oracle.ord.media.annotator.parsers.Parser#saveToAnnotation
   * @see oracle.ord.media.annotator.annotations.Annotation
   */
  public void saveToAnnotation()
  {
    // The first thing to be done is to record the flavor of the file
    // being annotated.

    m_annInst.setAttribute("MEDIA_SOURCE_FILE_FORMAT_CODE", "AUFF");
    m_annInst.setAttribute("MEDIA_SOURCE_FILE_FORMAT", "Next/Sun audio file format");


		// Encoding attributes are set only when parse found the code in the table; otherwise they
		// are left out entirely.
		if (m_fiFormatInfo != null)
		{
	    m_annInst.setAttribute("MEDIA_FORMAT_ENCODING", m_fiFormatInfo.getFormatString() );
	    m_annInst.setAttribute("MEDIA_FORMAT_ENCODING_CODE", m_fiFormatInfo.getFormatCode() );
		}

    // User text made only of whitespace is not stored.
    if (m_szUserData.trim().length() != 0)
	    m_annInst.setAttribute("MEDIA_USER_DATA", m_szUserData );

    // Stored even when it is -1, so the attribute is always present after a successful parse.
    m_annInst.setAttribute("AUDIO_BITS_PER_SAMPLE", new Integer(m_iBitsPerSample) );

    m_annInst.setAttribute("AUDIO_SAMPLE_RATE", new Integer(m_iSampleRate) );
    m_annInst.setAttribute("AUDIO_NUM_CHANNELS", new Integer(m_iChannelCount) );

  } // saveToAnnotation

	/**
	 * @see oracle.ord.media.annotator.parsers.Parser#extractSamples
	 */
	public void extractSamples() throws ParserException
	{
    // Nothing is read from the stream; the message is reported and the task is marked done so
    // progress tracking still finishes.
    m_sStatus.Report((short) 0,
      "AuParser does not support any sample extraction.");

    m_annTaskMan.done();
	} // extractSamples


  /**
   * Pairs a readable description with a short code for one encoding; it is an inner class because
   * the table is built by an instance method.
   */
  private class FormatInfo
  {
    public FormatInfo( String szFormatString, String szFormatCode )
    {
      m_szFormatString = szFormatString;
      m_szFormatCode   = szFormatCode;
    }


    public String getFormatString()
    {
      return( m_szFormatString );
    }

    public String getFormatCode()
    {
      return( m_szFormatCode );
    }


    private String m_szFormatString;
    private String m_szFormatCode;
  }

	/**
	 * Encoding codes of the au header.
	 */
  private static final Integer SND_FORMAT_UNSPECIFIED				= new Integer(0);			  // unspecified format 
  /**
   * The values equal the encoding codes stored in the header. They serve as Hashtable keys and,
   * through intValue, in the width comparisons of parse.
   */
  private static final Integer SND_FORMAT_MULAW_8					  = new Integer(1);			  // 8-bit ISDN mu-law
  private static final Integer SND_FORMAT_LINEAR_8				   = new Integer(2);			  // 8-bit linear PCM
  private static final Integer SND_FORMAT_LINEAR_16			    = new Integer(3);			  // 16-bit linear PCM
  private static final Integer SND_FORMAT_LINEAR_24			    = new Integer(4);			  // 24-bit linear PCM
  private static final Integer SND_FORMAT_LINEAR_32			    = new Integer(5);			  // 32-bit linear PCM
  private static final Integer SND_FORMAT_FLOAT				      = new Integer(6);			  // 32-bit IEEE floating point
  private static final Integer SND_FORMAT_DOUBLE		      	= new Integer(7);			  // 64-bit IEEE floating point
  private static final Integer SND_FORMAT_INDIRECT		     	= new Integer(8);			  // fragmented sampled data
  private static final Integer SND_FORMAT_NESTED				    = new Integer(9);			  // nested format
  private static final Integer SND_FORMAT_DSP_CORE		     	= new Integer(10);			// fixed point, p = 0 
  private static final Integer SND_FORMAT_DSP_DATA_8		   	= new Integer(11);			// fixed point, p = 7 
  private static final Integer SND_FORMAT_DSP_DATA_16	    	= new Integer(12);			// fixed point, p = 15 
  private static final Integer SND_FORMAT_DSP_DATA_24	    	= new Integer(13);			// fixed point, p = 23 
  private static final Integer SND_FORMAT_DSP_DATA_32	    	= new Integer(14);			// fixed point, p = 31 
  private static final Integer SND_FORMAT_UNKNOWN				    = new Integer(15);
  private static final Integer SND_FORMAT_DISPLAY	        	= new Integer(16);			// Portable Display 
  private static final Integer SND_FORMAT_MULAW_SQUELCH    	= new Integer(17);			// squelch format extension 
  private static final Integer SND_FORMAT_EMPHASIZED			  = new Integer(18);			// 16-bit linear with emphasis 
  private static final Integer SND_FORMAT_COMPRESSED			  = new Integer(19);			// 16-bit linear with compression 
  private static final Integer SND_FORMAT_COMPRESSED_EMPHASIZED = new Integer(20);	// a combination of the two above 
  private static final Integer SND_FORMAT_DSP_COMMANDS				  = new Integer(21);			// Music Kit DSP commands 
  private static final Integer SND_FORMAT_DSP_COMMANDS_SAMPLES	= new Integer(22);		    // DSP commands and samples 
  private static final Integer SND_FORMAT_ADPCM_G721					  = new Integer(23);			// adpcm formats 
  private static final Integer SND_FORMAT_ADPCM_G722					  = new Integer(24);
  private static final Integer SND_FORMAT_ADPCM_G723_3				  = new Integer(25);
  private static final Integer SND_FORMAT_ADPCM_G723_5				  = new Integer(26);
  private static final Integer SND_FORMAT_ALAW_8					      = new Integer(27);
    
	/**
	 * Maps every defined code from 0 to 27 to its description and code. Several encodings share a
	 * code such as LINEAR or DSP_DATA, so only the description tells the widths apart.
	 */
	private void FillFormatHashTable()
	{
    m_htFormatInfo.put( SND_FORMAT_UNSPECIFIED,				new FormatInfo("unspecified format", "UNSPECIFIED") );
    m_htFormatInfo.put( SND_FORMAT_MULAW_8,                   new FormatInfo("8-bit mu-law samples", "MULAW") );
    m_htFormatInfo.put( SND_FORMAT_LINEAR_8,                  new FormatInfo("8-bit linear samples", "LINEAR") );
    m_htFormatInfo.put( SND_FORMAT_LINEAR_16,                 new FormatInfo("16-bit linear samples", "LINEAR") );
    m_htFormatInfo.put( SND_FORMAT_LINEAR_24,                 new FormatInfo("24-bit linear samples", "LINEAR") );
    m_htFormatInfo.put( SND_FORMAT_LINEAR_32,                 new FormatInfo("32-bit linear samples", "LINEAR") );
    m_htFormatInfo.put( SND_FORMAT_FLOAT,                     new FormatInfo("floating-point samples", "FLOAT") );
    m_htFormatInfo.put( SND_FORMAT_DOUBLE,                    new FormatInfo("double-precision float samples", "DOUBLE") );
    m_htFormatInfo.put( SND_FORMAT_INDIRECT,                  new FormatInfo("fragmented sampled data", "FRAGMENTED") );
    m_htFormatInfo.put( SND_FORMAT_NESTED,                    new FormatInfo("nested format", "NESTED") );
    m_htFormatInfo.put( SND_FORMAT_DSP_CORE,                  new FormatInfo("DSP program", "DSP_CORE") );
    m_htFormatInfo.put( SND_FORMAT_DSP_DATA_8,                new FormatInfo("8-bit fixed-point samples", "DSP_DATA") );
    m_htFormatInfo.put( SND_FORMAT_DSP_DATA_16,               new FormatInfo("16-bit fixed-point samples", "DSP_DATA") );
    m_htFormatInfo.put( SND_FORMAT_DSP_DATA_24,               new FormatInfo("24-bit fixed-point samples", "DSP_DATA") );
    m_htFormatInfo.put( SND_FORMAT_DSP_DATA_32,               new FormatInfo("32-bit fixed-point samples", "DSP_DATA") );
    m_htFormatInfo.put( SND_FORMAT_UNKNOWN,                   new FormatInfo("unknown au's format", "UNKNOWN") );
    m_htFormatInfo.put( SND_FORMAT_DISPLAY,                   new FormatInfo("non-audio display data", "DISPLAY") );
    m_htFormatInfo.put( SND_FORMAT_MULAW_SQUELCH,             new FormatInfo("squelch format", "MULAW_SQUELCH") );
    m_htFormatInfo.put( SND_FORMAT_EMPHASIZED,                new FormatInfo("16-bit linear with emphasis", "EMPHASIZED") );
    m_htFormatInfo.put( SND_FORMAT_COMPRESSED,                new FormatInfo("16-bit linear with compression", "COMPRESSED") );
    m_htFormatInfo.put( SND_FORMAT_COMPRESSED_EMPHASIZED,     new FormatInfo("16-bit linear with emphasis and compression", "COMPRESSED_EMPHASIZED") );
    m_htFormatInfo.put( SND_FORMAT_DSP_COMMANDS,              new FormatInfo("Music Kit DSP commands", "DSP_COMMANDS") );
    m_htFormatInfo.put( SND_FORMAT_DSP_COMMANDS_SAMPLES,      new FormatInfo("DSP commands samples", "DSP_COMMANDS_SAMPLES") );
    m_htFormatInfo.put( SND_FORMAT_ADPCM_G721,                new FormatInfo("adpcm G721", "ADPCM_G721") );
    m_htFormatInfo.put( SND_FORMAT_ADPCM_G722,                new FormatInfo("adpcm G722", "ADPCM_G722") );
    m_htFormatInfo.put( SND_FORMAT_ADPCM_G723_3,              new FormatInfo("adpcm G723_3", "ADPCM_G723_3") );
    m_htFormatInfo.put( SND_FORMAT_ADPCM_G723_5,              new FormatInfo("adpcm G723_5", "ADPCM_G723_5") );
    m_htFormatInfo.put( SND_FORMAT_ALAW_8,                    new FormatInfo("8-bit a-law samples", "ALAW") );
	}
	

  /**
   * A raw Hashtable keyed by Integer encoding code with FormatInfo values, hence the cast in
   * parse.
   */
  private Hashtable			m_htFormatInfo		= new Hashtable();

  /**
   * Holds 8, 16, 24 or 32 from the encoding, or -1 when the encoding is in none of those groups.
   */
  private int           m_iBitsPerSample;
  /**
   * Taken directly from the header word at offset 16, without any range check.
   */
  private int           m_iSampleRate;
  /**
   * Taken directly from the header word at offset 20, without any range check.
   */
  private int           m_iChannelCount;
  /**
   * Set only by parse; saveToAnnotation calls trim on it, so saving must follow a successful
   * header read.
   */
  private String        m_szUserData;

	private FormatInfo 	  m_fiFormatInfo;						// to be retrieved through the hash table
} // AuParser
