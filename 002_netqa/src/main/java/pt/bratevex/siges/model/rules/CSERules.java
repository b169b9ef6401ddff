package pt.bratevex.siges.model.rules;

import java.util.List;

import pt.bratevex.dif.model.dataset.DataSetException;
import pt.bratevex.dif.model.dataset.SortMode;
import pt.bratevex.dif.rules.objects.rules.RuleResult;
import pt.bratevex.siges.model.ISIGESInstance;
import pt.bratevex.siges.model.data.cse.TableLectivo;

/**
 * Rules of the academic records module (CSE) over a SIGES instance.
 */
public class CSERules {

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
		List<TableLectivo> anos = siges.getCSE().getTableLectivoDataSet().query().sortBy("codeLectivo", SortMode.DESCENDING)
				.asList();
		return new RuleResult<TableLectivo>(anos.isEmpty() ? null : anos.get(0));
	}
}
