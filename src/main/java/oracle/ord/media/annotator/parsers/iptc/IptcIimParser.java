/*
 * Reads IPTC IIM datasets of record 2 from a big-endian MADataInputStream and stores their values
 * as attributes of an Annotation. parse drives iptciimClassify, which finds the first 0x1c marker
 * and then loops over datasets: it checks the record number, reads the dataset number, looks it up
 * in m_htTagLookup, reads the length with getDataFieldLength, and passes the data bytes to a
 * type-specific assign method. The stream, the annotation and the per-tag iCount values in the
 * table are shared by all of these steps. setDataInputStream and setAnnotation must both be called
 * before parse, because every read and every assign step uses them.
 */
package oracle.ord.media.annotator.parsers.iptc;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.TimeZone;

import oracle.ord.media.annotator.annotations.Annotation;
import oracle.ord.media.annotator.parsers.Parser;
import oracle.ord.media.annotator.parsers.ParserException;
import oracle.ord.media.annotator.utils.MADataInputStream;
import oracle.ord.media.annotator.utils.Status;

public class IptcIimParser extends Parser {
	/**
	 * Marker byte 0x1c that begins every dataset; a dataset is marker, record number, dataset
	 * number, length, then data.
	 */
	private static final byte MS_Y_TAG_MARKER = 28;
	/**
	 * Only datasets whose record number equals this value are decoded; datasets of other records
	 * are skipped.
	 */
	private static final byte MS_Y_REC_NUMBER = 2;
	/**
	 * Dataset numbers within record 2, used as Integer keys of m_htTagLookup and matched against
	 * the byte read after the record number.
	 */
	private static final int MS_I_RECORD_VERSION = 0;
	private static final int MS_I_OBJECT_NAME = 5;
	private static final int MS_I_KEYWORDS = 25;
	private static final int MS_I_SPECIAL_INSTRUCTION = 40;
	private static final int MS_I_ACTION_ADVISED = 42;
	private static final int MS_I_CREATION_DATE = 55;
	private static final int MS_I_CREATION_TIME = 60;
	private static final int MS_I_DIGITAL_CREATION_DATE = 62;
	private static final int MS_I_DIGITAL_CREATION_TIME = 63;
	private static final int MS_I_ORIGINATING_PROG = 65;
	private static final int MS_I_PROGRAM_VERSION = 70;
	private static final int MS_I_OBJECT_CYCLE = 75;
	private static final int MS_I_BYLINE = 80;
	private static final int MS_I_BYLINE_TITLE = 85;
	private static final int MS_I_CITY = 90;
	private static final int MS_I_SUB_LOCATION = 92;
	private static final int MS_I_PROVINCE_STATE = 95;
	private static final int MS_I_COUNTRY_CODE = 100;
	private static final int MS_I_LOCATION_NAME = 101;
	private static final int MS_I_TRANSMISSION_REF = 103;
	private static final int MS_I_HEADLINE = 105;
	private static final int MS_I_CREDIT = 110;
	private static final int MS_I_SOURCE = 115;
	private static final int MS_I_COPYRIGHT = 116;
	private static final int MS_I_CONTACT = 118;
	private static final int MS_I_CAPTION = 120;
	private static final int MS_I_WRITER = 122;
	private static final int MS_I_IMAGE_TYPE = 130;
	private static final int MS_I_LANGUAGE = 135;
	/**
	 * Data type codes held in m_clsTagEntry.iDataType; assignIptciimValue switches on their
	 * literal values.
	 */
	private static final int MS_I_STRING_TYPE = 0;
	private static final int MS_I_INT_TYPE = 1;
	private static final int MS_I_CHAR_TYPE = 2;
	private static final int MS_I_DATE_TYPE = 3;
	private static final int MS_I_TIME_TYPE = 4;
	/**
	 * Outcomes of the marker checks: keep looping, stop at a normal end of stream, or stop on
	 * failure.
	 */
	private static final int MS_I_CONTINUE = 0;
	private static final int MS_I_STOP_SUCC = 1;
	private static final int MS_I_STOP_FAIL = 2;

	/**
	 * Describes one known dataset: the annotation attribute it fills, whether it is mandatory or
	 * repeatable, the expected byte size, the data type, and iCount, the number of times it has
	 * been stored.
	 */
	class m_clsTagEntry {
		public m_clsTagEntry(String pszAttr, boolean bMandatory, boolean bRepeat, int iMaxbytes, int iDType, int iCnt) {
			szAnnAttribute = new String(pszAttr);
			bIsMandatory = bMandatory;
			bIsRepeatable = bRepeat;
			iMaxSize = iMaxbytes;
			iDataType = iDType;
			iCount = iCnt;
		}
		public String szAnnAttribute;
		public boolean bIsMandatory;
		public boolean bIsRepeatable;
		public int iMaxSize;  //maximum size of the tag in bytes.
		public int iDataType;
		public int iCount;
	}
	/**
	 * Stays true until parse has run and iptciimClassify has reported success.
	 */
	public boolean m_bIsFailed = true;
	
	private Annotation m_iptciimAnn;
	
	/**
	 * Builds the lookup table of known record-2 datasets. The field initializer of m_htTagLookup
	 * runs before this body, so the table already exists here.
	 */
	public IptcIimParser() {
		m_clsTagEntry  emptyEntry;
		Integer  Key;
		emptyEntry = new m_clsTagEntry("IIM_RECORD_VERSION", 
									 true, false, 2, MS_I_INT_TYPE, 0);
		Key = new Integer(MS_I_RECORD_VERSION);
		m_htTagLookup.put(Key, emptyEntry);
												 
		emptyEntry = new m_clsTagEntry("IIM_OBJECT_NAME", 
									 false, false, 64, MS_I_STRING_TYPE, 0);
		Key = new Integer(MS_I_OBJECT_NAME);
		m_htTagLookup.put(Key, emptyEntry);							 

		emptyEntry = new m_clsTagEntry("IIM_KEYWORDS", 
									 false, false, 256, MS_I_STRING_TYPE, 0);
		Key = new Integer(MS_I_KEYWORDS);
		m_htTagLookup.put(Key, emptyEntry);									 

		emptyEntry = new m_clsTagEntry("IIM_SPECIAL_INSTRUCTION", 
									 false, false, 256, MS_I_STRING_TYPE, 0);
		Key = new Integer(MS_I_SPECIAL_INSTRUCTION);
		m_htTagLookup.put(Key, emptyEntry);									 
         
		emptyEntry = new m_clsTagEntry("IIM_ACTION_ADVISED", 
									 false, false, 2, MS_I_INT_TYPE, 0);
		Key = new Integer(MS_I_ACTION_ADVISED);
		m_htTagLookup.put(Key, emptyEntry);								 

		emptyEntry = new m_clsTagEntry("IIM_CREATION_DATE", 
									 false, false, 8, MS_I_DATE_TYPE, 0);
		Key = new Integer(MS_I_CREATION_DATE);
		m_htTagLookup.put(Key, emptyEntry);	

		// The creation time shares its attribute name with the creation date, so assignDateValue
		// and assignTimeValue merge both datasets into a single Date, whichever one arrives first.
		emptyEntry = new m_clsTagEntry("IIM_CREATION_DATE", 
									 false, false, 11, MS_I_TIME_TYPE, 0);
		Key = new Integer(MS_I_CREATION_TIME);
		m_htTagLookup.put(Key, emptyEntry);
														 
		emptyEntry = new m_clsTagEntry("IIM_DIGITAL_CREATION_DATE", 
									 false, false, 8, MS_I_DATE_TYPE, 0);
		Key = new Integer(MS_I_DIGITAL_CREATION_DATE);
		m_htTagLookup.put(Key, emptyEntry);	

		// The digital creation time shares the digital creation date attribute for the same
		// merging.
		emptyEntry = new m_clsTagEntry("IIM_DIGITAL_CREATION_DATE", 
									 false, false, 11, MS_I_TIME_TYPE, 0);
		Key = new Integer(MS_I_DIGITAL_CREATION_TIME);
		m_htTagLookup.put(Key, emptyEntry);

		emptyEntry = new m_clsTagEntry("IIM_ORIGINATING_PROG", 
									 false, false, 32, MS_I_STRING_TYPE, 0);
		Key = new Integer(MS_I_ORIGINATING_PROG);
		m_htTagLookup.put(Key, emptyEntry);								 

		emptyEntry = new m_clsTagEntry("IIM_PROGRAM_VERSION", 
									 false, false, 10, MS_I_STRING_TYPE, 0);
		Key = new Integer(MS_I_PROGRAM_VERSION);
		m_htTagLookup.put(Key, emptyEntry);									 

		emptyEntry = new m_clsTagEntry("IIM_OBJECT_CYCLE", 
									 false, false, 1, MS_I_CHAR_TYPE, 0);
		Key = new Integer(MS_I_OBJECT_CYCLE);
		m_htTagLookup.put(Key, emptyEntry);									 

		// Byline, byline title, contact and writer are the repeatable entries;
		// assignMandatoryRestrictions does not trace them when they occur more than once.
		emptyEntry = new m_clsTagEntry("IIM_BYLINE", 
									 false, true, 32, MS_I_STRING_TYPE, 0);
		Key = new Integer(MS_I_BYLINE);
		m_htTagLookup.put(Key, emptyEntry);	

		emptyEntry = new m_clsTagEntry("IIM_BYLINE_TITLE", 
									 false, true, 32, MS_I_STRING_TYPE, 0);
		Key = new Integer(MS_I_BYLINE_TITLE);
		m_htTagLookup.put(Key, emptyEntry);	

		emptyEntry = new m_clsTagEntry("IIM_CITY", 
									 false, false, 32, MS_I_STRING_TYPE, 0);
		Key = new Integer(MS_I_CITY);
		m_htTagLookup.put(Key, emptyEntry);								 

		emptyEntry = new m_clsTagEntry("IIM_SUB_LOCATION", 
									 false, false, 32, MS_I_STRING_TYPE, 0);
		Key = new Integer(MS_I_SUB_LOCATION);
		m_htTagLookup.put(Key, emptyEntry);									 

		emptyEntry = new m_clsTagEntry("IIM_PROVINCE_STATE", 
									 false, false, 32, MS_I_STRING_TYPE, 0);
		Key = new Integer(MS_I_PROVINCE_STATE);
		m_htTagLookup.put(Key, emptyEntry);								 

		emptyEntry = new m_clsTagEntry("IIM_COUNTRY_CODE", 
									 false, false, 3, MS_I_STRING_TYPE, 0);
		Key = new Integer(MS_I_COUNTRY_CODE);
		m_htTagLookup.put(Key, emptyEntry);									 

		emptyEntry = new m_clsTagEntry("IIM_LOCATION_NAME", 
									 false, false, 64, MS_I_STRING_TYPE, 0);
		Key = new Integer(MS_I_LOCATION_NAME);
		m_htTagLookup.put(Key, emptyEntry);								 

		emptyEntry = new m_clsTagEntry("IIM_TRANSMISSION_REF", 
									 false, false, 32, MS_I_STRING_TYPE, 0);
		Key = new Integer(MS_I_TRANSMISSION_REF);
		m_htTagLookup.put(Key, emptyEntry);									 

		emptyEntry = new m_clsTagEntry("IIM_HEADLINE", 
									 false, false, 256, MS_I_STRING_TYPE, 0);
		Key = new Integer(MS_I_HEADLINE);
		m_htTagLookup.put(Key, emptyEntry);	

		emptyEntry = new m_clsTagEntry("IIM_CREDIT", 
				 					 false, false, 32, MS_I_STRING_TYPE, 0);
		Key = new Integer(MS_I_CREDIT);
		m_htTagLookup.put(Key, emptyEntry);	

		emptyEntry = new m_clsTagEntry("IIM_SOURCE", 
									 false, false, 32, MS_I_STRING_TYPE, 0);
		Key = new Integer(MS_I_SOURCE);
		m_htTagLookup.put(Key, emptyEntry);								 

		emptyEntry = new m_clsTagEntry("IIM_COPYRIGHT", 
									 false, false, 128, MS_I_STRING_TYPE, 0);
		Key = new Integer(MS_I_COPYRIGHT);
		m_htTagLookup.put(Key, emptyEntry);									 

		emptyEntry = new m_clsTagEntry("IIM_CONTACT", 
									 false, true, 128, MS_I_STRING_TYPE, 0);
		Key = new Integer(MS_I_CONTACT);
		m_htTagLookup.put(Key, emptyEntry);								 

		emptyEntry = new m_clsTagEntry("IIM_CAPTION", 
									 false, false, 2000, MS_I_STRING_TYPE, 0);
		Key = new Integer(MS_I_CAPTION);
		m_htTagLookup.put(Key, emptyEntry);									 

		emptyEntry = new m_clsTagEntry("IIM_WRITER", 
									 false, true, 32, MS_I_STRING_TYPE, 0);
		Key = new Integer(MS_I_WRITER);
		m_htTagLookup.put(Key, emptyEntry);									 

		emptyEntry = new m_clsTagEntry("IIM_IMAGE_TYPE", 
									 false, false, 2, MS_I_STRING_TYPE, 0);
		Key = new Integer(MS_I_IMAGE_TYPE);
		m_htTagLookup.put(Key, emptyEntry);								 

		emptyEntry = new m_clsTagEntry("IIM_LANGUAGE", 
									 false, false, 3, MS_I_STRING_TYPE, 0);
		Key = new Integer(MS_I_LANGUAGE);
		m_htTagLookup.put(Key, emptyEntry);												 
			
		
	}

	/**
	 * Maps an Integer dataset number to its m_clsTagEntry. The entries are changed in place during
	 * parsing, because iCount is incremented as values are stored.
	 */
	Hashtable m_htTagLookup = new Hashtable();

	public void setAnnotation(Annotation Ann) {
		m_iptciimAnn = Ann;
	}
	
/*
 * Skips d bytes and returns the count reported by the stream.
 * A negative d, an end of file or an I/O error raises a ParserException.
 */
	private long assertedSkipBytes(long d) throws ParserException {
		long  iReturnVal;
		
		try {
			if (d < 0)
				throw new ParserException("In assertedSkipBytes: wrong intention to skip negative number of bytes.");
	
			// The stream's reported count is returned unchecked; skipRecord ignores it.
			iReturnVal = m_madisResource.skipBytes(d);
		} catch (EOFException e) {
			throw new ParserException("Encounter the end of file beyond expectation in assertedSkipBytes. ", e);			
		} catch (IOException e) {
			throw new ParserException("IOException raised while reading an array of bytes.", e);
		}
		return iReturnVal;
	}

	/**
	 * Fills exactly len bytes at off by calling read until enough bytes have arrived, because a
	 * single read may return fewer. A return of -1 raises a ParserException. On success it returns
	 * len.
	 */
	private int assertedReadBytes(byte[] b, int off, int len) 
		throws ParserException {
		int iReturnVal = 0;
		int iReadBytes = 0; 		
		int iCalls = 0;
		
		try {
			if (len < 0)
				throw new ParserException("In assertedReadBytes: faultly intended to skip negative number of bytes.");
			
			while (iReadBytes < len) {
				iReturnVal = m_madisResource.read(b, off + iReadBytes, len - iReadBytes);
				if (iReturnVal < 0)
					throw new ParserException("Encounter the enf of file beyond expectation in assertedReadBytes. ");
				iReadBytes += iReturnVal;
				iCalls++;
			}				
		} catch (IOException e) {
			throw new ParserException("IOException raised while reading an array of bytes.", e);
		}
		return iReadBytes;
	}

	/**
	 * Decodes a dataset length. The first byte is peeked with mark and reset. If its high bit is
	 * 0, the two bytes give a 15-bit length; for example, 0x00 0x40 gives 64. If the high bit is
	 * 1, the low 15 bits give the number of following bytes that hold the length, read big-endian;
	 * for example, 0x80 0x04 followed by 00 01 00 00 gives 65536.
	 */
	private long getDataFieldLength() throws ParserException {
		long iDataLen = 0;
		boolean bShortDataLen;
		int  iReadBytes;
		int  iBytes; 
				
		try {
			m_madisResource.mark(2);
			iBytes = m_madisResource.readUnsignedByte();
			m_madisResource.reset();
			if (iBytes >> 7 == 0)
				bShortDataLen = true;
			else 
				bShortDataLen = false;
		
			if (bShortDataLen == true) {
				iBytes = m_madisResource.readShort();
				iDataLen = iBytes & 0x7fff;
			} else {
				iBytes = m_madisResource.readShort();
				iBytes = iBytes  & 0x7fff;
				// At most 8 length bytes fit in a long. Eight bytes can still set the sign bit,
				// which the negative check below catches.
				if (iBytes > 8)
					throw new ParserException("The number of bytes to represent the length of the data stream never exceeds 8.");
				for (iReadBytes = 0; iReadBytes < iBytes; iReadBytes++) {
					iDataLen = iDataLen << 8 | (m_madisResource.readUnsignedByte() & 0xff);
				}
				if (iDataLen < 0)
					throw new ParserException("The number of bytes of the data stream is negative: " + iDataLen);
			}
		} catch (EOFException e) {
			throw new ParserException("Encounter a unexpected eof in an IPTCIIM4 stream in skipRecord().");
		} catch (IOException e) {
		 	throw new ParserException("IOException raised while reading the first two bytes from input stream",e);
		}
		return iDataLen;	
	}

	/**
	 * Consumes the length field and then the data of a dataset whose number and header bytes have
	 * already been read.
	 */
	private void skipRecord() throws ParserException {
		long iSkipLen;
		
		iSkipLen = getDataFieldLength();
		iSkipLen = assertedSkipBytes(iSkipLen);
	}

	/**
	 * Decodes the bytes with the platform default charset. An oversized value is only traced, not
	 * truncated. A repeated dataset is appended after a space, so the keywords "sun" and then
	 * "sea" are stored as "sun sea".
	 */
	private void assignStringValue(m_clsTagEntry Entry, byte[] Stream) {
		String  TempString;
		String	tempIptciimAttribute;
		
		if (Stream.length > Entry.iMaxSize)
			Status.Trace(Entry.szAnnAttribute + "'s data stream is too big: " + Stream.length + " bytes.");
		TempString = new String(Stream);
		tempIptciimAttribute = (String)m_iptciimAnn.getAttribute(Entry.szAnnAttribute);
		if (TempString != null) { 
			if (tempIptciimAttribute == null) { //first time of initialization. 
				m_iptciimAnn.setAttribute(Entry.szAnnAttribute, TempString);
			} else {
				m_iptciimAnn.setAttribute(Entry.szAnnAttribute, tempIptciimAttribute + " " + TempString);
			}
		}
		return;
	}

	/**
	 * Folds the bytes big-endian into a long; for example, 0x00 0x04 gives 4. With more than eight
	 * bytes, only the last eight remain. An empty stream stores nothing.
	 */
	private void assignIntValue(m_clsTagEntry Entry, byte[] Stream) {
		Long IntValue;
		long iTemp = 0;
		
		int i;
		for (i = 0; i < Stream.length; i++) {
			iTemp = (iTemp << 8) | (long)(Stream[i] & 0xff);
		}

		if (Stream.length > 0) {
			IntValue = new Long(iTemp);
			m_iptciimAnn.setAttribute(Entry.szAnnAttribute, IntValue);
		}
	}

	/**
	 * Packs at most the first two bytes into a char; a single byte 0x33 gives '3'. An empty stream
	 * stores char 0. Only a length other than two is traced.
	 */
	private void assignCharValue(m_clsTagEntry Entry, byte[] Stream) {
		Character ch;
		char char2B = 0;
		
		if (Stream.length != 2)
			Status.Trace(Entry.szAnnAttribute + "'s data stream is not of 2 bytes as expected, instread " + Stream.length + " bytes.");
		for (int i = 0; i < Stream.length && i < 2; i++)
			char2B = (char)(char2B << 8 | (Stream[i] & 0xff));
		ch = new Character(char2B);
		m_iptciimAnn.setAttribute(Entry.szAnnAttribute, ch);

	}

	/**
	 * Expects the format CCYYMMDD. Calendar months count from zero, so a month field of "07" is
	 * set as 6. A stream shorter than 8 bytes makes the String constructor throw
	 * IndexOutOfBoundsException, and non-digit text makes Integer throw NumberFormatException;
	 * neither is caught here.
	 */
	private void assignDateValue(m_clsTagEntry Entry, byte[] Stream) {
		int  iYear, iMonth, iDay;
		Calendar      CF;
		Date 		calValue;
	
		if (Stream.length != 8)
			Status.Trace(Entry.szAnnAttribute + "'s data stream is not of 8 bytes as expected, instead " + Stream.length + " bytes.");

		iYear = new Integer(new String(Stream, 0, 4)).intValue();
		iMonth = new Integer(new String(Stream, 4, 2)).intValue();
		iDay = new Integer(new String(Stream, 6, 2)).intValue();
		CF = Calendar.getInstance();
		CF.set(iYear, iMonth -1, iDay, 0, 0, 0);
		// A Date already under this attribute came from the matching time dataset. Copying its
		// hour, minute and second keeps that time once the date is stored.
		calValue = (Date)m_iptciimAnn.getAttribute(Entry.szAnnAttribute);
		if (calValue != null) {
			Calendar	calTime = Calendar.getInstance();
			calTime.setTime(calValue);
			CF.set(Calendar.HOUR, calTime.get(Calendar.HOUR));
			CF.set(Calendar.MINUTE, calTime.get(Calendar.MINUTE));
			CF.set(Calendar.SECOND, calTime.get(Calendar.SECOND));
		}
		
		m_iptciimAnn.setAttribute(Entry.szAnnAttribute, CF.getTime());
	}

	/**
	 * Expects the format HHMMSS+HHMM or HHMMSS-HHMM. For "143000+0130" the time is 14:30:00 and
	 * the offset is 1*(1*3600+30*60)*1000 = 5400000 ms. That offset becomes the raw offset of the
	 * calendar's GMT zone.
	 */
	private void assignTimeValue(m_clsTagEntry Entry, byte[] Stream)
		throws ParserException {
		int iHour, iMinute, iSecond, iTimeDiff;
		int	iSign, iGmtHour, iGmtMinute;
		Calendar CF;
		TimeZone Time;
		Date 		calValue;
		
		if (Stream.length != 11)
			Status.Trace(Entry.szAnnAttribute + "'s data stream is not of 11 bytes as expected, instead " + Stream.length + " bytes.");
		
		iHour = new Integer(new String(Stream, 0, 2)).intValue();
		iMinute = new Integer(new String(Stream, 2, 2)).intValue();
		iSecond = new Integer(new String(Stream, 4, 2)).intValue();
		if (Stream[6] == '+')
			iSign = 1;
		else if (Stream[6] == '-')
			iSign = -1;
		else 
			throw new ParserException("While parsing " + Entry.szAnnAttribute +
									", we expect the format as HHMMSS+/-HHMM, " +
									"where the 7'th element is either + or -.");
		
		iGmtHour = new Integer(new String(Stream, 7, 2)).intValue();
		iGmtMinute = new Integer(new String(Stream, 9, 2)).intValue();
		
		iTimeDiff = iSign * (iGmtHour * 3600 + iGmtMinute * 60) * 1000;
		
		Time = TimeZone.getTimeZone("GMT");
		Time.setRawOffset(iTimeDiff);
		CF = Calendar.getInstance(Time);
		// Year, month and day are set to zero here. They are replaced below when a date from the
		// matching date dataset is already stored.
		CF.set(0, 0, 0, iHour, iMinute, iSecond);
		calValue = (Date)m_iptciimAnn.getAttribute(Entry.szAnnAttribute);
		if (calValue != null) {
			Calendar	calDate = Calendar.getInstance();
			calDate.setTime(calValue);
			CF.set(Calendar.YEAR, calDate.get(Calendar.YEAR));
			CF.set(Calendar.MONTH, calDate.get(Calendar.MONTH));
			CF.set(Calendar.DATE, calDate.get(Calendar.DATE));
		}
		m_iptciimAnn.setAttribute(Entry.szAnnAttribute, CF.getTime());
	}		

	/**
	 * The case labels are the literal values of the MS_I_*_TYPE constants. An unknown type falls
	 * back to string handling.
	 */
	private void assignIptciimValue(m_clsTagEntry emptyEntry, byte[] Stream) 
		throws ParserException{
		switch(emptyEntry.iDataType) {
			case	0: // MS_I_STRING_TYPE
					assignStringValue(emptyEntry, Stream);
					break;
			case 	1:// MS_I_INT_TYPE
					assignIntValue(emptyEntry, Stream);
					break;
			case	2: // MS_I_CHAR_TYPE
					assignCharValue(emptyEntry, Stream);
					break;
			case 	3:// MS_I_DATE_TYPE
					assignDateValue(emptyEntry, Stream);
					break;
			case	4: // MS_I_TIME_TYPE
					assignTimeValue(emptyEntry, Stream);
					break;
			default:
					assignStringValue(emptyEntry, Stream);
		}
	}

//Caption/Abstract MS_I_CAPTION (tag number is 120) can be hacked and in this case
//we need to skip the correponding record.
	private boolean isCaptionHacked(int len) throws ParserException {
		int iCh = 0;
		boolean bIsHacked = false;
		
		try {
			//If the byte following the record is not 0x1c, the caption is treated
			//as hacked and the stream is moved up to the next 0x1c.
			m_madisResource.mark(len + 1);
			assertedSkipBytes(len);
			try {
				iCh = m_madisResource.readUnsignedByte();
			} catch (EOFException e) {
				//the caption is the last record of the stream.
				iCh = MS_Y_TAG_MARKER;
			}
			m_madisResource.reset();
		} catch (IOException e) {
			throw new ParserException("IOException raised while reading an array of bytes.", e);
		}
		if (iCh == MS_Y_TAG_MARKER)
			return bIsHacked; 

		bIsHacked = true;
			
		try {
			while(true) {
				// The mark is taken before each byte is read, so when the byte is the marker,
				// reset puts it back for assertFirstByte to read.
				m_madisResource.mark(1);
				iCh = m_madisResource.readUnsignedByte();
				if (iCh == MS_Y_TAG_MARKER) {
					m_madisResource.reset();
					break;
				}
			}
		} catch (EOFException e) {
			//no further marker: the hacked caption runs to the end of the stream.
		} catch (IOException e) {
			throw new ParserException("IOException raised while reading an array of bytes.", e);
		}
		return bIsHacked;
	}

	/**
	 * Reads the data of a known dataset, stores its value and counts the occurrence. A hacked
	 * caption returns early, so it is neither stored nor counted.
	 */
	private void setIptciimAttribute(int iTag, m_clsTagEntry emptyEntry, long iLen) 
		throws ParserException {
		Integer		Key;
		byte[] 			ascArray;
		
		// The range check makes the int casts below lossless.
		if (iLen < 0 || iLen > Integer.MAX_VALUE)
			throw new ParserException("The number of bytes of the data stream is out of range: " + iLen);
		if (iTag == MS_I_CAPTION && isCaptionHacked((int)iLen) == true)
			return;
		ascArray = readDataField((int)iLen);

		assignIptciimValue(emptyEntry, ascArray);
		// iCount feeds assertMandatoryRestrictions and assertAssocRestrictions. The put re-stores
		// the same entry object under its key.
		emptyEntry.iCount++;
		Key = new Integer(iTag);
		m_htTagLookup.put(Key, emptyEntry);
	}
	
	/**
	 * Reads in chunks of at most 8192 bytes, so memory grows only as data actually arrives, not up
	 * front for a large declared length. For len 20000 it reads 8192, 8192, then 3616. For len 0
	 * the loop is skipped and an empty array is returned.
	 */
	private byte[] readDataField(int len) throws ParserException {
		int iChunkSize = Math.min(len, 8192);
		ByteArrayOutputStream out = new ByteArrayOutputStream(iChunkSize);
		byte[] chunk = new byte[iChunkSize];
		int remaining = len;
		while (remaining > 0) {
			int n = Math.min(remaining, chunk.length);
			assertedReadBytes(chunk, 0, n);
			out.write(chunk, 0, n);
			remaining -= n;
		}
		return out.toByteArray();
	}

	/**
	 * Unknown dataset numbers are skipped with their data. Every path returns false, so the
	 * caller's loop is ended only by assertFirstByte or an exception.
	 */
	private boolean doTagSwitcher(int iTag) throws ParserException {
		long iLen = 0;
		boolean sStatus = false;

		m_clsTagEntry  emptyEntry = null;		
		
		emptyEntry = (m_clsTagEntry)m_htTagLookup.get(new Integer(iTag));
		if (emptyEntry == null) {
			skipRecord();
			return sStatus;
		}
		
		iLen = getDataFieldLength();
		
		setIptciimAttribute(iTag, emptyEntry, iLen); 
		
		return sStatus;
	}

/*
 * Reads up to the first 0x1c marker.
 * return MS_I_STOP_FAIL if no marker is found or reading fails, or
 * return MS_I_CONTINUE once the marker has been read.
 */
	private int lookforFirstByte() throws ParserException {
		// Starts at 0 so the loop runs at least once. Every byte before the first marker is
		// discarded.
		int  iDummy = 0;
		int iSeek = MS_I_CONTINUE;

		try {
			while (iDummy != MS_Y_TAG_MARKER) {
				iDummy = m_madisResource.readUnsignedByte();
			}
		} catch (EOFException e) {
			Status.Trace("Finish reading the data stream, no 0x1c is encountered.");
			iSeek = MS_I_STOP_FAIL;
		} catch (IOException e) {
			Status.Trace("IOException raised while reading the first two bytes from input stream");
			iSeek = MS_I_STOP_FAIL;
		}
		return iSeek;
	}
	
	/**
	 * Called at a dataset boundary. End of file there counts as a normal finish (MS_I_STOP_SUCC),
	 * while any byte other than 0x1c stops with MS_I_STOP_FAIL.
	 */
	private int assertFirstByte() throws ParserException {
		int iSeek = MS_I_CONTINUE;
		
		try {
			if (m_madisResource.readUnsignedByte() != MS_Y_TAG_MARKER) {
				Status.Trace("Finish reading the IPTC_IIM4 stream in iptciim4classify().");
				iSeek = MS_I_STOP_FAIL;
			}
		} catch (EOFException e) {
			Status.Trace("Finish reading the IPTC_IIM4 data stream in iptciim4classify().");
			iSeek = MS_I_STOP_SUCC;
		} catch (IOException e) {
			Status.Trace("IOException raised while reading the first two bytes from input stream");
			iSeek = MS_I_STOP_FAIL;
		}
		
		return iSeek;
	}
	
	/**
	 * Consumes the record-number byte; false means the dataset is not in record 2 or the stream
	 * ended.
	 */
	private boolean assertSecondByte() throws ParserException {
		try {
			if (m_madisResource.readUnsignedByte() != MS_Y_REC_NUMBER) {
				Status.Trace("For the time being, we only handle IPTC_IIM4 2:xxx records.");
				return false;
			}
		} catch (EOFException e) {
			Status.Trace("Encounter unexpected EOF in the IPTC_IIM4 stream in iptciim4Classify().");
			return false;
		} catch (IOException e) {
			throw new ParserException("IOException raised while reading the first two bytes from input stream",e);
		}
		return true;
	}
	
	/**
	 * Consumes the dataset-number byte and then the length and data of a dataset from another
	 * record. End of file here raises a ParserException.
	 */
	private void skipDataset() throws ParserException {
		try {
			m_madisResource.readUnsignedByte();
			skipRecord();
		} catch (EOFException e) {
			Status.Trace("Encounter unexpected EOF in the IPTC_IIM4 stream in iptciimClassify().");
			throw new ParserException("EOFException raised while reading the third byte from input stream",e);
		} catch  (IOException e) {
			Status.Trace("IOException raised while reading the first two bytes from input stream");
			throw new ParserException("IOException raised while reading the third byte from input stream",e);
		}
	}

	//Report on the error in parsing the metadata contained in the record.
	private boolean assertMandatoryRestrictions() {
		boolean bFailed = false;

		m_clsTagEntry      emptyEntry;
		Enumeration			EmnTag;

		EmnTag = m_htTagLookup.elements();
		while (EmnTag.hasMoreElements()) {
			emptyEntry = (m_clsTagEntry)EmnTag.nextElement();
			if (emptyEntry.iCount > 1) {
				if (emptyEntry.bIsRepeatable == false)
					Status.Trace(emptyEntry.szAnnAttribute + " is not repeatable" +
								  ", while in the" +
								  " stream, we encounter it for " +
								  emptyEntry.iCount + " times.");
				continue;
			}
			
			if (emptyEntry.iCount < 1 && emptyEntry.bIsMandatory == true) {
				Status.Trace(emptyEntry.szAnnAttribute +
							" is mandatory, " +
							" however in this stream, we didn't encounter it. ");
				if (emptyEntry.szAnnAttribute.equalsIgnoreCase("RECORD_VERSION"))
					bFailed = true;
			}
		}
		return bFailed;
	}

	//a program version is only valid when the originating program is present.
	private boolean assertAssocRestrictions() throws ParserException {
		boolean bFailed = false;

		m_clsTagEntry      emptyEntry, emnTempEntry;			
		
		emptyEntry = (m_clsTagEntry)m_htTagLookup.get(new Integer(MS_I_ORIGINATING_PROG));
		emnTempEntry = (m_clsTagEntry)m_htTagLookup.get(new Integer(MS_I_PROGRAM_VERSION));
		if (emptyEntry.iCount < 1 && emnTempEntry.iCount > 0) {
			emnTempEntry.iCount = 0;
			m_htTagLookup.put(new Integer(MS_I_PROGRAM_VERSION), emnTempEntry);
			Status.Trace("PROGRAM_VERSION exists while ORIGINATING_PROG doesn't exist, hence the value of PROGRAM_VERSION is invalid.");
		}	
		
		return bFailed;
	}

	//returns true if the data could not be parsed as IPTC IIM4 record 2 datasets
	private boolean iptciimClassify() throws ParserException {
		boolean bFailed = false;
		
		if (lookforFirstByte() == MS_I_STOP_FAIL)
			return true;
			
		while (true) {
			int iSeek = MS_I_CONTINUE;
			
			if (!assertSecondByte()) {
				bFailed = true;
				skipDataset();
				iSeek = assertFirstByte();
				if (iSeek == MS_I_CONTINUE)
					continue;
				if (iSeek == MS_I_STOP_SUCC)
					bFailed = false;
				break;
			}

			try {
				if (doTagSwitcher(m_madisResource.readUnsignedByte()))
					break;
			} catch (EOFException e) {
				Status.Trace("Encounter unexpected EOF in the IPTCIIM4 stream in iptciimClassify().");
				bFailed = true;
				break;
			} catch (IOException e) {
				Status.Trace("IOException raised while reading the first two bytes from input stream");
				bFailed = true;
				break;
			}
			iSeek = assertFirstByte();
			if (iSeek == MS_I_CONTINUE)
				continue;
			if (iSeek == MS_I_STOP_SUCC) {
				bFailed = false;
			}
				
			break;
		}
		// The non-short-circuit | makes both restriction checks run and trace even when bFailed is
		// already true.
		return bFailed | assertMandatoryRestrictions() | assertAssocRestrictions();
	}
		
	/**
	 * Reads into tageLen one byte at a time and stops at end of stream.
	 */
	private int readByteArray(MADataInputStream inputStream, byte[] tageLen) throws ParserException {
	
		int	iReadBytes = 0;
		for (int i = 0; i < tageLen.length; i++) {
			try {
				if (inputStream.read(tageLen, i, 1) == -1) {
					Status.Trace("Finish readin the input data stream.");
					break;
				}
			}
			catch (IOException e) {
				throw new ParserException("Fail to read in the data stream in readByteArray.", e);
			}
		}
		return iReadBytes;
	}

	public void setDataInputStream(MADataInputStream dataInputStream)
		throws ParserException {

		m_madisResource = dataInputStream;
	}

	public MADataInputStream getDataInputStream() throws ParserException {
		return m_madisResource;
	}

	public void parse() throws ParserException {
		// IIM length fields are big-endian, and readShort in getDataFieldLength relies on this
		// setting.
		m_madisResource.setLittleEndian(false);
		m_bIsFailed = iptciimClassify();
	}

	public void saveToAnnotation() {
	}

	public void extractSamples() throws ParserException {
		// Reports the parser kind through the status object inherited from Parser.
		m_sStatus.Report((short) 0, "IPTC_IIM4/Information Interchange Model 4 (IIM4) parsing.");
	}	    					
}
