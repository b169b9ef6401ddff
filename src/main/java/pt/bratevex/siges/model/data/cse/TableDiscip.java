/*
 * Holds a curricular unit with its code, description, department, institution and classes.
 * Relations gives paths for the code and the description and chains on to Turmas, TableDepart and
 * TableInstituic, and its strings must equal the field names.
 */
package pt.bratevex.siges.model.data.cse;

import java.util.Set;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;
import pt.bratevex.siges.model.data.siges.TableDepart;
import pt.bratevex.siges.model.data.siges.TableInstituic;

/**
 * A curricular unit (CSE.T_TBDISCIP).
 */
public class TableDiscip {

	private Long		codeDiscip;

	private String		descDiscip;

	/**
	 * Neither activa nor codePublico has a getter or a path method here.
	 */
	private String		activa, codePublico;

	/**
	 * The classes have no getter, and queries reach them through Relations.turmas().
	 */
	private Set<Turmas>	turmas;

	private TableDepart		tableDepart;

	private TableInstituic	tableInstituic;

	public Long getCodeDiscip() {
		return codeDiscip;
	}

	public String getDescDiscip() {
		return descDiscip;
	}

	public TableDepart getTableDepart() {
		return tableDepart;
	}

	public TableInstituic getTableInstituic() {
		return tableInstituic;
	}

	/**
	 * Starts a path chain with a null path.
	 */
	public static Relations FK() {
		return new Relations(null);
	}

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String CODEDISCIP() {
			return buildPath("codeDiscip");
		}

		public String DESCDISCIP() {
			return buildPath("descDiscip");
		}

		public Turmas.Relations turmas() {
			return new Turmas.Relations(buildPath("turmas"));
		}

		public TableDepart.Relations tableDepart() {
			return new TableDepart.Relations(buildPath("tableDepart"));
		}

		public TableInstituic.Relations tableInstituic() {
			return new TableInstituic.Relations(buildPath("tableInstituic"));
		}
	}
}
