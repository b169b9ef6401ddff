/*
 * Stand-in for the maker's newer framework (DIF): the base of an application's model manager.
 */
package pt.bratevex.dif.model.utils;

import pt.bratevex.dif.controller.interfaces.IModelManager;

public abstract class AbstractModelManager implements IModelManager {
}
