/*
 * Stand-in for the maker's survey product (ComQuest): a respondent's profile, its name and its
 * parameters ("name=value" pairs).
 */
package pt.bratevex.comquest.model.data;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

public class ProfileInstance {

	private Long	id;

	private String	businessName;

	private String	parameterList;

	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String BUSINESSNAME() {
			return buildPath("businessName");
		}

		public String PARAMETERLIST() {
			return buildPath("parameterList");
		}
	}
}
