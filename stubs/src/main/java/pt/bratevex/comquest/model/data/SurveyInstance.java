/*
 * Stand-in for the maker's survey product (ComQuest): a survey's instance, one a respondent (its
 * profile), keyed by BUSINESS_KEY ("name:value" pairs), in a state, with its answers.
 */
package pt.bratevex.comquest.model.data;

import java.util.Date;
import java.util.Set;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

public class SurveyInstance {

	private Long			id;

	private Survey			survey;

	private ProfileInstance	profileInstance;

	private String			title;

	private Date			fillDate;

	private SurveyState		surveyState;

	private String			businessKey;

	private Set<Answer>		answers;

	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public Survey.Relations survey() {
			return new Survey.Relations(buildPath("survey"));
		}

		public ProfileInstance.Relations profileInstance() {
			return new ProfileInstance.Relations(buildPath("profileInstance"));
		}

		public SurveyState.Relations surveyState() {
			return new SurveyState.Relations(buildPath("surveyState"));
		}

		public Answer.Relations answers() {
			return new Answer.Relations(buildPath("answers"));
		}

		public String BUSINESSKEY() {
			return buildPath("businessKey");
		}
	}

	public static Relations FK() {
		return new Relations(null);
	}
}
