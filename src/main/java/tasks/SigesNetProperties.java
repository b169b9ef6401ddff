/*
 * Reads settings from the SigesNet.properties resource, which is loaded on first use and cached in
 * a static field. The public getters look up fixed keys through getProperty. If loading fails, the
 * error is printed and an empty Properties is used, so every key reads as absent; the cache stays
 * null, so the load is tried again on the next call. Both Boletim flags default to true when their
 * key is absent or empty, while getDataVacinaTetanicaObrigatoria defaults to false.
 */
package tasks;

import java.io.IOException;
import java.util.Properties;

import util.system.SystemUtil;

public class SigesNetProperties {
    protected class PropertiesKeys {
        /**
         * Key names as they appear in the properties file; the getters use only these.
         */
        protected static final String
            BOLETIM_MATRICULA_DISPONIVEL_INSCRICOES =
                "boletimMatriculaDisponivelInscricoes",
            BOLETIM_MATRICULA_DISPONIVEL_MATRICULAS =
                "boletimMatriculaDisponivelMatriculas",
            DATA_VALIDADE_VACINA_TETANICA_OBRIGATORIA =
                "dataValidadeVacinaTetanicaObrigatoria",
            PDF_USER_DIRECTORY =
                "pdfuserdirectory",
            REGERAR_COMPROVATIVOS =
                "regerar_comprovativo",
            REQUIREMENTS_CONFIGURATIONS =
                "requirements.configurations";
    }

    private static final String PROPERTIES_FILE = "SigesNet.properties";

    private static Properties sigesConfig = null;

    /**
     * Private constructor: the class is used only through its static methods.
     */
    private SigesNetProperties() {
        // Intentionally empty.
    }

    public static Boolean getBoletimMatriculaDisponivelInscricoes() {
        // An absent or empty value yields true; any other value is true only if it equals "true"
        // ignoring case, so "TRUE" gives true and "yes" gives false.
        if (
            getProperty(PropertiesKeys.BOLETIM_MATRICULA_DISPONIVEL_INSCRICOES) != null &&
            !"".equals(getProperty(PropertiesKeys.BOLETIM_MATRICULA_DISPONIVEL_INSCRICOES))
        ) {
            return (Boolean.valueOf("true".equalsIgnoreCase(getProperty(PropertiesKeys.BOLETIM_MATRICULA_DISPONIVEL_INSCRICOES))));
        }
        return true;
    }

    public static Boolean getBoletimMatriculaDisponivelMatriculas() {
        // Same rule as the Inscricoes flag: absent or empty gives true, otherwise only a
        // case-insensitive "true" gives true.
        if (
            getProperty(PropertiesKeys.BOLETIM_MATRICULA_DISPONIVEL_MATRICULAS) != null &&
            !"".equals(getProperty(PropertiesKeys.BOLETIM_MATRICULA_DISPONIVEL_MATRICULAS))
        ) {
            return (Boolean.valueOf("true".equalsIgnoreCase(getProperty(PropertiesKeys.BOLETIM_MATRICULA_DISPONIVEL_MATRICULAS))));
        }
        return true;
    }

    public static Boolean getDataVacinaTetanicaObrigatoria() {
        // An absent key passes null to equalsIgnoreCase, which returns false, so this flag
        // defaults to false.
        return Boolean.valueOf("true".equalsIgnoreCase(
            getProperty(PropertiesKeys.DATA_VALIDADE_VACINA_TETANICA_OBRIGATORIA)
        ));
    }

    public static String getPDFUserDirectory() {
        return getProperty(PropertiesKeys.PDF_USER_DIRECTORY);
    }

    /**
     * Returns null for a missing key, which the flag getters test for and the String getters pass
     * on unchanged.
     */
    private static String getProperty(String propertyName) {
        if (getSIGESConfiguration().containsKey(propertyName)) {
            return getSIGESConfiguration().getProperty(propertyName);
        }
        return null;
    }

    public static String getRequirementsConfigurations() {
        return getProperty(PropertiesKeys.REQUIREMENTS_CONFIGURATIONS);
    }

    public static String getRegerarComprovativo() {
        return getProperty(PropertiesKeys.REGERAR_COMPROVATIVOS);
    }

    private static Properties getSIGESConfiguration() {
        if (sigesConfig == null) {
            try {
                sigesConfig =
                    SystemUtil.getResourceAsProperties(PROPERTIES_FILE);
            } catch (final IOException e) {
                // Leaves the cache null so that a later call tries to load the file again.
                sigesConfig = null;
                e.printStackTrace();
            }
        }
        // Falls back to a fresh empty Properties, so callers never receive null.
        return sigesConfig != null ? sigesConfig : new Properties();
    }
}
