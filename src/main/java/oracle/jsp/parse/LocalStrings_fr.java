/*
 * Supplies French text for the JSP parser's messages as a list resource bundle, where each row
 * pairs a lookup key with a message pattern. ResourceBundle.getBundle picks this class by its _fr
 * suffix when a French locale is requested. It builds the class through the public no-argument
 * constructor and reads the key/value table once through getContents. Keys not found here resolve
 * through the parent bundle chain that getBundle sets up for the same base name. The table is one
 * static array shared by every instance, and nothing in the class changes it after class
 * initialization.
 */
package oracle.jsp.parse;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the only member a subclass must supply is getContents. The base
 * class turns the returned rows into a key lookup the first time any key is requested. After that,
 * getString and getObject answer from that lookup without calling getContents again. Because
 * lookups go through the inherited ResourceBundle methods, callers never touch the array directly.
 * They ask for a key such as "no_attr" and receive the French pattern, or a
 * MissingResourceException if neither this bundle nor any parent holds the key.
 */
public class LocalStrings_fr extends ListResourceBundle
{

    /**
     * ResourceBundle.getBundle creates bundle classes by reflection, which needs a public
     * constructor that takes no arguments. Removing this constructor, making it non-public or
     * adding parameters would stop the bundle from loading, and the lookup would fall back to
     * another locale's bundle or fail. The body is empty because all message data lives in the
     * static contents field, which is already initialized before any instance exists. No
     * per-instance setup is needed, and creating several instances costs nothing beyond the object
     * itself.
     */
    public LocalStrings_fr()
    {
    }

    /**
     * Called by the inherited ListResourceBundle lookup code when it first needs the table, not by
     * the parser directly. Each row must be a two-element array, with the key first as a String
     * and the message second. ListResourceBundle throws a NullPointerException while building its
     * lookup if a key or value is null. If a key appeared twice, the later row would replace the
     * earlier one in that lookup. Any new message should therefore use a new, non-null key, with a
     * non-null French text, added as its own row.
     */
    public Object[][] getContents()
    {
        // Hands back the static array itself rather than a copy, so every instance and every
        // caller of getContents sees the same rows. Changing an element through this reference
        // would change the shared table for all instances. Such a change would only show in
        // lookups built after it, because the base class keeps its own map once built. For that
        // reason, edits to messages belong in the array literal below and not in code that runs
        // later.
        return contents;
    }

    /**
     * Rows cover parser errors for expressions, tag attributes, directives, beans, tag libraries
     * and include files, plus "dbg_" rows that trace how a class was loaded. The {0} and {1}
     * markers are java.text.MessageFormat argument slots, filled in order from the caller's
     * arguments. In that syntax a doubled apostrophe prints as one apostrophe, and a single
     * apostrophe starts quoted literal text. For example, "bad_name" with argument "x" formats as
     * "x n'est pas un nom défini.", and "no_attr" with "page" gives "Attribut absent : page". A
     * new row that uses placeholders needs this same apostrophe doubling.
     */
    static final Object contents[][] = {
        {
            "no_when_in_choose", "Choose doit contenir au moins une balise When"
        }, {
            "bad_prim_in_expr", "Primitive non autorisée dans l''expression : {0}"
        }, {
            "empty_expr", "L''expression ne peut pas être vide"
        }, {
            "need_paren_in_expr", "\\')\\' attendu dans l''expression : {0}"
        }, {
            "no_attr", "Attribut absent : {0}"
        }, {
            "null_known_tag", "Erreur interne : createTagParser appelé avec foundKnownTag == null, nom de balise : {0}"
        }, {
            "bad_name", "{0} n''est pas un nom défini."
        }, {
            "no_inc_file_attr", "La directive Include doit avoir un attribut de fichier valide."
        }, {
            "bad_array_dim", "Les dimensions de tableau {0} ne concordent pas avec celles indiquées"
        }, {
            "no_quoted_val", "Valeur entre guillemets attendue, caractère obtenu : "
        }, {
            "bad_bean_prop", "{0} n''est pas une propriété de {1}"
        }, {
            "need_expr_for_prop", "Le type de propriété ne peut pas être défini avec une constante ; une expression doit être indiquée."
        }, {
            "bad_text_in_plugin", "Texte inattendu dans le corps intégré"
        }, {
            "emit_ex", "Emettre l'exception"
        }, {
            "bad_eof_in_tag", "Fin de fichier inattendu dans la balise centrale"
        }, {
            "include_io_ex", "Exception d''E/S lors de la lecture du fichier Include : {0}"
        }, {
            "not_found", "{0} introuvable."
        }, {
            "no_body", "{0} doit comporter un corps ; il ne peut pas être délimité par '/>'"
        }, {
            "non_void_method", "{0} est une méthode ne renvoyant pas les voids"
        }, {
            "bad_num_attr", "La valeur de {0} doit être un nombre."
        }, {
            "no_direct_class", "Erreur interne : ClassNotFound crée une directive, classe : {0}"
        }, {
            "print_attrs", "Attributs : "
        }, {
            "seen_bean", "La balise a tenté de définir un bean qui existe déjà : {0}"
        }, {
            "temp_text_in_globals", "Le texte modèle est interdit dans les globals."
        }, {
            "bad_prefix_posn", "Préfixe : {0} a été utilisé avant la directive taglib. Utilisez un autre préfixe ou déplacez la directive taglib au-dessus de n''importe quelle référence à ce préfixe."
        }, {
            "no_default_prop", "Propriété par défaut valide introuvable dans : {0}"
        }, {
            "no_convert_to_type", "Impossible de convertir la constante au type de propriété : {0}"
        }, {
            "const_as_array", "Les variables de tableau ne peuvent pas être définies avec une valeur de constante."
        }, {
            "bad_get_prop", "Type non valide pour getproperty ; impossible d'obtenir des propriétés à valeurs multiples à l'aide de getproperty."
        }, {
            "need_str_bool_num", "Type non valide ; chaîne, valeur booléenne ou nombre attendu"
        }, {
            "no_method", "Méthode : {0} introuvable"
        }, {
            "no_tag_parser", "Erreur interne : InstantiationException crée un analyseur de balise pour : {0}"
        }, {
            "no_direct_create", "erreur interne : InstantiationException crée un gestionnaire de directives pour : {0}"
        }, {
            "cannot_load_bean", "Impossible de charger la classe de bean : {0}"
        }, {
            "encoding_mismatch", "Encodage indiqué non valide ; {0} attendu, {1} obtenu."
        }, {
            "bad_expr_start", "L''expression doit commencer par un caractère d''identificateur valide : {0}"
        }, {
            "bad_char_in_expr", "Caractère inattendu dans l''expression : {0}"
        }, {
            "bad_reg_tagh", "Erreur interne : les gestionnaires de balises inscrits DOIVENT provenir de JspParseTag ou de l''une de ses sous-classes : {0}"
        }, {
            "bad_parse_call", "Erreur interne : l'analyse a appelé une classe ne permettant pas d'analyse - JspParseText"
        }, {
            "no_slash", "{0} doit être délimité par \\'/>\\', non par \\'>\\'"
        }, {
            "bad_tag", "{0} n''est pas une balise inscrite dans cet espace de noms."
        }, {
            "dbg_class_loaded", "Classe chargée : {0}, avec le chargeur de classe OracleJsp2Java utilisant loadClass();"
        }, {
            "bad_attr", "Attribut non valide : {0}"
        }, {
            "bad_class_cast", "Une erreur inconnue s''est produite lors du chargement de la classe : {0} ; JspParseTag.class.isInstance(obj) a réussi, mais la balise = (JspParseTag) obj cast a échoué."
        }, {
            "bad_direct_classcast", "Une erreur inconnue s''est produite lors du chargement du gestionnaire de directives : {0} ; JspDirective.class.isInstance(obj) a réussi, mais (JspDirective) obj cast a échoué !"
        }, {
            "bad_array_in_method", "Dimensions de tableau {0} interdites après un appel de méthode"
        }, {
            "bad_attr_value", "Valeur non valide : {0} pour l''attribut : {1}"
        }, {
            "bad_tagh_load", "Une erreur inconnue s''est produite lors du chargement de tagHandler {0} ; JspParseTag.class.isInstance(obj) a réussi, mais la balise = (JspParseTag) obj cast a échoué."
        }, {
            "error_hdr", "Erreur : "
        }, {
            "no_type_class", "la classe ou le type doit être indiqué"
        }, {
            "bad_param_attr", "Impossible d'utiliser l'attribut de paramètre lorsque la propriété est '*'"
        }, {
            "emit_end_error", "Erreur lors de l''émission de la balise de fin {0}, {1}"
        }, {
            "need_inc_for", "L'attribut Include ou Forward doit être indiqué"
        }, {
            "bad_scope_in_globals", "Seule la portée de l'application et de la session est autorisée dans un fichier globals"
        }, {
            "need_expr", "Expression attendue"
        }, {
            "bad_expr_end", "Fin d''expression inattendue : {0}"
        }, {
            "bad_buffer_val", "Valeur non valide pour l''attribut \\'buffer\\' : {0}, \\'none\\' ou \\'number\\' attendu"
        }, {
            "eol_in_expr", "Les expressions ne peuvent pas contenir actuellement la fin des lignes."
        }, {
            "bad_taglib", "Mise en oeuvre incorrecte de l'interface OpenJspTagLib interface ; impossible d'inscrire la bibliothèque de balises"
        }, {
            "bad_tag_attr", "Attribut inconnu dans la balise : {0}"
        }, {
            "tag_in_tag", "{0} est interdit dans le corps d''une balise {1}."
        }, {
            "bad_type", "Type non valide ; chaîne, valeur booléenne ou nombre attendu"
        }, {
            "cannot_create_tagh", "Impossible d''instancier la classe taghandler : {0}"
        }, {
            "bad_bool_attr", "L''attribut doit prendre la valeur \"true\" ou \"false\", {0} = {1}"
        }, {
            "missing_body", "corps de balise attendu ; la balise ne peut pas être délimitée par '/>'"
        }, {
            "cannot_register_taglib", "Impossible d''inscrire la directive taglib globale : {0}"
        }, {
            "bad_direct_access", "Erreur interne : IllegalAccessException crée un gestionnaire de directives pour : {0}"
        }, {
            "cannot_include", "Impossible d''inclure le fichier : {0} ; aucun JspResourceProvider disponible."
        }, {
            "no_bean_class", "Classe du bean introuvable : {0} défini par la balise avec la classe : {1}"
        }, {
            "cannot_load_taghandler", "Impossible de charger la classe taghandler : {0}"
        }, {
            "jar_tld_not_found", "META-INF/taglib.tld introuvable dans le fichier jar"
        }, {
            "need_dot", "'.' attendu, {0} obtenu"
        }, {
            "bad_attr_val_type", "Type de valeur non valide pour l''attribut : {0}"
        }, {
            "bad_array_in_expr", "Tableau non autorisé dans l''expression : {0}"
        }, {
            "bad_attr_list", "Erreur dans la liste d''attributs : {0}"
        }, {
            "not_bean", "{0} n''est pas un bean défini."
        }, {
            "bad_tagp_access", "Erreur interne : IllegalAccessException crée un analyseur de balise pour : {0}"
        }, {
            "cannot_convert_const", "Impossible de convertir la constante au type indiqué : {0}"
        }, {
            "true_flush", "JSP 1.0 ne prend en charge que la valeur 'true' pour l'attribut de purge"
        }, {
            "bad_text_in_plugin_param", "Texte inattendu dans le corps de paramètres intégré"
        }, {
            "undef_direct", "Directive non définie : {0}"
        }, {
            "need_name_id", "Si aucun attribut de nom n'est indiqué, la balise parent doit contenir un attribut 'id'"
        }, {
            "no_method_name", "Un appel de méthode doit être explicite (non implicite) - nom de méthode absent"
        }, {
            "bad_attr_name", "Attribut : {0} n''est pas un nom d''attribut valide"
        }, {
            "need_mv_prop", "{0} ne contient pas de propriété à valeurs multiples."
        }, {
            "only_jsp", "ne peut transformer que le type JSPPAGE ou JSPGLOBALS"
        }, {
            "cannot_access_tagh", "Impossible d''accéder à la classe taghandler : {0}"
        }, {
            "bad_aflush_val", "La valeur autoFlush ne peut pas être fausse lorsque buffer='none'"
        }, {
            "bad_char", "Caractère non valide : {0} dans la valeur de {1}"
        }, {
            "no_attr_value", "Valeur absente pour l''attribut obligatoire : {0}"
        }, {
            "no_name", "Attribut de nom absent"
        }, {
            "bad_bslash_in_expr", "\\'\"\\' non concordant dans l''expression : {0}"
        }, {
            "bad_prim_array_in_expr", "Type de primitive ou tableau non autorisé : {0}"
        }, {
            "bad_prefix_val", "Valeur de préfixe non valide"
        }, {
            "eof_in_Str", "Fin de ligne inattendue dans la valeur entre guillemets."
        }, {
            "invalid_tld_body_value", "Valeur bodycontent non valide dans TLD : {0}."
        }, {
            "error_line_hdr", "Ligne no {0}, {1} "
        }, {
            "bad_value_attr", "Impossible d'utiliser l'attribut de valeur lorsque la propriété est '*'"
        }, {
            "bad_text_inside", "Texte non attendu à l'intérieur de cette balise"
        }, {
            "bad_direct", "Valeur non valide pour la directive : {0}"
        }, {
            "empty_value", "la valeur ne peut pas être vide ; un identificateur Java valide doit être indiqué : {0}"
        }, {
            "bad_session_scope", "Impossible d'utiliser la portée de session lorsque l'attribut de session de directive de page est faux (false)."
        }, {
            "need_attr", "L''attribut {0} doit être indiqué"
        }, {
            "dbg_class_loaded2", "Classe chargée : {0}, avec le chargeur de classe Jsp2JavaParms utilisant loadClass();"
        }, {
            "both_class_bean", "la classe et le nom de bean ne peuvent pas être indiqués à la fois."
        }, {
            "dbg_try_class_load2", "Jsp2JavaParms.classLoader != null ; tentative de chargement de la classe : {0}"
        }, {
            "dbg_class_load", "Classe chargée : {0}, avec Class.forName();"
        }, {
            "empty_attr_expr", "L''expression ne peut pas être vide pour l''attribut : {0} "
        }, {
            "need_index_prop", "{0} est une propriété à valeurs multiples ; '( index )' est obligatoire."
        }, {
            "invalid_eval_value", "Valeur évaluée {0} non valide depuis la classe {1}."
        }, {
            "bad_direct_class", "Erreur interne : les gestionnaires de directives inscrits DOIVENT provenir de JspDirective ou de l''une de ses sous-classes : {0}"
        }, {
            "cannot_get_attr", "Erreur lors de l''obtention de l''attribut dans la balise : {0}"
        }, {
            "invalid_attr_value", "Attribut non valide dans {0} vérifié par la classe {1}."
        }, {
            "no_tag_end", "Balise incomplète"
        }, {
            "need_bracket_in_expr", "']' attendu dans l''expression : {0}"
        }, {
            "emit_error", "Erreur lors de l''émission de : {0}, {1}"
        }, {
            "bad_lang", "Language non valide ; doit être le language Java ou SQLJ"
        }, {
            "bad_taghandler", "Les gestionnaires de balises DOIVENT provenir de JspParseTag ou mettre en oeuvre l'interface OpenJspTagLib pour définir une bibliothèque de balises !"
        }, {
            "both_param_value_attr", "les attributs de paramètre et de valeur ne peuvent être utilisés ensemble."
        }, {
            "missing_rtAngle", "'>' attendu"
        }, {
            "no_array_in_foreach", "foreach exige une valeur de tableau pour l'attribut 'in'"
        }, {
            "bad_eof", "Fin de fichier inattendu"
        }, {
            "dbg_try_class_load", "OracleJsp2Java.class.getClassLoader() != null ; tentative de chargement de la classe : {0}"
        }, {
            "no_includef", "Fichier Include introuvable : {0}"
        }, {
            "bad_id", "Identificateur Java non valide pour l''attribut : {0}"
        }, {
            "no_direct", "Erreur interne : obtention de la directive a/v pair sans directive définie."
        }, {
            "need_type", "le type doit être indiqué lorsque le nom de bean est utilisé."
        }, {
            "print_direct", "Directive : {0}, valeur : {1}"
        }, {
            "no_tag_class", "Erreur interne : ClassNotFound crée un analyseur de balise pour {0}, classe : {1}"
        }, {
            "bad_term", "'>' attendu pour délimiter la balise de fin."
        }, {
            "no_end_tag", "Balise de fin attendue : {0}"
        }, {
            "no_direct_name", "Directive non valide ; aucun nom de directive indiqué"
        }, {
            "seen_prefix", "Le préfixe {0} est déjà utilisé par une directive taglib antérieure."
        }, {
            "bad_expr_end_after_$", "Fin d''expression inattendue après '$[' : {0}"
        }, {
            "need_param_in_method", "{0} est une méthode et exige une liste de paramètres"
        }, {
            "same_attr", "Erreur : attribut défini deux fois : {0}"
        }, {
            "void_method", "{0} est une méthode renvoyant les voids"
        }
    };
}
