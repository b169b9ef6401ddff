package pt.bratevex.siges.model.data.siges;

import java.io.Serializable;

/**
 * A person (T_INDIVIDUO).
 */
public class Individuo implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private Long				idIndividuo;

	private String				nome;

	private TableNaciona		tableNacionaByCdNaciona;

	public Long getIdIndividuo() {
		return idIndividuo;
	}

	public String getNome() {
		return nome;
	}

	public TableNaciona getTableNacionaByCdNaciona() {
		return tableNacionaByCdNaciona;
	}
}
