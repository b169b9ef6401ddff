package pt.bratevex.siges.model;

import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.siges.model.data.web_csd.CurriculumDoc;

/**
 * The data sets of the teachers' web records (WEB_CSD).
 */
public interface IWEBCSDService {

	/**
	 * Its one entity lives in the data.web_csd package.
	 */
	IDataSet<CurriculumDoc> getCurriculumDocDataSet();
}
