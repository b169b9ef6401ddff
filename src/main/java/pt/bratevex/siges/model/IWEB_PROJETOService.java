package pt.bratevex.siges.model;

import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.siges.model.data.web_projeto.Projeto;

/**
 * The data sets of the projects module (WEB_PROJETO).
 */
public interface IWEB_PROJETOService {

	/**
	 * Its one entity lives in the data.web_projeto package.
	 */
	IDataSet<Projeto> getProjetoDataSet();
}
