/*
 * Stand-in for the maker's newer framework (DIF): a model (its Hibernate session factory) that
 * an application registers.
 */
package pt.bratevex.dif.controller.interfaces;

import org.hibernate.cfg.Configuration;

public interface IModelManager {

	Configuration getConfiguration();

	String getFactoryName();

	String getSchema();

	Boolean getDeclareJavaLocation();
}
