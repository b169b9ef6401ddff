package pt.bratevex.siges.model.data.web_projeto;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;
import pt.bratevex.siges.model.data.cse.Alunos;
import pt.bratevex.siges.model.data.csp.Funcionarios;

/**
 * A participant of a project (WEB_PROJETO.T_PROJ_PARTICIPANTES): a student or a teacher.
 */
public class ProjParticipantes {

	private Long	id;

	/**
	 * A participant is a student or a teacher, so expect one of alunos and funcionariosByCdDocente
	 * to be null and check both.
	 */
	private Alunos	alunos;

	private Funcionarios	funcionariosByCdDocente;

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String ID() {
			return buildPath("id");
		}

		public Alunos.Relations alunos() {
			return new Alunos.Relations(buildPath("alunos"));
		}

		public Funcionarios.Relations funcionariosByCdDocente() {
			return new Funcionarios.Relations(buildPath("funcionariosByCdDocente"));
		}
	}
}
