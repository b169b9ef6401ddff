/*
 * Stand-in for the maker's survey product (ComQuest): a report of a survey.
 */
package pt.bratevex.comquest.model.data;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

public class SurveyReport {

	private Long	id;

	private Survey	survey;

	private String	title;

	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public Survey.Relations survey() {
			return new Survey.Relations(buildPath("survey"));
		}

		public String TITLE() {
			return buildPath("title");
		}
	}

	public String getTitle() {
		return title;
	}
}
