/*
 * Reads an audio sample description. SampDesc handles the common header, then this class's
 * overriding Parse pulls the channel count, bits per sample and sample rate out of the remaining
 * bytes. SaveIntoAnnotation writes these as audio attributes alongside the format code.
 */
package oracle.ord.media.annotator.parsers.mov;

import java.io.IOException;

import oracle.ord.media.annotator.annotations.Annotation;
import oracle.ord.media.annotator.types.FourCC;
import oracle.ord.media.annotator.utils.FixedPoint32;
import oracle.ord.media.annotator.utils.MADataInputStream;

/**
 * Sound sample description of a Quicktime file: number of channels, sample size and sample rate.
 *
 */
public class SoundSampDesc extends SampDesc 
  {
  short m_sNumChannels;
  short m_sSampleSize;
  FixedPoint32 m_fpSampleRate;

  public SoundSampDesc(MADataInputStream madisResource) throws IOException
    {
    // The superclass constructor calls the overridden Parse, so all fields are filled by the time
    // this returns.
    super(madisResource);
    }

	public void SaveIntoAnnotation(Annotation annotation)
	{
		// A null annotation is reported through Print instead of being written to.
		if (annotation == null)
		{
			Print("Annotation is null");
		}
		else
		{
			super.SaveIntoAnnotation(annotation);
	    	
			Object anmlAttribute = null;
			
			anmlAttribute = new Integer(m_sNumChannels);
			annotation.setAttribute("AUDIO_NUM_CHANNELS", anmlAttribute);
	    
			// The fixed-point rate is stored as the intValue of the FixedPoint32.
			anmlAttribute = new Integer(m_fpSampleRate.intValue());
			annotation.setAttribute("AUDIO_SAMPLE_RATE", anmlAttribute);
	    
			anmlAttribute = new Integer(m_sSampleSize);
			annotation.setAttribute("AUDIO_BITS_PER_SAMPLE", anmlAttribute);
		}
	}

	public void Parse(MADataInputStream madisResource) throws IOException
	{	
		// All reads happen between startBlock, which is given the bytes left in this descriptor,
		// and endBlock, which is tagged with the sound type code.
		madisResource.startBlock(m_iSizeLeft);
			
		// The layout is fixed: 8 bytes skipped, then the channel count and sample size, 4 more
		// bytes skipped, then the rate, for 20 bytes in all.
		madisResource.skipBytes(2);							// Reserved	   	should always be 0
		madisResource.skipBytes(2);	  						// QTF Sound Info version (set to 0)
		madisResource.skipBytes(4);							// QTF Sound Reserved (set to 0)
		m_sNumChannels = madisResource.readShort();			// Number of channels
		m_sSampleSize = madisResource.readShort();			// Number of bits/sample
		madisResource.skipBytes(2);							// Compression ID
	    madisResource.skipBytes(2);							// Packet size 	
		m_fpSampleRate = madisResource.readFixedPoint32();	// Sample rate 32 bits
		
		madisResource.endBlock(new FourCC(1936684398));	// 'soun'
	}

    public void Print()
      {
      super.Print();
      Print( "\t Number of Channels: \t"+m_sNumChannels );
      Print( "\t Sample Size: \t\t"+m_sSampleSize );
      Print( "\t Sample Rate: \t\t"+m_fpSampleRate );
      }
    };
