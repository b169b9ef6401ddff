/*
 * Maps a person: names, nationality, a language and the staff records of that person. Relations
 * names the two name fields and goes on into IdiomasDic and Funcionarios, while
 * Funcionarios.Relations.individuo() comes back here, so chains can cross between person and staff
 * member either way.
 */
package pt.bratevex.siges.model.data.siges;

import java.io.Serializable;
import java.util.Set;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;
import pt.bratevex.siges.model.data.csp.Funcionarios;

/**
 * A person (T_INDIVIDUO).
 */
public class Individuo implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private Long				idIndividuo;

	private String				nome, nameCompleto;

	private TableNaciona		tableNacionaByCdNaciona;

	public Long getIdIndividuo() {
		return idIndividuo;
	}

	public String getNome() {
		return nome;
	}

	public String getNameCompleto() {
		return nameCompleto;
	}

	/** The paths of the attributes. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String NOME() {
			return buildPath("nome");
		}

		public String NAMECOMPLETO() {
			return buildPath("nameCompleto");
		}

		public IdiomasDic.Relations idiomasDic() {
			return new IdiomasDic.Relations(buildPath("idiomasDic"));
		}

		/**
		 * Path of the set of staff records, so a person can be filtered by staff fields.
		 */
		public Funcionarios.Relations funcionarioses() {
			return new Funcionarios.Relations(buildPath("funcionarioses"));
		}
	}

	private IdiomasDic			idiomasDic;

	public IdiomasDic getIdiomasDic() {
		return idiomasDic;
	}

	/**
	 * Staff records of this person; it has no getter and is reached through the path.
	 */
	private Set<Funcionarios>	funcionarioses;

	public TableNaciona getTableNacionaByCdNaciona() {
		return tableNacionaByCdNaciona;
	}
}
