/*
 * Stand-in for the maker's survey product (ComQuest): its data sets on the session factory
 * "ComQuest" (hibernate/ComQuest.cfg.xml).
 */
package pt.bratevex.comquest.model;

import pt.bratevex.comquest.model.data.Survey;
import pt.bratevex.comquest.model.data.SurveyInstance;
import pt.bratevex.comquest.model.data.SurveyReportInstance;
import pt.bratevex.dif.model.dataset.HibernateDataSet;
import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.dif.model.hibernate.HibernateUtil;

public class ComQuestServiceImpl implements IComQuestService {

	static <T> IDataSet<T> dataSet(Class<T> entity, String factory) {
		return new HibernateDataSet<T>(entity, HibernateUtil.getSessionFactory(factory), null, null);
	}

	@Override
	public IDataSet<Survey> getSurveyDataSet() {
		return dataSet(Survey.class, "ComQuest");
	}

	@Override
	public IDataSet<SurveyInstance> getSurveyInstanceDataSet() {
		return dataSet(SurveyInstance.class, "ComQuest");
	}

	@Override
	public IDataSet<SurveyReportInstance> getSurveyReportInstanceDataSet() {
		return dataSet(SurveyReportInstance.class, "ComQuest");
	}
}
