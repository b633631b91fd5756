/*
 * Describes the stored-procedure language to the editor's syntax highlighting: its comment
 * markers, quote pairs, keyword list and case rule. One shared instance is made in the static
 * block and returned by getLanguage, and the package-private constructor keeps code outside the
 * package from creating others. The getters return static arrays, so every caller sees the same
 * data.
 */
package oracle.mtg.informix7.ui;

import oracle.bali.kodiak.KeywordSet;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.Language;

public class Informix7SPL extends Language
{
  /**
   * A double dash starts a comment that runs to the end of the line.
   */
  private static final String[] _sSingleLineComments = { "--" };

  /**
   * Each entry pairs an opening marker with a closing marker, written as one newline-separated
   * string.
   */
  private static final String[][] _sMultiLineComments = { Language.parseToArray("/*\n*/\n") };

  /**
   * There are three quote kinds: double quotes, single quotes and backticks, each closed by the
   * same character.
   */
  private static final String[][] _sQuotes = { Language.parseToArray("\"\n\"\n"), Language.parseToArray("'\n'\n"), Language.parseToArray("`\n`\n") };

  /**
   * Keywords are stored in lower case and matched without regard to case, so SELECT and Select are
   * both marked; entries starting with @@ match as whole words because isKeywordCharacter accepts
   * @.
   */
  static final KeywordSet _SPL_KEYWORDS = new KeywordSet(Language.parseToArray("@@error\n@@fetch_status\n@@rowcount\n@@sqlstatus\n@@version\nabs\nabsolute\nacos\nall\nallow_dup_row\nand\nany\napp_name\nas\nasc\nascii\nasin\natan\natn2\navg\nbasechar\nbegin\nbetween\nbinary\nbit\nbitand\nbitnand\nbreak\nby\ncase\nceiling\nchar\nchar_length\ncharacter\ncharbase\ncharindex\ncheckalloc\ncheckcatalog\ncheckdb\nchecktable\nclose\nclustered\ncoalesce\ncol_length\ncol_name\ncommit\ncompute\ncontinue\nconvert\ncos\ncot\ncount\ncreate\ncurrent\ncursor\ndatalength\ndate\ndateadd\ndatediff\ndatename\ndatepart\ndatetime\ndb_id\ndb_name\ndbcc\ndbrepair\ndbservername\ndeallocate\ndecimal\ndeclare\ndefault\ndegrees\ndelay\ndelete\ndeleted\ndesc\ndifference\ndistinct\ndrop\ndropdb\nelse\nend\nexec\nexecute\nexists\nexp\nfast\nfastfirstrow\nfetch\nfillfactor\nfirst\nfix\nfix_text\nfloat\nfloor\nfor\nfrom\nfull\ngetdate\ngo\ngoto\ngrant\ngroup\nhaving\nholdlock\nhost_id\nhost_name\nidentity\nif\nignore_dup_key\nignore_dup_row\nin\nindex\nindexalloc\ninner\ninsensitive\ninsert\ninserted\nint\ninteger\ninterval\ninto\nis\nisdate\nisnull\njoin\nlast\nleft\nlike\nlog\nlog10\nlower\nltrim\nmax\nmin\nmoney_not_used\nnext\nnofix\nnolock\nnonclustered\nnot\nnowait\nnullif\nnumeric\nobject_id\nobject_name\nof\non\nonly\nopen\noptimized\nor\norder\nout\nouter\noutput\npaglock\npatindex\npatindex\npi\npower\nprint\nprocedure\nradians\nraiserror\nrand\nread\nreadtext\nreal\nrecompile\nreindex\nrelative\nreplicate\nreturn\nreverse\nright\nrollback\nround\nrows\nrtrim\nsave\nscroll\nselect\nset\nseterror\nsign\nsin\nskip_ncindex\nsmalldatetime\nsmallint\nsmallmoney\nsorted_data\nsoundex\nspace\nsplit_if\nsqrt\nstatistics\nstr\nstuff\nsubstring\nsum\nsuser_id\nsuser_name\nsysname\ntablealloc\ntablock\ntablockx\ntan\ntextptr\ntextvalid\nthen\ntinyint\nto\ntoday\ntran\ntransaction\ntruncate\ntrigger\nunion\nunique\nupdate\nupdlock\nupper\nuser_id\nuser_name\nvalues\nvarbinary\nvarchar\nview\nwaitfor\nwhen\nwhere\nwhile\nwith\n"), TextStyleMap.KEYWORD_STYLEKEY);

  private static final KeywordSet[] _sKeywordSets = { _SPL_KEYWORDS };
  private static Language _sInstance;

  public static Language getLanguage()
  {
    return _sInstance;
  }

  public boolean isCaseSensitive()
  {
    return false;
  }

  public boolean isKeywordCharacter(char c)
  {
    if (c == '#')
    {
      return true;
    }
    if (c == '@')
    {
      return true;
    }

    return super.isKeywordCharacter(c);
  }

  public KeywordSet[] getKeywordSets()
  {
    return _sKeywordSets;
  }

  public String[] getSingleLineComments()
  {
    return _sSingleLineComments;
  }

  public String[][] getMultiLineComments()
  {
    return _sMultiLineComments;
  }

  public String[][] getQuotes()
  {
    return _sQuotes;
  }

  Informix7SPL()
  {
  }

  /**
   * The instance is built when the class loads, so getLanguage returns it from then on.
   */
  static
  {
    _sInstance = new Informix7SPL();
  }

}
