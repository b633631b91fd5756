/*
 * Parses command-line tokens into options and positional arguments, then validates them. A token
 * starting with '-' names a declared option: standalone options map to Boolean true, and the
 * others consume the next token as a String value. All remaining tokens are collected in order as
 * positional arguments. After the scan, every mandatory option must be present and the positional
 * count must equal the expected number. On the first failure, evaluate stores a localized message
 * from the PersistenceServerBundle, and getErrorText appends the help text. Call evaluate before
 * reading the results.
 */
package oracle.dss.persistence;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.dss.persistence.resource.PersistenceServerBundle;

public class EvaluateArguments
{
  private String[] m_args;
  private String m_helpText;
  private boolean m_caseSensitive=false;
  private Hashtable m_mandatory;
  private Hashtable m_options=new Hashtable(5);
  private  Vector m_returnArguments;
  private int m_numberOfArguments;
  private String m_errorText;
  private LocaleHelper m_localeHelper;
  private Hashtable m_standalone;

  /**
   * options, standaloneOption and mandatory are parallel arrays, and the two flag arrays must be
   * at least as long as options; if an option name is repeated, its later entry wins.
   */
  public EvaluateArguments(String[] args,String[] options,boolean[] standaloneOption,boolean[] mandatory,int numberOfArguments,String helpText,LocaleHelper localeHelper)
  {
    m_localeHelper = localeHelper;
    m_args=args;
    m_mandatory=new Hashtable(options.length);
    m_standalone=new Hashtable(options.length);
    for(int i=0;i<options.length;i++)
    {
      m_standalone.put(options[i],new Boolean(standaloneOption[i]));
      m_mandatory.put(options[i],new Boolean(mandatory[i]));
    }

    m_helpText=helpText;
    m_returnArguments=new Vector(5,5);
    m_options=new Hashtable(5);
    m_numberOfArguments=numberOfArguments;
  }

  public boolean evaluate()
  {
    for (int i=0;i<m_args.length;i++)
    {
      String currentValue=m_args[i];
      // Each argument must be non-empty, since charAt(0) needs at least one character.
      if(currentValue.charAt(0)=='-')
      {
        // A lone "-" or an undeclared name falls to error 14404; names are matched exactly against
        // the declared list.
        if(currentValue.length()>=2 && m_standalone.containsKey(currentValue.substring(1)))
        {
          String totalOption=currentValue.substring(1);
          if(((Boolean)m_standalone.get(totalOption)).booleanValue())
          {
            // Repeating an option overwrites its earlier entry.
            m_options.put(totalOption,new Boolean(true));
          }
          else
          {
            // The pre-increment consumes the value token so the loop does not also count it as
            // positional; the value is taken even if it starts with '-'. For example, "-u
            // sampleuser" stores u=sampleuser.
            if(i+1<m_args.length)
              m_options.put(totalOption,m_args[++i]);
            else
            {
              // Reached when a value-taking option is the last token.
              m_errorText = getBundle().getResourceString("14405",new Object[]{totalOption});
              return false;
            }
          }

        }
        else
        {
          m_errorText = getBundle().getResourceString("14404",new Object[]{currentValue});
          return false;
        }
      }
      else
        m_returnArguments.addElement(m_args[i]);
    }
    // Mandatory options are checked only after the whole scan, so options may appear in any order;
    // Hashtable enumeration order decides which missing option is reported.
    Enumeration options=m_mandatory.keys();
    String currentOption;
    while(options.hasMoreElements())
    {
      currentOption=(String)options.nextElement();
      if(((Boolean)m_mandatory.get(currentOption)).booleanValue() && !m_options.containsKey(currentOption))
      {
        m_errorText = getBundle().getResourceString("14406",new Object[]{currentOption});
        return false;
      }
    }
    // The count must match exactly, so both too few and too many positional arguments fail.
    if(m_returnArguments.size()!=m_numberOfArguments)
    {
      m_errorText = getBundle().getResourceString("14407",new Object[]{String.valueOf(m_returnArguments.size()),String.valueOf(m_numberOfArguments)});
      return false;
    }
    return true;
  }

  public String getErrorText()
  {
    // String.valueOf yields "null" if evaluate has not failed.
    StringBuffer errorMessage=new StringBuffer(String.valueOf(m_errorText));
    errorMessage.append(System.getProperty("line.separator"));
    errorMessage.append(m_helpText);
    return errorMessage.toString();
  }

  public String[] getArguments()
  {
    String[] returnString=new String[m_returnArguments.size()];
    Enumeration elements=m_returnArguments.elements();
    int i=0;
    while(elements.hasMoreElements())
      returnString[i++]=(String)elements.nextElement();
    return returnString;
  }

  public Hashtable getOptions()
  {
    // Returns the live table; values are Boolean for standalone options and String for the rest.
    return m_options;
  }

  public static void main(String[] args)
  {
    // Four value options consume eight tokens, leaving export.xml and Sure as two positionals
    // against an expected one, so evaluate fails with error 14407 and the parameters "2" and "1".
    String[] myArgs={"-u","sampleuser","-p","samplepass","-s","Sample Service","-c","Storagemanager","export.xml","Sure"};
    String[] myOptions={"u","p","s","c","o","a","d","f"};
    boolean[] standalone={false,false,false,false,false,false,false,false};
    boolean[] mandatory={true,true,true,true,false,false,false,false};
    String helpText="Usage\njava Export -u username -p password -s servicename -c storagemanager [-o ownerfilter] [-a application filter] [-d database filter] [-f folder filter] ExportFilename";
    EvaluateArguments args2=new EvaluateArguments(myArgs, myOptions,standalone,mandatory,1,helpText,
        new LocaleHelper(PersistenceServerBundle.class.getName()));
    if(!args2.evaluate())
    {
      System.out.println(args2.getErrorText());
      return;
    }
    System.out.println("Arguments:");
    int arguments=args2.getArguments().length;
    for (int i=0;i<arguments;i++)
      System.out.println(args2.getArguments()[i]);
    System.out.println("Options:");
    Enumeration options=args2.getOptions().keys();
    String currentOption;
    int i=0;
    while(options.hasMoreElements())
    {
      currentOption=(String)options.nextElement();
      System.out.println(currentOption+":"+args2.getOptions().get(currentOption));
      i++;
    }
  }

  PersistenceServerBundle getBundle()
  {
    // The helper must be built with a bundle class name that resolves to a
    // PersistenceServerBundle, or the cast fails.
    return (PersistenceServerBundle)(m_localeHelper.getBundle());

  }

}
