/*
 * Stand-in for the maker's newer framework (DIF): what an enhanced stage class adds to a stage.
 */
package pt.bratevex.dif.dem.interfaces;

import pt.bratevex.dif.controller.interfaces.IDIFContext;

public interface IStage {

	String getID();

	IDIFContext getContext();

	/** The service of the stage, or null when it is not registered. */
	IService getService();
}
