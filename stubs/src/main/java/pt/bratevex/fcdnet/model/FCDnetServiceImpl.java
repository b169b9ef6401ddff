/*
 * Stand-in for the maker's faculty production product (FCDnet): its data set on the session
 * factory "FCDnet" (hibernate/FCDnet.cfg.xml).
 */
package pt.bratevex.fcdnet.model;

import pt.bratevex.dif.model.dataset.HibernateDataSet;
import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.dif.model.hibernate.HibernateUtil;
import pt.bratevex.fcdnet.model.data.Producao;

public class FCDnetServiceImpl implements IFCDnetService {

	@Override
	public IDataSet<Producao> getProducaoDataSet() {
		return new HibernateDataSet<Producao>(Producao.class, HibernateUtil.getSessionFactory("FCDnet"), null, null);
	}
}
