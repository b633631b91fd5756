/*
 * The movie data atom works in two passes, told apart by whether an annotation factory has been
 * set. Without a factory, it either skips its data or, when the movie atom came first, registers
 * itself with the parser and ends parsing by throwing ParsingSuspended. With a factory, it walks
 * the parser's sample requests in file order and reads each sample's bytes. It turns those bytes
 * into TextSampleAnn annotations and hands them to the parser grouped by track.
 */
package oracle.ord.media.annotator.parsers.mov;

import java.io.IOException;
import java.util.Enumeration;

import oracle.ord.media.annotator.annotations.Annotation;
import oracle.ord.media.annotator.handlers.annotation.AnnotationFactoryException;
import oracle.ord.media.annotator.types.FourCC;
import oracle.ord.media.annotator.types.TimeCodeString;
import oracle.ord.media.annotator.utils.MADataInputStream;

/**
 * The movie data atom. While the movie is parsed its data is skipped; once
 * the movie atom has been read, parsing stops at the data so that text
 * samples can be read from it later. Reading the samples makes one
 * TextSampleAnn per requested sample, kept by track in the parser.
 */
public class mdatAtom extends Atom
{
	/** File offset of the first data byte */
	private long m_lDataStart;

	public mdatAtom( FourCC fccAtom, int iAtomSize, QtParser qtp )
	{
		super( fccAtom, iAtomSize, qtp );
		m_lDataStart = qtp.getBytesRead() + ATOM_HEADER_LENGTH;
	}

	public long ParseAtom( MADataInputStream madis ) throws IOException
	{
		if ( m_annFactory == null ) {
			// first pass: parsing the movie
			if ( m_qtp.getBMoovFound() ) {
				m_qtp.setMdat( this );
				throw new QtParser.ParsingSuspended( "movie data reached" );
			}
			madis.skipBytes( (long)m_iSizeLeft );
			m_iSizeLeft = 0;
			return m_iAtomSize;
		}

		QtParser.SampleAnnsInTracks sait = new QtParser.SampleAnnsInTracks();
		// lPos follows the stream's file position. Because the stream only moves forward, requests
		// must come in ascending chunk offset, as AddSortedRequest keeps them.
		long lPos = m_lDataStart;
		int iLastChunk = -1;
		Enumeration e = m_qtp.getSerqt().elements();
		while ( e.hasMoreElements() ) {
			SampleExtractionRequest serq = (SampleExtractionRequest)e.nextElement();
			if ( serq.m_iChunkOffset != iLastChunk ) {
				if ( serq.m_iChunkOffset < lPos )
					throw new IOException( "Sample chunk at " + serq.m_iChunkOffset + " lies behind the data read" );
				// With data starting at 40 and a first request at offset 100, 60 bytes are
				// skipped. Later samples of the same chunk follow directly, so a second 10-byte
				// sample is read at 110.
				madis.skipBytes( serq.m_iChunkOffset - lPos );
				lPos = serq.m_iChunkOffset;
				iLastChunk = serq.m_iChunkOffset;
			}

			byte[] abSample = new byte[serq.m_iSampleSize];
			int iRead = 0;
			// read may return fewer bytes than asked for, so this loops until the sample is full.
			while ( iRead < abSample.length ) {
				int n = madis.read( abSample, iRead, abSample.length - iRead );
				if ( n < 0 )
					throw new IOException( "Movie data ends inside a sample" );
				iRead += n;
			}
			lPos += abSample.length;

			// a text sample is a 16 bit length and the text
			int iLen = abSample.length >= 2 ? ((abSample[0] & 0xff) << 8) | (abSample[1] & 0xff) : 0;
			// Length bytes 0x00 0x05 followed by "Hello" give the text "Hello"; a length larger
			// than the sample is cut down to the bytes present.
			String szText = new String( abSample, 2, Math.max( 0, Math.min( iLen, abSample.length - 2 ) ) );

			try {
				Annotation ann = m_annFactory.createAnnotationByName( "TextSampleAnn" );
				ann.setAttribute( "TEXTSAMPLE_VALUE", szText );
				ann.setAttribute( "SAMPLE_TIMESTAMP", new TimeCodeString( serq.m_iStartTime, serq.m_iTimeScale ) );
				ann.setAttribute( "MEDIA_TIMESCALE", new Float( serq.m_iTimeScale ) );
				ann.setAttribute( "MEDIA_DURATION", new TimeCodeString( serq.m_iDuration, serq.m_iTimeScale ) );
				sait.put( serq.m_iTrackID, ann );
			}
			catch ( AnnotationFactoryException ex ) {
				// The failure is reported and that sample dropped; lPos has already moved past it,
				// so later samples stay aligned.
				m_sStatus.ReportError( (short)0, ex );
			}
		}
		m_qtp.setTextSamplesForAllTrakcs( sait );
		return m_iAtomSize;
	}
}
