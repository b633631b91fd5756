/*
 * Supplies the Danish ("_da") texts for the Summary Advisor as a java.util.ListResourceBundle:
 * error messages under QSM-nnnnn and ORA-30479 keys, progress and log lines under QSMA-1nnn keys,
 * and report titles, labels and help paragraphs under QSMA-TITLE, QSMA-TEXT and QSMA-HELP keys.
 * ResourceBundle.getBundle picks this class by its locale suffix. The inherited lookup calls
 * getContents to read the key/value pairs, so the static contents table is the only data the class
 * holds. Several values carry numbered placeholders such as {0} and {1}, to be filled in by the
 * caller when the text is formatted. Some values end in platform line separators built from the
 * NEWLINE field, which must be initialised before the table that uses it.
 */
package oracle.qsma;

import java.util.ListResourceBundle;

/**
 * Subclasses ListResourceBundle, so the inherited getString and getObject methods resolve keys
 * against the table returned by getContents. A key not found here falls back to any parent bundle,
 * and if no bundle has it, ResourceBundle throws MissingResourceException. The inherited loader
 * throws NullPointerException if any key or value in the table is null, so every row must hold two
 * non-null entries.
 */
public class QsmaTextList_da extends ListResourceBundle
{                      
   /**
    * Read once, when the class is initialised, from the JVM's line.separator property, so the
    * texts end in the separator of the host platform. For QSM-00561, which appends four NEWLINE
    * values, the trailing part is eight characters ("\r\n" four times) on Windows and four ("\n"
    * four times) on Unix-like systems. This value comes from a method call, so it is not a
    * compile-time constant, and static fields are set in the order they appear. It must stay above
    * contents; otherwise the concatenations in the table would see null and embed the text "null".
    */
   private static final String NEWLINE = System.getProperty("line.separator");
   /**
    * The Java literal "\\n" is two characters, a backslash followed by the letter n, not a line
    * break. This is unlike NEWLINE, which holds real separator characters.
    */
   private static final String HTML_NEWLINE = "\\n";
    
    
   /**
    * The contents in message text list
    *
    */                            
    static final Object[][] contents =
    {
     {"ORA-30479",           "Summary Advisor-fejl" + "{0}" + NEWLINE},
     {"QSM-00550",           "filterelementtypen {0} mangler de p\u00e5kr\u00e6vede data"},
     {"QSM-00551",           "filen {0} blev ikke fundet"},    
     {"QSM-00552",           "arbejdsbelastningskilden var ikke defineret eller blev ikke genkendt"},      
     {"QSM-00553",           "strengv\u00e6rdien for filterelement {0} har en maks. l\u00e6ngde p\u00e5 {1} tegn"},
     {"QSM-00554",           "det p\u00e5kr\u00e6vede tabelnavn blev ikke angivet"},        
     {"QSM-00555",           "der kan ikke opn\u00e5s adgang til tabellen {0}, eller den findes ikke"},    
     {"QSM-00556",           "filen {0} kunne ikke \u00e5bnes"},
     {"QSM-00557",           "der kan ikke opn\u00e5s adgang til ejeren {0}, eller ejeren findes ikke"},
     {"QSM-00558",           "fejl under l\u00e6sning af fil {0}"},
     {"QSM-00559",           "en arbejdsbelastning findes allerede for det angivne arbejdsbelastnings-ID"},
     {"QSM-00560",           "tegnet {0} er ugyldigt p\u00e5 linje {1}, kolonne {2}"},     
     {"QSM-00561",           "fundet {0} p\u00e5 linje {1}, kolonne {2}. Forventer et af f\u00f8lgende elementer:" + "{3}" + NEWLINE +  NEWLINE + NEWLINE + NEWLINE},                       
     {"QSM-00562",           "den anmodede Advisor-opgave blev ikke fundet"},            
     {"QSM-00563",           "fundet {0} p\u00e5 linje {1}, kolonne {2} i fil {4}. Forventer et af f\u00f8lgende elementer:" + "{3}" +   NEWLINE + NEWLINE + NEWLINE + NEWLINE},
    //Lexer error message
     {"QSM-00564",           "en intern leksikalsk fejl opstod: {1}{1}{0}"},
    //Parser error message
     {"QSM-00565",           "{0} blev ikke fundet under validering af {1} p\u00e5 linje {2}, kolonne {3}"},  
    //Parser error message
     {"QSM-00566",           "{0} er tvetydig under validering af {1} p\u00e5 linje {2}, kolonne {3}"},
    //Runtime error message
     {"QSM-00567",           "en runtime-fejl opstod: {0}"},
     //A message indicates a string in the passed in string buffer is ended prematurely by EndOfFile           
     {"QSM-00568",           "EOF fundet"},
     {"QSM-00569",           "den p\u00e5kr\u00e6vede kolonne {0} blev ikke fundet i tabel {1}"},
     {"QSM-00570",           "jobbet er afsluttet med fejl. Status\u00e6ndringer er ikke tilladt"},
     {"QSM-00571",           "jobbet er allerede udf\u00f8rt. Status\u00e6ndringer er un\u00f8dvendige"},        
     {"QSM-00572",           "ingen forbindelse til opbevaringssted er blevet etableret"},          
     {"QSM-00573",           "datoen {0} skal have formatet ''DD/MM/\u00c5\u00c5\u00c5\u00c5 TT24:MM:SS'' eller ''DD/MM/\u00c5\u00c5\u00c5\u00c5''"},        
     {"QSM-00574",           "der kan ikke opn\u00e5s adgang til filen {0} pga. en sikkerhedsovertr\u00e6delse"},        
     {"QSM-00575",           "strengen {0} kan ikke konverteres til et tal"},  
     {"QSM-00576",           "en brugbar Oracle Trace-samling blev ikke fundet i skema {0}"},      
     {"QSM-00577",           "den aktuelle operation blev annulleret af brugeren"},      
     {"QSM-00578",           "En midlertidig fil kan ikke oprettes vha. angivelsen {0}."},   
        {"QSM-00579",           "jobbet er allerede udf\u00f8rt. Annullering er un\u00f8dvendigt"},                      
     {"QSM-00580",           "jobbet er afsluttet med fejl. Annullering er ikke tilladt"},    
     {"QSM-00581",           "Intern fejl: {0}: {1}"},
     {"QSM-00582",           "en databasefejl er opst\u00e5et." + "{0}" + NEWLINE + NEWLINE},
     {"QSM-00583",           "filterelementtypen {0} er ugyldig"},
     {"QSM-00584",           "bruger {0} har ikke adgang til SQL-cachen"},      
     {"QSM-00585",           "arbejdsbelastningen blev ikke fundet for arbejdsbelastnings-ID {0}"},        
    {"QSM-00586",           "filteret blev ikke fundet for filter-ID {0}"}, 
     {"QSM-00587",           "analysedataene blev ikke fundet for k\u00f8rsels-ID {0}"},
     {"QSM-00588",           "den aktuelle bruger har ikke privilegiet til at f\u00e5 adgang til den anmodede arbejdsbelastning, som ejes af bruger {0}"},        
    {"QSM-00589",           "den aktuelle bruger har ikke privilegiet til at f\u00e5 adgang til det anmodede arbejdsbelastningsfilter, som ejes af bruger {0}"},
    {"QSM-00590",           "den aktuelle bruger har ikke privilegiet til at f\u00e5 adgang til de anmodede Advisor-elementer, som ejes af bruger {0}"},
    {"QSM-00591",           "den angivne rapporttypografi {0} blev ikke fundet"},
    {"QSM-00592",           "det angivne rapportfelt {0} findes allerede"},        
    {"QSM-00593",           "det angivne rapportfelt {0} blev ikke fundet"},   
    {"QSM-00594",           "det angivne ID-nummer benyttes allerede af en anden bruger"},        
    {"QSM-00595",           "det angivne ID-nummer benyttes af et Advisor-objekt {0} og kan ikke bruges til denne operation"},        
    {"QSM-00596",           "et angivet ID-nummer kan ikke v\u00e6re NULL eller nul"},        
    {"QSM-00597",           "fundet {0} p\u00e5 linje {1}, kolonne {2}"},
    {"QSM-00598",           "min. intervalv\u00e6rdien for filterelement {0} er st\u00f8rre end maks. intervalv\u00e6rdien"},
    {"QSM-00599",           "det angivne arbejdsbelastningsfilter indeholder elementer, der ikke underst\u00f8ttes til den anmodede arbejdsbelastningsoperation:" +  "{0}" + NEWLINE},
    {"QSM-00600",           "ID''et {0} er ikke et gyldigt Summary Advisor k\u00f8rsels- eller arbejdsbelastnings-ID for den aktuelle bruger"},      
    {"QSM-00601",           "flagv\u00e6rdien for {0} for Summary Advisor-detaljerapporten er ugyldig"},      
    {"QSM-00602",           "filterelementet {0} indeholder en ugyldig navneliste: {1}"},
    {"QSM-00603",           "Den SQL-s\u00e6tning, der starter med n\u00f8gleordet {0}, underst\u00f8ttes ikke p\u00e5 linje {1}, kolonne {2}"},       
    {"QSMA-1001",           "Samler arbejdsbelastningsafh\u00e6ngigheder"},
    {"QSMA-1002",           "Scannede afh\u00e6ngigheder: {0}"},
    {"QSMA-1003",           "Skannede s\u00e6tninger: {0}"},        
    {"QSMA-1004",           "Behandlede s\u00e6tninger: Skannet: {0}   Gemt: {1}"},        
    {"QSMA-1005",           "Samler arbejdsbelastningss\u00e6tninger"},
    {"QSMA-1006",           "Samler Advisor-arbejdsbelastning fra Oracle SQL-cache"}, 
    {"QSMA-1007",           "Samler Advisor-arbejdsbelastning fra brugertabel {0}"}, 
    {"QSMA-1008",           "Sletter gamle arbejdsbelastningsoplysninger"},   
    {"QSMA-1009",           "indh.>"},
    {"QSMA-1010",           "tabel"},
    {"QSMA-1011",           "SQL-s\u00e6tning"},
    {"QSMA-1012",           "kolonne"},
    {"QSMA-1013",           "Samler Advisor-arbejdsbelastning fra Oracle Trace"},
    {"QSMA-1014",           "optimeringshj\u00e6lplinje"},
    //Analyze log messages begins
    {"QSMA-1100",           ""},
    {"QSMA-1101",           "SQL Cache-samling"},  
    {"QSMA-1102",           "Brugertabelsamling"},
    {"QSMA-1103",           "Oracle Trace-samling"},    
    {"QSMA-1104",           "Filter oprettet"},
    {"QSMA-1105",           "Skriver detaljer om arbejdsbelastning"},        
    {"QSMA-1106",           "Skriver detaljer om arbejdsbelastningsforesp\u00f8rgsel"},        
    {"QSMA-1107",           "Skriver detaljer om arbejdsbelastningsfilter"},        
    {"QSMA-1108",           "Skriver detaljer om aktivitetslog"},        
    {"QSMA-1109",           "Skriver detaljer om aktivitetsjournal"},     
    {"QSMA-1110",           "Skriver anbefalinger vedr. materialiseret view"},       
    {"QSMA-1111",           "Skriver brug af materialiseret view"},
    {"QSMA-1112",           "Skriver detaljer om SQL analyzer"},
    {"QSMA-1113",           "Summary Advisor-detaljerapport"},
    {"QSMA-1114",           "Summary Advisor-anbefalings-script"},
    {"QSMA-1200",           "S\u00e6tning afvist pga. \"from$_subquery\""},
    {"QSMA-1201",           "S\u00e6tning afvist pga. ugyldigt verbum"},
    {"QSMA-1202",           "S\u00e6tning afvist pga. ugyldige tabeller"},
    {"QSMA-1203",           "S\u00e6tning afvist pga. kardinalitetsfilter"},
    {"QSMA-1204",           "S\u00e6tning afvist pga. frekvensfilter"},
    {"QSMA-1205",           "S\u00e6tning afvist pga. svartidsfilter"},
    {"QSMA-1206",           "S\u00e6tning afvist pga. manglende ejerdata"},      
    {"QSMA-PRODUCT_01",     "Oracle Summary Advisor 9i - Produktion"},    
    {"QSMA-TITLE_01",       "Summary Advisor-detaljerapport"},    
    {"QSMA-TITLE_02",       "Detaljer om arbejdsbelastningsfilter"},    
    {"QSMA-TITLE_03",       "Detaljer om arbejdsbelastningssamling"},    
    {"QSMA-TITLE_04",       "Detaljer om arbejdsbelastningsforesp\u00f8rgsel"},
    {"QSMA-TITLE_05",       "SQL analyzer-detaljer"},
    {"QSMA-TITLE_06",       "Anbefalinger vedr. materialiseret view"},
    {"QSMA-TITLE_07",       "Analyserapport"},
    {"QSMA-TITLE_08",       "Detaljer om aktivitetslog"},
    {"QSMA-TITLE_09",       "Detaljer om aktivitetsjournal"},
    {"QSMA-TITLE_10",       "Summary Advisor-detaljerapport"},
    {"QSMA-TITLE_11",       "Brug af materialiseret view"},
    {"QSMA-TITLE_12",       "Hj\u00e6lp til Summary Advisor-detaljerapport"},
    {"QSMA-TITLE_13",       "Oversigt"},
    {"QSMA-TOC",            "Indholdsfortegnelse"},  
    {"QSMA-HELP",           "Hj\u00e6lp"},
    {"QSMA-HOME",           "Rapport-hjemmeside"},        
    //Include one value for constructing page number as follow: "Page {0}"
    {"QSMA-PAGEFORMAT",     "Side {0}"},
    //Report: begin text strings
    
    {"QSMA-TEXT_01",        "Bruger:"},
    {"QSMA-TEXT_02",        "Tabelnavn"},
    {"QSMA-TEXT_03",        "Svartid"},    
    {"QSMA-TEXT_04",        "Frekvens"},
    {"QSMA-TEXT_05",        "Prioritet"},
    {"QSMA-TEXT_06",        "Brugernavn"},
    {"QSMA-TEXT_07",        "Applikation"},
    {"QSMA-TEXT_08",        "Filter"},
    {"QSMA-TEXT_09",        "Parameter 1 indeholder {0}"},
    {"QSMA-TEXT_10",        "Type"},
    {"QSMA-TEXT_11",        "Parameter 1 <= {0} <= Parameter 2"},
    {"QSMA-TEXT_12",        "Parameter 1"},
    {"QSMA-TEXT_13",        "Parameter 2"},
    {"QSMA-TEXT_14",        "Valgregel"},    
    {"QSMA-TEXT_15",        "Filterelementtype"},       
    {"QSMA-TEXT_16",        "Rapportvalg:"},
    {"QSMA-TEXT_17",        "{0} >= Parameter 1"},   
    {"QSMA-TEXT_18",        "Sidst brugt"},   
    {"QSMA-TEXT_19",        "Samling"},
    {"QSMA-TEXT_20",        "Foresp\u00f8rgsel"},
    {"QSMA-TEXT_21",        "ID"},
    {"QSMA-TEXT_22",        "Startdato"},
    {"QSMA-TEXT_23",        "Slutdato"},
    {"QSMA-TEXT_24",        "Status"},
    {"QSMA-TEXT_25",        "Sidste meddelelse"},
    {"QSMA-TEXT_26",        "Fejlkode"},
    {"QSMA-TEXT_27",        "Dato"},
    {"QSMA-TEXT_28",        "Type"},
    {"QSMA-TEXT_29",        "Tekst"},        
    {"QSMA-TEXT_30",        "Alvorlig fejl"},        
    {"QSMA-TEXT_31",        "Undtagelse"},
    {"QSMA-TEXT_32",        "Fejlfinding"},        
    {"QSMA-TEXT_33",        "Begrundelse"},        
    {"QSMA-TEXT_34",        "Oplysninger"},   
    {"QSMA-TEXT_35",        "*"},    
    {"QSMA-TEXT_36",        "SQL-s\u00e6tning"},    
    {"QSMA-TEXT_37",        "MView-navn"},               
    {"QSMA-TEXT_38",        "Handling"},
    {"QSMA-TEXT_39",        "Lager"},               
    {"QSMA-TEXT_40",        "Gevinst"},       
    {"QSMA-TEXT_41",        "Udbytteforhold"},
    {"QSMA-TEXT_42",        "Ingen data at rapportere"},
    {"QSMA-TEXT_43",        "Alle records"},
    {"QSMA-TEXT_44",        "Efter ID-nummer"},
    {"QSMA-TEXT_45",        "Faktatabeller"},
    {"QSMA-TEXT_46",        "Grupperingsniveauer"},
    {"QSMA-TEXT_47",        "Nummer"},
    {"QSMA-TEXT_48",        "Faktatabeller"},                       
    {"QSMA-TEXT_49",        "Grupperingsniveauer"},
    {"QSMA-TEXT_50",        "{0} <= Parameter 2"},
    {"QSMA-TEXT_51",        "Alle v\u00e6rdier matcher"},
    {"QSMA-TEXT_52",        "Rang"},    
    {"QSMA-TEXT_53",        "Udbytte"},     
    {"QSMA-TEXT_54",        "Kardinalitet"},
    {"QSMA-TEXT_55",        "Resultatst\u00f8rrelse"},        
    
    //Display string to indicate section N out of the total sections in page navigator
    {"QSMA-TEXT_56",        "Sektion {0} af {1}"},       
    {"QSMA-TEXT_57",        "bytes"},
    {"QSMA-TEXT_58",        "Oversigt over anbefaling"},
    {"QSMA-TEXT_59",        "Detaljer om anbefaling"},
    {"QSMA-TEXT_60",        "Ikke angivet"},
    {"QSMA-TEXT_61",        "Summary Advisor-anbefalings-script"},
    {"QSMA-TEXT_62",        "Anbefalinger for k\u00f8rsels-ID-nr."},    
    //Help: begin text strings            
    {"QSMA-HELP_01",        "Typen beskriver den specifikke Advisor-aktivitet, der er blevet gemt p\u00e5 opbevaringsstedet. Hvis v\u00e6rdien er n\u00f8gleordet UNUSED, er Advisor-aktiviteten ikke blevet udf\u00f8rt, og indgangen betragtes som en midlertidig pladsholder."},
    {"QSMA-HELP_02",        "ID-nummeret viser det entydige identifikationsnummer, der er tildelt Advisor-aktiviteten."},
    {"QSMA-HELP_03",        "Filternummeret repr\u00e6senter et valgfrit arbejdsbelastningsfilter, der bruges til at indskr\u00e6nke s\u00e6ttet af m\u00e5l-SQL-s\u00e6tninger under Advisor-aktiviteten."},
    {"QSMA-HELP_04",        "Status repr\u00e6senterer den aktuelle tilstand af Advisor-aktiviteten. Ved at se p\u00e5 denne v\u00e6rdi kan du se, om en aktivitet er udf\u00f8rt."},
    {"QSMA-HELP_05",        "Startdatoen viser den aktuelle dato og det aktuelle tidspunkt for, hvorn\u00e5r Advisor-aktiviteten startede."},
    {"QSMA-HELP_06",        "Slutdatoen viser den aktuelle dato og det aktuelle tidspunkt for, hvorn\u00e5r Advisor-aktiviteten sluttede."},
    {"QSMA-HELP_07",        "Fejlkoden repr\u00e6senterer den Oracle-fejlkode, der er tildelt en aktivitet, som sluttede, f\u00f8r den var udf\u00f8rt."},
    {"QSMA-HELP_08",        "Sidste meddelelse viser den sidste status, der blev registreret af Advisor-aktiviteten, f\u00e5r den sluttede. Hvis en aktivitet sluttede med fejl, er meddelelsen en Oracle-fejlmeddelelse."},
    {"QSMA-HELP_09",        "Datoen viser det tidspunkt, hvor Advisor registrerede journalindgangen."},
    {"QSMA-HELP_10",        "Typen klassificerer journalindgangen i en af f\u00f8lgende kategorier: Undtagelse, Begrundelse, Oplysninger eller Fejlfinding"},
    {"QSMA-HELP_11",        "Feltet Tekst viser den tekst, der faktisk er registreret.  "},
    {"QSMA-HELP_12",        "Filternummeret viser det entydige identifikationsnummer, der er tildelt filtergruppen. En filtergruppe kan have mellem 1 og 10 filterelementer, som bruges til at indskr\u00e6nke arbejdsbelastningen."},
    {"QSMA-HELP_13",        "Filterelementtypen repr\u00e6senterer den specifikke type filter, der skal anvendes for en arbejdsbelastning. Som en regel skal elementtyper v\u00e6re entydige for filtergruppen."},
    {"QSMA-HELP_14",        "Valgreglen forklarer, hvordan dataene inden for filterelementet bruges til at indskr\u00e6nke arbejdsbelastningen."},
    {"QSMA-HELP_15",        "Parameter 1-v\u00e6rdien indeholder de data, der bruges af valgreglen. Hvis parameter 2 ogs\u00e5 bruges, vil den aktuelle v\u00e6rdi v\u00e6re den lave ende af en intervaltest, ellers bruges v\u00e6rdien som equality-test."},        
    {"QSMA-HELP_16",        "Parameter 2-v\u00e6rdien indeholder de data, der bruges af valgreglen. Parameter 2 bruges kun som den h\u00f8je ende af en intervaltest."},                
    {"QSMA-HELP_17",        "Tabelv\u00e6rdien indeholder den fuldt kvalificerede SQL-tabel, der refereres til af SQL-arbejdsbelastningss\u00e6tninger."},        
    {"QSMA-HELP_18",        "Svarv\u00e6rdien afspejler det antal sekunder, der kr\u00e6ves for at udf\u00f8re foresp\u00f8rgslen."},
    {"QSMA-HELP_19",        "Frekvensv\u00e6rdien viser det antal gange, foresp\u00f8rgslen blev udf\u00f8rt."},
    {"QSMA-HELP_20",        "Prioriteten repr\u00e6senter en brugerangivet prioritering for en bestemt foresp\u00f8rgsel. V\u00e6rdierne g\u00e5r fra 1 til 10, hvor 1 er den laveste prioritet."},
    {"QSMA-HELP_21",        "Sidst brugt-v\u00e6rdien er den seneste dato og det seneste klokkesl\u00e6t, hvor foresp\u00f8rgslen blev udf\u00f8rt."},
    {"QSMA-HELP_22",        "Brugnavn-v\u00e6rdien indeholder det Oracle-brugernavn, der har udf\u00f8rt foresp\u00f8rgslen."},        
    {"QSMA-HELP_23",        "Applikation-v\u00e6rdien indeholder den oprindelige kilde for den udf\u00f8rte foresp\u00f8rgsel. Hvis den oprindelige kilde ikke er tilg\u00e6ngelig, bruges kilden for arbejdsbelastningssamlingen."},
    {"QSMA-HELP_24",        "Samling-v\u00e6rdien er ID-nummeret p\u00e5 den oprindelige arbejdsbelastningssamling."},
    {"QSMA-HELP_25",        "Foresp\u00f8rgsel-v\u00e6rdien er et entydigt identifikationsnummer for foresp\u00f8rgslen."},
    {"QSMA-HELP_26",        "SQL-s\u00e6tningen er den fulde, udvidede foresp\u00f8rgsel, som den blev registreret under arbejdsbelastningssamlingsoperationen."},
    {"QSMA-HELP_27",        "Ingen hj\u00e6lp er tilg\u00e6ngelig"},
    {"QSMA-HELP_28",        "En asterisk angiver et ikke-brugt dataelement. N\u00e5r en Advisor-aktivitet behandler den aktuelle r\u00e6kke, medtages denne kolonne ikke ved beslutningtagning."},
    {"QSMA-HELP_29",        "Denne sektion beskriver de forskellige Advisor-aktiviteter, der er blevet udf\u00f8rt af den aktuelle bruger. Aktiviteterne omfatter vedligeholdelse af arbejdsbelastningsfilter, belastningssamlinger og analyseoperationer."},
    {"QSMA-HELP_30",        "Denne sektion beskriver de registrerede data. En journal er blot en mekanisme, der tillader, at Advisoren registrerer eventuelle interessante h\u00e6ndelser, der kan opst\u00e5 under behandling."},
    {"QSMA-HELP_31",        "Denne sektion beskriver de filtre, der er blevet defineret af den aktuelle bruger. Et filter er et s\u00e6t regler, der indskr\u00e6nker en m\u00e5larbejdsbelastning. Filtre kan anvendes ved arbejdsbelastningssamling eller analyse."},
    {"QSMA-HELP_32",          "Denne sektion beskriver de forskellige arbejdsbelastningssamlinger for den aktuelle bruger. En enkelt samling indeholder alle SQL-foresp\u00f8rgsler fra mindst \u00e9n arbejdsbelastningskilde, n\u00e5r eventuelle valgfrie filtre har v\u00e6re anvendt."},
    {"QSMA-HELP_33",          "Denne sektion pr\u00e6senterer de aktuelle arbejdsbelastningsforesp\u00f8rgsler for en arbejdsbelastningssamling. Foresp\u00f8rgslerne er blevet omformateret, s\u00e5 de kan vises."},
    {"QSMA-HELP_34",          "Ingen beskrivelse"},
    {"QSMA-HELP_35",          "Denne sektion indeholder detaljerede oplysninger om Advisor-analysesessioner. Den indeholder diverse anbefalinger med hensyn til oprettelse af nye materialiserede views og fjernelse af ikke relevante eller dyre materialiserede views."},
    {"QSMA-HELP_36",          "ID-nummeret viser det entydige identifikationsnummer, der er tildelt Advisor-analyseaktiviteten."},
    {"QSMA-HELP_37",          "MView-navn indeholder ejeren af og navnet p\u00e5 det materialiserede view, hvis den anbefalede handling er RETAIN eller DROP."},
    {"QSMA-HELP_38",          "Handling-v\u00e6rdien er den egentlige anbefalingshandling, som Advisor foreskriver."},
    {"QSMA-HELP_39",          "Lager-v\u00e6rdien repr\u00e6senterer de faktiske eller estimerede lagerkrav, som det materialiserede view kr\u00e6ver i bytes."},
    {"QSMA-HELP_40",          "Gevinst-v\u00e6rdien er den forventede, trinvise forbedring i ydeevne, der kan opn\u00e5s ved at implementere denne anbefaling. Forbedringen er relativ i forhold til startbetingelsen, og det foruds\u00e6ttes, at alle tidligere anbefalinger er blevet implementeret."},
    {"QSMA-HELP_41",          "Udbytteforhold-v\u00e6rdien er forholdet mellem trinvis forbedring i ydeevne og st\u00f8rrelsen p\u00e5 det materialiserede view."},
    {"QSMA-HELP_42",          "Denne sektion beskriver Advisorens resultater fra en evaluering af eksisterende materialiserede views."},
    {"QSMA-HELP_43",          "Faktatabeller-v\u00e6rdien er en kommasepareret liste over fuldt kvalificerede tabelnavne for de strukturerede anbefalinger."},
    {"QSMA-HELP_44",          "MView-navnet er det fuldt kvalificerede navn p\u00e5 det eksisterende materialiserede view."},
    {"QSMA-HELP_45",          "Rang-v\u00e6rdien angiver det materialiserede views relative v\u00e6rdi."},
    {"QSMA-HELP_46",          "Lager-v\u00e6rdien repr\u00e6senterer den aktuelle st\u00f8rrelse p\u00e5 den materialiserede view i bytes."},
    {"QSMA-HELP_47",          "Frekvens-v\u00e6rdien viser det antal gange, der er blevet refererer til det materialiserede view i arbejdsbelastningen."},
    {"QSMA-HELP_48",          "Udbytte-v\u00e6rdien repr\u00e6senterer det kumulative udbytte for det materialiserede view."},
    {"QSMA-HELP_49",          "Udbytteforholdet viser forholdet mellem udbyttev\u00e6rdien og lagerv\u00e6rdien."},
    {"QSMA-HELP_50",          "Foresp\u00f8rgsel-v\u00e6rdien er den SQL-s\u00e6tning, der er brugt til at udforme et materialiseret view."},
    {"QSMA-HELP_51",          "Gruppeniveau-v\u00e6rdien er en kommasepareret liste over eventuelle grupperingsniveauer for strukturerede anbefalinger."},
    {"QSMA-HELP_52",          "V\u00e6rdien af Begrundelse giver en kort forklaring p\u00e5, hvordan den aktuelle anbefaling blev etableret."},
    {"QSMA-HELP_53",          "Kardinalitet-v\u00e6rdien er den totale kardinalitet for alle tabeller, der refereres til i foresp\u00f8rgslen."},
    {"QSMA-HELP_54",          "Resultatst\u00f8rrelse-v\u00e6rdien er det totale antal bytes, der er valgt af foresp\u00f8rgslen."},
    
    };                                                      
       
      
   /**
    * @return The contents array of messages
    */
    public Object[][] getContents()
    {
        // Returns the static table itself rather than a copy, so every instance and every call
        // shares the same rows. ListResourceBundle reads these pairs into its own lookup map when
        // a key is first requested. Placeholders are matched by argument index, not by where they
        // sit in the text. QSM-00563 uses {3} before {4}, and QSM-00564 uses {1} twice. If the
        // caller formats with java.text.MessageFormat, QSM-00560 with the arguments "#", 3 and 14
        // would give "tegnet # er ugyldigt på linje 3, kolonne 14". The doubled quotes in
        // QSM-00573 and QSM-00600 would each print as a single apostrophe.
        return contents;
    }
        
    
}
