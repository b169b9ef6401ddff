/*
 * Stand-in for the maker's survey product (ComQuest): the state of a survey's instance (a
 * component of it: its id).
 */
package pt.bratevex.comquest.model.data;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

public class SurveyState {

	private Long id;

	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String ID() {
			return buildPath("id");
		}
	}
}
