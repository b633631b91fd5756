package oracle.mtg.informix7.ui;

import oracle.mtg.migrationUI.NLSDisplayable;

/**
 * This class implements the NLSDisplayable interface
 * and defines the service-specific display
 * name and a description of the Informix7 source
 * database.
 */
public class Informix7DBNLSDisplayClass implements NLSDisplayable
{
 public Informix7DBNLSDisplayClass()
 {
 }

 /**
  * Method defines NLSDisplayable interface
  */
 public String getLabel(){
   // Fixed text, not read from the resource bundle.
   return "Informix Dynamic Server 7.3";
 }

 /**
  * Method defines NLSDisplayable interface
  */
 public String getDescription(){
   return "Informix for Windows NT 4.0";
 }
}
