/*
 * Stand-in for the maker's faculty production product (FCDnet): an item of a teacher's
 * production (TECNICA, CIENTIFICA, ARTISTICA, OUTRAS), of an item of activity, with its year,
 * country, medium, language, link, DOI and WoS references.
 */
package pt.bratevex.fcdnet.model.data;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

public class Producao {

	private Long				id;

	private Long				idDocente;

	private Long				idProdAssoc;

	private String				tipoProducao;

	private Tabela				tableItemAtividade;

	private String				titulo;

	private Integer				anoProducao;

	private String				paisIso;

	private Tabela				tableMeioDivulgacao;

	private String				idiomaIso;

	private String				link;

	private String				doi;

	private String				wos;

	private Boolean				relevante;

	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public Tabela.Relations tableItemAtividade() {
			return new Tabela.Relations(buildPath("tableItemAtividade"));
		}

		public Tabela.Relations tableMeioDivulgacao() {
			return new Tabela.Relations(buildPath("tableMeioDivulgacao"));
		}
	}

	public static Relations FK() {
		return new Relations(null);
	}
}
