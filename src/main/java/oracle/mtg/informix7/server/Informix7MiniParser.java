package oracle.mtg.informix7.server;

/**
 * Informix7MiniParser converts Informix Dynamic Server 7.3 column default values
 * into Oracle default expressions.
 */

public class Informix7MiniParser {

 /**
  * Parsing of default text
  */
  public String parseDefaultText(Informix7ServiceImpl serviceAccess,int colPrecision, int colScale, int colLength, String colType, String defaultKind, String defaultText) { 
    String output_s ="";
    if(defaultKind.equals("L") && (colType.equals("VARCHAR")||colType.equals("NVARCHAR")) ) {
      // For VARCHAR and NVARCHAR literals the last two characters are dropped, for
      // example hello12 becomes 'hello'. Text shorter than two characters throws.
      output_s = "'"+defaultText.substring(0,defaultText.length()-2) + "'";
    } else if(defaultKind.equals("L") && !colType.equals("CHAR") && !colType.equals("NCHAR") && !colType.equals("VARCHAR") && !colType.equals("NVARCHAR")&& !colType.equals("INTERVAL")&& !colType.equals("DATE")) {
      // This keeps the text after the first space. With no space, indexOf gives -1 and the whole
      // text is kept.
      output_s = defaultText.substring(defaultText.indexOf(" ")+1);
    } else if (defaultKind.equals("L") && colType.equals("DATE")){
      output_s = "'"+defaultText.substring(defaultText.indexOf(" ")+1) + "'";
    } else if (defaultKind.equals("L") && colType.equals("INTERVAL")){
      output_s = defaultText.substring(defaultText.indexOf(" ")+1) ;
    } else {
      if (defaultKind.equals("N")){
        output_s  = "NULL";
      } else if (defaultKind.equals("U")){
        output_s  =   "USER";
      } else if(defaultKind.equals("C")) {
        output_s  = "SYSDATE";
      }else if(defaultKind.equals("T")) {
        output_s  = "SYSDATE";
      }else if(defaultKind.equals("S")) {
        output_s  =  "'" + serviceAccess.getDBSERVERNAME() + "'";  
      }else {
        // When defaultKind is none of the handled kinds, null text becomes a single quoted space.
        if(defaultText==null){
          output_s = "' '";
        } else {
        output_s = "'"+defaultText+"'";
        }
      }

    }
    return output_s;
  }

}
