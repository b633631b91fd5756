package oracle.ldap.admin.help;

import java.awt.Dimension;
import java.awt.Point;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;

import oracle.help.Help;
import oracle.help.library.Book;
import oracle.help.library.helpbook.HelpBook;
import oracle.help.library.helpbook.HelpBookException;
import oracle.help.navigator.Navigator;

public class AdminHelp
{
   // This is the main AdminHelp class that represents the main help viewer
   // instance
   //----------------------------------------------------------------------------

   public static boolean DEBUG = false; 

   /**
    * Maps bookID to its Book. Hashtable rejects null keys and null values, so a put with a null
    * book or a null bookID throws NullPointerException.
    */
   private static Hashtable m_mapName2Book = null;

   // members
   // ---------------------------------------------------------------------------

   // pointer to the main Help object, only one per application
   static private Help m_help = null;

   /**
    * These six fields remember the arguments of the most recent addBook call; showTopic(String,
    * String) uses them to rebuild a book it cannot find in the map.
    */
   static private Book book = null;
   static private URL m_URL = null;
   static private String m_name = null;
   static private String m_title = null;
   static private String m_dirName = null;
   static private Class m_class = null;

   // cached AdminHelp class, resolved lazily through classForName()
   static Class adminHelpClass;

   /**
    * Runs once, when the class is loaded. If the browser class cannot be loaded, only a message is
    * printed and m_help stays null.
    */
   static
   {
      // DEBUG has already been set from its initializer when this block runs, so this message can
      // only print if that default is changed.
      if(DEBUG)
         System.out.println("Creating Help() instance...");

      m_mapName2Book = new Hashtable();

      try
      {
         m_help = new Help(Class.forName("oracle.help.htmlBrowser.ICEBrowser"));
      }
      catch (Exception efb11)
      {
         System.out.println("Can't load ICEBrowser");
      }

      // adminHelpClass is still null during class loading, so classForName always runs here.
      // m_class defaults to this class, which is the base used to find help directories on the
      // classpath.
      m_class = adminHelpClass != null ? adminHelpClass : 
      (adminHelpClass = classForName("oracle.ldap.admin.help.AdminHelp"));

   }

   // public static methods -----------------------------------------------------

   public static Book getBook(URL url, String bookID, String title)
   {
     Book _book = null;
     
     try
     {
       _book = new HelpBook(url.toString(), bookID, title);
       return _book;
     }
     catch(HelpBookException hbe)
     {
       // A HelpBookException turns into null, so callers have to check the result. Any other
       // failure, such as a null url in url.toString(), is not caught.
       return null;
     }
   }
   
    public static Book getBook(Class mainClass, String dirName, String bookID,
	    String title)
    {
       Book _book = null;

       try
       {
	 _book = new HelpBook(mainClass, dirName, bookID, title);
	 return _book;
       }
       catch(HelpBookException hbe)
       {
	 return null;
       }
    }
    
   public static void setVisible(boolean top)
   {
      m_help.setVisible(top);
   }

   // addBook(URL url, String bookID, String title)
   public static void addBook(URL url, String bookID, String title)
   {
	   m_URL = url;
	   m_name = bookID;
	   m_title = title;

      // get a book that actually holds the help...
      book = getBook(url, bookID, title);

      if(book == null)
        return;

      m_mapName2Book.put(m_name, book);
      // ..then add it to the Help manager:
      addBook(book);
   } // addBook(URL url, String bookID, String title)
   
   public static void addBook(String dirName, String bookID,
	    String title)
    {
	m_name = bookID;
	m_title = title;
	m_dirName = dirName;
	   
        URL url = null;
	// in the production mode add the books from jar files only
	// otherwise use the path specified as system property called "helpPath".
	String helpPath = System.getProperty("helpPath");
	// Without the helpPath system property, books are loaded relative to m_class. With it set,
	// books are read from that directory.
	if(helpPath == null)
	{
	  book = getBook(m_class, dirName, bookID, title);
	}
	else
	{
	  try
	  {
            // For example, helpPath "C:/help" and dirName "oid" give "file:/C:/help/oid/". The
            // trailing slash makes the URL a directory base.
            url = new URL("file:/" + helpPath + "/" + dirName + "/");
	  }
	  catch (MalformedURLException e)
	  {
	  }
	  book = getBook(url, bookID, title);
	}
       
       // Returning here also keeps a null book out of the Hashtable.
       if(book == null)
         return;

       m_mapName2Book.put(m_name, book);
       // ..then add it to the Help manager:
       addBook(book);
    }   

    public static void addBook(Class mainClass, String dirName, 
	String bookID, String title)
    {
	m_name = bookID;
	m_title = title;
	m_dirName = dirName;
	m_class = mainClass;

        book = getBook(mainClass, dirName, bookID, title);

       if(book == null)
         return;

       m_mapName2Book.put(m_name, book);
       // ..then add it to the Help manager:
       addBook(book);
    }

   // addBook(Book book)
   public static void addBook(Book book)
   {
      m_help.addBook(book);
   } // addBook(Book book)

   public static void removeBook(Book book)
   {
     m_help.removeBook(book);
   }

   public static void removeAllBooks()
   {
     m_help.removeAllBooks();
   }


   // getBooks()
   public static Book[] getBooks()
   {
      return m_help.getBooks();
   } // getBooks()

   public static int getBookCount()
   {
     return m_help.getBookCount();
   }

   // navigator access methods ..-------------------------------------------------

   // setAllBooksVisible(boolean bShow)
   public static void setAllBooksVisible(boolean bShow)
   {
      m_help.setVisible(bShow);
   } // setAllBooksVisible(boolean bShow)

   // show main
   // contents( Navigator books default to Contents, Index, and Search,
   // indexed in that order )
   public static void showContents()
   {
      Navigator[] navigators = m_help.getAllNavigators();

      // An empty or missing navigator list falls back to the default navigator window; the same
      // rule applies in showIndex and showSearch.
      if ((navigators != null) && (navigators.length > 0))
         // 0 is for Contents
         m_help.showNavigatorWindow(navigators[0]);
      else
         m_help.showNavigatorWindow();
   } // showContents()

   // show main
   // index( Navigator books default to Contents, Index, and Search, indexed in
   // that order )
   public static void showIndex()
   {
      Navigator[] navigators = m_help.getAllNavigators();

      if ((navigators != null) && (navigators.length > 1))
         // 1 is for the Index
         m_help.showNavigatorWindow(navigators[1]);
      else
         m_help.showNavigatorWindow();
   } // showIndex()

   // show main
   // search( Navigator books default to Contents, Index, and Search, indexed in
   // that order )
   public static void showSearch()
   {
      Navigator[] navigators = m_help.getAllNavigators();

      if ((navigators != null) && (navigators.length > 2))
         // 2 is for the Search navigator
         m_help.showNavigatorWindow(navigators[2]);
      else
         m_help.showNavigatorWindow();
   } // showSearch()

   // showTopic(Book book, String theTopicID)
   public static void showTopic(Book book, String theTopicID)
   {

      // bring up the help window with the appropriate topic...
      try { m_help.showTopic(book, theTopicID); }
      catch (oracle.help.topicDisplay.TopicDisplayException e) { System.err.println(e); }
   } // showTopic(Book book, String theTopicID)
   
   // showTopic(String theTopicID, String bookName)
   //
   // looks up the book by name; if it is not registered, falls back to the
   // book last passed to addBook ...
   //
   public static void showTopic(String theTopicID, String bookName)
   {
     Book book = (Book)m_mapName2Book.get(bookName);
     
     // A URL-based book takes precedence in this fallback. m_URL is never cleared, so once one URL
     // book has been added, this branch is chosen even after later directory-based additions. The
     // rebuilt book is not stored in the map, so it is built again on every call.
     if(book == null & m_URL != null)
     {
       book = getBook(m_URL, m_name, m_title);
     }
     else if(book == null & m_dirName  != null)
     {
       book = getBook(m_class, m_dirName, m_name, m_title);
     }
     
     if(book != null)
     {
       showTopic(book, theTopicID);
     }

   } // showTopic(String theTopicID, String bookName)

   // showTopic(Book book, String theTopicID, boolean bOpen)
   public static void showTopic(Book book, String theTopicID, boolean bOpen)
   {

      // bring up the help window with the appropriate topic...
      try { m_help.showTopic(book, theTopicID, bOpen); }
      catch (oracle.help.topicDisplay.TopicDisplayException e) { System.err.println(e); }
   } // showTopic(Book book, String theTopicID, boolean bOpen)

   // shows the topic in a help window at the given location and size
   public static void showTopic(Book book, String theTopicID, boolean bOpen,
	 Point loc, Dimension dim)
   {

      // bring up the help window with the appropriate topic...
      try { m_help.showTopic(book, theTopicID, bOpen, loc, dim); }
      catch (oracle.help.topicDisplay.TopicDisplayException e) { System.err.println(e); }
   } // showTopic(Book book, String theTopicID, boolean bOpen,Point loc, Dimension
   // dim)
   
   // This surrounds the Class.forName() with a try/catch.
    static  Class classForName(String class_name) 
    {
	try 
	{
	    return Class.forName(class_name);
	} 
	catch (ClassNotFoundException cnfe) 
	{
	    // This rethrows as an Error, so the method can be called from a static initializer without
	    // a try block.
	    throw new NoClassDefFoundError(cnfe.getMessage());
	}
    }
} // public class AdminHelp
