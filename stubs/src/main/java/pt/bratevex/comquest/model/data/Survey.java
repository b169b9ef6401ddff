/*
 * Stand-in for the maker's survey product (ComQuest): a survey, answered by its instances.
 */
package pt.bratevex.comquest.model.data;

import java.util.Date;
import java.util.Set;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

public class Survey {

	private Long				id;

	private String				title;

	private Date				startDate;

	private Date				endDate;

	private Boolean				isMandatory;

	private Boolean				isActive;

	private Boolean				isAnonymous;

	private Set<SurveyInstance>	surveyInstances;

	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public SurveyInstance.Relations surveyInstances() {
			return new SurveyInstance.Relations(buildPath("surveyInstances"));
		}

		public String ID() {
			return buildPath("id");
		}
	}

	public static Relations FK() {
		return new Relations(null);
	}

	public Long getId() {
		return id;
	}
}
