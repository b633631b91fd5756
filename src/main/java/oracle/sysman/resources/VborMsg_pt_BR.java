/*
 * Supplies Brazilian Portuguese text for backup, recovery-catalog and channel-configuration
 * messages as a ListResourceBundle keyed by numeric strings. Callers do not use this class
 * directly; ResourceBundle.getBundle picks it by its _pt_BR suffix when the requested locale is
 * pt_BR and then looks entries up by key. The bundle reads the shared static table through
 * getContents, so the table is the only state and holds no per-call data.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means handleGetObject and getKeys come from the superclass and work
 * off the key/value rows returned by getContents. A key missing here, such as "1510", goes to a
 * parent bundle if getBundle set one, otherwise getString throws MissingResourceException.
 */
public class VborMsg_pt_BR extends ListResourceBundle implements VborMsgID
{
  /**
   * Returns the static array itself, not a copy. ListResourceBundle reads it once, on the first
   * lookup, and caches the pairs in a map, so changes made to the array after that point are not
   * seen by lookups.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  static final Object[][] contents =
  {
    {"1500","Recuperar"},
    {"1501","Configura\u00e7\u00e3oDefault"},
    {"1502","Esta \u00e9 uma configura\u00e7\u00e3o default que executa o backup dos dados no disco quando o primeiro arquivo de dados \u00e9 localizado."},
    {"1503","SUNDAY"},
    {"1504","MONDAY"},
    {"1505","TUESDAY"},
    {"1506","WEDNESDAY"},
    {"1507","THURSDAY"},
    {"1508","FRIDAY"},
    {"1509","SATURDAY"},
    {"1511","RegistrarCat\u00e1logo"},
    {"1512","RessincCat\u00e1logo"},
    {"1513","RedefinirCat\u00e1logo"},
    {"1514","PredefinirEstrat\u00e9giaBackup"},
    {"1515","Backup"},

    {"2000","Uma configura\u00e7\u00e3o de backup com este nome j\u00e1 existe."},
    {"2001","Pelo menos um canal deve ser especificado na configura\u00e7\u00e3o."},
    {"2002","O formato de um canal n\u00e3o pode ficar vazio."},
    {"2003","Local-base para canal(is) de c\u00f3pia de imagem deve ser totalmente especificado e encerrado da forma adequada para o SO (por exemplo, '\\', '/' ou ']')."},
    {"2004","Todos os canais devem ser do tipo 'Disco' ou 'Fita'."},
    {"2005","O nome do usu\u00e1rio do cat\u00e1logo de recupera\u00e7\u00e3o n\u00e3o pode ficar em branco."},
    {"2006","A senha para o cat\u00e1logo de recupera\u00e7\u00e3o n\u00e3o pode ficar em branco."},
    {"2007","O nome do servi\u00e7o para o cat\u00e1logo de recupera\u00e7\u00e3o n\u00e3o pode ficar em branco."},
    {"2008","O tamanho m\u00e1ximo dos conjuntos de backup para arquivos de dados n\u00e3o \u00e9 v\u00e1lido."},
    {"2009","O tamanho m\u00e1ximo dos conjuntos de backup para logs de arquivamento n\u00e3o \u00e9 v\u00e1lido."},
    {"2010","O nome do usu\u00e1rio para credenciais preferenciais n\u00e3o pode ficar em branco."},
    {"2011","A senha para credenciais preferenciais n\u00e3o pode ficar em branco."},
    {"2012","N\u00e3o s\u00e3o permitidos espa\u00e7os no nome do canal."},
    {"2013","Digite um nome para o canal."},
    {"2014","'DISK' \u00e9 uma palavra reservada. Digite um nome de canal diferente."},
    {"2015","'TEST' \u00e9 uma palavra reservada. Digite um nome de canal diferente."},
    {"2016","'BACKUP' \u00e9 uma palavra reservada. Digite um nome de canal diferente."},
    {"2017","Os nomes de canais devem ser exclusivos em uma configura\u00e7\u00e3o."},
    {"2019","CanalDefault"},
    {"2020","O nome do canal deve ser um identificador Oracle v\u00e1lido."},

    {"2021","Informa\u00e7\u00f5es sobre a Configura\u00e7\u00e3o:"},
    {"2022","Nome:"},
    {"2023","Tipo:"},
    {"2024","Canal(is):"},
    {"2025","Credenciais Preferenciais:"},
    {"2026","Nome do Usu\u00e1rio:"},
    {"2027","Senha:"},
    {"2028","Credenciais do Cat\u00e1logo de Recupera\u00e7\u00e3o:"},
    {"2029","Servi\u00e7o:"},
    {"2030","Tamanho m\u00e1ximo do conjunto de backup para arquivos de dados: "},
    {"2031","Tamanho m\u00e1ximo do conjunto de backup para logs de arquivamento: "},
    {"2032","M\u00e1ximo de arquivos de dados em um conjunto de backup: "},
    {"2033","Formato:"},
    {"2034","Par\u00e2metros:"},
    {"2035","Capacidade M\u00e1xima:"},
    {"2036","Velocidade M\u00e1xima de Leitura:"},
    {"2037","N\u00famero M\u00e1ximo de Arquivos Abertos:"},
    {"2038","M\u00e1ximo de logs de arquivamento de um conjunto de backup: "},
    {"3001","IMAGE COPY"},
    {"3002","BACKUP SET usando DISK"},
    {"3003","BACKUP SET usando TAPE"},
    {"2039","Objeto(s)"},
    {"2040","Freq\u00fc\u00eancia:"},
    {"2041","Banco de dados inteiro "},
    {"2042","Todos os logs arquivados"},
    {"2043","A cada "},
    {"2044","em "},
    {"2045","A cada dia em "},
    {"2046","Backup de n\u00edvel 1 incremental em outros dias da semana"},
    {"2047","Script(s) do Recovery Manager:"},
    {"2048","Script do Recovery Manager:"},
    {"2049","Tablespaces"},
    {"2050","Arquivos de dados"},
    {"2051","Logs de Arquivamento"},
    {"2052","De: "},
    {"2053","At\u00e9: "},
    {"2054","Op\u00e7\u00e3o(\u00f5es):"},
    {"2055","O arquivo de controle est\u00e1 inclu\u00eddo neste backup."},
    {"2056","O n\u00edvel de backup \u00e9:"},
    {"2057","Os logs arquivados ser\u00e3o deletados ap\u00f3s o backup."},
    {"2058","A programa\u00e7\u00e3o \u00e9: executar imediatamente."},
    {"2060","A programa\u00e7\u00e3o \u00e9: executar uma vez. "},
    {"2061","A programa\u00e7\u00e3o \u00e9: executar diariamente \u00e0s: "},
    {"2062","A programa\u00e7\u00e3o \u00e9: repetir a cada: Hora: "},
    {"2063","Minuto: "},
    {"2064","A programa\u00e7\u00e3o \u00e9: repetir semanalmente \u00e0s: "},
    {"2065","A programa\u00e7\u00e3o \u00e9: repetir mensalmente no dia: "},
    {"2066","Erro de Programa\u00e7\u00e3o Desconhecida: %s !!"},
    {"2067","Come\u00e7ando em - Data: "},
    {"2068","Hor\u00e1rio: "},
    {"2069","At\u00e9 - Data: "},
    {"2070","Fuso Hor\u00e1rio: GMT"},
    {"2071","Arquivos de dados renomeados"},
    {"2072","Cat\u00e1logo"},
    {"2073","Opera\u00e7\u00e3o:"},
    {"2074","Registrar o(s) banco(s) de dados no cat\u00e1logo."},
    {"2075","Ressincronizar o cat\u00e1logo"},
    {"2076","Redefinir as informa\u00e7\u00f5es do banco de dados no cat\u00e1logo."},
    {"2077","Falha de logon: login"},
    {"2078","String de conex\u00e3o de destino: "},
    {"2079","A string de conex\u00e3o do cat\u00e1logo de recupera\u00e7\u00e3o \u00e9: "},
    {"2082","Banco de dados fechado com \u00eaxito."},
    {"2083","Executando backup incremental"},
    {"2084","Executar backup completo"},
    {"2085","O banco de dados est\u00e1 no estado 'MONTADO'."},
    {"2086","O banco de dados est\u00e1 no estado 'INICIALIZADO'."},
    {"2087","O banco de dados est\u00e1 no estado 'ABERTO'."},
    {"2089","O banco de dados est\u00e1 no estado 'ARCHIVELOG'."},
    {"2090","O banco de dados est\u00e1 no estado 'NOARCHIVELOG'."},
    {"2093","Banco de dados aberto com \u00eaxito."},
    {"2095","O tipo de backup incremental \u00e9: "},
    {"2096","Cumulativo"},
    {"2097","O caminho execut\u00e1vel do Server Manager \u00e9:"},
    {"2098","Erro ao validar as credenciais preferenciais:\n\n"},
    {"2099","';' n\u00e3o \u00e9 permitido na descri\u00e7\u00e3o."},
  };
}
