package oracle.jsp.runtime;

import java.util.ListResourceBundle;

/**
 * Localized message strings for the JSP runtime
 */

public class LocalStrings_de extends ListResourceBundle 
{
  /**
   * Rows follow the base bundle's order. exception_hdr keeps the English word, and each {0}
   * placeholder stays in its text so the same formatting argument fits every language.
   */
  static final Object[][] contents = 
  {
    { "bad_flush",
      "Flush nicht zul\u00e4ssig, JspWriter wurde geschlossen." 
    },
    { "buffer_over",    
      "JspWriter-Puffer\u00fcberlauf" 
    },
    { "exception_hdr",  
      "Exception:" 
    },
    { "buffer_written", 
      "JspWriter-Puffer kann nicht gel\u00f6scht werden, Daten schon in Stream geschrieben."
    },
    { "no_response",    
      "Obligatorisches Antwortobjekt fehlt bei JspWriter."
    },
    { "bad_include_url",
      "Include {0} nicht erfolgreich: Include nur bei einer JSP- oder HTML-Seite m\u00f6glich."
    },
    { "write_failed",   
      "JspWriter.write nicht erfolgreich, JspWriter wurde vorher geschlossen."
    },
    { "forward_failed", 
      "Forward {0} nicht erfolgreich: Forward wird in Umgebungen vor Servlet 2.1 nicht unterst\u00fctzt"
    },
    { "bad_forward_mime",
      "Forward {0} nicht erfolgreich: keine Weiterleitung an diesen Mime-Typ."
    },
    { "bad_forward_url",
      "Forward {0} nicht erfolgreich: Forward nur an JSP-oder HTML-Seite m\u00f6glich."
    },
    { "print_failed",  
      "JspWriter.print nicht erfolgreich, JspWriter wurde vorher geschlossen."
    },
    { "no_page_path",  
      "Seitenpfad kann nicht bestimmt werden."
    },
    { "bad_include_mime",
      "Include {0} nicht erfolgreich: Include bei diesem Mime-Typ nicht unterst\u00fctzt."
    },
    { "include_failed", 
      "Include {0} nicht erfolgreich: Include wird in Umgebungen vor Servlet 2.1 nicht unterst\u00fctzt"
    },
    { "no_events",      
      "JSP-Anwendungen mit Skript-Ereignissen k\u00f6nnen in dieser Umgebung nicht ausgef\u00fchrt werden, weil das Servlet-Ausf\u00fchrungsprogramm keine Servlet 2.1-Oberfl\u00e4chen unterst\u00fctzt."
    },
    { "headers_not_allowed",
      "HTTP-Kopfzeilen d\u00fcrfen in dieser Antwort nicht ge\u00e4ndert werden"
    },
    { "writer_obtained",
      "Schreibvorgang wurde abgerufen"
    },
    { "outputstream_obtained",
      "OutputStream wurde abgerufen"
    }
  };

  /**
   * Returns the shared array, as the base bundle does.
   */
  public Object[][] getContents() 
  {
    return contents;
  }
}
