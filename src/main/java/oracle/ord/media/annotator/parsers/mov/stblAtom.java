/*
 * Collects a track's sample tables as its child atoms are read. AtomDispatcher keeps the time,
 * chunk, size and offset atoms for lookup through the getters, and reads sample descriptions
 * through StsdAtom, keeping the first. Each table registers with the parser when it is created. It
 * reads its track's id, time scale and handler from the TrackInfo that sibling atoms fill in.
 */
package oracle.ord.media.annotator.parsers.mov;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import oracle.ord.media.annotator.annotations.Annotation;
import oracle.ord.media.annotator.types.FourCC;
import oracle.ord.media.annotator.utils.MADataInputStream;

/**
 * Sample table of a track: sample descriptions and the time, chunk, size
 * and offset tables. It knows its track (id, time scale, media type).
 */
public class stblAtom extends Atom
{
	private moovAtom.TrackInfo m_track;
	private SampDesc m_sdFirst;
	private stscAtom m_stsc;
	private stcoAtom m_stco;
	private stszAtom m_stsz;
	private sttsAtom m_stts;

	stblAtom( FourCC fccAtom, int iAtomSize, QtParser qtp, moovAtom.TrackInfo track )
	{
		super( fccAtom, iAtomSize, qtp );
		m_track = track;
		// Registering at creation puts every track's table into the parser's list in the order the
		// tracks appear.
		qtp.getStbls().addElement( this );
	}

	protected Atom AtomDispatcher( FourCC fccAtom, int iAtomSize )
	{
		switch ( fccAtom.intValue() ) {
			case 1937011556 :	// 'stsd'
				return new StsdAtom( fccAtom, iAtomSize );
			case 1937011827 :	// 'stts'
				return m_stts = new sttsAtom( fccAtom, iAtomSize, m_qtp );
			case 1937011555 :	// 'stsc'
				return m_stsc = new stscAtom( fccAtom, iAtomSize, m_qtp );
			case 1937011578 :	// 'stsz'
				return m_stsz = new stszAtom( fccAtom, iAtomSize, m_qtp );
			case 1937007471 :	// 'stco'
				return m_stco = new stcoAtom( fccAtom, iAtomSize, m_qtp );
			default :
				return new LeafAtom( fccAtom, iAtomSize, m_qtp );
		}
	}

	/**
	 * Each getter returns null when no such atom was read; a repeated atom replaces the earlier
	 * one.
	 */
	public stscAtom GetstscAtom()	{ return m_stsc; }
	public stcoAtom GetstcoAtom()	{ return m_stco; }
	public stszAtom GetstszAtom()	{ return m_stsz; }
	public sttsAtom GetsttsAtom()	{ return m_stts; }

	/**
	 * These read the TrackInfo at call time, so they return 0 until the track's header atoms have
	 * been parsed.
	 */
	public int getTimeScale()		{ return m_track.m_iTimeScale; }
	public int getTrackID()			{ return m_track.m_iTrackID; }

	/** Whether the track's media handler is iType (as 'text'). */
	public boolean hasMediaType( int iType )	{ return m_track.m_iHandler == iType; }

	/** The first sample description sets the track annotation's format attributes. */
	public void SaveIntoAnnotation( Annotation annotation )
	{
		if ( m_sdFirst != null )
			m_sdFirst.SaveIntoAnnotation( annotation );
	}

	public void Print()
	{
		super.Print();
		if ( m_sdFirst != null )
			m_sdFirst.Print();
	}

	/** Sample descriptions, read by the media type of the track. */
	private class StsdAtom extends Atom
	{
		StsdAtom( FourCC fccAtom, int iAtomSize )
		{
			super( fccAtom, iAtomSize, stblAtom.this.m_qtp );
		}

		public long ParseAtom( MADataInputStream madis ) throws IOException
		{
			madis.skipBytes( 4 );
			int n = madis.readInt();
			// After the version, flags and count, lLeft holds the bytes still in the atom; the
			// loop stops early when fewer than 4 remain for a size field.
			long lLeft = m_iSizeLeft - 8;
			for ( int i = 0; i < n && lLeft >= 4; i++ ) {
				// each description is read from its own bytes, whatever its parser reads of them
				int iSize = madis.readInt();
				// An entry must hold at least 16 bytes and fit in what remains, or the whole atom
				// is rejected.
				if ( iSize < 16 || iSize > lLeft )
					throw new IOException( "Invalid sample description size " + iSize );
				byte[] abEntry = new byte[iSize];
				// The size already read is written back at the front of the copy so the
				// description parser sees the whole entry. The loop then reads the rest, since
				// read may return less than asked.
				ByteBuffer.wrap( abEntry ).putInt( iSize );
				for ( int iRead = 4, n2; iRead < iSize; iRead += n2 )
					if ( (n2 = madis.read( abEntry, iRead, iSize - iRead )) < 0 )
						throw new IOException( "Sample description cut short" );
				lLeft -= iSize;
				MADataInputStream madisEntry =
					new MADataInputStream( new ByteArrayInputStream( abEntry ) );
				SampDesc sd;
				// The class depends on the handler read earlier in the track; if none has been
				// read, m_iHandler is 0 and a plain SampDesc is used.
				switch ( m_track.m_iHandler ) {
					case 1986618469 :	sd = new VideoSampDesc( madisEntry ); break;	// 'vide'
					case 1936684398 :	sd = new SoundSampDesc( madisEntry ); break;	// 'soun'
					case 1952807028 :	sd = new TextSampDesc( madisEntry ); break;	// 'text'
					default :			sd = new SampDesc( madisEntry );
				}
				// Later descriptions are parsed but dropped; only the first is kept.
				if ( m_sdFirst == null )
					m_sdFirst = sd;
			}
			// Whatever follows the counted entries is skipped: with 92 bytes left after the count
			// and one 86-byte entry, 6 bytes are skipped.
			madis.skipBytes( lLeft );
			return m_iAtomSize;
		}
	}
}
