package oracle.repapi.client;

import oracle.repapi.joint.ColumnDescriptor;
import oracle.repapi.joint.ErrorResult;

import org.omg.CORBA.Any;

/**
 *RepAPI constants used by the client
 */
public interface ClientConsts
{
	short READ_ONLY = 1;
	short UPDATABLE = 2;
	/**
	 * These refresh codes share one byte-wide space with DEFREFRESH and PUSHONLY, so all five
	 * values must stay distinct.
	 */
	byte COMPREFRESH = 67;
	byte FASTREFRESH = 70;
	byte FORCEREFRESH = 63;
	byte DEFREFRESH = 0;
	byte PUSHONLY    = 1;

	/**
	 * Each LOB flag is its own bit, so they combine with OR: LOB_PIECEWISE | LOB_NEW is 5.
	 * FDSObject.fetchLobChunk tests the LOB_NEW bit in its flags byte.
	 */
	short LOB_PIECEWISE=1; //piecewise lobs
	short LOB_NULL=2; // the whole lob field is null
	short LOB_NEW=4;

	// Datatype codes
	byte DTYINT = 3;
	/**
	 * The column descriptors below pass these codes as bare numbers (3, 1, 28, 23, 12, 24, 113),
	 * so changing a value here does not change them.
	 */
	byte DTYB2 = 28; //2 bytes of binary
	byte DTYLBI = 24; //open ended size for RAW/VARBINARYS used for Oracle
	byte DTYCHR = 1; //varchar2(n) type
	byte DTYNUM = 2;
	byte DTYDAT = 12;
	byte DTYBIN = 23;
	byte DTYAFC = 96;
	byte DTYCLOB = 112;
	byte DTYBLOB = 113;

	short PK = 1;
	short HDC = 2; //used for sequence call to master

	short END_OF_STREAM=1;

	/**
	 * Every flag is a distinct power of two, so several fit in one int, e.g. INSERT | FAST_REFRESH
	 * | LAST_IN_MSG = 0x0124. A new flag needs the next free bit, 0x4000.
	 */
	int LOB_FOLLOWS=0x0001;
	int   DELETE=0x0002;
	int   INSERT=0x0004;
	int   UPSERT=0x0008;
	int   MULTI_MSG=0x0010; // Set to 0 if last message, 1 if more follow.
	int   LAST_IN_MSG=0x0020; // Set to 0 if more follow, 1 if last.
	int   INNER_TABLE=0x0040; // Set to 1 if the table belongs to the nested table.
	int   OUTER_TABLE=0x0080; // Set to 1 if the table belongs to the outer table.
	int   FAST_REFRESH=0x0100; // Set for a fast refresh.
	int   COMPLETE_REFRESH=0x0200; // Set for a complete refresh.
	int   DEFERRED_TRAN=0x0400; // Set if the tran_type is deferred_tran.
	int   ERROR_TRAN=0x0800; // Set if the tran_type is error_tran.
	int   RE_PUSH_TRAN=0x1000; // Set if the tran_type is resend_tran.
	int   COL_LEN_NORMALIZED=0x2000; // ColumnLen has been normalized to char size (important only for "NVARCHAR2")

	int MAXINT=Integer.MAX_VALUE;
	/**
	 * Byte widths of a Java int and short. ZEROINBYTES is sized from INTSIZE, so it holds 4 bytes.
	 */
	int INTSIZE=4;
	int SHORTSIZE= 2;
	int SLEEPTIME=10000;

	/**
	 * Defaults of 4096 rows and 65536 bytes (64 KiB), the kind of values FDSAccess.setThresholds
	 * takes.
	 */
	int DEFRSTHRESH=4096;	//number of rows after which store procedure is called
	int DEFLOBTHRESH=65536;	//size of the lob after which it should be stored piecewise

	short PUSH_DATA_FOLLOWS = 1;
	short PUSH_DATA_ALONE = 2;

	Any [] NOXTEN   =new Any[0];

	/**
	 * Array constants in an interface are shared by every user and their elements stay writable,
	 * so they must be treated as read-only.
	 */
	byte ZEROINBYTES[] = new byte[INTSIZE]; //full array of 4 zero bytes
	byte ZEROBYTE[] = new byte[1]; // single zero byte
	byte ONEBYTE[] = {1};
	byte NULLINBYTES[]=new byte[0]; //zero length array

	/**
	 * Column positions in these arrays are 1-based: REPAPI_URL_SSL {2, 3} names URL and SSL in
	 * REPAPI_CD.
	 */
	short COLUMN1[]={1};
	short COLUMN2[]={2};
	short REPAPI_URL_SSL[] = {2, 3};

	// Client metadata table names and prefixes
	String REPAPI_TAB       = "REPAPI$" ;
	String REFGROUP_TAB     = "REFGROUP$" ;
	String SNAPSHOT_TAB     = "SNAPSHOT$" ;
	String RSESSION_TAB     = "RSESSION$" ;
	String RSITE_TAB        = "RSITE$" ;
	/**
	 * These two are prefixes, completed by appending a suffix, unlike the full table names above.
	 */
	String Q_TAB_PRE        = "REPAPI_QUEUE$_" ;
	String LOB_TAB_PRE      = "LOB$_" ;

	/**
	 * 3 is MASTER in REFGRP_CD, counting GID as 1.
	 */
	short REFGROUP_MASTER_COLUMN[] ={3};
	short IC[] ={2};
	short MRG[] ={3, 2};
	short RG[] ={2};
	/**
	 * ALLC covers all five REFGRP_CD columns and SALLC all six SNAPSHOT_CD columns. Adding a
	 * column to either descriptor leaves these one short.
	 */
	short ALLC[]={1,2,3,4,5};
	short SALLC[]={1,2,3,4,5,6};
	short SNAP_SNF[]={1,2,3,4};
	/**
	 * {1, 2} are TRANID$$ and SEQNO$$ in REPQ_CD and LOB_CD. SPK's 6 is MASTER in SNAPSHOT_CD.
	 */
	short RQPK[]={1,2};
	short SPK[]={6};

	short ZLENSEQNO[]=new short[0];

	/**
	 * These must match the order of SNAPSHOT_CD, where SID is first and NAME second.
	 */
	short POS_SNAPSHOT_SID=1;
	short POS_SNAPSHOT_NAME=2;
	ErrorResult NULERRES=new ErrorResult( new String[0], 0, 0, 0, (short)0, (byte)0);
	/**
	 * getBytes() uses the platform default charset. The names are plain ASCII, so any
	 * ASCII-compatible charset gives the same bytes.
	 */
	ColumnDescriptor REFGRP_CD[] = {
		new ColumnDescriptor(new String("GID").getBytes(), (byte)3, 4, (short)1, (byte)0, (byte)0, (byte)0),
		new ColumnDescriptor(new String("GNAME").getBytes(), (byte)1, 30, (short)0, (byte)0, (byte)0, (byte)0),
		new ColumnDescriptor(new String("MASTER").getBytes(), (byte)1, 128, (short)1, (byte)0, (byte)0, (byte)0),
		new ColumnDescriptor(new String("LASTREFRESH").getBytes(), (byte)3, 4, (short)0, (byte)0, (byte)0, (byte)0),
		new ColumnDescriptor(new String("REFSEQ").getBytes(), (byte)3, 4, (short)0, (byte)0, (byte)0, (byte)0)
	};

	/**
	 * The column count is taken from the array length, so it follows any change to REFGRP_CD. The
	 * same holds for the metadata below.
	 */
	TableMetadata REFGRP_METADATA = new TableMetadata(REFGROUP_TAB, "", (short)REFGRP_CD.length, REFGRP_CD, (short)0, null);

	ColumnDescriptor SNAPSHOT_CD[] ={
 		new ColumnDescriptor(new String("SID").getBytes(), (byte)3, 4, (short)1, (byte)0, (byte)0, (byte)0),
 		new ColumnDescriptor(new String("NAME").getBytes(), (byte)1, 30, (short)0, (byte)0, (byte)0, (byte)0),
 		new ColumnDescriptor(new String("SCHEMA").getBytes(), (byte)1, 30, (short)0, (byte)0, (byte)0, (byte)0),
 		new ColumnDescriptor(new String("FLAG").getBytes(), (byte)28, 2, (short)0, (byte)0, (byte)0, (byte)0),
 		new ColumnDescriptor(new String("GID").getBytes(), (byte)3, 4, (short)0, (byte)0, (byte)0, (byte)0),
 		new ColumnDescriptor(new String("MASTER").getBytes(), (byte)1, 128, (short)1, (byte)0, (byte)0, (byte)0)
	};

	TableMetadata SNAPSHOT_METADATA = new TableMetadata(SNAPSHOT_TAB, "", (short)SNAPSHOT_CD.length,
					SNAPSHOT_CD, (short)0, null );

	ColumnDescriptor REPAPI_CD[] ={
 		new ColumnDescriptor(new String("MASTER").getBytes(), (byte)1, 128, (short)1, (byte)0, (byte)0, (byte)0),
 		new ColumnDescriptor(new String("URL").getBytes(), (byte)1, 4000, (short)0, (byte)0, (byte)0, (byte)0),
 		new ColumnDescriptor(new String("SSL").getBytes(), (byte)23, 1, (short)0, (byte)0, (byte)0, (byte)0),
 		new ColumnDescriptor(new String("LASTPUSHED").getBytes(), (byte)3, 4, (short)0, (byte)0, (byte)0, (byte)0)
	};

	TableMetadata REPAPI_METADATA = new TableMetadata(REPAPI_TAB, "", (short)REPAPI_CD.length, REPAPI_CD, (short)0, null );

	ColumnDescriptor RSESSION_CD[] ={
 		new ColumnDescriptor(new String("MASTER").getBytes(), (byte)1, 128, (short)1, (byte)0, (byte)0, (byte)0),
 		new ColumnDescriptor(new String("STARTTIME").getBytes(), (byte)12, 7, (short)0, (byte)0, (byte)0, (byte)0),
 		new ColumnDescriptor(new String("SERVERPORT").getBytes(), (byte)3, 4, (short)0, (byte)0, (byte)0, (byte)0)
	};

	TableMetadata RSESSION_METADATA = new TableMetadata(RSESSION_TAB, "", (short)RSESSION_CD.length, RSESSION_CD, (short)0, null );

	/**
	 * Integer.MAX_VALUE is the length of the open-ended BLOB column, as for OLDNEWBUF in REPQ_CD.
	 */
	ColumnDescriptor LOB_CD[] = {
 		new ColumnDescriptor(new String("TRANID$$").getBytes(), (byte)3, 4, (short)1, (byte)0, (byte)0, (byte)0),
 		new ColumnDescriptor(new String("SEQNO$$").getBytes(), (byte)3, 4, (short)1, (byte)0, (byte)0, (byte)0),
 		new ColumnDescriptor(new String("COLNO").getBytes(), (byte)3, 4, (short)1, (byte)0, (byte)0, (byte)0),
 		new ColumnDescriptor(new String("OLDNEW").getBytes(), (byte)23, 1, (short)1, (byte)0, (byte)0, (byte)0),
 		new ColumnDescriptor(new String("OFFSET").getBytes(), (byte)3, 4, (short)0, (byte)0, (byte)0, (byte)0),
 		new ColumnDescriptor(new String("LOBCOL").getBytes(), (byte)113, Integer.MAX_VALUE, (short)0, (byte)0, (byte)0, (byte)0)
	};

	ColumnDescriptor REPQ_CD[] = {
		new ColumnDescriptor(new String("TRANID$$").getBytes(), (byte)3, 4, (short)1, (byte)0, (byte)0, (byte)0),
		new ColumnDescriptor(new String("SEQNO$$").getBytes(), (byte)3, 4, (short)1, (byte)0, (byte)0, (byte)0),
		new ColumnDescriptor(new String("SNAPID$$").getBytes(), (byte)3, 4, (short)0, (byte)0, (byte)0, (byte)0),
		new ColumnDescriptor(new String("DMLTYPE").getBytes(), (byte)23, 1, (short)0, (byte)0, (byte)0, (byte)0),
		new ColumnDescriptor(new String("COLUMNCHANGED").getBytes(), (byte)23, 4000, (short)0, (byte)0, (byte)0, (byte)0),
		new ColumnDescriptor(new String("PRIMARYKEY").getBytes(), (byte)23, 4000, (short)0, (byte)0, (byte)0, (byte)0),
		new ColumnDescriptor(new String("OLDNEWBUF").getBytes(), (byte)24, Integer.MAX_VALUE, (short)0, (byte)0, (byte)0, (byte)0),
		new ColumnDescriptor(new String("PRIMARYKEYNEW").getBytes(), (byte)23, 4000, (short)0, (byte)0, (byte)0, (byte)0)
	};

	ColumnDescriptor RSITE_CD[] ={
 		new ColumnDescriptor(new String("MASTER").getBytes(), (byte)1, 128, (short)1, (byte)0, (byte)0, (byte)0),
 		new ColumnDescriptor(new String("SITE_NAME").getBytes(), (byte)1, 128, (short)0, (byte)0, (byte)0, (byte)0),
 		new ColumnDescriptor(new String("SITE_ID").getBytes(), (byte)3, 0, (short)0, (byte)0, (byte)0, (byte)0)
	};

	TableMetadata RSITE_METADATA = new TableMetadata(RSITE_TAB, "", (short)RSITE_CD.length, RSITE_CD, (short)0, null );


}
