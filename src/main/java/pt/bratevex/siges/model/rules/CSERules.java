package pt.bratevex.siges.model.rules;

import java.util.List;

import pt.bratevex.dif.model.dataset.DataSetException;
import pt.bratevex.dif.model.dataset.Filter;
import pt.bratevex.dif.model.dataset.FilterType;
import pt.bratevex.dif.model.dataset.SortMode;
import pt.bratevex.dif.rules.objects.rules.RuleResult;
import pt.bratevex.siges.model.ISIGESInstance;
import pt.bratevex.siges.model.data.cse.Alunos;
import pt.bratevex.siges.model.data.cse.TableLectivo;

/**
 * Rules of the academic records module (CSE) over a SIGES instance.
 */
public class CSERules {

	/** The ISO code of the national nationality. */
	public static final String	ISO_NACIONAL	= "PT";

	/**
	 * Each call makes a new object, which keeps only the instance it was given.
	 */
	public static CSERules getInstance(ISIGESInstance siges) {
		return new CSERules(siges);
	}

	private final ISIGESInstance	siges;

	private CSERules(ISIGESInstance siges) {
		this.siges = siges;
	}

	/**
	 * The current school year: the latest of the years of TBLECTIVO (null when there is none).
	 */
	public RuleResult<TableLectivo> getAnoLectivoActual() throws DataSetException {
		// Every year is read and sorted by codeLectivo, greatest first. The first row is the
		// latest only while the codes sort in the order of the years.
		List<TableLectivo> anos = siges.getCSE().getTableLectivoDataSet().query().sortBy("codeLectivo", SortMode.DESCENDING)
				.asList();
		return new RuleResult<TableLectivo>(anos.isEmpty() ? null : anos.get(0));
	}

	/**
	 * Whether the person, a student, has a nationality other than the national one (false when it
	 * has none).
	 */
	public boolean isNacionalidadeEstrangeira(Long idIndividuo) throws DataSetException {
		Alunos aluno = siges.getCSE().getAlunosDataSet().query().addField("individuo.tableNacionaByCdNaciona.iso")
				.addFilter(new Filter("individuo.idIndividuo", FilterType.EQUALS, String.valueOf(idIndividuo))).singleValue();
		String iso = aluno == null || aluno.getIndividuo().getTableNacionaByCdNaciona() == null ? null
				: aluno.getIndividuo().getTableNacionaByCdNaciona().getIso();
		// Case and surrounding blanks are ignored, so " pt" counts as national. A nationality
		// without an ISO code gives false.
		return iso != null && !ISO_NACIONAL.equalsIgnoreCase(iso.trim());
	}
}
