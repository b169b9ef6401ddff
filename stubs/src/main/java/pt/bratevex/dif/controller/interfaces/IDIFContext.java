/*
 * Stand-in for the maker's newer framework (DIF): what a stage knows of the request it answers.
 */
package pt.bratevex.dif.controller.interfaces;

public interface IDIFContext {

	String getLanguage();

	IDIFSession getSession();

	IDIFRequest getRequest();

	/** A value the stage offers its view (the JSP reads it as stageResults.key). */
	void addStageResult(String key, Object value);
}
