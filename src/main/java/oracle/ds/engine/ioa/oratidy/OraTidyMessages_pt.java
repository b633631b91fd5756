/*
 * Supplies Portuguese text for the HTML tidying messages as a ListResourceBundle: a table of key
 * and text pairs covering warnings, errors, longer informational summaries and command-line help.
 * ResourceBundle.getBundle picks this class for a Portuguese locale because of its _pt suffix, and
 * getString or getObject then finds a key in the map that ListResourceBundle builds from
 * getContents. Many values carry java.text.MessageFormat placeholders such as {0} and {0,number},
 * which only become argument values when the text goes through MessageFormat; read raw, the braces
 * stay in the string.
 */
package oracle.ds.engine.ioa.oratidy;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle leaves getContents as the only member to supply, while the
 * superclass handles key lookup, key enumeration and falling back to a parent bundle for keys
 * absent here. The class must stay public, with the public no-argument constructor Java provides
 * by default, because ResourceBundle.getBundle creates it by reflection.
 */
public class OraTidyMessages_pt extends ListResourceBundle
{
  /**
   * Returns the static table itself rather than a copy. ListResourceBundle reads it once, on the
   * first lookup, and copies every pair into a hash map, so later changes to the array do not
   * reach lookups. Every key and value must be non-null or that loading throws
   * NullPointerException, and if a key appeared twice the later pair would replace the earlier
   * one.
   */
  public Object[][] getContents() 
  { return contents; }

  static final Object[][] contents = 
  {
      { "error","Erro: "},
      { "warning","Aviso: "},
      /* WARNINGS */
      { "line_column", "linha {0,number} coluna {1,number} - "},
      { "illegal_char", "Aviso: a substituir c\u00f3digo de caracteres ilegal {0,number}"},
      { "missing_semicolon", "Aviso: a entidade \"{0}\" n\u00e3o termina em '';''"},
      { "unknown_entity", "Aviso: & n\u00e3o identificado ou entidade desconhecida \"{0}\""},
      { "unescaped_ampersand", "Aviso: & n\u00e3o identificado que deveria estar escrito como &amp;"},
      { "unknown_attribute", "Aviso: atributo desconhecido \"{0}\""},
      { "missing_attribute"," n\u00e3o tem o atributo \"{0}\""},
      { "missing_attr_value"," atributo \"{0}\" n\u00e3o tem valor"},
      { "missing_imagemap"," deve utilizar um mapa de imagens do lado do cliente"},
      { "bad_attribute_value"," valor do atributo desconhecido \"{0}\""},
      { "xml_attribute_value"," tem o atributo de XML \"{0}\""},
      { "unexpected_gt"," falta '>' no final do identificador"},
      { "unexpected_quotemark"," aspa inesperada ou duplicada"},
      { "repeated_attribute"," atributo repetido"},
      { "nested_emphasis"," \u00eanfase encadeada"},
      { "coerce_to_endtag"," <{0}> provavelmente destina-se a ser utilizado como </{0}>"},
      { "proprietary_attr_value"," valor do atributo propriet\u00e1rio \"{0}\""},
      { "missing_endtag_for","Aviso: falta </{0}>"},
      { "missing_endtag_before","Aviso: falta </{0}> antes de "},
      { "discarding_unexpected","Aviso: exclus\u00e3o inesperada "},
      { "forced_end_anchor","Aviso: <a> provavelmente destina-se a ser utilizado como </a>"},

      { "non_matching_endtag_1","Aviso: substitui\u00e7\u00e3o inesperada "},
      { "non_matching_endtag_2"," por </{0}>"},
      { "tag_not_allowed_in"," n\u00e3o \u00e9 permitido em elementos <{0}>"},
      { "doctype_after_tags","Aviso: <!DOCTYPE> n\u00e3o \u00e9 permitido ap\u00f3s os elementos"},
      { "missing_starttag","Aviso: falta <{0}>"},
      { "unexpected_endtag","Aviso: </{0}> inesperado"},
      { "unexpected_endtag_suffix"," em <{0}>"},
      { "using_br_inplace_of","Aviso: a utilizar <br> em vez de "},
      { "inserting_tag","Aviso: a inserir <{0}> impl\u00edcito"},
      { "cant_be_nested"," n\u00e3o pode ser encadeado"},
      { "proprietary_element"," n\u00e3o \u00e9 aprovado pelo W3C"},
      { "obsolete_element","Aviso: a substituir elemento obsoleto "},
      { "replacing_element","Aviso: a substituir elemento"},

      { "by"," por "},

      { "trim_empty_element","Aviso: a ajustar elemento vazio "},
      { "missing_title_element","Aviso: a inserir o elemento 'title' em falta"},
      { "illegal_nesting"," n\u00e3o deve ser encadeado"},
      { "noframes_content"," n\u00e3o pode existir num elemento 'noframes'"},
      { "inconsistent_version","Aviso: o tipo de documento em html n\u00e3o corresponde ao conte\u00fado"},
      { "content_after_body","Aviso: o conte\u00fado ocorre depois do fim do corpo"},
      { "malformed_comment","Aviso: h\u00edfenes adjacentes no coment\u00e1rio"},
      { "bad_comment_chars","Aviso: era esperado -- ou >"},
      { "bad_xml_comment","Aviso: N\u00e3o \u00e9 poss\u00edvel que os coment\u00e1rios de XML contenham --"},
      { "bad_cdata_content","Aviso: '<' + '/' + letra n\u00e3o \u00e9 permitido aqui"},
      { "inconsistent_namespace","Aviso: o namespace de html n\u00e3o corresponde ao conte\u00fado"},


      /* ERRORS */
      { "suspected_missing_quote", "Erro: falta a aspa do valor do atributo"},
      { "duplicate_frameset","Erro: elemento FRAMESET repetido"},
      { "unknown_element", " n\u00e3o \u00e9 reconhecido!"},
      { "unexpected_end_of_file","Aviso: fim do ficheiro durante a an\u00e1lise de atributos"},
      { "malformed_doctype","Aviso: era esperado \"html PUBLIC\" ou \"html SYSTEM\""},
      { "id_name_mismatch"," n\u00e3o correspond\u00eancia dos valores dos atributos de ID e nome"},

/* INFO */

{ "badchars_summary",
"\u00c9 poss\u00edvel que os c\u00f3digos de caracteres dos tipos de letra do Microsoft Windows no intervalo\n"+
"128 - 159 n\u00e3o sejam reconhecidos noutras plataformas. Recomenda-se\n"+
"a utiliza\u00e7\u00e3o de entidades nomeadas, por exemplo &trade; em\n"+
"em vez do c\u00f3digo de caracteres do  Windows 153 (0x2122 em Unicode). Note que\n"+
"desde Fevereiro de 1998 poucos navegadores suportam as novas entidades.\n\n"},

{ "badform_summary",
"\u00c9 poss\u00edvel que seja necess\u00e1rio deslocar um ou ambos os identificadores <form> e </form>\n"+
". Os elementos de HTML devem estar correctamente encadeados e os elementos form\n"+
"n\u00e3o s\u00e3o excep\u00e7\u00e3o. Por exemplo, n\u00e3o deve colocar <form>\n"+
"numa c\u00e9lula da tabela e </form> noutra. Se <form> for\n"+
"colocado antes da tabela, n\u00e3o \u00e9 poss\u00edvel colocar </form> no interior da\n"+
"tabela! Note que n\u00e3o \u00e9 poss\u00edvel encadear uma ficha noutra!\n\n"},

{ "badaccess_missing_summary",
"O atributo de resumo da tabela deve ser utilizado para descrever\n"+
"a estrutura da tabela. \u00c9 muito \u00fatil para quem utiliza\n"+
"navegadores n\u00e3o visuais. Os identificadores de \u00e2mbito e cabe\u00e7alhos das\n"+
"c\u00e9lulas das tabelas s\u00e3o \u00fateis para especificar os cabe\u00e7alhos que se aplicam\n"+
"a cada c\u00e9lula da tabela e permitem aos navegadores n\u00e3o visuais fornecer\n"+
"um contexto com significado de cada c\u00e9lula.\n\n"},

{ "badaccess_missing_image_alt",
"O atributo alt deve ser utilizado para fornecer uma breve descri\u00e7\u00e3o\n"+
"das imagens; descri\u00e7\u00f5es mais longas devem ser fornecidas com o atributo\n"+
"longdesc, que cont\u00e9m um URL que faz refer\u00eancia \u00e0 descri\u00e7\u00e3o.\n"+
"Estas medidas s\u00e3o necess\u00e1rias para quem utiliza navegadores n\u00e3o gr\u00e1ficos.\n\n"},

{ "badaccess_missing_image_map",
"Privilegie a utiliza\u00e7\u00e3o de mapas de imagens do lado do cliente em vez de mapas de imagem do lado do\n"+
"servidor, visto que estes \u00faltimos n\u00e3o s\u00e3o acess\u00edveis a quem utilize navegadores n\u00e3o\n"+
"gr\u00e1ficos. Al\u00e9m disso, os mapas do lado do cliente s\u00e3o mais simples de\n"+
"configurar e fornecem feedback imediato aos utilizadores.\n\n"},

{ "badaccess_missing_link_alt",
"Em refer\u00eancias de hipertexto definidas atrav\u00e9s da utiliza\u00e7\u00e3o de mapas de imagens do lado do cliente, \u00e9\n"+
"necess\u00e1rio utilizar o atributo alt para fornecer uma descri\u00e7\u00e3o textual da\n"+
"refer\u00eancia para quem utiliza navegadores n\u00e3o gr\u00e1ficos.\n\n"},


{ "badaccess_frames",
"As p\u00e1ginas concebidas atrav\u00e9s da utiliza\u00e7\u00e3o de molduras apresentam problemas para\n"+
"os cegos ou para os utilizadores de navegadores que\n"+
"n\u00e3o suportem molduras. As p\u00e1ginas baseadas em molduras devem incluir\n"+
"sempre uma disposi\u00e7\u00e3o alternativa no elemento NOFRAMES.\n\n"},

{ "badaccess_summary",
"Para obter mais informa\u00e7\u00f5es e aumentar a acessibilidade das p\u00e1ginas\n"+
"consulte \"{0}\". Experimente tamb\u00e9m \n"+
"\"http://www.cast.org/bobby/\", um servi\u00e7o gratuito baseado na\n"+
"Web de verifica\u00e7\u00e3o da acessibilidade de URLs.\n\n"},

{ "badlayout_using_layer",
"O mecanismo de Posicionamento das Folhas de Estilos em Cascata (CSS)\n"+
"\u00e9 recomendado em detrimento do elemento propriet\u00e1rio <LAYER>,\n"+
"devido ao suporte limitado dos fornecedores ao elemento LAYER.\n\n"},

{ "badlayout_using_spacer",
"Recomenda-se a utiliza\u00e7\u00e3o de CSS para controlo dos espa\u00e7os em\n"+
"branco (por exemplo, indenta\u00e7\u00e3o, margens e espa\u00e7amento de linhas).\n"+
"O elemento propriet\u00e1rio <SPACER> tem suporte limitado por parte dos fornecedores.\n\n"},

{ "badlayout_using_font",
"Recomenda-se a utiliza\u00e7\u00e3o de CSS para especificar o tipo de letra e\n"+
"as respectivas propriedades como, por exemplo, a dimens\u00e3o e a cor. Deste modo, ser\u00e1 reduzida\n"+
"a dimens\u00e3o dos ficheiros em HTML e a manuten\u00e7\u00e3o tornar-se-\u00e1 mais simples\n"+
"em compara\u00e7\u00e3o com a utiliza\u00e7\u00e3o de elementos <FONT>.\n\n"},

{ "badlayout_using_nobr",
"Recomenda-se a utiliza\u00e7\u00e3o de CSS para controlar as mudan\u00e7as de linha.\n"+
"Utilize \"white-space: nowrap\" para impedir a mudan\u00e7a de linha\n"+
"em vez de inserir <NOBR>...</NOBR> na markup.\n\n"},


/* COMMAND LINE */
{ "unrecognized_option","op\u00e7\u00e3o n\u00e3o reconhecida -{0} "+
              "utilize -help para apresentar as op\u00e7\u00f5es"},
{ "unknown_file", "{0}: n\u00e3o \u00e9 poss\u00edvel abrir o ficheiro \"{1}\""},
{ "unknown_option", "Aviso - op\u00e7\u00e3o desconhecida: {0}"},
{ "bad_argument", "Aviso - falta ou \u00e9 incorrecto "+
                  "o argumento da op\u00e7\u00e3o: {0}"},
{ "needs_author_intervention", "Este documento cont\u00e9m erros que necessitam "+
            "de ser corrigidos antes de\n"+
            "utilizar o HTML Tidy para gerar uma vers\u00e3o mais correcta.\n\n"},
{ "missing_body", "N\u00e3o \u00e9 poss\u00edvel criar diapositivos - "+
   "falta um elemento do corpo ao documento." },
{ "slides_found",    "{0,number} Diapositivos encontrados" },

{ "general_info", "As especifica\u00e7\u00f5es de HTML e CSS est\u00e3o dispon\u00edveis em "+
"http://www.w3.org/\n"+
"Para obter mais informa\u00e7\u00f5es sobre o Tidy, consulte "+
"http://tidy.example/\n"+
"Envie os relat\u00f3rios de bugs ao cuidado de John Doe para <tidy-bugs@tidy.example>\n"+
"Incentive a sua empresa a aderir ao W3C, consulte http://www.w3.org/Consortium\n" },

{ "hello_message","\nTidy (vers {0}) A Analisar \"{1}\"" },

{ "report_version",  "\n\"{0}\" parece ser {1}" },

{ "num_warnings","{0,number} avisos/erros encontrados!\n" },

{ "no_warnings","n\u00e3o foram encontrados avisos nem erros\n" },

{ "help_text",
"{0}: file1 file2 ...\n"+
"Utilit\u00e1rio para limpar e corrigir ficheiros em html para impress\u00e3o\n"+
"consulte http://tidy.example/\n"+
"para obter informa\u00e7\u00f5es sobre a vers\u00e3o Java, consulte http://jtidy.example/jtidy.html\n"+
"op\u00e7\u00f5es do tidy lan\u00e7adas em {1}\n"+
"  -config <ficheiro>  definir op\u00e7\u00f5es a partir do ficheiro de configura\u00e7\u00e3o\n"+
"  -indent ou -i   indentar o conte\u00fado do elemento\n"+
"  -omit   ou -o   omitir identificadores de fim opcionais\n"+
"  -wrap 72        mudar as linhas de texto na coluna 72 (o valor por omiss\u00e3o \u00e9 68)\n"+
"  -upper  ou -u   impor identificadores em mai\u00fasculas (o valor por omiss\u00e3o \u00e9 lower)\n"+
"  -clean  ou -c   substituir os identificadores font, nobr e center por CSS\n"+
"  -raw            deixar os caracteres > 128 inalterados na sa\u00edda de dados\n"+
"  -ascii          utilizar ASCII na sa\u00edda de dados, Latin-1 na entrada de dados\n"+
"  -latin1         utilizar Latin-1 na entrada e na sa\u00edda de dados\n"+
"  -iso2022        utilizar ISO2022 na entrada e na sa\u00edda de dados\n"+
"  -utf8           utilizar UTF-8 na entrada e na sa\u00edda de dados\n"+
"  -mac            utilizar o conjunto de caracteres Apple MacRoman\n"+
"  -numeric ou -n  sa\u00edda de dados num\u00e9rica em vez de entidades nomeadas\n"+
"  -modify ou -m   para modificar os ficheiros originais\n"+
"  -errors ou -e   mostrar apenas os erros\n"+
"  -quiet ou -q    suprimir a sa\u00edda de dados n\u00e3o essencial\n"+
"  -f <ficheiro>       escrever os erros no <ficheiro>\n"+
"  -xml            utilizar quando a entrada de dados for xml correcto\n"+
"  -asxml          para converter html em xml correcto\n"+
"  -slides         converter em diapositivos a partir de elementos h2\n"+
"  -help   ou -h   apresentar as op\u00e7\u00f5es da linha de comandos\n"+
"Entrada de Dados/Sa\u00edda de Dados assumem por omiss\u00e3o stdin/stdout, respectivamente\n"+
"\u00c9 poss\u00edvel combinar as op\u00e7\u00f5es de letra \u00fanica com excep\u00e7\u00e3o de -f\n"+
"por exemplo:  tidy -f errs.txt -imu foo.html\n"+
"Para obter mais informa\u00e7\u00f5es sobre HTML consulte http://www.w3.org/MarkUp\n" },


{ "bad_tree","\nAlerta - a \u00e1rvore perdeu a integridade\n"},
  };

}
