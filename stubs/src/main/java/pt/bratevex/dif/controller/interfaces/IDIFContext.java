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

	/** A message (type "warn", "error", "info") that the page shows the user. */
	void addResultMessage(String type, String title, String detail);

	/** The same; the flags (a pop-up, kept across pages) make no difference here. */
	void addResultMessage(String type, String title, String detail, boolean popup, boolean keep);

	/** Sends the user on to the stage of the id once the stage's method has ended. */
	void redirectTo(String stageId);
}
