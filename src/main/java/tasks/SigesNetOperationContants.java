/*
 * Groups enumerations that pair each named state or mode with a one-letter code returned by
 * getValue. PERIOCIDADE also carries a number of periods per year and can be looked up from its
 * code.
 */
package tasks;

import tasks.core.OperationConstants;

/**
 * Operation constants used in SIGES-NET
 */
public class SigesNetOperationContants extends OperationConstants {

    public enum EstadoMatricula {
        Confirmacao_Pendente("C"),
        Definitiva("D"),
        Falhou_SIANET("F"),
        Invalida("I"),
        Invalida_SIANET("N"),
        Pendente("T"),
        Pre_Inscricao("P");

        private final String value;

        EstadoMatricula(final String val) {
            value = val;
        }

        public String getValue() {
            return value;
        }
    }

    public enum OrganizacaoCurso {
        Anos("A"),
        Creditos("C");

        private final String value;

        OrganizacaoCurso(final String val) {
            value = val;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * The letter code and the periods-per-year count are fixed per constant and never change after
     * construction.
     */
    public enum PERIOCIDADE {
        Anual("A", 1),
        Semestres("S", 2),
        Trimestres("T", 3);

        private final String value;

        private final Integer periodosPerYear;

        private PERIOCIDADE(final String valor, final Integer periodosPerYear) {
            value = valor;
            this.periodosPerYear = periodosPerYear;
        }

        /**
         * Compares the code with each constant's value in turn, so eval("S") gives Semestres,
         * while an unknown code such as "X" or a null argument gives null.
         */
        public static PERIOCIDADE eval(final String x) {
            PERIOCIDADE resultado = null;
            if (Anual.getValue().equals(x)) {
                resultado = Anual;
            } else if (Semestres.getValue().equals(x)) {
                resultado = Semestres;
            } else if (Trimestres.getValue().equals(x)) {
                resultado = Trimestres;
            }
            return resultado;
        }

        /**
         * Gives 1 for Anual, 2 for Semestres and 3 for Trimestres.
         */
        public Integer getPeriodosPerYear() {
            return periodosPerYear;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * These constants carry no separate code, so name() is their only string form.
     */
    public enum TipoMatricula {
        E,
        I,
        M,
        R
    }
}
