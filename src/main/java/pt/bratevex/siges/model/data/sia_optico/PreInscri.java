package pt.bratevex.siges.model.data.sia_optico;

import java.io.Serializable;

import pt.bratevex.siges.model.data.cse.TableDiscip;

/**
 * A unit of an online enrolment (SIA_OPTICO.T_PRE_INSCRI): pending (codePendente "S") and its state
 * ("I" enrolled, "A" annulled).
 */
public class PreInscri implements Serializable {

	private static final long	serialVersionUID	= 1L;

	/** The key: school year, registration, period and unit. */
	public static class Id implements Serializable {

		private static final long	serialVersionUID	= 1L;

		private String				codeLectivo;

		private Long				numberMatricula;

		private String				codeDuracao;

		private Long				codeDiscip;

		@Override
		public boolean equals(Object other) {
			// Equality and hash follow the four-part text "year/registration/period/unit", so two
			// keys match only when every part prints the same.
			return other instanceof Id && toString().equals(other.toString());
		}

		@Override
		public int hashCode() {
			return toString().hashCode();
		}

		@Override
		public String toString() {
			return codeLectivo + "/" + numberMatricula + "/" + codeDuracao + "/" + codeDiscip;
		}
	}

	private Id			id;

	private TableDiscip	tableDiscip;

	private String		codePendente;

	private String		estado;

	public TableDiscip getTableDiscip() {
		return tableDiscip;
	}

	/**
	 * "S" marks a unit still pending; compare with equals, since this is a String.
	 */
	public String getCodePendente() {
		return codePendente;
	}
}
