/*
 * Maps a project row with title, dates, reference, state and its set of participants. Relations
 * builds query paths and chains into TableProjSituacao and ProjParticipantes, so a path can reach
 * a participant's student or staff fields from a project.
 */
package pt.bratevex.siges.model.data.web_projeto;

import java.util.Date;
import java.util.Set;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * A project (WEB_PROJETO.T_PROJETO), its state and participants.
 */
public class Projeto {

	private Long	id;

	private String	titulo;

	private Date	dateInicio;

	private Date	dateFim;

	private String	referencia;

	private TableProjSituacao	tableProjSituacao;

	private Set<ProjParticipantes>	projParticipantes;

	/**
	 * Starts a chain with a null path, extended as in FK().tableProjSituacao().DESCRICAO().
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

		public String DATEINICIO() {
			return buildPath("dateInicio");
		}

		public TableProjSituacao.Relations tableProjSituacao() {
			return new TableProjSituacao.Relations(buildPath("tableProjSituacao"));
		}

		public ProjParticipantes.Relations projParticipantes() {
			return new ProjParticipantes.Relations(buildPath("projParticipantes"));
		}
	}
}
