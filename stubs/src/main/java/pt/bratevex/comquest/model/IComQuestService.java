/*
 * Stand-in for the maker's survey product (ComQuest): its data sets (surveys, their instances and
 * reports), over the tables of schema COMQUEST of the SIGES database.
 */
package pt.bratevex.comquest.model;

import pt.bratevex.comquest.model.data.Survey;
import pt.bratevex.comquest.model.data.SurveyInstance;
import pt.bratevex.comquest.model.data.SurveyReportInstance;
import pt.bratevex.dif.model.dataset.IDataSet;

public interface IComQuestService {

	IDataSet<Survey> getSurveyDataSet();

	IDataSet<SurveyInstance> getSurveyInstanceDataSet();

	IDataSet<SurveyReportInstance> getSurveyReportInstanceDataSet();
}
