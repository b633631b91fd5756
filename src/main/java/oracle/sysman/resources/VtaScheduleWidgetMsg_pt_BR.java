/*
 * Supplies Brazilian Portuguese text for a schedule editor. Keys in the 2000 range describe
 * failures while parsing start and end dates and times, frequencies and slash tokens such as /SD
 * and /ET. Keys from 3000 label run options, weekdays and time-zone fields. Bundle lookup for the
 * pt_BR locale loads this class and builds its key table from getContents, and getString calls are
 * answered from that table. A key not listed here, such as "2003", is looked up in the parent
 * bundle, and MissingResourceException is thrown if no bundle in the chain has it.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix on the class name is what bundle lookup matches against the requested locale,
 * so the name must stay in step with the base bundle's name. The class must keep a public
 * no-argument constructor, here the implicit default one, because getBundle creates the instance
 * reflectively.
 */
public class VtaScheduleWidgetMsg_pt_BR extends ListResourceBundle implements VtaScheduleWidgetMsgID
{
  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle reads it into its own
   * key table on first lookup, so later edits to the array are not seen by getString. A null key
   * or value in the array makes that loading throw NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a {key, value} pair, and the keys are strings, so a caller must ask for "2053",
   * not the number 2053. Key 2000 holds a {0} placeholder in java.text.MessageFormat syntax. If
   * key 2002 is also passed through MessageFormat, the single-quoted ':00' is read as literal text
   * and its quote marks are dropped. Keys 3026 and 3027 have the form of SimpleDateFormat
   * patterns: unpadded month and day with a four-digit year, and a 12-hour hour with two-digit
   * minutes and an AM/PM marker. Key 3035 is one string joined at compile time, with embedded
   * newlines.
   */
  static final Object[][] contents =
  {
    { "2000", "Campos de edição de intervalo de inicialização {0}" },
    { "2001", "ScheduleDate é NULO." },
    { "2002", "Símbolo inesperado após os minutos de término. Espera-se ':00' segundos ou  AM/PM." },
    { "2004", "A data de início é depois da data de término." },
    { "2005", "O horário de término passou." },
    { "2007", "O valor do dia de término está fora da faixa." },
    { "2008", "A string do mês de término é muito longa." },
    { "2009", "O valor do mês de término está fora da faixa." },
    { "2010", "A string do ano de término é muito longa." },
    { "2011", "A string da hora de término é muito longa." },
    { "2012", "O valor das horas de término está fora da faixa." },
    { "2013", "A string dos minutos de término é muito longa." },
    { "2014", "O valor dos minutos de término está fora da faixa." },
    { "2015", "A string dos segundos de término é muito longa." },
    { "2016", "O valor dos segundos de término está fora da faixa." },
    { "2017", "A string dos dias de freqüência é muito longa." },
    { "2019", "O valor das horas de freqüência está fora da faixa." },
    { "2021", "O valor dos minutos de freqüência está fora da faixa." },
    { "2023", "O valor dos segundos de freqüência está fora da faixa." },
    { "2024", "A string do dia de início é muito longa." },
    { "2025", "O valor do dia de início está fora da faixa." },
    { "2026", "A string do mês de início é muito longa." },
    { "2027", "O valor do mês de início está fora da faixa." },
    { "2028", "A string do ano de início é muito longa." },
    { "2029", "A string da hora de início é muito longa." },
    { "2030", "O valor das horas de início está fora da faixa." },
    { "2031", "A string dos minutos de início é muito longa." },
    { "2032", "O valor dos minutos de início está fora da faixa." },
    { "2033", "A string dos segundos de início é muito longa." },
    { "2034", "O valor dos segundos de início está fora da faixa." },
    { "2035", "Dia do mês: o valor encontrado não é numérico." },
    { "2036", "Dia de término: o valor encontrado não é numérico." },
    { "2037", "Mês de término: o valor encontrado não é numérico." },
    { "2038", "Formato do ano de término: o valor encontrado não é numérico." },
    { "2039", "Hora de término: o valor encontrado não é numérico." },
    { "2040", "Minutos de término: o valor encontrado não é numérico." },
    { "2041", "Formato dos segundos de término: o valor encontrado não é numérico." },
    { "2042", "Dias de freqüência: o valor encontrado não é numérico." },
    { "2043", "Hora de freqüência: o valor encontrado não é numérico." },
    { "2044", "Minutos de freqüência: o valor encontrado não é numérico." },
    { "2045", "Segundos de freqüência: o valor encontrado não é numérico." },
    { "2046", "Dia de início: o valor encontrado não é numérico." },
    { "2047", "Mês de início: o valor encontrado não é numérico." },
    { "2048", "Formato do ano de início: o valor encontrado não é numérico." },
    { "2049", "Hora de início: o valor encontrado não é numérico." },
    { "2050", "Minutos de início: o valor encontrado não é numérico." },
    { "2051", "Formato dos segundos de início: o valor encontrado não é numérico." },
    { "2052", "Valor gmt: o valor encontrado não é numérico." },
    { "2053", "AM/PM foi encontrado, mas o valor de horas é maior do que 12." },
    { "2054", "Nenhum dia encontrado." },
    { "2055", "Nenhum token de freqüência desconhecido foi encontrado." },
    { "2056", "Esperava-se '/' após o valor do dia de término." },
    { "2057", "Esperava-se '/' após o valor do mês de término." },
    { "2058", "Esperava-se ':' após o valor das horas de término." },
    { "2059", "Esperava-se '/' após o valor do dia de início." },
    { "2060", "Esperava-se  '/' após o valor do mês de início." },
    { "2061", "Esperava-se ':' após o valor das horas de início." },
    { "2062", "O '=' esperado está ausente após o token /ED ou /END_DATE." },
    { "2063", "O '=' esperado está ausente após o token /ET ou /END_TIME." },
    { "2064", "O '=' esperado está ausente após o token /F ou /FREQUENCY." },
    { "2065", "O '=' esperado está ausente após o token /ON." },
    { "2066", "O '=' esperado está ausente após o token /R ou /REPEAT." },
    { "2067", "O '=' esperado está ausente após o token /SD ou /START_DATE." },
    { "2068", "O '=' esperado está ausente após o token /ST ou /START_TIME." },
    { "2070", "Token esperado /ET ou /END_TIME não encontrado." },
    { "2071", "Token esperado /F ou /FREQUENCY não encontrado." },
    { "2072", "Token esperado /ON não encontrado." },
    { "2073", "Token esperado /R ou /REPEAT não encontrado." },
    { "2074", "Token esperado /SD ou /START_DATE não encontrado." },
    { "2075", "Token esperado /ST ou /START_TIME não encontrado." },
    { "3000", "Executar Job" },
    { "3001", "&Imediatamente" },
    { "3002", "&Uma vez" },
    { "3003", "No I&ntervalo" },
    { "3004", "No Dia da &Semana" },
    { "3005", "No Dia do &Mês" },
    { "3006", "Iniciar Execução:" },
    { "3007", "&Encerrar Execução:" },
    { "3008", "&Data:" },
    { "3009", "Horário:" },
    { "3010", "Fuso Hor.:" },
    { "3011", "Agente" },
    { "3012", "Console" },
    { "3013", "GMT" },
    { "3014", "Horas e" },
    { "3015", "Minutos" },
    { "3017", "Dias" },
    { "3018", "a cada" },
    { "3019", "Dom" },
    { "3020", "Seg" },
    { "3021", "Ter" },
    { "3022", "Qua" },
    { "3023", "Qui" },
    { "3024", "Sex" },
    { "3025", "Sáb" },
    { "3026", "M/d/yyyy" },
    { "3027", "h:mm a" },
    { "3028", "Iniciar Verificação:"},
    { "3029", "Avaliação do Evento de Teste:"},
    { "3030", "&Logo após a conclusão do registro" },
    { "3031", "&Em um horário específico:"},
    { "3032", "Dia"},
    { "3033", "Hora"},
    { "3034", "Como um Job &Fixit"},

    { "3035", "Um job Fixit é executado quando ocorre uma condição de evento.\n" +
              "Você pode submeter o job Fixit e associá-lo\n" +
              "a um evento; o Agente Inteligente executará o job\n" +
              "Fixit sempre que o evento associado a ele for disparado."},
  };
}
