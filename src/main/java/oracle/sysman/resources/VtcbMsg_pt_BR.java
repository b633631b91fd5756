/*
 * Supplies Brazilian Portuguese text for the screens that define pager and e-mail blackout
 * periods, covering titles, buttons, column headers, occurrence choices, weekday and unit names,
 * and validation and status messages. Bundle lookup for the pt_BR locale loads this class and
 * builds its key table from getContents. getString calls are then served from that table, and keys
 * not listed here fall back to the parent bundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class by the locale suffix in its name and creates it through the implicit
 * public no-argument constructor.
 */
public class VtcbMsg_pt_BR extends ListResourceBundle implements VtcbMsgID
{
  public Object[][] getContents()
  {

    // The same static array is handed out on every call. ListResourceBundle builds its table from
    // it once, and a null key or value would make that loading throw NullPointerException.
    return contents;
  }

  /**
   * Rows are not in key order (1008 precedes 1002, and 1077 precedes 1074), which has no effect
   * because lookup goes by key string, and no key appears twice. Keys 1050 and 1051 have the form
   * of SimpleDateFormat date and time patterns. Several values, such as 1015, 1016 and 1100, keep
   * leading or trailing spaces exactly as written.
   */
  static final Object[][] contents =
  {
    { "1000", "Blecaute de Pager/E-mail" },
    { "1008", "Sem título" },
    { "1009", "Nome do &Blecaute" },
    { "1010", "Nome do Destino" },
    { "1002", "OK" },
    { "1003", "Cancelar" },
    { "1005", "&Deletar" },
    { "1006", "&Criar" },
    { "1007", "Criar &Como" },
    { "1015", " Blecaute &Total de Pager/E-mail" },
    { "1016", " Total de Blecautes de Pager/E-mail: " },
    { "1017", " Sem Total de Blecaute de Pager/E-mail" },
    { "1021", "ID" },
    { "1022", "Ativado/Desativado" },
    { "1023", "Nome do Blecaute" },
    { "1024", "Herdado" },
    { "1029", "" },
    { "1031", "&Indefinido" },
    { "1220", "minutos" },
    { "1221", "horas" },
    { "1223", "dias" },
    { "1050", "M/d/yyyy" },
    { "1051", "h:mm a" },
    { "1060", "S&elecionar ocorrência" },
    { "1061", "Imediato" },
    { "1062", "Uma vez" },
    { "1063", "No Intervalo" },
    { "1064", "No Dia(s) da Semana" },
    { "1065", "No Dia(s) do Mês" },
    { "1071", "Não foram definidos Períodos de Blecaute de Pager/E-mail para este destino. Clique no botão 'Criar' para definir." },
    { "1072", "Não foram definidos Períodos de Blecaute de Pager/E-mail para este destino." },
    { "1077", "Os períodos de Blecaute de Pager/E-mail não são definidos para destinos na pasta selecionada." },
    { "1074", "A programação de Blecaute foi herdada e só pode ser modificada em seu destino." },
    { "1075", "A função Criar não está disponível neste nível." },
    { "1076", "Os privilégios do usuário atual só permitem exibição." },
    { "1073", "O nó pai tem o Blecaute Total de Pager/E-mail ativado. As alterações feitas ao nó atual não serão efetivadas imediatamente." },
    { "1001", "Todas as alterações serão perdidas. Cancelar de qualquer forma?" },
    { "1080", "A cada" },
    { "1081", "horas e" },
    { "1082", "minutos" },
    { "1083", "dias" },
    { "1090", "Dom" },
    { "1091", "Seg" },
    { "1092", "Ter" },
    { "1093", "Qua" },
    { "1094", "Qui" },
    { "1095", "Sex" },
    { "1096", "Sáb" },
    { "1201", "A definição de um Blecaute Total de Pager/E-mail sobregravará quaisquer programações de blecaute de pager/e-mail para este nó/destino. O Blecaute Total de Pager/E-mail deve ter sua definição cancelada para programar um novo blecaute ou retomar as programações de blecaute existentes." },
    { "1202", "Se cancelar a definição de Blecaute Total de Pager/E-mail, você poderá programar um novo blecaute de pager/e-mail ou retomar programações de blecaute de pager/e-mail existentes para este nó/serviço." },
    { "1216", "Não foram descobertos nós/destinos. Use o Assistente de Descoberta para adicioná-los ao Navegador do Enterprise Manager." },
    { "1211", "Esse nome de blecaute já está sendo usado neste destino. Escolha outro nome." },
    { "1212", "Data/horário de início ocorre antes da data/horário de término." },
    { "1214", "Data/horário de início deve preceder data/horário de término." },
    { "1215", "Duração deve ser maior que o intervalo." },
    { "1120","Não é possível salvar as alterações." },
    { "1230","Período Efetivo" },
    { "1231","&De: " },
    { "1232","At&é: " },
    { "1233","&Início: " },
    { "1234","&Até: " },
    { "1235","Ta&manho: " },
    { "1236","Horário : " },
    { "1237","Fuso Horário: Agente" },
    { "1100", "Cópia de "},
    { "1217", "A duração não pode exceder o final do dia. Diminua o tempo da duração."},

  };
}
