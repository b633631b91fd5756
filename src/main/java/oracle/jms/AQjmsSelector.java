package oracle.jms;

import javax.jms.JMSException;

import oracle.jdbc.util.RepConversion;

/**
  This class contains selector related parameters and routines
*/
class AQjmsSelector {
  // selector information specified by the user
  String  selector;
  // selector rule
  String  rule;
  // msg correlation id (value)
  String  sel_corr_id;
  // msg id (value)
  byte[]  sel_msg_id;
  // type of the selector
  int     sel_type;

  String  adt_rule;

  /**
   * sel_type takes these values: 0 (no parsed rule), 20 (correlation id), 30 (message id), 40 (ADT
   * rule for a non-queue), 50 (queue rule), 10 (topic rule). dest_type 10 is taken as queue and 20
   * as topic; anything else fails with error 122.
   */
  AQjmsSelector(String selector, int dest_type, boolean is_adt_type, 
                boolean is82compatible) 
  throws JMSException {

    sel_type = 0;
    this.selector = selector;
    this.sel_corr_id = null;
    this.sel_msg_id = null;
    this.adt_rule = null;

    AQjmsOracleDebug.trace(4, "AQjmsSelector-constructor", "entry");

    AQjmsOracleDebug.trace(5, "AQjmsSelector-constructor", 
                           "selector: " + selector + " dest_type: " + dest_type + 
                            " is_adt_type: " + is_adt_type);

    // ADT Selection refers to selecting on the contents of the payload.
    // It is done by the "adt_rule" and returned by getAdtRule.

    if (is_adt_type) 
    {
      if (dest_type == 10) 
      {
        AQjmsOracleDebug.trace(5, "AQjmsSelector-constructor",
                              "adt_type - dest=QUEUE");

        // For a queue with a payload type, the selector is kept as the rule without parsing or a
        // length check.
        sel_type = 50;
        this.rule = selector;

      }

      else  // not a queue
      {
        // Unlike the queue branch, the length is limited to 4000 here.
        setAdtRule(selector);
        sel_type = 40;
      }

      // This early return skips the closing trace of the selector state.
      return;
    }

    if (dest_type == 10) 
    {
      try 
      {
        // if selector string is of form "JMSCorrelationID = xxx" or
        // "JMSMessageID = xxx"
        // parseDeqSelector extracts corr_id and msg_id out of selector string
        sel_type = parseDeqSelector(selector + ";", dest_type);

        AQjmsOracleDebug.trace(5, 
                              "AQjmsSelector-constructor", "selector_type: " + sel_type + 
                              "   sel_msg_id: " + sel_msg_id +
                              "   sel_corr_id: " + sel_corr_id);
      }
      catch (TokenMgrError err)
      {
        // Without 82-compatibility, the rethrown TokenMgrError is caught just below and reported
        // as invalid selector 159.
        try
        {
          // user's message selector contains more than just correlation-id
          // or msg-id and hence probably user's own message selector
          if (! is82compatible)
            throw err;
          else
            AQjmsSelCnd(selector, dest_type);
        }
        catch (TokenMgrError err2)  
        { AQjmsOracleDebug.traceErr(3, "Token Mgr Error - " + "Invalid selector", err2);
          AQjmsError.throwInvalidSelectorEx(159,                                                     "Token Mgr Error");
        }

      } // end of catch (TokenMgrError err)
      catch (JMSException ex)
      {
        // Without 82-compatibility, the original JMSException propagates unchanged. Only a
        // TokenMgrError from the rule parse is converted here.
        try 
        {
          // user's message selector contains more than just correlation-id
          // or msg-id and hence probable user's own selector
          if (! is82compatible)
            throw ex;
          else
            AQjmsSelCnd(selector, dest_type);
        }
        catch (TokenMgrError err)
        {
          AQjmsOracleDebug.traceErr(3, "Token Mgr - " + "Invalid selector", err);
          AQjmsError.throwInvalidSelectorEx(159,                                                      "Token Mgr Error");
        }

      } // end of catch (JMSException ex)
    }
    else if (dest_type == 20) 
    {
      // for topic:  selector string is treated as a
      // AQ subscriber rule specified by the user
      AQjmsSelCnd(selector, dest_type);
    }
    else 
    {
      AQjmsOracleDebug.trace(3,
                            "AQjmsSelector-constructor",
                            "INTERNAL_ERROR - invalid destination type");
      AQjmsError.throwEx(122, "Invalid destination type");
    }


    AQjmsOracleDebug.trace(5, "AQjmsSelector-constructor",
                          getTrace());

    AQjmsOracleDebug.trace(4, "AQjmsSelector-constructor", "exit");

  }

  /**
   * This parses the selector into a rule. The 4000-character limit applies to the parsed rule, not
   * the input. sel_type ends as 50 for a queue and 10 otherwise.
   */
  private void AQjmsSelCnd(String selector, int dest_type)
  throws JMSException
  {
    if (sel_type != 0) 
    {
      AQjmsOracleDebug.trace(5,
                              "AQjmsSelCnd-sel_type",
                              "sel_type: " + sel_type);

      AQjmsOracleDebug.trace(5,
                              "AQjmsSelCnd-sel_type",
                              "sel_type: " + sel_type);
    }
    try 
    {
      rule = parseRule(selector + ";");
    }
    catch (TokenMgrError err)
    {
      AQjmsOracleDebug.traceErr(3, "Token Mgr Error - " + "Invalid selector", err);
      AQjmsError.throwInvalidSelectorEx(159,                                      "Token Mgr Error");
    }

    if (rule != null) 
    {
      AQjmsOracleDebug.trace(5,
                              "AQjmsSelector-constructor",
                              "rule_len: " + rule.length());
      AQjmsOracleDebug.trace(5,
                              "AQjmsSelector-constructor", "rule: " + rule);
    }

    if (rule.length() > 4000) 
    {
      AQjmsError.throwInvalidSelectorEx(159,  "Rule Parse error - exceeded 4000 characters");
    }

    sel_type = (dest_type == 10)?
        50:10;
  }

  String getAdtRule() 
  {
    return adt_rule;
  }

  String getRule() 
  {
    return rule;
  }

  String getSelectorCorrelationId() 
  {
    return sel_corr_id;
  }

  byte[] getSelectorMessageId() 
  {
    return sel_msg_id;
  }

  String getSelectorString() 
  {
    return selector;
  }

  int getSelectorType() 
  {
    return sel_type;
  }

  String getTrace() 
  {
    StringBuffer buf = new StringBuffer();

    buf.append("[AQjmsSelector]");
    buf.append("\n  selector         : " + selector);
    buf.append("\n  rule             : " + rule);
    buf.append("\n  sel_corr_id      : " + sel_corr_id);
    buf.append("\n  adt_rule         : " + adt_rule);
    buf.append("\n  sel_msg_id       : " + AQjmsMessage.ByteArraytoString(sel_msg_id));
    buf.append("\n  sel_type         : " + sel_type);
    buf.append("\n");
    return buf.toString();
  }


  /**
    The parser for deq_selectors.
    This parser is used to find out if the selector specified by the
    user is a user-defined selector or a correlation id or a msgid.
  */
  public int parseDeqSelector(String parser_input, int dest_type) throws JMSException
  {
    // The result is 30 for a message id and 20 for a correlation id, with the matching field set
    // as a side effect, and 0 otherwise. Parse failures become invalid selector 159.
    AQjmsDeqSel parser = null;
    String      expr = null;
    int         sel_type = 0;
    java.io.ByteArrayInputStream bytestream = null;
    byte[]            bytearray = null;

    AQjmsOracleDebug.trace(4,
                          "AQjmsSelector.parseDeqSelector", "entry");
    // getBytes uses the platform default charset.
    bytearray = parser_input.getBytes();
    bytestream = new java.io.ByteArrayInputStream ( bytearray );
    parser = new AQjmsDeqSel(bytestream);

    try
    {
      expr = parser.DequeueSelector();

      AQjmsOracleDebug.trace(5,
                            "AQjmsSelector.parseDeqSelector",
                            "expr: " + expr);

      if (expr.equals("JMSMessageID"))
      {
        sel_type = 30;
        sel_msg_id = parser.msg_id;

        AQjmsOracleDebug.trace(5,
                            "AQjmsSelector.parseDeqSelector",
                            "sel_msg_id: " + 
                            RepConversion.bArray2String(sel_msg_id));
      }
      else if (expr.equals("JMSCorrelationID"))
      {
        sel_type = 20;
        sel_corr_id = parser.corr_id;

        AQjmsOracleDebug.trace(5,
                                "AQjmsSelector.parseDeqSelector",
                                "sel_corr_id: " + sel_corr_id);

      }
      else  // user defined selector
      {
        sel_type = 0;
      }

    } // end of try block
    catch (ParseException ex)
    {
      AQjmsOracleDebug.traceEx(3,
                              "AQjmsSelector.parseDeqSelector- parseEx",
                              ex);
      AQjmsError.throwInvalidSelectorEx(159,  "Selector Parse error", ex);
    }
    catch (TokenMgrError err)
    {
      AQjmsOracleDebug.traceErr(3,
                              "AQjmsSelector.parseDeqSelector- TokenMgrErr",
                              err);
      AQjmsError.throwInvalidSelectorEx(159,  "Selector Parse error" + ": " + err.getMessage());
    }  // end of catch (TokenMgrError err)           

    AQjmsOracleDebug.trace(5,
                            "AQjmsSelector.parseDeqSelector", "sel_type" +
                             sel_type);
    AQjmsOracleDebug.trace(4,
                          "AQjmsSelector.parseDeqSelector", "exit");

    return sel_type;

  } // end of parseDeqSelector method


  /**
    The parser for rules.
    This parser is used to validate the syntax of a rule.
  */
  public String parseRule(String parser_input) throws JMSException
  {
    AQjmsParser         parser = null;
    String              rule = null;
    java.io.ByteArrayInputStream bytestream = null;
    byte[]            bytearray = null;

    AQjmsOracleDebug.trace(4,
                          "AQjmsSelector.parseRule", "entry");

    bytearray = parser_input.getBytes();
    bytestream = new java.io.ByteArrayInputStream ( bytearray );
    parser = new AQjmsParser(bytestream);

    try
    {
      // Only ParseException is caught here. A TokenMgrError reaches the caller, which is why
      // AQjmsSelCnd catches it.
      rule = parser.SubscriberRule();
      AQjmsOracleDebug.println("\nMessage parsed successfully");
    }
    catch (ParseException ex)
    {
      AQjmsOracleDebug.traceEx(3,
                            "AQjmsSelector.parseRule - parseEx",
                            ex);
      AQjmsError.throwInvalidSelectorEx(159,  "Rule Parse error", ex);
    }

    AQjmsOracleDebug.trace(5,
                          "AQjmsSelector.parseRule", "rule: " + rule);
    AQjmsOracleDebug.trace(4,
                          "AQjmsSelector.parseRule", "exit");

    return rule;
  }

  
  /**
   * The raw selector is stored as given once it passes the limit. A null selector throws
   * NullPointerException at length().
   */
  void setAdtRule(String selector)
  throws JMSException
  {
    // check if selector is longer than 4000 characters
    if (selector.length() > 4000) 
    {
       AQjmsError.throwInvalidSelectorEx(159,  "Adt Selector Parse error - exceeded 4000 characters");
    }
    
    adt_rule = selector;

    AQjmsOracleDebug.trace(5,
            "AQjmsSelector.setAdtRule", "adt_rule: " + adt_rule);
  };

}
