/*
 * Stand-in for the SIGES database's functions that the alerts' triggers ask whether a row is an
 * event of their alert (1) or not (0).
 */
package host.oracle.plsql;

public class Valida {

	/** Situation of a grade sheet whose deadline for entering the grades passed. */
	static final String SITUACAO_EXPIROU = "E";

	private Valida() {
	}

	/** VALIDA_PROPINA: an item of a current account of type 'P', a tuition fee. */
	public static Integer validaPropina(String cdTipoItem) {
		return "P".equals(cdTipoItem) ? 1 : 0;
	}

	/** VALIDA_EXPIROU_LANCAMENTO: a grade sheet whose situation became "deadline passed". */
	public static Integer validaExpirouLancamento(String oldSituacao, String newSituacao) {
		return SITUACAO_EXPIROU.equals(newSituacao) && !SITUACAO_EXPIROU.equals(oldSituacao) ? 1 : 0;
	}
}
