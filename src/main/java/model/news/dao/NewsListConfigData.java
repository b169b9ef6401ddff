/*
 * Carries a news-list configuration's fields as strings for NewsListConfigPostgresqlHome.save. A
 * null or blank newsListConfigID marks a new configuration. newsLimit, importanceID, languageID,
 * institutionID and categoryID must each be blank or a whole number. save converts each of them to
 * an Integer, turns a blank one into null, and throws NumberFormatException for anything else.
 * description, headline and active are passed on as given.
 */
package model.news.dao;

/**
 * A configuration of a list of news of the portal.
 */
public class NewsListConfigData {

	private String newsListConfigID;
	private String description;
	private String headline;
	private String active;
	private String newsLimit;
	private String importanceID;
	private String languageID;
	private String institutionID;
	private String categoryID;

	public String getNewsListConfigID() {
		return newsListConfigID;
	}

	public void setNewsListConfigID(String newsListConfigID) {
		this.newsListConfigID = newsListConfigID;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getHeadline() {
		return headline;
	}

	public void setHeadline(String headline) {
		this.headline = headline;
	}

	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
	}

	public String getNewsLimit() {
		return newsLimit;
	}

	public void setNewsLimit(String newsLimit) {
		this.newsLimit = newsLimit;
	}

	public String getImportanceID() {
		return importanceID;
	}

	public void setImportanceID(String importanceID) {
		this.importanceID = importanceID;
	}

	public String getLanguageID() {
		return languageID;
	}

	public void setLanguageID(String languageID) {
		this.languageID = languageID;
	}

	public String getInstitutionID() {
		return institutionID;
	}

	public void setInstitutionID(String institutionID) {
		this.institutionID = institutionID;
	}

	public String getCategoryID() {
		return categoryID;
	}

	public void setCategoryID(String categoryID) {
		this.categoryID = categoryID;
	}
}
