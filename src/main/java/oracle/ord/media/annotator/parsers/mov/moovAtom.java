/*
 * Reads the movie atom and turns it into annotations. AtomDispatcher creates a TrackInfo when each
 * 'trak' atom appears and hands that object down to the nested container, header, handler and
 * sample-table atoms, which fill it in. The movie header fills this atom's own fields. After
 * parsing, SaveIntoAnnotation writes the movie's attributes and adds one sub-annotation per
 * recognized track.
 */
package oracle.ord.media.annotator.parsers.mov;

import java.io.IOException;
import java.util.Date;
import java.util.Enumeration;

import oracle.ord.media.annotator.annotations.Annotation;
import oracle.ord.media.annotator.handlers.annotation.AnnotationFactoryException;
import oracle.ord.media.annotator.types.FourCC;
import oracle.ord.media.annotator.types.QTLanguage;
import oracle.ord.media.annotator.types.TimeCodeString;
import oracle.ord.media.annotator.utils.MADataInputStream;

/**
 * The movie atom: the movie header and one track atom per track (track
 * header, media header, handler, sample table). It annotates the movie
 * and gives each video, sound or text track a sub-annotation.
 */
public class moovAtom extends Atom
{
	/** QuickTime times count seconds from 1904, Java ones milliseconds from 1970. */
	private static final long QT_EPOCH_OFFSET = 2082844800L;

	/** What the atoms of one track tell about it. */
	static class TrackInfo
	{
		int  m_iTrackID;
		/**
		 * Subtype of the media handler; it stays 0 when no handler sets it, and SaveIntoAnnotation
		 * then gives the track no annotation.
		 */
		int  m_iHandler;
		int  m_iTimeScale;
		long m_lDuration;
		long m_lCreation;
		long m_lModification;
		int  m_iLanguage;
		/**
		 * Set as soon as the track's sample table atom is created, before its contents are read.
		 */
		stblAtom m_stbl;
	}

	private long m_lCreation;
	private long m_lModification;
	private int  m_iTimeScale;
	private long m_lDuration;
	/**
	 * One TrackInfo per 'trak' atom, in file order; SaveIntoAnnotation walks them in that same
	 * order.
	 */
	private java.util.Vector m_vctTracks = new java.util.Vector();

	public moovAtom( FourCC fccAtom, int iAtomSize, QtParser qtp )
	{
		super( fccAtom, iAtomSize, qtp );
		// The flag is set in the constructor, before any child is read, so an mdat met later knows
		// the movie atom preceded it.
		qtp.setBMoovFound();
	}

	protected Atom AtomDispatcher( FourCC fccAtom, int iAtomSize )
	{
		switch ( fccAtom.intValue() ) {
			case 1836476516 :	// 'mvhd'
				// The movie header gets no TrackInfo, so it writes this atom's own fields.
				return new HeaderAtom( fccAtom, iAtomSize, null );
			case 1953653099 :	// 'trak'
				// The TrackInfo is listed before its child atoms are parsed and is shared by all
				// of them.
				TrackInfo track = new TrackInfo();
				m_vctTracks.addElement( track );
				return new ContainerAtom( fccAtom, iAtomSize, track );
			default :
				return new LeafAtom( fccAtom, iAtomSize, m_qtp );
		}
	}

	public void SaveIntoAnnotation( Annotation annotation )
	{
		annotation.setAttribute( "MEDIA_SOURCE_FILE_FORMAT", "QuickTime File Format" );
		annotation.setAttribute( "MEDIA_SOURCE_FILE_FORMAT_CODE", "MOOV" );
		annotation.setAttribute( "MEDIA_CREATION_TIME", toDate( m_lCreation ) );
		annotation.setAttribute( "MEDIA_MODIFICATION_TIME", toDate( m_lModification ) );
		annotation.setAttribute( "MEDIA_TIMESCALE", new Float( m_iTimeScale ) );
		annotation.setAttribute( "MEDIA_DURATION", new TimeCodeString( m_lDuration, m_iTimeScale ) );

		Enumeration e = m_vctTracks.elements();
		while ( e.hasMoreElements() ) {
			TrackInfo track = (TrackInfo)e.nextElement();
			String szAnn;
			// Handlers other than the three media kinds add no sub-annotation; a hint track only
			// marks the whole movie streamable.
			switch ( track.m_iHandler ) {
				case 1986618469 :	szAnn = "VideoAnn"; break;	// 'vide'
				case 1936684398 :	szAnn = "AudioAnn"; break;	// 'soun'
				case 1952807028 :	szAnn = "TextAnn"; break;	// 'text'
				case 1751740020 :	// 'hint': the movie is prepared for streaming
					annotation.setAttribute( "MEDIA_SOURCE_STREAMABLE", "QTSS" );
					continue;
				default :			continue;
			}

			Annotation annTrack;
			try {
				annTrack = m_annFactory.createAnnotationByName( szAnn );
			}
			catch ( AnnotationFactoryException ex ) {
				// A type the factory cannot create is reported and its track skipped; the
				// remaining tracks are still annotated.
				m_sStatus.ReportError( (short)0, ex );
				continue;
			}
			annotation.addSubAnnotation( annTrack );
			annTrack.setParser( m_qtp );
			annTrack.setAttribute( "MEDIA_TRACK_ID", new Integer( track.m_iTrackID ) );
			annTrack.setAttribute( "MEDIA_TIMESCALE", new Float( track.m_iTimeScale ) );
			annTrack.setAttribute( "MEDIA_DURATION", new TimeCodeString( track.m_lDuration, track.m_iTimeScale ) );
			annTrack.setAttribute( "MEDIA_CREATION_TIME", toDate( track.m_lCreation ) );
			annTrack.setAttribute( "MEDIA_MODIFICATION_TIME", toDate( track.m_lModification ) );
			annTrack.setAttribute( "MEDIA_LANGUAGE", new QTLanguage( (short)track.m_iLanguage ).toString() );
			// A track without a sample table keeps only the attributes set above.
			if ( track.m_stbl != null ) {
				track.m_stbl.setAnnotationFactory( m_annFactory );
				track.m_stbl.SaveIntoAnnotation( annTrack );
			}
		}
	}

	private static Date toDate( long lQtTime )
	{
		// Seconds become milliseconds: a QuickTime time of QT_EPOCH_OFFSET + 86400 gives 86400000
		// ms, one day after the Java epoch.
		return new Date( (lQtTime - QT_EPOCH_OFFSET) * 1000L );
	}

	/**
	 * Movie header ('mvhd', track == null) or media header ('mdhd'):
	 * version, flags, creation and modification times, time scale, duration
	 * (and the media's language).
	 */
	private class HeaderAtom extends Atom
	{
		private TrackInfo m_track;

		HeaderAtom( FourCC fccAtom, int iAtomSize, TrackInfo track )
		{
			super( fccAtom, iAtomSize, moovAtom.this.m_qtp );
			m_track = track;
		}

		public long ParseAtom( MADataInputStream madis ) throws IOException
		{
			// Version 1 stores the times and duration in 64 bits, version 0 in 32. iRead counts
			// the bytes consumed, 4 for version and flags plus 28 or 16, so the rest can be
			// skipped.
			int iVersion = madis.readByte();
			madis.skipBytes( 3 );
			long lCreation, lModification, lDuration;
			int iTimeScale;
			int iRead = 4;
			if ( iVersion == 1 ) {
				lCreation = madis.readLong();
				lModification = madis.readLong();
				iTimeScale = madis.readInt();
				lDuration = madis.readLong();
				iRead += 28;
			}
			else {
				// The 32-bit fields are masked to stay unsigned: a stored 0xFFFFFFFF becomes
				// 4294967295, not -1.
				lCreation = madis.readInt() & 0xffffffffL;
				lModification = madis.readInt() & 0xffffffffL;
				iTimeScale = madis.readInt();
				lDuration = madis.readInt() & 0xffffffffL;
				iRead += 16;
			}

			if ( m_track == null ) {
				m_lCreation = lCreation;
				m_lModification = lModification;
				m_iTimeScale = iTimeScale;
				m_lDuration = lDuration;
			}
			else {
				m_track.m_lCreation = lCreation;
				m_track.m_lModification = lModification;
				m_track.m_iTimeScale = iTimeScale;
				m_track.m_lDuration = lDuration;
				// Only the media header carries the 16-bit language, read right after the
				// duration, hence the 2 extra bytes.
				m_track.m_iLanguage = madis.readShort();
				iRead += 2;
			}
			// Skipping what is left after iRead puts the stream at the atom's end, whatever fields
			// follow.
			madis.skipBytes( (long)(m_iSizeLeft - iRead) );
			return m_iAtomSize;
		}
	}

	/** Track header ('tkhd'): the track id. */
	private class TrackHeaderAtom extends Atom
	{
		private TrackInfo m_track;

		TrackHeaderAtom( FourCC fccAtom, int iAtomSize, TrackInfo track )
		{
			super( fccAtom, iAtomSize, moovAtom.this.m_qtp );
			m_track = track;
		}

		public long ParseAtom( MADataInputStream madis ) throws IOException
		{
			int iVersion = madis.readByte();
			// Skips flags and the two time fields (8 bytes each in version 1, 4 in version 0) to
			// reach the track id, so 24 or 16 bytes have been read in all.
			madis.skipBytes( 3 + (iVersion == 1 ? 16 : 8) );
			m_track.m_iTrackID = madis.readInt();
			madis.skipBytes( (long)(m_iSizeLeft - (iVersion == 1 ? 24 : 16)) );
			return m_iAtomSize;
		}
	}

	/** Handler reference ('hdlr'): the media type. */
	private class HandlerAtom extends Atom
	{
		private TrackInfo m_track;

		HandlerAtom( FourCC fccAtom, int iAtomSize, TrackInfo track )
		{
			super( fccAtom, iAtomSize, moovAtom.this.m_qtp );
			m_track = track;
		}

		public long ParseAtom( MADataInputStream madis ) throws IOException
		{
			// 'mdia' and 'minf' both hold a handler atom. Taking the subtype only when the
			// component is not the data handler keeps the minf handler from overwriting the media
			// type. 12 bytes are consumed before the rest is skipped.
			madis.skipBytes( 4 );
			int iComponentType = madis.readInt();
			int iSubType = madis.readInt();
			// the media handler ('mhlr', or none in MPEG-4 files), not the data handler
			if ( iComponentType != 1684565106 )	// 'dhlr'
				m_track.m_iHandler = iSubType;
			madis.skipBytes( (long)(m_iSizeLeft - 12) );
			return m_iAtomSize;
		}
	}

	/** 'trak', 'mdia' and 'minf': atoms holding the atoms of one track. */
	private class ContainerAtom extends Atom
	{
		private TrackInfo m_track;

		ContainerAtom( FourCC fccAtom, int iAtomSize, TrackInfo track )
		{
			super( fccAtom, iAtomSize, moovAtom.this.m_qtp );
			m_track = track;
		}

		protected Atom AtomDispatcher( FourCC fccAtom, int iAtomSize )
		{
			// 'mdia' and 'minf' reuse this class with the same TrackInfo, so atoms nested at any
			// depth fill in one track.
			switch ( fccAtom.intValue() ) {
				case 1953196132 :	// 'tkhd'
					return new TrackHeaderAtom( fccAtom, iAtomSize, m_track );
				case 1835297121 :	// 'mdia'
				case 1835626086 :	// 'minf'
					return new ContainerAtom( fccAtom, iAtomSize, m_track );
				case 1835296868 :	// 'mdhd'
					return new HeaderAtom( fccAtom, iAtomSize, m_track );
				case 1751411826 :	// 'hdlr'
					return new HandlerAtom( fccAtom, iAtomSize, m_track );
				case 1937007212 :	// 'stbl'
					// The sample table is kept in the TrackInfo so that SaveIntoAnnotation can
					// reach it after parsing.
					return m_track.m_stbl = new stblAtom( fccAtom, iAtomSize, m_qtp, m_track );
				default :
					return new LeafAtom( fccAtom, iAtomSize, m_qtp );
			}
		}

		/** The track's annotation is made by the movie atom. */
		public void SaveIntoAnnotation( Annotation annotation )
		{
		}
	}
}
