/*
 * Carries a headline configuration's fields as strings, in the form
 * HeadlineConfigPostgresqlHome.save reads them. A null or blank headlineConfigID marks a new
 * configuration. newsLimit must be blank or a whole number, since save turns it into an Integer.
 */
package model.news.dao;

/**
 * A configuration of the portal's headlines.
 */
public class HeadlineConfigData {

	private String headlineConfigID;
	private String description;
	private String layoutType;
	private String active;
	private String newsLimit;

	public String getHeadlineConfigID() {
		return headlineConfigID;
	}

	public void setHeadlineConfigID(String headlineConfigID) {
		this.headlineConfigID = headlineConfigID;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getLayoutType() {
		return layoutType;
	}

	public void setLayoutType(String layoutType) {
		this.layoutType = layoutType;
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
}
