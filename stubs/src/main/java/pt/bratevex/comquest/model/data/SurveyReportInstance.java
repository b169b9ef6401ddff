/*
 * Stand-in for the maker's survey product (ComQuest): a report made of a survey, for a profile
 * (none: for every respondent), as a document of the repository in its output format.
 */
package pt.bratevex.comquest.model.data;

import java.util.Date;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

public class SurveyReportInstance {

	private Long			id;

	private SurveyReport	surveyReport;

	private ProfileInstance	profileInstance;

	private String			title;

	private String			outputFormat;

	private Date			creationDate;

	private Long			documentId;

	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public SurveyReport.Relations surveyReport() {
			return new SurveyReport.Relations(buildPath("surveyReport"));
		}

		public ProfileInstance.Relations profileInstance() {
			return new ProfileInstance.Relations(buildPath("profileInstance"));
		}
	}

	public static Relations FK() {
		return new Relations(null);
	}

	public SurveyReport getSurveyReport() {
		return surveyReport;
	}

	public String getTitle() {
		return title;
	}

	public String getOutputFormat() {
		return outputFormat;
	}

	public Long getDocumentId() {
		return documentId;
	}
}
