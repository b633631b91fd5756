/*
 * Represents one parameter in the parsed SQL tree and writes it back as text in one of three
 * forms: a PL/SQL formal parameter, an external-routine parameter, or a plain or colon-prefixed
 * bind reference with an optional indicator. Flags and two strings live in the base entity's
 * indexed slots, which the paired accessors read and write. The datatype and default expression
 * are child entities held in fields, and their setters keep them in the child list. formatEntity
 * chooses the form by testing the PL/SQL flag first and the external flag second, and passes to
 * the children for their text.
 */
package oracle.qsma;

public class QsmaSqlParameter extends QsmaSqlEntity
{
  private QsmaSqlEntity m_type;
  private QsmaSqlEntity m_exp;

  /**
   * Constructor method
   */
  public QsmaSqlParameter()
  {
    // Of the base entity's slots, the accessors below use string slots 0 and 1 (indicator,
    // property) and boolean slots 0 through 11.
    super(4, 0, 0, 0, 0, 0, 0, 2, 12, 0);
    setTypeName("Parameter");
    m_type = null;
    m_exp = null;    
  }

  void dump(int indent)
  {
    StringBuffer dumpLineBuf = new StringBuffer();
    // Only the colon and the name are dumped; the datatype, expression and indicator are not
    // printed.
    if (getHostVariable() == true)
      dumpLineBuf.append(":");
    dumpLineBuf.append(getParameterName());
    dumpLine(dumpLineBuf.toString(), indent);
  } 

  void formatEntity()
  {
    StringBuffer tokenBuf = null;

    if (getPLSQL() == true)
    {
      appendToken(QsmaUtil.buildName(getParameterName(), false, this.getFlags()));

      // The else-if chain gives IN OUT precedence, so at most one mode keyword is written even
      // when several mode flags are set.
      if (getInOutUsed() == true)
        appendKeyword(" IN OUT ");
      else if (getInUsed() == true)
        appendKeyword(" IN ");
      else if (getOutUsed() == true)
        appendKeyword(" OUT ");

      if (m_type != null)
      {
        appendToken(" ");
        m_type.formatEntity();
      }

      // A default is written only when the IN flag is set, and DEFAULT wins over := when both
      // flags are true.
      if (getInUsed() == true)
      {
        if ((getDefaultUsed() == true) || (getEqualUsed() == true))
        {
          if (getDefaultUsed() == true)
            appendKeyword(" DEFAULT ");
          else
            appendToken(" := ");

          // The left margin moves to the current column before the expression is formatted, and
          // this branch does not restore it.
          setLeftMargin(getLineLength());          
          
          if (m_exp != null)
            m_exp.formatEntity();
        }
      }
    }
    else if (getExternal() == true)
    {
      // The caller's margin is saved here and restored after the parameter text, so the temporary
      // margin applies only while this parameter is written.
      int leftMargin = getLeftMargin();
      setLeftMargin(getLineLength());

      // CONTEXT stands alone; BY REF and the datatype are written only in the RETURN and named
      // cases.
      if (getContextUsed() == true)
      {
        appendKeyword("CONTEXT");
      }
      else
      {
        if (getReturnUsed() == true)
        {
          appendKeyword("RETURN ");
          appendKeyword(getProperty());
        }
        else
        {
          appendToken(QsmaUtil.buildName(getParameterName(), false, this.getFlags()));
          if (getProperty().length() > 0)
          {
            appendToken(" ");
            appendKeyword(getProperty());
          }
        }

        if (getByRefUsed() == true)
          appendKeyword(" BY REF");

        if (m_type != null)
        {
          appendToken(" ");
          m_type.formatEntity();
        }
      }
      setLeftMargin(leftMargin);
    }
    else
    {
      tokenBuf = new StringBuffer();

      // For host variables both the name and the indicator get a colon, so name emp with indicator
      // ind gives ":emp :ind". Otherwise the result is "emp INDICATOR ind", and the indicator is
      // not passed through nameAttributes.
      if (getHostVariable() == true)
      {
        tokenBuf.append(":");
        tokenBuf.append(nameAttributes(getParameterName()));

        if (getIndicator().length() > 0)
        {
          tokenBuf.append(" :");
          tokenBuf.append(nameAttributes(getIndicator()));
        }
      }
      else
      {
        tokenBuf.append(nameAttributes(getParameterName()));

        if (getIndicator().length() > 0)
        {
          tokenBuf.append(" INDICATOR ");
          tokenBuf.append(getIndicator());
        }
      }

      appendToken(tokenBuf.toString());
    }
  }

  public boolean getByRefUsed()
  {
    return(getBool(5));
  }

  public boolean getContextUsed()
  {
    return(getBool(3));
  }

  public QsmaSqlEntity getDatatype()
  {
    return(m_type);
  }

  public boolean getDefaultUsed()
  {
    return(getBool(11));
  }

  public boolean getEqualUsed()
  {
    return(getBool(10));
  }

  public QsmaSqlEntity getExpression()
  {
    return(m_exp);
  }

  public boolean getExternal()
  {
    return(getBool(2));
  }

  public boolean getHostVariable()
  {
    return(getBool(0));
  }

  public boolean getInOutUsed()
  {
    return(getBool(9));
  }

  public boolean getInUsed()
  {
    return(getBool(7));
  }

  public String getIndicator()
  {
    return(getStr(0));
  }

  public boolean getNumbered()
  {
    return(getBool(1));
  }

  public boolean getOutUsed()
  {
    return(getBool(8));
  }

  public boolean getPLSQL()
  {
    return(getBool(6));
  }

  public String getParameterName()
  {
    return(getName());
  }

  public String getProperty()
  {
    return(getStr(1));
  }

  public boolean getReturnUsed()
  {
    return(getBool(4));
  }

  void optimize() throws QsmaException
  {
    setTypeName("Parameter");
  }

  public void setByRefUsed(boolean value)
  {
    setBool(value, 5);
  }

  public void setContextUsed(boolean value)
  {
    setBool(value, 3);
  }

  public void setDatatype(QsmaSqlEntity value)
  {
    // The old child is removed before the new one is added. Passing the current value does
    // nothing, so that value is not removed and added again.
    if (value != m_type)
    {
      deleteChild(m_type);
      m_type = value;
      addChild(m_type);
    }
  }

  public void setDefaultUsed(boolean value)
  {
    setBool(value, 11);
  }

  public void setEqualUsed(boolean value)
  {
    setBool(value, 10);
  }

  public void setExpression(QsmaSqlEntity value)
  {
    if (value != m_exp)
    {
      deleteChild(m_exp);
      addChild(value);
      m_exp = value;
    }
  }

  public void setExternal(boolean value)
  {
    setBool(value, 2);
  }

  public void setHostVariable(boolean value)
  {
    setBool(value, 0);
  }

  public void setInOutUsed(boolean value)
  {
    setBool(value, 9);
  }

  public void setInUsed(boolean value)
  {
    setBool(value, 7);
  }

  public void setIndicator(String value)
  {
    setStr(value, 0);
  }

  public void setNumbered(boolean value)
  {
    setBool(value, 1);
  }

  public void setOutUsed(boolean value)
  {
    setBool(value, 8);
  }

  public void setPLSQL(boolean value)
  {
    setBool(value, 6);
  }

  public void setParameterName(String value)
  {
    setName(value);
  }

  public void setProperty(String value)
  {
    setStr(value, 1);
  }

  public void setReturnUsed(boolean value)
  {
    setBool(value, 4);
  }

  void validate() throws QsmaException
  {
    // Adds this parameter to the ancestor returned by getParentItem(1).
    getParentItem(1).addParameter(this);
  }
}
