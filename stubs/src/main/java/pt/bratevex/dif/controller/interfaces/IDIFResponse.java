/*
 * Stand-in for the maker's newer framework (DIF): the answer of the main stage of a page, which
 * the frame around it (template, side bar) reads from the request attribute "mainResponseObject".
 */
package pt.bratevex.dif.controller.interfaces;

import java.util.Map;

import pt.bratevex.dif.dem.interfaces.IStage;

public interface IDIFResponse {

	IStage getStageInstance();

	/** The results the stage added (IDIFContext.addStageResult). */
	Map<String, Object> getStageResults();
}
