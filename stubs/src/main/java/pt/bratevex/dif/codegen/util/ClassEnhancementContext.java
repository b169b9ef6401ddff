/*
 * Stand-in for the maker's newer framework (DIF): the source that annotation logics add to the
 * methods of a class template ("CGStageInstance" is the stage) while a class is enhanced.
 */
package pt.bratevex.dif.codegen.util;

import java.util.HashMap;
import java.util.Map;

public class ClassEnhancementContext {

	private final Map<String, StringBuilder> sources = new HashMap<String, StringBuilder>();

	public void addEnhancement(String templateClassId, String methodName, String javaSource) {
		sources.computeIfAbsent(templateClassId + "#" + methodName, key -> new StringBuilder()).append(javaSource).append('\n');
	}

	/** The source added to a method of a template, "" when none. */
	public String getEnhancement(String templateClassId, String methodName) {
		StringBuilder source = sources.get(templateClassId + "#" + methodName);
		return source == null ? "" : source.toString();
	}
}
