/*
 * Stand-in for the maker's newer framework (DIF): an application (@ApplicationDefinition).
 */
package pt.bratevex.dif.dem.interfaces;

public interface IApplication {

	String getID();
}
