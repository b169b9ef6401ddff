/*
 * Maps one award of a teacher: description, merit recognition, type, delivery date, scope, notes,
 * category and link, owned by a Funcionarios row. Relations gives paths for the id, the
 * description and the staff member.
 */
package pt.bratevex.siges.model.data.csd;

import java.util.Date;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;
import pt.bratevex.siges.model.data.csp.Funcionarios;

/**
 * A teacher's prize, mention or praise (CSD.T_PREMIOS_DOC).
 */
public class PremiosDoc {

	private Long	id;

	private String	descricao;

	private String	reconhecidoMerito;

	private String	codeTipo;

	private Date	dataEntrega;

	private String	ambito;

	private String	observacoes;

	private String	idCategoria;

	private String	linkInfo;

	private Funcionarios	funcionarios;

	/**
	 * FK().funcionarios() continues into Funcionarios paths, for example to filter awards by
	 * teacher.
	 */
	public static Relations FK() {
		return new Relations(null);
	}

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String ID() {
			return buildPath("id");
		}

		public String DESCRICAO() {
			return buildPath("descricao");
		}

		public Funcionarios.Relations funcionarios() {
			return new Funcionarios.Relations(buildPath("funcionarios"));
		}
	}
}
