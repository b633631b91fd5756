/*
 * Gives the Catalan text for each ICE status code. ResourceBundle.getBundle picks this class for a
 * locale whose language is ca, because of the _ca suffix on the base name, and sets
 * ICEStatusRsrcBundle as its parent. A lookup not found here falls through to that parent's
 * English text.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

/**
 * A resource bundle containing the Catalan ICE status messages.
 */
public class ICEStatusRsrcBundle_ca extends ListResourceBundle {
    /**
     * Returns the shared static table. ListResourceBundle reads it into its lookup map on first
     * use, and a null key or value in it makes that load throw NullPointerException.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    static final Object[][] contents =
    {
      {"200", "D'acord"},
      {"201", "Confirmat"},
      {"202", "L'estat de seq\u00FC\u00E8ncia del paquet ja est\u00E0 actualitzat"},
      {"300", "Error de payload greu gen\u00E8ric"},
      {"301", "payload incomplet/no es pot analitzar"},
      {"302", "L'XML de payload no est\u00E0 ben format"},
      {"303", "error a la validaci\u00F3 de payload"},
      {"320", "Versi\u00F3 incompatible"},
      {"331", "Error en obtenir dades externes"},
      {"390", "Redirecci\u00F3 temporal de payload"},
      {"391", "Redirecci\u00F3 permanent de payload"},
      {"400", "Error de petici\u00F3 gen\u00E8ric"},
      {"401", "Incomplet/no es pot analitzar"},
      {"402", "L'XML no est\u00E0 ben format"},
      {"403", "Error de validaci\u00F3"},
      {"405", "Remitent no reconegut"},
      {"406", "Subscripci\u00F3 no reconeguda"},
      {"407", "Operaci\u00F3 no reconeguda"},
      {"408", "Arguments d'operaci\u00F3 no reconeguts"},
      {"409", "No est\u00E0 disponible en aquesta subscripci\u00F3"},
      {"410", "No s'ha trobat"},
      {"411", "Estat de seq\u00FC\u00E8ncia de paquet no reconegut"},
      {"412", "No autoritzat"},
      {"413", "Prohibit"},
      {"414", "Violaci\u00F3 de termini d'empresa"},
      {"420", "Error de restricci\u00F3"},
      {"422", "Violaci\u00F3 de programaci\u00F3, intenteu-ho m\u00E9s tard"},
      {"430", "No confirmat"},
      {"431", "Error en obtenir dades externes"},
      {"440", "Ho sentim"},
      {"441", "Proposta de comptador"},
      {"442", "Renegociaci\u00F3 en progr\u00E9s"},
      {"500", "Error intern de contestador gen\u00E8ric"},
      {"501", "Problema de contestador temporal"},
      {"503", "No implementat"},
      {"601", "El missatge no sol\u00B7licitat s'ha de processar ara"},
      {"602", "Confirmacions excessives pendents"},
      {"603", "No hi ha m\u00E9s confirmacions per enviar"},
      {"604", "No hi ha m\u00E9s missatges no sol\u00B7licitats"}
    };
}
