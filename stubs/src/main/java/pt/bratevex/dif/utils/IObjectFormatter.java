/*
 * Stand-in for the maker's newer framework (DIF): an object that can describe itself through an ObjectFormatter.
 */
package pt.bratevex.dif.utils;

import java.util.List;

public interface IObjectFormatter {

	ObjectFormatter toObjectFormatter(ObjectFormatter.Format format, List<Object> dumpedObjects);
}
