/*
 * Rewrites a condition string so that each LIKE condition inside parentheses becomes one or more
 * translate (...) like '...' tests, and copies all other text through. parseString walks the
 * clause and tracks parenthesis depth. It hands each LIKE condition to processSubString, which
 * pulls out the column and the quoted pattern and calls expParse. expParse records every literal
 * character, and every character a bracket group allows, as RangeStore entries in m_rangeVals
 * through processString and addToken; processVector then turns those entries into clauses. Output
 * builds up in the shared field m_returnString, and parseString resets that shared state at the
 * start of each call.
 */
package oracle.mtg.informix7.server;

import java.util.Enumeration;
import java.util.Vector;

public class ParseCheck
{
	public ParseCheck()
	{
	}

	/**
	 * Gives each literal character one output position and a whole bracket group one position. For
	 * 'ab[x-z]a' on column col, with letters starting at 'a', processVector appends translate
	 * (col,'ab','ab') like 'ab_a' AND translate (col,'xyz','aaa') like '__a_' to m_returnString.
	 * The returned string is a constant and carries none of this.
	 */
	public String expParse(String pattern, String column)
	{
		String expanded = "";
		int count = 0;
		int index = 0;
		int length = pattern.length();
		int position = 0;
		for(int pos = 0; pos < length; pos++)
		{
			char c = pattern.charAt(pos);
			if(c == '[')
			{
				String range = "";
				// The collected range holds everything after '[' up to and including ']', so
				// '[b-d]' yields 'b-d]'; processString stops one short of the end to drop that
				// bracket.
				for(; c != ']'; range = String.valueOf(range).concat(String.valueOf(c)))
				{
					pos++;
					c = pattern.charAt(pos);
				}
				// Every token of the group is recorded at this single position.
				expanded = processString(range, position);
				c = pattern.charAt(pos);
			}
			// pos now sits on ']', so a ']' is never recorded as a literal token.
			if(c != ']')
			{
				addToken(String.valueOf("").concat(String.valueOf(c)), "c", position);
				expanded = String.valueOf(expanded).concat(String.valueOf(c));
			}
			position++;
		}
		// m_rangeVals is emptied once the clauses are built so the next LIKE condition starts with
		// no entries, while the letter counter keeps counting.
		processVector(column);
		m_rangeVals.removeAllElements();
		return "dd";
	}

	/**
	 * Only LIKE conditions inside parentheses are replaced; text at depth zero is copied verbatim.
	 * Any exception makes the method return the input unchanged: an empty clause, a LIKE with no
	 * closing quote, or parentheses that never close so that the inner loop reads past the end.
	 */
	public String parseString(String clause)
	{
		try
		{
			int level = 0;
			int depth = 0;
			int pos = 0;
			String consumed = "";
			String before = "";
			String after = "";
			String operator = "";
			int length = clause.length();
			int unusedCount = 0;
			// Resets all shared state so each call starts with letter 'a' and no range entries.
			m_returnString = "";
			m_traceString = "";
			m_rangeVal = "";
			m_letter = 'a';
			m_letter_num = m_letter - 1;
			m_start_letter = m_letter_num;
			m_number = 0;
			m_rangeVals = new Vector();
			currentPos = 0;
			m_returnString = "";
			int opened = 0;
			int closed = 0;
			int other = 0;
			do
			{
				if(clause.charAt(pos) != '(' && clause.charAt(pos) != ')')
				{
					String condition = "";
					String trailing = "";
					// Runs only inside parentheses and gathers condition text until the next
					// parenthesis decides what happens to it; once depth drops back to zero the
					// loop ends.
					for(; depth != 0 && pos <= length; pos++)
						if(clause.charAt(pos) == ')')
						{
							String closing = "";
							// A condition without LIKE, in any letter case, is copied as is.
							if(condition.toUpperCase().indexOf("LIKE", 0) == -1)
							{
								m_returnString = String.valueOf(m_returnString).concat(String.valueOf(condition));
								String ignored = "";
							} else
							{
								// processSubString appends only for a LIKE operator. If the length
								// is unchanged, LIKE appeared elsewhere, as in x = 'LIKE', and the
								// raw text is kept.
								int appended = m_returnString.length();
								processSubString(condition);
								if(m_returnString.length() == appended)
									m_returnString = String.valueOf(m_returnString).concat(String.valueOf(condition));
							}
							m_returnString = String.valueOf(m_returnString).concat(String.valueOf(clause.charAt(pos)));
							depth--;
							closed++;
							condition = "";
							trailing = "";
							// copy the connective text that follows the closing parenthesis
							for(; (pos + 1) < length && clause.charAt(pos + 1) != ')' && clause.charAt(pos + 1) != '('; pos++)
								trailing = String.valueOf(trailing).concat(String.valueOf(clause.charAt(pos + 1)));

							// The copied text gets one space on each side; the for-loop's pos++
							// then lands on the next parenthesis or the end.
							m_returnString = String.valueOf(String.valueOf(String.valueOf(m_returnString).concat(String.valueOf(" "))).concat(String.valueOf(trailing))).concat(String.valueOf(" "));
						} else
						if(clause.charAt(pos) == '(')
						{
							depth++;
							opened++;
							// Pending non-LIKE text is flushed first so it stays before the '(';
							// text containing LIKE is held back and keeps growing.
							if(condition.toUpperCase().indexOf("LIKE", 0) == -1)
							{
								m_returnString = String.valueOf(m_returnString).concat(String.valueOf(condition));
								condition = "";
							}
							m_returnString = String.valueOf(m_returnString).concat(String.valueOf(clause.charAt(pos)));
						} else
						{
							condition = String.valueOf(condition).concat(String.valueOf(clause.charAt(pos)));
						}

					// At depth zero the loop above does nothing, so one plain character is copied
					// and pos advances.
					if(pos < length && clause.charAt(pos) != '(' && clause.charAt(pos) != ')')
					{
						m_returnString = String.valueOf(m_returnString).concat(String.valueOf(clause.charAt(pos)));
						pos++;
					}
					continue;
				}
				// A top-level parenthesis is copied and raises the depth, which sends the
				// following characters into the condition-gathering loop.
				if(clause.charAt(pos) == '(')
				{
					depth++;
					opened++;
				}
				if(clause.charAt(pos) == ')')
				{
					depth--;
					closed++;
				}
				m_returnString = String.valueOf(m_returnString).concat(String.valueOf(clause.charAt(pos)));
				consumed = String.valueOf(consumed).concat(String.valueOf(clause.charAt(pos)));
				pos++;
			} while(pos < length);
			return m_returnString;
		}
		catch(Exception exception)
		{
			return clause;
		}
	}

	/**
	 * Reads a condition of the form column operator 'pattern'. The column ends at a space or one
	 * of = < >, and the operator ends at a space or a quote, so a='x' gives column a and operator
	 * =. Only a LIKE operator, in any letter case, produces output. The result, column plus a
	 * space plus the operator, is not used by parseString.
	 */
	public String processSubString(String condition)
	{
		int pos = 0;
		int length = condition.length();
		String columnName = "";
		String result = "";
		String operator = "";
		String pattern = "";
		if(length != 0)
		{
			for(; condition.charAt(pos) == ' '; pos++);
			for(; condition.charAt(pos) != ' ' && condition.charAt(pos) != '=' && condition.charAt(pos) != '<' && condition.charAt(pos) != '>'; pos++)
			{
				columnName = String.valueOf(columnName).concat(String.valueOf(condition.charAt(pos)));
				result = String.valueOf(result).concat(String.valueOf(condition.charAt(pos)));
			}
			for(; condition.charAt(pos) == ' '; pos++);
			result = String.valueOf(result).concat(String.valueOf(" "));
			for(; condition.charAt(pos) != ' ' && condition.charAt(pos) != '\''; pos++)
			{
				operator = String.valueOf(operator).concat(String.valueOf(condition.charAt(pos)));
				result = String.valueOf(result).concat(String.valueOf(condition.charAt(pos)));
			}

			if(operator.equalsIgnoreCase("LIKE"))
			{
				char quote = '\'';
				// Quotes are not escaped: the pattern runs from the first quote to the next one,
				// and any text after it is ignored.
				for(; condition.charAt(pos) != quote; pos++);
				pos++;
				for(; condition.charAt(pos) != quote; pos++)
					pattern = String.valueOf(pattern).concat(String.valueOf(condition.charAt(pos)));

				pos++;
				// expParse's clauses are wrapped in their own parentheses so that their AND joins
				// stay grouped.
				m_returnString = String.valueOf(m_returnString).concat(String.valueOf("("));
				expParse(pattern, columnName);
				m_returnString = String.valueOf(m_returnString).concat(String.valueOf(")"));
				return result;
			} else
			{
				return result;
			}
		} else
		{
			return result;
		}
	}

	/**
	 * Adds one 'r' token at position for each character the bracket text allows, and returns those
	 * characters. The text ends with ']', which each loop stops short of.
	 */
	public String processString(String range, int position)
	{
		int length = range.length();
		char blank = ' ';
		String result = "";
		int pos = 0;
		int last = -1;
		// Only the first dash is located; it decides which characters are added on their own.
		int dashIndex = range.indexOf("-");
		char first = range.charAt(pos);
		if(dashIndex != -1)
		{
			for(; pos < length - 1; pos++)
			{
				// A character right before or after the dash is not added on its own, because the
				// dash branch adds it as a range end. For example, '[ab-d]' adds a, b, c and d.
				char current = range.charAt(pos);
				if(current == '-')
				{
					// For 'b-d]' this adds b, then c from the loop over the codes strictly between
					// the ends, then d. pos then skips past d, and result becomes 'bcd'.
					char from = range.charAt(pos - 1);
					char to = range.charAt(pos + 1);
					m_rangeVal = String.valueOf("").concat(String.valueOf(from));
					addToken(m_rangeVal, "r", position);
					int start = from + 1;
					char end = to;
					for(int code = start; code < end; code++)
					{
						result = String.valueOf(result).concat(String.valueOf((char)code));
						addToken(String.valueOf("").concat(String.valueOf((char)code)), "r", position);
					}

					m_rangeVal = String.valueOf("").concat(String.valueOf(to));
					addToken(m_rangeVal, "r", position);
					pos++;
					current = range.charAt(pos);
				} else
				if(pos < dashIndex && pos + 1 < dashIndex)
					addToken(String.valueOf("").concat(String.valueOf(current)), "r", position);
				else
				if(pos > dashIndex && pos - 1 > dashIndex)
					addToken(String.valueOf("").concat(String.valueOf(current)), "r", position);
				result = String.valueOf(result).concat(String.valueOf(current));
			}

			return result;
		} else
		{
			// Without a dash, each character except the final ']' becomes a token, so '[xy]' gives
			// x and y.
			while(pos < length - 1)
			{
				char current = range.charAt(pos);
				addToken(String.valueOf("").concat(String.valueOf(current)), "r", position);
				pos++;
				result = String.valueOf(result).concat(String.valueOf(current));
			}

			return result;
		}
	}

	/**
	 * Stores a token and its position in m_rangeVals and chooses its letter. A token already
	 * stored at the same position is not added again. A literal ('c') token already seen at
	 * another position gets a copy that reuses the earlier letter, so repeated characters map to
	 * the same letter.
	 */
	private void addToken(String token, String type, int position)
	{
		int blank = 32;
		int found = 0;
		for(Enumeration enumeration = m_rangeVals.elements(); enumeration.hasMoreElements();)
		{
			RangeStore rangeStore = (RangeStore)enumeration.nextElement();
			if(rangeStore.isEqual(token) && found == 0)
			{
				if(position == rangeStore.returnCharacterInt())
				{
					rangeStore.returnStoreLetter();
					found = 1;
					continue;
				}
				// reuse the letter already assigned to this token
				if(rangeStore.returnRangeType().compareTo("r") != 0 && type.compareTo("r") != 0)
				{
					char letter = rangeStore.returnStoreLetter();
					// The copy carries the new position so that processVector finds a 'c' entry
					// there.
					RangeStore copy = new RangeStore(type, token, letter, position);
					m_rangeVals.addElement(copy);
					found = 1;
				}
			}
		}

		// Range tokens always get 'a', so translate maps every allowed character to the 'a' that
		// the range pattern expects at that position; a new literal gets the next letter.
		if(found == 0)
		{
			char letter;
			if(type.compareTo("r") == 0)
			{
				letter = 'a';
			} else
			{
				// m_letter_num starts at 'a' - 1, so the first literal gets 'a'. Only parseString
				// resets it, so a second LIKE condition in the same clause continues from the
				// letter where the first stopped.
				m_letter_num++;
				letter = (char)m_letter_num;
			}
			RangeStore rangeStore = new RangeStore(type, token, letter, position);
			m_rangeVals.addElement(rangeStore);
		}
	}

	/**
	 * The first pass walks the entries in order with a position counter and takes the first entry
	 * at each position. A literal adds its letter to the pattern and, once per distinct character,
	 * to the translate lists; a range position adds '_' and is remembered. A second pass appends
	 * one translate clause per remembered range position.
	 */
	public void processVector(String column)
	{
		int position = 0;
		String pattern = "";
		String tokens = "";
		String letters = "";
		Vector seenTokens = new Vector();
		Vector rangePositions = new Vector();
		int hasCharClause = 0;
		int hasRangeClause = 0;
		String rangeTokens = "";
		String rangeLetters = "";
		String rangePattern = "";
		int lastPosition = 0;
		seenTokens.removeAllElements();
		for(Enumeration enumeration = m_rangeVals.elements(); enumeration.hasMoreElements();)
		{
			RangeStore rangeStore = (RangeStore)enumeration.nextElement();
			// Entries for one bracket group are stored together, so once the first has advanced
			// the counter the rest no longer match.
			if(position == rangeStore.returnCharacterInt())
			{
				if(rangeStore.returnRangeType().compareTo("c") == 0)
				{
					if(!seenTokens.contains(rangeStore.returnRangeToken()))
					{
						tokens = String.valueOf(tokens).concat(String.valueOf(rangeStore.returnRangeToken()));
						letters = String.valueOf(letters).concat(String.valueOf(rangeStore.returnStoreLetter()));
						seenTokens.addElement(rangeStore.returnRangeToken());
					}
					pattern = String.valueOf(pattern).concat(String.valueOf(rangeStore.returnStoreLetter()));
					position++;
				} else
				if(rangeStore.returnRangeType().compareTo("r") == 0)
				{
					pattern = String.valueOf(pattern).concat(String.valueOf('_'));
					rangePositions.addElement(new Integer(position));
					position++;
				}
			}
		}

		// Emitted only when the pattern has literals; a pattern made only of bracket groups gets
		// range clauses alone, with no leading AND.
		if(!tokens.equalsIgnoreCase(""))
		{
			m_returnString = String.valueOf(String.valueOf(String.valueOf(String.valueOf(String.valueOf(String.valueOf(String.valueOf(String.valueOf(String.valueOf(m_returnString).concat(String.valueOf("translate ("))).concat(String.valueOf(column))).concat(String.valueOf(",'"))).concat(String.valueOf(tokens))).concat(String.valueOf("','"))).concat(String.valueOf(letters))).concat(String.valueOf("') like '"))).concat(String.valueOf(pattern))).concat(String.valueOf("'"));
			hasCharClause = 1;
		}
		for(Enumeration enumeration1 = rangePositions.elements(); enumeration1.hasMoreElements();)
		{
			int marked = 0;
			int rangePosition = ((Integer)enumeration1.nextElement()).intValue();
			for(Enumeration enumeration2 = m_rangeVals.elements(); enumeration2.hasMoreElements();)
			{
				RangeStore rangeStore1 = (RangeStore)enumeration2.nextElement();
				int charPosition = rangeStore1.returnCharacterInt();
				// Entries at this range position supply the source characters, all mapped to 'a',
				// and put 'a' in the pattern once. Literals and other ranges become '_', so
				// 'ab[x-z]a' gives '__a_'.
				if(rangeStore1.returnRangeType().compareTo("r") == 0 && charPosition == rangePosition)
				{
					rangeTokens = String.valueOf(rangeTokens).concat(String.valueOf(rangeStore1.returnRangeToken()));
					rangeLetters = String.valueOf(rangeLetters).concat(String.valueOf(rangeStore1.returnStoreLetter()));
					if(marked == 0)
					{
						rangePattern = String.valueOf(rangePattern).concat(String.valueOf("a"));
						marked = 1;
					}
				} else
				if(rangeStore1.returnRangeType().compareTo("r") == 0 && charPosition != rangePosition && lastPosition != charPosition)
				{
					// lastPosition stops the several entries of another range from adding more
					// than one '_'.
					rangePattern = String.valueOf(rangePattern).concat(String.valueOf("_"));
					lastPosition = charPosition;
				}
				if(rangeStore1.returnRangeType().compareTo("c") == 0)
				{
					rangePattern = String.valueOf(rangePattern).concat(String.valueOf("_"));
				}
			}

			// Every clause after the first is joined with AND.
			if(hasCharClause == 1 || hasRangeClause == 1)
			{
				m_returnString = String.valueOf(m_returnString).concat(String.valueOf(" AND "));
				int reset = 0;
			}
			m_returnString = String.valueOf(String.valueOf(String.valueOf(String.valueOf(String.valueOf(String.valueOf(String.valueOf(String.valueOf(String.valueOf(m_returnString).concat(String.valueOf("translate ("))).concat(String.valueOf(column))).concat(String.valueOf(",'"))).concat(String.valueOf(rangeTokens))).concat(String.valueOf("','"))).concat(String.valueOf(rangeLetters))).concat(String.valueOf("') like '"))).concat(String.valueOf(rangePattern))).concat(String.valueOf("'"));
			hasRangeClause = 1;
			// The lists are cleared so each range position gets a clause of its own.
			rangeTokens = "";
			rangeLetters = "";
			rangePattern = "";
		}

	}

	/**
	 * Prints each entry's type, token, letter and position to standard output, for inspecting
	 * m_rangeVals.
	 */
	public void dumpRangeVector()
	{
		System.out.println("***********************************");
		for(Enumeration enumeration = m_rangeVals.elements(); enumeration.hasMoreElements();)
		{
			RangeStore rangeStore = (RangeStore)enumeration.nextElement();
			System.out.println(String.valueOf(String.valueOf(String.valueOf(String.valueOf(String.valueOf(String.valueOf(rangeStore.returnRangeType()).concat(String.valueOf("   "))).concat(String.valueOf(rangeStore.returnRangeToken()))).concat(String.valueOf("         "))).concat(String.valueOf(rangeStore.returnStoreLetter()))).concat(String.valueOf(" "))).concat(String.valueOf(rangeStore.returnCharacterInt())));
		}

	}

	String m_traceString = "";
	String m_rangeVal = "";
	char m_letter = 'a';
	/**
	 * Code of the last literal letter handed out; 'a' - 1 means none has been handed out yet.
	 */
	int m_letter_num = m_letter - 1;
	int m_start_letter = m_letter_num;
	int m_number = 0;
	/**
	 * Entries for the pattern being expanded, in insertion order: addToken fills it, processVector
	 * reads it and expParse empties it.
	 */
	Vector m_rangeVals = new Vector();
	int currentPos = 0;
	/**
	 * Output for the current parseString call; processSubString and processVector append to it.
	 */
	String m_returnString = "";
}
