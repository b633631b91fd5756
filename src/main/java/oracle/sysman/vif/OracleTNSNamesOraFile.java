/*
 * Parses a tnsnames-style file, given by name, through OracleNVParser. Each top-level entry that
 * holds a DESCRIPTION pair becomes an alias entry with its parsed address. Parser and I/O failures
 * are rethrown as OracleTNSNamesOraFileException. Addresses that fail to parse are traced and
 * skipped.
 */
package oracle.sysman.vif;

import java.io.IOException;
import java.util.Vector;

import oracle.sysman.vxx.vxxTNS.OracleDatabaseAliasEntry;
import oracle.sysman.vxx.vxxTNS.OracleNVNavigator;
import oracle.sysman.vxx.vxxTNS.OracleNVPair;
import oracle.sysman.vxx.vxxTNS.OracleNVParser;
import oracle.sysman.vxx.vxxTNS.OracleNVParserException;
import oracle.sysman.vxx.vxxTNS.OracleTNSAddress;
import oracle.sysman.vxx.vxxTNS.OracleTNSInvalidAddressException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class OracleTNSNamesOraFile
{
  private String    tnsNamesOraFile_;
  private static final String DESCRIPTION_TOKEN_ = "DESCRIPTION";
  
  public OracleTNSNamesOraFile( String fileName )
  {
    tnsNamesOraFile_ = fileName;
  }

  public OracleDatabaseAliasEntry[] getDatabaseAliases()
      throws OracleTNSNamesOraFileException
  {

    OracleNVPair[] parameterList = null;

    try
    {
      // The file is parsed again on every call, and nothing is cached.
      parameterList  = ( new OracleNVParser( tnsNamesOraFile_ )).getNLPAllElements();
    }
    catch( OracleNVParserException exception )
    {
      throw new OracleTNSNamesOraFileException( exception.getMessage() );
    }
    catch( IOException exception )
    {
      throw new OracleTNSNamesOraFileException( exception.getMessage() );
    }
    
    Vector dbAliasVector = new Vector();
    OracleNVNavigator navigator = new OracleNVNavigator();
    for( int i=0; i<parameterList.length; i++ )
    {
      OracleNVPair nlpObject = parameterList[i];
      
      // Entries with no DESCRIPTION pair are skipped without any trace.
      OracleNVPair descriptionNVPair = navigator.findNVPair( nlpObject,
				    			    DESCRIPTION_TOKEN_ );
      if( descriptionNVPair != null )
      {
	OracleTNSAddress address = null;
	try 
	{
	  address = new OracleTNSAddress(
	      descriptionNVPair.toString() );
	}
	catch( OracleTNSInvalidAddressException exception )
	{
	  // The bad address is only traced, address stays null, and the entry is dropped while the
	  // loop continues.
	  VxxtTRACE.out( exception.getMessage() );
	}
        
	if( address != null )
	{
	  OracleDatabaseAliasEntry oraDBAliasEntry = new
	      OracleDatabaseAliasEntry( nlpObject.getName(), address );
	  // contains relies on the entry's equals, so a repeated alias is kept only once, at its first
	  // position.
	  if( !dbAliasVector.contains( oraDBAliasEntry ) )
	    dbAliasVector.addElement( oraDBAliasEntry );
	}
      }
    }
    
    OracleDatabaseAliasEntry databaseAliases[] = null;
    // Returns null, not an empty array, when no alias qualifies, for example when every entry
    // lacks DESCRIPTION.
    if( dbAliasVector.size() > 0 )
    {
      databaseAliases = new OracleDatabaseAliasEntry[ dbAliasVector.size() ];
      dbAliasVector.copyInto( databaseAliases );
    }

    return databaseAliases;
  }

  public String getTNSNamesOraFile() 
  {
    return tnsNamesOraFile_;
  }


 }
