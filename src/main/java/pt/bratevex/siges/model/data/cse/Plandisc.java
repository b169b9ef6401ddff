/*
 * Holds a curricular unit as placed in a plan's branch, under a PlandiscId key of course, plan,
 * branch and unit. It links to its branch, the unit itself, its language, structure kind, option
 * group and type, and to sets of per-plan attributes and scientific areas. Its fields are read
 * only through getters, since nothing here sets them. Relations builds paths from FK() through
 * these links, but it gives direct paths only for numberCreEur and codeActiva.
 */
package pt.bratevex.siges.model.data.cse;

import java.math.BigDecimal;
import java.util.Set;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;
import pt.bratevex.siges.model.data.siges.IdiomasDic;

/**
 * A curricular unit of a plan's branch (CSE.T_PLANDISC): its ECTS credits, whether active, its language,
 * its kind in the plan's structure and its option group.
 */
public class Plandisc {

	private PlandiscId				id;

	/**
	 * BigDecimal keeps the credit value exact, with no binary rounding.
	 */
	private BigDecimal				numberCreEur;

	/**
	 * This is a String code and not a boolean, and CODEACTIVA() in Relations gives its path for
	 * filters.
	 */
	private String					codeActiva;

	private Ramos					ramos;

	private TableDiscip				tableDiscip;

	private IdiomasDic				idiomasDic;

	private TableEstruturaDiscip	tableEstruturaDiscip;

	private TableGrupos				tableGrupos;

	/**
	 * Holds one row per attribute record of this unit, and PlandiscAtrib uses the same PlandiscId
	 * key type and points back here through its plandisc field.
	 */
	private Set<PlandiscAtrib>		plandiscAtribs;

	// The unit's characteristics in the plan (the unit page's) and its hours: of each kind of
	// lesson its hours, their unit (S a week, A a period) and the absences allowed.
	private Long					ciclo, numberMaxIns;

	private BigDecimal				numberCoefici, numberCredito;

	/**
	 * All of these are plain Strings, and this class does no checking of their values.
	 */
	private String					codeDurInscricao, homePage, codeObrigat, codeAdianta, publico, codeNuclear, codeProjecto,
			teseDissertacao;

	private TableTipdis				tableTipdis;

	/**
	 * Holds the scientific areas of this unit in this plan, and each Disarea carries the same
	 * course, plan, branch and unit codes plus an area code.
	 */
	private Set<Disarea>			disareas;

	/**
	 * The hours are Strings and not numbers, so any arithmetic on them needs parsing first, and a
	 * null or blank value has to be handled.
	 */
	private String					hourTeorica, hourTeoPra, hourPratica, hourCampo, hourSeminar, hourEstagio, hourOrientacao, hourOutra, hourLaborat;

	/**
	 * There is one Character for each kind of lesson, the same kinds as the hour fields, but the
	 * declaration order differs and codeEstagio comes last.
	 */
	private Character				codeTeorica, codeTeoPra, codePratica, codeCampo, codeSeminar, codeOrientacao, codeOutra, codeLaborat, codeEstagio;

	/**
	 * Absence limits exist for eight kinds only, and hourOutra and codeOutra have no matching
	 * limit field.
	 */
	private String					maxFaltaTeorica, maxFaltaTeoPra, maxFaltaPratica, maxFaltaCampo, maxFaltaSeminario, maxFaltaEstagio, maxFaltaOrientacao, maxFaltaLaborat;

	/**
	 * The totals are stored as given, as Strings, and nothing here sums the hour fields to derive
	 * them.
	 */
	private String					hourTotalContacto, hourTotalDedicadas, hourTotalTrabalho, hourMaxFal;

	public PlandiscId getId() {
		return id;
	}

	public Ramos getRamos() {
		return ramos;
	}

	public TableEstruturaDiscip getTableEstruturaDiscip() {
		return tableEstruturaDiscip;
	}

	public TableGrupos getTableGrupos() {
		return tableGrupos;
	}

	public Set<PlandiscAtrib> getPlandiscAtribs() {
		return plandiscAtribs;
	}

	public IdiomasDic getIdiomasDic() {
		return idiomasDic;
	}

	public TableDiscip getTableDiscip() {
		return tableDiscip;
	}

	public BigDecimal getNumberCreEur() {
		return numberCreEur;
	}

	public String getCodeActiva() {
		return codeActiva;
	}

	public Long getCiclo() {
		return ciclo;
	}

	public Long getNumberMaxIns() {
		return numberMaxIns;
	}

	public BigDecimal getNumberCoefici() {
		return numberCoefici;
	}

	public BigDecimal getNumberCredito() {
		return numberCredito;
	}

	public String getCodeDurInscricao() {
		return codeDurInscricao;
	}

	public String getHomePage() {
		return homePage;
	}

	public String getCodeObrigat() {
		return codeObrigat;
	}

	public String getCodeAdianta() {
		return codeAdianta;
	}

	public String getPublico() {
		return publico;
	}

	public String getCodeNuclear() {
		return codeNuclear;
	}

	public String getCodeProjecto() {
		return codeProjecto;
	}

	public String getTeseDissertacao() {
		return teseDissertacao;
	}

	public TableTipdis getTableTipdis() {
		return tableTipdis;
	}

	public Set<Disarea> getDisareas() {
		return disareas;
	}

	public String getHourTeorica() {
		return hourTeorica;
	}

	public String getHourTeoPra() {
		return hourTeoPra;
	}

	public String getHourPratica() {
		return hourPratica;
	}

	public String getHourCampo() {
		return hourCampo;
	}

	public String getHourSeminar() {
		return hourSeminar;
	}

	public String getHourEstagio() {
		return hourEstagio;
	}

	public String getHourOrientacao() {
		return hourOrientacao;
	}

	public String getHourOutra() {
		return hourOutra;
	}

	public String getHourLaborat() {
		return hourLaborat;
	}

	public Character getCodeTeorica() {
		return codeTeorica;
	}

	public Character getCodeTeoPra() {
		return codeTeoPra;
	}

	public Character getCodePratica() {
		return codePratica;
	}

	public Character getCodeCampo() {
		return codeCampo;
	}

	public Character getCodeSeminar() {
		return codeSeminar;
	}

	public Character getCodeEstagio() {
		return codeEstagio;
	}

	public Character getCodeOrientacao() {
		return codeOrientacao;
	}

	public Character getCodeOutra() {
		return codeOutra;
	}

	public Character getCodeLaborat() {
		return codeLaborat;
	}

	public String getMaxFaltaTeorica() {
		return maxFaltaTeorica;
	}

	public String getMaxFaltaTeoPra() {
		return maxFaltaTeoPra;
	}

	public String getMaxFaltaPratica() {
		return maxFaltaPratica;
	}

	public String getMaxFaltaCampo() {
		return maxFaltaCampo;
	}

	public String getMaxFaltaSeminario() {
		return maxFaltaSeminario;
	}

	public String getMaxFaltaEstagio() {
		return maxFaltaEstagio;
	}

	public String getMaxFaltaOrientacao() {
		return maxFaltaOrientacao;
	}

	public String getMaxFaltaLaborat() {
		return maxFaltaLaborat;
	}

	public String getHourTotalContacto() {
		return hourTotalContacto;
	}

	public String getHourTotalDedicadas() {
		return hourTotalDedicadas;
	}

	public String getHourTotalTrabalho() {
		return hourTotalTrabalho;
	}

	public String getHourMaxFal() {
		return hourMaxFal;
	}

	/**
	 * Starts a path chain with a null path, and each relation method below extends it by one field
	 * name.
	 */
	public static Relations FK() {
		return new Relations(null);
	}

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		/**
		 * The literal must equal the field name numberCreEur, and renaming the field without
		 * changing it breaks every path built here.
		 */
		public String NUMBERCREEUR() {
			return buildPath("numberCreEur");
		}

		public String CODEACTIVA() {
			return buildPath("codeActiva");
		}

		/**
		 * Leads into the key's own parts, for example id().CODERAMO() for the branch code.
		 */
		public PlandiscId.Relations id() {
			return new PlandiscId.Relations(buildPath("id"));
		}

		public Ramos.Relations ramos() {
			return new Ramos.Relations(buildPath("ramos"));
		}

		public TableDiscip.Relations tableDiscip() {
			return new TableDiscip.Relations(buildPath("tableDiscip"));
		}

		public IdiomasDic.Relations idiomasDic() {
			return new IdiomasDic.Relations(buildPath("idiomasDic"));
		}

		public TableEstruturaDiscip.Relations tableEstruturaDiscip() {
			return new TableEstruturaDiscip.Relations(buildPath("tableEstruturaDiscip"));
		}

		public TableGrupos.Relations tableGrupos() {
			return new TableGrupos.Relations(buildPath("tableGrupos"));
		}

		/**
		 * The method is named after the set field plandiscAtribs but returns the element type's
		 * Relations, so paths reach into each attribute row, as in plandiscAtribs().CODEASCUR().
		 */
		public PlandiscAtrib.Relations plandiscAtribs() {
			return new PlandiscAtrib.Relations(buildPath("plandiscAtribs"));
		}

		public TableTipdis.Relations tableTipdis() {
			return new TableTipdis.Relations(buildPath("tableTipdis"));
		}

		/**
		 * This follows the same pattern as plandiscAtribs, with the set's name and the element's
		 * Relations.
		 */
		public Disarea.Relations disareas() {
			return new Disarea.Relations(buildPath("disareas"));
		}

	}
}
