/*
 * Stand-in for the maker's survey product (ComQuest): an answer of a survey's instance, with its
 * business key ("name:value" pairs) and data ("name=value" pairs).
 */
package pt.bratevex.comquest.model.data;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

public class Answer {

	private Long	id;

	private String	businessKey;

	private String	businessData;

	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String BUSINESSKEY() {
			return buildPath("businessKey");
		}

		public String BUSINESSDATA() {
			return buildPath("businessData");
		}
	}
}
