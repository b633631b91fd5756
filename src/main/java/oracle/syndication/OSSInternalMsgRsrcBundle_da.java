/*
 * Danish messages for internal codes 701 to 713, served for the da locale; 714 is not defined
 * here, so getBundle's parent chain supplies the base bundle's text.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

/**
 ** Resource bundle for the OSS internal messages.
 */
public class OSSInternalMsgRsrcBundle_da extends ListResourceBundle  {

public Object[][] getContents () {
  return contents;
}

/**
 * Every value is a plain string without placeholders, so a caller can use it as is without
 * formatting arguments.
 */
static final Object[][] contents = {
  {"701", "Kunne ikke behandle abonnement"},						
  {"702", "Abonnement findes allerede"},
  {"703", "Indholdsudbyder findes allerede"}, 		
  {"704", "Indholdsudbyder blev ikke fundet"},
  {"705", "Informationsudbyderadapter blev ikke fundet"},  	
  {"706", "Kunne ikke indlæse klasse for indholdsudbyderadapter"},		  
  {"707", "I/O-undtagelse ved forsøg på at sende en anmodning"},  		  	
  {"708", "HTTP-svarfejl"},  		
  {"709", "Ugyldig indholdstype for svaret"},  
  {"710", "Kunne ikke oprette en scheduler"},  
  {"711", "Abonnent findes allerede"},
  {"712", "Abonnent blev ikke fundet"},
  {"713", "Abonnent blev ikke fundet, eller der er ikke tilknyttet en indholdsudbyder til den aktuelle abonnentAbonnent blev ikke fundet"},
  };

}
