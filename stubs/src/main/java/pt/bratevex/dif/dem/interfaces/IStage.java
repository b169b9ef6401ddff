/*
 * Stand-in for the maker's newer framework (DIF): what an enhanced stage class adds to a stage.
 */
package pt.bratevex.dif.dem.interfaces;

import pt.bratevex.dif.controller.interfaces.IDIFContext;

public interface IStage {

	String getID();

	IDIFContext getContext();
}
